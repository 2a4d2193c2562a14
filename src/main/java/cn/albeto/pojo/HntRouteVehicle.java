/*
 * Links a vehicle to a route, with the contract and task sheet numbers stored on the same row.
 */
package cn.albeto.pojo;

import java.io.Serializable;

/**
 * 表：HntRouteVehicle 路线上的车辆
 */
public class HntRouteVehicle implements Serializable {

	private Integer id;
	/**
	 * Holds the id of an HntRoute, not the route itself.
	 */
	private Integer routeId;//路线
	private String htbh;//合同编号
	private String rwdbh;//任务单编号
	/**
	 * Integer vehicle id. It is null until set.
	 */
	private Integer vhcId;//车辆

	public Integer getId() {
		return id;
	}

	public void setId(Integer id) {
		this.id = id;
	}

	public Integer getRouteId() {
		return routeId;
	}

	public void setRouteId(Integer routeId) {
		this.routeId = routeId;
	}

	public String getHtbh() {
		return htbh;
	}

	public void setHtbh(String htbh) {
		this.htbh = htbh;
	}

	public String getRwdbh() {
		return rwdbh;
	}

	public void setRwdbh(String rwdbh) {
		this.rwdbh = rwdbh;
	}

	public Integer getVhcId() {
		return vhcId;
	}

	public void setVhcId(Integer vhcId) {
		this.vhcId = vhcId;
	}
}
