/*
 * Carries the per-vehicle settings record: alarm thresholds, two parallel groups of
 * calibration-style values, and the automatic-photo timer, count and mask.
 * PhotoManagerImpl.getInfoById reads it through an HQL constructor projection that fills only the
 * three photo fields, so objects from that path have every other field, including id and vhcid,
 * set to null. The full constructor fills every field but id, and the accessors store and return
 * values unchanged with no range or consistency checks.
 */
package cn.lantaria.photo.entity;

import java.util.Date;

/**
 * 车辆设置 实体类
 *  
 */

public class VhcSettings implements java.io.Serializable {

	/** Fields **/
	//主键ID
	private Integer id;
	//所属车辆ID
	private Integer vhcid;
	//操作人id
	private Integer userid;
	//更新时间
	private java.util.Date updatetime;
	//状态设置
	private Integer state;
	//疲劳驾驶持续时间
	private Integer continuetime;
	//低速预警
	private Integer lowVeo;
	//超速预警
	private Integer highVeo;
	//油量预警
	private Float oil;
	//停车超时预警设置
	private Integer stopAlarmTime;
	//车辆设置相关功能设置标志
	private Integer opMask;
	//油箱标定
	private String oildemarcate;
	//罐子容量标定
	private String oildemarcate2;
	//最高温度设定
	private Float highTemp;
	//最低温度设定
	private Float lowTemp;
	/**
	 * This field and the thirteen below are stored and returned as given; none is validated or
	 * tied to another field in this class.
	 */
	private Integer yhbdId;
	private Integer yhbdId2;
	private Integer rjWr;
	private Integer rjH;
	private Integer rjL;
	private Integer rj;
	private Integer oilboxType;
	private Integer cgqL;
	/**
	 * Each of the six fields ending in 2 has a same-named counterpart without the suffix above, in
	 * the same order, mirroring oildemarcate and oildemarcate2.
	 */
	private Integer rjWr2;
	private Integer rjH2;
	private Integer rjL2;
	private Integer rj2;
	private Integer oilboxType2;
	private Integer cgqL2;
	//拍照定时
	private Integer photoTimer;
	//拍照次数
	private Integer photoCnt;
	//拍照屏蔽字
	private Integer photoMask;
	
	//无参构造函数
	public VhcSettings(){}
	
	//构造函数
	public VhcSettings(Integer photoTimer, Integer photoCnt, Integer photoMask)
	{
		// The HQL in PhotoManagerImpl.getInfoById calls this constructor by its argument list
		// photoTimer, photoCnt, photoMask; renaming, reordering or retyping these parameters
		// breaks that query at run time rather than at compile time.
		this.photoTimer = photoTimer;
		this.photoCnt = photoCnt;
		this.photoMask = photoMask;
	}

	//全部参数构造函数
	public VhcSettings(Integer vhcid, Integer userid, Date updatetime,
			Integer state, Integer continuetime, Integer lowVeo,
			Integer highVeo, Float oil, Integer stopAlarmTime, Integer opMask,
			String oildemarcate, String oildemarcate2, Float highTemp,
			Float lowTemp, Integer yhbdId, Integer yhbdId2, Integer rjWr,
			Integer rjH, Integer rjL, Integer rj, Integer oilboxType,
			Integer cgqL, Integer rjWr2, Integer rjH2, Integer rjL2,
			Integer rj2, Integer oilboxType2, Integer cgqL2,
			Integer photoTimer, Integer photoCnt, Integer photoMask)
	{
		// Takes all 31 fields except id in declaration order; because long runs of adjacent
		// parameters share the Integer type, swapped arguments still compile, so callers must
		// match the order exactly.
		this.vhcid = vhcid;
		this.userid = userid;
		this.updatetime = updatetime;
		this.state = state;
		this.continuetime = continuetime;
		this.lowVeo = lowVeo;
		this.highVeo = highVeo;
		this.oil = oil;
		this.stopAlarmTime = stopAlarmTime;
		this.opMask = opMask;
		this.oildemarcate = oildemarcate;
		this.oildemarcate2 = oildemarcate2;
		this.highTemp = highTemp;
		this.lowTemp = lowTemp;
		this.yhbdId = yhbdId;
		this.yhbdId2 = yhbdId2;
		this.rjWr = rjWr;
		this.rjH = rjH;
		this.rjL = rjL;
		this.rj = rj;
		this.oilboxType = oilboxType;
		this.cgqL = cgqL;
		this.rjWr2 = rjWr2;
		this.rjH2 = rjH2;
		this.rjL2 = rjL2;
		this.rj2 = rj2;
		this.oilboxType2 = oilboxType2;
		this.cgqL2 = cgqL2;
		this.photoTimer = photoTimer;
		this.photoCnt = photoCnt;
		this.photoMask = photoMask;
	}

	//Property accessors
	public Integer getId() {
		// id is never set by any constructor, so it is null until setId runs or a full entity
		// query fills it.
		return this.id;
	}
	public void setId(Integer id) {
		this.id = id;
	}

	public Integer getVhcid() {
		// Null on objects produced by the three-value projection in getInfoById.
		return this.vhcid;
	}
	public void setVhcid(Integer vhcid) {
		this.vhcid = vhcid;
	}

	public Integer getUserid() {
		return this.userid;
	}
	public void setUserid(Integer userid) {
		this.userid = userid;
	}

