/*
 * Builds SQL Server query text, runs it through toolDao, and turns the result rows into vehicle
 * groups with their vehicles, lists of visible vehicle ids, alarm counts and details, daily-report
 * rows and a login user record. Which groups and vehicles a user sees depends on userType:
 * ADMIN_TYPE, YJ_TYPE and EJ_TYPE users see what they created, what they were granted in
 * UserVehicle, groups with seeNext made by users they created, and RoleVehicle vehicles when they
 * have UserRole rows; PT_TYPE and -10 users go through userGroup first. getGroupName builds the
 * Group list, then may call the grouped getVehicleName to hang VehicleName objects on each group's
 * data. The report methods pass id lists through idList and text values through sqlText before
 * putting them into the SQL.
 */
package cn.lantaria.exstatic.vehicle.service.impl;

import cn.lantaria.dao.ToolDao;
import cn.lantaria.exstatic.bean.DailyReport;
import cn.lantaria.exstatic.bean.DetailAlarm;
import cn.lantaria.exstatic.bean.Group;
import cn.lantaria.exstatic.bean.VehicleName;
import cn.lantaria.exstatic.bean.VhcAlarm;
import cn.lantaria.exstatic.bean.loginUser;
import cn.lantaria.exstatic.vehicle.service.vehicleService;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Set;

import javax.annotation.Resource;

public class vehicleServiceImpl implements vehicleService{
	/**
	 * Injected DAO; every query in this class, including the counts, goes through it.
	 */
	@Resource
	private ToolDao toolDao;
	
	 /**
	  * Compared against userType.intValue(), so the Integer constants are unboxed; the value -10
	  * is handled like PT_TYPE in the code below but has no constant.
	  */
	 public static final Integer ADMIN_TYPE=0;   //用户类型 管理员-0
	 public static final Integer YJ_TYPE=1;      //用户类型 一级监控员-1
	 public static final Integer EJ_TYPE=2;      //用户类型 二级监控员-2
	 public static final Integer PT_TYPE=-1;     //用户类型 普通用户-1
	 public static final Integer YS_TYPE=10;  //用户类型 云视通用户
	 
