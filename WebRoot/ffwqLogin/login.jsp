<%@ page language="java" contentType="text/html; charset=UTF-8" pageEncoding="UTF-8"%>
<html>
<head><title>登录</title></head>
<body>
<p style="color:red">${msg}</p>
<form action="${pageContext.request.contextPath}/Login" method="post">
	<select name="type"><option value="0">用户</option><option value="1">车辆</option></select>
	用户名/车牌号码: <input type="text" name="username" />
	密码: <input type="password" name="password" />
	<input type="submit" value="登录" />
</form>
</body>
</html>
