/*
 * Servlet that returns an XML list of the commands available for one numeric vehicleID. It checks
 * the ID, takes the vehicleXMLDao bean from the Spring web context, and loads the vehicle's
 * entries. The first entry's id and car number become root attributes. Each command found for the
 * whole list is then appended.
 */
package cn.lantaria.weizhi.servlet;

import cn.lantaria.pojo.Vehicle;
import cn.lantaria.weizhi.dao.impl.VehicleXMLDaoImpl;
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

/**
 * 车辆可下达命令获取
 */
public class VehicleXMLData extends HttpServlet {

	@Override
	protected void service(HttpServletRequest request,
			HttpServletResponse response) throws ServletException, IOException {
		
		response.setCharacterEncoding("UTF-8");
		//车辆Id
		String vehicleID = request.getParameter("vehicleID");
		// 判断车辆ID是否为空
		if(vehicleID == null){
			response.getWriter().print("");
			return ;
		}
		// Only the format is checked here; the string is parsed again for the lookup.
		try {
			// 判断车辆ID是否为数字
			Integer.parseInt(vehicleID);
		} catch (NumberFormatException e) {
			response.getWriter().print("");
			return ;
		}
		
		ServletContext servletContext = this.getServletContext();
		WebApplicationContext wac = WebApplicationContextUtils.getWebApplicationContext(servletContext);
		VehicleXMLDaoImpl vehicleXMLDao = (VehicleXMLDaoImpl) wac.getBean("vehicleXMLDao");
		
		String xml = "<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n";
		
		// 移动设备Id list
		List<Vehicle> list = vehicleXMLDao.getMobileIDList(Integer.parseInt(vehicleID));
		// 没有对应的数据时返回空
		if(list==null||list.size()<=0){
			response.getWriter().print("");
			return;
		}
		// id is written raw, while carNum goes through escapeXml.
		xml += "<vehicle id=\""+list.get(0).getId()+"\" vhccode=\""+StringEscapeUtils.escapeXml(list.get(0).getCarNum())+"\">\n";
		
		List<PredictCmd> listCmd = vehicleXMLDao.getPredictCmdByMobileIDList(list);
		
		for(int i=0;i<listCmd.size();i++){
			xml += "<cmd>\n";
			xml += "<id>"+listCmd.get(i).getMask()+"</id>\n";
			xml += "<name>"+StringEscapeUtils.escapeXml(listCmd.get(i).getMeaning().trim())+"</name>\n";
			// Inserted as-is, so each params value must already be valid XML.
			xml += listCmd.get(i).getParams()+"\n";
			xml += "<description>"+StringEscapeUtils.escapeXml(listCmd.get(i).getDescription())+"</description>\n";
			xml += "</cmd>\n";
		}
		
		xml += "</vehicle>";
		
		// Set just before getWriter, so the UTF-8 charset applies to the writer.
		response.setContentType("text/xml;charset=UTF-8");
		PrintWriter out = response.getWriter();
		out.write(xml);
		out.flush();
		out.close();
		
	}
}
