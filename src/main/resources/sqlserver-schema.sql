-- Schema of the SQL Server databases (T-SQL DDL). The stand-in runs it in each database the first time it is reached.
create table MobileType (id int identity(1,1) primary key, [type] varchar(50), name nvarchar(50), createtime datetime, isenable int, [level] int, camer int, lcd int, led int, phone int, port varchar(20), tcpport varchar(20), udpport varchar(20));
create table Vehicle (ID int identity(1,1) primary key, mobileId int, driverId int, vehicleTypeId int, colorId int, 车牌号码 nvarchar(50), 车机号码 varchar(50), yuyingNum varchar(50), shujuNum varchar(50), GPRS号码 varchar(50), chejiPass varchar(50), createtime datetime, creater int, loginpass varchar(50), loginenable int, isenable int, overduetime datetime, months int, pswstate int, oilbox int, remark nvarchar(200), clientId int, serverId int, del int default 0, icon int, Aliases nvarchar(50));
create table [User] (ID int identity(1,1) primary key, 监控员名称 nvarchar(50), upass varchar(50), user_type int, serverId int, overduetime datetime, creater int, del int default 0);
create table MobileState (id int identity(1,1) primary key, mobileID int, number int, state nvarchar(200));

-- Mixing-station servlets
-- dates (zgrq, qfrq, ytdate, qfdate) are text in the form yyyy-MM-dd[ HH:mm:ss] (cn.albeto.util.StringUtil)
create table rwdzx (rwdbh varchar(50), htbh varchar(50), gcmc nvarchar(100), scbm nvarchar(50), tbh nvarchar(50), ksdj nvarchar(50), jhyl real, sjfh real, wgfl real, cs int, qtyq nvarchar(200), qfdate varchar(20), ytdate varchar(20), zgrq varchar(20));
create table wzx_rwd (rwdbh varchar(50), htbh varchar(50), gcmc nvarchar(100), bw nvarchar(50), tbh nvarchar(50), qtyq nvarchar(200), ksdj nvarchar(50), jhyl real, sjfh real, wgfl real, cs int, yb nvarchar(20), qfr nvarchar(50), qfdate varchar(20), zlbm nvarchar(50), sgdd nvarchar(100), ytdate varchar(20));
create table tb_ysd (id int identity(1,1) primary key, rwdbh varchar(50), scbm nvarchar(50), ysch nvarchar(50), sj nvarchar(50), fl varchar(20), shijian varchar(20), zt int, zhuangtai nvarchar(20), qfrq varchar(20));
create table tb_ht (id int identity(1,1) primary key, htbh varchar(50), gcmc nvarchar(100), scbm nvarchar(50));
create table tb_rwd (id int identity(1,1) primary key, rwdbh varchar(50), zhuangtai nvarchar(20));
create table HntRoute (id int identity(1,1) primary key, htbh varchar(50), name nvarchar(100), fromMarkId int, toMarkId int, toAddr nvarchar(200));
create table HntRouteVehicle (id int identity(1,1) primary key, routeId int, htbh varchar(50), rwdbh varchar(50), vhcId int);
create table jinweidu (gcmc nvarchar(100) primary key, jindu real, weidu real, htbh varchar(50), bztype nvarchar(20), content nvarchar(200));
create table UserMarker (id int identity(1,1) primary key, text nvarchar(100), lng2 float, lat2 float);
create table [生产任务单] (任务单号 varchar(50), 合同单号 varchar(50), 工程名称 nvarchar(100), 施工单位 nvarchar(100), 施工部位 nvarchar(100), 砼标号 nvarchar(50), 是否用泵 nvarchar(10), 抗渗 nvarchar(50), 预算量 nvarchar(20), 使用日期 varchar(20), 签发日期 varchar(20), 其他技术要求 nvarchar(200), 已运送数量 real, 工程量实际 real);
create table 商品混凝土运送单 (id int identity(1,1) primary key, 合同编号 varchar(50), 任务单号 varchar(50), 工程名称 nvarchar(100), 委托单位 nvarchar(100), 施工地点 nvarchar(100), 运距 nvarchar(20), 运输车号 nvarchar(50), 司机 nvarchar(50));

-- Vehicle account interfaces
create table InterfaceUser (userId int, interId int, state int);
create table Position_Last (VehicleID int primary key, 接收时间 datetime, 速度 real, 状态2 nvarchar(200), memo nvarchar(200), 经度 real, 纬度 real);
create table VehicleGprs (VehicleNum nvarchar(50) primary key, GprsNum varchar(50));

-- Login, command XML and position pages
create table PredictCmd (ID int identity(1,1) primary key, MobileID int, 掩码 int, 含义 nvarchar(50), pass varchar(50), description nvarchar(200), params nvarchar(500), cmdlevel int);
create table right_user_mobile_cmd (userid int, mobileid int, cmdid int);
create table Driver (ID int identity(1,1) primary key, driverName nvarchar(50), phone varchar(50));
create table VehicleLast (vhcid int primary key, latXz float, lngXz float);
create table VhcFuncLimited (id int identity(1,1) primary key, vhcid int, functionId int, overduetime datetime, remindDay int, overDo int, cparam nvarchar(200), iparam int);
alter table Position_Last add 方向 smallint;

