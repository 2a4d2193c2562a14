/*
 * Implements HntService by passing each call, with its argument unchanged, to the HntDao held in
 * hntDao and returning the DAO's result as is; no method filters, caches, validates or transforms
 * anything. Every query therefore depends on hntDao being set first, normally through setHntDao,
 * and with a null DAO any call throws NullPointerException.
 */
package cn.albeto.service.impl;

import cn.albeto.dao.HntDao;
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
import cn.albeto.service.HntService;

import java.util.List;

public class HntServiceImpl implements HntService {

	/**
	 * Public as well as settable; it stays null until setHntDao or a direct assignment fills it.
	 */
	public HntDao  hntDao;

	@Override
	public List<TbYsd> getCar() {
		return hntDao.getCar();
	}

	@Override
	public List<WzxRwd> rwdToDo(String zhanbie) {
		return hntDao.rwdToDo(zhanbie);
	}

	@Override
	public List<RwDzx> rwdToToday(String scbm) {
		return hntDao.rwdToToday(scbm);
	}

	@Override
	public List<TbHt> getBiaoZhu() {
		return hntDao.getBiaoZhu();
	}

	@Override
	public List<TbRwd> getZhuangTai() {
		return hntDao.getZhuangTai();
	}

	@Override
	public List<Rw> getRWtoToday() {
		return  hntDao.getRWtoToday();
	}

	@Override
	public List<RwJh> getHntRwJiHua() {
		return  hntDao.getHntRwJiHua();
	}

	@Override
	public List<RwDzx> getAllByRw(String rwdbh) {
		return hntDao.getAllByRw(rwdbh);
	}

	@Override
	public List<WzxRwd> getAllJiHuaByRw(String gcmc) {
		return hntDao.getAllJiHuaByRw(gcmc);
	}

	@Override
	public List<TbYsd> getCarInfor(String carNum) {
		return hntDao.getCarInfor(carNum);
	}

	@Override
	public RwDzx getAllByRwdbh(String rwdbh) {
		return hntDao.getAllByRwdbh(rwdbh);
	}

	@Override
	public WzxRwd getAllJiHuaByRwdbh(String rwdbh) {
		return hntDao.getAllJiHuaByRwdbh(rwdbh);
	}

	@Override
	public List<TuBiao> getAllByHtbh(String htbh) {
		return hntDao.getAllByHtbh(htbh);
	}

	@Override
	public List<JiHuaTuBiao> getAllJiHuaByHtbh(String htbh) {
		return hntDao.getAllJiHuaByHtbh(htbh);
	}

	@Override
	public List<ScBm> getAllZhanDian() {
		return hntDao.getAllZhanDian();
	}

	/**
	 * HntJson calls HntDaoImpl.getJinTian directly, so whatever this method does has no effect on
	 * that servlet's output.
	 */
	@Override
	public List<RwDzx> getJinTian(String htbh) {
		return hntDao.getJinTian(htbh);
	}

	public HntDao getHntDao() {
		return hntDao;
	}
	/**
	 * Replaces the DAO for all later calls, with no copying or null check.
	 */
	public void setHntDao(HntDao hntDao) {
		this.hntDao = hntDao;
	}


}