	public java.util.Date getUpdatetime() {
		return this.updatetime;
	}
	public void setUpdatetime(java.util.Date updatetime) {
		this.updatetime = updatetime;
	}

	public Integer getState() {
		// Every accessor returns a boxed value; callers unboxing into a primitive must check for
		// null first, especially after the projection path.
		return this.state;
	}
	public void setState(Integer state) {
		this.state = state;
	}

	public Integer getContinuetime() {
		return this.continuetime;
	}
	public void setContinuetime(Integer continuetime) {
		this.continuetime = continuetime;
	}

	public Integer getLowVeo() {
		return this.lowVeo;
	}
	public void setLowVeo(Integer lowVeo) {
		this.lowVeo = lowVeo;
	}

	public Integer getHighVeo() {
		return this.highVeo;
	}
	public void setHighVeo(Integer highVeo) {
		this.highVeo = highVeo;
	}

	public Float getOil() {
		return this.oil;
	}
	public void setOil(Float oil) {
		this.oil = oil;
	}

	public Integer getStopAlarmTime() {
		return stopAlarmTime;
	}
	public void setStopAlarmTime(Integer stopAlarmTime) {
		this.stopAlarmTime = stopAlarmTime;
	}

	/**
	 * 车辆设置相关功能设置标志
	 * */
	public Integer getOpMask() {
		// Returned as a raw Integer; this class does no bit testing, so any interpretation of
		// individual bits lies with the caller.
		return this.opMask;
	}
	public void setOpMask(Integer opMask) {
		this.opMask = opMask;
	}

	public String getOildemarcate() {
		return this.oildemarcate;
	}
	public void setOildemarcate(String oildemarcate) {
		this.oildemarcate = oildemarcate;
	}

	public String getOildemarcate2() {
		return oildemarcate2;
	}
	public void setOildemarcate2(String oildemarcate2) {
		this.oildemarcate2 = oildemarcate2;
	}

	public Float getHighTemp() {
		return highTemp;
	}
	public void setHighTemp(Float highTemp) {
		this.highTemp = highTemp;
	}

	public Float getLowTemp() {
		return this.lowTemp;
	}
	public void setLowTemp(Float lowTemp) {
		this.lowTemp = lowTemp;
	}

	public Integer getYhbdId() {
		// yhbdId and yhbdId2 are independent values; setting one never changes the other.
		return this.yhbdId;
	}
	
	public void setYhbdId(Integer yhbdId) {
		this.yhbdId = yhbdId;
	}

	public Integer getYhbdId2() {
		return this.yhbdId2;
	}
	public void setYhbdId2(Integer yhbdId2) {
		this.yhbdId2 = yhbdId2;
	}

	public Integer getRjWr() {
		return this.rjWr;
	}
	public void setRjWr(Integer rjWr) {
		this.rjWr = rjWr;
	}

	public Integer getRjH() {
		return this.rjH;
	}
	public void setRjH(Integer rjH) {
		this.rjH = rjH;
	}

	public Integer getRjL() {
		return this.rjL;
	}
	public void setRjL(Integer rjL) {
		this.rjL = rjL;
	}

	public Integer getRj() {
		return this.rj;
	}
	public void setRj(Integer rj) {
		this.rj = rj;
	}

	public Integer getOilboxType() {
		return this.oilboxType;
	}
	public void setOilboxType(Integer oilboxType) {
		this.oilboxType = oilboxType;
	}

	public Integer getCgqL() {
		return this.cgqL;
	}
	public void setCgqL(Integer cgqL) {
		this.cgqL = cgqL;
	}

	public Integer getRjWr2() {
		return this.rjWr2;
	}
	public void setRjWr2(Integer rjWr2) {
		this.rjWr2 = rjWr2;
	}

	public Integer getRjH2() {
		return this.rjH2;
	}
	public void setRjH2(Integer rjH2) {
		this.rjH2 = rjH2;
	}

	public Integer getRjL2() {
		return this.rjL2;
	}
	public void setRjL2(Integer rjL2) {
		this.rjL2 = rjL2;
	}

	public Integer getRj2() {
		return this.rj2;
	}
	public void setRj2(Integer rj2) {
		this.rj2 = rj2;
	}

	public Integer getOilboxType2() {
		return this.oilboxType2;
	}
	public void setOilboxType2(Integer oilboxType2) {
		this.oilboxType2 = oilboxType2;
	}

	public Integer getCgqL2() {
		return this.cgqL2;
	}
	public void setCgqL2(Integer cgqL2) {
		this.cgqL2 = cgqL2;
	}

	/**
	 * 自动拍照时间
	 * */
	public Integer getPhotoTimer() {
		// One of the three fields that getInfoById's projection fills from the stored row.
		return photoTimer;
	}
	public void setPhotoTimer(Integer photoTimer) {
		this.photoTimer = photoTimer;
	}

	/**
	 * 自动拍照数量
	 * */
	public Integer getPhotoCnt()
	{
		// Filled by getInfoById's projection together with photoTimer and photoMask.
		return photoCnt;
	}
	public void setPhotoCnt(Integer photoCnt)
	{
		this.photoCnt = photoCnt;
	}

	/**
	 * 自动拍照屏蔽字
	 * */
	public Integer getPhotoMask() {
		// Stored as a plain Integer; no mask arithmetic is done in this class.
		return photoMask;
	}
	public void setPhotoMask(Integer photoMask) {
		this.photoMask = photoMask;
	}
}
