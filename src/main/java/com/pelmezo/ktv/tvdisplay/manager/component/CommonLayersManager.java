/*
 * Routes drawing commands for the common layer of one screen to its presenters. doCommand turns a
 * GeneralDrawCommand into CommonPresenter show or hide calls for each section. Every other command
 * goes to dispatchCommand, which picks lyric, translation, marquee, score or photo-MV handling by
 * the command string. init must run first: it connects the CommonPresenter to the "COMMON_LAYER"
 * view, gives the marquee presenter the draw callback and creates scoreManager, which score
 * commands need. Presenters are reached through Dagger Lazy wrappers, so each is built on first
 * use and then reused.
 */
package com.pelmezo.ktv.tvdisplay.manager.component;

import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import com.pelmezo.android.stb.tvutil.log.BaseLogger;
import com.pelmezo.ktv.tvcomponent.component.common.CommonListPresenter;
import com.pelmezo.ktv.tvcomponent.component.common.CommonPresenter;
import com.pelmezo.ktv.tvcomponent.component.common.CommonView;
import com.pelmezo.ktv.tvcomponent.component.lyric.presenter.LyricPresenter;
import com.pelmezo.ktv.tvcomponent.component.marguee.presenter.MarqueePresenter;
import com.pelmezo.ktv.tvcomponent.component.photomv.presenter.PhotoMVPresenter;
import com.pelmezo.ktv.tvdisplay.manager.TVDisplayManagerFactory;
import com.pelmezo.ktv.tvdisplay.register.UIComponentRegister;
import com.pelmezo.ktv.tvinterface.entity.ICommonDrawCallback;
import com.pelmezo.ktv.tvinterface.entity.command.BaseCommandInfo;
import com.pelmezo.ktv.tvinterface.entity.command.BooleanCommand;
import com.pelmezo.ktv.tvinterface.entity.command.GeneralDrawCommand;
import com.pelmezo.ktv.tvinterface.entity.command.LyricData;
import com.pelmezo.ktv.tvinterface.entity.command.LyricSource;
import com.pelmezo.ktv.tvinterface.entity.command.MarqueeParamCommand;
import com.pelmezo.ktv.tvinterface.entity.command.PhotoMVCommand;
import com.pelmezo.ktv.tvinterface.entity.command.StringCommand;
import com.pelmezo.ktv.tvinterface.entity.draw.DrawListInfo;

import java.util.List;

import javax.inject.Inject;
import dagger.Lazy;

public class CommonLayersManager extends BaseManager {
    public static final String TAG = "CommonLayersManager";

    @Inject
    public Lazy<CommonPresenter> commonPresenterProvider;
    @Inject
    public Lazy<CommonListPresenter> listPresenterProvider;
    /**
     * Created by init from the CommonPresenter's score presenter, and null before that.
     */
    public ScoreCommonManager scoreManager;

    /**
     * Passed to CommonPresenter before each draw command, and to the marquee presenter only in
     * init, so the marquee sees it only if it is set before init.
     */
    public ICommonDrawCallback commonDrawCallback = null;

    @Inject
    public CommonLayersManager(TVDisplayManagerFactory displayManagerFactory) {
        super(displayManagerFactory);
    }


    /**
     * "TRANS_LYRIC" selects the translated-lyric presenter; any other string, including "LYRIC",
     * selects the main one.
     */
    private LyricPresenter getLyricPresenter(String command) {
        switch (command) {
            case "TRANS_LYRIC":
                return commonPresenterProvider.get().getTransLyricPresenter();
            default:
                return commonPresenterProvider.get().getLyricPresenter();
        }
    }

    private MarqueePresenter getMarqueePresenter() {
        return commonPresenterProvider.get().getMarqueePresenter();
    }

    private PhotoMVPresenter getPhotoMVPresenter(){
        return commonPresenterProvider.get().getPhotoMVPresenter();
    }


