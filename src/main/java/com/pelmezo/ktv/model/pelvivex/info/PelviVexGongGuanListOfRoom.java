/*
 * Fetches the entries attached to one balance ID with command 125 and parses each reply record
 * into eleven fields. The five names and times and the archive ID stay as text; the state and four
 * counts become ints via stringToInteger. getGongGuanListOfRoom only sends the request and does
 * not read the parsed list, unlike the single-card lookup.
 */
package com.pelmezo.ktv.model.pelvivex.info;

import com.pelmezo.ktv.model.pelvivex.BasePelviVexInfo;

/**
 * 房台上的公关信息
 */
public class PelviVexGongGuanListOfRoom extends BasePelviVexInfo {
    //艺名
    public String YiMing = "";
    //领队
    public String LingDui = "";
    //代房
    public String DaiFang = "";
    //开始时间
    public String KaiShiShiJian = "";
    //结束时间
    public String JieShuShiJian = "";
    //档案id
    public String DangAnID = "";
    //状态
    public int State;
    //黑钻数
    public int HeiZuanCount;
    //蓝钻数
    public int LanZuanCount;
    //红钻数
    public int HongZuanCount;
    //金钻数
    public int JinZuanCount;

    /**
     * 获取房台上的公关信息
     *
     * @param szBalanceID
     */
    public void getGongGuanListOfRoom(String szBalanceID) {
        if (null == szBalanceID) {
            isError = true;
            result = 0;
            stringError = "需要参数:主单号";
            return;
        }
        // Five CRLF-terminated fields: the balance ID, 0, 0 and two empty ones.
        getPelviVexDatabase(125, szBalanceID + "\r\n" + 0 + "\r\n" + 0 + "\r\n" + "\r\n" + "\r\n");
    }


    /**
     * 根据命令分割后的信息,赋给相对应的参数(只用作字符串数组中的一个元素),若不符合长度,返回null
     *
     * @param strList
     * @param startIndex
     * @return
     */
    @Override
    public BasePelviVexInfo transData(String[] strList, int startIndex) {
        int needLen = getInfoFieldCount();
        // At least 12 elements must remain from startIndex, because 11 is compared strictly.
        // Indices startIndex to startIndex+10 are read, so at least one element must exist past
        // the last one read; otherwise null is returned.
        if (null != strList && strList.length - startIndex > needLen) {
            PelviVexGongGuanListOfRoom info = new PelviVexGongGuanListOfRoom();
            //0
            info.YiMing = strList[startIndex++];
            //1
            info.LingDui = strList[startIndex++];
            //2
            info.DaiFang = strList[startIndex++];
            //3
            info.KaiShiShiJian = strList[startIndex++];
            //4
            info.JieShuShiJian = strList[startIndex++];
            //5
            info.DangAnID = strList[startIndex++];
            //6
            info.State = stringToInteger(strList[startIndex++]);
            //7
            info.HeiZuanCount = stringToInteger(strList[startIndex++]);
            //8
            info.LanZuanCount = stringToInteger(strList[startIndex++]);
            //9
            info.HongZuanCount = stringToInteger(strList[startIndex++]);
            //10
            info.JinZuanCount = stringToInteger(strList[startIndex]);
            return info;
        }

        return null;
    }

    /**
     * 返回字段数
     *
     * @return
     */
    @Override
    public int getInfoFieldCount() {
        return 11;
    }

}
