/*
 * Holds one vehicle serving a contract: a text id, the truck number and the driver.
 */
package cn.albeto.pojo;

import java.io.Serializable;

/**
 * 合同的运输车辆及司机
 */
public class VehicleInfo implements Serializable {

	private String id;
	private String ysch;//运输车号
	private String sj;//司机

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

	public String getSj() {
		return sj;
	}

	public void setSj(String sj) {
		this.sj = sj;
	}
}
