/*
 * Fetches one pair of string values with request code 182 and keeps them on this object.
 * getPelviVexChangSuo takes no arguments and sends a lone NUL character as the body. It copies
 * CSID and CSName from the parsed record only when exactly one comes back.
 */
package com.pelmezo.ktv.model.pelvivex.info;

import com.pelmezo.ktv.model.pelvivex.BasePelviVexInfo;

public class PelviVexChangSuoInfo extends BasePelviVexInfo {
    public String CSID = "";
    public String CSName = "";

    public void getPelviVexChangSuo() {
        getPelviVexDatabase(182, "\0");
        if (!isError) {
            if (list != null && list.size() == 1) {
                PelviVexChangSuoInfo bili = (PelviVexChangSuoInfo) list.get(0);
                if (bili != null) {
                    CSID = bili.CSID;
                    CSName = bili.CSName;
                }
                list.remove(0);
                list = null;
            }
        }
    }

    @Override
    public BasePelviVexInfo transData(String[] datastring, int startindex) {
        int iNum = getInfoFieldCount();
        // Needs at least three entries from startindex, one more than the two it reads.
        if (datastring != null && (datastring.length - startindex) > iNum) {
            PelviVexChangSuoInfo info = new PelviVexChangSuoInfo();
            info.CSID = datastring[startindex++];
            info.CSName = datastring[startindex++];
            return info;
        } else {
            return null;
        }
    }

    @Override
    public int getInfoFieldCount() {
        return 2;
    }
}
