/*
 * Party modes, each tied to a fixed string key held in partyModel.
 */
package com.pelmezo.lib_common.enums;

import java.io.Serializable;

/**
 * @describe: 聚会模式
 */
public enum PartyModelEnum implements Serializable {

    ELECTRONIC_MUSIC("electronic_music"),         //电音
    QUIET_BAR("quiet_bar"),                       //静吧
    BIRTHDAY("birthday"),                         //生日
    PROPOSE("propose"),                           //求婚
    /**
     * Its key is the uppercase "XIU", unlike the lowercase keys above, so case-sensitive matching
     * must use it as written.
     */
    XIU("XIU");                                   //电音xiu

    public final String partyModel;

    PartyModelEnum(String partyModel) {
        this.partyModel = partyModel;
    }

}
