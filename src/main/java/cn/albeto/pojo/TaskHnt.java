/*
 * Holds a task's commissioning company, site, haul distance and number of cars.
 */
package cn.albeto.pojo;

import java.io.Serializable;

/**
 * 任务单的委托单位及车数
 */
public class TaskHnt implements Serializable {

	private String id;
	private String weituoCompany;//委托单位
	/**
	 * Kept as text, so comparing or summing distances needs parsing first.
	 */
	private String distance;//运距
	private String usedCompany;//施工地点
	/**
	 * Integer, so an unknown count stays null rather than 0.
	 */
	private Integer carCount;//车数

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getWeituoCompany() {
		return weituoCompany;
	}

	public void setWeituoCompany(String weituoCompany) {
		this.weituoCompany = weituoCompany;
	}

	public String getDistance() {
		return distance;
	}

	public void setDistance(String distance) {
		this.distance = distance;
	}

	public String getUsedCompany() {
		return usedCompany;
	}

	public void setUsedCompany(String usedCompany) {
		this.usedCompany = usedCompany;
	}

	public Integer getCarCount() {
		return carCount;
	}

	public void setCarCount(Integer carCount) {
		this.carCount = carCount;
	}
}
