/*
 * Carries one vehicle colour row, an Integer id and a name, both null until set.
 */
package cn.lantaria.jiekou.model;

/**
 * 车辆颜色 (表 Color)
 */
public class Color implements java.io.Serializable {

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
