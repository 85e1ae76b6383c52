/*
 * Holds one TVDisplayManager per screen, both built in the constructor with the flags "DISPLAY_TV"
 * and "DISPLAY_THIRD", and returns one by flag. An empty flag is logged, and any flag other than
 * "DISPLAY_THIRD" gets the TV manager, so a manager is returned for every flag.
 */
package com.pelmezo.ktv.tvdisplay.manager;

import android.content.Context;
import android.text.TextUtils;

import com.pelmezo.android.stb.tvutil.log.BaseLogger;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * As a singleton, every injected user shares these two managers and their views.
 */
@Singleton
public class TVDisplayManagerFactory {

    public Context mContext;
    public TVDisplayManager displayManagerTV;
    public TVDisplayManager displayManagerThird;

    @Inject
    public TVDisplayManagerFactory(Context context){
        this.mContext = context;
        displayManagerTV = new TVDisplayManager(mContext, "DISPLAY_TV");
        displayManagerThird = new TVDisplayManager(mContext, "DISPLAY_THIRD");
    }

    public TVDisplayManager getDisplayManager(String displayFlag){
        if (TextUtils.isEmpty(displayFlag)){
            BaseLogger.error("Error! getDisplayManager but displayFlag is empty!");
            return displayManagerTV;
        }
        switch (displayFlag){
            case "DISPLAY_THIRD":
                return displayManagerThird;
            case "DISPLAY_TV":
            default:
                return displayManagerTV;
        }
    }
}
