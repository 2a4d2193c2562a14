package cn.albeto.service;

import cn.albeto.pojo.JiHuaTuBiao;
import cn.albeto.pojo.Rw;
import cn.albeto.pojo.RwDzx;
import cn.albeto.pojo.RwJh;
import cn.albeto.pojo.ScBm;
import cn.albeto.pojo.TbHt;
import cn.albeto.pojo.TbRwd;
import cn.albeto.pojo.TbYsd;
import cn.albeto.pojo.TuBiao;
import cn.albeto.pojo.WzxRwd;

import java.util.List;

/**
 * Query operations for mixing-station task sheets, plans, vehicles, charts and stations.
 * HntServiceImpl forwards every call unchanged to HntDao, so filtering, ordering and what comes
 * back on no match (null or empty list) are decided by the DAO, not here.
 */
public interface HntService {
	/**
	 * 站场任务单
	 * @param scbm
	 * @return
	 */
	public List<RwDzx> rwdToToday(String scbm);
	/**
	 * 任务单制单
	 * @param zhanbie
	 * @return
	 */
	public List<WzxRwd> rwdToDo(String zhanbie);
	/**
	 * 一集地联 车信息
	 * @return
	 */
	public List<TbYsd> getCar();
	/**
	 * 拌和站 标准信息
	 * @return
	 */
	public List<TbHt> getBiaoZhu();
	/**
	 * 拌和站 状态信息
	 * @return
	 */
	public List<TbRwd> getZhuangTai();
	/**
	 * 任务计划信息
	 * @return
	 */
	public List<Rw> getRWtoToday();
	/**
	 * 任务计划信息
	 * @return
	 */
	public List<RwJh> getHntRwJiHua();
	/**
	 * 任务单信息
	 * @param rwdbh
	 * @return
	 */
	public List<RwDzx> getAllByRw(String rwdbh);
	/**
	 * 任务计划信息
	 * @param gcmc
	 * @return
	 */
	public List<WzxRwd> getAllJiHuaByRw(String gcmc);
	/**
	 * 运输车辆配备
	 * @param carNum
	 * @return
	 */
	public List<TbYsd> getCarInfor(String carNum);
	/**
	 * 任务单 信息
	 * @param rwdbh
	 * @return
	 */
	public RwDzx getAllByRwdbh(String rwdbh);
	/**
	 * 任务计划  信息
	 * @param rwdbh
	 * @return
	 */
	public WzxRwd getAllJiHuaByRwdbh(String rwdbh);
	/**
	 * 任务图表
	 * @param htbh
	 * @return
	 */
	public List<TuBiao> getAllByHtbh(String htbh);
	/**
	 * 任务计划图表
	 * @param htbh
	 * @return
	 */
	public List<JiHuaTuBiao> getAllJiHuaByHtbh(String htbh);
	/**
	 * 站点名称
	 * @return
	 */
	public List<ScBm> getAllZhanDian();
	/**
	 * 今日任务单
	 * @return
	 */
	public List<RwDzx> getJinTian(String htbh);
}
