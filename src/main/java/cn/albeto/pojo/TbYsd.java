/*
 * A serializable bean for the tb_ysd table holding eight String values, all stored and returned
 * exactly as given. Numeric-looking and time-looking fields stay text, so any parsing or
 * formatting happens outside this class.
 */
package cn.albeto.pojo;

import java.io.Serializable;

/**
 * 表：tb_ysd
 * 
 */
public class TbYsd implements Serializable {

	// Fields

	private String id;
	private String rwdbh;//任务单编号
	private String fl;//方量
	private String sj;//数据
	private String shijian;//时间
	/**
	 * zt and zhuangtai are separate fields that share the same comment; each has its own getter
	 * and setter, and neither is derived from or kept in step with the other.
	 */
	private String zt;//状态
	private String ysch;//浇灌单位
	private String zhuangtai;//状态

	// Constructors

	/** default constructor */
	public TbYsd() {
	}

	/** minimal constructor */
	public TbYsd(String id) {
		this.id = id;
	}

	/** full constructor */
	public TbYsd(String id, String rwdbh, String fl, String sj, String shijian,
			String zt, String ysch, String zhuangtai) {
		this.id = id;
		this.rwdbh = rwdbh;
		this.fl = fl;
		this.sj = sj;
		this.shijian = shijian;
		this.zt = zt;
		this.ysch = ysch;
		this.zhuangtai = zhuangtai;
	}

	// Property accessors

	public String getId() {
		return this.id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getRwdbh() {
		return this.rwdbh;
	}

	public void setRwdbh(String rwdbh) {
		this.rwdbh = rwdbh;
	}

	public String getFl() {
		return this.fl;
	}

	public void setFl(String fl) {
		this.fl = fl;
	}

	public String getSj() {
		return this.sj;
	}

	public void setSj(String sj) {
		this.sj = sj;
	}

	public String getShijian() {
		return this.shijian;
	}

	public void setShijian(String shijian) {
		this.shijian = shijian;
	}

	public String getZt() {
		return this.zt;
	}

	public void setZt(String zt) {
		this.zt = zt;
	}

	public String getYsch() {
		return this.ysch;
	}

	public void setYsch(String ysch) {
		this.ysch = ysch;
	}

	public String getZhuangtai() {
		return this.zhuangtai;
	}

	public void setZhuangtai(String zhuangtai) {
		this.zhuangtai = zhuangtai;
	}

}
