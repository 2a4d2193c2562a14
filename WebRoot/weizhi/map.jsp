<%@ page language="java" contentType="text/html; charset=UTF-8" pageEncoding="UTF-8"%>
<html>
<head><title>车辆位置</title></head>
<body>
<table border="1">
	<tr><th>车牌号码</th><td>${positionInfo.carNum}</td></tr>
	<tr><th>接收时间</th><td>${positionInfo.receiptTime}</td></tr>
	<tr><th>经度</th><td>${positionInfo.lng}</td></tr>
	<tr><th>纬度</th><td>${positionInfo.lat}</td></tr>
	<tr><th>速度</th><td>${positionInfo.veo}</td></tr>
	<tr><th>方向</th><td>${positionInfo.dir}</td></tr>
	<tr><th>状态</th><td>${positionInfo.state}</td></tr>
	<tr><th>位置</th><td>${positionInfo.memo}</td></tr>
	<tr><th>司机</th><td>${positionInfo.driverName}</td></tr>
	<tr><th>电话</th><td>${positionInfo.phone}</td></tr>
</table>
</body>
</html>
