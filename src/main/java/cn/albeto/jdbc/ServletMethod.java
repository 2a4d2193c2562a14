/*
 * Runs read-only SQL queries over the tables rwdzx, wzx_rwd and tb_ysd, and maps each result row
 * into a pojo that carries the selected columns. Every method opens a connection through
 * getConnection into the inherited conn field and passes conn, the statement and the result set to
 * closeDB in finally. Dates come from StringUtil and are concatenated into the SQL text, while
 * htbh and scbm arguments are bound as parameters. On SQLException a method prints the trace and
 * returns what it built so far: a partial or empty list, an unfilled object, 0, or null from
 * getRenWuJsonFen.
 */
package cn.albeto.jdbc;

import cn.albeto.pojo.RenWuJson;
import cn.albeto.pojo.Rw;
import cn.albeto.pojo.RwJh;
import cn.albeto.pojo.ScBm;
import cn.albeto.pojo.ScBmRenWu;
import cn.albeto.pojo.Ysch;
import cn.albeto.pojo.YschScbm;
import cn.albeto.util.StringUtil;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

public class ServletMethod extends JdbcTool {
	// 今天的任务
	public List<Rw> getRWtoToday() {

		List<Rw> list = new ArrayList<Rw>();
		// DISTINCT applies to the whole row, so one gcmc with two htbh values gives two entries
		// that share the same id.
		String sql = "select distinct (gcmc)as id,gcmc,htbh from rwdzx where zgrq='"
				+ StringUtil.getDate() + "'";
		conn = getConnection();
		PreparedStatement pst = null;
		ResultSet rs = null;
		try {
			pst = conn.prepareStatement(sql);
			rs = pst.executeQuery();
			while (rs.next()) {
				Rw rw = new Rw();
				rw.setId(rs.getString("id"));
				rw.setHtbh(rs.getString("htbh"));
				rw.setGcmc(rs.getString("gcmc"));
				list.add(rw);
			}
		} catch (SQLException e) {
			System.out.println("执行sql异常：" + e.getMessage());
			e.printStackTrace();
		} finally {
			closeDB(conn, pst, rs);
		}
		return list;
	}
	
	
	// 三天内的任务，排除今天已有运输单的任务单
		public List<RwJh> getHntRwJiHua() {

			List<RwJh> list = new ArrayList<RwJh>();
			// Keeps wzx_rwd rows whose ytdate is on or after StringUtil.getThreeBeforDate(), then
			// drops any rwdbh that tb_ysd has with zt below 2 and qfrq on or after today.
			String sql = "select distinct gcmc as id,gcmc,htbh from wzx_rwd where ytdate>='"
					+ StringUtil.getThreeBeforDate()+"' and rwdbh not in(select rwdbh from tb_ysd where tb_ysd.zt<2 and qfrq>='"+StringUtil.getDate()+"')";
			conn = getConnection();
			PreparedStatement pst = null;
			ResultSet rs = null;
			try {
				pst = conn.prepareStatement(sql);
				rs = pst.executeQuery();
				while (rs.next()) {
					RwJh rj = new RwJh();
					rj.setId(rs.getString("id"));
					rj.setHtbh(rs.getString("htbh"));
					rj.setGcmc(rs.getString("gcmc"));
					list.add(rj);
				}
			} catch (SQLException e) {
				System.out.println("执行sql异常：" + e.getMessage());
				e.printStackTrace();
			} finally {
				closeDB(conn, pst, rs);
			}
			return list;
		}
		
		
	// 返回所有站点信息
		public List<ScBm> getAllZhanDian() {
			List<ScBm> list = new ArrayList<ScBm>();
			// Both id and scbm come from the same column, so each entry repeats its scbm as its
			// id.
			String sql="select distinct (scbm)as id,scbm from rwdzx;";
			conn = getConnection();
			PreparedStatement pst = null;
			ResultSet rs = null;
			try {
				pst = conn.prepareStatement(sql);
				rs = pst.executeQuery();
				while (rs.next()) {
					ScBm sb=new ScBm();
					sb.setId(rs.getString("id"));
					sb.setScbm(rs.getString("scbm"));
					list.add(sb);
				}
			} catch (SQLException e) {
				System.out.println("执行sql异常：" + e.getMessage());
				e.printStackTrace();
			} finally {
				closeDB(conn, pst, rs);
			}
			return list;
		}
	// 通过生产部门获取今天的任务
	public List<Rw> getRWtoTodayByScbm(String scbm) {

		List<Rw> list = new ArrayList<Rw>();
		// Only one value is bound to "in (?)", so a comma-separated scbm such as "A,B" matches
		// just a row whose scbm equals the whole string "A,B".
		String sql = "select distinct (gcmc)as id,gcmc,htbh from rwdzx where zgrq='"
				+ StringUtil.getDate() + "' and scbm in (?)";
		conn = getConnection();
		PreparedStatement pst = null;
		ResultSet rs = null;
		try {
			pst = conn.prepareStatement(sql);
			pst.setString(1, scbm);
			rs = pst.executeQuery();
			while (rs.next()) {
				Rw rw = new Rw();
				rw.setId(rs.getString("id"));
				rw.setHtbh(rs.getString("htbh"));
				rw.setGcmc(rs.getString("gcmc"));
				list.add(rw);
			}
		} catch (SQLException e) {
			System.out.println("执行sql异常：" + e.getMessage());
			e.printStackTrace();
		} finally {
			closeDB(conn, pst, rs);
		}
		return list;
	}
	
