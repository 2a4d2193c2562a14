<%@ page language="java" contentType="text/html;charset=UTF-8" pageEncoding="UTF-8"%>
<html><head><title>错误</title></head>
<body><p>用户名或密码错误</p></body></html>
