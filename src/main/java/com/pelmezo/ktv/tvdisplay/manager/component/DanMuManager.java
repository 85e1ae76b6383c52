/*
 * Runs barrage-layer commands. The constructor binds a DanMuPresenter to the "BARRAGE" layer
 * through SingleLayerManager. doCommand routes each command by its string name either to the
 * presenter's caicai display or to its gift display. A command whose object is not the subtype
 * that name expects is dropped without a log.
 */
package com.pelmezo.ktv.tvdisplay.manager.component;

import android.text.TextUtils;

import com.pelmezo.android.stb.tvutil.log.BaseLogger;
import com.pelmezo.ktv.tvcomponent.component.danmuku.IDanMuParentView;
import com.pelmezo.ktv.tvcomponent.component.danmuku.presenter.DanMuPresenter;
import com.pelmezo.ktv.tvdisplay.manager.TVDisplayManagerFactory;
import com.pelmezo.ktv.tvinterface.entity.command.BarrageCommand;
import com.pelmezo.ktv.tvinterface.entity.command.BaseCommandInfo;
import com.pelmezo.ktv.tvinterface.entity.command.StringCommand;

import javax.inject.Inject;

/**
 * 弹幕 ( 好彩头+礼物特效 ) 的命令执行类
 */
public class DanMuManager extends SingleLayerManager<IDanMuParentView, DanMuPresenter> {

    @Inject
    public DanMuManager(TVDisplayManagerFactory tvDisplayManager, DanMuPresenter danMuPresenter) {
        super(tvDisplayManager, danMuPresenter, "BARRAGE");
    }


    @Override
    public void init() {

    }


    /**
     * 显示好彩头
     */
    private void ShowCaiCai(BaseCommandInfo commandInfo, DanMuPresenter presenter) {
        // Only a BarrageCommand carries what showCaiCai needs; any other object under this name is
        // skipped.
        if (commandInfo instanceof BarrageCommand) {
            BarrageCommand cmd = (BarrageCommand) commandInfo;
            presenter.showCaiCai(0, cmd);
        }
    }

    /**
     * 显示礼物
     */
    private void showGift(BaseCommandInfo commandInfo, DanMuPresenter presenter) {
        if (commandInfo instanceof StringCommand) {
            StringCommand cmd = (StringCommand) commandInfo;
            // The gift is chosen only by the command's string field s, which is passed on
            // unchanged.
            presenter.showGift(cmd.s);
        }
    }

    @Override
    public void doCommand(BaseCommandInfo commandInfo) {
        // A null command, or one with an empty name, is logged and ignored before the presenter is
        // fetched.
        if (commandInfo == null) {
            BaseLogger.error("commandInfo is null");
            return;
        }
        BaseLogger.debug("no command " + commandInfo.command);
        if (TextUtils.isEmpty(commandInfo.command)) {
            BaseLogger.error("commandInfo.command is empty");
            return;
        }

        DanMuPresenter presenter = getPresenter();

        // Dispatch uses the command string, and each helper checks the object's subtype on its
        // own. So "DANMU_GIFT" sent as a BarrageCommand does nothing.
        switch (commandInfo.command) {
            //显示好彩头
            case "DANMU_CAICAI":
                ShowCaiCai(commandInfo, presenter);
                break;
            //显示礼物
            case "DANMU_GIFT":
                showGift(commandInfo, presenter);
                break;

            default:
                BaseLogger.debug("no command " + commandInfo.command);
                break;
        }
    }

}