	/**
	 * Runs raw SQL; the code below relies on multi-column rows coming back as Object[] and on
	 * single-column count rows coming back as bare values.
	 */
	@Override
	public List findSQL(String querySqLString) {
		return toolDao.findSQL(querySqLString);
	}
	/**
	 * Reads the first column of the first row as an Integer, so it only suits single-value queries
	 * such as select count(...); e.g. a role count of 3 returns 3. An empty or null result gives
	 * 0, and so does any exception from the cast or from a null first value, because the catch
	 * swallows it.
	 */
	@Override
	public int getnewSQLCount(String sql){
		List list = this.findSQL(sql);
		if (list!=null&&!list.isEmpty()){
			try {
					return ((Integer) list.get(0)).intValue();
			} catch (Exception e) {
				return 0;
			}
		}else{
			return 0;
		}
	}
	@Override
	public List getGroupName(Integer userId, Integer userType,
			Integer serverId,Integer dataType){
			String groupSql = "  select distinct [group].id as id ,convert(varchar(50),组名) as name,u.id  as pid, "
							+ "case when cg.clientId is null then 0 else cg.clientId end as level,'' as cparam  from [group] with(nolock) "
							+ "inner join    VehicleGroup  with(nolock)  on [group].id =VehicleGroup.GroupId   "
							+ "join [User] u with(nolock)   on [group].creater=u.id  "
							+ "left join client c with(nolock)  on c.id=u.clientID   and [group].serverId="+serverId+" and [group].del=0 "
							+ "left join ClientGroup cg with(nolock)  on [group].id=cg.groupId   where "
							  //查看自己能看到的组
							  + "  ( [group].seeNext=1 and [group].creater in (select id from [User] with(nolock)  where creater =" +userId+ ")) or "
							  //查看授权组和车辆
							  + " VehicleGroup.VehicleID "
							  + "  in ( select vhcId from UserVehicle with(nolock)  where userId=" +userId+ ") "
							  //查看自建车辆
							  + "  or VehicleGroup.VehicleID in (select id from Vehicle with(nolock)  where   Vehicle.del=0 and creater="+userId +" and Vehicle.serverId="+userId+")"
			;
			// Query actually run for group lookup: distinct non-deleted groups that hold at least
			// one VehicleGroup row and meet any of three OR-ed conditions. Because del=0 sits in
			// the join, it limits all three. pid and level are the constant 0 and cparam is empty.
			groupSql = "  select distinct [group].id as id ,convert(varchar(50),组名) as name,0 as pid,  0  as level,'' as cparam  from [group] with(nolock) "
					+ "inner join    VehicleGroup  with(nolock)  on [group].id =VehicleGroup.GroupId and [group].del=0   where   ( [group].seeNext=1 and [group].creater in (select id from [User] with(nolock)  where creater =" +userId+ ")) or "
					//查看授权组和车辆
					  + " VehicleGroup.VehicleID "
					  + "  in ( select vhcId from UserVehicle with(nolock)  where userId=" +userId+ ") "
					  //查看自建车辆
					  + "  or VehicleGroup.VehicleID in (select id from Vehicle with(nolock)  where   Vehicle.del=0 and creater="+userId +" and Vehicle.serverId="+serverId+")"
	;	
			// A user with at least one UserRole row gets a fourth OR condition that also admits
			// groups holding vehicles assigned to the user's roles.
			if (this.getnewSQLCount("select count(roleId)  from UserRole where userId="+userId)>0){
				//有自定义角色的情况
				groupSql = "  select distinct [group].id as id ,convert(varchar(50),组名) as name,0 as pid,  0  as level,'' as cparam  from [group] with(nolock) "
						+ "inner join    VehicleGroup  with(nolock)  on [group].id =VehicleGroup.GroupId and [group].del=0   where   ( [group].seeNext=1 and [group].creater in (select id from [User] with(nolock)  where creater =" +userId+ ")) or "
						//查看授权组和车辆
						  + " VehicleGroup.VehicleID "
						  + "  in ( select vhcId from UserVehicle with(nolock)  where userId=" +userId+ ") "
						  //查看自建车辆
						  + "  or VehicleGroup.VehicleID in (select id from Vehicle with(nolock)  where   Vehicle.del=0 and creater="+userId +" and Vehicle.serverId="+serverId+")"
						//查看角色分配车辆
						  + "  or VehicleGroup.VehicleID in (select vhcId from RoleVehicle where roleId in(select roleId from UserRole where userId ="+userId+"))"
		;	
		}
		
		// Monitor and admin types use only groupSql. Column 0 is the group id and column 1 the
		// name; a null name makes trim() throw, and this branch has no try, so the exception
		// leaves the method.
		if ( userType.intValue()==ADMIN_TYPE||  userType.intValue()==YJ_TYPE||userType.intValue()== EJ_TYPE)
		{
			
			
			 List rows = this.findSQL(groupSql);
			 List<Group> lv = new LinkedList<Group>();
			 for (int i=0;i<rows.size();i++){
				 Object[] t = (Object[])rows.get(i);
				 Group group = new Group();
				 group.setId((Integer)t[0]);
				 group.setGroupName( ((String)t[1]).trim() );
				 lv.add(group);
			 }
			 // Vehicles are attached only when dataType is null or 1; any other value returns the
			 // groups with nothing loaded into their data.
			 if(dataType==null||dataType.intValue()-1==0){
			 getVehicleName(lv,userId,userType,serverId);
			 }
			 return lv;
		}else if((userType.intValue()==PT_TYPE)||(userType.intValue()== -10)) {
			
			String hql = "select  g.id , convert(varchar(50),g.组名) as name  from [Group] g, userGroup u where g.id = u.groupid and u.userid = "+userId.intValue();
			List lv  = this.findSQL(hql);
			
			// The DAO rows are replaced in place by Group objects, so this relies on the list
			// returned by findSQL accepting set and add.
			for (int i=0;i<lv.size();i++){
				 Object[] t = (Object[])lv.get(i);
				 Group group = new Group();
				 group.setId((Integer)t[0]);
				 group.setGroupName( ((String)t[1]).trim() );
				 lv.set(i, group);
			}
			
			 List rows = this.findSQL(groupSql);
			 for (int i=0;i<rows.size();i++){
				 Object[] t = (Object[])rows.get(i);
				 Group group = new Group();
				 group.setId((Integer)t[0]);
				 group.setGroupName( ((String)t[1]).trim() );
				 lv.add(group);
			 }
			 // Deduplication keeps the userGroup entry when a group appears in both queries,
			 // because those rows come first. Any exception here is printed and the method falls
			 // through to the empty list.
			 try {
				 lv=removeDuplicateWithOrderGroup(lv);
				 if(dataType==null||dataType.intValue()-1==0){
					 getVehicleName(lv,userId,userType,serverId);
					 }
				 return lv;
			} catch (Exception e) {
				e.printStackTrace();
				 
			}
	}
		// Reached for any other user type, for example YS_TYPE, and after an exception in the
		// ordinary-user branch.
		return new LinkedList<Group>();
	}
	
