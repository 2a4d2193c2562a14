/*
 * Serializable bean describing a vehicle: its id, driver and vehicle-type ids, code, creator,
 * expiry time and driver name. Only the code getter does any work, trimming surrounding
 * whitespace.
 */
package cn.lantaria.exstatic.bean;

import java.io.Serializable;
import java.util.Date;

public class Vehicle implements Serializable {
    
	private Integer id;

    private Integer driverId;

    private Integer vehicleTypeId;

    private String vhcCode;
    
    private Integer creater;

    private Date overduetime;
    //驾驶员名称
    private String driverName;
    
    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public Integer getDriverId() {
        return driverId;
    }

    public void setDriverId(Integer driverId) {
        this.driverId = driverId;
    }

    public Integer getVehicleTypeId() {
        return vehicleTypeId;
    }

    public void setVehicleTypeId(Integer vehicleTypeId) {
        this.vehicleTypeId = vehicleTypeId;
    }

    /**
     * A null code is returned unchanged; otherwise a trimmed copy is returned, so a code stored as
     * "AB123  " comes back as "AB123". The field itself keeps the padding.
     */
    public String getVhcCode() {
    	if(vhcCode==null){
    		return this.vhcCode;
    	}else{
    		return this.vhcCode.trim();
    	}
    }

    public void setVhcCode(String vhcCode) {
        this.vhcCode = vhcCode;
    }

	public Integer getCreater() {
		return creater;
	}

	public void setCreater(Integer creater) {
		this.creater = creater;
	}

	public Date getOverduetime() {
		return overduetime;
	}

	public void setOverduetime(Date overduetime) {
		this.overduetime = overduetime;
	}

	public String getDriverName() {
		return driverName;
	}

	public void setDriverName(String driverName) {
		this.driverName = driverName;
	}
	
}
