/*
 * Routes inform commands to an InformPresenter. doCommand rejects a null command or an empty
 * command name, then sends "INFORM_START" to showInform and "MARQUEE_STOP" to stopInform, and only
 * logs any other name. showInform forwards only InformCommand instances. A static slot holds a
 * draw callback shared by all instances.
 */
package com.pelmezo.ktv.tvdisplay.manager.component;

import android.text.TextUtils;

import com.pelmezo.android.stb.tvutil.log.BaseLogger;
import com.pelmezo.ktv.tvcomponent.component.inform.presenter.InformPresenter;
import com.pelmezo.ktv.tvcomponent.component.inform.view.IInformView;
import com.pelmezo.ktv.tvdisplay.manager.TVDisplayManagerFactory;
import com.pelmezo.ktv.tvinterface.entity.ICommonDrawCallback;
import com.pelmezo.ktv.tvinterface.entity.command.BaseCommandInfo;
import com.pelmezo.ktv.tvinterface.entity.command.InformCommand;

import javax.inject.Inject;

public class InformManager extends SingleLayerManager<IInformView, InformPresenter> {

    /**
     * Static, so one value is shared by every InformManager and outlives any single instance; each
     * setDrawCallback call overwrites the previous callback.
     */
    public static ICommonDrawCallback commonDrawCallback;

    @Inject
    public InformManager(TVDisplayManagerFactory tvDisplayManager, InformPresenter presenter) {
        super(tvDisplayManager, presenter, "INFORM");
    }

    public static void setDrawCallback(ICommonDrawCallback callback) {
        commonDrawCallback = callback;
    }

    @Override
    public void init() {
    }

    @Override
    public void doCommand(BaseCommandInfo commandInfo) {
        if (commandInfo == null) {
            BaseLogger.error("commandInfo is null");
            return;
        }

        // Both null and "" stop here, so the switch never receives a null string; switching on a
        // null String would throw NullPointerException.
        if (TextUtils.isEmpty(commandInfo.command)) {
            BaseLogger.error("commandInfo.command is empty");
            return;
        }

        switch (commandInfo.command) {
            case "INFORM_START":
                showInform(commandInfo);
                break;
            case "MARQUEE_STOP":
                stopInform();
                break;
            default:
                BaseLogger.debug("no command " + commandInfo.command);
                break;
        }
    }

    private void showInform(BaseCommandInfo commandInfo) {
        // A command named INFORM_START whose object is not an InformCommand is dropped without any
        // log entry.
        if (commandInfo instanceof InformCommand) {
            InformCommand informCommand = (InformCommand) commandInfo;
            BaseLogger.debug("thread " + Thread.currentThread().getId() + "："+ Thread.currentThread().getName());
            getPresenter().showInform(informCommand);
        }
    }

    public void stopInform() {
        getPresenter().stopInform();
    }
}