	/**
	 * Keeps the first Group for each id, since HashSet.add returns false for an id already seen;
	 * ids 5,7,5,9 become 5,7,9. The passed list is cleared and refilled, so the caller's list
	 * instance is changed and is also the return value.
	 */
	public     List      removeDuplicateWithOrderGroup(List<Group>     arlList)     {       
		   Set      set     =     new     HashSet();       
		   List     newList     =     new     ArrayList();       
		   for     (Iterator     iter     =     arlList.iterator();     iter.hasNext();     )     {       
		         Group     element     =     (Group)     iter.next();       
		         if     (set.add(element.getId()))       
		            newList.add(element);       
		     }       
		   arlList.clear();       
		   arlList.addAll(newList);      
		  return  arlList;       
		}   
	//按分组加载车辆并挂到对应分组下
	public void getVehicleName(List<Group> lg,Integer userId, Integer userType,
			Integer serverId){
		System.out.println("fffffffffffffffffffffffffffff");
		// With no groups there is nothing to match, so no query is sent.
		if (lg==null ||lg.isEmpty())return;
		// Starting with "0" keeps the IN list non-empty and valid; groups 3 and 8 give "0,3,8".
		String gids = "0";
		for(int i=0;i<lg.size();i++){
			gids+=","+lg.get(i).getId();
		}
		LinkedHashSet lhs = new LinkedHashSet();
		// One try covers both phases, so an exception stops the loading and leaves the groups
		// filled only up to that point.
		try {
			// An ordinary user with at least one listed group in userGroup loads every vehicle of
			// all listed groups in this phase. The query has no del or serverId filter, and the
			// group id is column 2 here.
			if(userType.intValue()==PT_TYPE||userType.intValue()== -10){
				if(getnewSQLCount("select count(ug.groupid) from userGroup ug where ug.userid="
						+userId+" and ug.groupid in("+gids+") ")>0){

					String hql = "select  distinct v.id ,convert(varchar(50),v.车牌号码) as vehicleName,vg.groupId,' ' as Aliases,convert(varchar(50),v.车机号码) as simCode ,convert(varchar(50), v.gprs号码) as gprs, v.icon,v.mobileId,v.vehicleTypeId from Vehicle v ,vehicleGroup vg where v.id = vg.vehicleid and vg.groupid  in("+gids+") ";
					List lv = this.findSQL(hql);
					// Each row is attached to the first group whose id matches, then the inner
					// loop breaks. A vehicle in two listed groups comes back as two rows, because
					// DISTINCT includes groupId, so it is attached to each group.
					for(int i=0;i<lv.size();i++){
						for(int j = 0;j<lg.size();j++){
							 Object[] obj = (Object[]) lv.get(i);
                             Integer gid = (Integer) obj[2];
                             
							// Both sides are unboxed, so a null group id throws and ends the
							// loading through the outer catch.
							if(gid-lg.get(j).getId()==0){
								VehicleName vn = new VehicleName();
                                Integer vid = (Integer) obj[0];
                               System.out.println(obj[1]);
                                String vname = obj[1].toString();
                                vn.setId(vid);
                                vn.setVehicleName(vname);
                                vn.setAliases((String) obj[3]);
                                // String.valueOf turns a null SIM value into the text "null",
                                // whereas the cast used for gprs keeps null.
                                vn.setSimCode(String.valueOf(obj[4]));
                                vn.setGprsCode((String) obj[5]);
                                vn.setIcon((Integer) obj[6]);
                                vn.setMobileId((Integer) obj[7]);
                                vn.setVehicleTypeId((Integer) obj[8]);
                                lg.get(j).getData().add(vn);
                                
                                lhs.add(vid);
                                 break;
							}
							}
						}
					
					
			}
				
			}
				// The second phase runs for monitor and admin types, and for any other type whose
				// userGroup rows include none of the listed groups. The count is queried again
				// here rather than reused.
				if(userType.intValue() == ADMIN_TYPE||  userType.intValue()==YJ_TYPE||userType.intValue()== EJ_TYPE||getnewSQLCount("select count(ug.groupid) from userGroup ug where ug.userid="
						+userId+" and ug.groupid in("+gids+") ")<1){
				// Limited to non-deleted vehicles on serverId that sit in the listed groups, then
				// filtered by creator, by seeNext groups made by the user's sub-users, or by a
				// UserVehicle grant. Unlike the first phase, the group id is column 3.
				String vhcSql = " select distinct  Vehicle.id as id, convert(varchar(50),Vehicle.车牌号码),'' as Aliases,VehicleGroup.GroupID,convert(varchar(50),Vehicle.车机号码) as sim ,convert(varchar(50),Vehicle.GPRS号码) as gprs,Vehicle.icon as icon,Vehicle.mobileId,Vehicle.vehicleTypeId from Vehicle with(nolock)   join VehicleGroup with(nolock)  on VehicleGroup.VehicleID=Vehicle.ID  and Vehicle.serverId="+serverId
										+" and Vehicle.del=0  and VehicleGroup.GroupID in("+gids+")  "
										+" where Vehicle.creater="+userId
										
										+" or VehicleGroup.groupId in(select id from [Group] with(nolock)  where seeNext=1 and id  in("+gids+")  and del=0  and"+ "  creater in(select id from [User] with(nolock)  where creater ="+userId+"))   "
										//授权车辆
										+" or Vehicle.id in (select vhcId from UserVehicle uro with(nolock)  where uro.userId="+userId+")"
										;
				
				// With UserRole rows, the same query also admits vehicles granted to the user's
				// roles through RoleVehicle.
				if (this.getnewSQLCount("select count(roleId)  from UserRole where userId="+userId)>0){
				vhcSql = " select distinct  Vehicle.id as id, convert(varchar(50),Vehicle.车牌号码),' ' as Aliases,VehicleGroup.GroupID ,convert(varchar(50),Vehicle.车机号码) as sim ,convert(varchar(50),Vehicle.GPRS号码) as gprs,Vehicle.icon as icon,Vehicle.mobileId,Vehicle.vehicleTypeId from Vehicle with(nolock)   join VehicleGroup with(nolock)  on VehicleGroup.VehicleID=Vehicle.ID  and Vehicle.serverId="+serverId
				+" and Vehicle.del=0  and VehicleGroup.GroupID in("+gids+") "
				+" where Vehicle.creater="+userId
				
				+" or VehicleGroup.groupId in(select id from [Group] with(nolock)  where seeNext=1 and id in("+gids+")  and del=0  and"+ "  creater in(select id from [User] with(nolock)  where creater ="+userId+"))   "
				//授权车辆
				+" or Vehicle.id in (select vhcId from UserVehicle uro with(nolock)  where uro.userId="+userId+")"
				//角色授权车辆
				+" or Vehicle.id in (select vhcId from RoleVehicle where roleId in(select roleId from UserRole where userId ="+userId+"))"
				;
				}
				
				
				System.out.println("bb"+vhcSql);
		
				
				List rows = this.findSQL(vhcSql);
				
				// Same matching as the first phase: rows whose group is not in lg are skipped, and
				// each row is attached to at most one group.
				for (int i=0;i<rows.size();i++){
					 Object[] t = (Object[])rows.get(i);
					for (int j=0;j<lg.size();j++){
							Integer gid = (Integer)t[3];// 结果集中的第4列(下标3)存放车辆分组id
							if(gid-lg.get(j).getId()!=0) continue;
							
							VehicleName vn = new VehicleName();
						 vn.setId((Integer)t[0]);  // 第一列存放 id
						 vn.setVehicleName( ((String)t[1]) );//第二列存放  车牌号码
						 vn.setAliases((String)t[2]);
						 // Cast directly, so a non-String SIM value throws a ClassCastException,
						 // which the outer catch prints.
						 vn.setSimCode( ((String)t[4]) );// 第五列存放车机号码
						 vn.setGprsCode((String)t[5]);
						 vn.setIcon((Integer)t[6]);
						 vn.setMobileId((Integer)t[7]);
						 vn.setVehicleTypeId((Integer)t[8]);
						 lg.get(j).getData().add(vn);
							 lhs.add(vn.getId());
							 break;
							 }
					 }
		
		}
	} catch (Exception e) {
		 e.printStackTrace();
	}
		
	
		}
	/**
	 * Returns vehicle ids (Integer) in query order, not VehicleName objects; the VehicleName built
	 * for each row only supplies its id.
	 */
	@Override
	 public List getVehicleName(Integer userId, Integer userType,
				Integer serverId){
		List lhs = new LinkedList();
		if(userType.intValue()==PT_TYPE||userType.intValue()== -10){
			// Unlike the grouped overload, this checks for any userGroup row at all. With one,
			// only the first query runs, over the vehicles of the user's userGroup groups.
			if(getnewSQLCount("select count(ug.groupid) from userGroup ug where ug.userid="
					+userId)>0){
					// DISTINCT includes the group id, so a vehicle in two of the user's groups
					// appears twice in the returned id list.
					String hql = "select  distinct v.id ,convert(varchar(50),v.车牌号码) as vehicleName,vg.groupId,'' as Aliases,convert(varchar(50),v.车机号码) as simCode ,convert(varchar(50), v.gprs号码) as gprs, v.icon,v.mobileId,v.vehicleTypeId from Vehicle v ,vehicleGroup vg where v.id = vg.vehicleid and vg.groupid in(select ug.groupid from userGroup ug where ug.userid="+userId+")";
					System.out.println("11111" +hql);
					List lv = this.findSQL(hql);
					System.out.println("8888888888888888888888888888888888888");
					
					for(int i=0;i<lv.size();i++){
						
								 Object[] obj = (Object[]) lv.get(i);
	                             Integer gid = (Integer) obj[2];
	                             
									VehicleName vn = new VehicleName();
	                                Integer vid = (Integer) obj[0];
	                                
	                                String vname = String.valueOf(obj[1]);
	                                vn.setId(vid);
	                                vn.setVehicleName(vname);
	                                vn.setAliases((String) obj[3]);
	                                vn.setSimCode((String) obj[4]);
	                                vn.setGprsCode((String) obj[5]);
	                                vn.setIcon((Integer) obj[6]);
	                                vn.setMobileId((Integer) obj[7]);
	                                vn.setVehicleTypeId((Integer) obj[8]);
	                                lhs.add(vid);
	                                
								
							
							}
						}
					
					
			}
		// Ordinary users with any userGroup row skip this block and return the first list at the
		// final return. Everyone else gets the ids from this query.
		if(userType.intValue() == ADMIN_TYPE||  userType.intValue()==YJ_TYPE||userType.intValue()== EJ_TYPE||getnewSQLCount("select count(ug.groupid) from userGroup ug where ug.userid="
				+userId+" ")<1){
		// Not limited to any group list; gid is the constant 0. Since every other column comes
		// from Vehicle, DISTINCT yields each vehicle once, ordered by plate number.
		String vhcSql = " select distinct  Vehicle.id as id, convert(varchar(50),Vehicle.车牌号码),convert(varchar(50),Vehicle.Aliases) as Aliases,0  as gid,convert(varchar(50),Vehicle.车机号码) as sim ,convert(varchar(50),Vehicle.GPRS号码) as gprs,Vehicle.icon as icon,Vehicle.mobileId,Vehicle.vehicleTypeId from Vehicle with(nolock)   join VehicleGroup with(nolock)  on VehicleGroup.VehicleID=Vehicle.ID  and Vehicle.serverId="+serverId
								+" and Vehicle.del=0    "
								+" where Vehicle.creater="+userId
								
								+" or VehicleGroup.groupId in(select id from [Group] with(nolock)  where seeNext=1  and del=0  and"+ "  creater in(select id from [User] with(nolock)  where creater ="+userId+"))   "
								//授权车辆
								+" or Vehicle.id in (select vhcId from UserVehicle uro with(nolock)  where uro.userId="+userId+") order by Vehicle.车牌号码"
								;
		
		// Role variant: also admits RoleVehicle vehicles for the user's roles, keeping the same
		// ordering.
		if (this.getnewSQLCount("select count(roleId)  from UserRole where userId="+userId)>0){
		vhcSql = " select distinct  Vehicle.id as id, convert(varchar(50),Vehicle.车牌号码),convert(varchar(50),Vehicle.Aliases) as Aliases, 0 as gid ,convert(varchar(50),Vehicle.车机号码) as sim ,convert(varchar(50),Vehicle.GPRS号码) as gprs,Vehicle.icon as icon,Vehicle.mobileId,Vehicle.vehicleTypeId from Vehicle with(nolock)   join VehicleGroup with(nolock)  on VehicleGroup.VehicleID=Vehicle.ID  and Vehicle.serverId="+serverId
		+" and Vehicle.del=0 "
		
		+" where Vehicle.creater="+userId
		
		+" or VehicleGroup.groupId in(select id from [Group] with(nolock)  where seeNext=1  and del=0  and"+ "  creater in(select id from [User] with(nolock)  where creater ="+userId+"))   "
		//授权车辆
		+" or Vehicle.id in (select vhcId from UserVehicle uro with(nolock)  where uro.userId="+userId+")"
		//角色授权车辆
		+" or Vehicle.id in (select vhcId from RoleVehicle where roleId in(select roleId from UserRole where userId ="+userId+"))  order by Vehicle.车牌号码"
		;
		}
		
		
		System.out.println(vhcSql);

		
		List rows = this.findSQL(vhcSql);
		
		for (int i=0;i<rows.size();i++){
			 Object[] t = (Object[])rows.get(i);
						
						VehicleName vn = new VehicleName();
					 vn.setId((Integer)t[0]);  // 第一列存放 id
					 vn.setVehicleName( ((String)t[1]) );//第二列存放  车牌号码
					 vn.setAliases((String)t[2]);
					 vn.setSimCode( ((String)t[4]) );// 第五列存放车机号码
					 vn.setGprsCode((String)t[5]);
					 vn.setIcon((Integer)t[6]);
					 vn.setMobileId((Integer)t[7]);
					 vn.setVehicleTypeId((Integer)t[8]);
						 lhs.add(vn.getId());
			 }
		
		return lhs;
	}
		return lhs;
	}
	
