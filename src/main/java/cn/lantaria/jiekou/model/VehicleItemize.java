/*
 * Holds one vehicle's registration, licence, technical, fuel and load details as a serializable
 * bean. Values come in through the full constructor, which stores every field except id exactly as
 * passed, or through the setters. Each String setter trims surrounding whitespace and lets null
 * through unchanged, while the Integer and Float setters store the value as given with no range
 * check. The id is only ever assigned by setId, so an object built by either constructor keeps a
 * null id until that call.
 */
package cn.lantaria.jiekou.model;

import java.io.Serializable;

public class VehicleItemize implements Serializable {

	/**
	 * Neither constructor touches this field; it stays null until setId is called.
	 */
	private Integer id;
	/* vehcode:车牌号码 */
	private String vehcode;
	/* vehBrand:车型 */
	private String vehBrand;
	/* producer:制造商 */
	private String producer;
	/* vehtype:车辆类型 */
	private String vehtype;
	/* opLicense:道路运输证 */
	private String opLicense;
	/*
	 * techLevel:技术等级运96:一级, 97:二级, 98:三级, 99:四级, 100:备案,999:其他
	 */
	private String techLevel;
	/* techLevelvalid:技术等级证有效期 */
	private String techLevelvalid;
	/* vin:车架号 */
	private String vin;
	/* capacity:额定载重量(吨) */
	private Integer capacity;
	/* hkOil:耗油量(升/百公里) */
	private Float hkOil;
	/* vehLength:长度(米) */
	private Float vehLength;
	/* vehiColor:车辆颜色 */
	private String vehiColor;
	/*
	 * fuelType:燃油类型运58:汽油, 59:已烷, 60:柴油, 61:航空煤油, 62:航空汽油, 63:无烟煤, 64:烟煤, 65:液态石油气,
	 * 66:液化天然气, 67:甲醇, 68:乙醇, 69:电力, 999:其他
	 */
	private String fuelType;
	/* engineCode:发动机号 */
	private String engineCode;
	/* chassisCode:底盘号=车架号 */
	private String chassisCode;
	/* singleDistace:运行里程(公里) */
	private Float singleDistace;
	/*
	 * cargoType:货物类型1069类1:普通货物3:特种货物2:集装箱货物此三项集装箱货物0:不限7级化学品1级爆破品此7项
	 * 特种货物需要备案
	 */
	private Integer cargoType;
	/* appointTon:运行核定载重量 */
	private Float appointTon;
	/* passspace:安全排档:1,2,3,4,5,6,7 如: 1,2,3,4 */
	private String passspace;
	/* dayN:上次年检时间 */
	private String dayN;
	/* vehCapacity:核定容量 */
	private Float vehCapacity;
	/* image:图片 */
	private String image;
	/* companyname:所属公司名字 */
	private String companyname;
	/* roadLicN:道路运输证号码 */
	private String roadLicN;
	/* roadValid:道路运输证效期时间 */
	private String roadValid;
	/* vehInsure:车辆保险 */
	private String vehInsure;

	/**
	 * Leaves every field null, so a caller fills the object through the setters and gets their
	 * trimming.
	 */
	public VehicleItemize() {

	}

