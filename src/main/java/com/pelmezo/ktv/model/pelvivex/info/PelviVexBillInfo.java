/*
 * Fetches the bill for one room, including its item lines, and loads it into this object.
 * getPelviVexBillInfo sends the room number, clerk number and a check value with request code 109
 * through the inherited getPelviVexDatabase. It then copies the single parsed record's header
 * fields here and takes over that record's detail list. transData parses the header from fixed
 * positions, then hands each item row, at a fixed start index and stride, to the inner
 * PelviVexBillDetailInfo parser. The item loop restarts at the detail parser's start index instead
 * of continuing from where the header ended.
 */
package com.pelmezo.ktv.model.pelvivex.info;

import com.pelmezo.ktv.model.pelvivex.BasePelviVexInfo;

import java.util.ArrayList;

public class PelviVexBillInfo extends BasePelviVexInfo {
    public String ReserveClerk="";  // 订房员工号
    public String ReserveClerkDep="";// 订房员工部门名称
    public String CheckInDateTime="";// 住店时间
    public String DiscountClerk="";// 折扣伺应员工编号
    public String DiscountRate="";// 销售折扣
    public double ZuiDiXiaoFei;// 最低消费
    public double XiaoFieZongE;
    public double BuJiDiXiao; //补交最底消费
    public double DiXiaoNeiZheHouJinE;// 最低消费内折后金额
    public double ChaoChuDiXiaoJinE;//  超出最低消费金额
    public int XiaoFeiShiChang;// 消费时长
    public int RoomMoney;// 包房费金额
    public int PresentRoomMoney;// 包房费房台合量
    public int WillPayRoomMoney;// 还应付包房费
    public int  DinnerMoney;// 餐位费
    public int   PresentDinnerMoney;// 餐位费房台合量
    public int DinnerWillPayMoney;// 还应付餐位费
    public String GongGuanLeaderName="";// 公关领班姓名
    public String SettleTime="";// 结帐时间
    public int DataCount;// 当前账单中的菜品数
    public ArrayList<PelviVexBillDetailInfo> detail;
    /**
     * The request body is six CRLF-terminated lines: room number, clerk number, the check value,
     * "0", an empty line and "0". For room "A01", clerk 5 and value "x" it reads
     * "A01\r\n5\r\nx\r\n0\r\n\r\n0\r\n". Both string arguments must be non-null or no request is
     * made and the error state is set.
     */
    public void getPelviVexBillInfo(String roomNo,int clerkno,String kaoquinzhuangtaiOrPwd)
    {
        if(roomNo!=null&&kaoquinzhuangtaiOrPwd!=null)
        {
            String sendstring=roomNo+"\r\n";
            sendstring+=clerkno + "\r\n"+kaoquinzhuangtaiOrPwd + "\r\n";
            sendstring+="0"+ "\r\n";
            sendstring+="\r\n";
            sendstring+="0"+ "\r\n";
            getPelviVexDatabase(109,sendstring);
        }
        else
        {
            isError=true;
            result=0;
            stringError="需要参数:房台号 和 校验参数（员工ID或密码）";
        }
        if(!isError)
        {
            // Only a single-record result is copied; any other count leaves every field and list
            // unchanged.
            if(list!=null&&list.size()==1)
            {
                PelviVexBillInfo bili=(PelviVexBillInfo)list.get(0);
                if(bili!=null)
                {
                    ReserveClerk=bili.ReserveClerk;
                    ReserveClerkDep=bili.ReserveClerkDep;
                    CheckInDateTime=bili.CheckInDateTime;
                    DiscountClerk=bili.DiscountClerk;
                    DiscountRate=bili.DiscountRate;
                    ZuiDiXiaoFei=bili.ZuiDiXiaoFei;
                    XiaoFieZongE=bili.XiaoFieZongE;
                    BuJiDiXiao = bili.BuJiDiXiao;
                    DiXiaoNeiZheHouJinE=bili.DiXiaoNeiZheHouJinE;
                    ChaoChuDiXiaoJinE=bili.ChaoChuDiXiaoJinE;
                    XiaoFeiShiChang=bili.XiaoFeiShiChang;
                    RoomMoney=bili.RoomMoney;
                    PresentRoomMoney=bili.PresentRoomMoney;
                    WillPayRoomMoney=bili.WillPayRoomMoney;
                    DinnerMoney=bili.DinnerMoney;
                    PresentDinnerMoney=bili.PresentDinnerMoney;
                    DinnerWillPayMoney = bili.DinnerWillPayMoney;
                    GongGuanLeaderName=bili.GongGuanLeaderName;
                    SettleTime=bili.SettleTime;
                    DataCount = bili.DataCount;
                    // The item list is handed over by reference and cleared on the source record,
                    // so the discarded record no longer refers to it.
                    detail=bili.detail;
                    bili.detail=null;
                }
                list.remove(0);
                list=null;
            }
        }
    }
    @Override
    public  BasePelviVexInfo transData(String[] datastring , int startindex) {
        int iNum=getInfoFieldCount();
        // Requires more than 23 entries after startindex (length 24 from index 0), while the
        // header itself spans exactly 23 positions including the three skipped ones.
        if(datastring!=null&&(datastring.length-startindex)>iNum)
        {
            PelviVexBillInfo info=new PelviVexBillInfo();

            info.ReserveClerk=datastring[startindex++];
            info.ReserveClerkDep=datastring[startindex++];
            info.CheckInDateTime=datastring[startindex++];
           info.DiscountClerk=datastring[startindex++];
            info.DiscountRate=datastring[startindex++];
            info.ZuiDiXiaoFei=stringToDouble(datastring[startindex++]);
            info.XiaoFieZongE=stringToDouble(datastring[startindex++]);
            info.BuJiDiXiao = stringToDouble(datastring[startindex++]);
            info.DiXiaoNeiZheHouJinE=stringToDouble(datastring[startindex++]);
            info.ChaoChuDiXiaoJinE=stringToDouble(datastring[startindex++]);
            info.XiaoFeiShiChang=stringToInteger(datastring[startindex++]);
            info.RoomMoney=stringToInteger(datastring[startindex++]);
            info.PresentRoomMoney=stringToInteger(datastring[startindex++]);
            info.WillPayRoomMoney=stringToInteger(datastring[startindex++]);
            info.DinnerMoney=stringToInteger(datastring[startindex++]);
            info.PresentDinnerMoney=stringToInteger(datastring[startindex++]);
            info.DinnerWillPayMoney = stringToInteger(datastring[startindex++]);
            info.GongGuanLeaderName=datastring[startindex++];
            info.SettleTime=datastring[startindex++];
            // three fields skipped before the item count
            startindex++;
            startindex++;
            startindex++;
            // Counting from startindex s, the item count is read at s + 22, the last of the 23
            // header positions.
            info.DataCount=stringToInteger(datastring[startindex++]);
            // A count of zero or less leaves detail null rather than an empty list.
            if(info.DataCount>0)
            {
                PelviVexBillDetailInfo detailinfo=new PelviVexBillDetailInfo();
                info.detail=new ArrayList<PelviVexBillDetailInfo>();
                // Item rows are located from the detail parser's fixed start index 27, not from
                // the position reached in the header.
                startindex = detailinfo.getStartIndex();
                iNum=detailinfo.getInfoFieldCount();
                // Example: DataCount 2 with stride 16 gives maxd 27 + 2 * 16 = 59, so rows are
                // read at 27 and 43. If the array is shorter than maxd, maxd falls back to 27 and
                // the loop adds no rows at all rather than a partial set.
                int maxd = startindex + info.DataCount * iNum;
                if (maxd > datastring.length)
                {
                    maxd = startindex;
                }
                PelviVexBillDetailInfo sinfo;
                for (; startindex < maxd; startindex += iNum)
                {
                    // A row whose parse returns null is skipped; because the row parser needs more
                    // than 16 entries left, an array of length exactly 59 drops the row at 43,
                    // which has only 16 left.
                    sinfo = (PelviVexBillDetailInfo)detailinfo.transData(datastring, startindex);
                    if (sinfo != null)
                    {
                        info.detail.add(sinfo);
                    }
                }
            }
            return info;
        }
        else
        {
            return null;
        }
    }

