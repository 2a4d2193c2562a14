/*
 * Serves fuel, fuel-consumption, daily-mileage and engine reports to phone clients as JSON. Each
 * public void method reads request parameters that have been bound into this action's fields
 * (btime, etime, vid, pids, otype, order, paging, userId), calls PhoneVehicleService or
 * vehicleService for rows, reshapes them and prints one JSON object straight to the servlet
 * response. A non-empty pids, a comma-separated list of vehicle ids, switches most methods into a
 * multi-vehicle mode. In that mode each id gets one entry in pids order, and an id with no rows is
 * filled with its name from getVname and zero values. boil reads a per-day table for each day of
 * the range and uses the etimenew field with getDate as its day cursor. dailyReport and
 * dailyReportByIds append their rows to the instance list pdfList.
 */
package cn.lantaria.exstatic.vehicle.action;

import cn.lantaria.exstatic.bean.AccReport;
import cn.lantaria.exstatic.bean.DailyReportP;
import cn.lantaria.exstatic.bean.Group;
import cn.lantaria.exstatic.bean.GroupVehicle;
import cn.lantaria.exstatic.bean.PDailyForm;
import cn.lantaria.exstatic.bean.VehicleName;
import cn.lantaria.exstatic.bean.loginUser;
import cn.lantaria.exstatic.bean.oilDvForm;
import cn.lantaria.exstatic.bean.oilDvp;
import cn.lantaria.exstatic.bean.oil_Daily;
import cn.lantaria.exstatic.vehicle.service.PhoneVehicleService;
import cn.lantaria.exstatic.vehicle.service.vehicleService;

import com.opensymphony.xwork2.ActionSupport;

import java.io.IOException;
import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.annotation.Resource;
import javax.servlet.http.HttpServletResponse;

import net.sf.json.JSONArray;
import net.sf.json.JSONObject;

import org.apache.struts2.ServletActionContext;

/**
 * Struts2 action whose fields are filled through the setters before an action method runs; the
 * methods return no result name and write the whole response themselves.
 */
public class PhoneVehicleAction extends ActionSupport{
	private String btime;//开始时间
	private String etime;//结束时间
	/**
	 * The empty default means no single vehicle; dailyReport chooses its branch and its output
	 * shape by testing this for emptiness.
	 */
	private String vid="";//车编号
	/**
	 * Passed unchanged to getOilDv as the query type.
	 */
	private int otype;//查询类型
	private Boolean flag;//判断
	private Integer userId;
	private Integer serverId;
	/**
	 * Paging values are used only by getDailyReport in dailyReport; the other queries are not
	 * paged.
	 */
	private Integer pageSize = 10;//页显示条数
	private Integer pageIndex = 1;//页索引
	/**
	 * Empty means single-vehicle mode. Ids are compared as strings with vehicle ids, so "007"
	 * would not match vehicle 7 and would be reported as a vehicle without data.
	 */
	private String pids="";
	/**
	 * Passed through unchanged to the daily-report queries.
	 */
	private Integer order = 1;//排序标记
	/**
	 * Read only by the single-vehicle output of oildv, where it adds the vehicle name to each
	 * record.
	 */
	private Boolean vname=false;//判断是否获取的车牌号
	/**
	 * Day cursor for the day-by-day loop in boil; getDate reads it, advances it by one day and
	 * writes it back.
	 */
	private String etimenew;
	
	public Boolean getVname() {
		return vname;
	}

	public void setVname(Boolean vname) {
		this.vname = vname;
	}

	private List<PDailyForm> pdfList = new ArrayList<PDailyForm>();
	/**
	 * Used only by dailyReport, to look up the user and that user's groups.
	 */
	@Resource
	private vehicleService vhcSer;
	@Resource
	private PhoneVehicleService pvSer;
	
	public List<PDailyForm> getPdfList() {
		return pdfList;
	}

	public void setPdfList(List<PDailyForm> pdfList) {
		this.pdfList = pdfList;
	}

