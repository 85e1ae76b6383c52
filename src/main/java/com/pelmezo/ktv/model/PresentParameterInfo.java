/*
 * Holds four limits on staff and money when presenting; it has no struct annotations, so it is a
 * plain value holder.
 */
package com.pelmezo.ktv.model;

/**
 * 赠送时赠送人员或赠送金额限制
 */

public class PresentParameterInfo extends StbBaseInfo {
    public int nPresentWaiterQuantity;
    public float fPresentWaiterMoney;
    public int nPresentSumDrinkQuantity;
    public float fPresentRoomMoney;

    public PresentParameterInfo() {
        nPresentWaiterQuantity = 0;
        fPresentWaiterMoney = 0.0f;
        nPresentSumDrinkQuantity = 0;
        fPresentRoomMoney = 0.0f;
    }

}
