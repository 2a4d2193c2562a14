/*
 * Holds one task sheet number, as returned by the distinct query in HntDaoImpl.getAllRwdbh.
 */
package cn.albeto.pojo;

import java.io.Serializable;

/**
 * 任务单编号
 */
public class Rwdbh implements Serializable {

	private String rwdbh;//任务单编号

	public String getRwdbh() {
		return rwdbh;
	}

	public void setRwdbh(String rwdbh) {
		this.rwdbh = rwdbh;
	}
}
