<%@ page language="java" contentType="text/html; charset=UTF-8" pageEncoding="UTF-8"%>
<html>
<head><title>主页</title></head>
<body>
<p>欢迎, ${sessionScope.username}</p>
</body>
</html>
