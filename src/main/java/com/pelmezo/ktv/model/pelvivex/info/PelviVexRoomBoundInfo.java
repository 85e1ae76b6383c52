/*
 * Parses one reply record of twelve CRLF-separated values describing a room binding, and sends the
 * binding request for a set-top box IP. boundPelviVexRoom builds a request string and passes it
 * with request number 100 to the inherited getPelviVexDatabase; transData turns the split reply
 * into a new instance. When exactly one record comes back, its values are copied into this
 * object's own fields and the inherited list is dropped, so callers read the result straight from
 * the fields.
 */
package com.pelmezo.ktv.model.pelvivex.info;

import com.pelmezo.ktv.model.pelvivex.BasePelviVexInfo;

import java.util.ArrayList;

/*
* 功  能  绑定和获取房号(消费文件)
*/
public class PelviVexRoomBoundInfo extends BasePelviVexInfo {
    //房号
    public String RoomNo = "";
    //机顶盒IP
    public String RoomIP = "";
    //房台类型
    public int RoomType;
    //0=不打印小票
    //1=打印在房间(音控)
    //2=打印在大厅(音控)
    //3=打印在吧台(音控)
    //4=打印在沙发(音控)
    public int PrintLocate;
    //房间价格号码(通道les文件)
    public int PriceID;
    //酒店编号
    public String ClerkNo = "";
    //酒店名称
    public String ClerkName = "";
    //酒店服务端口
    public int RoomSrvPort;
    //0结帐无金额输入框
    //1结帐有金额输入框
    public int RoomMoneyMode;

    //中心图片显示间隔时间(分)
    public int CenterPicBetweenMinute;
    //广告图片等待时间(分)
    public int ADPicWaitMinute;
    //广告图片显示间隔时间(分)
    public int ADPicBetweenMinute;

    @Override
    public int getInfoFieldCount() {
        return 12;
    }

    /**
     * Always reports one record, whatever the reply contains.
     */
    @Override
    public int getTotal(String[] sData) {
        return 1;
    }

    /**
     * Reads the twelve fields in fixed order from iStartIndex; text fields are kept as-is and
     * numeric ones go through stringToInteger.
     */
    @Override
    public BasePelviVexInfo transData(String[] s, int iStartIndex) {
        int iTotalSize = getInfoFieldCount();
        // The remaining length must be at least getInfoFieldCount(); for example, a 12-element
        // array with iStartIndex 0 passes (12 >= 12), while iStartIndex 1 leaves 11 and returns
        // null.
        if (s.length - iStartIndex >= iTotalSize) {
            int i = iStartIndex;
            PelviVexRoomBoundInfo soyoInfo = new PelviVexRoomBoundInfo();
            soyoInfo.RoomNo = s[i++];
            soyoInfo.RoomIP = s[i++];
            soyoInfo.RoomType = stringToInteger(s[i++]);
            soyoInfo.PrintLocate = stringToInteger(s[i++]);
            soyoInfo.PriceID = stringToInteger(s[i++]);
            soyoInfo.ClerkNo = s[i++];
            soyoInfo.ClerkName = s[i++];
            soyoInfo.RoomSrvPort = stringToInteger(s[i++]);
            soyoInfo.RoomMoneyMode = stringToInteger(s[i++]);
            soyoInfo.CenterPicBetweenMinute = stringToInteger(s[i++]);
            soyoInfo.ADPicWaitMinute = stringToInteger(s[i++]);
            soyoInfo.ADPicBetweenMinute = stringToInteger(s[i++]);
            return soyoInfo;
        }
        return null;
    }

    /* 绑定和获取房号(消费文件)
            * IN 机顶盒IP
                 分配的房号
            * OUT 错误信息
     */
    public void boundPelviVexRoom(String ip) {
        if (ip != null) {
            // The request starts with an empty line, then the IP, then a 0 and four further empty
            // lines, each ending in CRLF.
            String strPackage = "\r\n" + ip + "\r\n";
            strPackage += "0\r\n\r\n\r\n\r\n\r\n";
            getPelviVexDatabase(100, strPackage);
        } else {
            // A null IP skips the request entirely and sets the inherited error state, so the copy
            // step below is skipped too.
            isError = true;
            result = 0;
            stringError = "需要参数:机顶盒IP";
        }
        // The copy runs only when the call left no error and a list of exactly one record; any
        // other size leaves list untouched.
        if (!isError && list != null) {
            if (list.size() == 1) {
                PelviVexRoomBoundInfo info = (PelviVexRoomBoundInfo) list.get(0);
                if (info != null) {
                    RoomNo = info.RoomNo;
                    RoomIP = info.RoomIP;
                    RoomType = info.RoomType;
                    PrintLocate = info.PrintLocate;
                    PriceID = info.PriceID;
                    ClerkNo = info.ClerkNo;
                    ClerkName = info.ClerkName;
                    RoomSrvPort = info.RoomSrvPort;
                    RoomMoneyMode = info.RoomMoneyMode;
                    CenterPicBetweenMinute = info.CenterPicBetweenMinute;
                    ADPicWaitMinute = info.ADPicWaitMinute;
                    ADPicBetweenMinute = info.ADPicBetweenMinute;
                }
                // After copying, the record is removed and list set to null, so the data lives
                // only in this object's fields.
                list.remove(0);
                list = null;
            }
        }
    }
}
