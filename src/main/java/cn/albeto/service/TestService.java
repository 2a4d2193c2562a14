/*
 * Declares two reads: every HntTask, and one JinWei looked up by gcmc.
 */
package cn.albeto.service;

import cn.albeto.pojo.HntTask;
import cn.albeto.pojo.JinWei;

import java.util.List;

public interface TestService {
	/**
	 * 获取所有 任务单的 信息
	 * @return
	 */
	public List<HntTask> getAllHntTask();
	public JinWei getJinWeiDu(String gcmc);

}
