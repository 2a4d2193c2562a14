/*
 * Carries one vehicle type row, an Integer id and a display name, both null until set.
 */
package cn.lantaria.jiekou.model;

/**
 * 车辆类型 (表 VehicleType)
 */
public class VehicleType implements java.io.Serializable {

	private Integer id;
	private String name;

	public Integer getId() {
		return id;
	}

	public void setId(Integer id) {
		this.id = id;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}
}
