/*
 * Builds a three-level JSON document of sites, their projects and each project's vehicles, and
 * writes it to the GBK response as strings. Each site name from zhanDianList is passed to
 * projectName, and each project name is passed to vehicleList. So one request runs one query for
 * the sites, one per site and one per project.
 */
package cn.albeto.servlet;

import cn.albeto.dao.impl.TaskDaoImpl;
import cn.albeto.service.impl.TaskServiceImpl;

import java.io.IOException;
import java.io.PrintWriter;
import java.util.List;

import javax.servlet.ServletContext;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.springframework.web.context.WebApplicationContext;
import org.springframework.web.context.support.WebApplicationContextUtils;

public class TaskZhanDianJson extends HttpServlet {
	protected void service(HttpServletRequest request,
			HttpServletResponse response) throws ServletException, IOException {
		String htdhString = request.getParameter("htdh");
		ServletContext application = getServletContext();
		WebApplicationContext wa = WebApplicationContextUtils
				.getWebApplicationContext(application);
		TaskDaoImpl td = (TaskDaoImpl) wa.getBean("taskDao");
		TaskServiceImpl ts = (TaskServiceImpl) wa.getBean("taskService");
		response.setCharacterEncoding("GBK");
		PrintWriter out = response.getWriter();

		// 站点循环遍历 List
		List sites = ts.zhanDianList();
		out.print("{\"sites\":[");
		for (int i = 0; i < sites.size(); i++) {
			// Ids are 1-based list positions, not database keys: the third site gets siteid "3",
			// and proid and vhcid work the same way.
			out.print("{\"siteid\":" + "\"" + (i + 1) + "\",");
			out.print("\"sitename\":" + "\"" + sites.get(i) + "\",");
			// 工程列表循环
			List projects = ts.projectName((String) sites.get(i));
			out.print("\"projects\":[");
			for (int j = 0; j < projects.size(); j++) {
				out.print("{\"proid\":" + "\"" + (j + 1) + "\",");
				out.print("\"proname\":" + "\"" + projects.get(j) + "\",");
				// 车辆列表
				List vehicles = ts.vehicleList((String) projects.get(j));
				out.print("\"vehicles\":[");
				for (int k = 0; k < vehicles.size(); k++) {
					out.print("{\"vhcid\":" + "\"" + (k + 1) + "\",");
					out.print("\"vhccode\":" + "\"" + vehicles.get(k) + "\"}");
					// 逗号
					if (k < vehicles.size() - 1) {
						// Written only when another vehicle follows: with two vehicles, the single
						// comma comes after k = 0.
						out.print(",");
					}
				}
				out.print("]}");
				// 逗号
				if (j < projects.size() - 1) {
					out.print(",");
				}
			}
			out.print("]}");
			// 逗号
			if (i < sites.size() - 1) {
				out.print(",");
			}
		}
		// Closes the sites array and the outer object; with no sites the body is {"sites":[]}.
		out.print("]}");
		out.flush();
		out.close();
	}

}
