<%@ page language="java" contentType="text/html;charset=UTF-8" pageEncoding="UTF-8"%>
<html><head><title>正确</title></head>
<body><p>用户名和密码正确</p></body></html>
