-- Schema of the SQL Server databases (T-SQL DDL). The stand-in runs it in each database the first time it is reached.
create table MobileType (id int identity(1,1) primary key, [type] varchar(50), name nvarchar(50), createtime datetime, isenable int, [level] int, camer int, lcd int, led int, phone int, port varchar(20), tcpport varchar(20), udpport varchar(20));
create table Vehicle (ID int identity(1,1) primary key, mobileId int, driverId int, vehicleTypeId int, colorId int, 车牌号码 nvarchar(50), 车机号码 varchar(50), yuyingNum varchar(50), shujuNum varchar(50), GPRS号码 varchar(50), chejiPass varchar(50), createtime datetime, creater int, loginpass varchar(50), loginenable int, isenable int, overduetime datetime, months int, pswstate int, oilbox int, remark nvarchar(200), clientId int, serverId int, del int default 0, icon varchar(50), Aliases nvarchar(50));
create table [User] (ID int identity(1,1) primary key, 监控员名称 nvarchar(50), upass varchar(50), user_type int, serverId int, overduetime datetime, creater int, del int default 0);
create table MobileState (id int identity(1,1) primary key, mobileID int, number int, state nvarchar(200));

-- issue 3: mixing-station servlets

-- issue 4: vehicle account interfaces

-- issue 5: login, command XML and position pages
create table PredictCmd (ID int identity(1,1) primary key, MobileID int, 掩码 int, 含义 nvarchar(50), pass varchar(50), description nvarchar(200), params nvarchar(500), cmdlevel int);
create table right_user_mobile_cmd (userid int, mobileid int, cmdid int);
create table Driver (ID int identity(1,1) primary key, driverName nvarchar(50), phone varchar(50));
create table VehicleLast (vhcid int primary key, latXz float, lngXz float);
create table VhcFuncLimited (id int identity(1,1) primary key, vhcid int, functionId int, overduetime datetime, remindDay int, overDo int, cparam nvarchar(200), iparam int);
alter table Position_Last add 方向 smallint;

-- issue 6: track playback

-- issue 7: area search and self-update

-- issue 8: vehicle photo pages
create table vhcPhoto (id int identity(1,1) primary key, createtime datetime, visitcount int, vhcid int, path varchar(200), lat real, lng real, states nvarchar(50), posinfo nvarchar(200), isDel int default 0);
create table VhcSettings (id int identity(1,1) primary key, vhcid int, userid int, updatetime datetime, state int, continuetime int, lowVeo int, highVeo int, oil real, stopAlarmTime int, opMask int, oildemarcate varchar(500), oildemarcate2 varchar(500), highTemp real, lowTemp real, yhbdId int, yhbdId2 int, rjWr int, rjH int, rjL int, rj int, oilboxType int, cgqL int, rjWr2 int, rjH2 int, rjL2 int, rj2 int, oilboxType2 int, cgqL2 int, photoTimer int, photoCnt int, photoMask int);

-- issue 9: phone report interface

-- issue 10: SOAP web service