	//油量
	public void oildv(){
		// Fetches fuel records for one vehicle (vid) or several (pids) between btime and etime. It
		// answers with a flat record list, or in multi-vehicle mode with one entry per requested
		// id holding the record count, summed oildv and that vehicle's detail records. If the
		// service returns null, nothing is written to the response.
		HttpServletResponse response = ServletActionContext.getResponse();
		oilDvp od=null;//oilDvp类实现对象
		oilDvForm odf=null;//oilform类实现对象
		List<oilDvp> olist;//oilDvp类结果集合
		// Holds one summary per run of consecutive records with the same vehicle name; the id
		// property is reused to carry the record count of that run.
		List<oilDvp> olistCount=new ArrayList<oilDvp>();//oilDvp类结果集合
		List<oilDvForm> odList = new ArrayList<oilDvForm>();//oilform类结果集合
		if(!"".equals(pids)){//字符创不为空时，是多车辆查询
			olist = pvSer.getOilDv(pids, otype,btime,etime);
		}else{//按单辆车查询
			olist = pvSer.getOilDv(vid, otype, btime, etime);
		}
		if(olist != null){
			flag = true;//为真
			int currentVid=0;
			String vn="";
			int tag=0;
			int count=1;
			Float oil = (float) 0;
			for(int j = 0; j <olist.size();j++){
				od = olist.get(j);
				// pids starts as "" and is null only if set so, so this grouping normally runs in
				// single-vehicle mode too, but its result is read only when pids is non-empty.
				if(pids != null){
					// Runs are found by comparing with the previous record's name, so each
					// vehicle's records must arrive together. Example: names A, A, B give a
					// summary for A with count 2 and, after the loop, one for B with count 1.
					if(vn.equals(od.getVname())){
						count++;
						oil +=od.getOildv();
					}else{
						// tag is zero only for the first record, so no empty summary is emitted
						// before the first vehicle. On a name change the previous run is flushed
						// and the counters restart with the new record's oildv and a count of 1.
						if(tag!=0){
							oilDvp od1=new oilDvp();
							od1.setVid(currentVid);
							od1.setVname(vn);
							od1.setId(count);
							od1.setOildv(oil);
							olistCount.add(od1);
							count=1;
							oil = (float) 0;
						}
						vn=od.getVname();
						currentVid=od.getVid();
						oil += od.getOildv();
						tag++;
					}
				}
				odf = new oilDvForm();
		 		odf.setOildv(od.getOildv());
		 		odf.setPosinfo(od.getPosinfo());
		 		odf.setCstate(od.getCstate());
		 		// Trimmed here because detail records are matched to summaries by trimmed name
		 		// further down.
		 		odf.setVname(od.getVname().trim());
		 		String ct = od.getCreatetime();
		 		// Parsing and formatting with the same pattern normalises the stored time: parse
		 		// ignores any text after the seconds, such as a fraction, and the output drops it.
		 		// If parsing fails, the form is still added without a createtime.
		 		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");  
		 		Date dt = null;
				try {
					dt = sdf.parse(ct);
					odf.setCreatetime(sdf.format(dt).toString());
				} catch (ParseException e) {
					e.printStackTrace();
				}
		 		if(odf != null){
		 			odList.add(odf);
		 		}
			}
			// Flushes the last run, which is never followed by a name change inside the loop. With
			// an empty result this adds a summary with vid 0, an empty name and count 1.
			if(pids != null){
				oilDvp od1=new oilDvp();
				od1.setVid(currentVid);
				od1.setVname(vn);
				od1.setId(count);
				od1.setOildv(oil);
				olistCount.add(od1);
			}
			if(!"".equals(pids)){
				// "#.00" prints no integer digit below one, so 0.5 becomes ".50" while 3 becomes
				// "3.00".
				DecimalFormat dcf = new DecimalFormat("#.00");
				//数据解析成JSONArray
				JSONObject jo = new JSONObject();
				JSONArray ja = new JSONArray();
				// Output follows the order of pids, not the order of the query result.
				String[] id = pids.split(",");
				for(int i =0;i<id.length;i++){
					od=null;
					// There is no break, so when a vehicle was split into two runs the later
					// summary wins.
					for(oilDvp od1 : olistCount){
						if(id[i].equals(od1.getVid().toString())){
							od = od1;
						}
					}
					JSONObject jo1 = new JSONObject();
					if(od!=null){
						System.out.println("不为空");
						jo1.put("vname",od.getVname());
						jo1.put("vid",od.getVid());
						jo1.put("count",od.getId());
						jo1.put("alloildv",dcf.format(od.getOildv()));
						JSONArray ja1 = new JSONArray();
						// Details are matched by trimmed name, not by vid, so two vehicles with
						// the same trimmed name would each receive the other's records.
						for(int k = 0; k<odList.size();k++){
							odf = odList.get(k);
							if(odf.getVname().trim().equals(od.getVname().trim())){
								JSONObject jo2 = new JSONObject();
								jo2.put("oildv",dcf.format(odf.getOildv()));
								jo2.put("posinfo",odf.getPosinfo());
								jo2.put("cstate",odf.getCstate());
								jo2.put("createtime",odf.getCreatetime());
								ja1.add(jo2);
							}
						}
						jo1.put("detailOil",ja1);
					}else{
						System.out.println("不为空");
						System.out.println(id[i]);
						// A requested vehicle without records still gets an entry: its name is the
						// first column of the first getVname row, and count and total are reported
						// as "0".
						List<Object[]> vnames = pvSer.getVname(id[i]);
						if(vnames!=null && vnames.size()>0){
							Object[] obj = vnames.get(0);
							jo1.put("vname",obj[0].toString().trim());
						}else{
							jo1.put("vname","");
						}
						jo1.put("vid",id[i]);
						jo1.put("count","0");
						jo1.put("alloildv","0");
						jo1.put("detailOil","[]");
					}
					ja.add(jo1);
				}
				jo.put("flag",true);
				jo.put("odList",ja);
				response.setContentType("text/json");
		 		response.setCharacterEncoding("UTF-8");
				 try {
					response.getWriter().print(jo.toString());
				 } catch (IOException e) {
					e.printStackTrace();
				 }
				// Returns so that the single-vehicle list below is not printed as a second JSON
				// document.
				return;
			}
			//数据解析成JSONArray
			JSONObject jo = new JSONObject();
			JSONArray ja = new JSONArray();
			DecimalFormat dcf = new DecimalFormat("#.00");
			for(int i =0;i<odList.size();i++){
				odf=odList.get(i);
				JSONObject jo1 = new JSONObject();
				System.out.println(odf.getOildv());
				jo1.put("oildv",dcf.format(odf.getOildv()));
				jo1.put("posinfo",odf.getPosinfo());
				jo1.put("cstate",odf.getCstate());
				jo1.put("createtime",odf.getCreatetime());
				if(vname){
					jo1.put("vname",odf.getVname());
				}
				ja.add(jo1);
			}
			jo.put("flag",true);
			jo.put("odList",ja);
			response.setContentType("text/json");
		 	response.setCharacterEncoding("UTF-8");
			 try {
				response.getWriter().print(jo.toString());
			 } catch (IOException e) {
				e.printStackTrace();
			 }
		}
	}
	
