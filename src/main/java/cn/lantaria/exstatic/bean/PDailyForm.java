/*
 * Holds one day's distance for one vehicle, for the mobile view.
 */
package cn.lantaria.exstatic.bean;

/**
 * 手机端日里程一条
 */
public class PDailyForm {
	private Integer vid;//车辆ID
	private String vname;//车牌号
	/**
	 * Primitive int, so a missing value reads as 0 and fractional distances cannot be stored; 12.7
	 * would have to be rounded or cut to 12 before setting.
	 */
	private int daydis;//日里程
	private String createtime;//日期
	public Integer getVid() {
		return vid;
	}
	public void setVid(Integer vid) {
		this.vid = vid;
	}
	public String getVname() {
		return vname;
	}
	public void setVname(String vname) {
		this.vname = vname;
	}
	public int getDaydis() {
		return daydis;
	}
	public void setDaydis(int daydis) {
		this.daydis = daydis;
	}
	public String getCreatetime() {
		return createtime;
	}
	public void setCreatetime(String createtime) {
		this.createtime = createtime;
	}
}
