/*
 * Holds the latest reported fix of one vehicle: receive time, latitude and longitude, a state
 * text, a place description, heading and speed. There is no separate row id, so vehicleId is both
 * the link to the vehicle and the identity of the row.
 */
package cn.lantaria.pojo;

import java.util.Date;

/**
 * 车辆最后位置（表 Position_Last，每车一行）
 */
public class PositionLast {
	private Integer vehicleId;// 车辆ID
	private Date receiptTime;// 接收时间
	private Float lat, lng;// 纬度、经度
	/**
	 * state2 is kept as plain text, not as a number code.
	 */
	private String state2;// 状态2
	private String memo;// 位置描述
	private Short direction;// 方向
	private Float speed;// 速度

	public Integer getVehicleId() {
		return vehicleId;
	}
	public void setVehicleId(Integer vehicleId) {
		this.vehicleId = vehicleId;
	}
	public Date getReceiptTime() {
		return receiptTime;
	}
	public void setReceiptTime(Date receiptTime) {
		this.receiptTime = receiptTime;
	}
	public Float getLat() {
		return lat;
	}
	public void setLat(Float lat) {
		this.lat = lat;
	}
	public Float getLng() {
		return lng;
	}
	public void setLng(Float lng) {
		this.lng = lng;
	}
	public String getState2() {
		return state2;
	}
	public void setState2(String state2) {
		this.state2 = state2;
	}
	public String getMemo() {
		return memo;
	}
	public void setMemo(String memo) {
		this.memo = memo;
	}
	public Short getDirection() {
		return direction;
	}
	public void setDirection(Short direction) {
		this.direction = direction;
	}
	public Float getSpeed() {
		return speed;
	}
	public void setSpeed(Float speed) {
		this.speed = speed;
	}
}
