/*
 * Holds one account record as private fields only: login name and password, enable state and
 * expiry, role, per-feature right flags, counts of groups, vehicles and sub-accounts, company
 * branding and contact details, owning client and server, and a soft-delete flag.
 */
package cn.lantaria.pojo;

import java.sql.Date;

public class Interface {
	private String uname;         //用户名
	private String upass;         //密码
	private int ID;               //用户所属;
	/**
	 * This and the other dates here are java.sql.Date, a date-only subclass of java.util.Date,
	 * while the vehicle classes declare java.util.Date.
	 */
	private Date createtime;
	private String creater;

	private int isenable;        //帐户是否禁用0正常，-100异常;
	private Date overduetime;    //到期时间;
	private int usertype;         //用户类型 0-系统管理员，1-企业管理员，10-企业普通资员;
	private int groupcount;       //用户分组数量;
	private int vhccount;         //帐号下车量数量;
	private int usercount;        //帐户下子帐户数量;

	private int groupright;       //用户分组功能权限，0无，1有　;
	private int vhcright;         //车量管理功能权限，0无，－1有;
	private int userright;       //用户管理功能权限，0无，－1有;

	private Date activetime;     //帐户激活时间;
	private int state;           //用户状态 0，1;
	private int logincounter;

	private int modefyflag;
	private int opright;

	private String companynameString;
	private String companyurlString;
	private String companycopyright;
	private String companlogoString;
	private String companytelString;
	private String companyfax;
	private String companyaddr;
	private int companypostcode;

	private String qq;
	private String email;
	private String phone;
	private String msn;

	private int seenext;


	private int entcode;
	private int clientID; //客户id
	private int serverId;//服务器ID
	private int del;//软删除,1删除,0未删除




}
