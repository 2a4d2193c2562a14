/*
 * A serializable pair of id and ysch Strings, set by constructor or setter.
 */
package cn.albeto.pojo;

import java.io.Serializable;

public class Ysch implements Serializable {
	
	private String id;//计算字段 用户主键关联
	/**
	 * Kept as one String; nothing in this class splits it on commas, so callers do that
	 * themselves.
	 */
	private String ysch;//浇灌单位 逗号分隔
	
	public Ysch() {
	}

	public Ysch(String id) {
		super();
		this.id = id;
	}
	
	public Ysch(String id, String ysch) {
		super();
		this.id = id;
		this.ysch = ysch;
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

}