	/**
	 * Top 10 vehicles by number of alarms strictly between the two times. ids is used as given
	 * after "in", so the caller must include the parentheses, e.g. "(3,5)".
	 */
	@Override
	public List<VhcAlarm> accByids(String ids,String begTime,String endTime,int dataCount) {
		ids = idList(ids);
		begTime = sqlText(begTime);
		endTime = sqlText(endTime);
		String sql = "select top 10 VehicleID as id,COUNT(vehicleid) as acccount,CONVERT(varchar(50),B.车牌号码) as vname from vhcalarm  a inner join  Vehicle b on a.VehicleID=b.ID where a.recvtime>'"+
		             begTime+"'"+" and a.recvtime<'"+
		             endTime+"'  and vehicleid in "+
		             ids+" GROUP BY VehicleID,b.车牌号码  ORDER BY acccount DESC ";
		List<VhcAlarm> list= toolDao.findSQL(sql,new VhcAlarm());
		return list;
	}
	

	/**
	 * Returns every matching alarm, newest first. ids must include the parentheses, and the paging
	 * arguments are not used in the query.
	 */
	@Override
	public List<DetailAlarm> accByidsP(String ids, String begTime, String endTime,int pageSize, int pageIndex) {
		ids = idList(ids);
		begTime = sqlText(begTime);
		endTime = sqlText(endTime);

		String sql ="SELECT id as id ,VehicleID as vehicleID,driver as driver,recvtime as recvtime,veo as veo,direct as direct,av as av,cstate as cstate,posinfo as posinfo FROM VhcAlarm where recvtime>'"+begTime+"'"+" and recvtime<'"+endTime+"'  and vehicleid in "+ids+" ORDER BY recvtime DESC";
		List<DetailAlarm> list= toolDao.findSQL(sql,new DetailAlarm());
		return list;
	}
	
