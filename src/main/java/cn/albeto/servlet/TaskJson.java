/*
 * Looks up a task by the htdh request parameter through the Spring task service and writes a GBK,
 * JSON-like body to the response by hand. A header object carries the task fields. An allstation
 * array follows, with one entry per vehicle row from getVehicle, and each entry holds a car array
 * built from getVehicleInfo. When no task matches, a plain text message is written instead, so
 * callers must check for it before parsing.
 */
package cn.albeto.servlet;

import cn.albeto.dao.impl.TaskDaoImpl;
import cn.albeto.pojo.Task;
import cn.albeto.pojo.Vehicle;
import cn.albeto.pojo.VehicleInfo;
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

public class TaskJson extends HttpServlet {
	protected void service(HttpServletRequest request,
			HttpServletResponse response) throws ServletException, IOException {
		String htdhString = request.getParameter("htdh");
		ServletContext application = getServletContext();
		// Beans are fetched by name from the root web application context kept on the servlet
		// context. The casts tie this servlet to those implementation classes.
		WebApplicationContext wa = WebApplicationContextUtils
				.getWebApplicationContext(application);
		TaskDaoImpl td = (TaskDaoImpl) wa.getBean("taskDao");
		TaskServiceImpl ts = (TaskServiceImpl) wa.getBean("taskService");
		// Set before getWriter, since the writer takes its encoding when it is obtained.
		response.setCharacterEncoding("GBK");
		PrintWriter out = response.getWriter();
		// 先判断是否有此编号
		Task task = ts.getTask(htdhString);
		// 有此任务，则返回json
		if (task != null) {
			out.print("{\"gcmc\":");
			out.print("{\"gcmc\":" + "\"" + task.getGcmc() + "\",");
			out.print("\"htdh\":" + "\"" + task.getHtdh() + "\",");
			out.print("\"sendNum\":" + "\"" + task.getYyszl() + "\",");
			out.print("\"realNum\":" + "\"" + task.getSjzl() + "\",");
			out.print("\"shigongNum\":" + "\"" + task.getSgfs() + "\",");
			out.print("\"carCount\":" + "\"" + task.getZcs() + "\"");
			out.print("},");
			// 取站点车辆
			List<Vehicle> vehicleList = ts.getVehicle(htdhString);
			out.print("\"allstation\":[");
			for (int i = 0; i < vehicleList.size(); i++) {
				out.print("{");
				out.print("\"requester\":" + "\""
						+ vehicleList.get(i).getWtdw() + "\",");
				out.print("\"carNum\":" + "\"" + vehicleList.get(i).getCs()
						+ "\",");
				out.print("\"car\":[");
				// 取车辆信息
				List<VehicleInfo> vehicleInfoList = ts
						.getVehicleInfo(htdhString);
				for (int j = 0; j < vehicleInfoList.size(); j++) {
					out.print("{\"carNum\":" + "\""
							+ vehicleInfoList.get(j).getYsch() + "\",");
					out.print("\"driver\":" + "\""
							+ vehicleInfoList.get(j).getSj() + "\"}");
					if (j < vehicleInfoList.size() - 1) {
						out.print(",");
					}
				}
				out.print("]}");
				// A comma goes only between entries: with three vehicles, commas follow i = 0 and
				// i = 1.
				if (i < vehicleList.size() - 1) {
					out.print(",");
				}
			}
			out.print("]}");
		} else {
			out.print("没有您需要的数据！");
		}
		out.flush();
		out.close();
	}
}
