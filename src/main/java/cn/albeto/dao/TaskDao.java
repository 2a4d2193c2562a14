/*
 * Declares task and vehicle lookups keyed by htdh, taskNum, zhandian, htbh or vId, returning typed
 * pojos or lists.
 */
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
	
	public Task getTask(String htdh);
	
	public List<Vehicle> getVehicle(String htdh);
	
	public List<VehicleInfo> getVehicleInfo(String htdh);
	
	public TaskInfo getTaskInfo(String taskNum);
	
	public List<TaskHnt> getList(String taskNum); 
	
	/**
	 * These four return a raw List, so callers must cast each element themselves.
	 */
	public List zhanDianList();
	
	public List htNumByZhandian(String zhandian);
	
	public List vehicleList(String htbh);
	
	public List projectName(String vId);
	
}
