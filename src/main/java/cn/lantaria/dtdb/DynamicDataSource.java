/*
 * Routes each connection request to the target data source keyed by the value
 * CustomerContextHolder.getCustomerType() returns at that moment.
 */
package cn.lantaria.dtdb;

import org.springframework.jdbc.datasource.lookup.AbstractRoutingDataSource;

public class DynamicDataSource extends AbstractRoutingDataSource {

	@Override
	protected Object determineCurrentLookupKey() {		
		return CustomerContextHolder.getCustomerType();
	}
}
