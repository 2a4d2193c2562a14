/*
 * Extends Rw with a contract's summary numbers: car count, planned volume and delivered volume.
 */
package cn.albeto.pojo;

/**
 * 合同（或其一个站点）的汇总 (Rw 的字段)：站点数或站点、车数、计划用量、实际发货
 */
public class RenWuJson extends Rw {

	/**
	 * Kept as text so it can carry either a count of stations or a station name.
	 */
	private String scbm;//站点数或站点
	/**
	 * Primitive fields default to 0, so an unset count or volume reads as 0 rather than null.
	 */
	private int cs;//车数
	private float jhyl;//计划用量
	private float sjfh;//实际发货

	public String getScbm() {
		return scbm;
	}

	public void setScbm(String scbm) {
		this.scbm = scbm;
	}

	public int getCs() {
		return cs;
	}

	public void setCs(int cs) {
		this.cs = cs;
	}

	public float getJhyl() {
		return jhyl;
	}

	public void setJhyl(float jhyl) {
		this.jhyl = jhyl;
	}

	public float getSjfh() {
		return sjfh;
	}

	public void setSjfh(float sjfh) {
		this.sjfh = sjfh;
	}
}
