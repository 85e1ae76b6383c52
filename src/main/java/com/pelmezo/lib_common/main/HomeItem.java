/*
 * Groups a list of Card objects under an int itemType; Metro.ScreenOrientation keeps a list of
 * these as the home page. Accessors only pass values through.
 */
package com.pelmezo.lib_common.main;

import com.pelmezo.lib_common.INonObscured;

import java.util.List;

//首页UI节点定义
public class HomeItem implements INonObscured {
    public int itemType;
    public List<Card> cardArr;

    public List<Card> getCardArr() {
        return cardArr;
    }

    public int getItemType() {
        return itemType;
    }

    public void setCardArr(List<Card> cardArr) {
        this.cardArr = cardArr;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }
}
