package com.telrelix.gamecenter.sdk.offline.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Loads a bitmap from a local file or from a URL. A URL is downloaded once into the app's cache
 * folder and read from there afterwards.
 */
public final class ImageCache {

	private final Context context;

	public ImageCache(Context context) {
		this.context = context;
	}

	/**
	 * Returns null when the path or URL is empty or cannot be read.
	 */
	public Bitmap loadBitmap(String pathOrUrl) {
		if (pathOrUrl == null || "".equals(pathOrUrl)) {
			return null;
		}
		File file = new File(pathOrUrl);
		if (pathOrUrl.startsWith("http://") || pathOrUrl.startsWith("https://")) {
			// The file name comes from String.hashCode, so two URLs with equal hashes share one
			// cache file.
			file = new File(context.getCacheDir(), "img_" + Integer.toHexString(pathOrUrl.hashCode()));
			// A cached file is used as it is, whatever its age.
			if (!file.exists() && !download(pathOrUrl, file)) {
				return null;
			}
		}
		return file.exists() ? BitmapFactory.decodeFile(file.getPath()) : null;
	}

	public Bitmap getBitmap(String url) {
		return loadBitmap(url);
	}

	private static boolean download(String url, File target) {
		// Written to a .part file and renamed only once complete, so a broken download never shows
		// up as the cache file.
		File part = new File(target.getPath() + ".part");
		HttpURLConnection conn = null;
		try {
			conn = (HttpURLConnection) new URL(url).openConnection();
			conn.setConnectTimeout(10000);
			conn.setReadTimeout(20000);
			// Any status but 200 fails the load and leaves nothing on disk.
			if (conn.getResponseCode() != HttpURLConnection.HTTP_OK) {
				return false;
			}
			InputStream in = conn.getInputStream();
			OutputStream out = new FileOutputStream(part);
			byte[] buf = new byte[8192];
			int n;
			while ((n = in.read(buf)) > 0) {
				out.write(buf, 0, n);
			}
			out.close();
			in.close();
			return part.renameTo(target);
		} catch (Exception e) {
			LogUtil.printStackTrace(e);
			part.delete();
			return false;
		} finally {
			if (conn != null) {
				conn.disconnect();
			}
		}
	}
}