	/**
	 * Here the parentheses are added, so ids must be bare, e.g. "3,5". The offset is
	 * (pageIndex-1)*pageSize: page 3 of 20 skips 40 rows and takes 20, and page 1 starts at 0.
	 */
	@Override
	public List<Object[]> accByidspe(String ids, String begTime, String endTime,int pageSize, int pageIndex) {
		ids = idList(ids);
		begTime = sqlText(begTime);
		endTime = sqlText(endTime);
		String sql = "select  VehicleID as id,COUNT(vehicleid) as acccount,CONVERT(varchar(50),B.车牌号码) as vname from vhcalarm a  inner join Vehicle b  on a.VehicleID=b.ID where recvtime>'"+begTime+"'"+" and recvtime<'"+endTime+"'  and vehicleid in ("+ids+") GROUP BY VehicleID,b.车牌号码  ORDER BY acccount DESC ";
		System.out.println("sql"+sql);
		List<Object[]> list= toolDao.findPageSql(sql,(pageIndex-1)*pageSize, pageSize,null);
		return list;
	}
	   
	/**
	 * Same grouping as the paged variant but returns all rows as raw Object[]: id, alarm count and
	 * plate number.
	 */
	@Override
	public List<Object[]> accByids(String ids, String begTime, String endTime) {
		ids = idList(ids);
		begTime = sqlText(begTime);
		endTime = sqlText(endTime);
		String sql = "select  VehicleID as id,COUNT(vehicleid) as acccount,CONVERT(varchar(50),B.车牌号码) as vname from vhcalarm a  inner join Vehicle b  on a.VehicleID=b.ID where recvtime>'"+begTime+"'"+" and recvtime<'"+endTime+"'  and vehicleid in ("+ids+") GROUP BY VehicleID,b.车牌号码  ORDER BY acccount DESC ";
		System.out.println("sql"+sql);
		System.out.println("aa");
		List<Object[]> list= toolDao.findSQL(sql);
		System.out.println(list.size());
		return list;
	}
	/**
	 * Alarm count for one vehicle; vid is an int, so it needs no escaping, and the result has at
	 * most one row.
	 */
	@Override
	public List<VhcAlarm> accByVidspe(int vid,String begTime,String endTime) {
		begTime = sqlText(begTime);
		endTime = sqlText(endTime);
		
		String sql = "select  VehicleID as id,COUNT(vehicleid) as acccount,CONVERT(varchar(50),B.车牌号码) as vname from vhcalarm a  inner join Vehicle b  on a.VehicleID=b.ID where recvtime>'"+
		begTime+"'"+" and recvtime<'"+endTime+"'  and vehicleid = "+
		vid+" GROUP BY VehicleID,b.车牌号码  ORDER BY acccount DESC ";
		List<VhcAlarm> list= toolDao.findSQL(sql,new VhcAlarm());
		return list;
	}
	/**
	 * Counts the vehicle's alarm rows in the open time interval, with 0 when there are none.
	 */
	@Override
	public int accByVidspeCount(int vid,String begTime,String endTime) {
		begTime = sqlText(begTime);
		endTime = sqlText(endTime);
		String sql = " select  count(id) from vhcalarm where recvtime>'"+
		begTime+"'"+" and recvtime<'"+endTime+"'  and vehicleid = "+
		vid+"  ";
		return getnewSQLCount(sql);
	}
	/**
	 * COUNT(...) OVER() after GROUP BY puts the number of groups on every row, so the first value
	 * is the number of vehicles with alarms, which matches accByidspe's total rows. If vehicles 3
	 * and 5 have alarms and 9 has none, each of the two rows holds 2. No alarms gives no rows, so
	 * the result is 0.
	 */
	@Override
	public int accByidspeCount(String ids, String begTime, String endTime) {
		ids = idList(ids);
		begTime = sqlText(begTime);
		endTime = sqlText(endTime);
		String sql = " select   count(VehicleID)over()  from vhcalarm where recvtime>'"+
		begTime+"'"+" and recvtime<'"+endTime+"'  and vehicleid in ("+
		ids+") GROUP BY VehicleID  ";
		System.out.println("**"+sql);
		return getnewSQLCount(sql);
	}

