/*
 * Answers a request with a hand-built JSON object listing vehicle ids. The framework fills the
 * fields through the setters, then qyccVehicleJson checks that all eight parameters are present
 * and that stekeyString equals the MD5 of userId, startDate and endDate joined. Only on a match
 * does it query JdbcGjhfManager.VehicleJson with the dates and the two corner coordinates. It then
 * writes result, topics, totalCount and message to the response in GBK.
 */
package cn.lantaria.jiekou.qycc.action;

import cn.lantaria.jiekou.gjhf.jdbcmanager.JdbcGjhfManager;
import cn.lantaria.util.Md5;

import java.io.IOException;
import java.io.PrintWriter;
import java.util.List;

import javax.annotation.Resource;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts2.ServletActionContext;
import org.springframework.web.struts.ActionSupport;

public class QuyuChache extends ActionSupport {
	/**
	 * Filled by annotation injection or through setJdbcgjhfManager; qyccVehicleJson dereferences
	 * it once the key matches.
	 */
	@Resource
	JdbcGjhfManager jdbcgjhfManager;
	private String userId;
	/* 查询日期 */
	private String startDate;
	private String endDate;

	private Float right_angle_lat;
	private Float right_angle_lng;
	private Float left_angle_lat;
	private Float left_angle_lng;

	/**
	 * Only index 0 of each row is written out; a null list produces an empty topics array and a
	 * totalCount of 0.
	 */
	private List<Object[]> areaList;

	/* 动态密钥 md5(userId+startDate+endDate) */
	private String stekeyString;
	/* 密钥加密实例 */
	public final static Md5 md5 = new Md5();

	public JdbcGjhfManager getJdbcgjhfManager() {
		return jdbcgjhfManager;
	}

	public void setJdbcgjhfManager(JdbcGjhfManager jdbcgjhfManager) {
		this.jdbcgjhfManager = jdbcgjhfManager;
	}

	public Float getRight_angle_lat() {
		return right_angle_lat;
	}

	public void setRight_angle_lat(Float right_angle_lat) {
		this.right_angle_lat = right_angle_lat;
	}

	public Float getRight_angle_lng() {
		return right_angle_lng;
	}

	public void setRight_angle_lng(Float right_angle_lng) {
		this.right_angle_lng = right_angle_lng;
	}

	public Float getLeft_angle_lat() {
		return left_angle_lat;
	}

	public void setLeft_angle_lat(Float left_angle_lat) {
		this.left_angle_lat = left_angle_lat;
	}

	public Float getLeft_angle_lng() {
		return left_angle_lng;
	}

	public void setLeft_angle_lng(Float left_angle_lng) {
		this.left_angle_lng = left_angle_lng;
	}

	public List<Object[]> getAreaList() {
		return areaList;
	}

	public void setAreaList(List<Object[]> areaList) {
		this.areaList = areaList;
	}

	/*
	 * 功能：区域车车牌号 参数：userId,startDate,endDate,left_angle_lat,
	 * left_angle_lng,right_angle_lat,right_angle_lng,stekeyString
	 * topics中id：唯一的车辆编号id
	 */
	public void qyccVehicleJson() {
		ServletActionContext.getRequest();
		HttpServletResponse response = ServletActionContext.getResponse();

		/* 设置response的contentType和GBK编码格式 */
		response.setContentType("text/html;charset=GBK");
		/* 设置该response不缓存 */
		response.setHeader("Cache-Control", "no-cache");

		// Becomes true only when the key matches and VehicleJson returns without throwing.
		boolean b = false;
		String message = "";
		PrintWriter outer = null;
		try {
			outer = response.getWriter();
			if (userId != null && startDate != null && endDate != null
					&& right_angle_lat != null && right_angle_lng != null
					&& left_angle_lat != null && left_angle_lng != null
					&& stekeyString != null) {
				// 验证密钥
				String mdsString = md5.md5String(new StringBuilder(String.valueOf(userId)).append(startDate).append(endDate).toString());
				if (mdsString.equals(stekeyString)) {
				
					// The left corner pair goes before the right pair, each as latitude then
					// longitude.
					areaList = jdbcgjhfManager.VehicleJson(userId, startDate, endDate,
							left_angle_lat, left_angle_lng, right_angle_lat,
							right_angle_lng);
					b = true;// 标记成功
				} else {
					message = "用户验证失败！";
				}
			} else {
				message = "提交参数有误！";
			}

			String jsonString = "";
			jsonString = new StringBuilder(String.valueOf(jsonString)).append("[").toString();
			// 二维表格
			if (areaList != null) {
				for (int i = 0; i < areaList.size(); i++) {
					// The id is appended in its toString form without quotes, e.g. rows with ids 3
					// and 8 give [{"id":3},{"id":8}].
					jsonString += "{\"id\":" + areaList.get(i)[0] + "}";
					if (i < areaList.size() - 1) {
						jsonString += ",";
					}
				}
			}
			jsonString += "]";
			// A missing parameter yields
			// {"result":false,"topics":[],"totalCount":0,"message":"提交参数有误！"} when areaList is
			// null.
			String str = "{\"result\":" + b + ",\"topics\":" + jsonString
					+ ",\"totalCount\":"
					+ (areaList == null ? 0 : areaList.size()) + ",\"message\":\""
					+ message + "\"}";
			outer.print(str);

			outer.close();

		} catch (IOException e) {

			// Only getWriter throws IOException here; after it the stack trace is logged and
			// nothing is written, while runtime exceptions from VehicleJson propagate uncaught.
			e.printStackTrace();
		}
	}

	public String getStekeyString() {
		return stekeyString;
	}

	public void setStekeyString(String stekeyString) {
		this.stekeyString = stekeyString;
	}

	public String getStartDate() {
		return startDate;
	}

	public void setStartDate(String startDate) {
		this.startDate = startDate;
	}

	public String getEndDate() {
		return endDate;
	}

	public void setEndDate(String endDate) {
		this.endDate = endDate;
	}

	public String getUserId() {
		return userId;
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}

}
