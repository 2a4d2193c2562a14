/*
 * Servlet that answers with an XML document of command definitions for a numeric userId, grouped
 * by device type. It checks userId and takes the createXMLDao bean from the Spring web context. It
 * then fetches the user's device IDs, their types, and each type's commands for that user.
 * Everything is appended to one string, which is written at the end.
 */
package cn.lantaria.weizhi.servlet;

import cn.lantaria.weizhi.dao.impl.CreateXMLDaoImpl;
import cn.lantaria.weizhi.entity.MobileType;
import cn.lantaria.weizhi.entity.PredictCmd;

import java.io.IOException;
import java.io.PrintWriter;
import java.util.List;

import javax.servlet.ServletContext;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.commons.lang3.StringEscapeUtils;

import org.springframework.web.context.WebApplicationContext;
import org.springframework.web.context.support.WebApplicationContextUtils;

public class CreateXML extends HttpServlet {

	@Override
	protected void service(HttpServletRequest request,
			HttpServletResponse response) throws ServletException, IOException {
		
		//用户ID
		String userId = request.getParameter("userId");
		// 判断用户ID是否为空
		if(userId == null){
			response.getWriter().print("");
			return ;
		}
		// Parsing only checks the format; an over-range value such as 99999999999 also lands in
		// the catch and yields an empty body.
		try {
			// 判断用户ID是否为数字
			Integer.parseInt(userId);
		} catch (NumberFormatException e) {
			response.getWriter().print("");
			return ;
		}
		
		ServletContext servletContext = this.getServletContext();
		WebApplicationContext wac = WebApplicationContextUtils.getWebApplicationContext(servletContext);
		CreateXMLDaoImpl createXMLDao = (CreateXMLDaoImpl) wac.getBean("createXMLDao");
		
		response.setContentType("text/xml;charset=UTF-8");
		String xml = "<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n";
		xml += "<vehicle>\n";
		
		// 移动设备Id list
		List list = createXMLDao.getMobileID(Integer.parseInt(userId));
		// 没有对应的数据时返回提示
		if(list==null){
			response.getWriter().print("没有数据");
			return;
		}
		
		// 移动设备分类
		List<MobileType> listType = createXMLDao.getMobileType(list);
		// 移动设备分类
		for(int i=0;i<listType.size();i++){
			// The trimmed type name becomes an element name without escaping, so it has to be a
			// valid XML name.
			xml += "<"+listType.get(i).getType().trim()+">\n";
			
			// 移动设备命令
			List<PredictCmd> listCmd = createXMLDao.getPredictCmdInfo(listType.get(i).getId(),Integer.parseInt(userId));
			for(int j=0;j<listCmd.size();j++){
				
				xml += "<cmd>\n";
				xml += "<id>"+listCmd.get(j).getMask()+"</id>\n";
				xml += "<name>"+StringEscapeUtils.escapeXml(listCmd.get(j).getMeaning().trim())+"</name>\n";
				// params is inserted unescaped, so it must already be well-formed XML markup.
				xml += listCmd.get(j).getParams()+"\n";
				xml += "<description>"+StringEscapeUtils.escapeXml(listCmd.get(j).getDescription())+"</description>\n";
				xml += "</cmd>\n";
			}
			
			xml += "</"+listType.get(i).getType().trim()+">\n";
			
		}
		xml += "</vehicle>";
		// Nothing reaches the client until the whole document has been built.
		PrintWriter out = response.getWriter();
		out.write(xml);
		out.flush();
		out.close();
	}
	
}
