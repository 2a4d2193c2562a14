/*
 * Holds one rwdzx row as mapped by BeanPropertyRowMapper in HntDaoImpl, for example from
 * getAllByRw and getJinTian.
 */
package cn.albeto.pojo;

import java.io.Serializable;

/**
 * 任务单执行 rwdzx 的一行（今日任务单）
 */
public class RwDzx implements Serializable {

	/**
	 * Field names must keep matching the rwdzx column names: the row mapper matches by name, and a
	 * renamed field is silently left null.
	 */
	private String rwdbh;//任务单编号
	private String htbh;//合同编号
	private String gcmc;//工程名称
	private String scbm;//生产部门（站点）
	private String tbh;//砼标号
	private String ksdj;//抗渗等级
	/**
	 * Volumes are kept as text, so arithmetic on them needs parsing first.
	 */
	private String jhyl;//计划用量
	/**
	 * Integer, so a null cs column stays null instead of becoming 0; per-station totals are summed
	 * in SQL, not here.
	 */
	private Integer cs;//车数
	private String wgfl;//完工方量
	private String qtyq;//其它要求
	/**
	 * Dates are stored as plain strings with no parsing or checks here.
	 */
	private String qfdate;//签发时间
	private String ytdate;//要求到场时间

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

	public String getScbm() {
		return scbm;
	}

	public void setScbm(String scbm) {
		this.scbm = scbm;
	}

	public String getTbh() {
		return tbh;
	}

	public void setTbh(String tbh) {
		this.tbh = tbh;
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

	public Integer getCs() {
		return cs;
	}

	public void setCs(Integer cs) {
		this.cs = cs;
	}

	public String getWgfl() {
		return wgfl;
	}

	public void setWgfl(String wgfl) {
		this.wgfl = wgfl;
	}

	public String getQtyq() {
		return qtyq;
	}

	public void setQtyq(String qtyq) {
		this.qtyq = qtyq;
	}

	public String getQfdate() {
		return qfdate;
	}

	public void setQfdate(String qfdate) {
		this.qfdate = qfdate;
	}

	public String getYtdate() {
		return ytdate;
	}

	public void setYtdate(String ytdate) {
		this.ytdate = ytdate;
	}
}
