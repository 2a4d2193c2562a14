<%@ page contentType="text/html;charset=UTF-8" pageEncoding="UTF-8"%>
<html>
<head><title>驾驶员详细信息</title></head>
<body>
<p>${msg}</p>
<% if (request.getAttribute("item") != null) { %>
<table border="1">
<tr><td>姓名</td><td>${item.name}</td></tr>
<tr><td>性别</td><td>${item.sex}</td></tr>
<tr><td>出生日期</td><td>${item.birthday}</td></tr>
<tr><td>身份证号</td><td>${item.idCard}</td></tr>
<tr><td>电话</td><td>${item.telhpone}</td></tr>
<tr><td>车牌号码</td><td>${item.veh}</td></tr>
<tr><td>所属单位</td><td>${item.ggroup}</td></tr>
<tr><td>驾驶员编号</td><td>${item.driverCode}</td></tr>
<tr><td>驾驶证号</td><td>${item.driverNum}</td></tr>
<tr><td>发证日期</td><td>${item.certifDate}</td></tr>
<tr><td>有效期起</td><td>${item.certifValid}</td></tr>
<tr><td>有效期止</td><td>${item.certifValidEnd}</td></tr>
<tr><td>从业资格证号</td><td>${item.YDriverNum}</td></tr>
<tr><td>准驾车型</td><td>${item.YDriveType}</td></tr>
<tr><td>职称</td><td>${item.titleLetter}</td></tr>
<tr><td>从业资格</td><td>${item.qualif}</td></tr>
<tr><td>照片</td><td>${item.image}</td></tr>
<tr><td>备注</td><td>${item.remark}</td></tr>
</table>
<% } %>
</body>
</html>
