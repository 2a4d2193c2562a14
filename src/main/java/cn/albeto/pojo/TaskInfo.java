/*
 * A serializable holder for one task record: fields are filled either through the all-field
 * constructor or one setter at a time, and read back through matching getters with no checks,
 * conversion or derived values. After the no-argument or id-only constructor, every field is null,
 * including the two boxed Float fields.
 */
package cn.albeto.pojo;

import java.io.Serializable;

public class TaskInfo implements Serializable {
	
	/**
	 * No value is generated here; id stays null until it is passed to a constructor or to setId.
	 */
	private String id;
	private String taskNum;//wzx单条任务编号
	private String tongNum;//通知单编号
	private String position;//施工部位
	private String kangshen;//抗渗等级
	/**
	 * Stored as text, unlike the Float quantities below, so nothing here parses or compares it as
	 * a number.
	 */
	private String yusuanliang;//预算通量
	private String taskName;//任务名称
	private String useTime;//所需时间
	private String qfTime;//签发日期
	private String otherAsk;//其它要求
	
	private String htNum;//wzx合同编号
	private String applyCompany;//申请单位
	/**
	 * Boxed Float, so it can be null; unboxing a null result of getSendNum into a float throws
	 * NullPointerException.
	 */
	private Float sendNum;//发货通量
	private Float realNum;//实产通量
	private String carNum;//车次
	private String yongbeng;//用泵
	
	public TaskInfo() {
		
	}
	
	public TaskInfo(String id) {
		super();
		this.id = id;
	}

	/**
	 * Arguments map one to one onto fields in declaration order; most are String, and sendNum and
	 * realNum (13th and 14th) are both Float, so swapping two neighbours still compiles and
	 * silently stores values in the wrong fields.
	 */
	public TaskInfo(String id, String taskNum, String tongNum,
			String position, String kangshen, String yusuanliang,
			String taskName, String useTime, String qfTime, String otherAsk,
			String htNum, String applyCompany, Float sendNum, Float realNum,
			String carNum, String yongbeng) {
		super();
		this.id = id;
		this.taskNum = taskNum;
		this.tongNum = tongNum;
		this.position = position;
		this.kangshen = kangshen;
		this.yusuanliang = yusuanliang;
		this.taskName = taskName;
		this.useTime = useTime;
		this.qfTime = qfTime;
		this.otherAsk = otherAsk;
		this.htNum = htNum;
		this.applyCompany = applyCompany;
		this.sendNum = sendNum;
		this.realNum = realNum;
		this.carNum = carNum;
		this.yongbeng = yongbeng;
	}

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getTaskNum() {
		return taskNum;
	}

	public void setTaskNum(String taskNum) {
		this.taskNum = taskNum;
	}

	public String getTongNum() {
		return tongNum;
	}

	public void setTongNum(String tongNum) {
		this.tongNum = tongNum;
	}

	public String getPosition() {
		return position;
	}

	public void setPosition(String position) {
		this.position = position;
	}

	public String getKangshen() {
		return kangshen;
	}

	public void setKangshen(String kangshen) {
		this.kangshen = kangshen;
	}

	public String getYusuanliang() {
		return yusuanliang;
	}

	public void setYusuanliang(String yusuanliang) {
		this.yusuanliang = yusuanliang;
	}

	public String getTaskName() {
		return taskName;
	}

	public void setTaskName(String taskName) {
		this.taskName = taskName;
	}

	public String getUseTime() {
		return useTime;
	}

	public void setUseTime(String useTime) {
		this.useTime = useTime;
	}

	public String getQfTime() {
		return qfTime;
	}

	public void setQfTime(String qfTime) {
		this.qfTime = qfTime;
	}

	public String getOtherAsk() {
		return otherAsk;
	}

	public void setOtherAsk(String otherAsk) {
		this.otherAsk = otherAsk;
	}

	public String getHtNum() {
		return htNum;
	}

	public void setHtNum(String htNum) {
		this.htNum = htNum;
	}

	public String getApplyCompany() {
		return applyCompany;
	}

	public void setApplyCompany(String applyCompany) {
		this.applyCompany = applyCompany;
	}

	/**
	 * Returns whatever was last stored, null included; there is no default of zero.
	 */
	public Float getSendNum() {
		return sendNum;
	}

	public void setSendNum(Float sendNum) {
		this.sendNum = sendNum;
	}

	public Float getRealNum() {
		return realNum;
	}

	public void setRealNum(Float realNum) {
		this.realNum = realNum;
	}

	public String getCarNum() {
		return carNum;
	}

	public void setCarNum(String carNum) {
		this.carNum = carNum;
	}

	public String getYongbeng() {
		return yongbeng;
	}

	public void setYongbeng(String yongbeng) {
		this.yongbeng = yongbeng;
	}

}
