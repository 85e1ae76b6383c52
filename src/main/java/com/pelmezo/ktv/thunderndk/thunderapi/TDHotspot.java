/*
 * Describes one screen region that can show an image, react to a click or enter a character,
 * filled by native parsers or by the setters. Static helpers load hotspot lists from configuration
 * files: getList reads one file, and getAndSaveSingleHstFile loads one named file.
 * getAndSaveHstLists turns a name-to-force map into parallel arrays for one batch native load and
 * maps each returned name to its list. Equality and ordering read the rectangle's left and right
 * edges, so rect must be set before comparing, sorting or printing.
 */
package com.pelmezo.ktv.thunderndk.thunderapi;

import android.graphics.Point;
import android.graphics.Rect;
import android.util.ArrayMap;
import android.util.Log;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * 点击触发热区
 */
public class TDHotspot implements Comparable<TDHotspot>,  Serializable {
	public static final long serialVersionUID = 101L;
	public long dwID; // 标识一个热区的Identifier
	public String dwIDHexStr; // 标识一个热区的Hex
	public byte btKey; // 键值，如A，B，C，0，1，2，3……
	public byte btType; // 热区类型为0x01,用于标识一个热区具备显示某种状态的图片
						 // 热区类型为0x02,用于标识一个热区具备点击功能
						 // 热区类型为0x03,用于标识一个热区具备输入字符功能
	public int wdSetting; // 标识一个热区的默认状态
	public int wdStatus; // 标识一个热区的状态中，当前应该显示的状态
	public byte[] picBuffer; // 标识一个图片热区的图片信息数据
	public Rect rect; // 标识一个热区的坐标信息
	public ArrayList<Point> listPoint; // 多边形坐标
	public boolean isBackground;
	public boolean isError;

    public TDHotspot() {
        // initHotspot sets dwIDHexStr to an empty string; the full constructor never assigns it,
        // so it stays null on that path.
        initHotspot();
    }
	
	public String getDwIDHexStr() {
		return dwIDHexStr;
	}


	public void setDwIDHexStr(String dwIDHexStr) {
		this.dwIDHexStr = dwIDHexStr;
	}


	/**
	 * 
	 * @param dwID
	 *            标识一个热区的Identifier
	 * @param btKey
	 *            键值，如A，B，C，0，1，2，3……
	 * @param btType
	 *            热区类型为0x01,用于标识一个热区具备显示某种状态的图片 热区类型为0x02,用于标识一个热区具备点击功能
	 *            热区类型为0x03,用于标识一个热区具备输入字符功能
	 * @param wdSetting
	 *            标识一个热区的默认状态
	 * @param wdStatus
	 *            标识一个热区的状态中，当前应该显示的状态
	 * @param picBuffer
	 *            标识一个图片热区的图片信息数据
	 * @param rect
	 *            标识一个热区的坐标信息
	 */
	public TDHotspot(long dwID, byte btKey, byte btType, int wdSetting,
                     int wdStatus, byte[] picBuffer, Rect rect, ArrayList<Point> listPoint,
                     boolean isError) {
		super();
		this.dwID = dwID;
		this.btKey = btKey;
		this.btType = btType;
		this.wdSetting = wdSetting;
		this.wdStatus = wdStatus;
		this.picBuffer = picBuffer;
		this.rect = rect;
		this.listPoint = listPoint;
		// isBackground always starts false here; only setIsBackground marks a hotspot as
		// background.
		this.isBackground = false;
		this.isError = isError;
	}

	public static final native void native_init();

	public static native ArrayList<TDHotspot> TDGetHotspotList(String text,
                                                                boolean bValidate);

	public static ArrayList<TDHotspot> getList(String text, boolean bValidate) {
		// Logs the file name and returns the native list unchanged.
		Log.i("TDHotspot", "getHotSpotList filename " + text);
		return TDGetHotspotList(text, bValidate);
	}

	/**
	 * 获取并本地保存多个热区文件
	 *
	 * @param sysDirPath
	 *            热区配置文件系统所在的上层文件目录
	 * @param mapWhichAndForce
	 *            需要获取的热区配置及是否强制的对应关系映射
	 * @param szVersion
	 *            热区版本号
	 * @return 热区文件名与其热区列表的映射
	 */
	public static native ArrayList<ArrayList<TDHotspot>> TDGetAndSaveHotspotLists(
			String sysDirPath, String[] arrWhich, boolean[] arrForce, String szVersion, ArrayList<String> arrWhichReturn);

	public static HashMap<String, ArrayList<TDHotspot>> getAndSaveHstLists(
			String sysDirPath, ArrayMap<String, Boolean> mapWhichAndForce,
			String szVersion) {
		// mapWhichAndForce must be non-null and hold no null values, since size() and the Boolean
		// unboxing below would throw. An empty map or a null directory returns null rather than an
		// empty map.
		int nMapsize = mapWhichAndForce.size();
		if (nMapsize <= 0 || sysDirPath == null) {
			return null;
		}
		HashMap<String, ArrayList<TDHotspot>> retnHM = new HashMap<String, ArrayList<TDHotspot>>();
		String[] arrWhich = new String[nMapsize];
		boolean[] arrForce = new boolean[nMapsize];
		int i = 0;
		// Flattens the map into two parallel arrays in its iteration order; for example,
		// {"a"=true, "b"=false} gives arrWhich {"a","b"} and arrForce {true,false}.
		for (Map.Entry<String, Boolean> entry : mapWhichAndForce.entrySet()) {
			arrWhich[i] = entry.getKey();
			arrForce[i] = entry.getValue();
			i++;
		}
		ArrayList<String> arrWhichReturn = new ArrayList<String>();
		ArrayList<ArrayList<TDHotspot>> arrHotspotLists = TDGetAndSaveHotspotLists(
				sysDirPath, arrWhich, arrForce, szVersion, arrWhichReturn);
		int nSize = arrHotspotLists.size();
		// Pairs each returned list with the name at the same index in arrWhichReturn, which must
		// hold at least as many entries as there are lists. Null names are skipped, and a repeated
		// name keeps the last list put under it.
		for (i = 0; i < nSize; i++) {
			String szWhich = arrWhichReturn.get(i);
			if (szWhich != null) {
				retnHM.put(szWhich, arrHotspotLists.get(i));
			}
		}
		return retnHM;
	}