	/**
	 * Takes the 26 non-id fields in declaration order. Two adjacent Float arguments such as hkOil
	 * and vehLength, or the Strings around them, can be swapped by a caller without any compile
	 * error.
	 */
	public VehicleItemize(String vehcode, String vehBrand, String producer,
			String vehtype, String opLicense, String techLevel,
			String techLevelvalid, String vin, Integer capacity, Float hkOil,
			Float vehLength, String vehiColor, String fuelType,
			String engineCode, String chassisCode, Float singleDistace,
			Integer cargoType, Float appointTon, String passspace,
			String dayN, Float vehCapacity, String image, String companyname,
			String roadLicN, String roadValid, String vehInsure) {
		// The constructor assigns raw values without the trim the setters apply, so " AB123 "
		// passed here stays padded, while setVehcode(" AB123 ") stores "AB123".
		this.vehcode = vehcode;
		this.vehBrand = vehBrand;
		this.producer = producer;
		this.vehtype = vehtype;
		this.opLicense = opLicense;
		this.techLevel = techLevel;
		this.techLevelvalid = techLevelvalid;
		this.vin = vin;
		this.capacity = capacity;
		this.hkOil = hkOil;
		this.vehLength = vehLength;
		this.vehiColor = vehiColor;
		this.fuelType = fuelType;
		this.engineCode = engineCode;
		this.chassisCode = chassisCode;
		this.singleDistace = singleDistace;
		this.cargoType = cargoType;
		this.appointTon = appointTon;
		this.passspace = passspace;
		this.dayN = dayN;
		this.vehCapacity = vehCapacity;
		this.image = image;
		this.companyname = companyname;
		this.roadLicN = roadLicN;
		this.roadValid = roadValid;
		this.vehInsure = vehInsure;

	}

	public Integer getId() {
		return id;
	}

	public void setId(Integer id) {
		this.id = id;
	}

	public String getVehcode() {
		return vehcode;
	}

	public void setVehcode(String vehcode) {
		// Trim only removes leading and trailing whitespace: an all-blank input becomes the empty
		// string, not null.
		if (vehcode != null) {
			this.vehcode = vehcode.trim();
		} else {
			// Null is stored directly because calling trim on it would throw NullPointerException;
			// the same null branch appears in every String setter below.
			this.vehcode = vehcode;
		}

	}

	public String getVehBrand() {
		return vehBrand;
	}

	public void setVehBrand(String vehBrand) {
		if (vehBrand != null) {
			this.vehBrand = vehBrand.trim();
		} else {
			this.vehBrand = vehBrand;
		}

	}

	public String getProducer() {
		return producer;
	}

	public void setProducer(String producer) {
		if (producer != null) {
			this.producer = producer.trim();
		} else {
			this.producer = producer;
		}

	}

	public String getVehtype() {
		return vehtype;
	}

	public void setVehtype(String vehtype) {
		if (vehtype != null) {
			this.vehtype = vehtype.trim();
		} else {
			this.vehtype = vehtype;
		}

	}

	public String getOpLicense() {
		return opLicense;
	}

	public void setOpLicense(String opLicense) {
		if (opLicense != null) {
			this.opLicense = opLicense.trim();
		} else {
			this.opLicense = opLicense;
		}

	}

	public String getTechLevel() {
		return techLevel;
	}

	public void setTechLevel(String techLevel) {
		// Trimming keeps a stored code free of padding, so a string comparison against a listed
		// code such as " 97" versus "97" still matches after this setter.
		if(techLevel!=null){
			this.techLevel = techLevel.trim();
		}else{
			this.techLevel=techLevel;
		}
		
	}

	public String getTechLevelvalid() {
		return techLevelvalid;
	}

	public void setTechLevelvalid(String techLevelvalid) {
		if (techLevelvalid != null) {
			this.techLevelvalid = techLevelvalid.trim();
		} else {
			this.techLevelvalid = techLevelvalid;
		}
	}

	public String getVin() {
		return vin;
	}

	public void setVin(String vin) {
		if (vin != null) {
			this.vin = vin.trim();
		} else {
			this.vin = vin;
		}
	}

	public Integer getCapacity() {
		return capacity;
	}

	/**
	 * Any Integer is accepted, including null, zero and negative values; the same holds for every
	 * Integer and Float setter here.
	 */
	public void setCapacity(Integer capacity) {
		this.capacity = capacity;
	}

	public Float getHkOil() {
		return hkOil;
	}

	public void setHkOil(Float hkOil) {
		this.hkOil = hkOil;
	}

	public Float getVehLength() {
		return vehLength;
	}

