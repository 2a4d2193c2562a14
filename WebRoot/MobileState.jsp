<%@ page language="java" contentType="text/html; charset=UTF-8" pageEncoding="UTF-8"
	import="java.util.List,cn.evleTor.entity.MobileState"%>
<html>
<head><title>MobileState</title></head>
<body>
<table border="1">
	<tr><th>id</th><th>mobileID</th><th>number</th><th>state</th></tr>
<% for (MobileState m : (List<MobileState>) request.getAttribute("list")) { %>
	<tr><td><%= m.getId() %></td><td><%= m.getMobileID() %></td><td><%= m.getNumber() %></td><td><%= m.getState() %></td></tr>
<% } %>
</table>
</body>
</html>
