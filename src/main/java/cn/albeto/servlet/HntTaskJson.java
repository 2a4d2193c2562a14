/*
 * Answers a request carrying htbh with one GBK JSON object: a gcmc block built from
 * ServletMethod.carNumByHtbh and, when getYschByHtbh returns rows, an allstation array that groups
 * each row's ysch under its scbm. If no row or no htbh comes back, the body stays empty.
 */
package cn.albeto.servlet;

import cn.albeto.jdbc.ServletMethod;
import cn.albeto.pojo.RenWuJson;
import cn.albeto.pojo.YschScbm;

import java.io.IOException;
import java.io.PrintWriter;
import java.util.List;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 * 根据 任务单信息  编号 获取 任务单组装  JSON 串  Servlet
 *
 */
public class HntTaskJson extends HttpServlet{

	protected void service(HttpServletRequest request, HttpServletResponse response) throws ServletException, IOException {
		String htbh=request.getParameter("htbh");
		//响应客户端的编码格式
		response.setCharacterEncoding("GBK");
		//输出
		PrintWriter out = response.getWriter();
		ServletMethod sm=new ServletMethod();
		RenWuJson rw=sm.carNumByHtbh(htbh);
		if(rw!=null&&rw.getHtbh()!=null){
			out.print("{\"gcmc\":");
			out.print("{\"gcmc\":\""+HntJson.esc(rw.getGcmc())+"\",");
			out.print("\"htbh\":\""+HntJson.esc(rw.getHtbh())+"\",");
			out.print("\"jhyl\":\""+rw.getJhyl()+"\",");
			out.print("\"sjfh\":\""+rw.getSjfh()+"\"");
			List<YschScbm> list=sm.getYschByHtbh(htbh);
			if(list!=null&&!list.isEmpty()){
				// Closes the gcmc block but leaves the outer object open for allstation.
				out.print("},");
				out.print("\"allstation\":[");
				for(int i=0;i<list.size();i++ ){

					// Grouping compares each row only with the one before it, so rows must arrive
					// ordered by scbm; for example, (A,c1),(A,c2),(B,c3) gives A with [c1,c2],
					// then B with [c3].
					if(i==0){
						out.print("{");
						out.print("\"scbm\":\""+HntJson.esc(list.get(i).getScbm())+"\",");
						out.print("\"yscl\":[");
						out.print("{\"carNum\":\""+HntJson.esc(list.get(i).getYsch())+"\"}");
					}else if(list.get(i).getScbm().equals(list.get(i-1).getScbm())){
						out.print(",");
						out.print("{\"carNum\":\""+HntJson.esc(list.get(i).getYsch())+"\"}");
					}else{
						out.print("]},{");
						out.print("\"scbm\":\""+HntJson.esc(list.get(i).getScbm())+"\",");
						out.print("\"yscl\":[");
						out.print("{\"carNum\":\""+HntJson.esc(list.get(i).getYsch())+"\"}");
					}
				}
				// Closes the last yscl array, its station, allstation and the outer object.
				out.print("]}]}");

			}else{
				out.print("}}");
			}
		}
		out.print("");
		out.flush();
		out.close();
	}

}
