/*
 * Holds a vehicle group's id and name with its list of vehicles.
 */
package cn.lantaria.exstatic.bean;

import java.util.ArrayList;
import java.util.List;

/**
 * 车辆组及组内车辆 (VehicleName)
 */
public class Group {
	private Integer id;//组ID
	private String groupName;//组名
	/**
	 * Starts as an empty list and has no setter, so it is never null and callers fill it through
	 * getData. Its raw List type lets any element type in.
	 */
	private List data = new ArrayList();//组内车辆
	public Integer getId() {
		return id;
	}
	public void setId(Integer id) {
		this.id = id;
	}
	public String getGroupName() {
		return groupName;
	}
	public void setGroupName(String groupName) {
		this.groupName = groupName;
	}
	public List getData() {
		return data;
	}
}