	// 今天的任务及其站点信息，按站点排序
		public List<ScBmRenWu> getScbmAndRenWu() {
			List<ScBmRenWu> list = new ArrayList<ScBmRenWu>();
			// The IN subquery drops rows whose scbm is NULL, because NULL never matches IN.
			// Ordering by scbm keeps the tasks of one scbm next to each other in the list.
			String sqlString="select distinct (gcmc)as id,gcmc,htbh,scbm from rwdzx where zgrq='" + StringUtil.getDate() + "'"
					+" and scbm in (select scbm from rwdzx) order by scbm";
			conn = getConnection();
			PreparedStatement pst = null;
			ResultSet rs = null;
			try {
				pst = conn.prepareStatement(sqlString);
				rs = pst.executeQuery();
				while (rs.next()) {
					ScBmRenWu sbrw=new ScBmRenWu();
					sbrw.setId(rs.getString("id"));
					sbrw.setGcmc(rs.getString("gcmc"));
					sbrw.setHtbh(rs.getString("htbh"));
					sbrw.setScbm(rs.getString("scbm"));
					list.add(sbrw);
				}
			} catch (SQLException e) {
				System.out.println("执行sql异常：" + e.getMessage());
				e.printStackTrace();
			} finally {
				closeDB(conn, pst, rs);
			}
			return list;
		}
	// 按合同编号汇总站点数、车数、计划用量和实际发货量
		public RenWuJson carNumByHtbh(String htbh) {
			RenWuJson rw = new RenWuJson();
			// Inner DISTINCT collapses identical rows, the middle query sums each scbm, and the
			// outer query counts those scbm groups. Example: rows (S1, cs 2, jhyl 10) twice plus
			// (S2, cs 3, jhyl 5) give scbm 2, cs 5, jhyl 15.
			String sql = "select b.htbh as id,b.htbh,b.gcmc,count(b.scbm)as scbm,sum(b.cs)as cs,sum(b.jhyl)as jhyl,sum(b.sjfh)as sjfh from"
					+ " (select a.htbh,a.gcmc,a.scbm as scbm,sum(a.cs)as cs,sum(a.jhyl)as jhyl,sum(a.sjfh)as sjfh from"
					+ " (select distinct scbm,htbh,gcmc,jhyl,cs,sjfh from rwdzx) as a  group by htbh,gcmc,scbm)as b where b.htbh=?"
					+ " group by htbh,gcmc;";
			conn = getConnection();
			PreparedStatement pst = null;
			ResultSet rs = null;
			try {
				pst = conn.prepareStatement(sql);// 防止SQL注入
				pst.setString(1, htbh);
				rs = pst.executeQuery();
				// If one htbh has several gcmc values the query returns one row per gcmc, and each
				// pass overwrites rw, so the last row wins. With no match rw stays as constructed.
				while (rs.next()) {
					rw.setId(rs.getString("id"));
					rw.setHtbh(rs.getString("htbh"));
					rw.setGcmc(rs.getString("gcmc"));
					rw.setScbm(rs.getString("scbm"));
					rw.setCs(rs.getInt("cs"));
					rw.setJhyl(rs.getFloat("jhyl"));
					rw.setSjfh(rs.getFloat("sjfh"));
				}
			} catch (SQLException e) {
				e.printStackTrace();
			} finally {
				closeDB(conn, pst, rs);
			}
			return rw;
		}
		
		
		//根据htbh获取总车数
		public int getCs(String htbh){
			int count=0;
			// Counts distinct (scbm, ysch) pairs in tb_ysd with a non-null ysch and an scbm and
			// rwdbh that rwdzx lists for htbh. One ysch seen at two scbm counts twice.
			String  sql="select count(*)as cs from (select distinct scbm as id ,ysch from tb_ysd where scbm in(select distinct scbm from rwdzx where htbh=?)"
					+"and rwdbh in(select distinct rwdbh from rwdzx where htbh=?)and ysch is not null)a;";
			conn = getConnection();
			PreparedStatement pst = null;
			ResultSet rs = null;
			try {
				pst = conn.prepareStatement(sql);// 防止SQL注入
				// The same htbh fills both placeholders, one for the scbm subquery and one for the
				// rwdbh subquery.
				pst.setString(1, htbh);
				pst.setString(2, htbh);
				rs = pst.executeQuery();
				while (rs.next()) {
					count = rs.getInt("cs");
			}
				
			} catch (SQLException e) {
				e.printStackTrace();
			} finally {
				closeDB(conn, pst, rs);
			}
			return count;
		}
		
