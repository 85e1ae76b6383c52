/*
 * Handles the imitation-show layer. The constructor binds an ImitationPresenter to the
 * "PARODY_SHOW" layer through SingleLayerManager. doCommand starts or stops the show from named
 * commands. The IImitationManager methods forward a score grade or a file descriptor to the same
 * presenter. Starting needs an ImitationSource carrying lyric tone data, while stopping needs only
 * the command name.
 */
package com.pelmezo.ktv.tvdisplay.manager.component;

import android.os.ParcelFileDescriptor;
import android.text.TextUtils;

import com.pelmezo.android.stb.tvutil.log.BaseLogger;
import com.pelmezo.ktv.tvcomponent.component.parody.presenter.ImitationPresenter;
import com.pelmezo.ktv.tvcomponent.component.parody.view.IImitationView;
import com.pelmezo.ktv.tvcomponent.interfaces.IImitationManager;
import com.pelmezo.ktv.tvdisplay.manager.TVDisplayManagerFactory;
import com.pelmezo.ktv.tvinterface.entity.command.BaseCommandInfo;
import com.pelmezo.ktv.tvinterface.entity.command.ImitationSource;

import javax.inject.Inject;

//模仿秀命令执行
public class ImitationManager extends SingleLayerManager<IImitationView, ImitationPresenter> implements IImitationManager {
    public static final String TAG = "ImitationManager";

    @Inject
    public ImitationManager(TVDisplayManagerFactory factory, ImitationPresenter presenter) {
        super(factory, presenter, "PARODY_SHOW");
    }

    @Override
    public void init() {

    }

    @Override
    public void doCommand(BaseCommandInfo commandInfo) {
        // A null command, or one with an empty name, is logged and ignored before the presenter is
        // fetched.
        if (commandInfo == null) {
            BaseLogger.error("commandInfo is null");
            return;
        }
        if (TextUtils.isEmpty(commandInfo.command)) {
            BaseLogger.error("commandInfo.command is empty");
            return;
        }

        ImitationPresenter presenter = getPresenter();

        switch (commandInfo.command) {
            //显示模仿秀
            case "IMITATION_START":
                // A start command of any other class falls through to the break and is ignored
                // without a log.
                if (commandInfo instanceof ImitationSource) {
                    ImitationSource cmd = (ImitationSource) commandInfo;
                    // Missing tone data is logged and aborts the start. minimumEnergy, singer and
                    // singerId are passed on without checks.
                    if (cmd.lyricToneDataList == null) {
                        BaseLogger.error(TAG, "SCORE_GAME_START lyricTone: " + cmd.lyricToneDataList);
                        return;
                    }
                    presenter.start(cmd.minimumEnergy, cmd.singer, cmd.singerId, cmd.lyricToneDataList);
                }
                break;
            //隐藏模仿秀
            case "IMITATION_STOP":
                // Stopping reads nothing from the command, so any BaseCommandInfo with this name
                // stops scoring.
                presenter.stopScore();
                BaseLogger.debug(" command " + commandInfo.command);
                break;
            default:
                BaseLogger.debug("no command " + commandInfo.command);
                break;
        }
    }

    @Override
    public void resetSize(int layerWidth, int layerHeight, float mixerScale) {

    }

    @Override
    public void showScoreGrade(double score) {
        // The presenter is checked for null here; when it is absent, the grade is not shown.
        ImitationPresenter presenter = getPresenter();
        if (presenter != null) {
            presenter.showScoreGrade(score);
        }
    }

    @Override
    public void sendParcelFileDescriptor(ParcelFileDescriptor fd) {
        // The descriptor is passed on as it is; this class neither reads nor closes it.
        ImitationPresenter presenter = getPresenter();
        if (presenter != null) {
            presenter.sendParcelFileDescriptor(fd);
        }
    }
}
