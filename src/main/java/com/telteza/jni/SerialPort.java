/*
 * Wraps a serial device opened through native code in the "serialport" library, which the static
 * block loads and initialises before any instance exists. The constructor stores the native handle
 * in mNativeData; 0 means opening failed, after which read returns -1 and write does nothing. Each
 * write is also logged as uppercase hex.
 */
package com.telteza.jni;

import android.util.Log;

import java.io.File;
import java.io.IOException;

public class SerialPort {
	
	public static final String TAG = "SerialPort";

	// JNI
	public long mNativeData;
	public String devString;

	public SerialPort(String deviceString, int speed, int bits, char event, int stop, int flags) throws SecurityException, IOException {
		devString = deviceString;
		File device = new File(deviceString);
		// Used only for logging, e.g. bits 8, event 'N', stop 1 gives "8N1".
		String mode = bits + "" + event + stop;
		Log.d(TAG, "SerialPort path = " + deviceString + ",params = "+mode+",flags = "+flags);

		// JNI 文件句柄打开串口
		mNativeData = native_open(device.getAbsolutePath(), speed, bits, event, stop, flags);
		if(mNativeData == 0) {
			Log.d(TAG, deviceString + "Failed");
		}

	}

	// JNI
	public static native long native_open(String path, int baudrate, int databits, char parity, int stopbits, int flags);

	private native void native_close();

	/**
	 * read
	 * 
	 * @return buf length
	 */
	private native int native_read(byte buf[], long time_out_ms);

	private native int native_write(byte buf[]);

	public static native void native_init();

	/**
	 * Each byte is masked to 0–255 and padded to two digits, e.g. -1 becomes "FF" and 5 becomes
	 * "05"; len must not exceed bArray.length.
	 */
	public static final String bytesToHexString(byte[] bArray, int len) {  
        StringBuffer sb = new StringBuffer(len);  
        String sTemp;  
        for (int i = 0; i < len; i++) {  
            sTemp = Integer.toHexString(0xFF & bArray[i]);  
            if (sTemp.length() < 2)  
                sb.append(0);  
            sb.append(sTemp.toUpperCase());  
        }  
        return sb.toString();  
    }
	
	public static void printDataLog(byte[] data, int dataLen, String info) {    	
    	Log.e(TAG, "[" + info + "] " + bytesToHexString(data, dataLen));
    }

	// Close
	public void close() {
		if (mNativeData != 0) {
			native_close();
		}
	}

	// Read
	public int read(byte[] data) throws IOException {
		// Passes 0 as the timeout to the native read.
		return read(data, 0L);
	}

	/**
	 * read
	 * 
	 * @return data length
	 */
	public int read(byte[] data, long time_out_ms) throws IOException {
		int len = 0;
		// JNI
		if (mNativeData == 0) {
			// -1 marks a port that never opened, apart from any count native_read returns.
			return -1;
		}

		len = native_read(data, time_out_ms);
		return len;
	}

	// Write
	public void write(byte[] data) throws IOException {
		// JNI
		if (mNativeData == 0) {
			return;
		}
		native_write(data);
		// Logs the whole buffer after the native write, whatever that call returned.
		printDataLog(data, data.length, "SerialPort " + devString);
	}

	static
	{
		System.loadLibrary("serialport");
		SerialPort.native_init();
	}

}
