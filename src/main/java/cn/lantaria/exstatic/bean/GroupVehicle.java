/*
 * Holds one row pairing a group id and name with a vehicle id and plate.
 */
package cn.lantaria.exstatic.bean;

/**
 * 车辆组中的一辆车
 */
public class GroupVehicle {
	/**
	 * Each row repeats the group fields, so rows with the same gid can be collected into one
	 * Group.
	 */
	private Integer gid;//组ID
	private String gname;//组名
	private Integer vid;//车辆ID
	private String vhcCode;//车牌号
	public Integer getGid() {
		return gid;
	}
	public void setGid(Integer gid) {
		this.gid = gid;
	}
	public String getGname() {
		return gname;
	}
	public void setGname(String gname) {
		this.gname = gname;
	}
	public Integer getVid() {
		return vid;
	}
	public void setVid(Integer vid) {
		this.vid = vid;
	}
	public String getVhcCode() {
		return vhcCode;
	}
	public void setVhcCode(String vhcCode) {
		this.vhcCode = vhcCode;
	}
}
