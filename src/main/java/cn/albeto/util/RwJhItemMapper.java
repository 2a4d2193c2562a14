/*
 * Spring JDBC row mapper that builds a RwJh from each row's id, htbh and gcmc string columns,
 * ignoring the row number.
 */
package cn.albeto.util;

import cn.albeto.pojo.RwJh;

import java.sql.ResultSet;
import java.sql.SQLException;

import org.springframework.jdbc.core.RowMapper;

public class RwJhItemMapper implements RowMapper {

	@Override
	public Object mapRow(ResultSet rs, int rowNum) throws SQLException {
		RwJh rj = new RwJh();
		rj.setId(rs.getString("id"));
		rj.setHtbh(rs.getString("htbh"));
		rj.setGcmc(rs.getString("gcmc"));
		return rj;
	}

}
