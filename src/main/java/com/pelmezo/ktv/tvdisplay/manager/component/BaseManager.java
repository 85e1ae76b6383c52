/*
 * Base for the component managers that run drawing commands on one screen. A subclass gets its
 * screen through setDisplayFlag and reaches that screen's TVDisplayManager through
 * getDisplayManager, which asks the shared factory on each call. init and doCommand are left to
 * each subclass, and onUnbind does nothing unless overridden.
 */
package com.pelmezo.ktv.tvdisplay.manager.component;

import android.text.TextUtils;

import com.pelmezo.android.stb.tvutil.log.BaseLogger;
import com.pelmezo.ktv.tvdisplay.manager.TVDisplayManager;
import com.pelmezo.ktv.tvdisplay.manager.TVDisplayManagerFactory;
import com.pelmezo.ktv.tvinterface.entity.command.BaseCommandInfo;

public abstract class BaseManager {
    public TVDisplayManagerFactory displayManagerFactory;
    /**
     * Null until setDisplayFlag runs; the factory hands out the TV manager for a null flag.
     */
    public String displayFlag = null;

    public BaseManager(TVDisplayManagerFactory displayManagerFactory) {
        this.displayManagerFactory = displayManagerFactory;
    }

    public TVDisplayManager getDisplayManager(){
        return displayManagerFactory.getDisplayManager(displayFlag);
    }

    public abstract void init();

    public void onUnbind() {}

    /**
     * An empty flag is stored as "DISPLAY_TV" and logged, so displayFlag is never empty after this
     * call.
     */
    public void setDisplayFlag(String displayFlag){
        if (TextUtils.isEmpty(displayFlag)){
            this.displayFlag = "DISPLAY_TV";
            BaseLogger.error("setDisplayFlag but is empty!");
            return;
        }
        this.displayFlag = displayFlag;
        BaseLogger.debug("set displayFlag:" + displayFlag);
    }

    public abstract void doCommand(BaseCommandInfo info);
}
