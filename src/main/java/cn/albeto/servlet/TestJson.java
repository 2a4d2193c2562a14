/*
 * Answers a contract query, given by the htbh parameter, from the hntDao bean with a GBK,
 * JSON-like body. The body has a summary object, then an allstation array with one entry per
 * production code row. For each code it makes two more DAO calls, one for the car count and one
 * for the vehicle plates, passing both the contract number and that code. Text fields go through
 * HntJson.esc before being quoted, while counts and amounts are concatenated directly.
 */
package cn.albeto.servlet;

import cn.albeto.dao.impl.HntDaoImpl;
import cn.albeto.pojo.RenWuJson;
import cn.albeto.pojo.Ysch;

import java.io.IOException;
import java.io.PrintWriter;
import java.util.List;

import javax.servlet.ServletContext;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.springframework.web.context.WebApplicationContext;
import org.springframework.web.context.support.WebApplicationContextUtils;

public class TestJson extends HttpServlet {
	protected void service(HttpServletRequest request,
			HttpServletResponse response) throws ServletException, IOException {
		String htbh = request.getParameter("htbh");
		ServletContext application = getServletContext();
		WebApplicationContext wac = WebApplicationContextUtils
				.getWebApplicationContext(application);
		HntDaoImpl hd = (HntDaoImpl) wac.getBean("hntDao");
		response.setCharacterEncoding("GBK");
		PrintWriter out = response.getWriter();
		RenWuJson rw = hd.getRenWuJson(htbh);
		// Total car count for the contract, printed as a quoted string under countCar.
		int cs = hd.getCs(htbh);
		out.print("{\"gcmc\":");
		out.print("{\"gcmc\":" + "\"" + HntJson.esc(rw.getGcmc()) + "\",");
		out.print("\"htbh\":" + "\"" + HntJson.esc(rw.getHtbh()) + "\",");
		out.print("\"countScbm\":" + "\"" + rw.getScbm() + "\",");
		out.print("\"countCar\":" + "\"" + cs + "\",");
		// 设计用量
		out.print("\"jhyl\":" + "\"" + rw.getJhyl() + "\",");
		// 实际发货
		out.print("\"sjfh\":" + "\"" + rw.getSjfh() + "\"");
		out.print("},");
		// 遍历所有生产编码；用户表编号
		List<RenWuJson> list = hd.getRenWuJsonFen(htbh);
		out.print("\"allstation\":[");
		// getRenWuJsonFen gives null for a contract with no rwdzx rows.
		for (int i = 0; list != null && i < list.size(); i++) {
			out.print("{");
			// 生产编码
			out.print("\"scbm\":" + "\"" + HntJson.esc(list.get(i).getScbm()) + "\",");
			// Per-code car count; with N codes this loop makes N count queries plus N plate
			// queries.
			int fcs = hd.getFenCs(htbh, list.get(i).getScbm());
			// 车数
			out.print("\"car\":" + "\"" + fcs + "\",");
			// 计划用量
			out.print("\"jhyl\":" + "\"" + list.get(i).getJhyl() + "\",");
			// 实际发货
			out.print("\"sjfh\":" + "\"" + list.get(i).getSjfh() + "\",");
			out.print("\"yscl\":[");
			// 遍历出用海车的车牌编号
			List<Ysch> yschList = hd.getYschByHtbh(htbh, list.get(i).getScbm());
			for (int j = 0; j < yschList.size(); j++) {
				out.print("{\"carNum\":" + "\""
						+ HntJson.esc(yschList.get(j).getYsch()) + "\"}");
				if (j < yschList.size() - 1) {
					out.print(",");
				}
			}
			out.print("]}");
			// The list != null test in the loop condition means this size call is reached only
			// with a non-null list.
			if (i < list.size() - 1) {
				out.print(",");
			}
		}
		// With a null or empty list the array closes as "allstation":[].
		out.print("]}");
		out.flush();
		out.close();
	}
}
