/*
 * Models one vehicle record as a Serializable bean: identifiers linking terminal, driver, type,
 * color, client and server, the plate and device codes, login settings, enable and expiry state,
 * control and fuel-tank flags, and a soft-delete marker. Every field is a wrapper or object type,
 * so any of them may be null. Values enter through the 24-argument constructor or one setter per
 * field and leave through the matching getters, with no checks or derived values in between.
 */
package cn.lantaria.pojo;

import java.io.Serializable;
import java.util.Date;

public class Vehicle implements Serializable{

	private Integer id;//主键
	private Integer mobileId;//终端ID
	private Integer driverId;//司机ID
	private Integer vehicleTypeId;//车辆类型ID
	private Integer colorId;//颜色ID //对车辆颜色进行描述，如：绿色、金色等
	private String carNum;//车牌号
	private String chejiNum;//车辆识别码，车辆对应的辆号，例如：C000001，这是车辆在服务器中的唯一识别码
	private String yuyingNum;//运营证/合同号，运营证编号、合同编号
	private String shujuNum;//电脑号，设备在服务器中的唯一识别码
	/**
	 * Held separately from shujuNum with its own setter, so nothing here keeps the two equal.
	 */
	private String gprsNum;//SIM卡号码，目前与电脑号相同，以后将改为独有属性
	private String chejiPass;//车机识别码，用于车机与服务器交互的唯一识别码，当服务器收到车机发送的识别码时，将与此的保存的识别码进行比对
	/**
	 * getCreatetime returns this same Date object, so a caller that mutates it changes the stored
	 * time; overduetime behaves the same way.
	 */
	private Date createtime;//创建时间，本条记录的录入日期
	private Integer creater;//创建人主键1,系统管理员，为创建人主键
	private String loginpass;//登录密码
	private Integer loginenable;//是否允许登录
	private Integer isenable;//是否启用，本条记录使用状态
	private Date overduetime;//到期时间
	/**
	 * Only stored; this class never adds it to overduetime, so setting months leaves the expiry
	 * unchanged.
	 */
	private Integer months;//服务期限 /月/，保存者当前到期时间+月数=新到期时间
	/**
	 * Nothing restricts the value to 0 or 2; any Integer, including null, is stored.
	 */
	private Integer pswstate;//控制状态，0:熄火，2、启动
	/**
	 * Here 2 means no tank, not 0, unlike del where 0 means not deleted; check against 1 or 2
	 * rather than treating it as a boolean.
	 */
	private Integer oilbox;//有无油箱，1：有、2：无
	private String remark;//备注
	private Integer clientId;//主机公司ID
	private Integer serverid;//服务器ID
	private Integer del;//软删除,1删除,0未删除
	/**
	 * Leaves all fields null; unboxing a getter such as getIsenable into an int then throws
	 * NullPointerException.
	 */
	public Vehicle(){}
	public Integer getId() {
		return id;
	}
	public void setId(Integer id) {
		this.id = id;
	}
	public Integer getMobileId() {
		return mobileId;
	}
	public void setMobileId(Integer mobileId) {
		this.mobileId = mobileId;
	}
	public Integer getDriverId() {
		return driverId;
	}
	public void setDriverId(Integer driverId) {
		this.driverId = driverId;
	}
	public Integer getVehicleTypeId() {
		return vehicleTypeId;
	}
	public void setVehicleTypeId(Integer vehicleTypeId) {
		this.vehicleTypeId = vehicleTypeId;
	}
	public Integer getColorId() {
		return colorId;
	}
	public void setColorId(Integer colorId) {
		this.colorId = colorId;
	}
	public String getCarNum() {
		return carNum;
	}
	public void setCarNum(String carNum) {
		this.carNum = carNum;
	}
	public String getChejiNum() {
		return chejiNum;
	}
	public void setChejiNum(String chejiNum) {
		this.chejiNum = chejiNum;
	}
	public String getYuyingNum() {
		return yuyingNum;
	}
	public void setYuyingNum(String yuyingNum) {
		this.yuyingNum = yuyingNum;
	}
	public String getShujuNum() {
		return shujuNum;
	}
	public void setShujuNum(String shujuNum) {
		this.shujuNum = shujuNum;
	}
	public String getGprsNum() {
		return gprsNum;
	}
	public void setGprsNum(String gprsNum) {
		this.gprsNum = gprsNum;
	}
	public String getChejiPass() {
		return chejiPass;
	}
	public void setChejiPass(String chejiPass) {
		this.chejiPass = chejiPass;
	}
	public Date getCreatetime() {
		return createtime;
	}
	public void setCreatetime(Date createtime) {
		this.createtime = createtime;
	}
	public Integer getCreater() {
		return creater;
	}
	public void setCreater(Integer creater) {
		this.creater = creater;
	}
	public String getLoginpass() {
		return loginpass;
	}
	public void setLoginpass(String loginpass) {
		this.loginpass = loginpass;
	}
	public Integer getLoginenable() {
		return loginenable;
	}
	public void setLoginenable(Integer loginenable) {
		this.loginenable = loginenable;
	}
	public Integer getIsenable() {
		return isenable;
	}
	public void setIsenable(Integer isenable) {
		this.isenable = isenable;
	}
	public Date getOverduetime() {
		return overduetime;
	}
	public void setOverduetime(Date overduetime) {
		this.overduetime = overduetime;
	}
	public Integer getMonths() {
		return months;
	}
	public void setMonths(Integer months) {
		this.months = months;
	}
	public Integer getPswstate() {
		return pswstate;
	}
	public void setPswstate(Integer pswstate) {
		this.pswstate = pswstate;
	}
	public Integer getOilbox() {
		return oilbox;
	}
	public void setOilbox(Integer oilbox) {
		this.oilbox = oilbox;
	}
	public String getRemark() {
		return remark;
	}
	public void setRemark(String remark) {
		this.remark = remark;
	}
	public Integer getClientId() {
		return clientId;
	}
	public void setClientId(Integer clientId) {
		this.clientId = clientId;
	}
	public Integer getServerid() {
		return serverid;
	}
	public void setServerid(Integer serverid) {
		this.serverid = serverid;
	}
	public Integer getDel() {
		return del;
	}
	/**
	 * Any Integer is accepted; the 1 and 0 meanings are a convention only.
	 */
	public void setDel(Integer del) {
		this.del = del;
	}
	/**
	 * Assigns the 24 arguments to fields in declaration order. Many neighbours share a type, so
	 * swapping carNum and chejiNum, or loginenable and isenable, still compiles and silently
	 * stores each value in the other field.
	 */
	public Vehicle(Integer id, Integer mobileId, Integer driverId, Integer vehicleTypeId, Integer colorId, String carNum,
			String chejiNum, String yuyingNum, String shujuNum, String gprsNum, String chejiPass, Date createtime,
			Integer creater, String loginpass, Integer loginenable, Integer isenable, Date overduetime, Integer months,
			Integer pswstate, Integer oilbox, String remark, Integer clientId, Integer serverid, Integer del) {
		super();
		this.id = id;
		this.mobileId = mobileId;
		this.driverId = driverId;
		this.vehicleTypeId = vehicleTypeId;
		this.colorId = colorId;
		this.carNum = carNum;
		this.chejiNum = chejiNum;
		this.yuyingNum = yuyingNum;
		this.shujuNum = shujuNum;
		this.gprsNum = gprsNum;
		this.chejiPass = chejiPass;
		this.createtime = createtime;
		this.creater = creater;
		this.loginpass = loginpass;
		this.loginenable = loginenable;
		this.isenable = isenable;
		this.overduetime = overduetime;
		this.months = months;
		this.pswstate = pswstate;
		this.oilbox = oilbox;
		this.remark = remark;
		this.clientId = clientId;
		this.serverid = serverid;
		this.del = del;
	}
	
	
	
	
}
