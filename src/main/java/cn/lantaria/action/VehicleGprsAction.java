/*
 * Saves or updates the pairing of a vehicle number with a GPRS number and answers with a bare
 * "yes" or "no" text.
 */
package cn.lantaria.action;

import cn.lantaria.service.VehicleGprsService;

import com.opensymphony.xwork2.ActionSupport;

import java.io.IOException;
import java.io.PrintWriter;

import javax.servlet.http.HttpServletResponse;

import org.apache.struts2.ServletActionContext;

public class VehicleGprsAction extends ActionSupport {
	private String temp;
	private VehicleGprsService vehicleGprsService;

	public String saveAndUpdate() throws IOException {
		String vehicleNum = ServletActionContext.getRequest().getParameter(
				"vehicleNum");
		String gprsNum = ServletActionContext.getRequest().getParameter(
				"gprsNum");
		System.out.println(vehicleNum + "..........." + gprsNum);
		HttpServletResponse response= ServletActionContext.getResponse();
		PrintWriter out = response.getWriter();

		// A positive result from the service prints "yes", anything else "no". If either parameter
		// is missing, temp keeps its previous value; on a new action that is null, which
		// PrintWriter prints as "null".
		if (vehicleNum != null && gprsNum != null) {
			int i = vehicleGprsService.saveAndUpdate(vehicleNum, gprsNum);
			if (i > 0) {
				setTemp("yes");
			} else {
				setTemp("no");
			}
		}
		out.print(temp);
		out.flush();
		out.close();
		return SUCCESS;
	}

	public VehicleGprsService getVehicleGprsService() {
		return vehicleGprsService;
	}

	public void setVehicleGprsService(VehicleGprsService vehicleGprsService) {
		this.vehicleGprsService = vehicleGprsService;
	}

	public String getTemp() {
		return temp;
	}

	public void setTemp(String temp) {
		this.temp = temp;
	}

}
