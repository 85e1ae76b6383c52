/*
 * Holds one server entry as public int fields plus an IP string, readable directly or through
 * getter and setter pairs. An instance starts with every int at 0 and an empty IP, or takes all
 * eight values from the full constructor. The static GetServerInfo returns whatever list the
 * native TDGetServerInfoList builds, so the library implementing these native methods must be
 * loaded first or the call fails with UnsatisfiedLinkError.
 */
package com.pelmezo.ktv.model;

import java.util.ArrayList;

public class TDServerInfo {
	public int nServerID;
	public int nGroupID;
	public int nGroupType;

	public int nQueryIsValid; // 查询服务器是否有效
	public int nVideoServerIsValid; // 视频服务器是否有效
	public String szServerIP;
	public int nConnectNum;
	public int nServerError;

	/**
	 * Going through initServerInfo means szServerIP starts as an empty string rather than null.
	 */
	public TDServerInfo() {
		super();
		initServerInfo();
	}

	/**
	 * Callers pass szServerIP last, after nServerError, though the field is declared before
	 * nConnectNum.
	 */
	public TDServerInfo(int nServerID, int nGroupID, int nGroupType,
			int nQueryIsValid, int nVideoServerIsValid, int nConnectNum,
			int nServerError,String szServerIP) {
		super();
		this.nServerID = nServerID;
		this.nGroupID = nGroupID;
		this.nGroupType = nGroupType;
		this.nQueryIsValid = nQueryIsValid;
		this.nVideoServerIsValid = nVideoServerIsValid;
		this.szServerIP = szServerIP;					// 服务器地址
		this.nConnectNum = nConnectNum;
		this.nServerError = nServerError;
	}

	/**
	 * Public, so an existing instance can be reset to the same zeroed state the no-argument
	 * constructor gives.
	 */
	public void initServerInfo() {
		this.nServerID = 0;
		this.nGroupID = 0;
		this.nGroupType = 0;
		this.nQueryIsValid = 0;
		this.nVideoServerIsValid = 0;
		this.nConnectNum = 0;
		this.nServerError = 0;
		this.szServerIP = "";
	}

	/**
	 * @brief 获取服务器信息列表
	 * @return ArrayList
	 */
	public static ArrayList<TDServerInfo> GetServerInfo() {
		return TDGetServerInfoList();

	}

	/**
	 * Each getter widens the stored int to long, while the setters take int.
	 */
	public long getConnectNum() {
		return this.nConnectNum;
	}

	public long getGroupID() {
		return this.nGroupID;
	}

	public long getGroupType() {
		return this.nGroupType;
	}

	public long getQueryIsValid() {
		return this.nQueryIsValid;
	}

	public long getServerID() {
		return this.nServerID;
	}

	public String getServerIP() {
		return this.szServerIP;
	}

	public long getVideoServerIsValid() {
		return this.nVideoServerIsValid;
	}

	public static native ArrayList<TDServerInfo> TDGetServerInfoList();

	public void setConnectNum(int nConnectNum) {
		this.nConnectNum = nConnectNum;
	}

	public void setGroupID(int nGroupID) {
		this.nGroupID = nGroupID;
	}

	public void setGroupType(int nGroupType) {
		this.nGroupType = nGroupType;
	}

	public void setQueryIsValid(int nQueryIsValid) {
		this.nQueryIsValid = nQueryIsValid;
	}

	public void setServerID(int nServerID) {
		this.nServerID = nServerID;
	}

	public void setServerIP(String szServerIP) {
		this.szServerIP = szServerIP;
	}

	public void setVideoServerIsValid(int nVideoServerIsValid) {
		this.nVideoServerIsValid = nVideoServerIsValid;
	}

	public static final native void native_init();

}
