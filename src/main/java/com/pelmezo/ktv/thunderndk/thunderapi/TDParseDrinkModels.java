/*
 * Reads arrays of recipe, payment and consumption model objects out of a TDDatabase through native
 * parsers. Each get* method first asks TDDatabaseEx.getUnitSizeByType for the record size of a
 * TDStructInfo.StructType. It then passes the database, that size and the caller's start and
 * length to the matching native parser and returns the parser's array. init runs a series of
 * native setup routines, beginning with native_init.
 */
package com.pelmezo.ktv.thunderndk.thunderapi;

import com.pelmezo.ktv.model.ConsumeInfo;
import com.pelmezo.ktv.model.PayRecipeInfo;
import com.pelmezo.ktv.model.RecipeChannelsInfo;
import com.pelmezo.ktv.model.RecipeInfo;
import com.pelmezo.ktv.model.RecipeTypesInfo;
import com.pelmezo.ktv.model.RecipefeeInfo;
import com.pelmezo.ktv.model.RecipesForMemberInfo;
import com.pelmezo.ktv.model.TaoCanOrPeiSongDetailsInfo;

public class TDParseDrinkModels {
    /**
     * Unlike the other parsers, returns a single String and takes no size or range arguments.
     */
    public static native String parseTastesDatabase(TDDatabase db);

    /**
     * The array parsers share one signature: the database, the size of one record as returned by
     * getUnitSizeByType, and the start and length forwarded unchanged from the getters.
     */
    public static native RecipeChannelsInfo[] parseRecipeChannelsInfoWithDatabase(TDDatabase db, int unitSize, int startIndex, int length);

    public static native RecipeTypesInfo[] parseRecipeTypesInfoWithDatabase(TDDatabase db, int unitSize, int startIndex, int length);

    public static native RecipesForMemberInfo[] parseRecipesForMemberInfoWithDatabase(TDDatabase db, int unitSize, int startIndex, int length);

    public static native TaoCanOrPeiSongDetailsInfo[] parseTaoCanOrPeiSongDetailsInfoWithDatabase(TDDatabase db, int unitSize, int startIndex, int length);

    public static native RecipefeeInfo[] parseRecipefeeInfoWithDatabase(TDDatabase db, int unitSize, int startIndex, int length);

    public static native PayRecipeInfo[] parsePayRecipeInfoWithDatabase(TDDatabase db, int unitSize, int startIndex, int length);

    public static native RecipeInfo[] parseRecipeInfoWithDatabase(TDDatabase db, int unitSize, int startIndex, int length);

    public static native ConsumeInfo[] parseConsumeInfoWithDatabase(TDDatabase db, int unitSize, int startIndex, int length);


    /**
     * Native setup routines; init calls most of them, each after native_init.
     */
    public static native void native_recipe_types_init();

    public static native void native_recipe_member_init();

    public static native void native_tc_or_ps_init();

    public static native void native_shopcar_jiesuan_init();

    public static native void native_shopcar_pay_init();

    public static native void native_recipe_init();

    public static native void native_consume_init();


    public static native void native_init();


    /**
     * Calls native_init before the six model routines. Every call is unconditional, and no result
     * is returned or checked, so a failing routine does not stop the ones after it.
     */
    public static void init() {

        native_init();//TastesInfo

        native_recipe_types_init();//基本信息 食物种类初始化

        native_recipe_member_init();//会员点餐结构

        native_tc_or_ps_init();//套餐或配送

        native_shopcar_jiesuan_init();//购物车结算

        native_shopcar_pay_init();//支付费用列表

        native_recipe_init();//历史记录
    }

    public static ConsumeInfo[] getConsumeInfo(TDDatabase db, int start, int length) {
        int unitSize = TDDatabaseEx.getUnitSizeByType(TDStructInfo.StructType.PayRecipeInfo);
        return parseConsumeInfoWithDatabase(db, unitSize, start, length);
    }

    public static PayRecipeInfo[] getPayRecipeInfo(TDDatabase db, int start, int length) {
        // The unit size is looked up again on every call rather than stored, so each fetch makes
        // one TDDatabaseEx lookup plus one native parse.
        int unitSize = TDDatabaseEx.getUnitSizeByType(TDStructInfo.StructType.PayRecipeInfo);
        return parsePayRecipeInfoWithDatabase(db, unitSize, start, length);
    }

    public static RecipeChannelsInfo[] getRecipeChannelsInfo(TDDatabase db, int start, int length) {
        // For example, getRecipeChannelsInfo(db, 10, 5) passes db, the RecipeChannelsInfo record
        // size, 10 and 5 to the native parser.
        int unitSize = TDDatabaseEx.getUnitSizeByType(TDStructInfo.StructType.RecipeChannelsInfo);
        return parseRecipeChannelsInfoWithDatabase(db, unitSize, start, length);
    }

    public static RecipeInfo[] getRecipeInfo(TDDatabase db, int start, int length) {
        int unitSize = TDDatabaseEx.getUnitSizeByType(TDStructInfo.StructType.RecipeInfo);
        return parseRecipeInfoWithDatabase(db, unitSize, start, length);
    }

    public static RecipeTypesInfo[] getRecipeTypesInfo(TDDatabase db, int start, int length) {
        int unitSize = TDDatabaseEx.getUnitSizeByType(TDStructInfo.StructType.RecipeTypesInfo);
        return parseRecipeTypesInfoWithDatabase(db, unitSize, start, length);
    }

    public static RecipefeeInfo[] getRecipefeeInfo(TDDatabase db, int start, int length) {
        int unitSize = TDDatabaseEx.getUnitSizeByType(TDStructInfo.StructType.RecipefeeInfo);
        return parseRecipefeeInfoWithDatabase(db, unitSize, start, length);
    }

    public static RecipesForMemberInfo[] getRecipesForMemberInfo(TDDatabase db, int start, int length) {
        int unitSize = TDDatabaseEx.getUnitSizeByType(TDStructInfo.StructType.RecipesForMemberInfo);
        return parseRecipesForMemberInfoWithDatabase(db, unitSize, start, length);
    }

    public static TaoCanOrPeiSongDetailsInfo[] getTaoCanOrPeiSongDetailsInfo(TDDatabase db, int start, int length) {
        int unitSize = TDDatabaseEx.getUnitSizeByType(TDStructInfo.StructType.TaoCanOrPeiSongDetailsInfo);
        return parseTaoCanOrPeiSongDetailsInfoWithDatabase(db, unitSize, start, length);
    }
}
