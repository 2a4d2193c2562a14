/*
 * Serves one vehicle's latest position to an outside caller over HTTP. exsitInterface reads
 * credentials, an interface id, a vehicle code and a reply format, checks each through
 * InterfaceService, applies the per-vehicle limit in checkTime, then writes the position as JSON,
 * XML or plain text. Every error goes through J_X_S so it comes back in the requested format.
 * vehMap and fz are static and shared by all requests, which is why checkTime is synchronized.
 */
package cn.lantaria.action;

import cn.lantaria.pojo.Position;
import cn.lantaria.service.InterfaceService;

import com.opensymphony.xwork2.ActionSupport;

import java.io.PrintWriter;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.sf.json.JSONObject;

import org.apache.struts2.ServletActionContext;

public class InterfaceAction extends ActionSupport {
	public InterfaceService interfaceService;
	public String msg;


	/**
	 * Wraps an error text in the format named by type: "J" gives {error:"..."}, "X" gives an XML
	 * error element with a declaration, and null or any other value returns the text unchanged.
	 */
	public String J_X_S( String type,String msg){
		if(type==null) return msg;
		if(type.equals("J"))
			return "{error:\""+msg+"\"}";
		else if(type.equals("X"))
			return "<?xml version=\"1.0\" encoding=\"UTF-8\"?>"
				+ "<error>"+msg+"</error>";
		else
			return msg;
	}
	
	//每辆车提交时间图，标记车辆的提交时间
	public static Map<String, Long> vehMap =   new HashMap<>();
	/**
	 * 时间的流逝转化为分钟 默认是2分钟
	 */
	public static int fz=2;
	
	/**
	 * Returns true when vehcode has no stored time or its last one is at least fz minutes old
	 * (with fz=2, 120000 ms). Refused calls also store the current time, so the window restarts at
	 * each attempt. An unseen code arriving when more than 5000 are stored empties the map first.
	 */
	public static synchronized boolean checkTime(String vehcode){
		Object obj=vehMap.get(vehcode);
		if(obj==null){
			if(vehMap.size()>5000)
				vehMap.clear();
			vehMap.put(vehcode, Calendar.getInstance().getTimeInMillis());
			
			return true;
		}else //说明用户用过此接口
			if((Long)Calendar.getInstance().getTimeInMillis()-(Long)obj<60*fz*1000){ //小于fz分钟不给查
				vehMap.put(vehcode, Calendar.getInstance().getTimeInMillis());
				return false;
			}else{
				vehMap.put(vehcode, Calendar.getInstance().getTimeInMillis());
				return true;
			}
	}

	
	public void exsitInterface() throws Exception {
		int state =0;
		ServletActionContext.getRequest().setCharacterEncoding("UTF-8");
		ServletActionContext.getResponse().setCharacterEncoding("UTF-8");
		ServletActionContext.getResponse().setContentType("text/xml;charset=UTF-8");
		 String uname=ServletActionContext.getRequest().getParameter("uname");
		String upass=ServletActionContext.getRequest().getParameter("upass");
		String interfaceId=ServletActionContext.getRequest().getParameter("interfaceId");
		String vehCode=ServletActionContext.getRequest().getParameter("vehCode");
		String type =ServletActionContext.getRequest().getParameter("type");
		System.out.println("uname::"+uname);
	    System.out.println("upass::"+(upass==null?null:"******")+"__");
	    System.out.println("interfaceId::"+interfaceId);
	    System.out.println("vehCode::"+vehCode);
	    System.out.println("type::"+type);
		
		boolean flag =interfaceService.getUser(uname, upass);
		// interfaceId must be numeric; a missing or non-numeric value throws NumberFormatException
		// before anything is written.
		state = interfaceService.isInterface(uname,Integer.parseInt(interfaceId));
		
		//这里搞车辆的合理性
		vehCode=new String(vehCode.getBytes("ISO-8859-1"),"GBK");
		List list=interfaceService.getVehicle(vehCode, uname);
		PrintWriter out= ServletActionContext.getResponse().getWriter();
		// All three lookups have already run; the replies below report the first failure in the
		// order credentials, interface access, vehicle match, then rate limit.
		if(!flag){//不存在改用户
			out.write(J_X_S(type,"用户名或密码错误"));
			out.flush();
			out.close();
			return;
		}
		if(state ==0){
			out.write(J_X_S(type,"该用户没有开通此接口"));
			out.flush();
			out.close();
			return;
		}
		if(list==null||list.size()==0){
			out.write(J_X_S(type,"您没有权限查看"));
			out.flush();
			out.close();
			return;
		}
		
		//限制时间
		if(!checkTime(vehCode)){
			out.write(J_X_S(type,"车辆:\""+vehCode+"\"提交时间间隔必须大于2分钟"));
			out.flush();
			out.close();
			return;
		}
		Position position=interfaceService.getPositionByCar(vehCode);
		//这里要判断是xml 还是json
		if(position!=null){
			if("J".equals(type)){
				JSONObject json = JSONObject.fromObject(position);
				msg="{"+"'topics':"+json + ",'totalCount':1}";
				out.write(msg);
			}
			else if("X".equals(type)){
				msg="<?xml version=\"1.0\" encoding=\"UTF-8\"?>";
				msg+="<item>";
				msg+="<vehCode>"+position.getVehCode()+"</vehCode>";
				msg+="<time>"+position.getRecvtime()+"</time>";
				msg+="<veo>"+position.getVeo()+"</veo>";
				msg+="<state>"+position.getState()+"</state>";
				msg+="<pos>"+position.getPos()+"</pos>";
				msg+="<lat>"+position.getLat()+"</lat>";
				msg+="<lng>"+position.getLng()+"</lng>";
				msg+="</item>";
				out.write(msg);
			}else if("S".equals(type)){
				msg=position.getVehCode()+" "+
				position.getRecvtime()+" "+position.getVeo()+" "
				+position.getState()+" "+position.getPos()+"  "+
				position.getLng()+" "+position.getLat();
				out.write(msg);
			}else{
			out.write(J_X_S(type,"返回数据格式参数有误"));
			}
		}else{
			out.write(J_X_S(type,"位置信息不存在"));
		}
		out.flush();
		out.close();
	}
	
	public void getInterface(){
		
	}
	public InterfaceService getInterfaceService() {
		return interfaceService;
	}
	public void setInterfaceService(InterfaceService interfaceService) {
		this.interfaceService = interfaceService;
	}
	
	
	
}
