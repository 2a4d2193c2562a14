/*
 * A serializable row pairing three text values with an Integer count; it has no id field, and the
 * single-argument constructor sets scbm only.
 */
package cn.albeto.pojo;

import java.io.Serializable;

public class TuBiao implements Serializable {
	
	private String scbm;//水槽标码
	private String htbh;//合同编号
	private String gcmc;//工程名称
	/**
	 * Boxed Integer that stays null unless given; callers unboxing the result of getCs must handle
	 * null.
	 */
	private Integer cs;//车数
	
	public TuBiao() {
	}

	public TuBiao(String scbm) {
		super();
		this.scbm = scbm;
	}
	
	public TuBiao(String scbm, String htbh, String gcmc, Integer cs) {
		this.scbm = scbm;
		this.htbh = htbh;
		this.gcmc = gcmc;
		this.cs = cs;
	}
	
	public String getScbm() {
		return scbm;
	}
	public void setScbm(String scbm) {
		this.scbm = scbm;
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
	public Integer getCs() {
		return cs;
	}
	public void setCs(Integer cs) {
		this.cs = cs;
	}

}
