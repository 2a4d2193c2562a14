/*
 * Describes one time limit on a function for one vehicle: which vehicle and which function, when
 * it expires, how many days ahead to remind, what to do on expiry or overrun, and a string and an
 * integer parameter.
 */
package cn.lantaria.pojo;

import java.io.Serializable;
import java.util.Date;

/**
 * 车辆功能限制实体类
 *
 */
public class VhcFuncLimited implements Serializable{
	private Integer id;// 主键ID
	private Integer vhcid;// 车辆ID
	private Integer functionId;// 功能ID
	/**
	 * getOverduetime returns this same Date object, so mutating the result changes the limit.
	 */
	private Date overduetime;// 到期时间
	/**
	 * Stored without a range check; null is allowed.
	 */
	private Integer remindDay;// 提醒天数
	/**
	 * Kept as a bare Integer code; the class assigns no meaning to its values.
	 */
	private Integer overDo;// 到期或超限执行操作
	private String cparam;//参数
	private Integer iparam;//参数
	public VhcFuncLimited(){}
	/**
	 * Takes every field except id, which stays null until setId is called.
	 */
	public VhcFuncLimited(Integer vhcid, Integer functionId, Date overduetime, Integer remindDay, Integer overDo,
			String cparam, Integer iparam) {
		super();
		this.vhcid = vhcid;
		this.functionId = functionId;
		this.overduetime = overduetime;
		this.remindDay = remindDay;
		this.overDo = overDo;
		this.cparam = cparam;
		this.iparam = iparam;
	}
	public Integer getId() {
		return id;
	}
	public void setId(Integer id) {
		this.id = id;
	}
	public Integer getVhcid() {
		return vhcid;
	}
	public void setVhcid(Integer vhcid) {
		this.vhcid = vhcid;
	}
	public Integer getFunctionId() {
		return functionId;
	}
	public void setFunctionId(Integer functionId) {
		this.functionId = functionId;
	}
	public Date getOverduetime() {
		return overduetime;
	}
	public void setOverduetime(Date overduetime) {
		this.overduetime = overduetime;
	}
	public Integer getRemindDay() {
		return remindDay;
	}
	public void setRemindDay(Integer remindDay) {
		this.remindDay = remindDay;
	}
	public Integer getOverDo() {
		return overDo;
	}
	public void setOverDo(Integer overDo) {
		this.overDo = overDo;
	}
	public String getCparam() {
		return cparam;
	}
	public void setCparam(String cparam) {
		this.cparam = cparam;
	}
	public Integer getIparam() {
		return iparam;
	}
	public void setIparam(Integer iparam) {
		this.iparam = iparam;
	}
	
}
