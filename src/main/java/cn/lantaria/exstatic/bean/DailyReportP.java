/*
 * Adds a day-distance field to the daily summary fields.
 */
package cn.lantaria.exstatic.bean;

/**
 * 车辆某一天的日报 (daily_report): 日摘要加日里程
 */
public class DailyReportP extends DailyReport {
	/**
	 * Set separately from chazhi; nothing here ties the two together.
	 */
	private Float distance;//日里程
	public Float getDistance() {
		return distance;
	}
	public void setDistance(Float distance) {
		this.distance = distance;
	}
}
