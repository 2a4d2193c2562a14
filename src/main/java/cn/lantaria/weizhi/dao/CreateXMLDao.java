/*
 * Declares lookups of a user's mobile ids, their MobileType records, and PredictCmd rows for those
 * mobiles, all or only the user's permitted ones.
 */
package cn.lantaria.weizhi.dao;

import cn.lantaria.weizhi.entity.MobileType;
import cn.lantaria.weizhi.entity.PredictCmd;

import java.util.List;

public interface CreateXMLDao 
{
	// 获取用户的所有Mobile号码
	public List getMobileID(int userId);

	// 获取所有Mobile对应类型的集合
	public List<MobileType> getMobileType(List mobileID);

	// 根据Mobile获取对应的Exlive指令集合
	public List<PredictCmd> getPredictCmdInfo(int MobileID, int userId);
	
	// 获取对应Mobile的PredictCmd集合
	public List<PredictCmd> getPredictCmd(List mobileID);
}