	/**
	 * Top 10 daily reports by distance covered (end_dis minus begin_dis), with plate number. ids
	 * must carry its parentheses; the closing one also separates ids from ORDER BY.
	 */
	@Override
	public List<DailyReport> reportDay(String ids, String begTime, String endTime,int dataCount) {
		ids = idList(ids);
		begTime = sqlText(begTime);
		endTime = sqlText(endTime);
		String sql = "select top 10 a.id as id,vehicleid as vhcid, addoil,leakoil,begin_oil,end_oil,begin_dis,end_dis,a.createtime,end_dis-begin_dis as CHAZHI,b.车牌号码 as vname from daily_report a inner join  Vehicle b on a.vehicleid=b.ID "
		+" where a.createtime>'"+begTime+"'"+" and a.createtime<'"+endTime+"'  and vehicleid in "+ids+"ORDER BY CHAZHI DESC";
	   List<DailyReport> list= toolDao.findSQL(sql,new DailyReport());
		return list;
	}
	/**
	 * Pages with TOP plus NOT IN: page 2 of size 10 excludes the ids of the first 10 rows by the
	 * same distance order and takes the next 10. Any pageIndex of 1 or less returns the first
	 * page. ids must be bare, because the parentheses are added.
	 */
	@Override
	public List<DailyReport> reportDaype(String ids, String begTime, String endTime,int pageSize, int pageIndex) {
		ids = idList(ids);
		begTime = sqlText(begTime);
		endTime = sqlText(endTime);
		String sql ="";     		
		if(pageIndex>1){	
			sql = "select  top "+pageSize+" id as id,vehicleid as vhcid, addoil,leakoil,begin_oil,end_oil,begin_dis,end_dis,createtime,end_dis-begin_dis as CHAZHI from daily_report where createtime>'"+begTime+"' and createtime<'"+endTime+"'  and vehicleid in ("+ids+") and id not in (select top "+(pageIndex-1)*pageSize+" id from daily_report where createtime>'"+begTime+"' and createtime<'"+endTime+"'  and vehicleid in ("+ids+") ORDER BY (end_dis-begin_dis)  DESC)" +
			"ORDER BY CHAZHI DESC";
		} else {
			sql = "select top "+pageSize+" id as id,vehicleid as vhcid, addoil,leakoil,begin_oil,end_oil,begin_dis,end_dis,createtime,end_dis-begin_dis as CHAZHI from daily_report where createtime>'"+begTime+"'"+" and createtime<'"+endTime+"'  and vehicleid in ("+ids+") ORDER BY CHAZHI DESC";
		}
		List<DailyReport> list= toolDao.findSQL(sql,new DailyReport());		return list;

	}
	
