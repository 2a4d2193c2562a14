/*
 * Answers with a GBK JSON list of stations from ServletMethod.getScbmAndRenWu, where consecutive
 * rows that share an scbm are merged into one profile. That profile's task array holds each row's
 * htbh as id, plus its gcmc.
 */
package cn.albeto.servlet;

import cn.albeto.jdbc.ServletMethod;
import cn.albeto.pojo.ScBmRenWu;

import java.io.IOException;
import java.io.PrintWriter;
import java.util.List;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 * 站点 任务组装  JSON 串   JD 站点专用 Servlet
 *
 */
public class HntZhanDianJson extends HttpServlet {

	protected void service(HttpServletRequest request, HttpServletResponse response) throws ServletException, IOException {
		//字符编码GBK 输出
		response.setCharacterEncoding("GBK");
		PrintWriter out = response.getWriter();
		ServletMethod sm=new ServletMethod();
		List<ScBmRenWu> list=sm.getScbmAndRenWu();
		out.print("{\"alltask\":[");
		// For example, rows (S1,h1),(S1,h2),(S2,h3) give two profiles, S1 with tasks h1 and h2 and
		// S2 with h3; a repeated scbm that is not adjacent opens a second profile.
		for(int i=0;i<list.size();i++ ){
			if(i==0){
				out.print("{\"profile\":{");
				out.print("\"scbm\":\""+list.get(i).getScbm()+"\"");
				out.print(",\"task\":[");
				out.print("{\"id\":\""+list.get(i).getHtbh()+"\",");
				out.print("\"gcmc\":\""+list.get(i).getGcmc()+"\"}");
			}else

				if(!list.get(i).getScbm().equals(list.get(i-1).getScbm())){
					// Closes the previous task array and profile before opening the next.
					out.print("]");
					out.print("}},");
					out.print("{\"profile\":{");
					out.print("\"scbm\":\""+list.get(i).getScbm()+"\"");
					out.print(",\"task\":[");
					out.print("{\"id\":\""+list.get(i).getHtbh()+"\",");
					out.print("\"gcmc\":\""+list.get(i).getGcmc()+"\"}");
				}else{
					out.print(",");
					out.print("{\"id\":\""+list.get(i).getHtbh()+"\",");
					out.print("\"gcmc\":\""+list.get(i).getGcmc()+"\"}");
				}
		}
		//无任务时只关闭外层数组
		out.print(list.isEmpty() ? "]}" : "]}}]}");
		out.flush();
		out.close();
	}
}
