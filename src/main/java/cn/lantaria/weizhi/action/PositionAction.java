/*
 * Struts 2 action that answers vehicle-position queries by plate number (carNum) or GPRS number.
 * Each handler first re-decodes GET parameters, then asks PositionService for a vehicle id and,
 * for two of them, its latest PositionInfo. findPosition passes the info to the "map" result as a
 * request attribute. jsonPosition writes only the id, and textPosition writes a one-line text
 * summary. Request parameters arrive through the setters before a handler runs, and
 * positionService must be set first.
 */
package cn.lantaria.weizhi.action;

import cn.lantaria.pojo.PositionInfo;
import cn.lantaria.weizhi.service.PositionService;

import com.opensymphony.xwork2.ActionSupport;

import java.io.PrintWriter;

import javax.servlet.http.HttpServletResponse;

import org.apache.struts2.ServletActionContext;

public class PositionAction extends ActionSupport
{

	/**
	 * Shared by all three handlers; injected through setPositionService.
	 */
	public PositionService positionService;

	/**
	 * Bound value is used by findPosition only when neither gprsNum nor carNum is given, since
	 * either lookup overwrites it.
	 */
	private Integer vehicleId;

	private String carNum;

	private String gprsNum;

	public Integer getVehicleId()
	{
		return vehicleId;
	}

	public void setVehicleId(Integer vehicleId)
	{
		this.vehicleId = vehicleId;
	}

	/**
	 * When both numbers are given, the carNum lookup runs last and wins: a gprsNum matching
	 * vehicle 5 and a carNum matching 9 yields 9. A found position goes to the "map" result;
	 * otherwise a GBK message is written and null is returned.
	 */
	public String findPosition() throws Exception
	{
		// Set before getWriter is called below, because the writer's encoding is fixed once it is
		// obtained.
		ServletActionContext.getResponse().setCharacterEncoding("GBK");
		if (ServletActionContext.getRequest().getMethod().equals("GET"))
		{
			// 参数u指定请求参数的字符编码，未指定时按UTF-8处理
			if (ServletActionContext.getRequest().getParameter("u") == null)
			{
				if (carNum != null)
				{
					// Re-encoding as ISO-8859-1 recovers the raw query bytes when the container
					// decoded them that way; they are then decoded as UTF-8.
					carNum = new String(carNum.getBytes("ISO-8859-1"), "UTF-8");
				}
				if (gprsNum != null)
				{
					gprsNum = new String(gprsNum.getBytes("ISO-8859-1"), "UTF-8");
				}
			}
			else
			{
				if (carNum != null)
				{
					// An encoding name in u that Java does not know throws
					// UnsupportedEncodingException out of the handler.
					carNum = new String(carNum.getBytes("ISO-8859-1"), ServletActionContext.getRequest()
					        .getParameter("u"));
				}
				if (gprsNum != null)
				{
					gprsNum = new String(gprsNum.getBytes("ISO-8859-1"), ServletActionContext.getRequest()
					        .getParameter("u"));
				}
			}
		}

		ServletActionContext.getRequest().getParameter("functionId");

		System.out.println("carNUm:" + carNum);
		PrintWriter out = ServletActionContext.getResponse().getWriter();
		if (gprsNum != null)
		{
			vehicleId = positionService.getVehicleIdByGprsNum(gprsNum);
		}
		if (carNum != null)
		{
			vehicleId = positionService.getVehicleId(carNum);
		}
		// Both null and 0, the no-match id, are treated as no vehicle found.
		if (vehicleId != null && vehicleId != 0)
		{
			PositionInfo positionInfo = positionService.getPositionInfo(vehicleId);
			if (positionInfo != null)
			{
				System.out.println(positionInfo.getCarNum());
				System.out.println(positionInfo.getDriverName());
				ServletActionContext.getRequest().setAttribute("positionInfo", positionInfo);
				return "map";
			}
			else
			{
				// The vehicle exists but the position join returned no row.
				out.print("没有此车辆的数据");
				out.flush();
				out.close();
			}
		}
		else
		{
			out.print("没有您所查询的车辆数据。");
			out.flush();
			out.close();
		}
		// Null tells Struts the response was already written, so no result is rendered.
		return null;

	}

