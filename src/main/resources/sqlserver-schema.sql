-- Schema of the SQL Server databases (T-SQL DDL). The stand-in runs it in each database the first time it is reached.
create table MobileType (id int identity(1,1) primary key, [type] varchar(50), name nvarchar(50), createtime datetime, isenable int, [level] int, camer int, lcd int, led int, phone int, port varchar(20), tcpport varchar(20), udpport varchar(20));
create table Vehicle (ID int identity(1,1) primary key, mobileId int, driverId int, vehicleTypeId int, colorId int, 车牌号码 nvarchar(50), 车机号码 varchar(50), yuyingNum varchar(50), shujuNum varchar(50), GPRS号码 varchar(50), chejiPass varchar(50), createtime datetime, creater int, loginpass varchar(50), loginenable int, isenable int, overduetime datetime, months int, pswstate int, oilbox int, remark nvarchar(200), clientId int, serverId int, del int default 0, icon varchar(50), Aliases nvarchar(50));
create table [User] (ID int identity(1,1) primary key, 监控员名称 nvarchar(50), upass varchar(50), user_type int, serverId int, overduetime datetime, creater int, del int default 0);
create table MobileState (id int identity(1,1) primary key, mobileID int, number int, state nvarchar(200));

-- issue 3: mixing-station servlets

-- issue 4: vehicle account interfaces

-- issue 5: login, command XML and position pages

-- issue 6: track playback
-- A day's GPS points: table gps_YYYYMMDD of database gserver_YYYYMM (made by the GPS server each day, not here), with at least:
-- id int identity(1,1) primary key, VehicleID int, gpstime datetime, recvtime datetime, lng real, lat real, veo real, direct smallint, cstate nvarchar(200), posinfo nvarchar(200), distance real, temperature real, oil real, lng2 real, lat2 real, totaldistance real, av varchar(50), lastruntime datetime, param1 int, param2 int, and newer tables photo varchar(200)
create table SynthServerList (id int primary key, state int);
create table appreg (id int identity(1,1) primary key, appname nvarchar(50), activetime datetime, overduetime int, state int);
create table vhcPhoto (id int identity(1,1) primary key, vhcid int, path varchar(200), createtime datetime, posinfo nvarchar(200), visitcount int, lat real, lng real, states nvarchar(200), isDel int);
create table Vehicle_rylb (id int primary key, name nvarchar(50));
create table vehicle_hpzl (id int primary key, name nvarchar(50));
create table Color (id int identity(1,1) primary key, name nvarchar(50));
create table VehicleType (id int identity(1,1) primary key, name nvarchar(50));
create table VehicleItemize (id int identity(1,1) primary key, Vehcode nvarchar(100), vehBrand nvarchar(100), producer nvarchar(100), vehtype nvarchar(100), opLicense nvarchar(100), techLevel nvarchar(100), techLevelvalid nvarchar(100), vin nvarchar(100), capacity int, hkOil real, vehLength real, vehiColor nvarchar(100), fuelType nvarchar(100), engineCode nvarchar(100), chassisCode nvarchar(100), singleDistace real, appointTon real, passspace nvarchar(100), dayN nvarchar(100), vehCapacity real, image nvarchar(100), companyname nvarchar(100), roadLicN nvarchar(100), roadValid nvarchar(100), vehInsure nvarchar(100), cargoType int);
create table DriverItemize (id int identity(1,1) primary key, driverCode nvarchar(100), driverNum nvarchar(100), veh nvarchar(100), ggroup nvarchar(100), certifDate nvarchar(100), certifValid nvarchar(100), YDriverNum nvarchar(100), YDriveType nvarchar(100), titleLetter nvarchar(100), qualif nvarchar(100), name nvarchar(100), sex nvarchar(100), birthday nvarchar(100), idCard nvarchar(100), telhpone nvarchar(100), remark nvarchar(100), image nvarchar(100), certifValidEnd nvarchar(100));

-- issue 7: area search and self-update

-- issue 8: vehicle photo pages

-- issue 9: phone report interface

-- issue 10: SOAP web service