	/**
	 * Like the top-10 alarm count, but only alarms whose cstate contains 非法行驶; ids must carry its
	 * parentheses.
	 */
	@Override
	public List<VhcAlarm> feifadate(String ids, String begTime, String endTime,int dataCount) {
		ids = idList(ids);
		begTime = sqlText(begTime);
		endTime = sqlText(endTime);
		String sql = "select top 10 VehicleID as id,COUNT(vehicleid) as acccount ,B.车牌号码 as vname from vhcalarm a  inner join Vehicle b  on a.VehicleID=b.ID where a.recvtime>'"+begTime+"'"+" and a.recvtime<'"+endTime+"'  and vehicleid in "+ids+" and cstate like '%非法行驶%' GROUP BY a.VehicleID,B.车牌号码  ORDER BY COUNT(a.vehicleid) DESC";
		
		List<VhcAlarm> list= toolDao.findSQL(sql,new VhcAlarm());
		return list;
	}
	/**
	 * All alarms in the interval with the plate number, newest first; ids must carry its
	 * parentheses.
	 */
	@Override
	public List<DetailAlarm> getDetailAlarm(String ids, String begTime,
			String endTime) {
		ids = idList(ids);
		begTime = sqlText(begTime);
		endTime = sqlText(endTime);
		String sql = "SELECT  a.id as id ,VehicleID as vehicleID,driver as driver,recvtime as recvtime,veo as veo,direct as direct,av as av,cstate as cstate,posinfo as posinfo ,B.车牌号码 as vname FROM VhcAlarm a  inner join Vehicle b  on a.VehicleID=b.ID where recvtime>'"+begTime+"'"+
		" and recvtime<'"+endTime+"'  and vehicleid in "+
		ids+"ORDER BY recvtime DESC";
		List<DetailAlarm> list= toolDao.findSQL(sql,new DetailAlarm());
		return list;
	}
	/**
	 * Looks up one [User] row by id and returns the first match, or null when there is none. A
	 * null userId becomes "id = null", which matches no row.
	 */
	@Override
	public loginUser loginApp(Integer userId) {
		System.out.println("userId"+userId);
           String sql="select ID as id,监控员名称 as userName,user_type as userType,serverid,overduetime from [User] where id = "
				+userId;
		List<loginUser> list= toolDao.findSQL(sql,new loginUser());
		System.out.println("1."+list.size());
		if (list!=null&&list.size()!=0){
			return list.get(0);
		}else
			return null;
	}

	/**
	 * Doubles single quotes so the value stays inside its quoted SQL literal: a'b becomes a''b. A
	 * null value stays null and is later concatenated as the text null.
	 */
	private static String sqlText(String value) {
		return value == null ? null : value.replace("'", "''");
	}

	/**
	 * Accepts comma-separated, optionally negative integers, with optional whitespace and an
	 * optional parenthesis at either end: "(3, -1,5)" and "3,5" pass, while an empty string or
	 * "3;x" throws. null is returned unchanged.
	 */
	private static String idList(String ids) {
		if (ids != null && !ids.matches("\\s*\\(?\\s*-?\\d+(\\s*,\\s*-?\\d+)*\\s*\\)?\\s*")) {
			throw new IllegalArgumentException("ids");
		}
		return ids;
	}
	
	

}
