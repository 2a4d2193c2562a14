/*
 * Holds one transport route for a contract, from a start marker to an end marker and address.
 */
package cn.albeto.pojo;

import java.io.Serializable;

/**
 * 表：HntRoute 合同的运输路线
 */
public class HntRoute implements Serializable {

	private Integer id;
	private String htbh;//合同编号
	private String name;//路线名称
	/**
	 * The marker fields are Integer ids rather than objects, so a null stands for a missing marker
	 * and a lookup is needed to get coordinates.
	 */
	private Integer fromMarkId;//起点标注
	private Integer toMarkId;//终点标注
	/**
	 * Free text kept next to toMarkId. Nothing here keeps the two consistent.
	 */
	private String toAddr;//终点地址

	public Integer getId() {
		return id;
	}

	public void setId(Integer id) {
		this.id = id;
	}

	public String getHtbh() {
		return htbh;
	}

	public void setHtbh(String htbh) {
		this.htbh = htbh;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public Integer getFromMarkId() {
		return fromMarkId;
	}

	public void setFromMarkId(Integer fromMarkId) {
		this.fromMarkId = fromMarkId;
	}

	public Integer getToMarkId() {
		return toMarkId;
	}

	public void setToMarkId(Integer toMarkId) {
		this.toMarkId = toMarkId;
	}

	public String getToAddr() {
		return toAddr;
	}

	public void setToAddr(String toAddr) {
		this.toAddr = toAddr;
	}
}