    /**
     * LyricData carries the lyric text itself and LyricSource carries URLs to load it from; other
     * command types do nothing. Any exception from the presenter is printed and swallowed.
     */
    private void startLyric(BaseCommandInfo commandInfo, String command) {
        try {
            if (commandInfo instanceof LyricData) {
                BaseLogger.debug( "lyric data");
                getLyricPresenter(command).loadLyricData(((LyricData) commandInfo).mediaName, ((LyricData) commandInfo).singer, ((LyricData) commandInfo).lyricString);
            } else if (commandInfo instanceof LyricSource) {
                BaseLogger.debug( "lyric source");
                getLyricPresenter(command).loadLyrics(((LyricSource) commandInfo).mediaName, ((LyricSource) commandInfo).singer, ((LyricSource) commandInfo).urls);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns true when the command string belongs to a handled group, and false for null, empty
     * or unknown commands; doCommand logs on false. Translation and lyric commands share
     * doLyricsCommand, which picks the presenter by the exact string. The two RESET_SIZE commands
     * reach its default branch, which only logs.
     */
    public boolean dispatchCommand(BaseCommandInfo commandInfo) {
        if (commandInfo == null) {
            BaseLogger.error("commandInfo is null");
            return false;
        }
        if (TextUtils.isEmpty(commandInfo.command)) {
            BaseLogger.error("commandInfo.command is empty");
            return false;
        }
        switch (commandInfo.command) {
            case "TRANSLATE_START":
            case "TRANSLATE_STOP":
            case "TRANSLATE_SET_VISIBLE":
            case "TRANSLATE_RESET_SIZE":

            case "LYRIC_START":
            case "LYRIC_STOP":
            case "LYRIC_SET_VISIBLE":
            case "LYRIC_RESET_SIZE":
                doLyricsCommand(commandInfo);
                return true;

            case "MARQUEE_START":
            case "MARQUEE_STOP":
            case "MARQUEE_RESET_SIZE":
                doMarqueeCommand(commandInfo);
                return true;
            case "SCORE_START":
            case "SCORE_STOP":
                // Relies on init having created scoreManager.
                scoreManager.doCommand(commandInfo);
                return true;
            case "PHOTO_MV_SETPATH":
            case "PHOTO_MV_START":
            case "PHOTO_MV_STOP":
            case "PHOTO_MV_PAUSE":
            case "PHOTO_MV_RESUME":
                doMakePhotoMVCommand(commandInfo);
                return true;
        }
        return false;
    }

    /**
     * Only GeneralDrawCommand is drawn here; any other command goes to dispatchCommand. A draw
     * request needs request, layer and opt set, and list requests are ignored.
     */
    @Override
    public void doCommand(BaseCommandInfo commandInfo) {
        if (!(commandInfo instanceof GeneralDrawCommand)) {

            if (!dispatchCommand(commandInfo)) {
                BaseLogger.error(TAG, "commandInfo is not instance of GeneralDrawCommand, not support command:" + commandInfo.command);
            }
            return;
        }
        GeneralDrawCommand.GeneralDrawRequest request = ((GeneralDrawCommand) commandInfo).request;
        if (request == null) {
            BaseLogger.error(TAG, "display request is null");
            return;
        }
        if (request.layer == null) {
            BaseLogger.error(TAG, "layer is not assigned");
            return;
        }
        if (request.opt == null) {
            BaseLogger.error(TAG, "opt is not assigned");
            return;
        }
        BaseLogger.debug(request.toString());

        // 列表请求不在此处理
        if (!request.isList) {
            List<DrawListInfo> sections = request.sections;

            // A request with no sections ends here, so a hide must still name the sections to
            // remove.
            if(sections == null || sections.size() == 0){
                BaseLogger.error(TAG, "sections is empty");
                return;
            }

            CommonPresenter commonPresenter = commonPresenterProvider.get();
            if (commonPresenter == null) {
                BaseLogger.error(TAG, "view is not CommonView, layer:" + request.layer);
                return;
            }
            // Applied again before each draw, so a callback set after init still reaches the
            // presenter.
            if (commonDrawCallback != null){
                commonPresenter.setDrawCallback(commonDrawCallback);
            }
            // "show" draws each section under request.id on request.layer, "hide" removes each
            // section by name from that layer, and any other opt is logged.
            switch (request.opt) {
                case "show":
                    // 显示
                    for (DrawListInfo section : request.sections) {
                        commonPresenter.show(request.id, request.layer, section);
                    }
                    break;
                case "hide":
                    // 隐藏
                    for (DrawListInfo section : sections) {
                        commonPresenter.hidePromptPicture(request.layer, section.name);
                    }
                    break;
                default:
                    BaseLogger.error(TAG, "option not supported");
                    break;
            }
        }
    }

    /**
     * LYRIC_* commands use the main lyric presenter and TRANSLATE_* commands the translation one;
     * both SET_VISIBLE commands cast to BooleanCommand, so they must carry that type.
     */
    public void doLyricsCommand(BaseCommandInfo commandInfo) {
        switch (commandInfo.command) {
            case "LYRIC_START":
                startLyric(commandInfo, "LYRIC");
                break;
            case "LYRIC_STOP":
                getLyricPresenter("LYRIC").stopLyric();
                break;
            case "LYRIC_SET_VISIBLE":
                getLyricPresenter("LYRIC").setVisible(((BooleanCommand) commandInfo).bool);
                break;
            case "TRANSLATE_START":
                startLyric(commandInfo, "TRANS_LYRIC");
                break;
            case "TRANSLATE_STOP":
                getLyricPresenter("TRANS_LYRIC").stopLyric();
                break;
            case "TRANSLATE_SET_VISIBLE":
                getLyricPresenter("TRANS_LYRIC").setVisible(((BooleanCommand) commandInfo).bool);
                break;
            default:
                BaseLogger.debug("no command " + commandInfo.command);
                break;
        }
    }

    /**
     * SETPATH casts to StringCommand and START to PhotoMVCommand; unknown commands do nothing.
     */
    public void doMakePhotoMVCommand(BaseCommandInfo commandInfo){
        switch (commandInfo.command) {
            case "PHOTO_MV_SETPATH":
                getPhotoMVPresenter().setResPath(((StringCommand)commandInfo).s);
                break;
            case "PHOTO_MV_START":
                getPhotoMVPresenter().startPhotoMV((PhotoMVCommand) commandInfo);
                break;
            case "PHOTO_MV_STOP":
                getPhotoMVPresenter().stopPhotoMV();
                break;
            case "PHOTO_MV_PAUSE":
                getPhotoMVPresenter().pausePhotoMV();
                break;
            case "PHOTO_MV_RESUME":
                getPhotoMVPresenter().resumePhotoMV();
                break;
        }
    }

    /**
     * START and RESET_SIZE act only when the command is a MarqueeParamCommand and are otherwise
     * ignored; RESET_SIZE passes bounds, position and font size to resetLayout.
     */
    public void doMarqueeCommand(BaseCommandInfo commandInfo) {
        switch (commandInfo.command) {
            case "MARQUEE_START":
                if (commandInfo instanceof MarqueeParamCommand) {
                    MarqueeParamCommand command = (MarqueeParamCommand) commandInfo;
                    BaseLogger.debug("thread " + Thread.currentThread().getId() + "\uff1a" + Thread.currentThread().getName());
                    Log.d("jdoe", "MarqueeManager showMarquee x:" + command.x + " y:" + command.y + " width:" + command.width + " height:" + command.height);
                    getMarqueePresenter().showMarquee(command);
                }
                break;
            case "MARQUEE_STOP":
                getMarqueePresenter().stopMarquee();
                break;
            case "MARQUEE_RESET_SIZE":
                if (commandInfo instanceof MarqueeParamCommand) {
                    MarqueeParamCommand command = (MarqueeParamCommand) commandInfo;
                    getMarqueePresenter().resetLayout(command.x, command.y, command.width, command.height, command.position, command.fontSize);
                }
                break;
            default:
                BaseLogger.debug("no command " + commandInfo.command);
                break;
        }
    }

    public ScoreCommonManager getScoreManager() {
        return scoreManager;
    }

    /**
     * The presenter is attached only when the "COMMON_LAYER" view is a CommonView, and it receives
     * the common layers registered for displayFlag, so setDisplayFlag should run before init.
     * scoreManager is created in every case, replacing any earlier one if init runs again.
     */
    @Override
    public void init() {
        View view = getDisplayManager().getView("COMMON_LAYER");
        if (view instanceof CommonView) {
            CommonPresenter commonPresenter = commonPresenterProvider.get();
            ((CommonView) view).setPresenter(commonPresenter);
            commonPresenter.setLayerList(UIComponentRegister.getCommonLayerList(displayFlag));
        }
        MarqueePresenter marqueePresenter = getMarqueePresenter();
        if (marqueePresenter != null){
            marqueePresenter.setMarqueeCallBack(commonDrawCallback);
        }
        scoreManager = new ScoreCommonManager(commonPresenterProvider.get().getScorePresenter());
    }

    /**
     * Forwards unbinding to CommonPresenter, building it first if nothing has used it yet.
     */
    @Override
    public void onUnbind() {
        commonPresenterProvider.get().onUnbind();
    }

    public void setCommonDrawCallback(ICommonDrawCallback commonDrawCallback) {
        this.commonDrawCallback = commonDrawCallback;
    }
}
