<%@ page language="java" contentType="text/html; charset=UTF-8" pageEncoding="UTF-8"
	import="java.util.List,cn.lantaria.photo.entity.VhcPhoto"%>
<html>
<head><title>车辆图片</title>
<script type="text/javascript">
var cur = 1, total = ${total};
// 取第 n 张 (从1起) 图片: next 按 n, previous 按 n-1
function show(which, n) {
	var x = new XMLHttpRequest();
	x.open("GET", "photoAction_" + which + ".action?vhcID=${vhcID}&cx=${cx}&" + which + "=" + (which == "next" ? n : n - 1), false);
	x.send(null);
	var r = x.responseText.split("|");
	document.getElementById("img").src = "${photoUrl}" + r[0];
	document.getElementById("time").innerHTML = r[1];
	cur = n;
	document.getElementById("prev").disabled = cur <= 1;
	document.getElementById("next").disabled = cur >= total;
}
</script>
</head>
<body>
<p>${carNum} ${state}</p>
<p>拍照定时: ${vSettings.photoTimer} 拍照次数: ${vSettings.photoCnt} 拍照屏蔽字: ${vSettings.photoMask}</p>
<form action="photoAction_list.action" method="get">
	<input type="hidden" name="vhcID" value="${vhcID}" />
	<input type="text" name="start" value="${startDate}" /> - <input type="text" name="end" value="${endDate}" />
	<input type="submit" value="查询" /><span id="msg">${msg}</span>
</form>
<p>共 <span id="total">${total}</span> 张 <span id="time">${time}</span>
	<input type="button" id="prev" value="上一张" onclick="show('previous', cur - 1)" ${previous == 1 ? '' : 'disabled'} />
	<input type="button" id="next" value="下一张" onclick="show('next', cur + 1)" ${next == 1 && total > 1 ? '' : 'disabled'} /></p>
<img id="img" src="${photoUrl}${img}" />
<table border="1">
	<tr><th>时间</th><th>图片</th><th>地点</th></tr>
<% List<VhcPhoto> list = (List<VhcPhoto>) request.getAttribute("list");
	for (int i = 0; list != null && i < list.size(); i++) { VhcPhoto p = list.get(i); %>
	<tr><td><%= p.getCreatetime() %></td><td><%= p.getPath() %></td><td><%= p.getPosinfo() %></td></tr>
<% } %>
</table>
</body>
</html>
