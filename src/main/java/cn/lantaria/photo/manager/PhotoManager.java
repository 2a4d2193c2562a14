/*
 * Declares the photo lookups for one vehicle: its record, its photo settings, its photos in a time
 * window, and its most recent photos.
 */
package cn.lantaria.photo.manager;

import cn.lantaria.photo.entity.VhcPhoto;
import cn.lantaria.photo.entity.VhcSettings;
import cn.lantaria.pojo.Vehicle;

import java.util.List;

public interface PhotoManager {
	/**
	 * 根据车辆ID查询车辆信息
	 */
	Vehicle findById(int vhcId);
	/**
	 * 根据车ID查看车辆设置信息
	 */
	VhcSettings getInfoById(int vhcId);
		
	/**
	 * 通过起始时间、结束时间和车辆ID获取指定车的照片
	 */
	List<VhcPhoto> listByParams(String begTime, String endTime, int vhcId);

	/**
	 * 通过车辆ID获取车辆的50张照片
	 */
	List<VhcPhoto> listOfVhcPhoto(int vhcId);
}
