/*
 * Resolves and creates the app's folders and files on external storage. getSDPath gives the
 * external storage root, falling back to /sdcard when storage is not mounted, and getHomePath
 * builds a hidden folder under it, creating it when absent, and returns a path ending in a slash.
 * The other methods read a file's size, create nested directories and build the path of a log file
 * under a package-named folder.
 */
package com.lorsalix.not_only.util;

import android.os.Environment;
import android.util.Log;

import com.lorsalix.not_only.MyApplication;

import java.io.File;
import java.io.FileInputStream;

public class FileUtils {

	public static String homeFolder = ".budan";

	public static String getHomePath() {
		File sdDir = null;
		try {
			sdDir = new File(FileUtils.getSDPath() + "/" + homeFolder);
			if (!sdDir.exists()) {
				sdDir.mkdirs();
				Log.d("11111", "getHomePath1: "+sdDir.mkdirs());
			}
			// If the folder still does not exist, a rename to a sibling path and a delete are
			// tried before one more mkdirs.
			if (!sdDir.exists()) {
				File tmp = new File(FileUtils.getSDPath() + "/test");
				sdDir.renameTo(tmp);
				tmp.delete();
				if (!sdDir.exists())
					sdDir.mkdirs();
			} else {
				Log.d("1111", "getHomePath: ");
			}
		} catch (Exception e) {
		}

		StringBuilder path = new StringBuilder();
		// When storage is unmounted the path is rebuilt from getSDPath's fallback instead of using
		// sdDir.
		if (!isSdcardMounted()) {
			path.append(getSDPath()).append("/").append(homeFolder);
		} else {
			path.append(sdDir.getAbsolutePath());
		}
		path.append("/");
		return path.toString();
	}
	public static String getSDPath() {
		File def = new File("/sdcard");
		if (Environment.getExternalStorageState().equals(
				Environment.MEDIA_MOUNTED)) {
			File sdDir = Environment.getExternalStorageDirectory();
			return sdDir.toString();
		}
		return def.toString();

	}

	public static boolean isSdcardMounted() {
		if (Environment.getExternalStorageState().equals(
				Environment.MEDIA_MOUNTED)) {
			return true;
		} else {
			return false;
		}
	}

	public static long getFileSize(String url) throws Exception {
		File file = new File(url);
		long size = 0;
		if(file.exists()){
			try (FileInputStream in = new FileInputStream(file)) {
				// available() on a fresh file stream gives the number of readable bytes, here the
				// file size as an int.
				size = in.available();
			}
		} else{
			// A missing file is created empty and 0 is returned.
			file.createNewFile();
		}
		return size;
	}

	public static String createDir(String dirPath) {
		try {
			File dir = new File(dirPath);
			// Recurses up the tree until an existing parent is found, then creates each level on
			// the way back down; a path with no parent makes getParentFile return null, which
			// throws here and is caught below.
			if (dir.getParentFile().exists()) {
				Log.d("11111", "createDir: "+dir.mkdir());
				return dir.getAbsolutePath();
			} else {
				createDir(dir.getParentFile().getAbsolutePath());
				dir.mkdir();
			}

		} catch (Exception e) {
			e.printStackTrace();
		}

		return dirPath;
	}

	public static String getRtcLogFile() {
		return Environment.getExternalStorageDirectory()
				+ File.separator
				+ MyApplication.context.getPackageName()
				+ "/log/agora-rtc.log";
	}

}
