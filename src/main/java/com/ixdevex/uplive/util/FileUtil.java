/*
 * Empties a directory tree, sums the sizes of the files in it, and formats a byte count as a
 * two-decimal KB/MB/GB/TB string.
 */
package com.ixdevex.uplive.util;

import java.io.File;
import java.math.BigDecimal;

public class FileUtil {

	// 递归删除所有的文件、目录
	public static void deleteRecursively(File fileOrDirectory) {
		try {
			// listFiles returns null for a plain file or an unreadable directory, so the recursive
			// call on a file child does nothing and only delete acts. The top directory is emptied
			// but not itself deleted.
			File[] fileList = fileOrDirectory.listFiles();
			if (fileList != null) {
				for (File child : fileList) {
					if (child.isDirectory()) {
						deleteRecursively(child);
						try {
							// Runs after the recursion because a directory must be empty before
							// delete can succeed.
							child.delete();
						} catch (Exception ex) {
							ex.printStackTrace();
						}
					} else if (child.exists()) {
						deleteRecursively(child);
						try {
							child.delete();
						} catch (Exception ex) {
							ex.printStackTrace();
						}
					}
				}
			}
		} catch (Exception ex) {
			ex.printStackTrace();
		}
	}

	// 递归计算文件夹的大小
	public static long getFolderSize(File file) {
		long size = 0;
		try {
			// A plain file or missing path gives null here; the resulting exception is caught and
			// the method returns 0.
			File[] fileList = file.listFiles();
			for (int i = 0; i < fileList.length; i++) {
				if (fileList[i].isDirectory()) {
					size = size + getFolderSize(fileList[i]);

				} else {
					size = size + fileList[i].length();

				}
			}
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		return size;
	}

	public static String formatFileSize(double size) {
		String result = "";
		double kiloByte = size / 1024;
		// Anything under 1024 bytes reports "0K". For example, 1536 bytes is 1.5 KB, which is
		// under 1 MB, so it formats as "1.50KB".
		if (kiloByte < 1) {
			result = "0K";
			return result;
		}
		double megaByte = kiloByte / 1024;
		if (megaByte < 1) {
			// Building from Double.toString rounds the printed decimal half-up to two places.
			BigDecimal bd = new BigDecimal(Double.toString(kiloByte));
			String k = bd.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString();
			result = k+"KB";
			return result;
		}
		double gigaByte = megaByte / 1024;
		if (gigaByte < 1) {
			BigDecimal bd = new BigDecimal(Double.toString(megaByte));
			String k = bd.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString();
			result = k+"MB";
			return result;
		}
		double teraBytes = gigaByte / 1024;
		if (teraBytes < 1) {
			BigDecimal bd = new BigDecimal(Double.toString(gigaByte));
			String k = bd.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString();
			result = k+"GB";
			return result;
		}
		BigDecimal bd = new BigDecimal(teraBytes);
		String k = bd.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString();
		result = k+"TB";
		return result;
	}

}
