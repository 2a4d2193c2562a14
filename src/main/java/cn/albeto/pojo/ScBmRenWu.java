/*
 * Adds a station field to the base task fields inherited from Rw.
 */
package cn.albeto.pojo;

/**
 * 站点及其今日任务 (Rw 的字段与站点)
 */
public class ScBmRenWu extends Rw {

	private String scbm;//生产部门（站点）

	public String getScbm() {
		return scbm;
	}

	public void setScbm(String scbm) {
		this.scbm = scbm;
	}
}
