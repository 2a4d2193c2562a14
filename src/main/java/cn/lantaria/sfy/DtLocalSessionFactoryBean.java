/*
 * Subclass of Spring's Hibernate 3 LocalSessionFactoryBean that keeps the parent's behaviour; gg
 * casts the configured data source to DBCP's BasicDataSource.
 */
package cn.lantaria.sfy;

import org.apache.commons.dbcp.BasicDataSource;
import org.springframework.orm.hibernate3.LocalSessionFactoryBean;

public class DtLocalSessionFactoryBean extends LocalSessionFactoryBean{

	public DtLocalSessionFactoryBean() {
		super();
	}

	public void gg(){
		BasicDataSource bds = (BasicDataSource)super.getDataSource();
	}
}
