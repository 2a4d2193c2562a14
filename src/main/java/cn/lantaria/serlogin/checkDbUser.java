/*
 * Servlet that forwards every request, whatever its HTTP method, unchanged to
 * zdyLogin/autoLogin.jsp, so that JSP produces the whole reply.
 */
package cn.lantaria.serlogin;

import java.io.IOException;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

public class checkDbUser extends HttpServlet {
	
	protected void service(HttpServletRequest request,
			HttpServletResponse response) throws ServletException, IOException
	{		
		request.getRequestDispatcher("zdyLogin/autoLogin.jsp").forward(request, response);
	}
	
	
}
