/*
 * Requests a list with command 145 and three empty lines, and parses each reply row into an
 * integer ID and a name. Unlike the other loaders here, getPelviVexTouSu does no unpacking, so
 * results stay in the inherited list.
 */
package com.pelmezo.ktv.model.pelvivex.info;

import com.pelmezo.ktv.model.pelvivex.BasePelviVexInfo;

public class PelviVexTouSuInfo extends BasePelviVexInfo {

    public int TouSuID; // 投诉ID
    public String TouSuName = ""; // 投诉名称

    // 处理取投诉类别信息
    public void getPelviVexTouSu() {
        // 获得投诉类别表
        getPelviVexDatabase(145,
                "\r\n\r\n\r\n");
    }

    @Override
    public int getInfoFieldCount() {
        // Rows take five slots, but only the first two are read. More than five entries must
        // remain from startIndex.
        return 5;
    }

    @Override
    public BasePelviVexInfo transData(String[] params, int startIndex) {
        int fieldCount = getInfoFieldCount();

        if (params != null && (params.length - startIndex) > fieldCount) {
            PelviVexTouSuInfo data = new PelviVexTouSuInfo();

            int index = startIndex;
            data.TouSuID = stringToInteger(params[index++]);
            data.TouSuName = params[index];

            return data;
        } else {
            return null;
        }
    }

}
