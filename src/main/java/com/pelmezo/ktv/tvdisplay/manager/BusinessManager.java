/*
 * Contract for per-display business logic. An implementation is bound to a display flag by
 * onCreate and initialized once from layer configuration. It shows or dismisses the presentation
 * and accepts commands either as raw strings or as parsed BaseCommandInfo objects. It also exposes
 * getters for the component managers that callers use directly.
 */
package com.pelmezo.ktv.tvdisplay.manager;

import android.view.Display;

import com.pelmezo.ktv.tvcomponent.interfaces.IPlayerRegister;
import com.pelmezo.ktv.tvcomponent.interfaces.IScoreManager;
import com.pelmezo.ktv.tvdisplay.manager.component.ImitationManager;
import com.pelmezo.ktv.tvdisplay.manager.component.PAGManager;
import com.pelmezo.ktv.tvdisplay.manager.component.ScoreGameManager;
import com.pelmezo.ktv.tvdisplay.manager.component.SongListManager;
import com.pelmezo.ktv.tvinterface.entity.ICommonDrawCallback;
import com.pelmezo.ktv.tvinterface.entity.command.BaseCommandInfo;
import com.pelmezo.ktv.tvinterface.entity.layer.DisplayLayersInfo;

public interface BusinessManager {
    /**
     * In BusinessManagerImpl, onCreate must come before init and the presentation methods, because
     * they use the display manager it selects.
     */
    void onCreate(String displayFlag);

    IPlayerRegister getPlayer();

    void dismissPresentation();

    void showPresentation();

    void showTVViews(Display display);

    boolean init(DisplayLayersInfo info);

    boolean isInit();

    void setCommonDrawCallback(ICommonDrawCallback commonDrawCallback);

    void doCommand(String command);

    IScoreManager getScoreManager();

    SongListManager getSongListManager();

    PAGManager getPagManager();

    ImitationManager getImitationManager();

    ScoreGameManager getScoreGameManager();

    void onUnbind();

    void doCommand(BaseCommandInfo commandInfo);
}
