/*
 * Data access that checks one user name and password pair.
 */
package cn.lantaria.dao;

public interface NetFindDao {
	public boolean getSingleUser(String username, String password);
}
