/*
 * Holds one vehicle photo record as a serializable bean: its creation time, visit count, owning
 * vehicle id, stored path, latitude and longitude, state text, position description and a delete
 * flag. PhotoManagerImpl queries it by HQL, selecting by vhcid, dropping rows whose path is a
 * single space or whose states contains 失败, and sorting by createtime. Every field is a wrapper
 * type, so any value never set reads as null rather than zero.
 */
package cn.lantaria.photo.entity;

import java.util.Date;

/**
 * 图片实体类
 *  
 */
public class VhcPhoto implements java.io.Serializable
{

	/** Fields **/
	// 主键ID
	private Integer id;
	// 创建时间
	private java.util.Date createtime;
	// 访问次数
	private Integer visitcount;
	// 所属车辆ID
	private Integer vhcid;
	// 图片存储地址
	private String path;
	// 拍照时的纬度
	private Float lat;
	// 拍照时的经度
	private Float lng;
	// 拍照状态
	private String states;
	// 拍照地点详细描述
	private String posinfo;
	/**
	 * Set only by the nine-argument constructor or setIsDel; the eight-argument constructor leaves
	 * it null, and nothing in this class reads or enforces its value.
	 */
	private Integer isDel;

	/**
	 * 无参构造函数
	 */
	public VhcPhoto()
	{
	}

	/**
	 * 全部参数构造函数
	 * 不包括主键ID
	 */
	public VhcPhoto(Date createtime, Integer visitcount, Integer vhcid,
			String path, Float lat, Float lng, String states, String posinfo)
	{
		// The id is never set here and stays null until setId is called or a query fills it; isDel
		// also stays null with this constructor.
		this.createtime = createtime;
		this.visitcount = visitcount;
		this.vhcid = vhcid;
		this.path = path;
		this.lat = lat;
		this.lng = lng;
		this.states = states;
		this.posinfo = posinfo;
	}

	/**
	 * 全部参数构造函数
	 * 不包括主键ID，包括删除标记
	 */
	public VhcPhoto(Date createtime, Integer visitcount, Integer vhcid,
			String path, Float lat, Float lng, String states, String posinfo,
			Integer isDel)
	{
		// Same assignments as the eight-argument constructor plus isDel, so the two must be kept
		// in step when a field is added.
		this.createtime = createtime;
		this.visitcount = visitcount;
		this.vhcid = vhcid;
		this.path = path;
		this.lat = lat;
		this.lng = lng;
		this.states = states;
		this.posinfo = posinfo;
		this.isDel = isDel;
	}

	public Integer getId()
	{
		return this.id;
	}

	public void setId(Integer id)
	{
		this.id = id;
	}

	public java.util.Date getCreatetime()
	{
		return this.createtime;
	}

	public void setCreatetime(java.util.Date createtime)
	{
		this.createtime = createtime;
	}

	public Integer getVisitcount()
	{
		return this.visitcount;
	}

	public void setVisitcount(Integer visitcount)
	{
		this.visitcount = visitcount;
	}

	public Integer getVhcid()
	{
		return this.vhcid;
	}

	public void setVhcid(Integer vhcid)
	{
		this.vhcid = vhcid;
	}

	public String getPath()
	{
		return this.path;
	}

	public void setPath(String path)
	{
		this.path = path;
	}
	
	public Float getLat()
	{
		// Latitude and longitude are boxed Float values; unboxing a null one into a float throws
		// NullPointerException.
		return lat;
	}

	public void setLat(Float lat)
	{
		this.lat = lat;
	}

	public Float getLng()
	{
		return lng;
	}

	public void setLng(Float lng)
	{
		this.lng = lng;
	}

	public String getStates()
	{
		return this.states;
	}

	public void setStates(String states)
	{
		this.states = states;
	}

	public String getPosinfo()
	{
		return this.posinfo;
	}

	public void setPosinfo(String posinfo)
	{
		this.posinfo = posinfo;
	}

	public Integer getIsDel()
	{
		return this.isDel;
	}

	public void setIsDel(Integer isDel)
	{
		this.isDel = isDel;
	}

}
