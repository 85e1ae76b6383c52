/*
 * Holds one survey type with its name and up to five result names, each a 20-byte text. Each byte
 * array is paired with a String field that has no struct annotation.
 */
package com.pelmezo.ktv.model;

import com.pelmezo.ktv.thunderndk.thunderapi.TDDatabaseEx;
import com.pelmezo.ktv.thunderndk.thunderapi.TDStructInfo;

import struct.StbStructClass;
import struct.StbStructField;

@StbStructClass()
public class AllSurveyTypesOrResultsInfo extends StbBaseInfo {

    @StbStructField(order = 0)
    public int dwSurveyTypeID;

    @StbStructField(order = 1)
    public byte[] szSurveyTypeName = new byte[20];/*问卷名称*/
    /**
     * This is not a struct field. Nothing in this class sets it, and toString prints the byte
     * array instead.
     */
    public String mSurveyTypeName;

    @StbStructField(order = 2)
    public byte[] FirstResultsName = new byte[20];/*第一个问卷结果名称*/
    public String mFirstResultName;

    @StbStructField(order = 3)
    public byte[] SecondResultsName = new byte[20];/*第二个问卷结果名称*/
    public String mSecondResultName;

    @StbStructField(order = 4)
    public byte[] ThirdResultsName = new byte[20];/*第三个问卷结果名称*/
    public String mThirdResultName;

    @StbStructField(order = 5)
    public byte[] FourthResultsName = new byte[20];/*第四个问卷结果名称*/
    public String mFourthResultName;

    @StbStructField(order = 6)
    public byte[] FifthResultsName = new byte[20];/*第五个问卷结果名称*/
    public String mFifthResultName;

    /**
     * Plain int with no struct annotation, so it sits outside the order 0 to 6 layout. toString
     * leaves it out.
     */
    public int mResultsNameId;

    /**
     * Looks up the size under StructType.SurveyTypeInfo.
     */
    public int getUnitSize() {
        return TDDatabaseEx.getUnitSizeByType(TDStructInfo.StructType.SurveyTypeInfo);
    }



    @Override
    public String toString() {
        // Decodes all six byte arrays with byteToString. The String mirror fields are not used
        // here.
        return "AllSurveyTypesOrResultsInfo{" +
                ", dwSurveyTypeID=" + dwSurveyTypeID +
                ", szSurveyTypeName=" + byteToString(szSurveyTypeName) +
                ", FirstResultsName=" + byteToString(FirstResultsName) +
                ", SecondResultsName=" + byteToString(SecondResultsName) +
                ", ThirdResultsName=" + byteToString(ThirdResultsName) +
                ", FourthResultsName=" + byteToString(FourthResultsName) +
                ", FifthResultsName=" + byteToString(FifthResultsName) +
                '}';
    }
}
