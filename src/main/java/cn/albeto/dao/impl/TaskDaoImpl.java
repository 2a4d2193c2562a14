package cn.albeto.dao.impl;

import cn.albeto.dao.TaskDao;
import cn.albeto.pojo.Task;
import cn.albeto.pojo.TaskHnt;
import cn.albeto.pojo.TaskInfo;
import cn.albeto.pojo.Vehicle;
import cn.albeto.pojo.VehicleInfo;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

import org.hibernate.HibernateException;
import org.hibernate.Session;
import org.hibernate.transform.Transformers;
import org.hibernate.type.StandardBasicTypes;
import org.springframework.orm.hibernate3.HibernateCallback;
import org.springframework.orm.hibernate3.support.HibernateDaoSupport;

/**
 * Reads task and delivery summaries from the production-task and delivery tables with native SQL.
 * Each column alias must match a column name in the target entity's mapping, or a property of the
 * bean that a result transformer fills.
 */
public class TaskDaoImpl extends HibernateDaoSupport implements TaskDao {
	@Override
	public Task getTask(final String htdh) {
		// The alias id reuses 合同单号 so every Task gets an identifier. The comma join keeps only
		// contracts that have delivery rows, so a contract with none returns null. The delivery rows
		// are counted per contract first (b), so the join gives each task row once to the sums.
		final String sqlString = "select a.合同单号 as id,a.工程名称 as gcmc,a.合同单号 as htdh,count(distinct a.施工单位)as sgfs,sum(a.已运送数量)as yyszl,sum(a.工程量实际)as sjzl,b.zcs from  [生产任务单] as a,(select 合同编号,count(distinct 运输车号)as zcs from 商品混凝土运送单 group by 合同编号) b  where a.合同单号=?"
				+ " and a.合同单号=b.合同编号 "
				+ "group by a.工程名称,a.合同单号,b.zcs;";
		ArrayList<Task> list = (ArrayList<Task>) getHibernateTemplate()
				.execute(new HibernateCallback() {
					@Override
					public Object doInHibernate(Session session)
							throws HibernateException, SQLException {
						return session.createSQLQuery(sqlString)
								.addEntity(Task.class)
								.setString(0, htdh).list();
					}

				});
		// One row per 工程名称 of the contract. Only the first of those rows is returned.
		if (list.size() > 0) {
			return list.get(0);
		}
		return null;
	}

	@Override
	public List<Vehicle> getVehicle(final String htdh) {
		// id is 委托单位, which is also the grouping key, so each returned Vehicle has a distinct
		// identifier.
		final String sqlString = "select distinct 委托单位 as wtdw,委托单位 as id,count(distinct 司机)as cs from 商品混凝土运送单 where 合同编号=?"
				+ " group by 委托单位;";
		return (ArrayList<Vehicle>) getHibernateTemplate()
				.execute(new HibernateCallback() {
					@Override
					public Object doInHibernate(Session session)
							throws HibernateException, SQLException {
						return session.createSQLQuery(sqlString)
								.addEntity(Vehicle.class)
								.setString(0, htdh).list();
					}

				});
	}

	@Override
	public List<VehicleInfo> getVehicleInfo(final String htdh) {
		// id is 司机, but DISTINCT covers both 运输车号 and 司机. Rows for one driver with several trucks
		// therefore share an id, so the rows are read as plain beans, not as entities.
		final String sqlString = "select distinct 运输车号 as ysch,司机 as id,司机 as sj from 商品混凝土运送单 where 合同编号=?"
				+ ";";
		return (ArrayList<VehicleInfo>) getHibernateTemplate()
				.execute(new HibernateCallback() {
					@Override
					public Object doInHibernate(Session session)
							throws HibernateException, SQLException {
						return session.createSQLQuery(sqlString)
								.addScalar("ysch", StandardBasicTypes.STRING).addScalar("id", StandardBasicTypes.STRING).addScalar("sj", StandardBasicTypes.STRING)
								.setResultTransformer(Transformers.aliasToBean(VehicleInfo.class))
								.setString(0, htdh).list();
					}

				});
	}

