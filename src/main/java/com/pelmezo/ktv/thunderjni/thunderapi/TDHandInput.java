package com.pelmezo.ktv.thunderjni.thunderapi;

import java.io.Serializable;
import java.io.UnsupportedEncodingException;

public class TDHandInput implements Serializable {
	
	//手写输入：根据笔画点集合pList获取候选字
	public String getHandInputCandidates(char[] pList,int points){
		// Native code writes GBK candidates into this 28-byte buffer. A negative length returns
		// null. Otherwise only the first length bytes of the buffer are decoded.
		byte[] chCandis = new byte[28];
		int length = TDLocal.GetNativeHandWriteCandidates(pList, points, chCandis);
		if(length<0){
			return null;
		}
		String strResult = null;
		try{
			strResult = new String(chCandis, 0, Math.min(length, chCandis.length), "gbk");
		}catch(UnsupportedEncodingException e){
				e.printStackTrace();
		}
		return strResult;
	}
}
