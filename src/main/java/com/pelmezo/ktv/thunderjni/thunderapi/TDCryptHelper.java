/*
 * Wraps native decryption: the constructor loads the native libraries and keeps the handle from
 * CreateCryptInfo, open resets that handle's state, and finalize releases it. Every file-reading
 * method goes through the static ReadFullFileBytes and returns null when it gives null. Otherwise
 * the bytes come back raw or are decoded with the default charset, a named charset, or GB18030.
 */
package com.pelmezo.ktv.thunderjni.thunderapi;

import com.pelmezo.ktv.thunderndk.manager.LibsManager;
import com.pelmezo.ktv.thunderndk.thunderapi.ThunderException;

import java.io.UnsupportedEncodingException;

public class TDCryptHelper {
	public int mNativeContext; // accessed by native methods
	
	public TDCryptHelper(){
		init();
	}
	private void init(){
		// A load failure is only printed, so CreateCryptInfo is still called afterwards.
		try {
			LibsManager.loadNativeLibrarys();
		} catch (ThunderException e) {
			e.printStackTrace();
		}
		mNativeContext = CreateCryptInfo();
	}

	public synchronized void readBytes()
	{
		return;
	}

	public synchronized void readString()
	{
		return;
	}
	
	public synchronized void open(){
		resetCryptInfo();
	}
	
	public synchronized void close(){
		return;
	}
	
	private void resetCryptInfo(){
		ResetCryptInfo(mNativeContext);
	}
	
	@Override
	public void finalize() throws Throwable{
		super.finalize();
		ReleaseCryptInfo(this.mNativeContext);
	}
	
	// JNI
	private native int CreateCryptInfo();
	private native void ReleaseCryptInfo(int nativeContext);
	private native void ResetCryptInfo(int nativeContext);
	/**
	 * read full file and decrypt it
	 */
	public static native byte[] ReadFullFileBytes(String filename);
	/**
	 * decrypt full bytes
	 */
	public static native byte[] DecryptFullBytes(byte[] encryptbytes);
	
	/**
	 * read full file string and decrypt it .
	 * */
	public String readFullFileString(String filename){
		byte[] filebytes = TDCryptHelper.ReadFullFileBytes(filename);
		if(filebytes==null){
			return null;
		}
		// Decodes with the platform default charset.
		return new String(filebytes);
	}
	
	public String readFullFileString(String filename , String charset){
		byte[] filebytes = TDCryptHelper.ReadFullFileBytes(filename);
		if(filebytes==null){
			return null;
		}
		String string = null;
		try {
			// An unknown charset name prints the trace and leaves the result null.
			string = new String(filebytes, charset);
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
		return string;
	}
	
	public byte[] readFullFile(String filename){
		return TDCryptHelper.ReadFullFileBytes(filename);
	}
	
	public String readFullFileGBKString(String filename){
		byte[] filebytes = TDCryptHelper.ReadFullFileBytes(filename);
		if(filebytes==null){
			return null;
		}
		String string = null;
		try {
			// GB18030 is a superset of GBK, so GBK text decodes unchanged.
			string = new String(filebytes, "GB18030");
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
		return string;
	}
	
	public byte[] decryptFullBytes(byte[] originalbytes){
		return TDCryptHelper.DecryptFullBytes(originalbytes);
	}
}
