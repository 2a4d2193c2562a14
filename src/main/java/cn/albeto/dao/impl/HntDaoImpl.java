/*
 * Reads mixing-plant records (task sheets, plans, transport slips, contracts and task status) and
 * returns them as beans. Queries on rwdzx, wzx_rwd, tb_ysd, tb_ht and tb_rwd run through the
 * JdbcTemplate inherited from JdbcDaoSupport, so a DataSource must be set on this bean before any
 * method runs. Other lookups are handed to a fresh ServletMethod on each call. Single-row getters
 * reuse a list query and take its first row through first(), giving null when nothing matches.
 * Date-filtered queries compare the zgrq text with today's yyyy-MM-dd string from StringUtil.
 */
package cn.albeto.dao.impl;

import cn.albeto.dao.HntDao;
import cn.albeto.jdbc.ServletMethod;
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
import cn.albeto.util.StringUtil;

import java.util.List;

import org.springframework.jdbc.core.BeanPropertyRowMapper;
import org.springframework.jdbc.core.support.JdbcDaoSupport;

/**
 * 拌和站 dao：rwdzx、wzx_rwd、tb_ysd、tb_ht、tb_rwd 的查询；ServletMethod 已有的查询交给它执行
 */
public class HntDaoImpl extends JdbcDaoSupport implements HntDao {

	/**
	 * Builds one new bean of class c per row by matching column names to property names, and skips
	 * columns with no matching property. An empty result gives an empty list, never null. The args
	 * bind to the ? marks in order.
	 */
	private <T> List<T> list(Class<T> c, String sql, Object... args) {
		return getJdbcTemplate().query(sql, new BeanPropertyRowMapper<T>(c), args);
	}

	/**
	 * Returns null for an empty list and the first element otherwise. The callers' SQL has no
	 * order by, so when several rows match, which one comes first depends on the database.
	 */
	private <T> T first(List<T> list) {
		return list.isEmpty() ? null : list.get(0);
	}

	// 站点今天的任务单
	public List<RwDzx> rwdToToday(String scbm) {
		// A sheet matches only when its zgrq text is exactly today's date in yyyy-MM-dd form. A
		// zgrq stored in any other format never matches.
		return list(RwDzx.class, "select * from rwdzx where scbm=? and zgrq=?", scbm, StringUtil.getDate());
	}

	// 转履表码下的任务计划
	public List<WzxRwd> rwdToDo(String zhanbie) {
		// Aliasing rwdbh as id lets the row mapper fill an id property from the task sheet number,
		// alongside the plain columns.
		return list(WzxRwd.class, "select rwdbh as id,* from wzx_rwd where zlbm=?", zhanbie);
	}

	public List<TbYsd> getCar() {
		return list(TbYsd.class, "select * from tb_ysd");
	}

	public List<TbHt> getBiaoZhu() {
		return list(TbHt.class, "select * from tb_ht");
	}

	public List<TbRwd> getZhuangTai() {
		return list(TbRwd.class, "select * from tb_rwd");
	}

	public List<Rw> getRWtoToday() {
		// Each delegating method makes a new ServletMethod just for that call.
		return new ServletMethod().getRWtoToday();
	}

	public List<RwJh> getHntRwJiHua() {
		return new ServletMethod().getHntRwJiHua();
	}

	public List<RwDzx> getAllByRw(String rwdbh) {
		return list(RwDzx.class, "select * from rwdzx where rwdbh=?", rwdbh);
	}

	public List<WzxRwd> getAllJiHuaByRw(String gcmc) {
		return list(WzxRwd.class, "select rwdbh as id,* from wzx_rwd where gcmc=?", gcmc);
	}

	// 车号的运输单
	public List<TbYsd> getCarInfor(String carNum) {
		return list(TbYsd.class, "select * from tb_ysd where ysch=?", carNum);
	}

	public RwDzx getAllByRwdbh(String rwdbh) {
		// Same as getAllByRw, but keeps only the first row, or null when there is none.
		return first(getAllByRw(rwdbh));
	}

	public WzxRwd getAllJiHuaByRwdbh(String rwdbh) {
		return first(list(WzxRwd.class, "select rwdbh as id,* from wzx_rwd where rwdbh=?", rwdbh));
	}

	// 合同各站点的车数
	public List<TuBiao> getAllByHtbh(String htbh) {
		// Sums cs per station, contract and project. For example, station A rows with 3 and 2 cars
		// and a station B row with 4 give two beans: A with 5 and B with 4.
		return list(TuBiao.class, "select scbm,htbh,gcmc,sum(cs) as cs from rwdzx where htbh=? group by scbm,htbh,gcmc", htbh);
	}

	public List<JiHuaTuBiao> getAllJiHuaByHtbh(String htbh) {
		// Totals cs over plan rows for the contract like the method above, but without splitting
		// by station.
		return list(JiHuaTuBiao.class, "select htbh,gcmc,sum(cs) as cs from wzx_rwd where htbh=? group by htbh,gcmc", htbh);
	}

	public List<ScBm> getAllZhanDian() {
		return new ServletMethod().getAllZhanDian();
	}

	// 合同今天的任务单
	public List<RwDzx> getJinTian(String htbh) {
		return list(RwDzx.class, "select * from rwdzx where htbh=? and zgrq=?", htbh, StringUtil.getDate());
	}

	// 任务单的运输单
	public TbYsd getVehicleById(String rwdbh) {
		return first(list(TbYsd.class, "select * from tb_ysd where rwdbh=?", rwdbh));
	}

	public RenWuJson getRenWuJson(String htbh) {
		return new ServletMethod().carNumByHtbh(htbh);
	}

	public List<RenWuJson> getRenWuJsonFen(String htbh) {
		return new ServletMethod().getRenWuJsonFen(htbh);
	}

	// 工程的任务单编号
	public List<Rwdbh> getAllRwdbh(String gcmc) {
		// distinct yields one Rwdbh per number even when a sheet has several rwdzx rows.
		return list(Rwdbh.class, "select distinct rwdbh from rwdzx where gcmc=?", gcmc);
	}

	public Ysch getYsch(String htbh, String scbm) {
		// First entry of getYschByHtbh for the contract and station, or null when that list is
		// empty.
		return first(getYschByHtbh(htbh, scbm));
	}

	public List<Ysch> getYschByHtbh(String htbh, String scbm) {
		return new ServletMethod().getYschByHtbh(htbh, scbm);
	}

	public int getCs(String htbh) {
		return new ServletMethod().getCs(htbh);
	}

	public int getFenCs(String htbh, String scbm) {
		return new ServletMethod().getFenCs(htbh, scbm);
	}
}
