/*
 * Composite key made of user id, mobile id and cmd id, all Integers; it implements Serializable,
 * as Hibernate requires of composite identifier classes.
 */
package cn.lantaria.weizhi.entity;

import java.io.Serializable;

/**
 * right_user_mobile_cmd 的联合主键：用户、设备类型、指令掩码
 */
public class RightUserMobileCmdId implements Serializable {

	private Integer userid;
	private Integer mobileid;
	private Integer cmdid;

	public Integer getUserid() {
		return userid;
	}

	public void setUserid(Integer userid) {
		this.userid = userid;
	}

	public Integer getMobileid() {
		return mobileid;
	}

	public void setMobileid(Integer mobileid) {
		this.mobileid = mobileid;
	}

	public Integer getCmdid() {
		return cmdid;
	}

	public void setCmdid(Integer cmdid) {
		this.cmdid = cmdid;
	}
}
