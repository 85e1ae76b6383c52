/*
 * Controls the side bar. It registers the identifier "SIDEBAR" with SingleLayerManager and maps
 * five command strings to the start, pause, resume, stop and clear-screen calls of its
 * SideBarPresenter. Only start carries data: the string held by a StringCommand.
 */
package com.pelmezo.ktv.tvdisplay.manager.component;

import android.text.TextUtils;

import com.pelmezo.android.stb.tvutil.log.BaseLogger;
import com.pelmezo.ktv.tvcomponent.component.sidebar.presenter.SideBarPresenter;
import com.pelmezo.ktv.tvcomponent.component.sidebar.view.ISideBarView;
import com.pelmezo.ktv.tvdisplay.manager.TVDisplayManagerFactory;
import com.pelmezo.ktv.tvinterface.entity.command.BaseCommandInfo;
import com.pelmezo.ktv.tvinterface.entity.command.StringCommand;

import javax.inject.Inject;

public class SideBarManager extends SingleLayerManager<ISideBarView, SideBarPresenter> {
    public static final String TAG = "SideBarManager";

    @Inject
    public SideBarManager(TVDisplayManagerFactory factory, SideBarPresenter presenter) {
        super(factory, presenter, "SIDEBAR");
    }

    @Override
    public void doCommand(BaseCommandInfo commandInfo) {
        // Null input and an empty command are rejected before the switch, because switching on a
        // null String throws NullPointerException.
        if (commandInfo == null) {
            BaseLogger.error("commandInfo is null");
            return;
        }
        if (TextUtils.isEmpty(commandInfo.command)) {
            BaseLogger.error("commandInfo.command is empty");
            return;
        }
        // Fetched once from the base class and used by every branch.
        SideBarPresenter presenter = getPresenter();
        switch (commandInfo.command) {
            case "SIDEBAR_START":
                // SIDEBAR_START must arrive as a StringCommand; a command of any other type throws
                // ClassCastException here.
                presenter.start(((StringCommand) commandInfo).s);
                break;
            case "SIDEBAR_PAUSE":
                presenter.pause();
                break;
            case "SIDEBAR_RESUME":
                presenter.resume();
                break;
            case "SIDEBAR_STOP":
                presenter.stop();
                break;
            case "SIDEBAR_CLEAR":
                presenter.clearScreen();
                break;
            // Unknown command strings are only logged at debug level.
            default:
                BaseLogger.debug("no command " + commandInfo.command);
                break;
        }
    }

    @Override
    public void init() {

    }
}
