/*
 * Holds one driver record as String fields plus an Integer id, with getters and setters. Every
 * String setter trims a non-null argument and stores null unchanged, so values set that way carry
 * no outer whitespace. The all-argument constructor stores its arguments untrimmed and leaves id
 * null. getYDriverNum trims again on read, so that one field comes back trimmed whichever way it
 * was stored.
 */
package cn.lantaria.jiekou.model;

import java.io.Serializable;

public class DriverItemize implements Serializable{
private Integer id;
private String driverCode;
private String driverNum;
private String veh;
private String ggroup;
private String certifDate;
private String certifValid;
private String YDriverNum;
private String YDriveType;
private String titleLetter;
private String qualif;
private String name;
private String sex;
private String birthday;
private String idCard;
private String telhpone;
private String remark;
private String image;
private String certifValidEnd;
/**
 * Leaves every field null.
 */
public DriverItemize() {
	super();
}
/**
 * Assigns every argument exactly as given, skipping the trimming the setters do; a name of " x "
 * keeps its spaces here but becomes "x" through setName. id is not an argument and stays null.
 */
public DriverItemize(String driverCode, String driverNum, String veh,
		String ggroup, String certifDate, String certifValid, String YDriverNum,
		String YDriveType, String titleLetter, String qualif, String name,
		String sex, String birthday, String idCard, String telhpone,
		String remark, String image, String certifValidEnd) {
	super();
	this.driverCode = driverCode;
	this.driverNum = driverNum;
	this.veh = veh;
	this.ggroup = ggroup;
	this.certifDate = certifDate;
	this.certifValid = certifValid;
	this.YDriverNum = YDriverNum;
	this.YDriveType = YDriveType;
	this.titleLetter = titleLetter;
	this.qualif = qualif;
	this.name = name;
	this.sex = sex;
	this.birthday = birthday;
	this.idCard = idCard;
	this.telhpone = telhpone;
	this.remark = remark;
	this.image = image;
	this.certifValidEnd = certifValidEnd;
}
public Integer getId() {
	return id;
}
public void setId(Integer id) {
	this.id = id;
}
public String getDriverCode() {
	return driverCode;
}
/**
 * A non-null value is stored trimmed, so " x " becomes "x". Null takes the else branch and is
 * stored as null, because calling trim on it would throw NullPointerException.
 */
public void setDriverCode(String driverCode) {
	if(driverCode!=null)this.driverCode = driverCode.trim();
	else {
		this.driverCode=driverCode;
	}
}
public String getDriverNum() {
	return driverNum;
}
public void setDriverNum(String driverNum) {
	if(driverNum!=null)this.driverNum = driverNum.trim();
	else {
		this.driverNum=driverNum;
	}
}
public String getVeh() {
	return veh;
}
public void setVeh(String veh) {
	if(veh!=null)this.veh = veh.trim();
	else {
		this.veh=veh;
	}
}
public String getGgroup() {
	return ggroup;
}
public void setGgroup(String ggroup) {
	if(ggroup!=null)this.ggroup = ggroup.trim();
	else {
		this.ggroup=ggroup;
	}
}
public String getCertifDate() {
	return certifDate;
}
public void setCertifDate(String certifDate) {
	if(certifDate!=null)this.certifDate = certifDate.trim();
	else {
		this.certifDate=certifDate;
	}
}
public String getCertifValid() {
	return certifValid;
}
public void setCertifValid(String certifValid) {
	if(certifValid!=null)this.certifValid = certifValid.trim();
	else {
		this.certifValid=certifValid;
	}
}
public String getYDriverNum() {
	// Trims on read as well, which covers a value stored untrimmed by the constructor; a null
	// field returns null.
	return YDriverNum!=null?YDriverNum.trim():null;
}
/**
 * The parameter is named driverNum but writes YDriverNum; the driverNum field is set only by
 * setDriverNum.
 */
public void setYDriverNum(String driverNum) {
	if(driverNum!=null)YDriverNum = driverNum.trim();
	else {
		this.YDriverNum=driverNum;
	}
}
public String getYDriveType() {
	return YDriveType;
}
/**
 * Writes YDriveType with the same trim-or-keep-null rule.
 */
public void setYDriveType(String driveType) {
	if(driveType!=null)YDriveType = driveType.trim();
	else {
		this.YDriveType=driveType;
	}
}
public String getTitleLetter() {
	return titleLetter;
}
public void setTitleLetter(String titleLetter) {
	if(titleLetter!=null)this.titleLetter = titleLetter.trim();
	else 
		this.titleLetter=titleLetter;
}
public String getQualif() {
	return qualif;
}
public void setQualif(String qualif) {
	if(qualif!=null)this.qualif = qualif.trim();
	else
		this.qualif=qualif;
}
public String getName() {
	return name;
}
public void setName(String name) {
	if(name!=null)this.name = name.trim();
	else
		this.name=name;
}
public String getSex() {
	return sex;
}
public void setSex(String sex) {
	if(sex!=null)this.sex = sex.trim();
	else
		this.sex=sex;
}
public String getBirthday() {
	return birthday;
}
public void setBirthday(String birthday) {
	if(birthday!=null)this.birthday = birthday.trim();
	else 
		this.birthday=birthday;
}
public String getIdCard() {
	return idCard;
}
public void setIdCard(String idCard) {
	if(idCard!=null)this.idCard = idCard.trim();
	else
		this.idCard=idCard;
}
public String getTelhpone() {
	return telhpone;
}
public void setTelhpone(String telhpone) {
	if(telhpone!=null)this.telhpone = telhpone.trim();
	else {
		this.telhpone=telhpone;
	}
}
public String getRemark() {
	return remark;
}
public void setRemark(String remark) {
	if(remark!=null)this.remark = remark.trim();
	else {
		this.remark=remark;
	}
}
public String getImage() {
	return image;
}
public void setImage(String image) {
	// As in every setter here, an all-space string trims to the empty string rather than becoming
	// null.
	if(image!=null)this.image = image.trim();
	else {
		this.image=image;
	}
}
public String getCertifValidEnd() {
	return certifValidEnd;
}
/**
 * The last field follows the same rule as the rest, so a value read back from any getter has been
 * trimmed only if it went through its setter.
 */
public void setCertifValidEnd(String certifValidEnd) {
	if(certifValidEnd!=null)this.certifValidEnd = certifValidEnd.trim();
	else {
		this.certifValidEnd=certifValidEnd;
	}
}

}
