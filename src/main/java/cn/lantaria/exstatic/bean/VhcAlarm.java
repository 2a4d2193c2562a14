/*
 * Holds one vehicle's alarm total with its plate.
 */
package cn.lantaria.exstatic.bean;

/**
 * 车辆报警次数 (vhcalarm 按车统计)
 */
public class VhcAlarm {
	/**
	 * The vehicle id, not a row id.
	 */
	private Integer id;//车辆ID
	/**
	 * Integer, so a vehicle with no count set reads null, not 0.
	 */
	private Integer acccount;//报警次数
	private String vname;//车牌号
	public Integer getId() {
		return id;
	}
	public void setId(Integer id) {
		this.id = id;
	}
	public Integer getAcccount() {
		return acccount;
	}
	public void setAcccount(Integer acccount) {
		this.acccount = acccount;
	}
	public String getVname() {
		return vname;
	}
	public void setVname(String vname) {
		this.vname = vname;
	}
}
