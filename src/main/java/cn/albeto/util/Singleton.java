/*
 * Holds one instance, created when the nested holder class first initializes.
 */
package cn.albeto.util;

public class Singleton {

	// 内部类，用于持有单例
	static class SingleyonHolder {
		// 单例变量
		static Singleton instance = new Singleton();
	}

	// 获取单例对象的接口
	public static Singleton getInstance() {
		return SingleyonHolder.instance;
	}
}
