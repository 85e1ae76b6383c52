/*
 * Fetches a URL with HTTP GET and returns the body as bytes or as a raw stream, throwing
 * IOException on any status other than 200. The byte variants share copy, which caps how much is
 * read. The int they call timeOutMs is passed to copy as that byte cap, not applied as a time
 * limit. One variant delegates the request to HttpManager.doGet. Another shows an error dialog
 * whose button ends the process.
 */
package com.pelmezo.android.stb.tvutil.http;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.util.Log;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 *         根据下载URL，下载返回byte[]或InputStream
 *         使用doGetAndReturnBytes或doGetAndReturnInputStream方法，传入下载URL和最大读取长度
 * 
 */
public class UrlUtil {
	public static final String LOG_TAG = UrlUtil.class.getSimpleName();

	/**
	 * Reads chunks of at most 512 bytes until end of stream or until length bytes are copied, then
	 * returns the count; with length 1000 it reads up to 512, then up to 488, then asks for 0
	 * bytes, gets 0 and stops, and length 0 returns 0 at once.
	 */
	public static int copy(InputStream input, OutputStream output, int length) throws IOException {
		byte[] buffer = new byte[512];

		int n = 1;
		int total = 0;

		while (n > 0) {
			n = input.read(buffer, 0, Math.min(buffer.length, length - total));
			if (n > 0) {
				output.write(buffer, 0, n);
				total += n;
			}
		}

		return total;
	}

	public static byte[] doGetAndReturnBytes(URL url, int timeOutMs) throws IOException {
		byte data[] = null;
		HttpURLConnection c = (HttpURLConnection) url.openConnection();
		c.setRequestMethod("GET");
		InputStream a = null;

		try {
			int status = c.getResponseCode(); // status code
			if (status != HttpURLConnection.HTTP_OK) {
				// A 404, for example, gives "code 404 'Not Found'"; the finally block below closes
				// nothing in that case because no stream was opened.
				throw new IOException("code " + status + " '" + c.getResponseMessage() + "'");
			} else {
				a = new BufferedInputStream(c.getInputStream(), 512);
				ByteArrayOutputStream b = new ByteArrayOutputStream();
				copy(a, b, timeOutMs);
				data = b.toByteArray();
			}
		} finally {
			if (a != null) {
				a.close();
			}
		}

		return data;
	}

	/**
	 * 捕捉异常，弹出网络连接错误提示框
	 * @param url
	 * @param timeOutMs
	 * @param activity
	 * @return
	 */
	public static byte[] doGetAndReturnBytesWithExceAlert(URL url, int timeOutMs, Activity activity) {
		byte[] content = null;
		try {
			content = doGetAndReturnBytes(url, timeOutMs);
		} catch (IOException e) {
			android.util.Log.e(LOG_TAG, "网络连接错误！");
			final AlertDialog alert = new AlertDialog.Builder(activity).setTitle("网络连接错误！").create();

			// Pressing the button kills the app's own process; show returns at once, so null is
			// returned before the user answers.
			alert.setButton("确定", new DialogInterface.OnClickListener() {

				@Override
				public void onClick(DialogInterface dialog, int which) {
					android.os.Process.killProcess(android.os.Process.myPid());
				}
			});

			alert.setMessage("请检查网络后重新启动软件。");
			alert.show();
		}
		return content;

	}

	/**
	 * The caller owns the returned stream and must close it; the connection is not kept anywhere
	 * to be disconnected.
	 */
	public static InputStream doGetAndReturnInputStream(URL url) throws IOException {

		HttpURLConnection c = (HttpURLConnection) url.openConnection();
		c.setRequestMethod("GET");

		int status = c.getResponseCode(); // status code
		if (status != HttpURLConnection.HTTP_OK) {
			Log.d(LOG_TAG, "code " + status + " '" + c.getResponseMessage() + "'");
			throw new IOException("code " + status + " '" + c.getResponseMessage() + "'");
		} else {
			return c.getInputStream();
		}

	}

	public static byte[] doGetAndReturnBytes(String url, int timeOutMs, Context context) throws IOException {
		byte data[] = null;
		InputStream a = null;
		HttpManager manager = new HttpManager(context);
		try {
			a = new BufferedInputStream(manager.doGet(url, null, -1, -1, null), 512);
			ByteArrayOutputStream b = new ByteArrayOutputStream();
			copy(a, b, timeOutMs);
			data = b.toByteArray();
		} finally {
			if (a != null) {
				a.close();
			}
		}

		return data;
	}
}
