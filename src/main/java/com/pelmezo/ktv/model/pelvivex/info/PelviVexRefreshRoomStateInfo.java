/*
 * Asks the backend for a room's state and master order number with code 999. The request is the
 * room number followed by a line holding 0. The single returned record is copied into State, Flag
 * and MasterID. transData reads three consecutive strings and converts the middle one with
 * stringToInteger.
 */
package com.pelmezo.ktv.model.pelvivex.info;

import com.pelmezo.ktv.model.pelvivex.BasePelviVexInfo;

public class PelviVexRefreshRoomStateInfo extends BasePelviVexInfo {
	public String State; //房台状态
	public int Flag; //未使用 
	public String MasterID; //主单号

    public void getPelviVexRoomState(String RoomNo) {

        String szSendData = "";
        // A null room number sets the error fields and skips the request and the copy.
        if (RoomNo == null) {
            this.isError = true;
            this.result = 0;
            this.stringError = "需要参数:房台号 和 主单号";
        } else {
            szSendData += RoomNo + "\r\n";
            szSendData += 0 + "\r\n";
            this.getPelviVexDatabase(999, szSendData);
        }

        //进行数据规整
        if (!isError) {
            // Copies only when exactly one record came back, then empties and releases the list.
            if (this.list != null && this.list.size() == 1) {
                PelviVexRefreshRoomStateInfo recData = (PelviVexRefreshRoomStateInfo) this.list.get(0);
                if (recData != null) {
                    this.State = recData.State;
                    this.Flag = recData.Flag;
                    this.MasterID = recData.MasterID;
                }
                this.list.remove(0);
                this.list = null;
            }
        }
    }

    public PelviVexRefreshRoomStateInfo(){
        State = "";
        MasterID = "";
    }


    //以下内容为数据字段的转换接口

    @Override
    public int getInfoFieldCount() {
        return 2;
    }

  
    @Override
    public BasePelviVexInfo transData(String[] szEsDetails,
                                           int iPosition) {
        int iNeedFieldCount = this.getInfoFieldCount();
        // More than two strings must remain, which covers the three reads below; at position 0 a
        // length-3 array passes.
        if (szEsDetails == null || (szEsDetails.length - iPosition) <= iNeedFieldCount)
            return null;

        PelviVexRefreshRoomStateInfo returnInfo = new PelviVexRefreshRoomStateInfo();

        int iField = iPosition;
        returnInfo.State = szEsDetails[iField++];
        returnInfo.Flag = stringToInteger(szEsDetails[iField++]);
        returnInfo.MasterID = szEsDetails[iField++];
        return returnInfo;
    }

}