		//根据htbh获取任务单分站信息，没有时返回null
				public List<RenWuJson> getRenWuJsonFen(String htbh){
					List<RenWuJson> list=new ArrayList<RenWuJson>();
					// Same per-scbm sums as the middle query of carNumByHtbh, but returned as one
					// element per scbm instead of being totalled.
					String sql="select a.scbm as id,a.htbh,a.gcmc,a.scbm as scbm,sum(a.cs)as cs,sum(a.jhyl)as jhyl,sum(a.sjfh)as sjfh from"
							+ " (select distinct scbm,htbh,gcmc,jhyl,cs,sjfh from rwdzx) as a  where a.htbh=?" 
							+ " group by htbh,gcmc,scbm;";
					System.out.println("sql::"+sql);
					conn = getConnection();
					PreparedStatement pst = null;
					ResultSet rs = null;
					try {
						pst = conn.prepareStatement(sql);// 防止SQL注入
						pst.setString(1, htbh);
						rs = pst.executeQuery();
						while(rs.next()){
							RenWuJson rw=new RenWuJson();
							rw.setId(rs.getString("id"));
							rw.setGcmc(rs.getString("gcmc"));
							rw.setScbm(rs.getString("scbm"));
							rw.setCs(rs.getInt("cs"));
							rw.setJhyl(rs.getFloat("jhyl"));
							rw.setSjfh(rs.getFloat("sjfh"));
							list.add(rw);
						}
					} catch (SQLException e) {
						e.printStackTrace();
					} finally {
						closeDB(conn, pst, rs);
					}
					// An empty result, including one caused by a SQLException before the first
					// row, is returned as null rather than an empty list.
					if (list == null || list.isEmpty()) {
						return null;
					}
					return list;
				}
		
