package cn.albeto.service;

import cn.albeto.pojo.Task;
import cn.albeto.pojo.TaskHnt;
import cn.albeto.pojo.TaskInfo;
import cn.albeto.pojo.Vehicle;
import cn.albeto.pojo.VehicleInfo;

import java.util.List;

/**
 * 业务逻辑 接口类
 *
 */
public interface TaskService {
	/**
	 * 获取 车辆  在 信息表中的 自增 id
	 * @param htdh
	 * @return
	 */
	public Task getTask(String htdh);
	/**
	 * 信息表 待 编辑 车辆信息
	 * @param htdh
	 * @return
	 */
	public List<Vehicle> getVehicle(String htdh);
	/**
	 * 获取  合同 车辆信息
	 * @param htdh
	 * @return
	 */
	public List<VehicleInfo> getVehicleInfo(String htdh);
	/**
	 * 任务单 设计单发布
	 * @param taskNum
	 * @return
	 */
	public TaskInfo getTaskInfo(String taskNum);
	/**
	 * 生成PDF 所需要的 混凝土 标号
	 * @param taskNum
	 * @return
	 */
	public List<TaskHnt> getList(String taskNum);
	/**
	 * 站名 列表
	 * @return
	 */
	public List zhanDianList();
	/**
	 *  合同名称 列表
	 * @param projectName
	 * @return
	 */
	public List vehicleList(String projectName);
	/**
	 * 合同列表   号
	 * @param zhandian
	 * @return
	 */
	public List htNumByZhandian(String zhandian);
	/**
	 * 工程名称  列表
	 * @param site
	 * @return
	 */
	public List projectName(String site);
}
