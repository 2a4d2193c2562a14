/*
 * Holds a fuel-change point with a record id and a normal/abnormal flag, plus the same fuel,
 * distance, speed, state, location, plate and baseline fields as oilDvForm. The flag is only
 * stored: nothing here computes it from oildv or any other field. All numeric fields are wrappers
 * and may be null, and times are kept as text. Accessors are declared in a different order from
 * the fields, which does not affect bean binding.
 */
package cn.lantaria.exstatic.bean;

public class oilDvp {

	/**
	 * Record id, absent from oilDvForm, so copying between the two classes leaves id and otype
	 * unset.
	 */
	private Integer id;
	//非0为正常，0为异常
	private Integer otype;
	/*
	 * 车辆ID
	 */
	private Integer vid;
	/*
	 * 变化时间
	 */
	private String createtime;
	/*
	 * 油耗变化量
	 */
	private Float oildv;
	/*
	 * 状态描述
	 */
	private String posinfo;
	/*
	 * 报文状态
	 */
	private String cstate;
	/*
	 * 实时油耗
	 */
	private Float oil;
	/*
	 * 实时里程
	 */
	private Float distance;
	/*
	 * 累计里程
	 */
	private Float totaldistance;
	/*
	 * 车辆速度
	 */
	private Float veo;
	/*
	 * 车辆名称
	 */
	private String vname;
	/*
	 * 基准油量
	 */
	private Float boil;
	public Integer getId() {
		return id;
	}
	public void setId(Integer id) {
		this.id = id;
	}
	
	
	public Float getOil() {
		return oil;
	}
	public void setOil(Float oil) {
		this.oil = oil;
	}
	
	public Float getDistance() {
		return distance;
	}
	public void setDistance(Float distance) {
		this.distance = distance;
	}
	public Float getTotaldistance() {
		return totaldistance;
	}
	public void setTotaldistance(Float totaldistance) {
		this.totaldistance = totaldistance;
	}
	public Float getVeo() {
		return veo;
	}
	public void setVeo(Float veo) {
		this.veo = veo;
	}
	public String getVname() {
		return vname;
	}
	public void setVname(String vname) {
		this.vname = vname;
	}
	public Float getBoil() {
		return boil;
	}
	public void setBoil(Float boil) {
		this.boil = boil;
	}
	public String getPosinfo() {
		return posinfo;
	}
	public void setPosinfo(String posinfo) {
		this.posinfo = posinfo;
	}
	public String getCstate() {
		return cstate;
	}
	public void setCstate(String cstate) {
		this.cstate = cstate;
	}
	public String getCreatetime() {
		return createtime;
	}
	public void setCreatetime(String createtime) {
		this.createtime = createtime;
	}
	/**
	 * Integer, so null is neither 0 nor non-zero; check for null first, because unboxing a null
	 * flag throws NullPointerException. For example, otype 2 reads as normal and 0 as abnormal.
	 */
	public Integer getOtype() {
		return otype;
	}
	public void setOtype(Integer otype) {
		this.otype = otype;
	}
	/**
	 * Stored as given; not derived from oil or boil.
	 */
	public Float getOildv() {
		return oildv;
	}
	public void setOildv(Float oildv) {
		this.oildv = oildv;
	}
	public Integer getVid() {
		return vid;
	}
	public void setVid(Integer vid) {
		this.vid = vid;
	}
	
}
