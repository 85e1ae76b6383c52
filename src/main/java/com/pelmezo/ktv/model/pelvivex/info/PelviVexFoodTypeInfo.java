/*
 * Requests the dish category list with command 103 and parses each reply record into number, name,
 * level and parent number. The request needs employee and room. transData(String[], int) reads
 * four consecutive elements but first requires more than getInfoFieldCount() of them to remain.
 */
package com.pelmezo.ktv.model.pelvivex.info;

import com.pelmezo.ktv.model.pelvivex.BasePelviVexInfo;

/**
 * 菜品分类
 */
public class PelviVexFoodTypeInfo extends BasePelviVexInfo {
    //1:菜类编号(树型编号)
    public String FoodTypeNo = "";
    //2:菜类名称
    public String FoodTypeName = "";
    //3:分类层级
    public int FoodLeveL;
    //4:上级编号
    public String BigTypeNo = "";


    /**
     * 103 获取菜类列表
     *
     * @param szEmpNo
     * @param szRoomNo
     * @param bReturnImg
     */
    public void getPelviVexFoodType(String szEmpNo, String szRoomNo, boolean bReturnImg) {
        if (null == szEmpNo || null == szRoomNo) {
            isError = true;
            result = 0;
            stringError = "需要参数:员工编号 和 房台号";
            return;
        }
        // Eight CRLF-terminated fields: the image flag as 1 or 0, the fixed text 10000, 0,
        // employee, an empty field, 2, another empty field, and the room.
        getPelviVexDatabase(103, (bReturnImg ? 1 : 0) + "\r\n" + "10000"
                + "\r\n" + 0 + "\r\n" + szEmpNo + "\r\n" + "\r\n" + 2 + "\r\n" + "\r\n" + szRoomNo + "\r\n");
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
        // At least eight elements must remain from startIndex, because 7 is compared strictly.
        // With startIndex 3 the array needs length 11 or more, and only indices 3 to 6 are read;
        // otherwise null is returned.
        if (null != strList && strList.length - startIndex > needLen) {
            PelviVexFoodTypeInfo info = new PelviVexFoodTypeInfo();
            //1
            info.FoodTypeNo = strList[startIndex++];
            //2
            info.FoodTypeName = strList[startIndex++];
            //3
            info.FoodLeveL = stringToInteger(strList[startIndex++]);
            //4
            info.BigTypeNo = strList[startIndex];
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
        return 7;
    }

}