	@Override
	public TaskInfo getTaskInfo(final String taskNum) {
		// Every non-aggregated column in the select list also appears in GROUP BY, as SQL requires
		// for the sums and counts. The drivers are counted per contract first (b), so the join gives
		// each task row once to the sums.
		final String sqlString = "select distinct a.任务单号 as taskNum,a.砼标号 as tongNum,a.是否用泵 as yongbeng,a.抗渗 as kangshen,a.预算量 as yusuanliang,a.工程名称 as taskName,a.施工部位 as position,a.使用日期 as useTime,a.签发日期 as qfTime,a.其他技术要求 as otherAsk,a.合同单号 as id,a.合同单号 as htNum,a.施工单位 as applyCompany,sum(a.已运送数量)as sendNum,sum(a.工程量实际)as realNum,b.carNum from  生产任务单 as a,(select 合同编号,count(distinct 司机)as carNum from 商品混凝土运送单 group by 合同编号) b  where a.任务单号=?"
				+ " and a.合同单号=b.合同编号 group by a.工程名称,a.合同单号,a.施工单位,a.任务单号,"
				+ "a.砼标号,a.抗渗,a.其他技术要求,a.使用日期,a.签发日期,a.预算量,a.施工部位,a.是否用泵,b.carNum;";
		ArrayList<TaskInfo> list = (ArrayList<TaskInfo>) getHibernateTemplate()
				.execute(new HibernateCallback() {
					@Override
					public Object doInHibernate(Session session)
							throws HibernateException, SQLException {
						return session.createSQLQuery(sqlString)
								.addEntity(TaskInfo.class)
								.setString(0, taskNum).list();
					}

				});
		System.out.println("chulai！！！");
		// Returns null when the task number has no row or no matching delivery.
		if (list.size() > 0) {
			return list.get(0);
		}
		return null;
	}

	@Override
	public List<TaskHnt> getList(final String taskNum) {
		// id is 委托单位, which one unit's rows with several distances or sites share, so the rows are
		// read as plain beans, not as entities.
		final String sql = "select distinct 委托单位 as weituoCompany,委托单位 as id,运距 as distance,施工地点 as usedCompany,count(distinct 运输车号)as carCount from 商品混凝土运送单 where 任务单号=?"
				+ " group by  委托单位,运距,施工地点;";
		ArrayList<TaskHnt> list = (ArrayList<TaskHnt>) getHibernateTemplate()
				.execute(new HibernateCallback() {
					@Override
					public Object doInHibernate(Session session)
							throws HibernateException, SQLException {
						return session.createSQLQuery(sql)
								.addScalar("weituoCompany", StandardBasicTypes.STRING).addScalar("id", StandardBasicTypes.STRING).addScalar("distance", StandardBasicTypes.STRING)
								.addScalar("usedCompany", StandardBasicTypes.STRING).addScalar("carCount", StandardBasicTypes.INTEGER)
								.setResultTransformer(Transformers.aliasToBean(TaskHnt.class))
								.setString(0, taskNum).list();
					}

				});
		System.out.println("OK！！！");
		return list;
	}

	@Override
	public List zhanDianList() {
		// Without addEntity the list holds plain column values, one per distinct 委托单位, rather than
		// entities.
		final String sql = "select distinct 委托单位 from 商品混凝土运送单";
		return (List) getHibernateTemplate().execute(new HibernateCallback() {
			@Override
			public Object doInHibernate(Session session)
					throws HibernateException, SQLException {
				return session.createSQLQuery(sql).list();
			}

		});
	}

	@Override
	public List htNumByZhandian(final String zhandian) {
		// Returns distinct 合同编号 values as scalars. The result is empty for an unknown site.
		final String sql = "select distinct 合同编号 from 商品混凝土运送单 where 委托单位 =?";
		return (List) getHibernateTemplate().execute(new HibernateCallback() {
			@Override
			public Object doInHibernate(Session session)
					throws HibernateException, SQLException {
				return session.createSQLQuery(sql).setString(0, zhandian).list();
			}

		});
	}

	@Override
	public List projectName(final String site) {
		final String sql = "select distinct 工程名称 from 商品混凝土运送单 where 委托单位=?";
		return (List) getHibernateTemplate().execute(new HibernateCallback() {
			@Override
			public Object doInHibernate(Session session)
					throws HibernateException, SQLException {
				return session.createSQLQuery(sql).setString(0, site).list();
			}

		});
	}

	@Override
	public List vehicleList(final String projectName) {
		// Matches on 工程名称 only, so projects sharing a name pool their vehicles.
		final String sql = "select distinct 运输车号 from 商品混凝土运送单 where 工程名称=?;";
		return (List) getHibernateTemplate().execute(new HibernateCallback() {
			@Override
			public Object doInHibernate(Session session)
					throws HibernateException, SQLException {
				return session.createSQLQuery(sql).setString(0, projectName).list();
			}

		});
	}

}
