/*
 * A serializable wrapper whose only state is one UserMarkerId object, stored by reference as
 * given.
 */
package cn.albeto.pojo;

import java.io.Serializable;

public class UserMarker implements Serializable {
	
	private UserMarkerId id;
	
	public UserMarker() {
	}
	
	public UserMarker(UserMarkerId id) {
		this.id = id;
	}

	public UserMarkerId getId() {
		return id;
	}

	public void setId(UserMarkerId id) {
		this.id = id;
	}
	
	

}
