/*
 * Same shape as TuBiao without the count field: three String values with constructors and plain
 * accessors, serializable and unvalidated.
 */
package cn.albeto.pojo;

import java.io.Serializable;

public class TuBiaoNot implements Serializable {
	
	private String scbm;//水槽标码
	private String htbh;//合同编号
	private String gcmc;//工程名称
	
	public TuBiaoNot() {
	}

	public TuBiaoNot(String scbm) {
		super();
		this.scbm = scbm;
	}
	
	/**
	 * Arguments go to scbm, htbh and gcmc in that order; all are String, so a swap goes unnoticed
	 * by the compiler.
	 */
	public TuBiaoNot(String scbm, String htbh, String gcmc) {
		this.scbm = scbm;
		this.htbh = htbh;
		this.gcmc = gcmc;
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

}
