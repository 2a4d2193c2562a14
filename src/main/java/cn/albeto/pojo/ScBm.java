/*
 * Holds a station row: a text id and the station name.
 */
package cn.albeto.pojo;

import java.io.Serializable;

/**
 * 站点
 */
public class ScBm implements Serializable {

	private String id;
	private String scbm;//生产部门（站点）

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getScbm() {
		return scbm;
	}

	public void setScbm(String scbm) {
		this.scbm = scbm;
	}
}
