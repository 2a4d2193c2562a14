-- Schema of the SQL Server databases (T-SQL DDL). The stand-in runs it in each database the first time it is reached.
create table MobileType (id int identity(1,1) primary key, [type] varchar(50), name nvarchar(50), createtime datetime, isenable int, [level] int, camer int, lcd int, led int, phone int, port varchar(20), tcpport varchar(20), udpport varchar(20));
create table Vehicle (ID int identity(1,1) primary key, mobileId int, driverId int, vehicleTypeId int, colorId int, 车牌号码 nvarchar(50), 车机号码 varchar(50), yuyingNum varchar(50), shujuNum varchar(50), GPRS号码 varchar(50), chejiPass varchar(50), createtime datetime, creater int, loginpass varchar(50), loginenable int, isenable int, overduetime datetime, months int, pswstate int, oilbox int, remark nvarchar(200), clientId int, serverId int, del int default 0, icon varchar(50), Aliases nvarchar(50));
create table [User] (ID int identity(1,1) primary key, 监控员名称 nvarchar(50), upass varchar(50), user_type int, serverId int, overduetime datetime, creater int, del int default 0);
create table MobileState (id int identity(1,1) primary key, mobileID int, number int, state nvarchar(200));

-- issue 3: mixing-station servlets

-- issue 4: vehicle account interfaces

-- issue 5: login, command XML and position pages

-- issue 6: track playback

-- issue 7: area search and self-update

-- issue 8: vehicle photo pages

-- issue 9: phone report interface
create table oil_vhc_dv (id int identity(1,1) primary key, vhcid int, createtime datetime, oildv real, cstate nvarchar(200), posinfo nvarchar(200), [type] int);
create table daily_report (id int identity(1,1) primary key, vehicleid int, addoil real, leakoil real, begin_oil real, end_oil real, begin_dis real, end_dis real, distancecot real, createtime datetime);
create table acc_state (id int identity(1,1) primary key, VehicleID int, begin_time datetime, end_time datetime, [minutes] int, s_oil real, distance real, cstate nvarchar(200), begin_posinfo nvarchar(200), end_posinfo nvarchar(200));
create table vhcalarm (id int identity(1,1) primary key, VehicleID int, driver nvarchar(50), recvtime datetime, veo real, direct int, av int, cstate nvarchar(200), posinfo nvarchar(200));
create table [Group] (id int identity(1,1) primary key, 组名 nvarchar(50), creater int, seeNext int, serverId int, del int default 0);
create table VehicleGroup (id int identity(1,1) primary key, GroupID int, VehicleID int);
create table UserVehicle (id int identity(1,1) primary key, userId int, vhcId int);
create table UserRole (id int identity(1,1) primary key, userId int, roleId int);
create table RoleVehicle (id int identity(1,1) primary key, roleId int, vhcId int);
create table userGroup (id int identity(1,1) primary key, userid int, groupid int);

-- issue 10: SOAP web service
