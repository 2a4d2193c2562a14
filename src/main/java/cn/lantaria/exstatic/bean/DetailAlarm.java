/*
 * Holds one alarm event: vehicle, driver, time, speed, heading, fix flag, state text, location and
 * plate.
 */
package cn.lantaria.exstatic.bean;

/**
 * 一条报警记录 (vhcalarm)
 */
public class DetailAlarm {
	private Integer id;
	/**
	 * Integer vehicle id, unlike the int fields elsewhere, so it can be null.
	 */
	private Integer vehicleID;//车辆ID
	private String driver;//司机
	/**
	 * Time kept as text.
	 */
	private String recvtime;//报警时间
	/**
	 * Float speed, kept as given with no unit conversion here.
	 */
	private Float veo;//速度
	/**
	 * Integer heading with no range check here.
	 */
	private Integer direct;//方向
	/**
	 * Integer flag with no meaning enforced here.
	 */
	private Integer av;//定位
	/**
	 * Free text for state and location.
	 */
	private String cstate;//状态描述
	private String posinfo;//位置
	/**
	 * Plate text carried along so callers need no second lookup.
	 */
	private String vname;//车牌号
	public Integer getId() {
		return id;
	}
	public void setId(Integer id) {
		this.id = id;
	}
	public Integer getVehicleID() {
		return vehicleID;
	}
	public void setVehicleID(Integer vehicleID) {
		this.vehicleID = vehicleID;
	}
	public String getDriver() {
		return driver;
	}
	public void setDriver(String driver) {
		this.driver = driver;
	}
	public String getRecvtime() {
		return recvtime;
	}
	public void setRecvtime(String recvtime) {
		this.recvtime = recvtime;
	}
	public Float getVeo() {
		return veo;
	}
	public void setVeo(Float veo) {
		this.veo = veo;
	}
	public Integer getDirect() {
		return direct;
	}
	public void setDirect(Integer direct) {
		this.direct = direct;
	}
	public Integer getAv() {
		return av;
	}
	public void setAv(Integer av) {
		this.av = av;
	}
	public String getCstate() {
		return cstate;
	}
	public void setCstate(String cstate) {
		this.cstate = cstate;
	}
	public String getPosinfo() {
		return posinfo;
	}
	public void setPosinfo(String posinfo) {
		this.posinfo = posinfo;
	}
	public String getVname() {
		return vname;
	}
	public void setVname(String vname) {
		this.vname = vname;
	}
}
