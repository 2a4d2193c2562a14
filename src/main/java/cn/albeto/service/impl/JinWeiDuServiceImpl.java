/*
 * Implements JinWeiDuService as a thin delegate: each method forwards its arguments to the
 * JinWeiDuDao in jinweiduDao and returns what the DAO returns, and the writes (saveJinWeiDu,
 * upDate) are passed straight through the same way. The DAO must be injected via setJinweiduDao
 * before any method is used.
 */
package cn.albeto.service.impl;

import cn.albeto.dao.JinWeiDuDao;
import cn.albeto.pojo.HntRoute;
import cn.albeto.pojo.HntRouteVehicle;
import cn.albeto.pojo.Jinweidu;
import cn.albeto.service.JinWeiDuService;

import java.util.ArrayList;
import java.util.List;

public class JinWeiDuServiceImpl implements JinWeiDuService {

	/**
	 * Null until injected; every method dereferences it without a check.
	 */
	public JinWeiDuDao jinweiduDao;

	public JinWeiDuDao getJinweiduDao() {
		return jinweiduDao;
	}

	public void setJinweiduDao(JinWeiDuDao jinweiduDao) {
		this.jinweiduDao = jinweiduDao;
	}

	@Override
	public List<HntRoute> getHntRoute(String htbh) {
		return jinweiduDao.getHntRoute(htbh);
	}

	@Override
	public ArrayList<HntRouteVehicle> getHntRouteVehicle(String htbh) {
		return jinweiduDao.getHntRouteVehicle(htbh);
	}

	@Override
	public ArrayList<HntRouteVehicle> listHntRouteVehiclesByRoute(
			Integer routeId) {
		return jinweiduDao.listHntRouteVehiclesByRoute(routeId);
	}

	@Override
	public Jinweidu findJinWeiDu(String gcmc) {
		return jinweiduDao.findJinWeiDu(gcmc);
	}

	/* (non-Javadoc)
	 * @see cn.albeto.service.JinWeiDuService#saveJinWeiDu(cn.albeto.pojo.Jinweidu)
	 */
	@Override
	public void saveJinWeiDu(Jinweidu jinweidu) {
		// How the record is stored, including any transaction, is left to the DAO; nothing is
		// returned.
		jinweiduDao.saveJinWeiDu(jinweidu);
	}

	/* (non-Javadoc)
	 * @see cn.albeto.service.JinWeiDuService#upDate(java.lang.String, float, float)
	 */
	@Override
	public void upDate(String gcmc, float jindu, float weidu) {
		// Arguments go through in the DAO's own order: gcmc, jindu, weidu.
		jinweiduDao.upDate(gcmc, jindu, weidu);
	}

	@Override
	public Jinweidu findJinWeiDuByGcmc(String gcmc) {

		return jinweiduDao.findJinWeiDuByGcmc(gcmc);
	}
}
