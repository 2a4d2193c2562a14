/*
 * Holds a marker id with its longitude and latitude as Double values.
 */
package cn.albeto.pojo;

import java.io.Serializable;

/**
 * 标注（UserMarker）的经纬度
 */
public class JinWei implements Serializable {

	private Integer id;
	/**
	 * Double keeps about 15 significant digits, so coordinates survive without the rounding that
	 * Float would add.
	 */
	private Double lng2;//经度
	private Double lat2;//纬度

	public Integer getId() {
		return id;
	}

	public void setId(Integer id) {
		this.id = id;
	}

	public Double getLng2() {
		return lng2;
	}

	public void setLng2(Double lng2) {
		this.lng2 = lng2;
	}

	public Double getLat2() {
		return lat2;
	}

	public void setLat2(Double lat2) {
		this.lat2 = lat2;
	}
}
