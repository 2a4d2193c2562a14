/*
 * Plain bean for one driver: an Integer id plus name and phone text, all null until set; it is not
 * Serializable.
 */
package cn.lantaria.pojo;

/**
 * 司机（车辆的 driverId 指向它）
 */
public class Driver {
	private Integer id;
	private String driverName;// 司机姓名
	private String phone;// 电话

	public Integer getId() {
		return id;
	}
	public void setId(Integer id) {
		this.id = id;
	}
	public String getDriverName() {
		return driverName;
	}
	public void setDriverName(String driverName) {
		this.driverName = driverName;
	}
	public String getPhone() {
		return phone;
	}
	public void setPhone(String phone) {
		this.phone = phone;
	}
}
