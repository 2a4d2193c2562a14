/*
 * Holds one bar of the plan chart: a project's total car count under a contract.
 */
package cn.albeto.pojo;

import java.io.Serializable;

/**
 * 任务计划图表：合同的车数
 */
public class JiHuaTuBiao implements Serializable {

	private String htbh;//合同编号
	private String gcmc;//工程名称
	/**
	 * Filled from sum(cs) in HntDaoImpl.getAllJiHuaByHtbh; it is a total, not a single plan's
	 * count.
	 */
	private Integer cs;//车数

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