	public String getGprsNum()
	{
		return gprsNum;
	}

	public void setGprsNum(String gprsNum)
	{
		this.gprsNum = gprsNum;
	}

	public String getCarNum()
	{
		return carNum;
	}

	public void setCarNum(String carNum)
	{
		this.carNum = carNum;
	}

	/**
	 * Writes the id for carNum as {id:N}, e.g. {id:17}, or {id:0} for the no-match id; no position
	 * is read. Decoding runs only for GET requests that carry a carNum.
	 */
	public void jsonPosition() throws Exception
	{
		if (ServletActionContext.getRequest().getMethod().equals("GET") && carNum != null)
		{
			if (ServletActionContext.getRequest().getParameter("u") == null)
			{
				carNum = new String(carNum.getBytes("ISO-8859-1"), "UTF-8");
			}
			else
			{
				carNum = new String(carNum.getBytes("ISO-8859-1"), ServletActionContext.getRequest()
				        .getParameter("u"));
			}
		}

		int vehicleId = positionService.getVehicleId(carNum);
		HttpServletResponse response = ServletActionContext.getResponse();
		// Content type and charset are set before getWriter so the body is GBK; no-cache keeps
		// clients from reusing a stale id.
		response.setContentType("text/html;charset=GBK");
		response.setHeader("Cache-Control", "no-cache");
		PrintWriter pw = response.getWriter();

		pw.append("{");
		pw.append("id:" + vehicleId);
		pw.append("}");
		pw.flush();
		pw.close();
		System.out.println("carNum : " + carNum + "-------------------------------id"
		        + vehicleId);
	}

	/**
	 * Like findPosition but keyed only by carNum and answering in text: a not-found message, a
	 * no-data message, or the plate with the memo and the speed in km/h.
	 */
	public void textPosition() throws Exception
	{
		ServletActionContext.getResponse().setCharacterEncoding("GBK");
		if (ServletActionContext.getRequest().getMethod().equals("GET") && carNum != null)
		{
			if (ServletActionContext.getRequest().getParameter("u") == null)
			{
				carNum = new String(carNum.getBytes("ISO-8859-1"), "UTF-8");
			}
			else
			{
				carNum = new String(carNum.getBytes("ISO-8859-1"), ServletActionContext.getRequest()
				        .getParameter("u"));
			}
		}

		ServletActionContext.getResponse().setCharacterEncoding("GBK");
		// Local copy shadows the field and carries the decoded value into the rest of the method.
		String carNum = this.carNum;
		ServletActionContext.getRequest().getParameter("functionId");

		System.out.println("carNUm:" + carNum);
		PrintWriter out = ServletActionContext.getResponse().getWriter();
		int vehicleId = positionService.getVehicleId(carNum);
		// 0 is the no-match id from the lookup.
		if (vehicleId == 0)
		{
			out.print("没有您所查询的车辆数据。");
			out.flush();
			out.close();
		}
		else
		{
			PositionInfo positionInfo = positionService.getPositionInfo(vehicleId);
			if (positionInfo == null)
			{
				out.print("没有此车辆的数据");
				out.flush();
				out.close();
			}
			else
			{
				System.out.println(positionInfo.getCarNum());
				System.out.println(positionInfo.getDriverName());
				out.print(carNum + ":" + positionInfo.getMemo() + " 当前时速:" + positionInfo.getVeo()
				        + " 公里/小时");
				out.flush();
				out.close();
			}
		}

	}

	public PositionService getPositionService()
	{
		return positionService;
	}

	public void setPositionService(PositionService positionService)
	{
		this.positionService = positionService;
	}

}
