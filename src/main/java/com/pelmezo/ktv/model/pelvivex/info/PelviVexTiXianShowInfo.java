/*
 * Fetches one record with command 176, sending a 0 line, the id, and four empty lines. When the
 * inherited list holds exactly one entry, it copies that entry's five strings onto this object and
 * drops the list. A null id sets the inherited error fields instead of sending a request.
 */
package com.pelmezo.ktv.model.pelvivex.info;

import com.pelmezo.ktv.model.pelvivex.BasePelviVexInfo;

public class PelviVexTiXianShowInfo extends BasePelviVexInfo {

    public String DangAnID = "";// 档案ID
    public String YuanGongBianHao = "";// 员工编号
    public String YiMing = "";// 艺名
    public String XingMing = "";// 姓名
    public String GroupName = "";// 分组名称

    // 处理取提现员工信息
    public void getTiXianShowInfo(String id) {
        if (id != null) {
            // 获得提现员工档案信息
            getPelviVexDatabase(176,
                    "0" + "\r\n" + id + "\r\n\r\n\r\n\r\n");
        } else {
            isError = true;
            result = 0;
            stringError = "需要参数:公关卡卡号";
        }

        if (!isError) {
            if (list != null && list.size() == 1) {
                PelviVexTiXianShowInfo baseData = (PelviVexTiXianShowInfo) list
                        .get(0);
                if (baseData != null) {
                    this.DangAnID = baseData.DangAnID;
                    this.YuanGongBianHao = baseData.YuanGongBianHao;
                    this.YiMing = baseData.YiMing;
                    this.XingMing = baseData.XingMing;
                    this.GroupName = baseData.GroupName;
                }

                list.remove(0);
                list = null;
            }
        }
    }

    @Override
    public int getInfoFieldCount() {
        // A row spans seven slots, but transData reads only the first five. It needs more than
        // seven entries after startIndex, or it returns null.
        return 7;
    }

    @Override
    public BasePelviVexInfo transData(String[] params, int startIndex) {
        int fieldCount = getInfoFieldCount();

        if (params != null && (params.length - startIndex) > fieldCount) {
            PelviVexTiXianShowInfo data = new PelviVexTiXianShowInfo();

            int index = startIndex;
            data.DangAnID = params[index++];
            data.YuanGongBianHao = params[index++];
            data.YiMing = params[index++];
            data.XingMing = params[index++];
            data.GroupName = params[index];

            return data;
        } else {
            return null;
        }
    }
}
