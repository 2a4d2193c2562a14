/*
 * Declares two reads: all HntTask records, and one JinWei looked up by gcmc.
 */
package cn.albeto.dao;

import cn.albeto.pojo.HntTask;
import cn.albeto.pojo.JinWei;

import java.util.List;

public interface TestDao {
	
	public List<HntTask> getAllHntTask();
	
	public JinWei getJinWeiDu(String gcmc);
}
