/*
 * A serializable bean carrying eighteen values for one record, set all at once through the full
 * constructor or one by one through setters, and read back unchanged. Only cs is numeric
 * (Integer); quantities such as jhyl, sjfh and wgfl and the dates qfdate and ytdate are plain
 * Strings, so no arithmetic, parsing or date handling happens here.
 */
package cn.albeto.pojo;

import java.io.Serializable;

public class WzxRwd implements Serializable {
	/**
	 * Nothing in this class computes it; it holds only what a constructor or setId stores.
	 */
	private String id;//主键计算字段
	private String rwdbh;//任务单编号
	private String htbh;//合同编号
	private String gcmc;//工程名称
	private String bw;//部位
	private String tbh;//通知单号
	private String qtyq;//其它要求
	private String ksdj;//砼强度等级
	/**
	 * jhyl, sjfh and wgfl are independent Strings; no sum or difference between them is kept in
	 * step.
	 */
	private String jhyl;//计划量
	private String sjfh;//实际方量
	private String wgfl;//完成方量
	/**
	 * Boxed Integer, null until set; unboxing a null result of getCs throws NullPointerException.
	 */
	private Integer cs;//车数
	private String yb;//用泵
	private String qfr;//签发人
	private String qfdate;//签发时间
	private String zlbm;//转履表码
	private String sgdd;//施工地点
	private String ytdate;//要求到场铺料完成时间
	
	public WzxRwd() {
	}

	public WzxRwd(String id) {
		super();
		this.id = id;
	}

	/**
	 * Eighteen parameters in field order, with cs twelfth as the only Integer; the other seventeen
	 * are String, so swapping any two of them still compiles and stores values in the wrong
	 * fields.
	 */
	public WzxRwd(String id, String rwdbh, String htbh, String gcmc,
			String bw, String tbh, String qtyq, String ksdj, String jhyl,
			String sjfh, String wgfl, Integer cs, String yb, String qfr,
			String qfdate, String zlbm,String sgdd,String ytdate) {
		super();
		this.id = id;
		this.rwdbh = rwdbh;
		this.htbh = htbh;
		this.gcmc = gcmc;
		this.bw = bw;
		this.tbh = tbh;
		this.qtyq = qtyq;
		this.ksdj = ksdj;
		this.jhyl = jhyl;
		this.sjfh = sjfh;
		this.wgfl = wgfl;
		this.cs = cs;
		this.yb = yb;
		this.qfr = qfr;
		this.qfdate = qfdate;
		this.zlbm = zlbm;
		this.sgdd = sgdd;
		this.ytdate = ytdate;
	}

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getRwdbh() {
		return rwdbh;
	}

	public void setRwdbh(String rwdbh) {
		this.rwdbh = rwdbh;
	}

	public String getHtbh() {
		return htbh;
	}

	public void setHtbh(String htbh) {
		this.htbh = htbh;
	}

	public String getGcmc() {
		return gcmc;
	}

	public void setGcmc(String gcmc) {
		this.gcmc = gcmc;
	}

	public String getBw() {
		return bw;
	}

	public void setBw(String bw) {
		this.bw = bw;
	}

	public String getTbh() {
		return tbh;
	}

	public void setTbh(String tbh) {
		this.tbh = tbh;
	}

	public String getQtyq() {
		return qtyq;
	}

	public void setQtyq(String qtyq) {
		this.qtyq = qtyq;
	}

	public String getKsdj() {
		return ksdj;
	}

	public void setKsdj(String ksdj) {
		this.ksdj = ksdj;
	}

	public String getJhyl() {
		return jhyl;
	}

	public void setJhyl(String jhyl) {
		this.jhyl = jhyl;
	}

	public String getSjfh() {
		return sjfh;
	}

	public void setSjfh(String sjfh) {
		this.sjfh = sjfh;
	}

	public String getWgfl() {
		return wgfl;
	}

	public void setWgfl(String wgfl) {
		this.wgfl = wgfl;
	}

	public Integer getCs() {
		return cs;
	}

	public void setCs(Integer cs) {
		this.cs = cs;
	}

	public String getYb() {
		return yb;
	}

	public void setYb(String yb) {
		this.yb = yb;
	}

	public String getQfr() {
		return qfr;
	}

	public void setQfr(String qfr) {
		this.qfr = qfr;
	}

	public String getQfdate() {
		return qfdate;
	}

	public void setQfdate(String qfdate) {
		this.qfdate = qfdate;
	}

	public String getZlbm() {
		return zlbm;
	}

	public void setZlbm(String zlbm) {
		this.zlbm = zlbm;
	}

	public String getSgdd() {
		return sgdd;
	}

	public void setSgdd(String sgdd) {
		this.sgdd = sgdd;
	}

	public String getYtdate() {
		return ytdate;
	}

	public void setYtdate(String ytdate) {
		this.ytdate = ytdate;
	}

}