	//能耗获取
	public void boil(){
		// Computes fuel consumption over btime..etime. It collects oil_Daily records day by day
		// from per-day tables, makes mileage relative to the first record, and derives the
		// distance, the fuel used, the consumption per 100 distance units, and the refuelled and
		// leaked amounts. Multi-vehicle mode returns drList with one object per id; single mode
		// returns one object, which includes vname only when there is no data.
		HttpServletResponse response = ServletActionContext.getResponse();		
		List<oil_Daily> odList = new ArrayList<oil_Daily>();//油量传感器list
		List<oil_Daily> odListf = new ArrayList<oil_Daily>();//拼接油量传感器list
		oil_Daily od=null;
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");//时间格式
		if(!"".equals(pids)){//按车辆组查询，多车辆查询，很重要
			String[] id = pids.split(",");
			JSONArray ja = new JSONArray();
			for(int y=0;y<id.length;y++){
				odList = new ArrayList<oil_Daily>();//油量传感器list
				odListf = new ArrayList<oil_Daily>();//拼接油量传感器list
				// The vid field is overwritten with each id in turn, so after a multi-vehicle call
				// it holds the last id.
				vid = id[y];
				System.out.println("按多车辆查询");
				try {
					// Both sides are parsed with the date-only pattern, so times of day are
					// ignored and only calendar days are compared; equal days go to the
					// single-table branch.
					if(!sdf.parse(btime).toString().equals(sdf.parse(etime).toString())){//开始和结束时间不都在一天
						int i=0;//多次标记
						// Example: btime on day D and etime on day D+2. Pass 0 reads day D from
						// btime to 23:59:59. Pass 1 moves the cursor to D+1 and reads that whole
						// day. Pass 2 moves it to D+2, sees etime's day, reads 00:00:00 to etime
						// and breaks.
						while(true){//逐天查询数据
							
							if(i==0){
								etimenew = btime;//第一天开始时间为btime
							}
							// After the first pass etimenew holds a date-time, but the date-only
							// parser reads only its leading date, so this compares days. It stops
							// the loop once the cursor is no longer before etime's day.
							if(sdf.parse(etimenew).getTime()<sdf.parse(etime).getTime()){//小于结束时间
								odList = new ArrayList<oil_Daily>();
								// Each day has its own table: the database name gets the day's
								// yyyyMM and the table name gets its yyyyMMdd.
								String dataBaseName = "gserver_";
					    		String tableName = "gps_";
					    		String btableName = "";
					    		if(i==0){
					    			try {
										Date dt = sdf.parse(btime);
										btableName = sdf.format(dt).toString().replaceAll("-", "");
									} catch (ParseException e) {
										e.printStackTrace();
									}
					    			dataBaseName+=btableName.substring(0, 6);
									tableName+=btableName;
									Date dt = sdf.parse(btime);
									String endtime = sdf.format(dt).toString() + " 23:59:59";
					    			odList = pvSer.oil_DailyByVid(vid, btime, endtime, dataBaseName, tableName);
					    			odListf.addAll(odList);//拼接
					    		}else{
					    			// getDate moves etimenew to 23:59:59 of the next day; only the
					    			// first ten characters, the date, name the table.
					    			btableName = getDate(1).substring(0, 10).replaceAll("-", "");
					    			// When the advanced cursor reaches etime's day, only the part
					    			// of that day up to etime is read, and the loop ends.
					    			if(sdf.parse(etimenew).toString().equals(sdf.parse(etime).toString())){//时分秒问题只要天数相等，就位最后一天，查询
										try {
											Date dt = sdf.parse(etime);
											btableName = sdf.format(dt).toString().replaceAll("-", "");
										} catch (ParseException e) {
											e.printStackTrace();
										}
										dataBaseName+=btableName.substring(0, 6);
										tableName+=btableName;
										Date dt = sdf.parse(etime);
										String begintime = sdf.format(dt).toString() + " 00:00:00";
						    			odList = pvSer.oil_DailyByVid(vid, begintime, etime, dataBaseName, tableName);
						    			odListf.addAll(odList);//拼接
										break;//结束循环
									}
					    			dataBaseName+=btableName.substring(0, 6);
									tableName+=btableName;
						    		// Days strictly between the first and the last day are read
						    		// whole, without time bounds.
						    		odList = pvSer.oil_DailyByVidAllDay(vid,dataBaseName, tableName);
						    		odListf.addAll(odList);//拼接
					    		}
				    			i++;
							}else{
								break;
							}
						}
					}else{//同一天的开始时间和结束时间
						// Same-day range: one table, named from etime's date, queried from btime
						// to etime as given.
						String dataBaseName = "gserver_";
						String tableName = "gps_";
						String btableName = "";
						try {
							Date dt = sdf.parse(etime);
							btableName = sdf.format(dt).toString().replaceAll("-", "");
						} catch (ParseException e) {
							e.printStackTrace();
						}
						dataBaseName+=btableName.substring(0, 6);
						tableName+=btableName;
						System.out.println(dataBaseName+"-----"+tableName);
						odListf = pvSer.oil_DailyByVid(vid, btime, etime, dataBaseName, tableName);
					}
				} catch (Exception e) {
					e.printStackTrace();
				}
				
				JSONObject jo = new JSONObject();
				if(odListf!=null && odListf.size()>0){
					// Mileage becomes relative to the first record's totaldistance; records whose
					// oil is not positive keep their raw value. Example: raw 1000, 1040, 1100 with
					// positive oil become 0, 40, 100.
					float btotaldistance = odListf.get(0).getTotaldistance();
		    		for(int i=0;i<odListf.size(); i++){
		    			od = odListf.get(i);
		    			if(od.getOil()<=0){//油量不大于0时里程不变，其余为相对首点的里程
		    			}else{
		    				if(i==0){
			    				od.setTotaldistance(0f);
			    			}else{
			    				od.setTotaldistance(od.getTotaldistance()-btotaldistance);
			    			}
		    			}
		    		}
		    		DecimalFormat dcf = new DecimalFormat("##0.00");//精确两位
		    		Float addoil=(float) 0;
		    		Float leakoil=(float) 0;
		    		Float alldistance=(float) 0;
		    		int k = odListf.size();
		    		Float[] list = new Float[k];
		    		Float beginoil=(float)0;
		    		Float endoil=(float) 0;
		    		Float oil=(float) 0;
		    		Float boil=(float) 0;
		    		String vehicleName="";
		    		for(int i=0;i<odListf.size(); i++){
		    			od = odListf.get(i);
		    			list[i] = od.getAve();
		    			// indexOf > 0 requires the refuel marker after the first character, so a
		    			// cstate that starts with it is not counted. The amount is the text
		    			// between the first "约" and the first "升". A non-numeric amount throws
		    			// NumberFormatException, which is not caught here.
		    			if(od.getCstate().indexOf("加油")>0){//判断是否是加油
		    				String aoil = od.getCstate().substring(od.getCstate().indexOf("约")+1, od.getCstate().indexOf("升"));
		    				addoil += Float.valueOf(aoil);
		    			}
		    			if(od.getCstate().indexOf("漏油")>0){//判断是否是漏油
		    				String loil = od.getCstate().substring(od.getCstate().indexOf("约")+1, od.getCstate().indexOf("升"));
		    				leakoil += Float.valueOf(loil);
		    			}
		    			if(i==0){
		    				// Start and end fuel are rounded to two decimals by formatting and
		    				// parsing the value back.
		    				beginoil=Float.valueOf(dcf.format(od.getOil()));//保留两位显示
		    			}
		    			if(i==odListf.size()-1){
		    				// Distance is the last record's relative mileage, not a sum of gaps
		    				// between records.
		    				alldistance=Float.valueOf(dcf.format(od.getTotaldistance()));
		    				endoil=Float.valueOf(dcf.format(od.getOil()));
		    			}
		    			vehicleName = od.getVname();//获取车牌号
		    		}
		    		// Fuel used = start + refuelled - end, floored at 0. Example: 50 + 30 - 40 =
		    		// 40, and with alldistance 200 the consumption is 40 / 200 * 100 = 20.00 per
		    		// 100 distance units.
		    		oil=Float.valueOf(dcf.format(beginoil+addoil-endoil));//保留两位显示
		    		if(oil<0){//实际oil如果在0以下，则为0
		    			oil=(float) 0;
		    		}
		    		// Zero fuel or a non-positive distance gives a consumption of 0 instead of
		    		// dividing.
		    		if(oil!=0){//运算
		    			if(alldistance>0){
		    				boil=Float.valueOf(dcf.format((oil/alldistance)*100));//保留两位
		    			}else{
		    				boil=(float) 0;
		    			}
		    		}else{
		    			boil=(float) 0;
		    		}
					jo.put("vname",vehicleName.trim());
					jo.put("alldistance",dcf.format(alldistance));
					jo.put("oil",dcf.format(oil));
					jo.put("boil",dcf.format(boil));
					jo.put("addoil",dcf.format(addoil));
					jo.put("leakoil",dcf.format(leakoil));
				}else{
					// A vehicle without records is still listed, with its name from getVname and
					// every value set to "0.0".
					List<Object[]> vnames = pvSer.getVname(vid);
					if(vnames!=null && vnames.size()>0){
						Object[] obj = vnames.get(0);
						jo.put("vname",obj[0].toString().trim());
					}else{
						jo.put("vname","");
					}
					jo.put("alldistance","0.0");
					jo.put("oil","0.0");
					jo.put("boil","0.0");
					jo.put("addoil","0.0");
					jo.put("leakoil","0.0");
				}
				ja.add(jo);
			}
			// Wraps the per-vehicle objects together with flag true.
			JSONObject jo1 = new JSONObject();
			jo1.put("flag",true);
			jo1.put("drList",ja);
			response.setContentType("text/json");
	 		response.setCharacterEncoding("UTF-8");
			 try {
				response.getWriter().print(jo1.toString());
			 } catch (IOException e) {
				e.printStackTrace();
			 }
			// Returns so that the single-vehicle code below does not print a second document.
			return;
		}
		
		System.out.println("按车辆查询");
		// Single-vehicle mode repeats the same day-by-day collection and summary for vid.
		try {
			if(!sdf.parse(btime).toString().equals(sdf.parse(etime).toString())){//开始和结束时间不都在一天
				int i=0;
				while(true){
					if(i==0){
						etimenew = btime;
					}
					if(sdf.parse(etimenew).getTime()<sdf.parse(etime).getTime()){
						odList = new ArrayList<oil_Daily>();
						String dataBaseName = "gserver_";
			    		String tableName = "gps_";
			    		String btableName = "";
			    		if(i==0){
			    			try {
								Date dt = sdf.parse(btime);
								btableName = sdf.format(dt).toString().replaceAll("-", "");
							} catch (ParseException e) {
								e.printStackTrace();
							}
			    			dataBaseName+=btableName.substring(0, 6);
							tableName+=btableName;
							Date dt = sdf.parse(btime);
							String endtime = sdf.format(dt).toString() + " 23:59:59";
			    			odList = pvSer.oil_DailyByVid(vid, btime, endtime, dataBaseName, tableName);
			    			odListf.addAll(odList);//拼接
			    		}else{
			    			btableName = getDate(1).substring(0, 10).replaceAll("-", "");
			    			if(sdf.parse(etimenew).toString().equals(sdf.parse(etime).toString())){//时分秒问题只要天数相等，就位最后一天，查询
								try {
									Date dt = sdf.parse(etime);
									btableName = sdf.format(dt).toString().replaceAll("-", "");
								} catch (ParseException e) {
									e.printStackTrace();
								}
								dataBaseName+=btableName.substring(0, 6);
								tableName+=btableName;
								Date dt = sdf.parse(etime);
								String begintime = sdf.format(dt).toString() + " 00:00:00";
				    			odList = pvSer.oil_DailyByVid(vid, begintime, etime, dataBaseName, tableName);
				    			odListf.addAll(odList);//拼接
								break;
							}
			    			dataBaseName+=btableName.substring(0, 6);
							tableName+=btableName;
				    		odList = pvSer.oil_DailyByVidAllDay(vid,dataBaseName, tableName);
				    		odListf.addAll(odList);//拼接
			    		}
		    			i++;
					}else{
						break;
					}
				}
			}else{
				String dataBaseName = "gserver_";
				String tableName = "gps_";
				String btableName = "";
				try {
					Date dt = sdf.parse(etime);
					btableName = sdf.format(dt).toString().replaceAll("-", "");
				} catch (ParseException e) {
					e.printStackTrace();
				}
				dataBaseName+=btableName.substring(0, 6);
				tableName+=btableName;
				System.out.println(dataBaseName+"-----"+tableName);
				// The non-empty pids case has already returned above, so the vid query is the one
				// that runs here.
				if(!"".equals(pids)){
					odListf = pvSer.oil_DailyByVid(pids, btime, etime, dataBaseName, tableName);
				}else{
					odListf = pvSer.oil_DailyByVid(vid, btime, etime, dataBaseName, tableName);
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		
		if(odListf!=null && odListf.size()>0){
			float btotaldistance = odListf.get(0).getTotaldistance();
    		for(int i=0;i<odListf.size(); i++){
    			od = odListf.get(i);
    			if(od.getOil()<=0){
    			}else{
    				if(i==0){
	    				od.setTotaldistance(0f);
	    			}else{
	    				od.setTotaldistance(od.getTotaldistance()-btotaldistance);//btotaldistance为首点的里程
	    			}
    			}
    		}
    		DecimalFormat dcf = new DecimalFormat("##0.00");
    		Float addoil=(float) 0;
    		Float leakoil=(float) 0;
    		Float alldistance=(float) 0;
    		int k = odListf.size();
    		Float[] list = new Float[k];
    		Float beginoil=(float)0;
    		Float endoil=(float) 0;
    		Float oil=(float) 0;
    		Float boil=(float) 0;
    		for(int i=0;i<odListf.size(); i++){
    			od = odListf.get(i);
    			list[i] = od.getAve();
    			if(od.getCstate().indexOf("加油")>0){
    				String aoil = od.getCstate().substring(od.getCstate().indexOf("约")+1, od.getCstate().indexOf("升"));
    				addoil += Float.valueOf(aoil);
    			}
    			if(od.getCstate().indexOf("漏油")>0){
    				String loil = od.getCstate().substring(od.getCstate().indexOf("约")+1, od.getCstate().indexOf("升"));
    				leakoil += Float.valueOf(loil);
    			}
    			if(i==0){
    				beginoil=Float.valueOf(dcf.format(od.getOil()));
    			}
    			if(i==odListf.size()-1){
    				System.out.println(od.getTotaldistance());
    				alldistance=Float.valueOf(dcf.format(od.getTotaldistance()));
    				endoil=Float.valueOf(dcf.format(od.getOil()));
    			}
    		}
    		oil=Float.valueOf(dcf.format(beginoil+addoil-endoil));
    		if(oil<0){
    			oil=(float) 0;
    		}
    		if(oil!=0){
    			if(alldistance>0){
    				boil=Float.valueOf(dcf.format((oil/alldistance)*100));
    			}else{
    				boil=(float) 0;
    			}
    		}else{
    			boil=(float) 0;
    		}
			// The result with data carries no vname, unlike the no-data result below.
			JSONObject jo = new JSONObject();
			jo.put("alldistance",dcf.format(alldistance));
			jo.put("oil",dcf.format(oil));
			jo.put("boil",dcf.format(boil));
			jo.put("addoil",dcf.format(addoil));
			jo.put("leakoil",dcf.format(leakoil));
			response.setContentType("text/json");
			response.setCharacterEncoding("UTF-8");
			try {
					response.getWriter().print(jo.toString());
			} catch (IOException e) {
					e.printStackTrace();
			}
			return;
		}
		//没数据
		JSONObject jo = new JSONObject();
		// No records: the name comes from the first column of the first getVname row, and the
		// figures are "0.0".
		List<Object[]> vnames = pvSer.getVname(vid);
		if(vnames!=null && vnames.size()>0){
			Object[] obj = vnames.get(0);
			jo.put("vname",obj[0].toString().trim());
		}else{
			jo.put("vname","");
		}
		jo.put("alldistance","0.0");
		jo.put("oil","0.0");
		jo.put("boil","0.0");
		jo.put("addoil","0.0");
		jo.put("leakoil","0.0");
		response.setContentType("text/json");
		response.setCharacterEncoding("UTF-8");
		try {
				response.getWriter().print(jo.toString());
		} catch (IOException e) {
				e.printStackTrace();
		}
	}
	
	//每个车起点和终点相同每一天的数据，但是得到的是总的数据
	public void dailyReport(){
		// Reports the mileage of each day. The source is chosen in order: every vehicle in
		// userId's groups, then the single vehicle vid, then the ids in pids. When vid is empty
		// the answer is a list of vid/vname/daydis rows with drCount; otherwise it is one
		// vehicle's days with a total.
		HttpServletResponse response = ServletActionContext.getResponse();
		List<Object[]> drList = null;//每天查询dr
		List<DailyReportP> ddrList=null;//每个车每天的查询dr
		GroupVehicle vhc = null;
		DailyReportP dr=null;
		PDailyForm pdf = null;//dr类
		List<GroupVehicle> vhclist = new ArrayList<GroupVehicle>();//车辆组的车辆集合
		flag = true;//为真
		// getSession() makes the container create an HTTP session when the request has none; the
		// returned session is not used.
		ServletActionContext.getRequest().getSession();//开启session
		int drcount=0;
		// A userId of 0 is treated the same as no user.
		if(userId !=null && userId!=0){//按车辆组查询
			System.out.println("进入");
			loginUser loginUser1 =vhcSer.loginApp(userId);//获得用户信息
			// If loginApp finds no user, userType stays 0 and is still passed to getGroupName.
			int userType = 0;
			if(loginUser1!=null){//判断用户是否合法
				userType = loginUser1.getUserType();//用户类型
			}
			List gList = vhcSer.getGroupName(userId, userType, serverId,1);//根据用户信息获取组信息
			// Flattens the vehicles of every group into vhclist; a vehicle that belongs to two
			// groups appears twice.
			for(int i=0;i<gList.size();i++){
				Group g=(Group) gList.get(i);//获取第i个组
				for(int j=0;j<g.getData().size();j++){
					GroupVehicle gv=new GroupVehicle();
					VehicleName vn=(VehicleName) g.getData().get(j);
					gv.setGid(g.getId());
					gv.setGname(g.getGroupName());
					gv.setVid(vn.getId());
					gv.setVhcCode(vn.getVehicleName());
					if(gv!=null){
						vhclist.add(gv);
					}
				}
			}
			String ids="";//vid记录
			String gids="";//gid记录
			// The shape of ids depends on the count: no vehicles give "0", one vehicle 4 gives
			// "(4)", and vehicles 3, 5, 8 give "3,5,8" (first "3,", then "3,5,", then the last
			// without a comma).
			if(vhclist==null || vhclist.size()==0){//为空，则设为0
				ids="0";
			}else{
				vhc=null;
				if(vhclist.size()==1){//只有一辆车
					ids="("+vhclist.get(0).getVid()+")";//组成vid集合 
				}else{//多辆车
					for(int i=0;i<vhclist.size(); i++){
						vhc = vhclist.get(i);
						if(i==0){
							ids+=vhc.getVid()+",";
						}else if(i==vhclist.size()-1){
							ids+=vhc.getVid();
						}else{
							ids+=vhc.getVid()+",";
						}
						if(gids.indexOf(vhc.getGid()+"")>-1){
						}else{
							if(i==0){
								gids+=vhc.getGid()+",";
							}else if(i==vhclist.size()-1){
								gids+=vhc.getGid();//组成gid集合
							}else{
								gids+=vhc.getGid()+",";
							}
						}
					}
				}
			}
			//多车辆ids查询
			drList = pvSer.getDailyReport(ids,btime, etime,pageSize,pageIndex, order);//查询daydis的dr
			drcount = pvSer.getDrCount(ids, btime, etime);//查询总条数
			
			Object[] obj = null;
			for(int i=0;i<drList.size();i++){
	    		obj=drList.get(i);
	    		pdf = new PDailyForm();
	    		// Rows are positional arrays: index 1 is the vid, 10 the name, 11 the distance and
	    		// 8 the date.
	    		pdf.setVid((Integer) obj[1]);
	    		pdf.setVname(String.valueOf(obj[10]).trim());
	    		// The distance may arrive as Float or Double; the Float cast is tried first and a
	    		// ClassCastException falls back to Double. Either way it is truncated, so 12.9
	    		// becomes 12.
	    		try {
	    			Float Daydis = (Float) obj[11];
		    		Float f1 = new Float(Daydis.floatValue());
		    		pdf.setDaydis(f1.intValue());
				} catch (Exception e) {
					Double Daydis = (Double) obj[11];
		    		Float f1 = new Float(Daydis.doubleValue());
		    		pdf.setDaydis(f1.intValue());
				}
	    		
	    		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd"); 
	    		Date d = null;
				try {
					System.out.println(obj[8]);
					// Only the date part of column 8 is kept in the form.
					d = sdf.parse(obj[8].toString());
				} catch (ParseException e) {
					e.printStackTrace();
				}
	    		pdf.setCreatetime(sdf.format(d).toString());//转换时间格式
	    		if(pdf != null){
	    			pdfList.add(pdf);
	    		}
	    	}
		}else if(!"".equals(vid)){//单辆车查询以天为一条记录的数据
			System.out.println("进2");
			// Single-vehicle detail: one row per day, ordered by order and not paged.
			ddrList = pvSer.getDetailDR(vid, btime, etime, order);
			drcount = pvSer.getDDrCount(vid, btime, etime);
			if(ddrList !=null){
				for(int i=0;i<ddrList.size();i++){
					dr = ddrList.get(i);
					pdf = new PDailyForm();
					pdf.setVid(dr.getVhcid());
					pdf.setVname(dr.getVname().trim());
					Float daydis = dr.getDistance();
					pdf.setDaydis(daydis.intValue());
					SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");  
					try {
						Date d = sdf.parse(dr.getCreatetime());
						pdf.setCreatetime(sdf.format(d));
					} catch (ParseException e) {
						e.printStackTrace();
					}
					if(pdf != null){
		    			pdfList.add(pdf);
		    		}
				}
			}
		}else if(pids != null || pids!=""){//多车辆查询
	    	System.out.println(pids);
	    	if(pids!=null){
	    		String[] id = pids.split(",");
	    		if(id.length>0){
	    			for(int i=0;i<id.length;i++){
	    				if(!isNumeric(id[i])){
	    					System.out.println("异常");
	    					return;
	    				}
	    			}
	    		}else{
	    			if(!isNumeric(pids)){
	    				return;
	    			}
	    		}
	    	}
	    	System.out.println(pids);
	    	drList = pvSer.getDailyReport(pids,btime, etime,pageSize,pageIndex, order);//查询daydis的dr
			drcount = pvSer.getDrCount(pids, btime, etime);//查询总条数
			System.out.println(drcount);
			Object[] obj = null;
			for(int i=0;i<drList.size();i++){
	    		obj=drList.get(i);
	    		pdf = new PDailyForm();
	    		pdf.setVid((Integer) obj[1]);
	    		pdf.setVname(String.valueOf(obj[10]).trim());
	    		try {
	    			Float Daydis = (Float) obj[11];
		    		Float f1 = new Float(Daydis.floatValue());
		    		pdf.setDaydis(f1.intValue());
				} catch (Exception e) {
					Double Daydis = (Double) obj[11];
		    		Float f1 = new Float(Daydis.doubleValue());
		    		pdf.setDaydis(f1.intValue());
				}
	    		
	    		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd"); 
	    		Date d = null;
				try {
					d = sdf.parse(obj[8].toString());
				} catch (ParseException e) {
					e.printStackTrace();
				}
	    		pdf.setCreatetime(sdf.format(d).toString());
	    		if(pdf != null){
	    			pdfList.add(pdf);
	    		}
	    	}
		}
		System.out.println(pdfList.size()+"aaaaaaaaaaaaaaaaaaaaaaaaaaaaaa");
		// An empty vid selects the list output, which covers both the group branch and the pids
		// branch.
		if("".equals(vid)){//多辆车
			JSONObject jos = new JSONObject();
			JSONArray ja = new JSONArray();
	    	for(int i=0;i<pdfList.size();i++){
	    		pdf=pdfList.get(i);
	    		JSONObject jo1 = new JSONObject();
	    		jo1.put("vid",pdf.getVid());
	    		jo1.put("vname",pdf.getVname());
	    		jo1.put("daydis",pdf.getDaydis());
	    		ja.add(jo1);
	    	}
	    	jos.put("flag",true);
			jos.put("drList",ja);
			jos.put("drCount",drcount);
			
			response.setContentType("text/json");
	 		response.setCharacterEncoding("UTF-8");
			 try {
					response.getWriter().println(jos.toString());
			 } catch (IOException e) {
					e.printStackTrace();
			 }
			return;
		}
		// Single-vehicle output: vid and vname are taken from the first day, and totaldis is the
		// sum of the truncated daily distances.
		if(pdfList!=null){
			int alldis=0;
			JSONObject jo = new JSONObject();
			JSONArray ja1 = new JSONArray();
	    	for(int i=0;i<pdfList.size();i++){
	    		pdf=pdfList.get(i);
	    		JSONObject jo2 = new JSONObject();
	    		jo2.put("daydis",pdf.getDaydis());
	    		jo2.put("date",pdf.getCreatetime());
	    		ja1.add(jo2);
	    		alldis +=pdf.getDaydis();
	    	}
	    	// No days found: answers with zeros and an empty name instead of reading
	    	// pdfList.get(0).
	    	if(pdfList.size()==0){
	    		jo.put("flag",true);
	    		jo.put("vid",0);
	    		jo.put("vname","");
	    		jo.put("drList","[]");
	    		jo.put("drCount",0);
	    		jo.put("totaldis",0);
	    		response.setContentType("text/json");
		 		response.setCharacterEncoding("UTF-8");
				 try {
						response.getWriter().println(jo.toString());
				 } catch (IOException e) {
						e.printStackTrace();
				 }
	    		return;
	    	}
	    	jo.put("flag",true);
    		jo.put("vid",pdfList.get(0).getVid());
    		jo.put("vname",pdfList.get(0).getVname());
    		jo.put("drList",ja1);
    		jo.put("drCount",drcount);
    		jo.put("totaldis",alldis);
    		response.setContentType("text/json");
	 		response.setCharacterEncoding("UTF-8");
			 try {
					response.getWriter().println(jo.toString());
			 } catch (IOException e) {
					e.printStackTrace();
			 }
	    	return;
		}
	}
	
	//多车辆以天为一条记录的数据
	public void dailyReportByIds(){
		// Daily mileage for several vehicles. It needs a non-empty pids, btime and etime, and
		// otherwise answers flag false with a message. It fetches all days for pids, then groups
		// them per id in pids order into drListAll, each entry with its day list, day count and
		// total. If getDetailDR returns null, nothing is written.
		HttpServletResponse response = ServletActionContext.getResponse();
		List<DailyReportP> ddrList=null;//每个车每天的查询dr
		DailyReportP dr=null;
		PDailyForm pdf = null;//dr类
		int drcount=0;
		// A null parameter passes these checks, because "".equals(null) is false.
		if(!"".equals(pids) && !"".equals(btime) && !"".equals(etime)){
			System.out.println("进2");
			ddrList = pvSer.getDetailDR(pids, btime, etime, order);
			drcount = pvSer.getDDrCount(pids, btime, etime);
			if(ddrList !=null){
				for(int i=0;i<ddrList.size();i++){
					dr = ddrList.get(i);
					pdf = new PDailyForm();
					pdf.setVid(dr.getVhcid());
					pdf.setVname(dr.getVname().trim());
					Float daydis = dr.getDistance();
					pdf.setDaydis(daydis.intValue());
					SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");  
					try {
						Date d = sdf.parse(dr.getCreatetime());
						pdf.setCreatetime(sdf.format(d));
					} catch (ParseException e) {
						e.printStackTrace();
					}
					if(pdf != null){
		    			pdfList.add(pdf);
		    		}
				}
				String[] id = pids.split(",");
				JSONObject jo = new JSONObject();
				JSONArray ja = new JSONArray();
				System.out.println(id.length+"wwwwwwwwwwwwwww"+pdfList.size());
				// Each id scans the whole pdfList and compares vid as a string; count is the
				// number of days found for that vehicle in this result.
				for(int i=0;i<id.length;i++){
					JSONObject jo1 = new JSONObject();
					List<PDailyForm> pdfListbyone = new ArrayList<PDailyForm>();
					int totaldis=0;
					int count=0;
					for(PDailyForm pf:pdfList){
						// Integer.valueOf throws NumberFormatException for a non-numeric id, which
						// ends the method before any response is written.
						System.out.println(Integer.valueOf(id[i])+"--"+pf.getVid());
						if(id[i].equals(pf.getVid().toString())){
							System.out.println("-----------------------------------");
							pdfListbyone.add(pf);
							totaldis+=pf.getDaydis();
							count++;
						}
					}
					
					System.out.println(pdfListbyone.size());
					if(pdfListbyone!=null && pdfListbyone.size()>0){
						jo1.put("vid",pdfListbyone.get(0).getVid());
					    jo1.put("vname",pdfListbyone.get(0).getVname());
					    jo1.put("drCount",count);
					    jo1.put("totaldis",totaldis);
						JSONArray ja1 = new JSONArray();
						for(PDailyForm pd1:pdfListbyone){
							JSONObject jo2 = new JSONObject();
							jo2.put("daydis",pd1.getDaydis());
				    		jo2.put("date",pd1.getCreatetime());
				    		ja1.add(jo2);
						}
						
						jo1.put("drList",ja1);
					}else{
						jo1.put("vid",id[i]);
						List<Object[]> vnames = pvSer.getVname(id[i]);
						if(vnames!=null && vnames.size()>0){
							Object[] obj = vnames.get(0);
							jo1.put("vname",obj[0].toString().trim());
						}else{
							jo1.put("vname","");
						}
				    	jo1.put("drList","[]");
				    	jo1.put("drCount",0);
				    	jo1.put("totaldis",0);
					}
					
					ja.add(jo1);
				}
				jo.put("flag",true);
				jo.put("drListAll",ja);
				response.setContentType("text/json");
		 		response.setCharacterEncoding("UTF-8");
				 try {
					response.getWriter().println(jo.toString());
				 } catch (IOException e) {
					e.printStackTrace();
				 }
				 return;
			}
		}else{
			JSONObject jo = new JSONObject();
			jo.put("flag",false);
			jo.put("vid",0);
    		jo.put("vname","");
    		jo.put("drList","[]");
    		jo.put("drCount",0);
    		jo.put("totaldis",0);
    		jo.put("msg","参数不正确");
    		response.setContentType("text/json");
	 		response.setCharacterEncoding("UTF-8");
			 try {
					response.getWriter().println(jo.toString());
			 } catch (IOException e) {
					e.printStackTrace();
			 }
		}
	}

	
	//发动机
	public void accReport(){
		// Lists the engine records for pids between btime and etime as one flat data array.
		// "#0.00" always keeps an integer digit, so 0.5 prints as "0.50". An empty or null list
		// gives flag true with an empty data value and a no-data message. Only IOException is
		// caught.
		HttpServletResponse response = ServletActionContext.getResponse();
		DecimalFormat dcf = new DecimalFormat("#0.00");
		try {
			List<AccReport> accList = pvSer.loadAccDate(pids, btime, etime);
			if(accList !=null && accList.size()>0){
				JSONObject jos = new JSONObject();
				JSONArray ja = new JSONArray();
				for(int i=0;i<accList.size(); i++){
					AccReport acc = accList.get(i);
					JSONObject jo1 = new JSONObject();
					jo1.put("vhcid",acc.getVhcid());
					jo1.put("vhcCode",acc.getVhcCode());
					jo1.put("beginTime",acc.getBeginTime());
					jo1.put("endTime",acc.getEndTime());
					jo1.put("times",acc.getTimes());
					jo1.put("hourOil",dcf.format(acc.getHourOil()));
					jo1.put("distance",dcf.format(acc.getDistance()));
					jo1.put("cstate",acc.getCstate());
					jo1.put("beginPosition",acc.getBeginPso());
					jo1.put("endPosition",acc.getEndPso());
					ja.add(jo1);
				}
				jos.put("flag",true);
				jos.put("data",ja);
				jos.put("msg","");
				response.setContentType("text/json");
				response.setCharacterEncoding("UTF-8");
				 response.getWriter().println(jos.toString());
				return;
			}else{
				JSONObject jos = new JSONObject();
	    		jos.put("flag",true);
	    		jos.put("data","[]");
	    		jos.put("msg","无数据");
	    		response.setContentType("text/json");
				response.setCharacterEncoding("UTF-8");
				 response.getWriter().println(jos.toString());
			}
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
	
	//发动机
	public void accReportByIds(){
		// Returns the same engine records grouped per requested vehicle in pids order, each group
		// with its record count and its records in accdata. Vehicles without records get a name
		// from getVname and a count of 0.
		System.out.println("************accReportByIds");
		HttpServletResponse response = ServletActionContext.getResponse();
		DecimalFormat dcf = new DecimalFormat("#0.00");
		try {
			List<AccReport> accList = pvSer.loadAccDate(pids, btime, etime);
			List<AccReport> olistCount=new ArrayList<AccReport>();//AccReport类结果集合
			AccReport od;
			flag = true;//为真
			int currentVid=0;
			String vn="";
			int tag=0;
			int count=1;
			// Runs of equal vhcCode are counted as in oildv, so each vehicle's records must arrive
			// together for one summary per vehicle.
			for(int j = 0; j <accList.size();j++){
				od = accList.get(j);
				if(pids != null){
					if(vn.equals(od.getVhcCode())){
						count++;
					}else{
						if(tag!=0){
							AccReport od1=new AccReport();
							od1.setVhcid(currentVid);
							od1.setVhcCode(vn);
							od1.setId(count);
							olistCount.add(od1);
							count=1;
						}
						vn=od.getVhcCode();
						currentVid=od.getVhcid();
						tag++;
					}
				}
			}
			// Flushes the last run; when accList is empty this still adds a summary with vhcid 0,
			// but the no-data branch below is taken.
			AccReport od2=new AccReport();
			od2.setVhcid(currentVid);
			od2.setVhcCode(vn);
			od2.setId(count);
			olistCount.add(od2);
			if(accList !=null && accList.size()>0){
				JSONArray ja = new JSONArray();
				JSONObject jos = new JSONObject();
				String[] id = pids.split(",");
				for(int i=0;i<id.length;i++){
					od=null;
					// There is no break, so a later summary with the same vhcid replaces an
					// earlier one.
					for(AccReport od1 : olistCount){
						if(id[i].equals(od1.getVhcid().toString())){
							od = od1;
						}
					}
					JSONObject jo = new JSONObject();
					if(od!=null){
						jo.put("vhcCode",od.getVhcCode());
						jo.put("vhcid",od.getVhcid());
						jo.put("count",od.getId());
						JSONArray ja1 = new JSONArray();
						for(int j=0;j<accList.size(); j++){
							AccReport acc = accList.get(j);
							// Records are matched by vhcCode as stored, without trimming, rather
							// than by vhcid.
							if(acc.getVhcCode().equals(od.getVhcCode())){
								JSONObject jo1 = new JSONObject();
								jo1.put("vhcid",acc.getVhcid());
								jo1.put("vhcCode",acc.getVhcCode());
								jo1.put("beginTime",acc.getBeginTime());
								jo1.put("endTime",acc.getEndTime());
								jo1.put("times",acc.getTimes());
								jo1.put("hourOil",dcf.format(acc.getHourOil()));
								jo1.put("distance",dcf.format(acc.getDistance()));
								jo1.put("cstate",acc.getCstate());
								jo1.put("beginPosition",acc.getBeginPso());
								jo1.put("endPosition",acc.getEndPso());
								ja1.add(jo1);
							}
						}
						jo.put("accdata",ja1);
					}else{
						List<Object[]> vnames = pvSer.getVname(id[i]);
						if(vnames!=null && vnames.size()>0){
							Object[] obj = vnames.get(0);
							jo.put("vhcCode",obj[0].toString().trim());
						}else{
							jo.put("vhcCode","");
						}
						jo.put("vhcid",id[i]);
						jo.put("count",0);
						jo.put("accdata","[]");
					}
					ja.add(jo);
				}
				jos.put("flag",true);
				jos.put("data",ja);
				jos.put("msg","");
				response.setContentType("text/json");
				response.setCharacterEncoding("UTF-8");
				 response.getWriter().println(jos.toString());
				return;
			}else{
				JSONObject jos = new JSONObject();
	    		jos.put("flag",true);
	    		jos.put("data","[]");
	    		jos.put("msg","无数据");
	    		response.setContentType("text/json");
				response.setCharacterEncoding("UTF-8");
				 response.getWriter().println(jos.toString());
				 return;
			}
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * Returns true only when the whole string is ASCII digits; because the pattern uses *, the
	 * empty string also counts as numeric, and a null argument makes matcher throw
	 * NullPointerException.
	 */
	public boolean isNumeric(String str){
	    Pattern pattern = Pattern.compile("[0-9]*"); 
	    Matcher isNum = pattern.matcher(str);
	    if( !isNum.matches() ){
	        return false; 
	    } 
	    return true; 
	}
	
	/**
	 * Moves the etimenew cursor to 23:59:59 of the day after its current date, stores the result
	 * back in etimenew and returns it in "yyyy-MM-dd HH:mm:ss" form. Example: a cursor on day D at
	 * 08:15 becomes D+1 23:59:59.
	 */
	public String getDate(int tag){
		Calendar eCalendar = Calendar.getInstance();
    	Date date = new Date();
    	SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");  
    	if(etimenew==null && ""==etimenew){
    		etimenew=btime;
    	}
    	try {
			// The date-only pattern drops any time of day, so the calendar starts at midnight
			// before the time fields are set below. If parsing fails, date keeps the current time
			// and the next day is counted from now.
			date = new SimpleDateFormat("yyyy-MM-dd").parse(etimenew);//只取日期，时分秒下面重设
		} catch (ParseException e) {
			e.printStackTrace();
		}
    	eCalendar.setTime(date);
    	eCalendar.add(Calendar.DATE, 1);
    	eCalendar.set(Calendar.HOUR_OF_DAY, 23);
    	eCalendar.set(Calendar.MINUTE,59);
    	eCalendar.set(Calendar.SECOND,59);
    	etimenew = sdf.format(eCalendar.getTime()).toString();//转换时间格式
    	System.out.println(etimenew);
		return etimenew;
	}
	
	public String getBtime() {
		return btime;
	}
	public void setBtime(String btime) {
		this.btime = btime;
	}
	public String getEtime() {
		return etime;
	}
	public void setEtime(String etime) {
		this.etime = etime;
	}
	public String getVid() {
		return vid;
	}
	public void setVid(String vid) {
		this.vid = vid;
	}
	public int getOtype() {
		return otype;
	}
	public void setOtype(int otype) {
		this.otype = otype;
	}
	public Boolean getFlag() {
		return flag;
	}
	public void setFlag(Boolean flag) {
		this.flag = flag;
	}
	public Integer getUserId() {
		return userId;
	}
	public void setUserId(Integer userId) {
		this.userId = userId;
	}
	public Integer getServerId() {
		return serverId;
	}
	public void setServerId(Integer serverId) {
		this.serverId = serverId;
	}

	public Integer getPageSize() {
		return pageSize;
	}

	public void setPageSize(Integer pageSize) {
		this.pageSize = pageSize;
	}

	public Integer getPageIndex() {
		return pageIndex;
	}

	public void setPageIndex(Integer pageIndex) {
		this.pageIndex = pageIndex;
	}

	public String getPids() {
		return pids;
	}

	public void setPids(String pids) {
		this.pids = pids;
	}

	public Integer getOrder() {
		return order;
	}

	public void setOrder(Integer order) {
		this.order = order;
	}
}
