/*
 * Base for records parsed from a GBK text reply whose lines are separated by CRLF and which is
 * fetched from TDDatabaseEx for a command number. getPelviVexDatabase fetches the bytes, and
 * transData(byte[]) splits them into lines and reads the command with PelviVexCmd. It then checks
 * the error flag on the third line and uses getStartIndex, getTotal and the subclass's
 * getInfoFieldCount to step through the record lines. Each record is built by the subclass's
 * transData(String[], int) and collected in list. Because getStartIndex, getTotal and isError all
 * branch on cmd, cmd must be set before any of them is called.
 */
package com.pelmezo.ktv.model.pelvivex;

import com.pelmezo.ktv.thunderndk.thunderapi.TDDatabase;
import com.pelmezo.ktv.thunderndk.thunderapi.TDDatabaseEx;

import java.io.Serializable;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;

public abstract class BasePelviVexInfo implements Serializable {

    public final static String TAG = BasePelviVexInfo.class.getSimpleName();

    /**
     * Subclasses build one record from the lines beginning at startIndex. A null return is skipped
     * and not added to list.
     */
    public abstract BasePelviVexInfo transData(String[] testStrings2, int startIndex);

    /**
     * Lines per record. It is the step of the parsing loop and the multiplier for the end index,
     * so a value of 0 makes the loop run no times.
     */
    public abstract int getInfoFieldCount();

    public boolean isError;
    public String stringError;
    public ArrayList<BasePelviVexInfo> list;
    /**
     * Command number of the last reply. It drives every per-command switch below.
     */
    public int cmd;
    /**
     * Set to -1 when the reply has fewer than three lines, and to 0 on a reported or fetch error.
     * It is set to 1 when the command yields no records. In any other case it keeps its earlier
     * value.
     */
    public int result;

    /**
     * Returns 0.0 instead of throwing for null or non-numeric text. stringToInteger below does the
     * same and returns 0.
     */
    public static double stringToDouble(String s) {
        try {
            return Double.parseDouble(s);
        } catch (Exception e) {
            return 0.0;
        }
    }

    public static int stringToInteger(String s) {
        try {
            return Integer.parseInt(s);
        } catch (Exception e) {
            return 0;
        }
    }

    public int getResult() {
        return result;
    }

    public int getStartIndex() {

        int startIndex = 0;
        switch (this.cmd) {
        case 61:// 音量
            startIndex = 4;
            break;
        case 100:// 电视机开关机
            startIndex = 4;
            break;
        case 101:// 返回指定的电视频道列表
            break;
        case 102:// 设置电视机画中画
            startIndex = 4;
            break;
        case 103:// 设置VGA的分辨率
            startIndex = 7;
            break;
        case 104:// 设置电视机通道
            startIndex = 7;
            break;
        case 105:// 设置画中画的窗口
            startIndex = 4;
            break;
        case 106:// 获取CPU的个数和当前CPU的频率
            startIndex = 3;
            break;
        case 107:// 设置电视状态格式
            startIndex = 4;
            break;
        case 108:// 设置电视外接音源
            startIndex = 4;
            break;
        case 109:
            startIndex = 4;
            break;
        case 110:// 桌位/包间设置电视和主音最大音量
            break;
        case 111:// 桌位/包间设置电视和主音音量
            break;
        case 112:// 桌位/包间设置电视和主音音量同步
            break;
        case 114:// 设置点歌机的主音音量
            break;
        case 115:// 设置点歌机的主音最大音量
            break;
        case 116:
            startIndex = 7;
            break;
        case 117:
            startIndex = 3;
            break;
        case 118:
            startIndex = 24;
            break;
        case 119:
            startIndex = 4;
            break;
        case 125:// 是否显示VGA三个通道选项
            startIndex = 7;
            break;
        case 137:
            startIndex = 4;
            break;
        case 138:
            break;
        case 139:
            break;
        case 140:
            startIndex = 4;
            break;
        case 145:
            startIndex = 5;
            break;
        case 146:
            startIndex = 0;
            break;
        case 149:
            break;
        case 150:
            break;
        case 151:
            startIndex = 4;
            break;
        case 152:
            break;
        case 153:
            break;

        case 167:// 解密
            break;
        case 170:
            startIndex = 4;
            break;
        case 171:
            break;
        case 172:
            startIndex = 4;
            break;
        case 175:
            startIndex = 4;
            break;
        case 176:
            startIndex = 4;
            break;
        case 177:
            break;
        case 179:
            break;
        case 180:
            break;
        case 181:
            break;
        case 182:
            startIndex = 4;
            break;
        case 184:
            break;
        case 185:
            startIndex = 7;
            break;
        case 186:
            break;
        case 187:
            startIndex = 4;
            break;
        case 188:
            break;
        case 189:
            break;
        case 190:
            startIndex = 5;
            break;
        case 191:
            break;

        case 202:
            startIndex = 4;
            break;
        case 204:
            startIndex = 4;
            break;
        case 206:
            startIndex = 4;
            break;

        case 999:// 互斥信号
            startIndex = 5;
            break;
        }
        return startIndex;
    }

