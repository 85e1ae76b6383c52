/*
 * Serves HTTP commands sent to the "party" handler and picks an action by exact match on the
 * sub-path. Each outcome is written as a result code and message into the shared params map, while
 * handle itself returns null. Commands that carry a body parse it as JSON into PartyEntityCommand,
 * look up a theme from the party service, and then either post it on MessageBus or queue work on
 * the main executor. The electronic-music and quiet-bar start and stop methods check the current
 * mode first, so they queue a service call only when the mode has to change. They reply at once
 * without waiting for that queued work.
 */
package app.httpd.handler2;

import android.annotation.SuppressLint;
import android.os.Bundle;

import com.pelmezo.biz_nano.httpd.HttpResponse;
import com.pelmezo.biz_nano.httpd.HttpdHandler;
import com.pelmezo.biz_nano.httpd.entity.phone.cmd.PartyEntityCommand;
import com.pelmezo.lib_common.cypresscloud.party.Party;
import com.pelmezo.lib_common.enums.PartyModelEnum;

import app.httpd.handler.BaseHandler;
import app.core.runtime.WelcomeState;
import app.multicast.ControllerFactory;
import app.navigation2.NavigatorRouter;
import com.pelmezo.lib_common.livedatabus.MessageBus;
import app.score.config.AddressManager;
import app.score.ui.ServiceLocator;
import app.util2.Logger2;
import app.util2.StringUtils;
import h.j.json.ConverterProvider;
import task.executor.TaskHub;

import java.util.Map;
import java.util.concurrent.TimeUnit;

@HttpdHandler(name = "party")
public class PartyHandler extends BaseHandler {
    /**
     * Every branch returns null, so the caller must read the code and message the helpers put into
     * params. The path is matched exactly and with case, so for example "startElectronic" falls to
     * default and gets ERR_UNSUPPORTED.
     */
    @Override
    public org.nanohttpd.protocols.http.response.Response handle(String location, String path, org.nanohttpd.protocols.http.IHTTPSession session, String body, Map<String, Object> params) {
        Logger2.info("PartyHandler", "name = " + location + " subName= " + path + " body " + body);
        //直接返回相应结果
        if (ServiceLocator.getGameService().isUseThirdApp()) {
            // While a third-party app is in use, every sub-command is refused before dispatch,
            // stop commands included. This check replies through putResponseWithDetail, whereas
            // the check below uses putDefaultResult.
            BaseHandler.putResponseWithDetail(params, HttpResponse.FAIL, "当前正在三方应用中");
            return null;
        }
        //直接返回相应结果
        if (WelcomeState.getInstance().isReady()) {
            // When WelcomeState reports ready, every command is refused with FAIL and a message
            // saying the set-top box is playing a fire alarm.
            BaseHandler.putDefaultResult(params, HttpResponse.FAIL.code, "机顶盒正在播放火警");
            return null;
        }
        // This switch is outside any try block, so a null path would throw NullPointerException
        // from the string switch rather than produce a result in params.
        switch (path) {
            case "startelectronic": {
                startElectronicMusic(params);
                break;
            }

            case "stopelectronic": {
                stopElectronicMusic(params);
                break;
            }

            // Only the theme and quiet-bar change/next commands pass the body on; the electronic
            // and quiet-bar start/stop commands ignore it.
            case "startpartytheme": {
                startPartyTheme2(params, body);
                break;
            }
            case "stoppartytheme": {
                stopPartyTheme(params, body);
                break;
            }
            case "startquiet": {
                startQuietBar2(params);
                break;
            }

            case "stopquiet": {
                stopQuietBar2(params);
                break;
            }
            case "changequiet":{
                changeQuietBar(params,body);
                break;
            }
            case "nextquiet":{
                nextQuietBar(params,body);
                break;
            }
            default:
                BaseHandler.putResponse(params, HttpResponse.ERR_UNSUPPORTED);
                break;
        }

        return null;
    }

