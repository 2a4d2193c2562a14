/*
 * Struts action for viewing a vehicle's photos. find checks its parameters, loads the vehicle and
 * its settings, and builds the photo base URL; initImage then stores all of that vehicle's photos
 * in the session under "vhcPhotoList" plus the id and exposes the first one. list instead queries
 * by date range, stores the result under "cx_vhcPhotoList" plus the id, and sets cx to 1. next and
 * previous write "path|time" straight to the response. They pick one of the two session lists by
 * cx, so one of find or list must have stored a list for the same vhcID first.
 */
package cn.lantaria.photo.action;

import cn.lantaria.photo.entity.VhcPhoto;
import cn.lantaria.photo.entity.VhcSettings;
import cn.lantaria.photo.manager.PhotoManager;
import cn.lantaria.pojo.Vehicle;

import com.opensymphony.xwork2.ActionSupport;

import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Locale;
import java.util.ResourceBundle;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import org.apache.struts2.ServletActionContext;

/**
 *查看车辆图片　Action
 */
public class PhotoAction extends ActionSupport {

	private PhotoManager photoManager;// 数据操作类接口
	private String carNum;// 车辆编号
	private int vhcID;//vhcId
	private String start;//开始日期
	private String end;//结束日期
	private String state;//状态
	private int which;//0表示获取图片路径；１表示获取图片
	private String photoUrl;//静态图片路径
	private String img;//动态图片
	private String time;//时间
	private String msg;//消息
	/**
	 * Number of photos loaded by list or initImage; zero when none were found.
	 */
	private int total;
	private int previous;//标志头一页按钮的disabled
	private int next;//标志后一页按钮的disabled
	private List<VhcPhoto> list;//图片列表
	private VhcSettings vSettings;//车辆设置
	
	public PhotoManager getPhotoManager()
	{
		return photoManager;
	}

	public void setPhotoManager(PhotoManager photoManager)
	{
		this.photoManager = photoManager;
	}

	public int getTotal()
	{
		return total;
	}

	public void setTotal(int total)
	{
		this.total = total;
	}

	public int getNext()
	{
		return next;
	}

	public void setNext(int next)
	{
		this.next = next;
	}

	public String getMsg()
	{
		return msg;
	}

	public void setMsg(String msg)
	{
		this.msg = msg;
	}

	public String getStart()
	{
		return start;
	}

	public void setStart(String start)
	{
		this.start = start;
	}

	public String getEnd()
	{
		return end;
	}

	public void setEnd(String end)
	{
		this.end = end;
	}

	public int getVhcID()
	{
		return vhcID;
	}

	public void setVhcID(int vhcID)
	{
		this.vhcID = vhcID;
	}

	public String getCarNum() {
		return carNum;
	}

	public void setCarNum(String carNum) {
		this.carNum = carNum;
	}
	/**
	 * Formats photo creation times, with two spaces between date and time.
	 */
	SimpleDateFormat sdFormat =   new SimpleDateFormat("yyyy-MM-dd  HH:mm:ss");  
	/**
	 * 获取查看图片的url，并加载该车辆的图片列表
	 * @return   "find"，参数转换失败时为null
	 * @throws Exception 
	 */
	public String find() throws Exception
	{
	  HttpServletRequest request = ServletActionContext.getRequest();//获得请求
	  String whichString = request.getParameter("w");
	  String carNumString = request.getParameter("carNum");
	  String idString = request.getParameter("id");	  
	  // If any of w, carNum or id is missing, "find" is returned with nothing loaded.
	  if (whichString == null || carNumString==null || idString == null )
	  {
	    return "find";
	  }
	  try 
	  {

	  	vhcID  = Integer.parseInt(idString);
	  	which = Integer.parseInt(whichString);
	  } catch (RuntimeException e) {
	  	System.out.println("类型转换异常："+e.getMessage());
	  	return null;
	  }
	  // The parameter is re-decoded from ISO-8859-1 bytes as GBK, as in the servlets.
	  carNumString = new String (carNumString.getBytes("ISO-8859-1"), "GBK");
	  Vehicle vehicle=photoManager.findById(vhcID);
	  vSettings=photoManager.getInfoById(vhcID);
	  if (vehicle != null)
	  {
			 if ( vehicle.getLoginenable() == 0 )
			 {
			 }
			 else if ( vehicle.getLoginenable() == 1 )
			 {
			 }
	  }
	  else
	  {
		  // state is set only when the vehicle is not found; otherwise it keeps any value the
		  // request bound.
		  state="不是系统车辆";
	  }
	  carNum = carNumString;
  	  request.setAttribute("vSettings", vSettings);
  	  try
  	  {
  		photoUrl=request.getScheme()+"://"+request.getServerName()+":";
  		ResourceBundle rBundle = ResourceBundle.getBundle("photo",
  				Locale.getDefault());
  		photoUrl=photoUrl+rBundle.getString("PHOTO_URL");
  	  } catch (RuntimeException e) {
  	  	// A missing "photo" bundle or PHOTO_URL key throws MissingResourceException, which leaves
  	  	// photoUrl empty.
  	  	photoUrl="";
  	  	System.out.println("读取图片路径异常："+e.getMessage());
  	  }
	  initImage(vhcID);
	  return "find";
	}			

