/*
 * Sends plain-text commands through a TDDatabaseEx held by each instance, one command per method,
 * each ending in an empty line (CRLF CRLF). Each request stores the call's status in returnValue
 * and returns the same database object, so the results belong to the latest request. Callers then
 * use getReturnValue and the getString methods, which decode that request's response bytes. The
 * decoding charset is UTF-8 once the static setUseUTF8 has run, and GBK otherwise.
 */
package com.pelmezo.ktv.thunderndk.helper;

import com.pelmezo.ktv.model.StbBaseTypeIntegerInfo;
import com.pelmezo.ktv.thunderndk.manager.TDNetworkManager;
import com.pelmezo.ktv.thunderndk.thunderapi.TDDatabase;
import com.pelmezo.ktv.thunderndk.thunderapi.TDDatabaseEx;

import java.io.UnsupportedEncodingException;

/**
 * 数据获取
 */
public class TDDataHelper {
    public static final String TAG = "TDDataHelper";
    /**
     * Static, so setting it affects every instance, and nothing shown sets it back to false.
     */
    public static boolean useUTF8 = false;
    public int returnValue = 0;
    /**
     * Reused across requests, so each call overwrites the previous response.
     */
    public TDDatabaseEx db = new TDDatabaseEx();

    /**
     * 设置是UTF8的格式？
     */
    public static void setUseUTF8() {
        useUTF8 = true;
    }

    /**
     * 检测媒体文件是否存在，并获取服务器数据
     *
     * @param serialNo
     * @param mediaPath
     * @return
     */
    public TDDatabase checkMediaIsExist(String serialNo, String mediaPath) {
        // The expected reply size is one integer-info unit, passed to GetDatabase with offset 0.
        int toReceive = StbBaseTypeIntegerInfo.getUnitSize();
        String temp = "CheckMediaPathIsNotExist ";
        temp += "SerialNo:" + serialNo;
        // For serial 123 the command is "CheckMediaPathIsNotExist SerialNo:123" followed by CRLF
        // CRLF.
        temp += "\r\n\r\n";
        
        returnValue = db.GetDatabase(temp, toReceive, 0, mediaPath);
        return db;
    }
    
    /**
     * 检测媒体文件是否存在，并获取服务器数据
     *
     * @param serialNo
     * @param mediaPath
     * @return
     */
    public TDDatabase checkMediaIsExistAndGetInfo(String serialNo, String mediaPath, int lightNum) {
        String temp = "CheckMediaPathIsNotExist ";
        temp += "SerialNo:" + serialNo;
        // With lightNum 2 the command becomes "CheckMediaPathIsNotExist SerialNo:123 LightNum:2"
        // plus the trailing CRLF CRLF.
        temp += " LightNum:" + lightNum;
        temp += "\r\n\r\n";

        returnValue = db.getNormalDataFromServer(temp, mediaPath);
        return db;
    }
    
    /**
     * 获取返回值
     *
     * @return
     */
    public int getReturnValue() {
        return returnValue;
    }

    /**
     * 获取字符串数据
     *
     * @return
     */
    public String getStringData() {
        String returnString = null;

        if (useUTF8) {
            returnString = getStringData("UTF-8");
        } else {
            // With the flag unset this is the same as getStringData("GBK").
            returnString = getStringGBKData();
        }

        return returnString;
    }

    /**
     * 获取GBK格式的字符串数据
     *
     * @return
     */
    public String getStringGBKData() {
        byte[] tmpByte = db.getData();
        if (tmpByte == null) {
            return null;
        }

        String tmpString = null;
        try {
            tmpString = new String(tmpByte, "GBK");
        } catch (UnsupportedEncodingException e) {
            // On an unsupported encoding the stack trace is printed and null is returned, the same
            // result as having no data.
            e.printStackTrace();
        }
        return tmpString;
    }


    /**
     * 获取某种编码的字符串数据
     *
     * @param encoding
     * @return
     */
    public String getStringData(String encoding) {
        byte[] tmpByte = db.getData();
        if (tmpByte == null) {
            return null;
        }
        String tmpString = null;
        try {
            tmpString = new String(tmpByte, encoding);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return tmpString;
    }

    public TDDatabase loadRandomSongList() {
        String temp = "GetAutoPlayMedia ";
        temp += "IP:" + TDNetworkManager.getRoomIP();
        // The command keeps a space after the IP, before the CRLF CRLF terminator.
        temp += " \r\n\r\n";

        returnValue = db.getNormalDataFromServer(temp);
        return db;
    }
}