    public void setError(boolean isError) {
        this.isError = isError;
    }

    public boolean getIsError() {
        return isError;
    }

    public void setStringError(String stringError) {
        this.stringError = stringError;
    }

    public String getStringError() {
        return stringError;
    }

    public ArrayList getList() {
        return list;
    }

    public void setList(ArrayList<BasePelviVexInfo> list) {
        this.list = list;
    }

    /**
     * Fetches the reply for cmd and parameter s and parses it. On failure it fills the error
     * fields directly, storing cmd so that callers can still tell which command failed.
     */
    public void getPelviVexDatabase(int cmd, String s) {

        TDDatabase tdDatabase = new TDDatabaseEx();
        int retVal = tdDatabase.GetDataBaseForPelviVex(cmd, s);

        // 拿到内存数据并且通讯成功
        byte[] xmls = tdDatabase.getData();

        // Success needs both a positive return value and non-null data. Otherwise the object is
        // marked as an error with result 0.
        if (retVal > 0 && xmls != null) {
            transData(xmls);
        } else {// 拿不到数据的话就返回为错误
            this.isError = true;
            this.result = 0;
            this.stringError = "通讯失败，没有获取到数据";
            this.cmd = cmd;
        }
    }

    /**
     * Parses one reply into this object. list is replaced at the start of each call, so records
     * from an earlier call are dropped even when the new reply is an error.
     */
    public void transData(byte[] xmlData) {
        this.list = new ArrayList<BasePelviVexInfo>();
        try {
            String pelvivexRecord = new String(xmlData, "GBK");
            // Only CRLF separates lines. Text joined by a bare LF stays on one line and shifts no
            // indices.
            String[] testStrings = pelvivexRecord.split("\r\n");
            if (testStrings.length > 2) { // 返回至少3行, 表示有返回成功

                // cmd is read first because isError, getStartIndex and getTotal below all depend
                // on it.
                this.cmd = PelviVexCmd.getPelviVexCmd(testStrings);

                // 下标是2(第3个值), 表示是否有错误
                this.isError = isError(testStrings[2]);

                if (this.isError && testStrings.length > 3) {// 返回有错误信息,并且数据多于3行,目的为了得到错误信息
                    this.stringError = testStrings[3];
                } else {

                    int startIndex = getStartIndex();
                    int total = getTotal(testStrings);
                    int infoFieldNum = getInfoFieldCount(); // 信息字段个数
                    // 总共的字段数也就是总共的循环结束的地方
                    int totalFieldNum = startIndex + total * infoFieldNum;
                    totalFieldNum = totalFieldNum >= testStrings.length ? startIndex
                            : totalFieldNum;

                    for (int i = startIndex; i < totalFieldNum; i += infoFieldNum) {
                        BasePelviVexInfo info = transData(testStrings, i);
                        if (info != null) {
                            this.list.add(info);
                        }
                    }

                    // When the command yields no records, result becomes 1 instead of keeping an
                    // earlier value.
                    if (this.isError) {
                        this.result = 0;
                    } else if (total == 0) {// 避免没有数据的时候，返回1、2
                        this.result = 1;
                    }
                }
            } else { // 没有返回或者返回错误

                this.result = -1;
                this.isError = true;
                this.stringError = "网络通讯失败";
            }
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns false only when s parses to 0, so "0" gives false while "1" and "abc" give true. A
     * parse failure leaves the initial true in place. Commands 203, 205 and 106 are always treated
     * as success, because for 106 that line holds a count instead of a status.
     */
    public boolean isError(String s) {
        boolean isError = true;

        try {
            if (this.cmd == 203 || this.cmd == 205 || this.cmd == 106) {// 203
                // 声音音量同步
                isError = false;
            } else {
                isError = Integer.parseInt(s) == 0 ? false : true;
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        return isError;
    }

    /**
     * Number of records for the current cmd. Most commands are fixed at 1 or 0, and unlisted
     * commands give 0. Some read the count from a reply line: index 6 for 103, 104, 116, 125 and
     * 185, index 4 for 145 and 190, and index 2 for 106. A missing line counts as 0.
     */
    public int getTotal(String[] testString) {

        int total = 1;
        switch (this.cmd) {
        case 103:// 设置VGA的分辨率
            if (testString.length > 6) {
                total = Integer.parseInt(testString[6]);
            } else {
                total = 0;
            }
            break;
        case 100:// 电视机开关机
            total = 1;
            break;
        case 116:
            if (testString.length > 6) {
                total = Integer.parseInt(testString[6]);
            } else {
                total = 0;
            }
            break;
        case 117:
            total = 1;
            break;
        case 118:
            // Counts whole 38-line records after startIndex and one trailing line. For example, a
            // 101-line reply gives (101 - 1 - 24) / 38 = 2.
            total = (testString.length - 1 - getStartIndex()) / 38;
            break;
        case 137:
            total = 1;
            break;
        case 140:
            total = 1;
            break;
        case 145:
            if (testString.length > 4) {
                total = Integer.parseInt(testString[4]);
            } else {
                total = 0;
            }
            break;
        case 149:
            total = 0;
            break;
        case 150:
            total = 0;
            break;
        case 151:
            total = 1;
            break;
        case 152:
            total = 0;
            break;
        case 153:
            total = 0;
            break;
        case 170:
            total = 1;
            break;
        case 171:
            total = 0;
            break;
        case 172:
            total = 1;
            break;
        case 175:
            total = 1;
            break;
        case 176:
            total = 1;
            break;
        case 177:
            total = 0;
            break;
        case 179:
            total = 0;
            break;
        case 180:
            total = 0;
            break;
        case 181:
            total = 0;
            break;
        case 182:
            total = 1;
            break;
        case 185:
            if (testString.length > 6) {
                total = Integer.parseInt(testString[6]);
            } else {
                total = 0;
            }
            break;
        case 61:// 音量
            total = 1;
            break;
        case 102:// 设置电视机画中画
            total = 1;
            break;
        case 104:// 设置电视机通道
            if (testString.length > 6) {
                total = Integer.parseInt(testString[6]);
            } else {
                total = 0;
            }
            break;
        case 105:// 设置画中画的窗口
            total = 1;
            break;
        case 106:// 获取CPU的个数和当前CPU的频率
            if (testString.length > 2) {
                total = Integer.parseInt(testString[2]);
            } else {
                total = 0;
            }
            break;
        case 107:// 设置电视状态格式
            total = 1;
            break;
        case 108:// 设置电视外接音源
            total = 1;
            break;
        case 109:
            total = 1;
            break;
        case 114:// 设置点歌机的主音音量
            total = 0;
            break;
        case 115:// 设置点歌机的主音最大音量
            total = 0;
            break;
        case 119:
            total = 1;
            break;
        case 125:// 是否显示VGA三个通道选项
            if (testString.length > 6) {
                total = Integer.parseInt(testString[6]);
            } else {
                total = 0;
            }
            break;

        case 184:
            total = 0;
            break;
        case 186:
            total = 0;
            break;
        case 187:
            total = 1;
            break;
        case 188:
            total = 0;
            break;
        case 189:
            total = 0;
            break;
        case 190:
            if (testString.length > 4) {
                total = Integer.parseInt(testString[4]);
            } else {
                total = 0;
            }
            break;
        case 191:
            total = 0;
            break;

        case 202:
            total = 1;
            break;
        case 204:
            total = 1;
            break;
        case 206:
            total = 1;
            break;

        case 999:// 互斥信号
            total = 1;
            break;
        default:
            total = 0;
            break;
        }

        return total;
    }

}
