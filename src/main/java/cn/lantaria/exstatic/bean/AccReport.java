/*
 * Holds one engine-off span for a vehicle, or a per-vehicle roll-up that reuses the same fields.
 */
package cn.lantaria.exstatic.bean;

/**
 * 一段熄火记录 (acc_state)
 */
public class AccReport {
	/**
	 * In roll-ups this field carries a count, so code that reads it as a record id gets a count
	 * instead.
	 */
	private Integer id;//记录号, 按车汇总时为条数
	private Integer vhcid;//车辆ID
	private String vhcCode;//车牌号
	/**
	 * Kept as text, so ordering by time depends on the text format being sortable.
	 */
	private String beginTime;//开始时间
	private String endTime;//结束时间
	/**
	 * A count of minutes; for example, 90 means an hour and a half.
	 */
	private Integer times;//分钟数
	/**
	 * A per-hour rate, so the fuel used over a span is this rate times times divided by 60; for
	 * example, 4.0 per hour over 90 minutes is 6.0.
	 */
	private Float hourOil;//每小时油耗
	private String cstate;//状态描述
	/**
	 * Float keeps about 7 significant digits.
	 */
	private Float distance;//里程
	/**
	 * Free-text locations with no parsing here.
	 */
	private String beginPso;//开始位置
	private String endPso;//结束位置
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
	public String getVhcCode() {
		return vhcCode;
	}
	public void setVhcCode(String vhcCode) {
		this.vhcCode = vhcCode;
	}
	public String getBeginTime() {
		return beginTime;
	}
	public void setBeginTime(String beginTime) {
		this.beginTime = beginTime;
	}
	public String getEndTime() {
		return endTime;
	}
	public void setEndTime(String endTime) {
		this.endTime = endTime;
	}
	public Integer getTimes() {
		return times;
	}
	public void setTimes(Integer times) {
		this.times = times;
	}
	public Float getHourOil() {
		return hourOil;
	}
	public void setHourOil(Float hourOil) {
		this.hourOil = hourOil;
	}
	public String getCstate() {
		return cstate;
	}
	public void setCstate(String cstate) {
		this.cstate = cstate;
	}
	public Float getDistance() {
		return distance;
	}
	public void setDistance(Float distance) {
		this.distance = distance;
	}
	public String getBeginPso() {
		return beginPso;
	}
	public void setBeginPso(String beginPso) {
		this.beginPso = beginPso;
	}
	public String getEndPso() {
		return endPso;
	}
	public void setEndPso(String endPso) {
		this.endPso = endPso;
	}
}
