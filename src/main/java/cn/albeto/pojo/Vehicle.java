/*
 * A serializable bean holding three String values; even cs, which TuBiao and WzxRwd keep as
 * Integer, is text here, so callers must parse it themselves.
 */
package cn.albeto.pojo;

import java.io.Serializable;

public class Vehicle implements Serializable {
	private String id;
	private String wtdw;//委托单位
	private String cs;//车数
	
	public Vehicle() {
	}
	
	public Vehicle(String id) {
		super();
		this.id = id;
	}

	/**
	 * Takes id, wtdw and cs in that order without checks.
	 */
	public Vehicle(String id, String wtdw, String cs) {
		super();
		this.id = id;
		this.wtdw = wtdw;
		this.cs = cs;
	}

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getWtdw() {
		return wtdw;
	}

	public void setWtdw(String wtdw) {
		this.wtdw = wtdw;
	}

	public String getCs() {
		return cs;
	}

	public void setCs(String cs) {
		this.cs = cs;
	}


}
