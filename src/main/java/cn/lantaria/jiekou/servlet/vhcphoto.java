/*
 * Forwards every request to the gjhf vhcphoto action; the leading "../" resolves one level above
 * this servlet's path.
 */
package cn.lantaria.jiekou.servlet;

import java.io.IOException;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

public class vhcphoto extends HttpServlet{

	@Override
	protected void service(HttpServletRequest request, HttpServletResponse response) throws ServletException, IOException {
		request.getRequestDispatcher("../gjhf/gjhfAction_vhcphoto.action").forward(request, response);
	}
	
}
