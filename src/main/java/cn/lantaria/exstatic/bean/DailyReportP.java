package cn.lantaria.exstatic.bean;

/**
 * 车辆某一天的日报 (daily_report)
 */
public class DailyReportP {
	private Integer id;
	private Integer vhcid;//车辆ID
	private Float addoil;//加油量
	private Float leakoil;//漏油量
	private Float begin_oil;//起始油量
	private Float end_oil;//结束油量
	private Float begin_dis;//起始里程
	private Float end_dis;//结束里程
	private String createtime;//日期
	private Float chazhi;//里程差
	private String vname;//车牌号
	private Float distance;//日里程
	public Integer getId() {
		return id;
	}
	public void setId(Integer id) {
		this.id = id;
	}
	public Integer getVhcid() {
		return vhcid;
	}
	public void setVhcid(Integer vhcid) {
		this.vhcid = vhcid;
	}
	public Float getAddoil() {
		return addoil;
	}
	public void setAddoil(Float addoil) {
		this.addoil = addoil;
	}
	public Float getLeakoil() {
		return leakoil;
	}
	public void setLeakoil(Float leakoil) {
		this.leakoil = leakoil;
	}
	public Float getBegin_oil() {
		return begin_oil;
	}
	public void setBegin_oil(Float begin_oil) {
		this.begin_oil = begin_oil;
	}
	public Float getEnd_oil() {
		return end_oil;
	}
	public void setEnd_oil(Float end_oil) {
		this.end_oil = end_oil;
	}
	public Float getBegin_dis() {
		return begin_dis;
	}
	public void setBegin_dis(Float begin_dis) {
		this.begin_dis = begin_dis;
	}
	public Float getEnd_dis() {
		return end_dis;
	}
	public void setEnd_dis(Float end_dis) {
		this.end_dis = end_dis;
	}
	public String getCreatetime() {
		return createtime;
	}
	public void setCreatetime(String createtime) {
		this.createtime = createtime;
	}
	public Float getChazhi() {
		return chazhi;
	}
	public void setChazhi(Float chazhi) {
		this.chazhi = chazhi;
	}
	public String getVname() {
		return vname;
	}
	public void setVname(String vname) {
		this.vname = vname;
	}
	public Float getDistance() {
		return distance;
	}
	public void setDistance(Float distance) {
		this.distance = distance;
	}
}
