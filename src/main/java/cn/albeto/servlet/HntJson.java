/*
 * Answers a request carrying htbh with a GBK JSON document of RwDzx task sheets from
 * HntDaoImpl.getJinTian, each holding a profile, its routes and each route's vehicles. Three
 * nested loops drive the output: the sheets, then routes fetched by each sheet's own htbh through
 * JinWeiDuDaoImpl.getHntRoute, then route vehicles by route id, whose vhccode comes from
 * HntDaoImpl.getVehicleById. The beans are fetched from the root Spring web context on every
 * request, text values pass through esc, and commas are printed only between elements, so no
 * trailing comma appears.
 */
package cn.albeto.servlet;

import cn.albeto.dao.impl.HntDaoImpl;
import cn.albeto.dao.impl.JinWeiDuDaoImpl;
import cn.albeto.pojo.HntRoute;
import cn.albeto.pojo.HntRouteVehicle;
import cn.albeto.pojo.RwDzx;
import cn.albeto.pojo.TbYsd;
import cn.albeto.service.impl.HntServiceImpl;
import cn.albeto.service.impl.JinWeiDuServiceImpl;

import java.io.IOException;
import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.List;

import javax.servlet.ServletContext;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.springframework.web.context.WebApplicationContext;
import org.springframework.web.context.support.WebApplicationContextUtils;

/**
 *拌和站  任务单组装  JSON 串 （JD 专用）   Servlet
 *
 */
public class HntJson extends HttpServlet{
	protected void service(HttpServletRequest req, HttpServletResponse resp) throws ServletException, IOException {
		String htbh=req.getParameter("htbh");
		ServletContext application = this.getServletContext();
		// getWebApplicationContext returns null when no root context is registered, and the
		// getBean calls below would then throw.
		WebApplicationContext wac = WebApplicationContextUtils.getWebApplicationContext(application);
		// Each bean is cast to its concrete class, so a bean of another type under that name
		// throws ClassCastException.
		HntDaoImpl hd=(HntDaoImpl) wac.getBean("hntDao");
		HntServiceImpl  hs=(HntServiceImpl) wac.getBean("hntService");
		JinWeiDuDaoImpl jinweiduDao=(JinWeiDuDaoImpl) wac.getBean("jinweiduDao");
		JinWeiDuServiceImpl jinweiduService=(JinWeiDuServiceImpl) wac.getBean("jinweiduService");
		//响应客户端的编码格式
		resp.setCharacterEncoding("GBK");
		//输出
		PrintWriter out = resp.getWriter();
		List<RwDzx> hntList = hd.getJinTian(htbh);
		out.print("{\"alltask\":[");
		for (int i = 0; i < hntList.size(); i++) {
			out.print("{\"profile\":{");//所有任务信息
			// id and rwdh both carry the sheet's rwdbh.
			out.print("\"id\":\""+esc(hntList.get(i).getRwdbh())+"\",");
			out.print("\"creater\":\"\",");
			out.print("\"name\":\""+esc(hntList.get(i).getGcmc())+"\",");
			out.print("\"rwdh\":\""+esc(hntList.get(i).getRwdbh())+"\",");
			out.print("\"qfr\":\""+""+"\",");
			out.print("\"htbh\":\""+esc(hntList.get(i).getHtbh())+"\",");
			out.print("\"ytrq\":\""+esc(hntList.get(i).getYtdate())+"\",");
			out.print("\"sgdw\":\""+esc(hntList.get(i).getScbm())+"\",");
			out.print("\"fcsj\":\""+esc(hntList.get(i).getQfdate())+"\",");
			out.print("\"tdj\":\""+esc(hntList.get(i).getTbh())+"\",");
			out.print("\"ksdj\":\""+esc(hntList.get(i).getKsdj())+"\",");
			out.print("\"jhl\":\""+hntList.get(i).getJhyl()+"\",");
			out.print("\"sjfc\":\""+hntList.get(i).getCs()+"\",");
			out.print("\"wgyl\":\""+hntList.get(i).getWgfl()+"\",");
			out.print("\"qtyq\":\""+esc(hntList.get(i).getQtyq())+"\"");
			out.print("},");
			out.print("\"routes\" : [");
			// There is one route query per sheet and one vehicle query per route, so the number of
			// DAO calls grows with sheets times routes.
			List<HntRoute> rlist  = jinweiduDao.getHntRoute(hntList.get(i).getHtbh());
			for (int j = 0; j < rlist.size(); j++) {
				out.print("{\"markers\":{");
				out.print("\"from\":\"from:"+rlist.get(j).getFromMarkId()+"\",");
				out.print("\"fromid\":\""+rlist.get(j).getFromMarkId()+"\",");
				// from holds the from mark id after "from:", but to holds the destination address
				// after "to:", while fromid and toid carry the raw ids.
				out.print("\"to\":\"to:"+esc(rlist.get(j).getToAddr())+"\",");
				out.print("\"toid\":\""+rlist.get(j).getToMarkId()+"\"},");
				out.print("\"name\":\""+esc(rlist.get(j).getName())+"\",");
				out.print("\"vehicle\" : [");
				ArrayList<HntRouteVehicle> hrvlist=jinweiduDao.listHntRouteVehiclesByRoute(rlist.get(j).getId());
				for (int k = 0; k < hrvlist.size(); k++) {
					out.print("{");
					// The lookup key is the route vehicle's rwdbh; a null result leaves vhccode
					// empty instead of failing.
					TbYsd vhc= hd.getVehicleById(hrvlist.get(k).getRwdbh());
					if(vhc!=null){
						out.print("\"vhccode\" : \""+esc(vhc.getSj())+"\",");
					}else{
						out.print("\"vhccode\" : \""+""+"\",");
					}
					out.print("\"id\" : \""+hrvlist.get(k).getVhcId()+"\"}");
					if (k < hrvlist.size()-1) {
						out.print(",");
					}
				}
				out.print("]}");
				if (j < rlist.size()-1) {
					out.print(",");
				}
			}
			out.print("]}");
			if (i < hntList.size()-1) {
				out.print(",");
			}
		}
		out.print("]}");
		out.flush();
		out.close();
	}

	/**
	 * The value as the text of a JSON string: quotes, backslashes and control characters escaped
	 * (HntTaskJson and TestJson write their values through it too).
	 */
	static String esc(Object o) {
		// String.valueOf turns a null value into the four letters null; for example, a"b becomes
		// a\"b.
		StringBuilder sb = new StringBuilder();
		for (char c : String.valueOf(o).toCharArray()) {
			if (c == '"' || c == '\\') {
				sb.append('\\').append(c);
			} else if (c < ' ') {
				sb.append(String.format("\\u%04x", (int) c));
			} else {
				sb.append(c);
			}
		}
		return sb.toString();
	}
}
