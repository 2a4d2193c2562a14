/*
 * Deletes one file by path and ignores whether the delete succeeded.
 */
package cn.lantaria.util;

import java.io.File;

/**
 * 文件操作
 */
public class FileOperate {

	/** 删除文件 */
	public void delFile(String path) {
		new File(path).delete();
	}
}
