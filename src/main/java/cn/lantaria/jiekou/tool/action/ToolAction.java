/*
 * Struts action that queries vehicle track data inside a latitude/longitude rectangle and a time
 * window through JdbcGjhfManager.VehicleJson, and leaves the result in areaList for the view.
 * Request parameters fill the fields through the setters before list or listbb runs. When the time
 * or rectangle fields are incomplete, the query is skipped and today's whole-day window is filled
 * in as a default. listbb derives the rectangle from arrays of points by sorting them. download
 * reruns a query string kept in the session under "static_sql" and uses fileType as the result
 * name.
 */
package cn.lantaria.jiekou.tool.action;

import cn.lantaria.jiekou.gjhf.jdbcmanager.JdbcGjhfManager;
import cn.lantaria.util.Md5;

import com.opensymphony.xwork2.ActionSupport;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import javax.annotation.Resource;

import org.apache.struts2.ServletActionContext;

/**
 * 接口调试
 *
 */
public class ToolAction extends ActionSupport
{
	//时间条件
	private String startDay;
	private String startHour;
	private String endDay;
	private String endHour;
	//矩形区域的经纬度
	private Float right_angle_lat;//右上角纬度
	private Float right_angle_lng;//右上角经度
	private Float left_angle_lat;//左下角纬度
	private Float left_angle_lng;//左下角经度
	//校验
	private List areaList;//轨迹上所有点的json形式
	private String key;
	private Integer userId;
	@Resource
	private JdbcGjhfManager jdbcGjhfManager;
    public static Md5 md5 ;

	public Integer getUserId() {
		return userId;
	}

	public void setUserId(Integer userId) {
		this.userId = userId;
	}

	/**
	 * 测试
	 * @return
	 */
	public String list()
	{
		// Without a userId the method returns at once and no query runs.
		if(userId==null){
			return "list";
		}
		System.out.println("-------------------ToolAction--------");
		
		// If any time part or corner is missing, the else branch runs instead: startDay and endDay
		// become today's yyyy-MM-dd, with 00:00:00 and 23:59:59 as the hours, so the form shows a
		// whole-day default.
		if(startDay != null && startHour != null && endDay != null && endDay != null && endHour != null
			&& right_angle_lat != null && right_angle_lng != null && left_angle_lat != null && left_angle_lng != null)
		{
			try{
				// Day and hour are joined with one space. With the default formats this gives
				// "yyyy-MM-dd HH:mm:ss". The corners are passed as left lat, left lng, then right
				// lat, right lng.
				areaList = jdbcGjhfManager.VehicleJson(userId+"",startDay+" "+startHour, 
						endDay+" "+endHour, left_angle_lat,left_angle_lng,right_angle_lat, right_angle_lng);
				
			}catch (Exception e) {
				// Failures are only printed. areaList keeps its earlier value and the view is
				// still "list".
				e.printStackTrace();
			}
		}
		else
		{
			startDay = convetDateToString(Calendar.getInstance().getTime(),"yyyy-MM-dd");
			startHour = "00:00:00";
			endDay = convetDateToString(Calendar.getInstance().getTime(),"yyyy-MM-dd");
			endHour = "23:59:59";
		}
		return "list";
	}
	
	//车辆id
	private Integer[] vhcId;
	private Float[] lat;
	private Float[] lng;
	
	public Integer[] getVhcId() {
		return vhcId;
	}

	public void setVhcId(Integer[] vhcId) {
		this.vhcId = vhcId;
	}

	public Float[] getLat() {
		return lat;
	}

	public void setLat(Float[] lat) {
		this.lat = lat;
	}

	public Float[] getLng() {
		return lng;
	}

	public void setLng(Float[] lng) {
		this.lng = lng;
	}
	
	/**
	 * Sorts the array in place into ascending order with an exchange sort of O(n²) comparisons.
	 * Elements must be non-null, because the comparison unboxes them.
	 */
	public static void sort(Float[] targetArr) {
		float temp=0;
		// After pass i, index i holds the smallest value from i onward. For {3,22,11,5} the passes
		// give 3, then 5, 11, 22.
		for(int i=0;i<targetArr.length;i++){
			for(int j=i;j<targetArr.length;j++){
				if(targetArr[i]>targetArr[j]){
					temp = targetArr[i];
					targetArr[i] = targetArr[j];
					targetArr[j] = temp;
				}
			}
		}
	}
	
	/**
	 * Demo of sort; prints 3.0,5.0,5.0,11.0,20.0,22.0,22.0,99.0,400.0, with a trailing comma.
	 */
	public static void main(String[] args) {
		Float[] arr = {3f,22f,11f,5f,400f,99f,20f,22f,5f};
		sort(arr);
		for(float i:arr){
			System.out.print(i+",");
		}
		
	}