	/**
	 * 根据日期查询图片路径并回显
	 * 
	 * @return "find"
	 * @throws Exception
	 */
	public String list() throws Exception
	{
	  HttpServletRequest request = ServletActionContext.getRequest();
	  // 记录查询起始时间到request范围，便于页面获得并显示
	  request.setAttribute("startDate", start);
	  request.setAttribute("endDate", end);// 记录查询结束时间到request范围
	  // Day D becomes "D 00:00:00" and the end day "D 23:59:59", so both whole days are included.
	  if(start!=null)
	  {
	  		start=start+" 00:00:00";
	  }
	  if (end!=null) 
	  {
		end+=" 23:59:59";
	  }
	  // The counters are reset before the query so that values bound from the request do not
	  // survive an empty result.
	  list=null;
	  previous=0;
	  next=0;
	  total=0;	
	  list = photoManager.listByParams(start, end, this.vhcID);
	  if (list != null && list.size() > 0)
	  {
		  msg = "";
		  next=1;
		  previous=0;	
		  total = list.size();
		  // Backslashes become forward slashes so the stored path can be used in a URL.
		  img = list.get(0).getPath().replace( "\\", "/" );
		  time = sdFormat.format(list.get(0).getCreatetime());
		 
	  }
	  else
	  {
	  	msg=" * 没有要查询的图片";	  	
	  }
	  //将查询图片信息集合放入到Session中
	  HttpSession session = ServletActionContext.getRequest().getSession();
	  // The key includes vhcID, so each vehicle keeps its own list in one session. A null result
	  // is stored too.
	  session.setAttribute("cx_vhcPhotoList"+vhcID, list);
	  // cx 1 tells next and previous to read the date-filtered list instead of the one from
	  // initImage.
	  cx=1;
	  if (list!=null)
	  {
		  System.out.println("=================a==========="+list.size());

	  }
	  else
	  {

		  System.out.println("=================a===========null");

	  }
	  // Per the field comment, 1 means the page shows the image itself.
	  which = 1;
	  try
	  {
          photoUrl=request.getScheme()+"://"+request.getServerName()+":";
          ResourceBundle rBundle = ResourceBundle.getBundle("photo",
                  Locale.getDefault());
          photoUrl=photoUrl+rBundle.getString("PHOTO_URL");
	  } catch (RuntimeException e) {
        photoUrl="";
        System.out.println("读取图片路径异常："+e.getMessage());
	  }
	  return "find";
	}
	
	
	public void next() throws Exception
	{
		// True only when cx equals 1. Null or any other value selects the list stored by
		// initImage.
		if(cx!=null&&cx-1==0)
		{
			 list = (List<VhcPhoto>) ServletActionContext.getRequest().getSession().getAttribute("cx_vhcPhotoList"+vhcID); 	  
		}
		else
		{
			 list = (List<VhcPhoto>) ServletActionContext.getRequest().getSession().getAttribute("vhcPhotoList"+vhcID); 	  
		}
		  HttpServletRequest request = ServletActionContext.getRequest();
		  HttpServletResponse response = ServletActionContext.getResponse();
		  String nextID = request.getParameter("next");
		  // "next" is 1-based: nID 3 shows list.get(2). A missing parameter makes parseInt throw
		  // NumberFormatException.
		  int nID=Integer.parseInt(nextID);
		  if (list!=null)
		  {
			  System.out.println("======="+vhcID+"===="+"xiayiye=================" + list.size());

		  }
		  else
		  {
			  System.out.println("======="+vhcID+"===="+"xiayiye=================null" );

		  }
		  // When the list is null or nID exceeds its size, img and time keep their current values.
		  if(list!=null && nID<=list.size())
		  {
			  img = list.get(nID-1).getPath().replace( "\\", "/" );
			  time = sdFormat.format(list.get(nID-1).getCreatetime());
		  }
		  // The method writes "path|time" as the response body and returns void, so no Struts
		  // result is rendered.
		  response.getWriter().write(img+"|"+time);
	}
	
