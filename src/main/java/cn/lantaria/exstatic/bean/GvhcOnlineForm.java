/*
 * Holds one group's vehicle-online figures for a day: group name and id, total and online vehicle
 * counts, an online rate, and a day string. All of these are exposed through plain getters and
 * setters.
 */
package cn.lantaria.exstatic.bean;

public class GvhcOnlineForm {

	private String GroupName		;//组别名称//
	private Integer GroupID		;//组别ID//
	private Integer AllCount	;//车辆总数//
	private Integer OnlineCount	;//在线车辆数//
	/**
	 * The rate is an Integer, so any value set here has no fractional part. Nothing in this class
	 * computes it from the two counts.
	 */
	private Integer onlinerate	;//在线率//
	private String g_day;

	public Integer getOnlinerate() {
		return onlinerate;
	}

	public void setOnlinerate(Integer onlinerate) {
		this.onlinerate = onlinerate;
	}

	public String getG_day() {
		return g_day;
	}
	
	public void setG_day(String g_day) {
		this.g_day = g_day;
	}
	
	public String getGroupName() {
		return GroupName;
	}
	public void setGroupName(String groupName) {
		GroupName = groupName;
	}
	public Integer getGroupID() {
		return GroupID;
	}
	public void setGroupID(Integer groupID) {
		GroupID = groupID;
	}
	public Integer getAllCount() {
		return AllCount;
	}
	public void setAllCount(Integer allCount) {
		AllCount = allCount;
	}
	public Integer getOnlineCount() {
		return OnlineCount;
	}
	public void setOnlineCount(Integer onlineCount) {
		OnlineCount = onlineCount;
	}
	
	

	
	
}
