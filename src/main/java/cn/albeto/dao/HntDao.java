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
	public List<RwDzx> rwdToToday(String date);

	public List<WzxRwd> rwdToDo(String date);

	public List<TbYsd> getCar();

	public List<TbHt> getBiaoZhu();

	public List<TbRwd> getZhuangTai();

	public List<Rw> getRWtoToday();

	public List<RwJh> getHntRwJiHua();

	public List<RwDzx> getAllByRw(String rw);

	public List<WzxRwd> getAllJiHuaByRw(String rw);

	public List<TbYsd> getCarInfor(String carNum);

	public RwDzx getAllByRwdbh(String rwdbh);

	public WzxRwd getAllJiHuaByRwdbh(String rwdbh);

	public List<TuBiao> getAllByHtbh(String htbh);

	public List<JiHuaTuBiao> getAllJiHuaByHtbh(String htbh);

	public List<ScBm> getAllZhanDian();

	public List<RwDzx> getJinTian(String date);

	public TbYsd getVehicleById(String vehicleId);

	public RenWuJson getRenWuJson(String rwdbh);

	public List<RenWuJson> getRenWuJsonFen(String rwdbh);

	public List<Rwdbh> getAllRwdbh(String rw);

	public Ysch getYsch(String htbh, String path);

	public List<Ysch> getYschByHtbh(String htbh, String name);

	public int getCs(String htbh);

	public int getFenCs(String htbh, String fenName);
}
