/*
 * Appends ";databaseName=" and the given name to the JDBC URL, so the URL must be set before the
 * schema.
 */
package cn.lantaria.dtdb;

import org.apache.commons.dbcp.BasicDataSource;

public class DtDataSource extends BasicDataSource{
	public void  setSchema(String dbName){
		this.url=this.url+";databaseName="+dbName;
	}
	
}