-- Track playback
-- A day's GPS points: table gps_YYYYMMDD of database gserver_YYYYMM (made by the GPS server each day, not here), with at least:
-- id int identity(1,1) primary key, VehicleID int, gpstime datetime, recvtime datetime, lng real, lat real, veo real, direct smallint, cstate nvarchar(200), posinfo nvarchar(200), distance real, temperature real, oil real, lng2 real, lat2 real, totaldistance real, av varchar(50), lastruntime datetime, param1 int, param2 int, and newer tables photo varchar(200)
create table SynthServerList (id int primary key, state int);
create table appreg (id int identity(1,1) primary key, appname nvarchar(50), activetime datetime, overduetime int, state int);
create table Vehicle_rylb (id int primary key, name nvarchar(50));
create table vehicle_hpzl (id int primary key, name nvarchar(50));
create table Color (id int identity(1,1) primary key, name nvarchar(50));
create table VehicleType (id int identity(1,1) primary key, name nvarchar(50));
create table VehicleItemize (id int identity(1,1) primary key, Vehcode nvarchar(100), vehBrand nvarchar(100), producer nvarchar(100), vehtype nvarchar(100), opLicense nvarchar(100), techLevel nvarchar(100), techLevelvalid nvarchar(100), vin nvarchar(100), capacity int, hkOil real, vehLength real, vehiColor nvarchar(100), fuelType nvarchar(100), engineCode nvarchar(100), chassisCode nvarchar(100), singleDistace real, appointTon real, passspace nvarchar(100), dayN nvarchar(100), vehCapacity real, image nvarchar(100), companyname nvarchar(100), roadLicN nvarchar(100), roadValid nvarchar(100), vehInsure nvarchar(100), cargoType int);
create table DriverItemize (id int identity(1,1) primary key, driverCode nvarchar(100), driverNum nvarchar(100), veh nvarchar(100), ggroup nvarchar(100), certifDate nvarchar(100), certifValid nvarchar(100), YDriverNum nvarchar(100), YDriveType nvarchar(100), titleLetter nvarchar(100), qualif nvarchar(100), name nvarchar(100), sex nvarchar(100), birthday nvarchar(100), idCard nvarchar(100), telhpone nvarchar(100), remark nvarchar(100), image nvarchar(100), certifValidEnd nvarchar(100));

-- Vehicle photo pages
create table vhcPhoto (id int identity(1,1) primary key, createtime datetime, visitcount int, vhcid int, path varchar(200), lat real, lng real, states nvarchar(50), posinfo nvarchar(200), isDel int default 0);
create table VhcSettings (id int identity(1,1) primary key, vhcid int, userid int, updatetime datetime, state int, continuetime int, lowVeo int, highVeo int, oil real, stopAlarmTime int, opMask int, oildemarcate varchar(500), oildemarcate2 varchar(500), highTemp real, lowTemp real, yhbdId int, yhbdId2 int, rjWr int, rjH int, rjL int, rj int, oilboxType int, cgqL int, rjWr2 int, rjH2 int, rjL2 int, rj2 int, oilboxType2 int, cgqL2 int, photoTimer int, photoCnt int, photoMask int);

-- Phone report interface
create table oil_vhc_dv (id int identity(1,1) primary key, vhcid int, createtime datetime, oildv real, cstate nvarchar(200), posinfo nvarchar(200), [type] int);
create index oil_vhc_dv_vhcid on oil_vhc_dv (vhcid, createtime);
create table daily_report (id int identity(1,1) primary key, vehicleid int, addoil real, leakoil real, begin_oil real, end_oil real, begin_dis real, end_dis real, distancecot real, createtime datetime);
create table acc_state (id int identity(1,1) primary key, VehicleID int, begin_time datetime, end_time datetime, [minutes] int, s_oil real, distance real, cstate nvarchar(200), begin_posinfo nvarchar(200), end_posinfo nvarchar(200));
create table vhcalarm (id int identity(1,1) primary key, VehicleID int, driver nvarchar(50), recvtime datetime, veo real, direct int, av int, cstate nvarchar(200), posinfo nvarchar(200));
create table [Group] (id int identity(1,1) primary key, 组名 nvarchar(50), creater int, seeNext int, serverId int, del int default 0);
create table VehicleGroup (id int identity(1,1) primary key, GroupID int, VehicleID int);
create table UserVehicle (id int identity(1,1) primary key, userId int, vhcId int);
create table UserRole (id int identity(1,1) primary key, userId int, roleId int);
create table RoleVehicle (id int identity(1,1) primary key, roleId int, vhcId int);
create table userGroup (id int identity(1,1) primary key, userid int, groupid int);

