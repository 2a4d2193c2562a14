<%@ page language="java" contentType="text/plain; charset=UTF-8" pageEncoding="UTF-8" trimDirectiveWhitespaces="true" import="java.util.List"%>
<% String fileType = (String) request.getAttribute("fileType");
	if ("xls".equals(fileType))
		response.setContentType("application/vnd.ms-excel; charset=UTF-8");
	response.setHeader("Content-Disposition", "attachment; filename=vehicles." + fileType);
	List list = (List) request.getAttribute("areaList");
	for (int i = 0; list != null && i < list.size(); i++) {
		Object[] r = (Object[]) list.get(i);
		out.print(r[0] + "\t" + r[1] + "\r\n");
	} %>
