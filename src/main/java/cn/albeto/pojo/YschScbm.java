/*
 * A serializable bean linking an ysch value to an scbm value under an id; all three are plain
 * Strings set by constructor or setter.
 */
package cn.albeto.pojo;

import java.io.Serializable;

public class YschScbm implements Serializable {
	
	/**
	 * Nothing here derives id from other data; it holds only what is passed in.
	 */
	private String id;//分析车辆主键获得
	private String ysch;//浇灌单位
	private String scbm;//水槽标码
	
	public YschScbm() {
	}
	
	public YschScbm(String id) {
		super();
		this.id = id;
	}

	public YschScbm(String id, String ysch, String scbm) {
		super();
		this.id = id;
		this.ysch = ysch;
		this.scbm = scbm;
	}

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getYsch() {
		return ysch;
	}

	public void setYsch(String ysch) {
		this.ysch = ysch;
	}

	public String getScbm() {
		return scbm;
	}

	public void setScbm(String scbm) {
		this.scbm = scbm;
	}

}