	/**
	 * Selects the session list for next and previous; 1 means the list from list().
	 */
	private  Integer cx;
	

	public Integer getCx() {
		return cx;
	}

	public void setCx(Integer cx) {
		this.cx = cx;
	}

	public void previous() throws Exception
	{
		if(cx!=null&&cx-1==0)
		{
			 list = (List<VhcPhoto>) ServletActionContext.getRequest().getSession().getAttribute("cx_vhcPhotoList"+vhcID); 	  
		}
		else
		{
			 list = (List<VhcPhoto>) ServletActionContext.getRequest().getSession().getAttribute("vhcPhotoList"+vhcID); 	  
		}
		  HttpServletRequest request = ServletActionContext.getRequest();
		  HttpServletResponse response = ServletActionContext.getResponse();
		  String previousID = request.getParameter("previous");
		  // "previous" is 0-based, unlike "next": pID 2 shows list.get(2).
		  int pID=Integer.parseInt(previousID);
		  if (list!=null)
		  {
			  System.out.println("======="+vhcID+"============shangyiye=========" + list.size());

		  }
		  else
		  {
			  System.out.println("======="+vhcID+"============shangyiye=========null" );

		  }
		  // With a null list or a negative pID, img and time are left as they were.
		  if(list!=null && pID>=0)
		  {
			  img = list.get(pID).getPath().replace( "\\", "/" );
			  time = sdFormat.format(list.get(pID).getCreatetime());
		  }
		  response.getWriter().write(img+"|"+time);
		
	}
	
	/**
	 * Loads every photo of the vehicle into the session, not just a date range. The local list
	 * shadows the field until it is copied in below.
	 */
	public void initImage(int vhcID) throws Exception
	{
	  //query VhcPhoto by vhcID		
	  List<VhcPhoto> list;
	  previous=0;
	  next=0;
	  total=0;	
	  list = photoManager.listOfVhcPhoto(vhcID); 
	  // When photos exist, next is 1 and the first photo is exposed. Otherwise msg reports that
	  // none were found and total stays 0.
	  if (list != null && list.size() > 0)
	  {
		  msg = "";
		  next=1;
		  previous=0;	
		  total = list.size();
		  img = list.get(0).getPath().replace( "\\", "/" );
		  time = sdFormat.format(list.get(0).getCreatetime());
	  }
	  else
	  {
	  	msg=" * 没有要查询的图片";
	  }
	  HttpSession session = ServletActionContext.getRequest().getSession();
	  this.list=list;
	  // The same key that next and previous read when cx is not 1.
	  session.setAttribute("vhcPhotoList"+vhcID, list);  
	  
	  System.out.println("======="+vhcID+"============22" + (list == null ? null : list.size()));

	}

	public String getImg() {
		return img;
	}
	
	public void setImg(String img) {
		this.img = img;
	}
	
	public String getTime() {
		return time;
	}

	public void setTime(String time) {
		this.time = time;
	}
	public String getState() {
		return state;
	}

	public void setState(String state) {
		this.state = state;
	}
	
	public int getWhich() {
		return which;
	}

	public void setWhich(int which) {
		this.which = which;
	}
	

	public List<VhcPhoto> getList() {
		return list;
	}

	public void setList(List<VhcPhoto> list) {
		this.list = list;
	}

	public VhcSettings getVSettings() {
		return vSettings;
	}

	public void setVSettings(VhcSettings settings) {
		vSettings = settings;
	}

	public int getPrevious() {
		return previous;
	}

	public void setPrevious(int previous) {
		this.previous = previous;
	}

	public String getPhotoUrl() {
		return photoUrl;
	}

	public void setPhotoUrl(String photoUrl) {
		this.photoUrl = photoUrl;
	}
	
}
