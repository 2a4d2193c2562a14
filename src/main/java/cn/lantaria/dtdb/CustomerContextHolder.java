package cn.lantaria.dtdb;

/**
 * The lookup key of the data source that DynamicDataSource routes the current thread to.
 */
public class CustomerContextHolder {

	private static final ThreadLocal<String> contextHolder = new ThreadLocal<String>();

	public static void setCustomerType(String customerType) {
		contextHolder.set(customerType);
	}

	public static String getCustomerType() {
		return contextHolder.get();
	}
}
