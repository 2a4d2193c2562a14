package cn.albeto.pojo;

import java.io.Serializable;

/**
 * 合同（或其一个站点）的汇总：站点数或站点、车数、计划用量、实际发货
 */
public class RenWuJson implements Serializable {

	private String id;
	private String htbh;//合同编号
	private String gcmc;//工程名称
	private String scbm;//站点数或站点
	private int cs;//车数
	private float jhyl;//计划用量
	private float sjfh;//实际发货

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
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

	public int getCs() {
		return cs;
	}

	public void setCs(int cs) {
		this.cs = cs;
	}

	public float getJhyl() {
		return jhyl;
	}

	public void setJhyl(float jhyl) {
		this.jhyl = jhyl;
	}

	public float getSjfh() {
		return sjfh;
	}

	public void setSjfh(float sjfh) {
		this.sjfh = sjfh;
	}
}