	public void setVehLength(Float vehLength) {
		this.vehLength = vehLength;
	}

	public String getVehiColor() {
		return vehiColor;
	}

	public void setVehiColor(String vehiColor) {
		if (vehiColor != null) {
			this.vehiColor = vehiColor.trim();
		} else {
			this.vehiColor = vehiColor;
		}

	}

	public String getFuelType() {
		return fuelType;
	}

	public void setFuelType(String fuelType) {
		if (fuelType != null) {
			this.fuelType = fuelType.trim();
		} else {
			this.fuelType = fuelType;
		}

	}

	public String getEngineCode() {
		return engineCode;
	}

	public void setEngineCode(String engineCode) {
		if (engineCode != null) {
			this.engineCode = engineCode.trim();
		} else {
			this.engineCode = engineCode;
		}

	}

	public String getChassisCode() {
		return chassisCode;
	}

	public void setChassisCode(String chassisCode) {
		if (chassisCode != null) {
			this.chassisCode = chassisCode.trim();
		} else {
			this.chassisCode = chassisCode;
		}

	}

	public Float getSingleDistace() {
		return singleDistace;
	}

	/**
	 * Stored as given; the field and accessor names are kept exactly as spelled, so callers that
	 * bind by property name must use getSingleDistace and setSingleDistace.
	 */
	public void setSingleDistace(Float singleDistace) {
		this.singleDistace = singleDistace;
	}

	public Float getAppointTon() {
		return appointTon;
	}

	public void setAppointTon(Float appointTon) {
		this.appointTon = appointTon;
	}

	public String getPassspace() {
		return passspace;
	}

	public void setPassspace(String passspace) {
		// The comma list stays one string and trim only touches its ends, so " 1, 2,3 " is stored
		// as "1, 2,3" with the inner space kept.
		if (passspace != null) {
			this.passspace = passspace.trim();
		} else {
			this.passspace = passspace;
		}

	}

	public String getDayN() {
		return dayN;
	}

	public void setDayN(String dayN) {
		// Kept as text with no date parsing or format check, so any trimmed string is accepted;
		// the same goes for techLevelvalid and roadValid.
		if (dayN != null) {
			this.dayN = dayN.trim();
		} else {
			this.dayN = dayN;
		}

	}

	public Float getVehCapacity() {
		return vehCapacity;
	}

	public void setVehCapacity(Float vehCapacity) {
		this.vehCapacity = vehCapacity;
	}

	public String getImage() {
		return image;
	}

	public void setImage(String image) {
		// Only the string itself is trimmed; nothing here checks that it names an existing image.
		if (image != null) {
			this.image = image.trim();
		} else {
			this.image = image;
		}

	}

	public String getCompanyname() {
		return companyname;
	}

	public void setCompanyname(String companyname) {
		if (companyname != null) {
			this.companyname = companyname.trim();
		} else {
			this.companyname = companyname;
		}

	}

	public String getRoadLicN() {
		return roadLicN;
	}

	public void setRoadLicN(String roadLicN) {
		if (roadLicN != null) {
			this.roadLicN = roadLicN.trim();
		} else {
			this.roadLicN = roadLicN;
		}

	}

	public String getRoadValid() {
		return roadValid;
	}

	public void setRoadValid(String roadValid) {
		if (roadValid != null) {
			this.roadValid = roadValid.trim();
		} else {
			this.roadValid = roadValid;
		}

	}

	public String getVehInsure() {
		return vehInsure;
	}

	public void setVehInsure(String vehInsure) {
		if (vehInsure != null) {
			this.vehInsure = vehInsure.trim();
		} else {
			this.vehInsure = vehInsure;
		}

	}

	public Integer getCargoType() {
		return cargoType;
	}

	public void setCargoType(Integer cargoType) {
		// Unlike techLevel and fuelType, which hold their codes as trimmed Strings, this code is
		// an Integer and is stored untouched.
		this.cargoType = cargoType;
	}
}