    @Override
    public int getInfoFieldCount() {
        return 23;
    }
    /**
     * This is an inner class, so each instance belongs to an enclosing PelviVexBillInfo, and rows
     * parsed here share that same enclosing instance.
     */
    public class PelviVexBillDetailInfo extends BasePelviVexInfo
    {
        public String FoodName="";
        public double Price;
        public int Quantity;
        public String Monad="";
        public String Flag="";
        public double DisRate;
        public int PackChildFlag;
        public int ReturnFlag;
        public String InputClerk="";
        public String InputTime="";
        public String FreeClerk="";
        public String Comment="";
        @Override
        public  BasePelviVexInfo transData(String[] datastring , int startindex) {
            int iNum=getInfoFieldCount();
            // Needs more than 16 entries from startindex, the same 16 the outer loop uses as its
            // stride, while 12 positions are read here; the rest of each stride is not stored.
            if(datastring!=null&&(datastring.length-startindex)>iNum)
            {
                PelviVexBillDetailInfo info=new PelviVexBillDetailInfo();
                info.FoodName=datastring[startindex++];
                info.Price=stringToDouble(datastring[startindex++]);
                info.Quantity=stringToInteger(datastring[startindex++]);
                info.Monad=datastring[startindex++];
                info.Flag=datastring[startindex++];
                info.DisRate=stringToDouble(datastring[startindex++]);
                info.PackChildFlag=stringToInteger(datastring[startindex++]);
                info.ReturnFlag=stringToInteger(datastring[startindex++]);
                info.InputClerk=datastring[startindex++];
                info.InputTime=datastring[startindex++];
                info.FreeClerk=datastring[startindex++];
                info.Comment=datastring[startindex++];
                return info;
            }
            else
            {
                return null;
            }
        }
        @Override
        public int getStartIndex()
        {
            // Fixed absolute index of the first item row in the response array, used by the outer
            // transData.
            return 27;
        }
        @Override
        public int getInfoFieldCount() {
            // Stride between item rows in the outer loop and the threshold in this parser's guard.
            return 16;
        }
    }

}
