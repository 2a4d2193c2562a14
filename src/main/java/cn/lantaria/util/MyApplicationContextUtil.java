/*
 * Holds the Spring ApplicationContext in a static field once Spring calls setApplicationContext on
 * a bean of this class, so code outside Spring can look beans up by id. Until that happens,
 * getContext returns null and getBean throws NullPointerException.
 */
package cn.lantaria.util;

import org.springframework.beans.BeansException;
import org.springframework.context.ApplicationContext;
import org.springframework.context.ApplicationContextAware;

public class MyApplicationContextUtil implements ApplicationContextAware
{

	private static ApplicationContext context;
	
	public static ApplicationContext getContext() {
		return context;
	}

	@Override
	public void setApplicationContext(ApplicationContext context) throws BeansException {
		MyApplicationContextUtil.context = context;
	}

	public static Object getBean(String beanId)
	{
		if(context==null)
		{
			throw new NullPointerException("Spring NULL");
		}
		System.out.println("beanId : "+beanId);
		return context.getBean(beanId);
	}
	
}
