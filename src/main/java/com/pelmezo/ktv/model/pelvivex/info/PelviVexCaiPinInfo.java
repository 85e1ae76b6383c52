/*
 * Requests the item entries recorded for one room and parses each entry record. getPelviVexCaiPin
 * sends the CRLF-terminated room number with request code 190 through the inherited
 * getPelviVexDatabase. Unlike the sibling query methods, it copies nothing into this object's
 * fields afterwards. transData reads seven consecutive strings, converting the ID and quantity to
 * integers.
 */
package com.pelmezo.ktv.model.pelvivex.info;

import com.pelmezo.ktv.model.pelvivex.BasePelviVexInfo;

public class PelviVexCaiPinInfo extends BasePelviVexInfo {
    public int 	F_ID;	//	INT,	菜品编号
    public String FD_No = "";	//	STRING ,	分店编号
    public String F_Name = "";	//	STRING ,	菜品名称
    public int F_Quantity;	//	INT,	点（销售）数量
    public String F_AdsName = "";	//	STRING,	流水尾注（电子流水上显示的字符）
    public String F_InputClerk = "";	//	STRING ,	点菜员工编号
    public String F_InputTime = "";	//	STRING,	点菜时间
    public void getPelviVexCaiPin(String RoomNo)
    {
        if(RoomNo!=null)
        {
            String sendstring=RoomNo+ "\r\n";
            getPelviVexDatabase(190,sendstring);
        }
        else
        {
            isError=true;
            result=0;
            stringError="需要参数:房台号";
        }
    }

    @Override
    public BasePelviVexInfo transData(String[] datastring , int startindex) {
        int iNum=getInfoFieldCount();
        // Needs more than 10 entries from startindex (length 11 from index 0), though only seven
        // positions are read.
        if(datastring!=null&&(datastring.length-startindex)>iNum)
        {
            PelviVexCaiPinInfo info=new PelviVexCaiPinInfo();
            info.F_ID=stringToInteger(datastring[startindex++]);
            info.FD_No=datastring[startindex++];
            info.F_Name=datastring[startindex++];
            info.F_Quantity=stringToInteger(datastring[startindex++]);
            info.F_AdsName=datastring[startindex++];
            info.F_InputClerk=datastring[startindex++];
            info.F_InputTime=datastring[startindex++];
            return info;
        }
        else
        {
            return null;
        }
    }

    @Override
    public int getInfoFieldCount() {
        return 10;
    }
}
