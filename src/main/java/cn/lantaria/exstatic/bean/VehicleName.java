/*
 * Holds one vehicle's identity, communication numbers, icon and type ids.
 */
package cn.lantaria.exstatic.bean;

/**
 * 树中的一辆车
 */
public class VehicleName {
	/**
	 * Every field is a wrapper or String, so any of them can be null until set.
	 */
	private Integer id;//车辆ID
	private String vehicleName;//车牌号
	private String aliases;//别名
	/**
	 * Both numbers are kept as text, so leading zeros survive.
	 */
	private String simCode;//车机号码
	private String gprsCode;//GPRS号码
	/**
	 * Integer codes with no set of allowed values checked here.
	 */
	private Integer icon;//图标
	/**
	 * Holds a type id per its comment despite its name.
	 */
	private Integer mobileId;//车机类型
	/**
	 * An id only; the matching type record is looked up elsewhere.
	 */
	private Integer vehicleTypeId;//车辆类型
	public Integer getId() {
		return id;
	}
	public void setId(Integer id) {
		this.id = id;
	}
	public String getVehicleName() {
		return vehicleName;
	}
	public void setVehicleName(String vehicleName) {
		this.vehicleName = vehicleName;
	}
	public String getAliases() {
		return aliases;
	}
	public void setAliases(String aliases) {
		this.aliases = aliases;
	}
	public String getSimCode() {
		return simCode;
	}
	public void setSimCode(String simCode) {
		this.simCode = simCode;
	}
	public String getGprsCode() {
		return gprsCode;
	}
	public void setGprsCode(String gprsCode) {
		this.gprsCode = gprsCode;
	}
	public Integer getIcon() {
		return icon;
	}
	public void setIcon(Integer icon) {
		this.icon = icon;
	}
	public Integer getMobileId() {
		return mobileId;
	}
	public void setMobileId(Integer mobileId) {
		this.mobileId = mobileId;
	}
	public Integer getVehicleTypeId() {
		return vehicleTypeId;
	}
	public void setVehicleTypeId(Integer vehicleTypeId) {
		this.vehicleTypeId = vehicleTypeId;
	}
}
