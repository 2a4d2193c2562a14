package cn.evleTor.servlet;

import cn.evleTor.dao.impl.MobileDaoImpl;

import java.io.IOException;
import java.util.List;

import javax.servlet.ServletContext;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.springframework.web.context.WebApplicationContext;
import org.springframework.web.context.support.WebApplicationContextUtils;

public class MobileState extends HttpServlet {

	/**
	 * The doGet method of the servlet. <br>
	 * 
	 * This method is called when a form has its tag value method equals to get.
	 * 
	 * @param request
	 *            the request send by the client to the server
	 * @param response
	 *            the response send by the server to the client
	 * @throws ServletException
	 *             if an error occurred
	 * @throws IOException
	 *             if an error occurred
	 */
	protected void doGet(HttpServletRequest request, HttpServletResponse response)
			throws ServletException, IOException {

		// GET requests get the same handling as POST.
		doPost(request,response);
	}

	/**
	 * The doPost method of the servlet. <br>
	 * 
	 * This method is called when a form has its tag value method equals to
	 * post.
	 * 
	 * @param request
	 *            the request send by the client to the server
	 * @param response
	 *            the response send by the server to the client
	 * @throws ServletException
	 *             if an error occurred
	 * @throws IOException
	 *             if an error occurred
	 */
	protected void doPost(HttpServletRequest request, HttpServletResponse response)
			throws ServletException, IOException {

		// This must run before getWriter is first called, because the writer's encoding is fixed
		// once it is obtained.
		response.setCharacterEncoding("UTF-8");	
		String mobileID=request.getParameter("mobileID");
		String mobiletype=request.getParameter("mobiletype");
		if(mobileID==null){
			response.getWriter().print("<font color=red>Error!</font>");
			return;
		}
		// the ID must be numeric
		try{
			// Parsing only validates here and the result is discarded. Values outside int range,
			// such as "99999999999", also fail and get the error text.
			Integer.parseInt(mobileID);
		}catch (NumberFormatException e) {
			response.getWriter().print("<font color=red>Error!</font>");
			return;
		}
    	ServletContext servletContext = this.getServletContext(); 
    	WebApplicationContext wac =WebApplicationContextUtils.getWebApplicationContext(servletContext);
    	MobileDaoImpl mDaoImpl=(MobileDaoImpl)wac.getBean("mobileDao");
    	List<cn.evleTor.entity.MobileState> list=
    			mDaoImpl.find(Integer.parseInt(mobileID),mobiletype);
    	// A null list and an empty list both give "No Result!", which is kept apart from "Error!"
    	// for a bad ID.
    	if(list==null||list.isEmpty()){
    		response.getWriter().print("<font color=red>No Result!</font>");
    		return;
    	}	    	
    	// MobileState.jsp reads the results from the "list" attribute. A forward keeps the same
    	// request, so the attribute survives.
    	request.setAttribute("list", list);
        request.getRequestDispatcher("MobileState.jsp").forward(request, response);
	}

}
