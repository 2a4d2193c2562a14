/*
 * Spring JDBC row mapper that turns each result row into an Rw, copying the id, gcmc and htbh
 * columns as strings; rowNum is ignored.
 */
package cn.albeto.util;

import cn.albeto.pojo.Rw;

import java.sql.ResultSet;
import java.sql.SQLException;

import org.springframework.jdbc.core.RowMapper;

public class RwItemMapper implements RowMapper {

	@Override
	public Object mapRow(ResultSet rs, int rowNum) throws SQLException {
		Rw rw = new Rw();
		rw.setId(rs.getString("id"));
		rw.setGcmc(rs.getString("gcmc"));
		rw.setHtbh(rs.getString("htbh"));
		return rw;
	}

}
