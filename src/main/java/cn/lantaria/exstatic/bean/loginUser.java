/*
 * Holds a logged-in user's id, name, type and server id, plus three timestamps: expiry, message
 * time and online time. Three constructors cover an empty bean, the id-name-type trio, and that
 * trio plus server id and expiry. Fields a constructor omits stay null until they are set.
 */
package cn.lantaria.exstatic.bean;

import java.util.Date;

public class loginUser {

	private Integer id;

    private String userName;

    private Integer userType;

    private Integer serverId;
    
    private Date overduetime;
    
    
    
    public Date getOverduetime() {
		return overduetime;
	}

	public void setOverduetime(Date overduetime) {
		this.overduetime = overduetime;
	}


	private Date msgTime;
    
    
    
	public Date getMsgTime() {
		return msgTime;
	}

	public void setMsgTime(Date msgTime) {
		this.msgTime = msgTime;
	}
	private Date onlineTime;
   
 
   
	public Date getOnlineTime() {
		return onlineTime;
	}

	public void setOnlineTime(Date onlineTime) {
		this.onlineTime = onlineTime;
	}

	public loginUser(Integer id, String userName, Integer userType,
			Integer serverId,Date overduetime ) {
		super();
		this.id = id;
		this.userName = userName;
		this.userType = userType;
		this.serverId = serverId;
		this.overduetime=overduetime;
	}
	
	public loginUser(){}

   

	public Integer getServerId() {
		return serverId;
	}

	public void setServerId(Integer serverId) {
		this.serverId = serverId;
	}

	public Integer getId() {
        return id;
    }

    /**
     * Leaves serverId, overduetime, msgTime and onlineTime null.
     */
    public loginUser(Integer id, String userName, Integer userType) {
		super();
		this.id = id;
		this.userName = userName;
		this.userType = userType;
	}

	public void setId(Integer id) {
        this.id = id;
    }

    /**
     * Trims the stored name on each read and returns null when no name is set, while setUserName
     * stores the name untrimmed.
     */
    public String getUserName() {
    	if(this.userName==null){
    		return this.userName;
    	}else{
    		return this.userName.trim();
    	}
    	
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public Integer getUserType() {
        return userType;
    }

    public void setUserType(Integer userType) {
        this.userType = userType;
    }
	
}
