/*
 * Answers the photo lookups by building HQL strings and running them through an injected DaoTool.
 * Time-window queries first turn the begin and end strings into Dates, trying a full date-time
 * format and falling back to date only. Every photo query keeps the same filters, dropping rows
 * whose path is a single space or whose states contains 失败, and orders newest first. Single-result
 * lookups return the first row, or null when nothing matches.
 */
package cn.lantaria.photo.manager.impl;

import cn.lantaria.jiekou.dao.DaoTool;
import cn.lantaria.photo.entity.VhcPhoto;
import cn.lantaria.photo.entity.VhcSettings;
import cn.lantaria.photo.manager.PhotoManager;
import cn.lantaria.pojo.Vehicle;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import javax.annotation.Resource;

/**
 * @功能    车辆照片相关业务接口  实现类
 *  
 */
public class PhotoManagerImpl implements PhotoManager {
    /**
     * Injected by the container; every query method dereferences it, so it must be set before any
     * call.
     */
    @Resource
    private DaoTool daoTool;
    /**
     * Both formats are public, static and non-final, and each conversion builds a new
     * SimpleDateFormat from them on every call, so reassigning one changes parsing everywhere.
     */
    public static String pattern = "yyyy-MM-dd HH:mm:ss";
    public static String dateFMT = "yyyy-MM-dd";

    /**
     * 字符串按格式转换为时间
     */
    public static Date convertStringToDateTime(String dateSrc) {
        Date result = null;
        SimpleDateFormat formatter = new SimpleDateFormat(pattern);
        try {
            // Null or empty input skips parsing and yields null.
            if (dateSrc != null && !"".equals(dateSrc)) {
                result = formatter.parse(dateSrc);
            }
        } catch (ParseException e) {
            e.printStackTrace();
            // A string with only a date part fails this pattern and is reparsed with dateFMT,
            // giving midnight of that day; input matching neither format ends as null.
            return convertStringToDate(dateSrc);
        }
        return result;
    }

    /**
     * 字符串按格式转换为时间
     */
    public static Date convertStringToDate(String dateSrc) {
        Date result = null;
        SimpleDateFormat formatter = new SimpleDateFormat(dateFMT);
        try {
            if (dateSrc != null && !"".equals(dateSrc)) {
                result = formatter.parse(dateSrc);
            }
        } catch (ParseException e) {
            // On failure the trace is printed and null is returned, not an exception.
            e.printStackTrace();
        }
        return result;
    }

    /**
     * 根据参数查询车辆的照片
     */
    @Override
    public List<VhcPhoto> listByParams(String begTime, String endTime, int vhcId) {
        List<VhcPhoto> list;
        // The time filter applies only when both bounds are non-null; otherwise the branch below
        // returns all of the vehicle's qualifying photos.
        if (begTime != null && endTime != null) {
            Date begDate = convertStringToDateTime(begTime);
            Date endDate = convertStringToDateTime(endTime);
            StringBuilder sb = new StringBuilder();
            sb.append("from VhcPhoto where vhcid=").append(vhcId);
            // BETWEEN includes both ends, so a photo stamped exactly at begDate or endDate is
            // returned.
            sb.append(" and createtime between ?  and  ? ");
            sb.append(" and  path !=' ' ");
            sb.append("and ( states is null  or states not like '%失败%') order by createtime desc");
            final String hqlString = sb.toString();
            // The positional parameters bind in order: begDate to the first ?, endDate to the
            // second.
            Object[] obj = new Object[2];
            obj[0] = begDate;
            obj[1] = endDate;
            list = daoTool.find(hqlString, obj);
        } else {
            // 如果没有查询时间，则显示此辆车的所有照片
            Date begDate = convertStringToDateTime(begTime);
            Date endDate = convertStringToDateTime(endTime);
            StringBuilder sb = new StringBuilder();
            sb.append("from VhcPhoto where vhcid=").append(vhcId);
            sb.append(" and  path !=' ' ");
            sb.append("and ( states is null  or states not like '%失败%') order by createtime desc");
            final String hqlString = sb.toString();
            // The no-argument find runs the query with no bound parameters.
            list = daoTool.find(hqlString);
        }
        return list;
    }

    /**
     * @功能 根据车辆ID查询车辆信息
     */
    public Vehicle findById(int vhcId) {
        Vehicle vehicle = null;
        StringBuilder sb = new StringBuilder();
        sb.append("from Vehicle where id=").append(vhcId);
        String hql = sb.toString();
        List<Vehicle> list = daoTool.find(hql);
        // Returns the first row if several share the id, and null when the list is null or empty.
        if (list != null && list.size() > 0) {
            vehicle = list.get(0);
        }
        return vehicle;
    }

    /**
     * @功能 根据车ID查看车辆设置信息
     */
    public VhcSettings getInfoById(int vhcId) {
        VhcSettings vSettings = null;
        StringBuilder sb = new StringBuilder();
        // The select new clause calls the three-argument VhcSettings constructor, so only
        // photoTimer, photoCnt and photoMask are populated in the result.
        sb.append("select new cn.lantaria.photo.entity.VhcSettings ");
        sb.append("(photoTimer,photoCnt,photoMask)");
        sb.append(" from VhcSettings where vhcid=").append(vhcId);
        String hql = sb.toString();
        List<VhcSettings> list = daoTool.find(hql);
        if (list != null && list.size() > 0) {
            // When a vehicle has several settings rows, only the first returned is used; none
            // gives null.
            vSettings = list.get(0);
        }
        return vSettings;
    }

    /**
     * 根据车辆ID查询车辆的50张照片
     */
    @Override
    public List<VhcPhoto> listOfVhcPhoto(int vhcId) {
        StringBuilder sb = new StringBuilder();
        sb.append("from VhcPhoto where vhcid=").append(vhcId);
        sb.append(" and  path !=' ' ");
        sb.append("and ( states is null  or  states not like '%失败%' ) ");
        sb.append("order by createtime desc");
        final String hqlString = sb.toString();
        // Passes 50 to findHql as the result size named in the interface; with descending
        // createtime order the newest photos come first.
        return daoTool.findHql(hqlString, 50);
    }

}