    /**
     * The checks run in this order: a blank body gives ERR_PARAMETER, a null parse gives
     * ERR_INTERNAL, not being in quiet-bar mode gives ERR_INTERNAL, and then the theme is looked
     * up by name. Unlike nextQuietBar, this method only posts the theme on
     * "change_quiet_bar_theme" and never calls startQuietBarPlay.
     */
    public final void changeQuietBar(Map<String, Object> params,String body){
        try {
            if (StringUtils.isBlank(body)) {
                BaseHandler.putDefaultResult(params, HttpResponse.ERR_PARAMETER.code, HttpResponse.ERR_PARAMETER.msg);
                return;
            }

            // If the converter throws, the catch below reports ERR_INTERNAL with the exception
            // message; a null result gets the generic ERR_INTERNAL message instead.
            PartyEntityCommand mPartyEntityCommand = ConverterProvider.getInstance().getConverter().fromJson(body, PartyEntityCommand.class);
            if (mPartyEntityCommand == null) {
                BaseHandler.putDefaultResult(params, HttpResponse.ERR_INTERNAL.code, HttpResponse.ERR_INTERNAL.msg);
                return;
            }
            if (!ServiceLocator.getPartyService().isQuietBarModel()) {
                BaseHandler.putDefaultResult(params, HttpResponse.ERR_INTERNAL.code, HttpResponse.ERR_INTERNAL.msg);
                return;
            }
            String quietThemeName = mPartyEntityCommand.getThemeName();

            Party.Theme quietBarTheme = ServiceLocator.getPartyService().getQuietBarTheme(quietThemeName);
            // A name with no matching quiet-bar theme gets FAIL with a message that the theme
            // resources are still being prepared.
            if (quietBarTheme == null) {
                BaseHandler.putDefaultResult(params, HttpResponse.FAIL.code, "主题资源准备中");
                return;
            }
            MessageBus.getInstance().with("change_quiet_bar_theme", Party.Theme.class).postValue(quietBarTheme);
            // OK is written right after posting and does not wait for any subscriber of the bus
            // event.
            BaseHandler.putResponseWithDetail(params, HttpResponse.OK, HttpResponse.OK.msg);
        } catch (Exception e) {
            e.printStackTrace();
            Logger2.info("PartyHandler", "Exception " + e.getMessage());
            BaseHandler.putDefaultResult(params, HttpResponse.ERR_INTERNAL.code, e.getMessage());
        }
    }
    /**
     * Uses the same validation sequence and replies as changeQuietBar, but also starts playback of
     * the chosen theme.
     */
    public final void nextQuietBar(Map<String, Object> params,String body){

        try {
            if (StringUtils.isBlank(body)) {
                BaseHandler.putDefaultResult(params, HttpResponse.ERR_PARAMETER.code, HttpResponse.ERR_PARAMETER.msg);
                return;
            }

            PartyEntityCommand command = ConverterProvider.getInstance().getConverter().fromJson(body, PartyEntityCommand.class);
            if (command == null) {
                BaseHandler.putDefaultResult(params, HttpResponse.ERR_INTERNAL.code, HttpResponse.ERR_INTERNAL.msg);
                return;
            }
            if (!ServiceLocator.getPartyService().isQuietBarModel()) {
                BaseHandler.putDefaultResult(params, HttpResponse.ERR_INTERNAL.code, HttpResponse.ERR_INTERNAL.msg);
                return;
            }
            String quietThemeName = command.getThemeName();
            Party.Theme quietBarTheme = ServiceLocator.getPartyService().getQuietBarTheme(quietThemeName);
            if (quietBarTheme == null) {
                BaseHandler.putDefaultResult(params, HttpResponse.FAIL.code, "主题资源准备中");
                return;
            }
            // Both steps run inside one runnable on the main executor, so startQuietBarPlay always
            // finishes before "change_quiet_bar_vga_bg" is posted. The OK below is written before
            // this runnable runs.
            TaskHub.getMainExecutor().execute(new Runnable() {
                @Override
                public void run() {
                    ServiceLocator.getPartyService().startQuietBarPlay(quietBarTheme);
                    MessageBus.getInstance().with("change_quiet_bar_vga_bg", Party.Theme.class).postValue(quietBarTheme);
                }
            });

            BaseHandler.putResponseWithDetail(params, HttpResponse.OK, HttpResponse.OK.msg);
        } catch (Exception e) {
            e.printStackTrace();
            Logger2.info("PartyHandler", "Exception " + e.getMessage());
            BaseHandler.putDefaultResult(params, HttpResponse.ERR_INTERNAL.code, e.getMessage());
        }

    }
    public final void startElectronicMusic(Map<String, Object> params) {
        // This repeats the third-party check from handle but with its own message, and replies
        // through putDefaultResult.
        if (ServiceLocator.getGameService().isUseThirdApp()) {
            BaseHandler.putDefaultResult(params, HttpResponse.FAIL.code, "机顶盒正在三方应用中");
            return;
        }
        // The start is queued only when electronic mode is not already on, so repeated requests do
        // not start it again; they only log.
        if (!ServiceLocator.getPartyService().isElectronicMusicModel()) {
            TaskHub.getMainExecutor().execute(new Runnable() {
                @Override
                public void run() {
                    boolean isStartSuccess = ServiceLocator.getPartyService().startElectronic();
                    // Other boxes are told through the multicast controller to start as well,
                    // unless the settings report there is no main box.
                    if (!AddressManager.getInstance().getSettingsReader().isNoMainBox()) {
                        ControllerFactory.getController().startElectronic();
                    }
                    Logger2.info("PartyHandler", "startElectronic success " + isStartSuccess);
                }
            });
        } else {
            Logger2.info("PartyHandler", "startElectronic have already started ");
        }
        // The reply is based on isElectronicPrepared read now on the request thread, not on the
        // queued start. A request can therefore get FAIL "resources not ready" even though a start
        // was queued, and isStartSuccess only reaches the log.
        if (ServiceLocator.getPartyService().isElectronicPrepared()) {
            BaseHandler.putDefaultResult(params, HttpResponse.OK.code, HttpResponse.OK.msg);
        } else {
            BaseHandler.putDefaultResult(params, HttpResponse.FAIL.code, "轰趴资源未准备好");
        }

    }


