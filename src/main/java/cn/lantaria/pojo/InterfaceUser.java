/*
 * Links one user to one interface through userId and interId, with state saying whether it is
 * open; apart from this pair it has no key field of its own.
 */
package cn.lantaria.pojo;

import java.io.Serializable;

/**
 * 用户开通的接口
 *
 */
public class InterfaceUser implements Serializable {

	private Integer userId;//用户ID
	private Integer interId;//接口ID
	private Integer state;//开通状态,0未开通

	public Integer getUserId() {
		return userId;
	}

	public void setUserId(Integer userId) {
		this.userId = userId;
	}

	public Integer getInterId() {
		return interId;
	}

	public void setInterId(Integer interId) {
		this.interId = interId;
	}

	public Integer getState() {
		return state;
	}

	public void setState(Integer state) {
		this.state = state;
	}

}
