/*
 * A serializable bean for the tb_rwd table: an id plus two text values, copied in and out with no
 * validation or conversion.
 */
package cn.albeto.pojo;

import java.io.Serializable;

/**
 * 表：tb_rwd
 * 
 */
public class TbRwd implements Serializable {

	// Fields

	private String id;
	private String rwdbh;//任务单编号
	private String zhuangtai;//状态

	// Constructors

	/** default constructor */
	public TbRwd() {
	}

	/** minimal constructor */
	public TbRwd(String id) {
		this.id = id;
	}

	/** full constructor */
	public TbRwd(String id, String rwdbh, String zhuangtai) {
		this.id = id;
		this.rwdbh = rwdbh;
		this.zhuangtai = zhuangtai;
	}

	// Property accessors

	public String getId() {
		return this.id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getRwdbh() {
		return this.rwdbh;
	}

	public void setRwdbh(String rwdbh) {
		this.rwdbh = rwdbh;
	}

	public String getZhuangtai() {
		return this.zhuangtai;
	}

	public void setZhuangtai(String zhuangtai) {
		this.zhuangtai = zhuangtai;
	}

}
