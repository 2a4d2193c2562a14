/*
 * Logs every request parameter, then forwards the request to one of two Struts actions depending
 * on which parameter is present.
 */
package cn.lantaria.action;

import java.io.IOException;
import java.util.Enumeration;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

public class VehicleServlet extends HttpServlet {
	public void service(HttpServletRequest request,
			HttpServletResponse response) throws ServletException, IOException {
		
		String decodedName;

		// 获取请求的参数

		Enumeration enu = request.getParameterNames();
		while (enu.hasMoreElements()) {
			String paraName = (String) enu.nextElement();
			// Only the parameter name is re-decoded from ISO-8859-1 to GBK for the log line;
			// values are printed as the container returns them.
			decodedName = new String(paraName.getBytes("ISO-8859-1"), "GBK");
			System.out.println(decodedName + ": ==  " + request.getParameter(paraName));
		}
		
		// 判断哪个Action请求的参数
		if (request.getParameter("gprs") != null) {
			request.getRequestDispatcher("GetVehicleList.action").forward(
					request, response);
		} else if (request.getParameter("vehicleNum") != null) {
			request.getRequestDispatcher("SaveAndUpdate.action").forward(
					request, response);
		}
	}

}