		// 分站车数
		public int getFenCs(String htbh,String scbm){
			int count=0;
			// Grouping by scbm after filtering on one scbm yields at most one row. When nothing
			// matches there is no row, so count stays 0.
			String  sql="select count(*)as cs from (select distinct scbm as id ,scbm,ysch from tb_ysd where scbm in (select distinct scbm from rwdzx where htbh=?)"
					+"and rwdbh in(select distinct rwdbh from rwdzx where htbh=?)"
					+ " and ysch is not null)d  where d.scbm=? group by scbm;";
			conn = getConnection();
			PreparedStatement pst = null;
			ResultSet rs = null;
			try {
				pst = conn.prepareStatement(sql);// 防止SQL注入
				pst.setString(1, htbh);
				pst.setString(2, htbh);
				pst.setString(3, scbm);
				rs = pst.executeQuery();
				while (rs.next()) {
					// The count is read as a string and parsed, so a driver value that is not a
					// plain integer would throw NumberFormatException, which the catch for
					// SQLException does not handle.
					count = Integer.parseInt(rs.getString("cs"));
			}
				
			} catch (SQLException e) {
				e.printStackTrace();
			} finally {
				closeDB(conn, pst, rs);
			}
			return count;
		}
		
		// 根据htbh和scbm获取车次信息
				public List<Ysch> getYschByHtbh(String htbh,String scbm) {
					List<Ysch> list = new ArrayList<Ysch>();
					// Same filters as getFenCs, but lists the distinct ysch values for that scbm
					// instead of counting them.
					String sql ="select distinct ysch as id ,ysch from tb_ysd where scbm in(select distinct scbm from rwdzx where htbh=?)"
								+"and rwdbh in(select distinct rwdbh from rwdzx where htbh=?)"
								+"and scbm=? and ysch is not null;";
					conn = getConnection();
					PreparedStatement pst = null;
					ResultSet rs = null;
					try {
						pst = conn.prepareStatement(sql);// 防止SQL注入
						pst.setString(1, htbh);
						pst.setString(2, htbh);
						pst.setString(3, scbm);
						rs = pst.executeQuery();
						while (rs.next()) {
							Ysch yc = new Ysch();
							yc.setId(rs.getString("id"));
							yc.setYsch(rs.getString("ysch"));
							list.add(yc);
						}
					} catch (SQLException e) {
						e.printStackTrace();
					} finally {
						closeDB(conn, pst, rs);
					}
					return list;
				}
				
				// 根据htbh获取今天的车次信息及所属站点
				public List<YschScbm> getYschByHtbh(String htbh) {
					List<YschScbm> list = new ArrayList<YschScbm>();
					// Joins rwdzx and tb_ysd on rwdbh for today's rwdzx rows of htbh. Unlike the
					// overload above, it has no ysch IS NOT NULL filter, and DISTINCT runs over
					// (scbm, ysch).
					String sql ="select distinct a.scbm, b.ysch as id,b.ysch from rwdzx as a, tb_ysd as b where a.zgrq='"+ StringUtil.getDate()
								+ "' and a.htbh=? and a.rwdbh=b.rwdbh order by a.scbm";
					conn = getConnection();
					PreparedStatement pst = null;
					ResultSet rs = null;
					try {
						pst = conn.prepareStatement(sql);// 防止SQL注入
						pst.setString(1, htbh);
						rs = pst.executeQuery();
						// Rows arrive sorted by scbm, so all the ysch values of one scbm are next
						// to each other in the list.
						while (rs.next()) {
							YschScbm yc = new YschScbm();
							yc.setId(rs.getString("id"));
							yc.setYsch(rs.getString("ysch"));
							yc.setScbm(rs.getString("scbm"));
							list.add(yc);
						}
					} catch (SQLException e) {
						e.printStackTrace();
					} finally {
						closeDB(conn, pst, rs);
					}
					return list;
				}
}
