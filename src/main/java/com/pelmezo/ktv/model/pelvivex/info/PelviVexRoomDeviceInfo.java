/*
 * Reads device records from a room query and builds the text block used to submit device counts.
 * getPelviVexRoomDevice sends the room number with request number 185. Each record is parsed by
 * transData into a new instance, and a list of such instances can be serialised back with
 * getDeviceSubmitString.
 */
package com.pelmezo.ktv.model.pelvivex.info;

import com.pelmezo.ktv.model.pelvivex.BasePelviVexInfo;

import java.util.List;

/*
* 功  能  获取设备信息
*/
public class PelviVexRoomDeviceInfo extends BasePelviVexInfo {
    //设备编号
    public String DeviceNo = "";
    //设备名称
    public String DeviceName = "";
    //现有数量
    public int SetCount;
    //盘点数量
    public int CheckCount;

    @Override
    public int getInfoFieldCount() {
        return 5;
        //设备编号 设备名称 分类编号 现有数量 盘点数量
    }

    @Override
    public BasePelviVexInfo transData(String[] s, int iStartIndex) {
        int iTotalSize = getInfoFieldCount();
        // A record is parsed only when strictly more than five values remain after iStartIndex, so
        // at least six are needed.
        if (s != null && s.length - iStartIndex > iTotalSize) {
            int i = iStartIndex;
            PelviVexRoomDeviceInfo soyoInfo = new PelviVexRoomDeviceInfo();
            soyoInfo.DeviceNo = s[i++];
            soyoInfo.DeviceName = s[i++];
            // The third value is passed over and not stored.
            i++;
            soyoInfo.SetCount = stringToInteger(s[i++]);
            // The check count starts equal to the current count and is not read from the reply.
            soyoInfo.CheckCount = soyoInfo.SetCount;
            return soyoInfo;
        }
        return null;
    }

    /*
     * 功  能	函数名称	参  数	说  明
       获取设备信息	GetRoomDevice	IN	房台号 是否整理
            OUT	错误信息
    * */
    public void getPelviVexRoomDevice(String RoomNo) {
        if (RoomNo != null) {
            // The request is the room number followed by two lines holding 0.
            String strPackage = RoomNo + "\r\n0\r\n0\r\n";
            getPelviVexDatabase(185, strPackage);
        } else {
            isError = true;
            result = 0;
            stringError = "需要参数:房台号";
        }
    }

    /**
     * For menu "M1", tag "A" and one device ("D1", "Lamp", 3, 3), the result is M1, A, 1, D1,
     * Lamp, 3, 3, each followed by CRLF; a null menu or tag becomes an empty line.
     */
    public static String getDeviceSubmitString(String strMenuNo, String ActionTag, List list) {
        //promenuno[CRLF]actiontag[CRLF]设备数量[CRLF]设备编号[CRLF]设备名称[CRLF]现有数量[CRLF]盘点数量[CRLF]...
        if (list != null && list.size() > 0) {
            int i;
            PelviVexRoomDeviceInfo info;
            int iNumber = 0;
            String strPactet = "";
            for (i = 0; i < list.size(); i++) {
                info = (PelviVexRoomDeviceInfo) list.get(i);
                // Null entries are skipped and not counted, so the count line matches only the
                // devices written.
                if (info != null) {
                    strPactet += info.DeviceNo + "\r\n";
                    strPactet += info.DeviceName + "\r\n";
                    strPactet += info.SetCount + "\r\n";
                    strPactet += info.CheckCount + "\r\n";
                    iNumber++;
                }
            }
            // Returns null when the list is null or empty, or when every entry in it is null.
            if (!strPactet.isEmpty()) {
                String strHead = (strMenuNo != null ? strMenuNo : "");
                strHead += "\r\n";
                strHead += (ActionTag != null ? ActionTag : "");
                strHead += "\r\n";
                strHead += iNumber + "\r\n";
                strHead += strPactet;
                return strHead;
            }
        }
        return null;
    }
}
