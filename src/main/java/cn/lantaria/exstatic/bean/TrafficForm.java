/*
 * Carries one trip record: vehicle id and name, driver and group names, start and end times, start
 * and end places, distance, average speed and accumulated time. It is a plain bean with a getter
 * and setter per field and no logic, so values are neither checked nor converted.
 */
package cn.lantaria.exstatic.bean;

public class TrafficForm {
	/*
	 * 车辆ID
	 */
	private Integer vid;
	/*
	 * 开始时间
	 */
	private String btime;
	/*
	 * 结束时间
	 */
	private String etime;
	/*
	 * 行驶里程
	 */
	private Float distance;
	/*
	 * 平均行驶速度
	 */
	private Float maveo;
	/*
	 * 起始地点
	 */
	private String baddr;
	/*
	 * 结束地点
	 */
	private String eaddr;
	/*
	 * 驾驶员名称
	 */
	private String dname;
	/*
	 * 车辆名称
	 */
	private String vname;
	/*
	 * 组别名称
	 */
	private String gname;
	/*
	 * 累计时间
	 */
	private Float timeTaken;

	public Integer getVid() {
		return vid;
	}

	public void setVid(Integer vid) {
		this.vid = vid;
	}

	/**
	 * Times are held as text, so their format is whatever the code that sets them writes.
	 */
	public String getBtime() {
		return btime;
	}

	public void setBtime(String btime) {
		this.btime = btime;
	}

	public String getEtime() {
		return etime;
	}

	public void setEtime(String etime) {
		this.etime = etime;
	}

	/**
	 * Returns null until a distance is set, as do the speed and time getters.
	 */
	public Float getDistance() {
		return distance;
	}

	public void setDistance(Float distance) {
		this.distance = distance;
	}

	public Float getMaveo() {
		return maveo;
	}

	public void setMaveo(Float maveo) {
		this.maveo = maveo;
	}

	public String getBaddr() {
		return baddr;
	}

	public void setBaddr(String baddr) {
		this.baddr = baddr;
	}

	public String getEaddr() {
		return eaddr;
	}

	public void setEaddr(String eaddr) {
		this.eaddr = eaddr;
	}

	public String getDname() {
		return dname;
	}

	public void setDname(String dname) {
		this.dname = dname;
	}

	public String getVname() {
		return vname;
	}

	public void setVname(String vname) {
		this.vname = vname;
	}

	public String getGname() {
		return gname;
	}

	public void setGname(String gname) {
		this.gname = gname;
	}

	public Float getTimeTaken() {
		return timeTaken;
	}

	public void setTimeTaken(Float timeTaken) {
		this.timeTaken = timeTaken;
	}

}
