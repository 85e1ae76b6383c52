/*
 * Parses a reply into header totals and a list of detail rows, and moves them onto this object.
 * getPelviVexTiXian sends command 175 with the id and two fixed lines. When the inherited list
 * holds exactly one entry, it copies that entry's totals and rows here and drops the list.
 * transData reads a seven-slot header from startIndex, then detail rows from the fixed index 11
 * with an 8-slot stride, using the inner class's parser for each row.
 */
package com.pelmezo.ktv.model.pelvivex.info;

import com.pelmezo.ktv.model.pelvivex.BasePelviVexInfo;

import java.util.ArrayList;

public class PelviVexTiXianInfo extends BasePelviVexInfo {

    public int TiXianShuLiang;// 提现数量
    public int TiXianJinE;// 提现金额
    public int ShouXuFei;// 手续费
    public int HeJiJinE;// 合计金额
    public int DataCount;// 明细内容数量
    public int ConfirmFlag;// 提现后是否立即审核的标记

    public ArrayList<PelviVexTiXianDetailListInfo> detail;

    /**
     * One detail row. On parse ModifyJinE starts as a copy of JinE.
     */
    public class PelviVexTiXianDetailListInfo extends BasePelviVexInfo {

        public String TiXianID = "";// 提现ID
        public String DangAnID = "";// 档案ID
        public String YuanGongBianHao = "";// 员工编号
        public String YiMing = "";// 艺名
        public int JinE;// 金额
        public int ModifyJinE;// 修改后金额

        @Override
        public BasePelviVexInfo transData(String[] params, int startIndex) {
            int fieldCount = getInfoFieldCount();

            // Unlike the header parser, this accepts exactly fieldCount entries, so a last row
            // ending at the array's end is still read. Five of its eight slots are used.
            if (params != null && (params.length - startIndex) >= fieldCount) {
                PelviVexTiXianDetailListInfo data = new PelviVexTiXianDetailListInfo();

                int index = startIndex;
                data.TiXianID = params[index++];
                data.DangAnID = params[index++];
                data.YuanGongBianHao = params[index++];
                data.YiMing = params[index++];
                data.JinE = stringToInteger(params[index]);
                data.ModifyJinE = data.JinE;

                return data;
            }

            return null;
        }

        @Override
        public int getInfoFieldCount() {
            return 5 + 2 + 1;
        }

        @Override
        public int getStartIndex() {
            return 5 + 2 + 4;
        }
    }

    // 处理取提现明细的数据
    public void getPelviVexTiXian(String id) {
        // A null id sets the inherited error fields and skips the request.
        if (id != null) {
            // 获得提现明细表
            getPelviVexDatabase(175,
                    id + "\r\n" + "10000\r\n" + "0\r\n");
        } else {
            isError = true;
            result = 0;
            stringError = "需要参数:房台号";
        }

        if (!isError) {
            // Copied only when the list holds exactly one entry, after which list is dropped.
            if (list != null && list.size() == 1) {
                PelviVexTiXianInfo baseData = (PelviVexTiXianInfo) list.get(0);
                if (baseData != null) {
                    this.TiXianShuLiang = baseData.TiXianShuLiang;
                    this.TiXianJinE = baseData.TiXianJinE;
                    this.ShouXuFei = baseData.ShouXuFei;
                    this.HeJiJinE = baseData.HeJiJinE;
                    this.ConfirmFlag = baseData.ConfirmFlag;
                    this.DataCount = baseData.DataCount;
                    this.detail = baseData.detail;
                }

                list.remove(0);
                list = null;
            }
        }
    }

    @Override
    public int getInfoFieldCount() {
        return 7;
    }

    @Override
    public BasePelviVexInfo transData(String[] params, int startIndex) {
        int fieldCount = getInfoFieldCount();

        if (params != null && (params.length - startIndex) > fieldCount) {
            PelviVexTiXianInfo data = new PelviVexTiXianInfo();

            int index = startIndex;
            data.TiXianShuLiang = stringToInteger(params[index++]);
            data.TiXianJinE = stringToInteger(params[index++]);
            data.ShouXuFei = stringToInteger(params[index++]);
            data.HeJiJinE = stringToInteger(params[index++]);
            data.ConfirmFlag = stringToInteger(params[index++]);
            // 跳过一个未使用的字段
            index++;
            // The sixth header slot is skipped, so DataCount comes from the seventh.
            data.DataCount = stringToInteger(params[index++]);
            data.detail = new ArrayList<PelviVexTiXianInfo.PelviVexTiXianDetailListInfo>();

            if (data.DataCount > 0) {
                PelviVexTiXianDetailListInfo subData = new PelviVexTiXianDetailListInfo();
                // Detail rows start at the fixed index 11, not relative to startIndex.
                index = subData.getStartIndex();
                fieldCount = subData.getInfoFieldCount();
                int tmpCount = index + data.DataCount * fieldCount;

                // If the declared rows would run past the array, no rows are read at all rather
                // than a partial set. Example: DataCount 3 reaches index 35, so a 30-entry array
                // leaves detail empty.
                if (tmpCount > params.length) {
                    tmpCount = index;
                }

                while (index < tmpCount) {
                    PelviVexTiXianDetailListInfo tmpData = (PelviVexTiXianDetailListInfo) subData
                            .transData(params, index);

                    // A row that fails to parse is skipped, but the index still advances one
                    // stride.
                    if (tmpData != null) {
                        data.detail.add(tmpData);
                    }
                    index += fieldCount;
                }
            }

            return data;
        } else {
            return null;
        }
    }
}
