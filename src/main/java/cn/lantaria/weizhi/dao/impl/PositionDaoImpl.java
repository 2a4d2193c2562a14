/*
 * Hibernate-backed reads of vehicles, function subscriptions and last known positions. Lookups by
 * plate or GPRS number return the first match's id or 0. That id feeds getPositionLast and
 * getPositionInfo, which return null when no row exists. getPositionInfo joins the last position
 * with the vehicle, its driver and VehicleLast, and adds per-vehicle latitude and longitude
 * corrections.
 */
package cn.lantaria.weizhi.dao.impl;

import cn.lantaria.pojo.PositionInfo;
import cn.lantaria.pojo.PositionLast;
import cn.lantaria.pojo.Vehicle;
import cn.lantaria.pojo.VhcFuncLimited;
import cn.lantaria.weizhi.dao.PositionDao;

import java.sql.Timestamp;
import java.util.Date;
import java.util.List;

import org.springframework.orm.hibernate3.support.HibernateDaoSupport;

public class PositionDaoImpl extends HibernateDaoSupport implements PositionDao
{

	/**
	 * getVehicleId:(根据车牌号取车辆ID，无此车辆时返回0)
	 * @param carNum
	 * @return Integer
	 */
	@Override
	public int getVehicleId(String carNum)
	{
		String hqlString = "from Vehicle where carNum=?";
		// The plate is bound as a positional parameter; with several matches only the first row's
		// id is returned.
		List<Vehicle> list = this.getHibernateTemplate().find(hqlString, carNum);
		if (list != null && list.size() > 0)
		{
			return list.get(0).getId();
		}
		else
		{
			return 0;
		}
	}

	/**
	 * getVehicleIdByGprsNum:(根据GPRS号取车辆ID)
	 * @param gprsNum
	 */
	@Override
	public int getVehicleIdByGprsNum(String gprsNum)
	{
		String hqlString = "from Vehicle where gprsNum=?";
		List<Vehicle> list = this.getHibernateTemplate().find(hqlString, gprsNum);
		if (list != null && list.size() > 0)
		{
			return list.get(0).getId();
		}
		else
		{
			return 0;
		}
	}

	/**
	 * limit:(查询车辆是否订购该功能)
	 */
	@Override
	public int limit(int vehicleId, int functionId)
	{
		int temp = 0;
		String hql = "from VhcFuncLimited where vhcid=" + vehicleId + " and functionId="
		        + functionId;
		List<VhcFuncLimited> list = this.getHibernateTemplate().find(hql);
		// No VhcFuncLimited row means the function was never ordered, giving 0.
		if (list.size() > 0)
		{
			Date d1 = list.get(0).getOverduetime();// 数据库到期时间
			Date d2 = new Timestamp(new Date().getTime());// 现在时间
			// after is strict, so an expiry exactly equal to now counts as expired (2); with
			// several rows only the first is examined.
			if (d1.after(d2))
			{
				temp = 1;
				return 1;
			}
			else
			{
				temp = 2;
				return 2;
			}
		}
		else
		{
			temp = 0;
			return 0;
		}
	}

	/**
	 * getPositionLast:(根据车辆取最后位置信息，无数据时返回null)
	 * @param vehicleId
	 */
	@Override
	public PositionLast getPositionLast(int vehicleId)
	{
		String hqlString = "from PositionLast where vehicleId=" + vehicleId;
		List list = this.getHibernateTemplate().find(hqlString);
		return list.isEmpty() ? null : (PositionLast) list.get(0);
	}

	/**
	 * getPositionInfo:(根据车辆ID查询车最后所在位置信息，无数据时返回null)
	 * @param carId
	 */
	@Override
	public PositionInfo getPositionInfo(int carId)
	{

		// The where clause joins all four entities, so a vehicle lacking a Driver or VehicleLast
		// row yields no result and null. Coordinates come back corrected, e.g. p.lat 30.5 plus
		// vl.latXz 0.002 gives 30.502.
		String hqlString = "select d.id,v.carNum,p.receiptTime,p.lat+vl.latXz,p.lng+vl.lngXz,d.driverName,p.state2,p.memo,d.phone,p.direction,p.speed "
		        + "from PositionLast p,Vehicle v,Driver d,VehicleLast vl "
		        + "where vl.vhcid=v.id and  p.vehicleId=v.id and v.driverId=d.id and p.vehicleId="
		        + carId;
		List list = this.getHibernateTemplate().find(hqlString);
		PositionInfo positionInfo = null;
		if (list != null && list.size() > 0)
		{
			Object[] obj = (Object[]) list.get(0);
			positionInfo = new PositionInfo();
			// These indexes follow the select's column order; reordering the select means changing
			// every index below.
			positionInfo.setId(((Integer) obj[0]));
			positionInfo.setCarNum((String) obj[1]);
			positionInfo.setReceiptTime((Date) obj[2]);
			// The sum of position and correction can come back as Double, depending on the mapped
			// types, so it is narrowed to Float before the Float casts below.
			if (obj[3] instanceof Double)
			{
				obj[3] = ((Double) obj[3]).floatValue();
			}
			if (obj[4] instanceof Double)
			{
				obj[4] = ((Double) obj[4]).floatValue();
			}
			positionInfo.setLat((Float) obj[3]);
			positionInfo.setLng((Float) obj[4]);
			positionInfo.setDriverName((String) obj[5]);
			positionInfo.setState((String) obj[6]);
			positionInfo.setMemo((String) obj[7]);
			positionInfo.setPhone((String) obj[8]);
			positionInfo.setDir((Short) obj[9]);
			positionInfo.setVeo((Float) obj[10]);
		}
		return positionInfo;
	}

}
