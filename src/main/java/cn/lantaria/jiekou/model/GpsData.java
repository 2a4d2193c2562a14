/*
 * Carries one GPS fix as a Serializable bean of lng and lat, lng_xz and lat_xz, veo, a Short dir,
 * the Date fields gpst and recvt, state and posinfo text, temp, oil, dis and totaldistance. Its
 * two constructors fill these fields from different argument orders. Neither constructor sets id
 * or av; those stay null until their setters are called.
 */
package cn.lantaria.jiekou.model;

import java.io.Serializable;
import java.util.Date;

public class GpsData implements Serializable{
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
	 * Declared after the av accessors but set by both constructors as their last argument.
	 */
	private Float totaldistance;
	public GpsData() {
		super();
	}
	
	/**
	 * Takes 13 arguments with no posinfo, which stays null. dis comes after lng_xz and lat_xz;
	 * since all three are Float, passing them in the other constructor's order still compiles but
	 * fills the wrong fields.
	 */
	public GpsData(Date gpst, Date recvt, Float lng, Float lat, Float veo,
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
	 * Takes 14 arguments: it adds the posinfo String and moves dis before lng_xz and lat_xz. The
	 * direction arrives as direct and is stored in dir.
	 */
	public GpsData(Date gpst, Date recvt, Float lng, Float lat, Float veo,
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
	/**
	 * Assigns without this because the parameter lngXz does not shadow the lng_xz field.
	 */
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
	 * totaldistance is the final argument of both constructors, so it is set whichever one builds
	 * the object.
	 */
	public void setTotaldistance(Float totaldistance) {
		this.totaldistance = totaldistance;
	}
	
}
