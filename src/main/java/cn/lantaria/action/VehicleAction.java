/*
 * Looks up the vehicles tied to a GPRS number and keeps them in the HTTP session for the view.
 */
package cn.lantaria.action;

import cn.lantaria.pojo.Vehicle;
import cn.lantaria.service.VehicleService;

import com.opensymphony.xwork2.ActionSupport;

import java.util.List;

import org.apache.struts2.ServletActionContext;

public class VehicleAction extends ActionSupport {
	private VehicleService vehicleService;

	public String getVehicleList() {
		String gprs = ServletActionContext.getRequest().getParameter("gprs");
		// Without a gprs parameter nothing is looked up, the session keeps any vehicleList and
		// gprs it held before, and SUCCESS is still returned.
		if (gprs != null) {
			List<Vehicle> list = vehicleService.getVehicleList(gprs);
			ServletActionContext.getRequest().getSession().setAttribute("vehicleList", list);
			ServletActionContext.getRequest().getSession().setAttribute("gprs", gprs);
		}
		return SUCCESS;
	}

	public VehicleService getVehicleService() {
		return vehicleService;
	}

	public void setVehicleService(VehicleService vehicleService) {
		this.vehicleService = vehicleService;
	}

}
