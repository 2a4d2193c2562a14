/*
 * Carries one GPS fix with the same core fields and the two constructor orders of GpsData. It adds
 * Integer p1 and p2, String temp1 to temp4, a photo string, and Float lat3 and lng3. lat3 and lng3
 * start at 0f while every other field starts null. A third constructor appends temp1 to temp4. No
 * constructor sets id, av, p1, p2, photo, lat3 or lng3, so those come only from setters or the 0f
 * defaults.
 */
package cn.lantaria.jiekou.model;

import java.io.Serializable;
import java.util.Date;

public class MnGpsData implements Serializable{
	private Integer id;
	private Float oil;
	private Float lng;//经度
	private Float lat;//纬度
	private Float veo;
	private Short dir;
	private Date gpst;
	private Date recvt;
	private String state;
	private String posinfo;
	private Float temp;
	private Float lng_xz;
	private Float lat_xz;
	private Float dis;
	private String av;//状态位
	public String getAv() {
		return av;
	}
	public void setAv(String av) {
		this.av = av;
	}
	/**
	 * Set by every constructor as the fourteenth or thirteenth argument, like in GpsData.
	 */
	private Float totaldistance;
	private Integer p1;
	private String temp1;
	/**
	 * Initialized to 0f rather than null, so an object built by any constructor reads 0.0 here
	 * until setLat3 is called. Code looking for an unset value must compare with 0f, and
	 * setLat3(null) still stores null.
	 */
	private Float lat3=0f;
	public Float getLat3() {
		return lat3;
	}
	public void setLat3(Float lat3) {
		this.lat3 = lat3;
	}
	public Float getLng3() {
		return lng3;
	}
	public void setLng3(Float lng3) {
		this.lng3 = lng3;
	}
	/**
	 * Declared after its accessors, but field initializers run before any constructor body. So
	 * lng3, like lat3, already holds 0f when a constructor starts.
	 */
	private Float lng3=0f;
	private String temp2;
    private String temp3;
    private String temp4;
	
    public String getTemp1() {
		return temp1;
	}
	public void setTemp1(String temp1) {
		this.temp1 = temp1;
	}
	public String getTemp2() {
		return temp2;
	}
	public void setTemp2(String temp2) {
		this.temp2 = temp2;
	}
	public String getTemp3() {
		return temp3;
	}
	public void setTemp3(String temp3) {
		this.temp3 = temp3;
	}
	public String getTemp4() {
		return temp4;
	}
	public void setTemp4(String temp4) {
		this.temp4 = temp4;
	}
	public Integer getP1() {
		return p1;
	}
	public void setP1(Integer p1) {
		this.p1 = p1;
	}
	public Integer getP2() {
		return p2;
	}
	public void setP2(Integer p2) {
		this.p2 = p2;
	}
	/**
	 * Declared after its accessors; like p1 it has no constructor argument and is filled only
	 * through setP2.
	 */
	private Integer p2;
	/**
	 * No constructor takes photo, so it is null until setPhoto runs.
	 */
	private String photo;
	
	
	public String getPhoto() {
		return photo;
	}
	public void setPhoto(String photo) {
		this.photo = photo;
	}
	public MnGpsData() {
		super();
	}
	
	/**
	 * Same 13-argument order as GpsData: no posinfo, and dis placed after lng_xz and lat_xz. temp1
	 * to temp4 and photo stay null.
	 */
	public MnGpsData(Date gpst, Date recvt, Float lng, Float lat, Float veo,
			 Short dir, String state, Float temp,Float oil,
			Float lng_xz, Float lat_xz, Float dis, Float totaldistance) {
		super();
		this.gpst = gpst;
		this.recvt = recvt;
		this.lng = lng;
		this.lat = lat;
		this.veo = veo;
		this.dir = dir;
		this.state = state;
		this.temp = temp;
		this.oil = oil;
		this.lng_xz = lng_xz;
		this.lat_xz = lat_xz;
		this.dis = dis;
		this.totaldistance = totaldistance;
	}
	/**
	 * Same 14-argument order as GpsData, with posinfo included and dis placed before lng_xz and
	 * lat_xz.
	 */
	public MnGpsData(Date gpst, Date recvt, Float lng, Float lat, Float veo,
			Short direct, String state, String posinfo, Float temp,Float oil,
			Float dis, Float lng_xz, Float lat_xz, Float totaldistance) {
		super();
		this.gpst = gpst;
		this.recvt = recvt;
		this.lng = lng;
		this.lat = lat;
		this.veo = veo;
		this.dir = direct;
		this.state = state;
		this.posinfo = posinfo;
		this.temp = temp;
		this.oil = oil;
		this.lng_xz = lng_xz;
		this.lat_xz = lat_xz;
		this.dis = dis;
		this.totaldistance = totaldistance;
	}
	
	/**
	 * The String arguments temp1 to temp4 fill those fields; the Integer fields p1 and p2 stay
	 * null.
	 */
	public MnGpsData(Date gpst, Date recvt, Float lng, Float lat, Float veo,
			Short direct, String state, String posinfo, Float temp,Float oil,
			Float dis, Float lng_xz, Float lat_xz, Float totaldistance,
			String temp1, String temp2, String temp3, String temp4) {
		super();
		this.gpst = gpst;
		this.recvt = recvt;
		this.lng = lng;
		this.lat = lat;
		this.veo = veo;
		this.dir = direct;
		this.state = state;
		this.posinfo = posinfo;
		this.temp = temp;
		this.oil = oil;
		this.lng_xz = lng_xz;
		this.lat_xz = lat_xz;
		this.dis = dis;
		this.totaldistance = totaldistance;
		// temp1 to temp4 follow totaldistance, so the first 14 arguments keep exactly the order of
		// the 14-argument constructor.
		this.temp1=temp1;
		this.temp2=temp2;
		this.temp3=temp3;
		this.temp4=temp4;
	}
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
	public Float getLng() {
		return lng;
	}
	public void setLng(Float lng) {
		this.lng = lng;
	}
	public Float getLat() {
		return lat;
	}
	public void setLat(Float lat) {
		this.lat = lat;
	}
	public Float getVeo() {
		return veo;
	}
	public void setVeo(Float veo) {
		this.veo = veo;
	}
	public Short getDir() {
		return dir;
	}
	public void setDir(Short dir) {
		this.dir = dir;
	}
	public Date getGpst() {
		return gpst;
	}
	public void setGpst(Date gpst) {
		this.gpst = gpst;
	}
	public Date getRecvt() {
		return recvt;
	}
	public void setRecvt(Date recvt) {
		this.recvt = recvt;
	}
	public String getState() {
		return state;
	}
	public void setState(String state) {
		this.state = state;
	}
	public String getPosinfo() {
		return posinfo;
	}
	public void setPosinfo(String posinfo) {
		this.posinfo = posinfo;
	}
	public Float getTemp() {
		return temp;
	}
	public void setTemp(Float temp) {
		this.temp = temp;
	}
	public Float getLng_xz() {
		return lng_xz;
	}
	public void setLng_xz(Float lngXz) {
		lng_xz = lngXz;
	}
	public Float getLat_xz() {
		return lat_xz;
	}
	public void setLat_xz(Float latXz) {
		lat_xz = latXz;
	}
	public Float getDis() {
		return dis;
	}
	public void setDis(Float dis) {
		this.dis = dis;
	}
	public Float getTotaldistance() {
		return totaldistance;
	}
	/**
	 * totaldistance is set by all three constructors, unlike the fields that follow it in
	 * declaration.
	 */
	public void setTotaldistance(Float totaldistance) {
		this.totaldistance = totaldistance;
	}
	
}
