/*
 * Holds one sampled point of a vehicle's data: time, cumulative distance, fuel level, speed, state
 * and location.
 */
package cn.lantaria.exstatic.bean;

/**
 * 某一时刻的油量点 (gps_YYYYMMDD 表一行)
 */
public class oil_Daily {
	/**
	 * Every field is a wrapper or String, so each can be null.
	 */
	private Integer id;
	private String vname;//车牌号
	/**
	 * Time kept as text, so ordering points by time relies on a sortable text format.
	 */
	private String recvtime;//接收时间
	/**
	 * Cumulative reading; the distance between two points is the later value minus the earlier
	 * one, e.g. 5230.4 minus 5210.1 is 20.3.
	 */
	private Float totaldistance;//累计里程
	private Float oil;//油量
	/**
	 * Holds speed per its comment despite the name.
	 */
	private Float ave;//速度
	private String cstate;//状态描述
	private String posinfo;//位置
	public Integer getId() {
		return id;
	}
	public void setId(Integer id) {
		this.id = id;
	}
	public String getVname() {
		return vname;
	}
	public void setVname(String vname) {
		this.vname = vname;
	}
	public String getRecvtime() {
		return recvtime;
	}
	public void setRecvtime(String recvtime) {
		this.recvtime = recvtime;
	}
	public Float getTotaldistance() {
		return totaldistance;
	}
	public void setTotaldistance(Float totaldistance) {
		this.totaldistance = totaldistance;
	}
	public Float getOil() {
		return oil;
	}
	public void setOil(Float oil) {
		this.oil = oil;
	}
	public Float getAve() {
		return ave;
	}
	public void setAve(Float ave) {
		this.ave = ave;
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
}
