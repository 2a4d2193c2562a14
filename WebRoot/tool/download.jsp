<%@ page language="java" contentType="text/html; charset=UTF-8" pageEncoding="UTF-8"%>
<html>
<head><title>下载查到的车辆</title></head>
<body>
<a href="toolAction_download.action?fileType=txt">文本 (txt)</a>
<a href="toolAction_download.action?fileType=xls">Excel (xls)</a>
</body>
</html>
