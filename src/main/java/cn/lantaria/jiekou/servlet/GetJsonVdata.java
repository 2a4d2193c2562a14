/*
 * Logs each request parameter name, re-decoded into GBK, beside its value, then forwards the same
 * request and response to the gjhf JSON action.
 */
package cn.lantaria.jiekou.servlet;

import java.io.IOException;
import java.util.Enumeration;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

public class GetJsonVdata extends HttpServlet{

	@Override
	protected void service(HttpServletRequest request, HttpServletResponse response) throws ServletException, IOException {
		Enumeration<String> enu = request.getParameterNames();
		while(enu.hasMoreElements()){
			String paraName = enu.nextElement();
			// Decoding the name's ISO-8859-1 bytes as GBK makes names sent in GBK readable in the
			// log.
			System.out.println(new String(paraName.getBytes("ISO-8859-1"),"GBK") + ": ==  " + request.getParameter(paraName));
		}
		request.getRequestDispatcher("gjhf/gjhfAction_json.action").forward(request, response);
	}
	
}
