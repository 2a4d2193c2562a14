/*
 * Implements TaskService by forwarding every call, with its argument unchanged, to the TaskDao in
 * taskDao and returning the DAO's result without change, so all query behaviour lives in the DAO.
 * taskDao has to be set via setTaskDao first.
 */
package cn.albeto.service.impl;

import cn.albeto.dao.TaskDao;
import cn.albeto.pojo.Task;
import cn.albeto.pojo.TaskHnt;
import cn.albeto.pojo.TaskInfo;
import cn.albeto.pojo.Vehicle;
import cn.albeto.pojo.VehicleInfo;
import cn.albeto.service.TaskService;

import java.util.List;

public class TaskServiceImpl implements TaskService {

	/**
	 * Null until setTaskDao runs; each method uses it unchecked.
	 */
	public TaskDao taskDao;
	@Override
	public Task getTask(String htdh) {
		return taskDao.getTask(htdh);
	}

	@Override
	public List<Vehicle> getVehicle(String htdh) {
		return taskDao.getVehicle(htdh);
	}

	@Override
	public List<VehicleInfo> getVehicleInfo(String htdh) {
		return taskDao.getVehicleInfo(htdh);
	}

	@Override
	public TaskInfo getTaskInfo(String taskNum) {
		return taskDao.getTaskInfo(taskNum);
	}

	@Override
	public List<TaskHnt> getList(String taskNum) {
		return taskDao.getList(taskNum);
	}

	/**
	 * The four list methods return a raw List, so the element types are whatever the DAO puts in
	 * them.
	 */
	@Override
	public List htNumByZhandian(String zhandian) {
		return taskDao.htNumByZhandian(zhandian);
	}

	@Override
	public List zhanDianList() {
		return taskDao.zhanDianList();
	}

	@Override
	public List projectName(String site) {
		return taskDao.projectName(site);
	}

	@Override
	public List vehicleList(String projectName) {
		return taskDao.vehicleList(projectName);
	}

	public TaskDao getTaskDao() {
		return taskDao;
	}

	public void setTaskDao(TaskDao taskDao) {
		this.taskDao = taskDao;
	}




}
