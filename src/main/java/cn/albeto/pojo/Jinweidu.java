/*
 * Holds the coordinates and label of a project's map marker.
 */
package cn.albeto.pojo;

import java.io.Serializable;

/**
 * 表：jinweidu 工程的经纬度，以工程名称为键
 */
public class Jinweidu implements Serializable {

	private String gcmc;//工程名称
	/**
	 * Float keeps only about 7 significant digits, so a longitude like 116.3971 keeps four
	 * decimals and further digits are rounded away.
	 */
	private Float jindu;//经度
	private Float weidu;//纬度
	private String htbh;//合同编号
	/**
	 * Free text with no set of allowed values checked here.
	 */
	private String bztype;//标注类型
	private String content;//内容

	public String getGcmc() {
		return gcmc;
	}

	public void setGcmc(String gcmc) {
		this.gcmc = gcmc;
	}

	public Float getJindu() {
		return jindu;
	}

	public void setJindu(Float jindu) {
		this.jindu = jindu;
	}

	public Float getWeidu() {
		return weidu;
	}

	public void setWeidu(Float weidu) {
		this.weidu = weidu;
	}

	public String getHtbh() {
		return htbh;
	}

	public void setHtbh(String htbh) {
		this.htbh = htbh;
	}

	public String getBztype() {
		return bztype;
	}

	public void setBztype(String bztype) {
		this.bztype = bztype;
	}

	public String getContent() {
		return content;
	}

	public void setContent(String content) {
		this.content = content;
	}
}
