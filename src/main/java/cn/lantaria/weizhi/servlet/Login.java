/*
 * Handles a login for either a user or a vehicle; GET requests are routed to POST. Blank
 * credentials are rejected, and the type parameter picks which check runs against the
 * vehicleXMLDao bean using the MD5-hashed password. On success, username, password and type go
 * into the session and the request is forwarded to main.jsp. On failure, a msg attribute is set
 * and the request is forwarded back to login.jsp.
 */
package cn.lantaria.weizhi.servlet;

import cn.lantaria.util.Md5;
import cn.lantaria.weizhi.dao.impl.VehicleXMLDaoImpl;

import java.io.IOException;

import javax.servlet.ServletContext;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.springframework.web.context.WebApplicationContext;
import org.springframework.web.context.support.WebApplicationContextUtils;

public class Login extends HttpServlet {

	@Override
	protected void doGet(HttpServletRequest request, HttpServletResponse response)
			throws ServletException, IOException {
		doPost(request, response);
	}

	@Override
	protected void doPost(HttpServletRequest request,
			HttpServletResponse response) throws ServletException, IOException {

		ServletContext servletContext = this.getServletContext();
		WebApplicationContext wac = WebApplicationContextUtils
				.getWebApplicationContext(servletContext);
		VehicleXMLDaoImpl vehicleXMLDao = (VehicleXMLDaoImpl) wac
				.getBean("vehicleXMLDao");
		Md5 md5 = new Md5();
		// Set before the first getParameter call, because the request encoding only applies to
		// parameters not yet read.
		request.setCharacterEncoding("UTF-8");
		response.setCharacterEncoding("UTF-8");
		// 接收参数
		// 用户名
		String username = request.getParameter("username");
		String userpass = request.getParameter("password");
		int type = 0;
		try {
			// A missing or non-numeric type leaves type at 0, since parseInt throws on null too,
			// so the request proceeds as a user login.
			type = Integer.parseInt(request.getParameter("type"));
		} catch (NumberFormatException e) {
			response.getWriter().print("");
		}
		String msg = "";
		// trim is used only for the blank test; the later steps use the values as sent.
		if (username == null || userpass == null || "".equals(username.trim())
				|| "".equals(userpass.trim())) {
			msg += "用户名或密码不能为空！";
			request.setAttribute("msg", msg);
			request.getRequestDispatcher("ffwqLogin/login.jsp").forward(request,
					response);
		} else {
			// 用户登录
			if (type == 0) {
				// Replaces userpass with its hash, so this branch stores the hash in the session.
				userpass = md5.md5String(userpass);
				int result = vehicleXMLDao.checkUser(username, userpass);
				// Zero means rejected; any other result counts as success.
				if (result == 0) {
					msg += "用户名或密码错误！";
					request.setAttribute("msg", msg);
					request.getSession().setAttribute("type", type);
					request.getRequestDispatcher("ffwqLogin/login.jsp")
							.forward(request, response);
				} else {
					request.getSession().setAttribute("username", username);
					request.getSession().setAttribute("userpass", userpass);
					request.getSession().setAttribute("type", type);
					request.getRequestDispatcher("ffwqLogin/main.jsp").forward(
							request, response);
				}
				// 车辆登录
			} else {
				String md5userpass = md5.md5String(userpass);
				int resultVehicle = vehicleXMLDao.checkVehicle(username, md5userpass);
				if (resultVehicle == 0) {
					msg += "车牌号码或密码错误！";
					request.setAttribute("msg", msg);
					request.getSession().setAttribute("type", type);
					request.getRequestDispatcher("ffwqLogin/login.jsp")
							.forward(request, response);
				} else {
					request.getSession().setAttribute("username", username);
					// userpass was not overwritten in this branch, so the session gets the
					// password as submitted.
					request.getSession().setAttribute("userpass", userpass);
					request.getSession().setAttribute("type", type);
					request.getRequestDispatcher("ffwqLogin/main.jsp").forward(
							request, response);
				}
			}
		}
	}

}
