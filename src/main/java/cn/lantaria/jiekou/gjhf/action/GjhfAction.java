/*
 * Handles vehicle-tracking HTTP requests as a Struts2 action. Request parameters arrive through
 * the setter-backed fields. Replies are written straight to the servlet response as JSON, XML,
 * HTML or a script snippet, or a view name is returned for the detail pages. Track and stop
 * queries go through the JDBC manager. Server id lookup, the app list, photo HTML and the vehicle
 * or driver detail queries go through the other manager. The static serverId on GjhfManagerImpl is
 * shared state that loadserverId reads and rewrites, and json() overwrites its own parameter
 * fields while normalising them.
 */
package cn.lantaria.jiekou.gjhf.action;

import cn.lantaria.jiekou.gjhf.jdbcmanager.JdbcGjhfManager;
import cn.lantaria.jiekou.gjhf.manager.GjhfManager;
import cn.lantaria.jiekou.gjhf.manager.impl.GjhfManagerImpl;
import cn.lantaria.jiekou.model.DriverItemize;
import cn.lantaria.jiekou.model.VehicleItemize;
import cn.lantaria.util.DateJsonValueProcessor;

import com.opensymphony.xwork2.ActionSupport;

import java.io.IOException;
import java.io.PrintWriter;
import java.io.UnsupportedEncodingException;
import java.util.Date;
import java.util.List;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import net.sf.json.JSONArray;
import net.sf.json.JsonConfig;
import net.sf.json.util.CycleDetectionStrategy;

import org.apache.struts2.ServletActionContext;
import org.springframework.beans.factory.InitializingBean;

public class GjhfAction extends ActionSupport implements InitializingBean {
	/**
	 * Injected through setGjhfManager and used for the server id, plate-to-id lookup, app list,
	 * photo HTML and the HQL detail queries.
	 */
	public GjhfManager gjhfManager;

	/**
	 * Injected JDBC manager that runs every track and stop query in json().
	 */
	public JdbcGjhfManager jdbcgjhfManager;

	/**
	 * When set, json() uses it as the vehicle id and skips the plate lookup; clxx and jsyxx use it
	 * only when vehicle is null.
	 */
	private Integer vhcid;// vid

	/**
	 * json() overwrites this with the resolved id as a string, or with "-1" when the lookup result
	 * converts to an empty string.
	 */
	private String vehicle;// vnumber

	/**
	 * In json() any non-zero value selects track data and a missing value becomes 1; in
	 * loadserverId the value 1 forces the server id to be reloaded.
	 */
	private Integer ltype;// 1：轨迹数据; 0：停车信息

	/**
	 * Only the value 1 selects the all-points query; a missing value becomes 0.
	 */
	private Integer datatype;// 1：全部数据

	/**
	 * Used only when the request really carries an intermin parameter and the bound value is
	 * non-zero.
	 */
	private Integer intermin;// 间隔时间（分钟）

	/**
	 * json() rewrites this to a column name: "1" becomes "recvtime", and anything else, including
	 * null, becomes "gpstime".
	 */
	private String timeorder;// 0：gpstime; 1：recvtime

	/**
	 * Expected to begin with a zero-padded yyyy-MM-dd date followed by a space, because json()
	 * compares that date part, with dashes removed, as text against fixed dates.
	 */
	private String begin_time;

	private String end_time;

	/**
	 * json() only checks that this is present.
	 */
	private String key;

	/**
	 * With a null value, or a value below 3.1079 when the begin date is before 20110809, the
	 * queries run without a version argument.
	 */
	private Float gserver;

	/**
	 * Set by clxx and jsyxx when a lookup fails, for their views to show.
	 */
	private String msg;

	private VehicleItemize items;

	private DriverItemize item;

	/**
	 * @return gjhfManager
	 */
	public GjhfManager getGjhfManager() {
		return gjhfManager;
	}

	/**
	 * @param gjhfManager
	 */
	public void setGjhfManager(GjhfManager gjhfManager) {
		this.gjhfManager = gjhfManager;
	}

	/**
	 * @return jdbcgjhfManager
	 */
	public JdbcGjhfManager getJdbcgjhfManager() {
		return jdbcgjhfManager;
	}

	/**
	 * @param jdbcgjhfManager
	 */
	public void setJdbcgjhfManager(JdbcGjhfManager jdbcgjhfManager) {
		this.jdbcgjhfManager = jdbcgjhfManager;
	}

	/**
	 * @return gserver
	 */
	public Float getGserver() {
		return gserver;
	}