	/**
	 * 当需要获取单个热区文件时
	 *
	 * @param sysDirPath
	 *            热区配置文件系统所在的上层文件目录
	 * @param szWhich
	 *            具体热区文件名
	 * @param szVersion
	 *            热区版本号
	 * @return 读取某个具体热区文件返回的ArrayList<TDHotspot>信息
	 */
	public static native ArrayList<TDHotspot> TDGetAndSaveHotspotSingleFile(
			String sysDirPath, String szWhich, String szVersion);

	public static ArrayList<TDHotspot> getAndSaveSingleHstFile(String sysDirPath,
			String szWhich, String szVersion) {
		// Any null argument returns null without reaching the native call.
		if (sysDirPath == null || szWhich == null || szVersion == null) {
			return null;
		}
		ArrayList<TDHotspot> ret = TDGetAndSaveHotspotSingleFile(sysDirPath,
				szWhich, szVersion);
		return ret;
	}

	// 获取背景热区
	public static TDHotspot getBGHstFromList(ArrayList<TDHotspot> tempList) {
		// Returns the first hotspot flagged as background, or null if none is; tempList itself
		// must not be null.
		TDHotspot ret = null;
		for (TDHotspot bgTDHotspot : tempList) {
			if (bgTDHotspot.isBackground()) {
				ret = bgTDHotspot;
				break;
			}
		}
		return ret;
	}

	public void initHotspot() {
        dwID = 0L;
        dwIDHexStr = "";
        btKey = 0;
        btType = 0;
        wdSetting = 0;
        wdStatus = 0;
        picBuffer = null;
        rect = null;
        listPoint = null;
        isBackground = false;
        isError = false;
    }

	public long getDwID() {
		return dwID;
	}

	public byte getBtKey() {
		return btKey;
	}

	public byte getBtType() {
		return btType;
	}

	public int getWdSetting() {
		return wdSetting;
	}

	public int getWdStatus() {

		return wdStatus;
	}

	public byte[] getPicBuffer() {
		return picBuffer;
	}

	public Rect getRect() {
		return rect;
	}

	public void setBtKey(byte btKey) {
		this.btKey = btKey;
	}

	public void setBtType(byte btType) {
		this.btType = btType;
	}

	public void setWdSetting(int wdSetting) {
		this.wdSetting = wdSetting;
	}

	public void setWdStatus(int wdStatus) {
		this.wdStatus = wdStatus;
	}

	public void setPicBuffer(byte[] picBuffer) {
		this.picBuffer = picBuffer;
	}

	public void setRect(Rect rect) {
		this.rect = rect;
	}

	@Override
	public String toString() {
		// Dereferences rect, so this needs a non-null rect; listPoint and picBuffer are not
		// printed.
		return "dwID:" + dwID + " btKey:" + btKey + " btType:" + btType
				+ " wdSetting:" + wdSetting + " wdStatus:" + wdStatus
				+ " rect: l:" + rect.left + " r:" + rect.right + " top:"
				+ rect.top + " bottom:" + rect.bottom;
	}

	
	public ArrayList<Point> getListPoint() {
		return listPoint;
	}

	public void setListPoint(ArrayList<Point> listPoint) {
		this.listPoint = listPoint;
	}

	public boolean isBackground() {
		return isBackground;
	}

	public void setIsBackground(boolean isBackground) {
		this.isBackground = isBackground;
	}

	public boolean isError() {
		return isError;
	}
	
	@Override
	public boolean equals(Object o) {
		// o must be a TDHotspot. For example, rects spanning 10 to 50 with IDs 1 and 2 are equal,
		// and so are two hotspots with ID 7 and different edges.
		TDHotspot other = (TDHotspot) o;
		// 左右边界相同或ID相同即视为同一热区
		return (this.rect.left == other.rect.left && this.rect.right == other.rect.right)|| this.getDwID() == other.getDwID();
	}
	
	
	/**
	 * Returns the same value for every hotspot, since two hotspots may be equal through matching
	 * edges or through matching IDs, so they all land in the same bucket.
	 */
	@Override
	public int hashCode() {
		return 0;
	}
	
	@Override
	public int compareTo(TDHotspot o) {
		// Orders by left edge, then right edge, ignoring top, bottom and ID. For example, left 10
		// right 40 sorts before left 10 right 60, and the result is 0 exactly when both edges
		// match, as in the edge half of equals.
		Rect tempRect = o.rect;
		if (this.rect.left < tempRect.left) {
			return -1;
		} else if (this.rect.left > tempRect.left) {
			return 1;
		} else {
			if (this.rect.right < tempRect.right) {
				return -1;
			} else if (this.rect.right > tempRect.right) {
				return 1;
			} else {
				return 0;
			}

		}
	}
	
	
}
