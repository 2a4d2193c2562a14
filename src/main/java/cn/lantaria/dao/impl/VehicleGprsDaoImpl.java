/*
 * Records the GPRS number paired with a vehicle number and tells a talkback server about the
 * pairing. saveAndUpdate first sends the pair over TCP through client. It then looks up the
 * VehicleGprs row for the vehicle and either updates its GPRS number or inserts a new row,
 * returning the number of rows affected. client reads its host and port from the talkback resource
 * bundle and catches its own exceptions, so a failed send does not stop the database write.
 */
package cn.lantaria.dao.impl;

import cn.lantaria.dao.VehicleGprsDao;
import cn.lantaria.pojo.VehicleGprs;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.Socket;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.ResourceBundle;

import net.sf.json.JSONObject;

import org.apache.commons.io.IOUtils;
import org.hibernate.HibernateException;
import org.hibernate.Query;
import org.hibernate.Session;
import org.springframework.orm.hibernate3.HibernateCallback;
import org.springframework.orm.hibernate3.support.HibernateDaoSupport;

public class VehicleGprsDaoImpl extends HibernateDaoSupport implements VehicleGprsDao {

	@Override
	public int saveAndUpdate(final String vehicleNum, final String gprsNum) {
		client(vehicleNum,gprsNum);
		final String selectSql="select * from VehicleGprs where VehicleNum=?";
		List list=(ArrayList) this.getHibernateTemplate().execute(
				new HibernateCallback(){
					@Override
					public Object doInHibernate(Session session)
							throws HibernateException, SQLException {
						return session.createSQLQuery(selectSql).addEntity(VehicleGprs.class).setParameter(0, vehicleNum).list();
					}
				});
		
		// A null list and an empty list lead to the same insert; only an existing row for the
		// vehicle leads to the update.
		if(list!=null){
			if(list.size()>0){
				return (Integer) this.getHibernateTemplate().execute(
						new HibernateCallback(){
							@Override
							public Object doInHibernate(Session session)
									throws HibernateException, SQLException {
								String hql="update VehicleGprs set gprsNum=? where vehicleNum=?";
								Query query=session.createQuery(hql);
								query.setParameter(0, gprsNum);
								query.setParameter(1, vehicleNum);
								// executeUpdate returns the number of rows changed, and that count
								// becomes the method's result.
								return query.executeUpdate();
							}
						});
			}else{
				// The insert names no columns, so it depends on the table's column order being
				// vehicle number then GPRS number.
				final String insertSql="insert into VehicleGprs values(?,?)";
				return (Integer) this.getHibernateTemplate().execute(
						new HibernateCallback(){
							@Override
							public Object doInHibernate(Session session)
									throws HibernateException, SQLException {
								return session.createSQLQuery(insertSql).setParameter(0, vehicleNum).setParameter(1, gprsNum).executeUpdate();
							}});
			}
		}else{
			final String insertSql="insert into VehicleGprs values(?,?)";
			return (Integer) this.getHibernateTemplate().execute(
					new HibernateCallback(){
						@Override
						public Object doInHibernate(Session session)
								throws HibernateException, SQLException {
							return session.createSQLQuery(insertSql).setParameter(0, vehicleNum).setParameter(1, gprsNum).executeUpdate();
						}});
		}
	}
	
	 /**
	  * Builds a JSON message with the vehicle number as TagIMEI, the GPRS number as SelfIMEI, and
	  * fixed type, user and empty content fields. It writes the message to the socket and then
	  * prints every byte the server sends back.
	  */
	 public static void client(String vehicleNum,String gprsNum){ 
		 	System.out.println("TCP 编程。。。。。。。。。。");
	     	JSONObject node = new JSONObject();  
	     	node.put("name", "TalkBack");
	     	node.put("Type", 2);
	     	node.put("ChildType", 4);
	        node.put("TagIMEI", vehicleNum);
	        node.put("Content", "");
	        node.put("UserId", 1);
	        node.put("SelfIMEI", gprsNum);
	        Socket s = null;
	        try {
	        	ResourceBundle rBundle = ResourceBundle.getBundle("talkback", Locale.getDefault());
	        	s = new Socket(InetAddress.getByName(rBundle.getString("TALKBACK_IP")), Integer.parseInt(rBundle.getString("TALKBACK_PORT")));
	            // Each read blocks for at most 30 seconds; a timeout throws, and the catch below
	            // logs it.
	            s.setSoTimeout(30 * 1000); 
	            s.setSendBufferSize(100); 
	            OutputStream os = s.getOutputStream(); 
	            InputStream in = s.getInputStream(); 
	            os.write(node.toString().getBytes()); 
	            os.flush(); 
	            int c; 
	            System.err.println(s.getInetAddress() + " connected , lenght is " 
	                    + node.toString().getBytes().length); 
	            // echo the reply until the server closes the stream
	            while((c= in.read())!=-1){
	            	System.out.print((char)c);
	            }
	            os.close();
	            in.close();
	            if (s != null) s.close(); 
	        }catch (Exception e) {
	        	System.out.println("信息交互异常，报文发送失败！"); 
	        	e.printStackTrace();
	        } finally {
	        	// Closes the socket on every path, including when an exception skipped the closes
	        	// above.
	        	IOUtils.closeQuietly(s);
	        }
	   }
	 /**
	  * Sends one message with sample numbers, so the TCP exchange can be run by hand.
	  */
	 public static void main(String[] args) {
		 client("1232","1212");
	 }
	
}
