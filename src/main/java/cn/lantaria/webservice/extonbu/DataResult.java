/*
 * Plain result bean whose properties become the elements of the SOAP reply, so callers read flag,
 * msg, data and data_count by those names; a caller sets only the values that differ from the
 * defaults.
 */
package cn.lantaria.webservice.extonbu;

/**
 * 服务返回结果: flag 成功与否 (新建即成功), msg 消息, data 数据 (JSON), data_count 记录数
 */
public class DataResult {

	private boolean flag = true;
	private String msg;
	private String data;
	private int data_count;

	public boolean isFlag() {
		return flag;
	}

	public void setFlag(boolean flag) {
		this.flag = flag;
	}

	public String getMsg() {
		return msg;
	}

	public void setMsg(String msg) {
		this.msg = msg;
	}

	public String getData() {
		return data;
	}

	public void setData(String data) {
		this.data = data;
	}

	public int getData_count() {
		return data_count;
	}

	public void setData_count(int data_count) {
		this.data_count = data_count;
	}
}
