/*
 * Requests one page of dishes with command 104 and turns each reply record into a
 * PelviVexFoodListInfo with twelve fields. getPelviVexFoodList checks its four string arguments
 * and writes a thirteen-field CRLF body that mixes them with fixed values. transData(String[],
 * int) then reads consecutive elements from startIndex, converting the price with stringToDouble
 * and the three flags with stringToInteger.
 */
package com.pelmezo.ktv.model.pelvivex.info;

import com.pelmezo.ktv.model.pelvivex.BasePelviVexInfo;

/**
 * 菜品列表
 */
public class PelviVexFoodListInfo extends BasePelviVexInfo {
    //1:菜品编号
    public String szRecipeID = "";
    //2:菜品名称(中文)
    public String szRecipeName = "";
    //3:拼音码
    public String szRecipeNameEg = "";
    //4:价格
    public double ftRecipePrice;
    //5:单位
    public String szRecipeUnit = "";
    //6:规格
    public String szRecipeStand = "";
    //7:优惠限制
    public int btLimitFree;
    //8:是否是套餐
    public int btIsTaoCan;
    //9:是否是鲜花
    public int btIsFlower;
    //10:附加信息1
    public String szAddInfo1 = "";
    //11:附加信息2
    public String szAddInfo2 = "";
    //12:图片修改时间
    public String FoodImageModifyTime = "";

    /**
     * 104 获取菜品列表
     *
     * @param szFoodNo
     * @param szSearchTag
     * @param szEmpNo
     * @param szRoomNo
     * @param btCount
     * @param btPage
     * @param bReturnImg
     */
    public void getPelviVexFoodList(String szFoodNo, String szSearchTag, String szEmpNo, String szRoomNo, int btCount, int btPage, boolean bReturnImg) {
        if (null == szFoodNo || null == szSearchTag || null == szEmpNo || null == szRoomNo) {
            isError = true;
            result = 0;
            stringError = "需要参数:类别ID、拼音、员工编号 和 房台号";
            return;
        }
        // With bReturnImg true, food type "01", page 1, count 20, employee E and room R, the body
        // is 1, 01, 1, 0, 0, E, 0, 20, R, 0, 1, 2 and the search tag, each ended by CRLF. The
        // constant fields are sent as literal digits.
        getPelviVexDatabase(104, (bReturnImg ? 1 : 0) + "\r\n" + szFoodNo + "\r\n" + btPage + "\r\n" + 0 + "\r\n"
                + 0 + "\r\n" + szEmpNo + "\r\n"
                + 0 + "\r\n" + btCount + "\r\n" + szRoomNo + "\r\n" + 0 + "\r\n" + 1 + "\r\n" + 2 + "\r\n" + szSearchTag + "\r\n");
    }


    /**
     * 根据命令分割后的信息,赋给相对应的参数(只用作字符串数组中的一个元素),若不符合长度,返回null
     *
     * @param strList
     * @param startIndex
     * @return
     */
    @Override
    public BasePelviVexInfo transData(String[] strList, int startIndex) {
        int needLen = getInfoFieldCount();
        // The guard needs more than getInfoFieldCount() elements left, so at least 17 from
        // startIndex, although only the twelve at startIndex through startIndex+11 are read. For
        // example, startIndex 2 needs an array of length 19 or more; shorter input or a null array
        // yields null.
        if (null != strList && strList.length - startIndex > needLen) {
            PelviVexFoodListInfo info = new PelviVexFoodListInfo();
            //1
            info.szRecipeID = strList[startIndex++];
            //2
            info.szRecipeName = strList[startIndex++];
            //3
            info.szRecipeNameEg = strList[startIndex++];
            //4
            info.ftRecipePrice = stringToDouble(strList[startIndex++]);
            //5
            info.szRecipeUnit = strList[startIndex++];
            //6
            info.szRecipeStand = strList[startIndex++];
            //7
            info.btLimitFree = stringToInteger(strList[startIndex++]);
            //8
            info.btIsTaoCan = stringToInteger(strList[startIndex++]);
            //9
            info.btIsFlower = stringToInteger(strList[startIndex++]);
            //10
            info.szAddInfo1 = strList[startIndex++];
            //11
            info.szAddInfo2 = strList[startIndex++];
            //12
            info.FoodImageModifyTime = strList[startIndex];
            return info;
        }

        return null;
    }

    /**
     * 返回字段数
     *
     * @return
     */
    @Override
    public int getInfoFieldCount() {
        // Used by transData(String[], int) as its length threshold, compared strictly.
        return 16;
    }

}