    public final void startQuietBar2(Map<String, Object> params) {
        if (ServiceLocator.getGameService().isUseThirdApp()) {
            BaseHandler.putDefaultResult(params, HttpResponse.FAIL.code, "机顶盒正在三方应用中");
            return;
        }
        // As with electronic mode, startQuietBar is queued only when quiet-bar mode is off, and
        // the result of the queued call is only logged.
        if (!ServiceLocator.getPartyService().isQuietBarModel()) {
            TaskHub.getMainExecutor().execute(new Runnable() {
                @Override
                public void run() {
                    boolean isStartSuccess = ServiceLocator.getPartyService().startQuietBar();
                    Logger2.info("PartyHandler", "startQuietBar success " + isStartSuccess);
                }
            });
        } else {
            Logger2.info("PartyHandler", "startElectronic have already started ");
        }
        // The reply reflects whether quiet-bar resources are prepared at this moment, independent
        // of the start just queued.
        if (ServiceLocator.getPartyService().isQuietBarPrepared()) {
            BaseHandler.putDefaultResult(params, HttpResponse.OK.code, HttpResponse.OK.msg);
        } else {
            BaseHandler.putDefaultResult(params, HttpResponse.FAIL.code, "资源未准备好");
        }
    }

    /**
     * partyType 2 looks up a birthday theme and 3 a propose theme, both by themeName. Type 1
     * leaves theme null and gets FAIL "resources being prepared"; any other value gets
     * ERR_UNSUPPORTED. For example, {"partyType":3,"themeName":"x"} calls getProposeTheme("x")
     * with model PROPOSE.
     */
    public final void startPartyTheme2(Map<String, Object> params, String body) {

        try {
            if (StringUtils.isBlank(body)) {
                BaseHandler.putDefaultResult(params, HttpResponse.ERR_PARAMETER.code, HttpResponse.ERR_PARAMETER.msg);
                return;
            }

            PartyEntityCommand mPartyEntityCommand = ConverterProvider.getInstance().getConverter().fromJson(body, PartyEntityCommand.class);

            if (mPartyEntityCommand == null) {
                BaseHandler.putDefaultResult(params, HttpResponse.ERR_INTERNAL.code, HttpResponse.ERR_INTERNAL.msg);
                return;
            }

            String inputContent = mPartyEntityCommand.getInputContent();
            int partyType = mPartyEntityCommand.getPartyType();
            String themeName = mPartyEntityCommand.getThemeName();
            Logger2.info("PartyHandler", "  inputContent " + inputContent + " partyType " + partyType + " themeName " + themeName);
            Party.Theme theme = null;
            // This BIRTHDAY default is never used as a model, because type 1 returns at the
            // null-theme check and every other accepted type assigns the model.
            PartyModelEnum partyModel = PartyModelEnum.BIRTHDAY;
            switch (partyType) {
                case 1:
                    // no theme for this type; answered as not ready below
                    break;
                case 2:
                    theme = ServiceLocator.getPartyService().getBirthdayTheme(themeName);
                    partyModel = PartyModelEnum.BIRTHDAY;
                    break;
                case 3:
                    theme = ServiceLocator.getPartyService().getProposeTheme(themeName);
                    partyModel = PartyModelEnum.PROPOSE;
                    break;
                default:
                    BaseHandler.putDefaultResult(params, HttpResponse.ERR_UNSUPPORTED.code, HttpResponse.ERR_UNSUPPORTED.msg);
                    return;
            }

            if (theme == null) {
                BaseHandler.putDefaultResult(params, HttpResponse.FAIL.code, "主题资源准备中");
                return;
            }
            // These copies give the anonymous Runnable effectively final values to capture.
            Party.Theme finalTheme = theme;
            PartyModelEnum finalModel = partyModel;
            TaskHub.getMainExecutor().execute(new Runnable() {
                @Override
                public void run() {
                    // Both flags are read before startPartyTheme runs, so isQuietBarStyle reflects
                    // the mode the box was in before the theme started.
                    boolean isJoinMulticast = !AddressManager.getInstance().getSettingsReader().isNoMainBox();
                    boolean isQuietBarStyle = ServiceLocator.getPartyService().isQuietBarModel();
                    ServiceLocator.getPartyService().startPartyTheme(finalTheme, inputContent, finalModel);
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("party_theme_type_key", finalModel);
                    bundle.putSerializable("party_theme_data_key", finalTheme);
                    // The fragment route is requested here and again in showThemeFragment with the
                    // same keys. The second request comes right away, or after 200 ms if the box
                    // was in quiet-bar mode.
                    NavigatorRouter.navigate("/biz_party/PartyThemeFragment", bundle);
                    if (isJoinMulticast) {
                        // Other boxes start the same theme through multicast only when a main box
                        // is configured.
                        ControllerFactory.getController().startPartyTheme(finalTheme, inputContent, finalModel);
                    }
                    showThemeFragment(isQuietBarStyle, finalModel, finalTheme);
                }
            });
            // OK is written once the work is queued; an exception inside the runnable happens on
            // another thread and never reaches this reply or the catch below.
            BaseHandler.putResponseWithDetail(params, HttpResponse.OK, HttpResponse.OK.msg);
        } catch (Exception e) {
            e.printStackTrace();
            Logger2.info("PartyHandler", "Exception " + e.getMessage());
            BaseHandler.putDefaultResult(params, HttpResponse.ERR_INTERNAL.code, e.getMessage());
        }
    }

