/*
 * Carries one vehicle's position snapshot for display: its plate, the receive time as text, speed,
 * state text, a place description and map latitude and longitude. It exposes them through plain
 * getters and setters with no validation.
 */
package cn.lantaria.pojo;

import java.io.Serializable;

/**
 * 车辆位置状态类
 *
 */
public class Position implements Serializable{

	/**
	 * 车牌号
	 */
	private String vehCode;
	/**
	 * 接收到消息的时间
	 */
	private String recvtime;
	/**
	 * 速度，单位km/h
	 */
	private Float veo;
	/**
	 * 汽车状态
	 */
	private String state;
	/**
	 * 大概的地理描述 ，例如耒阳市
	 */
	private String pos;
	/**
	 * 用于在地图上显示标记的位置，百度地图的类型
	 */
	private Float lat ,lng;

	/**
	 * Leaves every field null, including the Float wrappers veo, lat and lng.
	 */
	public Position() {
		super();
	}

	/**
	 * Sets only the plate; the remaining six fields stay null until their setters run.
	 */
	public Position(String vehCode) {
		super();
		this.vehCode = vehCode;
	}


	/**
	 * Stores each argument as given; recvtime is free text, so no time format is checked.
	 */
	public Position( String vehCode, String recvtime, Float veo,
			String state, String pos, Float lat, Float lng) {
		super();

		this.vehCode = vehCode;

		this.recvtime = recvtime;
		this.veo = veo;
		this.state = state;
		this.pos = pos;
		this.lat = lat;
		this.lng = lng;
	}

	public String getVehCode() {
		return vehCode;
	}

	public void setVehCode(String vehCode) {
		this.vehCode = vehCode;
	}

	public String getRecvtime() {
		return recvtime;
	}

	public void setRecvtime(String recvtime) {
		this.recvtime = recvtime;
	}

	public Float getVeo() {
		return veo;
	}

	public void setVeo(Float veo) {
		this.veo = veo;
	}

	public String getState() {
		return state;
	}

	public void setState(String state) {
		this.state = state;
	}

	public String getPos() {
		return pos;
	}

	public void setPos(String pos) {
		this.pos = pos;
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


}
