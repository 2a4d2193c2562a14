/*
 * Holds a contract summary: project, contract number, count of construction units, delivered and
 * actual quantities, and total cars.
 */
package cn.albeto.pojo;

import java.io.Serializable;

/**
 * 合同汇总：生产任务单与商品混凝土运送单
 */
public class Task implements Serializable {

	private String id;
	private String gcmc;//工程名称
	private String htdh;//合同单号
	/**
	 * Wrapper types let each figure be null when absent instead of a misleading 0.
	 */
	private Integer sgfs;//施工单位数
	/**
	 * Both quantities are Float values, so large totals lose precision beyond about 7 significant
	 * digits.
	 */
	private Float yyszl;//已运送数量
	private Float sjzl;//工程量实际
	private Integer zcs;//总车数

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getGcmc() {
		return gcmc;
	}

	public void setGcmc(String gcmc) {
		this.gcmc = gcmc;
	}

	public String getHtdh() {
		return htdh;
	}

	public void setHtdh(String htdh) {
		this.htdh = htdh;
	}

	public Integer getSgfs() {
		return sgfs;
	}

	public void setSgfs(Integer sgfs) {
		this.sgfs = sgfs;
	}

	public Float getYyszl() {
		return yyszl;
	}

	public void setYyszl(Float yyszl) {
		this.yyszl = yyszl;
	}

	public Float getSjzl() {
		return sjzl;
	}

	public void setSjzl(Float sjzl) {
		this.sjzl = sjzl;
	}

	public Integer getZcs() {
		return zcs;
	}

	public void setZcs(Integer zcs) {
		this.zcs = zcs;
	}
}
