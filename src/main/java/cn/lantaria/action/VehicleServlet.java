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
		
		String[] str = new String[10];
		String str1 = null;
		int i = 0;

		// 获取请求的参数

		Enumeration enu = request.getParameterNames();
		while (enu.hasMoreElements()) {
			String paraName = (String) enu.nextElement();
			str[i] = paraName;
			str1 = new String(paraName.getBytes("ISO-8859-1"), "GBK");
			System.out.println(str1 + ": ==  " + request.getParameter(paraName));
			i++;
		}
		
		System.out.println(str[i-1]);
		// 判断哪个Action请求的参数
		if (str[i - 1].equals("gprs") || str[i - 1] == "gprs") {
			request.getRequestDispatcher("GetVehicleList.action").forward(
					request, response);
		} else if (str[i - 1].equals("vehicleNum") || str[i - 1]== "vehicleNum") {
			request.getRequestDispatcher("SaveAndUpdate.action").forward(
					request, response);
		}
	}

}
