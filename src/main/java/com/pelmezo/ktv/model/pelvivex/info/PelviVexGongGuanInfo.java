/*
 * Looks up one card holder with command 137 and fills this object from the reply.
 * getPelviVexGongGuanInfo sends the card number; when the request succeeded and exactly one entry
 * was parsed, it copies that entry's nine fields into this and clears the list.
 * transData(String[], int) produces such entries, converting the state to int and the three
 * balances to double.
 */
package com.pelmezo.ktv.model.pelvivex.info;

import com.pelmezo.ktv.model.pelvivex.BasePelviVexInfo;

/**
 * 公关卡信息
 */
public class PelviVexGongGuanInfo extends BasePelviVexInfo {
    //档案id
    public String DangAnID = "";
    //员工编号
    public String YuanGongBianHao = "";
    //艺名
    public String YiMing = "";
    //员工姓名
    public String XingMing = "";
    //所属部门
    public String GroupName = "";
    //状态
    public int State;
    //一卡通余额
    public double YKT_Balance;
    //一卡通食堂余额
    public double YKT_ShiTang_Balance;
    //票券余额
    public double Ticket_Balance;

    /**
     * 获取公关信息
     *
     * @param szCard
     */
    public void getPelviVexGongGuanInfo(String szCard) {
        if (null == szCard) {
            isError = true;
            result = 0;
            stringError = "需要参数:公关卡卡号";
            return;
        }
        // The body is the text 0, the card number and three empty fields, each CRLF-terminated.
        getPelviVexDatabase(137, "0" + "\r\n" + szCard + "\r\n" + "\r\n" + "\r\n" + "\r\n");

        // With no error and a single entry, its nine values replace this object's. In any other
        // case the previous values stay, so the fields may still hold data from an earlier lookup.
        if (!isError && null != list && 1 == list.size()) {
            PelviVexGongGuanInfo info = (PelviVexGongGuanInfo) list.get(0);
            if (null != info) {
                this.DangAnID = info.DangAnID;
                this.YuanGongBianHao = info.YuanGongBianHao;
                this.YiMing = info.YiMing;
                this.XingMing = info.XingMing;
                this.GroupName = info.GroupName;
                this.State = info.State;
                this.YKT_Balance = info.YKT_Balance;
                this.YKT_ShiTang_Balance = info.YKT_ShiTang_Balance;
                this.Ticket_Balance = info.Ticket_Balance;
            }

            // Removing the entry and dropping the list means no parsed reply is held after the
            // copy.
            list.remove(0);
            list = null;
        }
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
        // Needs at least 13 elements from startIndex, because 12 is compared strictly, yet reads
        // only nine, startIndex to startIndex+8. A null array or shorter input returns null.
        if (null != strList && strList.length - startIndex > needLen) {
            PelviVexGongGuanInfo info = new PelviVexGongGuanInfo();
            //0
            info.DangAnID = strList[startIndex++];
            //1
            info.YuanGongBianHao = strList[startIndex++];
            //2
            info.YiMing = strList[startIndex++];
            //3
            info.XingMing = strList[startIndex++];
            //4
            info.GroupName = strList[startIndex++];
            //5
            info.State = stringToInteger(strList[startIndex++]);
            //6
            info.YKT_Balance = stringToDouble(strList[startIndex++]);
            //7
            info.YKT_ShiTang_Balance = stringToDouble(strList[startIndex++]);
            //8
            info.Ticket_Balance = stringToDouble(strList[startIndex]);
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
        return 12;
    }

}
