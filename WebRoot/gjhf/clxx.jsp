<%@ page contentType="text/html;charset=UTF-8" pageEncoding="UTF-8"%>
<html>
<head><title>车辆详细信息</title></head>
<body>
<p>${msg}</p>
<% if (request.getAttribute("items") != null) { %>
<table border="1">
<tr><td>车牌号码</td><td>${items.vehcode}</td></tr>
<tr><td>车型</td><td>${items.vehBrand}</td></tr>
<tr><td>制造商</td><td>${items.producer}</td></tr>
<tr><td>车辆类型</td><td>${items.vehtype}</td></tr>
<tr><td>道路运输证</td><td>${items.opLicense}</td></tr>
<tr><td>技术等级</td><td>${items.techLevel}</td></tr>
<tr><td>技术等级证有效期</td><td>${items.techLevelvalid}</td></tr>
<tr><td>车架号</td><td>${items.vin}</td></tr>
<tr><td>额定载重量(吨)</td><td>${items.capacity}</td></tr>
<tr><td>耗油量(升/百公里)</td><td>${items.hkOil}</td></tr>
<tr><td>长度(米)</td><td>${items.vehLength}</td></tr>
<tr><td>车辆颜色</td><td>${items.vehiColor}</td></tr>
<tr><td>燃油类型</td><td>${items.fuelType}</td></tr>
<tr><td>发动机号</td><td>${items.engineCode}</td></tr>
<tr><td>底盘号</td><td>${items.chassisCode}</td></tr>
<tr><td>运行里程(公里)</td><td>${items.singleDistace}</td></tr>
<tr><td>货物类型</td><td>${items.cargoType}</td></tr>
<tr><td>运行核定载重量</td><td>${items.appointTon}</td></tr>
<tr><td>安全排档</td><td>${items.passspace}</td></tr>
<tr><td>上次年检时间</td><td>${items.dayN}</td></tr>
<tr><td>核定容量</td><td>${items.vehCapacity}</td></tr>
<tr><td>图片</td><td>${items.image}</td></tr>
<tr><td>所属公司</td><td>${items.companyname}</td></tr>
<tr><td>道路运输证号码</td><td>${items.roadLicN}</td></tr>
<tr><td>道路运输证有效期</td><td>${items.roadValid}</td></tr>
<tr><td>车辆保险</td><td>${items.vehInsure}</td></tr>
</table>
<% } %>
</body>
</html>
