/*
 * Answers with a GBK JSON list holding one profile per station from ServletMethod.getAllZhanDian,
 * each with its scbm and, when getRWtoTodayByScbm returns rows for it, a task array of htbh-as-id
 * and gcmc pairs. Tasks are queried once per station, so stations without tasks still appear.
 */
package cn.albeto.servlet;

import cn.albeto.jdbc.ServletMethod;
import cn.albeto.pojo.Rw;
import cn.albeto.pojo.ScBm;

import java.io.IOException;
import java.io.PrintWriter;
import java.util.List;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 *  根据 一个站点 获取  多条  任务组装  JSON 串 Sevlet
 *
 */
public class HntZhanDianRenWu extends HttpServlet{

	protected void service(HttpServletRequest request, HttpServletResponse response)throws ServletException, IOException {
		//字符编码GBK 输出
		response.setCharacterEncoding("GBK");
		PrintWriter out = response.getWriter();
		ServletMethod sm=new ServletMethod();
		List<ScBm> list=sm.getAllZhanDian();
		out.print("{\"alltask\":[");
		for(int i=0;i<list.size();i++){
			out.print("{\"profile\":{");
			out.print("\"scbm\":\""+list.get(i).getScbm()+"\"");
			List<Rw> tasks=sm.getRWtoTodayByScbm(list.get(i).getScbm());
			// A null or empty task list omits the task key entirely; the profile is still closed
			// below.
			if(tasks!=null&&!tasks.isEmpty()){
				out.print(",\"task\":[");
				for(int j=0;j<tasks.size();j++){
					out.print("{\"id\":\""+tasks.get(j).getHtbh()+"\",");
					out.print("\"gcmc\":\""+tasks.get(j).getGcmc()+"\"}");
					if(j<tasks.size()-1){
						out.print(",");
					}
				}
				out.print("]");
			}
			out.print("}}");
			if( i<list.size()-1){
				out.print(",");
			}
		}
		out.print("]}");
		out.flush();
		out.close();
	}

}