    /**
     * Builds the same bundle keys as startPartyTheme2. In the quiet-bar case, a 200 ms RxJava
     * timer runs on the io scheduler and the navigation is switched to the Android main thread.
     * The Disposable from subscribe is not kept, so the delayed navigation cannot be cancelled;
     * the CheckResult suppression covers that dropped return value.
     */
    @SuppressLint("CheckResult")
    public final void showThemeFragment(boolean isFromQuietBar, PartyModelEnum partyModel, Party.Theme theme) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("party_theme_type_key", partyModel);
        bundle.putSerializable("party_theme_data_key", theme);
        if (isFromQuietBar) {
            // navigate again after a short delay
            io.reactivex.Observable.timer(200L, TimeUnit.MILLISECONDS)
                    .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                    .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribe((aLong) -> {
                        NavigatorRouter.navigate("/biz_party/PartyThemeFragment", bundle);
                    });
        } else {
            NavigatorRouter.navigate("/biz_party/PartyThemeFragment", bundle);
        }

    }

    /**
     * Types 2 and 3 both end in the single stopBirthdayPropose call; type 1 and all other values
     * get ERR_UNSUPPORTED. Unlike the other stop methods, this call runs directly on the request
     * thread rather than on the main executor.
     */
    public final void stopPartyTheme(Map<String, Object> params, String body) {

        try {
            if (StringUtils.isBlank(body)) {
                BaseHandler.putDefaultResult(params, HttpResponse.ERR_PARAMETER.code, HttpResponse.ERR_PARAMETER.msg);
                return;
            }
            PartyEntityCommand mPartyEntityCommand = ConverterProvider.getInstance().getConverter().fromJson(body, PartyEntityCommand.class);
            if (mPartyEntityCommand == null) {
                BaseHandler.putDefaultResult(params, HttpResponse.ERR_INTERNAL.code, HttpResponse.ERR_INTERNAL.msg);
                return;
            }
            int partyType = mPartyEntityCommand.getPartyType();
            switch (partyType) {
                case 2:
                case 3:
                    ServiceLocator.getPartyService().stopBirthdayPropose();
                    break;
                default:
                    BaseHandler.putDefaultResult(params, HttpResponse.ERR_UNSUPPORTED.code, HttpResponse.ERR_UNSUPPORTED.msg);
                    return;
            }
            BaseHandler.putResponseWithDetail(params, HttpResponse.OK, HttpResponse.OK.msg);
        } catch (Exception e) {
            e.printStackTrace();
            BaseHandler.putDefaultResult(params, HttpResponse.ERR_INTERNAL.code, e.getMessage());
        }
    }

    /**
     * OK is returned whether or not quiet-bar mode was on, so repeated stop requests all succeed;
     * stopQuietBar is queued only when the mode is active.
     */
    public final void stopQuietBar2(Map<String, Object> params) {
        if (ServiceLocator.getPartyService().isQuietBarModel()) {
            TaskHub.getMainExecutor().execute(new Runnable() {
                @Override
                public void run() {
                    ServiceLocator.getPartyService().stopQuietBar();
                }
            });
        } else {
            Logger2.info("PartyHandler", "stopQuietBar have already stop ");
        }
        BaseHandler.putDefaultResult(params, HttpResponse.OK.code, HttpResponse.OK.msg);
    }

    /**
     * Like stopQuietBar2, this always answers OK and queues stopElectronic only while electronic
     * mode is on. No multicast stop is sent here, unlike the start path.
     */
    public final void stopElectronicMusic(Map<String, Object> params) {
        if (ServiceLocator.getPartyService().isElectronicMusicModel()) {
            TaskHub.getMainExecutor().execute(new Runnable() {
                @Override
                public void run() {
                    ServiceLocator.getPartyService().stopElectronic();
                }
            });
        } else {
            Logger2.info("PartyHandler", "stopElectronic have already stop ");
        }
        BaseHandler.putDefaultResult(params, HttpResponse.OK.code, HttpResponse.OK.msg);
    }
}
