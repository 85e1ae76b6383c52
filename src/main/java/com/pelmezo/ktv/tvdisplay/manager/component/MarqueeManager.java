/*
 * Routes marquee commands to a MarqueePresenter and attaches a draw callback chosen by display
 * flag. Callers register callbacks in a static map keyed by flag. init then looks up the entry for
 * this manager's displayFlag and hands it to the presenter, so a callback must be registered
 * before init to take effect. doCommand checks the command, then shows, stops or resizes the
 * marquee, and logs unknown names.
 */
package com.pelmezo.ktv.tvdisplay.manager.component;

import android.text.TextUtils;
import android.util.Log;

import com.pelmezo.android.stb.tvutil.log.BaseLogger;
import com.pelmezo.ktv.tvcomponent.component.marguee.presenter.MarqueePresenter;
import com.pelmezo.ktv.tvcomponent.component.marguee.view.IMarqueeView;
import com.pelmezo.ktv.tvdisplay.manager.TVDisplayManagerFactory;
import com.pelmezo.ktv.tvinterface.entity.ICommonDrawCallback;
import com.pelmezo.ktv.tvinterface.entity.command.BaseCommandInfo;
import com.pelmezo.ktv.tvinterface.entity.command.MarqueeParamCommand;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

/**
 * 管理滚动条
 **/
public class MarqueeManager extends SingleLayerManager<IMarqueeView, MarqueePresenter> {

    /**
     * Static and shared by every MarqueeManager; calling setDrawCallback again with the same flag
     * replaces the earlier callback for that flag.
     */
    public static Map<String, ICommonDrawCallback> callbackMap = new HashMap<>();

    @Inject
    public MarqueeManager(TVDisplayManagerFactory tvDisplayManager, MarqueePresenter presenter) {
        super(tvDisplayManager, presenter, "MARQUEE");
    }

    public static void setDrawCallback(String displayFlag, ICommonDrawCallback callback) {
        callbackMap.put(displayFlag, callback);
    }

    /// region Override

    @Override
    public void init() {
        MarqueePresenter presenter = getPresenter();
        if (presenter != null) {
            // If no callback was registered for displayFlag, get returns null and the presenter
            // receives that null.
            presenter.setMarqueeCallBack(callbackMap.get(displayFlag));
        }
    }

    @Override
    public void doCommand(BaseCommandInfo commandInfo) {
        if (commandInfo == null) {
            BaseLogger.error("commandInfo is null");
            return;
        }

        if (TextUtils.isEmpty(commandInfo.command)) {
            BaseLogger.error("commandInfo.command is empty");
            return;
        }

        switch (commandInfo.command) {
            case "MARQUEE_START":
                showMarquee(commandInfo);
                break;
            case "MARQUEE_STOP":
                stopMarquee();
                break;
            case "MARQUEE_RESET_SIZE":
                // A resize command of any other type is ignored; x, y, width, height, position and
                // fontSize are passed through unchanged.
                if(commandInfo instanceof MarqueeParamCommand){
                    MarqueeParamCommand param = (MarqueeParamCommand)commandInfo;
                    getPresenter().resetLayout(param.x,param.y,param.width,param.height,param.position,param.fontSize);
                }
                break;
            default:
                BaseLogger.debug("no command " + commandInfo.command);
                break;
        }
    }

    private void showMarquee(BaseCommandInfo commandInfo) {
        // Start commands that are not MarqueeParamCommand are dropped; otherwise the position and
        // size are logged before the presenter shows the marquee.
        if (commandInfo instanceof MarqueeParamCommand) {
            MarqueeParamCommand widgetInfo = (MarqueeParamCommand) commandInfo;
            BaseLogger.debug("thread " + Thread.currentThread().getId() + "："+ Thread.currentThread().getName());
            Log.d("devuser","MarqueeManager showMarquee x:"+widgetInfo.x+" y:"+widgetInfo.y+" width:"+widgetInfo.width+" height:"+widgetInfo.height);
            getPresenter().showMarquee(widgetInfo);
        }
    }

    public void stopMarquee() {
        getPresenter().stopMarquee();
    }
}
