/*
 * Carries one vehicle's position ready for display: its id, plate, receive time, coordinates,
 * driver name and phone, state, place text, heading and speed. Unlike PositionLast it also holds
 * the plate and driver details. Every field is a wrapper or reference type, so any of them can be
 * null.
 */
package cn.lantaria.pojo;

import java.util.Date;

/**
 * 车辆位置信息（PositionDaoImpl.getPositionInfo 填充，地图页面显示）
 */
public class PositionInfo {
	private Integer id;
	private String carNum;// 车牌号码
	private Date receiptTime;// 接收时间
	private Float lat, lng;// 纬度、经度（已加校正值）
	private String driverName;// 司机
	private String state;// 状态
	private String memo;// 位置描述
	private String phone;// 司机电话
	/**
	 * Heading is a Short and speed a Float; PositionLast keeps the same two values under the names
	 * direction and speed.
	 */
	private Short dir;// 方向
	private Float veo;// 速度

	public Integer getId() {
		return id;
	}
	public void setId(Integer id) {
		this.id = id;
	}
	public String getCarNum() {
		return carNum;
	}
	public void setCarNum(String carNum) {
		this.carNum = carNum;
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
	public String getDriverName() {
		return driverName;
	}
	public void setDriverName(String driverName) {
		this.driverName = driverName;
	}
	public String getState() {
		return state;
	}
	public void setState(String state) {
		this.state = state;
	}
	public String getMemo() {
		return memo;
	}
	public void setMemo(String memo) {
		this.memo = memo;
	}
	public String getPhone() {
		return phone;
	}
	public void setPhone(String phone) {
		this.phone = phone;
	}
	public Short getDir() {
		return dir;
	}
	public void setDir(Short dir) {
		this.dir = dir;
	}
	public Float getVeo() {
		return veo;
	}
	public void setVeo(Float veo) {
		this.veo = veo;
	}
}
