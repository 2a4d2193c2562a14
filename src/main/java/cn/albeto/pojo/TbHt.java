/*
 * A serializable bean mirroring the tb_ht table named in the class comment, with an id and three
 * text columns set through constructors or setters and returned unchanged.
 */
package cn.albeto.pojo;

import java.io.Serializable;

/**
 *表：tb_ht
 * 
 */
public class TbHt implements Serializable {

	// Fields

	private String id;

	private String htbh;//合同编号
	private String gcmc;//工程名称
	private String scbm;//水槽标码

	// Constructors

	/** default constructor */
	public TbHt() {
	}

	/** minimal constructor */
	public TbHt(String id) {
		this.id = id;
	}

	/** full constructor */
	public TbHt(String id, String htbh, String gcmc, String scbm) {
		this.id = id;
		this.htbh = htbh;
		this.gcmc = gcmc;
		this.scbm = scbm;
	}

	// Property accessors

	public String getId() {
		return this.id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getHtbh() {
		return this.htbh;
	}

	public void setHtbh(String htbh) {
		this.htbh = htbh;
	}

	public String getGcmc() {
		return this.gcmc;
	}

	public void setGcmc(String gcmc) {
		this.gcmc = gcmc;
	}

	public String getScbm() {
		return this.scbm;
	}

	public void setScbm(String scbm) {
		this.scbm = scbm;
	}

}
