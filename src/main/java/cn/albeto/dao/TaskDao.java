package cn.albeto.dao;

import cn.albeto.pojo.Task;
import cn.albeto.pojo.TaskHnt;
import cn.albeto.pojo.TaskInfo;
import cn.albeto.pojo.Vehicle;
import cn.albeto.pojo.VehicleInfo;

import java.util.List;

/**
 * 车辆调度关联任务dao接口
 */
public interface TaskDao {
	
	public Task getTask(String id);
	
	public List<Vehicle> getVehicle(String id);
	
	public List<VehicleInfo> getVehicleInfo(String id);
	
	public TaskInfo geTaskInfo(String htbh);
	
	public List<TaskHnt> getList(String userId); 
	
	public List zhanDianList();
	
	public List htNumByZhandian(String zhandian);
	
	public List vehicleList(String htbh);
	
	public List projectName(String vId);
	
}