	/**
	 * @param gserver
	 */
	public void setGserver(Float gserver) {
		this.gserver = gserver;
	}

	/** 初始化serverId，并以脚本变量形式输出 */
	public void loadserverId() {
		// Because && binds tighter than ||, the lookup runs when ltype is 1 or when the shared
		// serverId is still 0; for example, ltype null and serverId 5 skips it and just reports 5.
		if (ltype != null && ltype - 1 == 0
				|| GjhfManagerImpl.serverId - 0 == 0) {
			String fwq_sql = "select serverId from [User] where user_type=0  order by serverId desc ";
			// Only this second query is executed; ordering by id descending puts the highest
			// active id first.
			fwq_sql = "select id from [SynthServerList] where state=1  order by id desc  ";
			List fwq_list = gjhfManager.findBySQL(fwq_sql);

			System.out
					.println("\u521d\u59cb\u5316\u670d\u52a1\u5668ID----------------------------------");
			if (fwq_list != null && !fwq_list.isEmpty()
					&& fwq_list.get(0) != null) {

				// The first column of the first row must be an Integer, and the value stays in the
				// static field for every later request.
				GjhfManagerImpl.serverId = (Integer) fwq_list.get(0);
			} else {
				System.out
						.println("\u521d\u59cb\u5316\u670d\u52a1\u5668ID \u6ca1\u6709\u5bf9\u5e94\u7684\u670d\u52a1\u5668\uff29\uff24\u3000\u7528\u6237\u8868\u6ca1\u6709\u7cfb\u7edf\u7ba1\u7406\u5458\u8d26\u53f7\uff01");
			}
		}

		HttpServletResponse response = ServletActionContext.getResponse();
		response.setContentType("text/html;charset=GBK");
		response.setHeader("Cache-Control", "no-cache");
		try {
			PrintWriter out = response.getWriter();

			// Written as a JavaScript statement so a page can load the response as a script, e.g.
			// " var GjhfManagerImpl_serverId=7;".
			String json = " var GjhfManagerImpl_serverId="
					+ GjhfManagerImpl.serverId + ";";

			out.write(json);
			out.close();
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	/**
	 * 按参数查询车辆轨迹或停车数据，输出json
	 */
	public void json() {

		System.out.println(" gserver :" + gserver);
		System.out.println(" jdbcgjhfManager :" + jdbcgjhfManager);

		boolean result = false;
		String message = "";
		HttpServletRequest request = ServletActionContext.getRequest();
		HttpServletResponse response = ServletActionContext.getResponse();
		response.setContentType("text/html;charset=GBK");
		response.setHeader("Cache-Control", "no-cache");
		PrintWriter outer = null;
		try {
			outer = response.getWriter();
		} catch (IOException e) {
			e.printStackTrace();
		}
		// Defaults are written into the bound fields themselves, so the branches below and any
		// later getter calls see the normalised values.
		if (intermin == null) {
			intermin = 0;
		}
		if (timeorder == null) {
			timeorder = "gpstime";
		} else if (timeorder.equals("0")) {
			timeorder = "gpstime";
		} else if (timeorder.equals("1")) {
			timeorder = "recvtime";
		} else {
			timeorder = "gpstime";
		}

		if (ltype == null) {
			ltype = 1;
		}

		if (datatype == null) {
			datatype = 0;
		}

		// Any missing required parameter ends the request with result false, an empty topics array
		// and totalCount 0; intermin, timeorder, ltype and datatype are optional.
		if (vehicle == null || begin_time == null || end_time == null
				|| key == null) {
			message = "\u63d0\u4ea4\u53c2\u6570\u540d\u6709\u8bef\uff01";
			String str = "{\"result\":" + result + ", \"topics\":[]"
					+ ",\"totalCount\":" + 0 + ",\"message\":\"" + message
					+ "\"}";
			outer.print(str);
			outer.close();
			return;
		}
		String method = request.getMethod();
		if (!method.equals("GET")) {
		}
		List list = null;

		// A plate number is turned into a vehicle id by the manager, while an explicit vhcid skips
		// that lookup.
		if (vhcid == null) {
			vehicle = gjhfManager.vnumbertovid(vehicle) + "";
			if (vehicle.equals("")) {
				message = "\u65e0\u6b64\u8f66\u8f86\uff01";
				vehicle = "-1";
			}
		} else {
			vehicle = vhcid + "";
		}

		// 服务器版本不低于3.1079或开始日期不早于20110809时带服务器版本查询，20130704之后使用传入的版本号
		if (ltype.intValue() == 0) {
			if (gserver != null
					&& (!(gserver < 3.1079) || begin_time
							.split(" ")[0]
							.replaceAll("-", "")
							.compareToIgnoreCase("20110809") >= 0)) {
				if (begin_time.split(" ")[0].replaceAll("-", "")
						.compareToIgnoreCase("20130704") > 0) {
					list = jdbcgjhfManager.JsonVehiclesStopInfo(begin_time,
							end_time, vehicle, gserver, timeorder);
				} else {
					list = jdbcgjhfManager.JsonVehiclesStopInfo(begin_time,
							end_time, vehicle, (float) 0, timeorder);
				}
			} else {
				list = jdbcgjhfManager.JsonVehiclesStopInfo(begin_time,
						end_time, vehicle, timeorder);
			}
		} else {
			// Interval sampling needs both the raw request parameter and a non-zero bound value;
			// otherwise datatype chooses between all points and the default track query.
			if (request.getParameter("intermin") != null
					&& intermin != 0) {
				if (gserver != null
						&& (!(gserver < 3.1079) || begin_time
								.split(" ")[0]
								.replaceAll("-", "")
								.compareToIgnoreCase("20110809") >= 0)) {

					if (begin_time.split(" ")[0].replaceAll("-", "")
							.compareToIgnoreCase("20130704") > 0) {

						list = jdbcgjhfManager.JsonVehicles(begin_time, end_time,
								vehicle, intermin, timeorder, gserver);
					} else {
						list = jdbcgjhfManager.JsonVehicles(begin_time, end_time,
								vehicle, intermin, timeorder, (float) 0);
					}
				} else {
					list = jdbcgjhfManager.JsonVehicles(begin_time, end_time,
							vehicle, intermin, timeorder);
				}
			} else {
				// datatype 1 asks for every point, and any other value falls to the default track
				// overload without an interval.
				if (datatype - 1 == 0) {
					if (gserver != null
							&& (!(gserver < 3.1079) || begin_time
									.split(" ")[0]
									.replaceAll("-", "")
									.compareToIgnoreCase("20110809") >= 0)) {

						if (begin_time.split(" ")[0].replaceAll("-", "")
								.compareToIgnoreCase("20130704") > 0) {

							list = jdbcgjhfManager.JsonVehiclesAll(begin_time,
									end_time, vehicle, timeorder, gserver);
						} else {
							list = jdbcgjhfManager.JsonVehiclesAll(begin_time,
									end_time, vehicle, timeorder, (float) 0);
						}
					} else {
						list = jdbcgjhfManager.JsonVehiclesAll(begin_time,
								end_time, vehicle, timeorder);
					}
				} else {
						if (gserver != null
								&& (!(gserver < 3.1079) || begin_time
										.split(" ")[0]
										.replaceAll("-", "")
										.compareToIgnoreCase("20110809") >= 0)) {

							if (begin_time.split(" ")[0].replaceAll("-", "")
									.compareToIgnoreCase("20130704") > 0) {

								list = jdbcgjhfManager.JsonVehicles(begin_time,
										end_time, vehicle, timeorder, gserver);
							} else {
								list = jdbcgjhfManager.JsonVehicles(begin_time,
										end_time, vehicle, timeorder, (float) 0);
							}
						} else {
							list = jdbcgjhfManager.JsonVehicles(begin_time,
									end_time, vehicle, timeorder);
						}

				}
			}
		}

		// Date values in the rows are rendered as yyyy-MM-dd HH:mm:ss by the config built in
		// configJson.
		JSONArray json = JSONArray.fromObject(list, configJson("yyyy-MM-dd HH:mm:ss"));

		result = true;
		// The envelope is assembled by string concatenation, with totalCount taken from the list
		// size; three rows give "totalCount":3.
		String str = "{\"result\":" + result + ",\"topics\":" + json
				+ ",\"totalCount\":" + list.size() + ",\"message\":\"" + message
				+ "\"}";
		outer.print(str);
		outer.close();
	}

	/**
	 * 输出应用注册列表xml
	 * 
	 */
	public void appreg() {

		HttpServletRequest request = ServletActionContext.getRequest();
		HttpServletResponse response = ServletActionContext.getResponse();
		try {

			// Set before anything reads request parameters, since the servlet container ignores a
			// request encoding set after parameters are parsed.
			request.setCharacterEncoding("GBK");
			response.setHeader("Cache-Control", "no-cache");
			response.setContentType("text/xml;charset=GBK");

			String xml = "<?xml version='1.0' encoding='GBK'?><msg>";
			// Each row is an Object[] holding the app name first and its active time second; a
			// null list yields an empty apps element.
			List list = gjhfManager.AppRegList();

			xml += "<apps>";
			if (list != null) {
				for (int i = 0; i < list.size(); i++) {
					Object[] oj = (Object[]) list.get(i);
					xml += "<app>";
					xml += "<appname>" + oj[0] + "</appname>";
					xml += "<activetime>" + oj[1] + "</activetime>";
					xml += "</app>";
				}
			}
			xml += "</apps>";

			xml += "</msg>";
			response.setCharacterEncoding("GBK");
			PrintWriter out = response.getWriter();
			out.write(xml);
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	/**
	 * @return vhcid
	 */
	public Integer getVhcid() {
		return vhcid;
	}

	/**
	 * @param vhcid
	 */
	public void setVhcid(Integer vhcid) {
		this.vhcid = vhcid;
	}

	/**
	 * @return vehicle
	 */
	public String getVehicle() {
		return vehicle;
	}

	/**
	 * @param vehicle
	 */
	public void setVehicle(String vehicle) {
		this.vehicle = vehicle;
	}

	/**
	 * @return ltype
	 */
	public Integer getLtype() {
		return ltype;
	}

	/**
	 * @param ltype
	 */
	public void setLtype(Integer ltype) {
		this.ltype = ltype;
	}

	/**
	 * @return datatype
	 */
	public Integer getDatatype() {
		return datatype;
	}

	/**
	 * @param datatype
	 */
	public void setDatatype(Integer datatype) {
		this.datatype = datatype;
	}

	/**
	 * @return intermin
	 */
	public Integer getIntermin() {
		return intermin;
	}

	/**
	 * @param intermin
	 */
	public void setIntermin(Integer intermin) {
		this.intermin = intermin;
	}

	/**
	 * @return timeorder
	 */
	public String getTimeorder() {
		return timeorder;
	}

	/**
	 * @param timeorder
	 */
	public void setTimeorder(String timeorder) {
		this.timeorder = timeorder;
	}

	/**
	 * @return begin_time
	 */
	public String getBegin_time() {
		return begin_time;
	}

	/**
	 * @param begin_time
	 */
	public void setBegin_time(String begin_time) {
		this.begin_time = begin_time;
	}

	/**
	 * @return end_time
	 */
	public String getEnd_time() {
		return end_time;
	}

	/**
	 * @param end_time
	 */
	public void setEnd_time(String end_time) {
		this.end_time = end_time;
	}

	/**
	 * @return key
	 */
	public String getKey() {
		return key;
	}

	/**
	 * @param key
	 */
	public void setKey(String key) {
		this.key = key;
	}

	/**
	 * Used by json(). It keeps json-lib's default excluded properties, tolerates reference cycles
	 * instead of throwing, and renders every java.util.Date with the given pattern through
	 * DateJsonValueProcessor.
	 */
	public static JsonConfig configJson(String datePattern) {
		JsonConfig jsonConfig = new JsonConfig();
		jsonConfig.setExcludes(new String[] { "" });
		jsonConfig.setIgnoreDefaultExcludes(false);
		jsonConfig.setCycleDetectionStrategy(CycleDetectionStrategy.LENIENT);
		jsonConfig.registerJsonValueProcessor(Date.class,
				new DateJsonValueProcessor(datePattern));

		return jsonConfig;
	}

	/**
	 * 输出查看车辆照片的html
	 */
	public void vhcphoto() {
		HttpServletRequest request = ServletActionContext.getRequest();
		HttpServletResponse response = ServletActionContext.getResponse();
		try {
			request.setCharacterEncoding("GBK");
			response.setHeader("Cache-Control", "no-cache");
			response.setContentType("text/html;charset=GBK");
			PrintWriter out = response.getWriter();

			out.print("<html><style type=\"text/css\">table { font-size: 12px;} input { font-size: 12px;}</style>"
					+ "<META HTTP-EQUIV=\"Content-Type\" CONTENT=\"text/html; charset=gb2312\"><BODY style=\"POSITION: absolute; HEIGHT: 100%; WIDTH: 100%\" leftmargin=\"0\" topmargin=\"0\" marginwidth=\"0\" marginheight=\"0\" scroll=\"no\" bgColor=\"white\" text=\"#000000\">");

			// The manager writes the page body into the same writer, between the fixed head above
			// and the closing tags below.
			gjhfManager.writeVhcPhotoHtml(out, request);

			out.print("</body></html>");
			out.close();
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	/**
	 * @return msg
	 */
	public String getMsg() {
		return msg;
	}

	/**
	 * @param msg
	 */
	public void setMsg(String msg) {
		this.msg = msg;
	}

	/**
	 * @return items
	 */
	public VehicleItemize getItems() {
		return items;
	}

	/**
	 * @param items
	 */
	public void setItems(VehicleItemize items) {
		this.items = items;
	}

	/**
	 * Loads vehicle details for the clxx view. With neither id nor plate it only sets msg. With an
	 * id it first reads that Vehicle row's plate text, then takes the first VehicleItemize whose
	 * Vehcode matches. A given plate is used directly, with single quotes doubled for the HQL
	 * literal.
	 */
	public String clxx() {

		if (vhcid == null && vehicle == null) {
			msg = "\u8f66\u8f86ID\u4e0d\u80fd\u4e3a\u7a7a!";
		} else if (vehicle == null) {
			String sql = "select convert(varchar(50),\u8f66\u724c\u53f7\u7801)   from Vehicle where id="
					+ vhcid;
			List list = gjhfManager.findBySQL(sql);
			if (list == null || list.isEmpty()) {
				msg = "\u9a7e\u9a76\u5458\u8be6\u7ec6\u4fe1\u606f\u4e0d\u5b58\u5728\uff01";
			} else {
				String vehcode = (String) list.get(0);
				List jlist = gjhfManager
						.findByHQL("from VehicleItemize where Vehcode='"
								+ vehcode + "'");
				if (jlist != null && !jlist.isEmpty()) {
					items = (VehicleItemize) jlist.get(0);
				} else {
					msg = "\u9a7e\u9a76\u5458\u8be6\u7ec6\u4fe1\u606f\u4e0d\u5b58\u5728\uff01";
				}
			}
		} else {
			List jlist = gjhfManager
					.findByHQL("from VehicleItemize where Vehcode='" + vehicle.replace("'", "''")
							+ "'");
			if (jlist != null && !jlist.isEmpty()) {
				items = (VehicleItemize) jlist.get(0);
			} else {
				msg = "\u9a7e\u9a76\u5458\u8be6\u7ec6\u4fe1\u606f\u4e0d\u5b58\u5728\uff01";
			}
		}
		// Struts maps this result name to the page, which reads items or msg through the getters.
		return "clxx";
	}

	/**
	 * @return item
	 */
	public DriverItemize getItem() {
		return item;
	}

	/**
	 * @param item
	 */
	public void setItem(DriverItemize item) {
		this.item = item;
	}

	/**
	 * Follows the same three-way lookup as clxx, but against DriverItemize by its veh field,
	 * filling item for the jsyxx view.
	 */
	public String jsyxx() {
		if (vhcid == null && vehicle == null) {
			msg = "\u8f66\u8f86ID\u4e0d\u80fd\u4e3a\u7a7a!";
		} else if (vehicle == null) {
			String sql = "select convert(varchar(50),\u8f66\u724c\u53f7\u7801)   from Vehicle where id="
					+ vhcid;
			List list = gjhfManager.findBySQL(sql);
			if (list == null || list.isEmpty()) {
				msg = "\u9a7e\u9a76\u5458\u8be6\u7ec6\u4fe1\u606f\u4e0d\u5b58\u5728\uff01";
			} else {
				String veh = (String) list.get(0);
				List jlist = gjhfManager
						.findByHQL("from DriverItemize where veh='" + veh + "'");
				if (jlist != null && !jlist.isEmpty()) {
					item = (DriverItemize) jlist.get(0);
				} else {
					msg = "\u9a7e\u9a76\u5458\u8be6\u7ec6\u4fe1\u606f\u4e0d\u5b58\u5728\uff01";
				}
			}
		} else {
			List jlist = gjhfManager
					.findByHQL("from DriverItemize where veh='" + vehicle.replace("'", "''")
							+ "'");
			if (jlist != null && !jlist.isEmpty()) {
				item = (DriverItemize) jlist.get(0);
			} else {
				msg = "\u9a7e\u9a76\u5458\u8be6\u7ec6\u4fe1\u606f\u4e0d\u5b58\u5728\uff01";
			}
		}
		return "jsyxx";
	}

	/**
	 * Spring calls this after injecting the properties, and it only logs the JDBC manager, showing
	 * whether that wiring happened.
	 */
	public void afterPropertiesSet() throws Exception {

		System.out
				.println(" ******************************************************************************jdbcgjhfManager "+jdbcgjhfManager);

	}
}
