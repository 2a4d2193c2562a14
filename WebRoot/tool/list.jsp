<%@ page language="java" contentType="text/html; charset=UTF-8" pageEncoding="UTF-8" import="java.util.List"%>
<html>
<head><title>区域查车</title></head>
<body>
<form action="toolAction_list.action" method="post">
	用户ID <input type="text" name="userId" value="${userId}" />
	<input type="text" name="startDay" value="${startDay}" /> <input type="text" name="startHour" value="${startHour}" /> -
	<input type="text" name="endDay" value="${endDay}" /> <input type="text" name="endHour" value="${endHour}" /><br />
	左下角 纬度 <input type="text" name="left_angle_lat" value="${left_angle_lat}" /> 经度 <input type="text" name="left_angle_lng" value="${left_angle_lng}" />
	右上角 纬度 <input type="text" name="right_angle_lat" value="${right_angle_lat}" /> 经度 <input type="text" name="right_angle_lng" value="${right_angle_lng}" />
	<input type="submit" value="查询" />
</form>
<form action="toolAction_listbb.action" method="post">
	车辆ID <input type="text" name="vhcId" /> <input type="text" name="vhcId" />
	<input type="text" name="startDay" value="${startDay}" /> <input type="text" name="startHour" value="${startHour}" /> -
	<input type="text" name="endDay" value="${endDay}" /> <input type="text" name="endHour" value="${endHour}" /><br />
	两个角点 纬度 <input type="text" name="lat" /> 经度 <input type="text" name="lng" />
	纬度 <input type="text" name="lat" /> 经度 <input type="text" name="lng" />
	<input type="submit" value="多辆车查询" />
</form>
<table border="1">
	<tr><th>车辆ID</th><th>车牌号码</th></tr>
<% List list = (List) request.getAttribute("areaList");
	for (int i = 0; list != null && i < list.size(); i++) { Object[] r = (Object[]) list.get(i); %>
	<tr><td><%= r[0] %></td><td><%= r[1] %></td></tr>
<% } %>
</table>
<a href="toolAction_download.action">下载</a>
</body>
</html>
