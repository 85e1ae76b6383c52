/*
 * Sends a food selection request naming the item, room, quantity and clerk, and keeps the reply.
 * selectPelviVexFood sends a six-line request with code 105. It then copies the single parsed
 * header record, including its detail list, into this object, along with the taste and clerk name
 * passed in. transData reads a five-value header and, when DataCount is positive, a block of item
 * records parsed by the inner PelviVexRecipeDetail class, 27 values apiece from a fixed position.
 */
package com.pelmezo.ktv.model.pelvivex.info;

import com.pelmezo.ktv.model.pelvivex.BasePelviVexInfo;

import java.util.ArrayList;

public class PelviVexSelectFoodInfo extends BasePelviVexInfo {

    //============服务和免费的回传值
    public int HasMultFreeItems;
    public int MultFreeCount;
    public String MultFreeItemsSetID = "";
    public String GroupID = "";
    /**
     * This is the number of item records the reply announces; transData reads them only if all of
     * them fit in info.
     */
    public int DataCount;
    /**
     * Stays null when DataCount is zero or negative, so callers must check it before iterating.
     */
    public ArrayList<PelviVexRecipeDetail> detail;

    /**
     * Filled from the sFlaver argument, not from the reply; clerkName likewise comes from the
     * caller.
     */
    public String taste = "";
    public String clerkName = "";

    /**
     * All five string arguments must be non-null, yet sFlaver and clerkName are not sent; they are
     * stored locally only after a single-record reply without error.
     */
    public void selectPelviVexFood(String FoodNo, String RoomNo, String ClerkNo, String clerkName, String sFlaver, int Quantity, int IfReFood,  boolean service){
        if(RoomNo != null && FoodNo != null && ClerkNo !=null && clerkName != null && sFlaver != null){
            // With service true, room "A01", food "F1", IfReFood 0, Quantity 2 and clerk "007",
            // the content becomes "1\r\nA01\r\nF1\r\n0\r\n2\r\n007\r\n".
            String content = (service ? 1 : 0) + "\r\n";
            content += RoomNo + "\r\n";
            content += FoodNo + "\r\n";
            content += IfReFood + "\r\n";
            content += Quantity + "\r\n";
            content += ClerkNo + "\r\n";

            getPelviVexDatabase(105, content);
        }else {
            isError = true;
            result = 0;
            stringError = "需要参数:商品ID、房台号、员工编号、员工姓名 和 口味";
        }
        // Fields, taste and clerkName are set only when no error is flagged and exactly one header
        // record was parsed; otherwise they keep earlier values.
        if(!isError){
            if(list != null && list.size() == 1){
                PelviVexSelectFoodInfo obj = (PelviVexSelectFoodInfo)list.get(0);
                if(obj != null){
                    HasMultFreeItems = obj.HasMultFreeItems;
                    MultFreeCount = obj.MultFreeCount;
                    MultFreeItemsSetID = obj.MultFreeItemsSetID;
                    GroupID = obj.GroupID;
                    DataCount = obj.DataCount;
                    taste = sFlaver;
                    this.clerkName = clerkName;
                    // detail takes the parsed record's own list rather than a new one.
                    detail = obj.detail;
                }
                list.remove(0);
                list = null;
            }
        }
    }

