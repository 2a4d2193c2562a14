/*
 * Row mapper that builds a ScBm from each row's id and scbm string columns; the row number is not
 * used.
 */
package cn.albeto.util;

import cn.albeto.pojo.ScBm;

import java.sql.ResultSet;
import java.sql.SQLException;

import org.springframework.jdbc.core.RowMapper;

public class ScBmMapper implements RowMapper {

	@Override
	public Object mapRow(ResultSet rs, int rowNum) throws SQLException {
		ScBm sb = new ScBm();
		sb.setId(rs.getString("id"));
		sb.setScbm(rs.getString("scbm"));
		return sb;
	}

}
