/*
 * Holds one monitor account: id, login name, password text and an Integer userType; this class
 * stores the password exactly as it is given and does no hashing.
 */
package cn.lantaria.pojo;

/**
 * 监控员 (表 [User])
 */
public class User implements java.io.Serializable {

	private Integer id;
	private String uname;         //监控员名称
	private String upass;         //密码
	private Integer userType;     //用户类型 0-系统管理员，1-企业管理员，10-企业普通资员

	public Integer getId() {
		return id;
	}

	public void setId(Integer id) {
		this.id = id;
	}

	public String getUname() {
		return uname;
	}

	public void setUname(String uname) {
		this.uname = uname;
	}

	public String getUpass() {
		return upass;
	}

	public void setUpass(String upass) {
		this.upass = upass;
	}

	public Integer getUserType() {
		return userType;
	}

	public void setUserType(Integer userType) {
		this.userType = userType;
	}
}