	/**
	 * 多辆车
	 * @return
	 */
	public String listbb()
	{
		System.out.println("----------------------------1");
		// Without vehicle ids, nothing is queried.
		if(vhcId == null){
			return "list";
		}
		// At least two latitudes and two longitudes are needed to form a rectangle. Otherwise the
		// view is returned with no query and no default dates.
		if(lat!=null && lng!=null  && lat.length>=2 && lng.length >=2){
			System.out.println("----------------------------2");
			// Sorting changes the request arrays in place, so getLat and getLng return them sorted
			// afterwards.
			sort(lat);
			sort(lng);
			// Index 0 holds the minimum and the last index the maximum. For lat {30.5, 30.1,
			// 30.3}, right_angle_lat becomes 30.1 and left_angle_lat becomes 30.5.
			this.right_angle_lat = lat[0];
			this.left_angle_lat = lat[lat.length-1];
			this.right_angle_lng = lng[0];
			this.left_angle_lng = lng[lng.length-1];
			System.out.println("----------------------------3");
			// The corners were just set, so in practice only the four time fields decide this
			// branch.
			if( startDay != null && startHour != null &&  endDay != null &&  endDay != null &&  endHour != null
					&&  right_angle_lat != null &&  right_angle_lng != null &&  left_angle_lat != null &&  left_angle_lng != null){
				try{
					areaList = jdbcGjhfManager.VehicleJson(vhcId,startDay+" "+startHour,
							endDay+" "+endHour, left_angle_lat,left_angle_lng,right_angle_lat, right_angle_lng);
					System.out.println("----------------------------4");
				}catch (Exception e) {
					e.printStackTrace();
				}
			}else{
				System.out.println("----------------------------5");
				startDay = convetDateToString(Calendar.getInstance().getTime(), "yyyy-MM-dd");
				startHour = "00:00:00";
				endDay = convetDateToString(Calendar.getInstance().getTime(), "yyyy-MM-dd");
				endHour = "23:59:59";
			}
			return "list";
		}else{
			return "list";
		}
	}
	
	private String fileType;
	
	public String getFileType() {
		return fileType;
	}

	public void setFileType(String fileType) {
		this.fileType = fileType;
	}

	/**
	 * 输出轨迹列表
	 * @return
	 */
	public String download()
	{
		// Without fileType the method returns "download". Otherwise the fileType value itself is
		// the Struts result name.
		if(fileType != null){
			String sql = (String)ServletActionContext.getRequest().getSession().getAttribute("static_sql");
			// If no "static_sql" is in the session, areaList is left unchanged and the fileType
			// result is still returned.
			if(sql!=null){
				areaList = jdbcGjhfManager.findHql(sql);						
			}
			return fileType;
		}else{
			return "download";
		}
	}
	/**
	 * 转换时间类型为字符串
	 * @return
	 */
	public static String convetDateToString(Date date,String ymd){
		// A null date gives null. Any SimpleDateFormat pattern works, such as "yyyy-MM-dd".
		String result=null;
        SimpleDateFormat formatter = new SimpleDateFormat(ymd);   
        if(date!=null){
        	result=formatter.format(date);   
        } 
	    return result;
	}

	public String getStartDay()
	{
		return startDay;
	}
	public void setStartDay(String startDay)
	{
		this.startDay = startDay;
	}
	public String getStartHour()
	{
		return startHour;
	}
	public void setStartHour(String startHour)
	{
		this.startHour = startHour;
	}
	public String getEndDay()
	{
		return endDay;
	}
	public void setEndDay(String endDay)
	{
		this.endDay = endDay;
	}
	public String getEndHour()
	{
		return endHour;
	}
	public void setEndHour(String endHour)
	{
		this.endHour = endHour;
	}

	public Float getRight_angle_lat() {
		return right_angle_lat;
	}

	public void setRight_angle_lat(Float right_angle_lat) {
		this.right_angle_lat = right_angle_lat;
	}

	public Float getRight_angle_lng() {
		return right_angle_lng;
	}

	public void setRight_angle_lng(Float right_angle_lng) {
		this.right_angle_lng = right_angle_lng;
	}

	public Float getLeft_angle_lat() {
		return left_angle_lat;
	}

	public void setLeft_angle_lat(Float left_angle_lat) {
		this.left_angle_lat = left_angle_lat;
	}

	public Float getLeft_angle_lng() {
		return left_angle_lng;
	}

	public void setLeft_angle_lng(Float left_angle_lng) {
		this.left_angle_lng = left_angle_lng;
	}

	public List getAreaList() {
		return areaList;
	}

	public void setAreaList(List areaList) {
		this.areaList = areaList;
	}
}
