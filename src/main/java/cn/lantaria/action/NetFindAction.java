/*
 * Checks a user name and password through NetFindService and chooses the Struts result from the
 * outcome.
 */
package cn.lantaria.action;

import cn.lantaria.service.NetFindService;

import com.opensymphony.xwork2.ActionSupport;

import org.apache.struts2.ServletActionContext;

public class NetFindAction extends ActionSupport {
	public NetFindService netFindServive;
	public String msg;
	// 找回成功或者失败后的跳转页面
	public String returnUrl;

	public String findNetFind() throws Exception {
		String uname = ServletActionContext.getRequest().getParameter("uname");
		String upass = ServletActionContext.getRequest().getParameter("upass");

		System.out.println("uname="+uname);
		System.out.println("upass="+(upass==null?null:"******"));
		boolean flag = netFindServive.getSingleUser(uname, upass);

		// On failure a fixed message is written straight to the response and "cuowu" is returned;
		// on success "zhengque" is returned. returnUrl always holds the same string as the
		// returned result name.
		if (!flag) {
			System.out.println("_______falseInterface__________");
			msg = "\ufffd\u00fb\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd";
			ServletActionContext.getResponse().getWriter().write(msg);
			returnUrl = "cuowu";
			return "cuowu";
		} else {
			System.out.println("_________true________");
			returnUrl = "zhengque";
			return "zhengque";
		}
	}

	public NetFindService getNetFindServive() {
		return netFindServive;
	}

	public void setNetFindServive(NetFindService netFindServive) {
		this.netFindServive = netFindServive;
	}

}
