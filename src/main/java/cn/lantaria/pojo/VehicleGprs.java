/*
 * Pairs a vehicle's plate number with the GPRS number bound to it, both as strings in a
 * Serializable bean.
 */
package cn.lantaria.pojo;

import java.io.Serializable;

/**
 * 车辆的车牌号和GPRS
 *
 */

public class VehicleGprs implements Serializable {

	/**
	 * 车牌号
	 */
	private String vehicleNum;

	/**
	 * 车辆绑定的GPRS号
	 */
	private String gprsNum;

	public VehicleGprs() {
		super();
	}

	/**
	 * Stores both values unchecked; the no-arg constructor leaves them null.
	 */
	public VehicleGprs(String vehicleNum, String gprsNum) {
		super();
		this.vehicleNum = vehicleNum;
		this.gprsNum = gprsNum;
	}

	public String getVehicleNum() {
		return vehicleNum;
	}

	public void setVehicleNum(String vehicleNum) {
		this.vehicleNum = vehicleNum;
	}

	public String getGprsNum() {
		return gprsNum;
	}

	public void setGprsNum(String gprsNum) {
		this.gprsNum = gprsNum;
	}

}
