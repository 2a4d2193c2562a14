package cn.albeto.pojo;

import java.io.Serializable;

/**
 * 任务单（rwdzx）
 */
public class HntTask implements Serializable {

	private String id;//任务单编号
	private String htbh;//合同编号
	private String gcmc;//工程名称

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
}
