<%@ page language="java" import="java.util.List,cn.lantaria.pojo.Vehicle" contentType="text/html;charset=UTF-8" pageEncoding="UTF-8"%>
<html><head><title>同组车辆</title></head>
<body>
<p>GPRS号码: <%=session.getAttribute("gprs")%></p>
<table border="1">
<tr><th>ID</th><th>车牌号码</th><th>车机号码</th><th>GPRS号码</th></tr>
<%
	List<Vehicle> list = (List<Vehicle>) session.getAttribute("vehicleList");
	if (list != null)
		for (Vehicle v : list) {
%>
<tr><td><%=v.getId()%></td><td><%=v.getCarNum()%></td><td><%=v.getChejiNum()%></td><td><%=v.getGprsNum()%></td></tr>
<%
		}
%>
</table>
</body></html>
