/*
 * Declares the query contract for the albeto records. Each method takes string keys such as scbm,
 * htbh, rwdbh or gcmc and returns a pojo list, a single pojo or an int count. It holds no state
 * and sets no call order.
 */
package cn.albeto.dao;

import cn.albeto.pojo.JiHuaTuBiao;
import cn.albeto.pojo.RenWuJson;
import cn.albeto.pojo.Rw;
import cn.albeto.pojo.RwDzx;
import cn.albeto.pojo.RwJh;
import cn.albeto.pojo.Rwdbh;
import cn.albeto.pojo.ScBm;
import cn.albeto.pojo.TbHt;
import cn.albeto.pojo.TbRwd;
import cn.albeto.pojo.TbYsd;
import cn.albeto.pojo.TuBiao;
import cn.albeto.pojo.WzxRwd;
import cn.albeto.pojo.Ysch;

import java.util.List;

public interface HntDao {

	// 获取当天下达的任务
	public List<RwDzx> rwdToToday(String scbm);

	public List<WzxRwd> rwdToDo(String zhanbie);

	public List<TbYsd> getCar();

	public List<TbHt> getBiaoZhu();

	public List<TbRwd> getZhuangTai();

	public List<Rw> getRWtoToday();

	public List<RwJh> getHntRwJiHua();

	public List<RwDzx> getAllByRw(String rwdbh);

	public List<WzxRwd> getAllJiHuaByRw(String gcmc);

	public List<TbYsd> getCarInfor(String carNum);

	/**
	 * Takes the same rwdbh key as getAllByRw, but yields a single RwDzx rather than a list.
	 */
	public RwDzx getAllByRwdbh(String rwdbh);

	public WzxRwd getAllJiHuaByRwdbh(String rwdbh);

	public List<TuBiao> getAllByHtbh(String htbh);

	public List<JiHuaTuBiao> getAllJiHuaByHtbh(String htbh);

	public List<ScBm> getAllZhanDian();

	public List<RwDzx> getJinTian(String htbh);

	public TbYsd getVehicleById(String rwdbh);

	public RenWuJson getRenWuJson(String htbh);

	public List<RenWuJson> getRenWuJsonFen(String htbh);

	public List<Rwdbh> getAllRwdbh(String gcmc);

	/**
	 * getYsch and getYschByHtbh take the same htbh and scbm pair; the first yields one Ysch, the
	 * second a list.
	 */
	public Ysch getYsch(String htbh, String scbm);

	public List<Ysch> getYschByHtbh(String htbh, String scbm);

	public int getCs(String htbh);

	public int getFenCs(String htbh, String scbm);
}
