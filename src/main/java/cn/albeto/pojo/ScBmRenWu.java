package cn.albeto.pojo;

import java.io.Serializable;

/**
 * 站点及其今日任务
 */
public class ScBmRenWu implements Serializable {

	private String id;
	private String gcmc;//工程名称
	private String htbh;//合同编号
	private String scbm;//生产部门（站点）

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

	public String getHtbh() {
		return htbh;
	}

	public void setHtbh(String htbh) {
		this.htbh = htbh;
	}

	public String getScbm() {
		return scbm;
	}

	public void setScbm(String scbm) {
		this.scbm = scbm;
	}
}