    @Override
    public BasePelviVexInfo transData(String[] info, int index) {
        int len = getInfoFieldCount();
        int i = index;

        // The header needs more than 5 values remaining from index; otherwise the result is null.
        if(info != null && (info.length - index) > len){
            PelviVexSelectFoodInfo tmp = new PelviVexSelectFoodInfo();
            tmp.HasMultFreeItems = stringToInteger(info[i++]);
            tmp.MultFreeCount = stringToInteger(info[i++]);
            tmp.MultFreeItemsSetID = info[i++];
            tmp.GroupID = info[i++];
            tmp.DataCount = stringToInteger(info[i++]);
            if(tmp.DataCount >0){
                PelviVexRecipeDetail base = new PelviVexRecipeDetail();
                tmp.detail = new ArrayList<PelviVexRecipeDetail>();
                // Detail records start at absolute position 9 from getStartIndex, not relative to
                // index, so the header's position does not move them.
                i = base.getStartIndex();
                int step = base.getInfoFieldCount();

                // For example, DataCount 2 gives len = 9 + 2 * 27 = 63, so info must hold at least
                // 63 entries for any detail to be parsed.
                len = i + (tmp.DataCount * step);

                // not enough data for all details: parse none
                if(len > info.length){
                    len = i;
                }

                // Each pass advances i by a full 27-value block whether or not the record parsed.
                while (i < len){
                    PelviVexRecipeDetail item = (PelviVexRecipeDetail)base.transData(info, i);
                    i += step;
                    // A record is also null when fewer than 27 values remain from its start.
                    // Such records are skipped.
                    if(item != null){
                        tmp.detail.add(item);
                    }
                }
            }
            return tmp;
        }
        return null;
    }

    @Override
    public int getInfoFieldCount() {
        return 5;
    }

    /**
     * 创建对象时，一定要有一个外部类的对象才行！
     * new PelviVexSelectFoodInfo().new PelviVexRecipeDetail()
     */
    public class PelviVexRecipeDetail extends BasePelviVexInfo {

        public String FoodNo = "";
        public String FoodName = "";
        public double Price;
        public String Flag = "";
        public int Quantity;
        public int CanDiscount;
        public String Monad = "";
        public int IfLowLimitPrice;
        public String PrintType = "";
        public int OverTimes;
        public int IfPack;
        public int IfPackChild;
        public int AutoFreed;
        public int AutoFreeCount;
        public String ParentFoodNo = "";
        public int CanReward;
        public String AutoFreeSetIDOfMutilToOne = "";
        public double LimitDisRate;
        public int SendMobileMsgWhenFree;
        public String Note = ""; //备注
        public double VipPrice;
        public int UseVipSpecialPrice;
        public int IfFlowerItem;

        @Override
        public BasePelviVexInfo transData(String[] info, int index) {
            int len = getInfoFieldCount();
            int i = index;

            if (info != null && (info.length - index) >= len){
                PelviVexRecipeDetail tmp = new PelviVexRecipeDetail();
                // Reads the first 23 values of the record in declaration order; the last 4 values
                // of each 27-value block are passed over because the caller advances by 27.
                tmp.FoodNo = info[i++];
                tmp.FoodName = info[i++];
                tmp.Price = stringToDouble(info[i++]);
                tmp.Flag = info[i++];
                tmp.Quantity = stringToInteger(info[i++]);
                tmp.CanDiscount = stringToInteger(info[i++]);
                tmp.Monad = info[i++];
                tmp.IfLowLimitPrice = stringToInteger(info[i++]);
                tmp.PrintType = info[i++];
                tmp.OverTimes = stringToInteger(info[i++]);
                tmp.IfPack = stringToInteger(info[i++]);
                tmp.IfPackChild = stringToInteger(info[i++]);
                tmp.AutoFreed = stringToInteger(info[i++]);
                tmp.AutoFreeCount = stringToInteger(info[i++]);
                tmp.ParentFoodNo = info[i++];
                tmp.CanReward = stringToInteger(info[i++]);
                tmp.AutoFreeSetIDOfMutilToOne = info[i++];
                tmp.LimitDisRate = stringToDouble(info[i++]);
                tmp.SendMobileMsgWhenFree = stringToInteger(info[i++]);
                tmp.Note = info[i++];
                tmp.VipPrice = stringToDouble(info[i++]);
                tmp.UseVipSpecialPrice = stringToInteger(info[i++]);
                tmp.IfFlowerItem = stringToInteger(info[i++]);

                return tmp;
            }
            return null;
        }

        @Override
        public int getInfoFieldCount() {
            return 27;
        }

        /**
         * Used only by the outer transData as the fixed position of the first item record in the
         * reply.
         */
        @Override
        public int getStartIndex() {
            return 9;
        }
    }
}
