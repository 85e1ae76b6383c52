/*
 * Requests the list of services with code 116 and parses service rows. getPelviVexService sends
 * fixed three-line content, the last line empty, and copies nothing into this instance's fields
 * afterwards. transData builds one service record per call.
 */
package com.pelmezo.ktv.model.pelvivex.info;

import com.pelmezo.ktv.model.pelvivex.BasePelviVexInfo;

public class PelviVexServiceInfo extends BasePelviVexInfo {

    public String S_ID = "";
    public String S_Name = "";
    public String S_EName = "";
    public int S_NeedQuantity;
    public String FuWuBuMen = "";

    public int quantity;

    public void getPelviVexService(){
        String content = "0\r\n0\r\n\r\n";

        getPelviVexDatabase(116, content);
    }

    @Override
    public BasePelviVexInfo transData(String[] info, int index) {
        int len = getInfoFieldCount();
        int i = index;

        // Needs more than 8 values remaining from index, but reads only 5.
        if(info != null && (info.length - index) > len){
            PelviVexServiceInfo tmp = new PelviVexServiceInfo();
            tmp.S_ID = info[i++];
            tmp.S_Name = info[i++];
            tmp.S_EName = info[i++];
            tmp.S_NeedQuantity = stringToInteger(info[i++]);
            tmp.FuWuBuMen = info[i++];

            // quantity becomes 1 for services whose S_NeedQuantity is nonzero and stays 0
            // otherwise.
            if(tmp.S_NeedQuantity != 0){
                tmp.quantity = 1;
            }

            return tmp;
        }

        return null;
    }

    @Override
    public int getInfoFieldCount() {
        return 8;
    }

}
