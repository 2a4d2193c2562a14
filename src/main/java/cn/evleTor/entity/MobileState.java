/*
 * Holds one state text for a mobile, with its id, the mobile's id and a sequence number.
 */
package cn.evleTor.entity;

/**
 * 手机状态: one state text recorded for a mobile, ordered by number.
 */
public class MobileState implements java.io.Serializable {

	/**
	 * All fields are Integer or String, so each can be null until set.
	 */
	private Integer id;
	private Integer mobileID;
	/**
	 * A wrapper type, so any sorting by number must handle nulls.
	 */
	private Integer number;
	private String state;

	public Integer getId() {
		return id;
	}

	public void setId(Integer id) {
		this.id = id;
	}

	public Integer getMobileID() {
		return mobileID;
	}

	public void setMobileID(Integer mobileID) {
		this.mobileID = mobileID;
	}

	public Integer getNumber() {
		return number;
	}

	public void setNumber(Integer number) {
		this.number = number;
	}

	public String getState() {
		return state;
	}

	public void setState(String state) {
		this.state = state;
	}
}
