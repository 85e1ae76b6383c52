/*
 * Accepts push messages under the "increment" handler: "giftpag", "photopag" and "blesspag" bodies
 * go with their sub-name to the TV controller service, and "emoji" bodies go to EmojiManager.
 * Every request first passes checkBoxState, which rejects it while the box is in a blocking state.
 * handle returns null on every path; the outcome is carried only by the code and message put into
 * parameters.
 */
package app.httpd.handler2;

import com.pelmezo.biz_nano.httpd.HttpResponse;
import com.pelmezo.biz_nano.httpd.HttpdHandler;

import app.util2.Logger2;
import app.util2.StringUtils;
import app.score.ui.ServiceLocator;
import app.emoji.EmojiManager;
import app.core.runtime.WelcomeState;
import h.j.w.association.AssociationProvider;
import app.httpd.HttpdException;
import app.httpd.handler.BaseHandler;

import java.util.Map;

@HttpdHandler(name = "increment")
public class IncrementHandler extends BaseHandler {
    @Override
    public org.nanohttpd.protocols.http.response.Response handle(String parent, String name, org.nanohttpd.protocols.http.IHTTPSession session, String message, Map<String, Object> parameters) throws HttpdException {
        Logger2.info("IncrementHandler", "name = " + parent + " subName= " + name + " body " + message);

        // A rejected request never reaches the switch; checkBoxState has already put the FAIL
        // result.
        if (!checkBoxState(parameters)) {
            Logger2.info("IncrementHandler", " checkStbBoxState is false ");
            return null;
        }

        switch (name) {
            case "giftpag":
            case "photopag":
            case "blesspag":
                dealIncrement(parameters,name, message);
                break;
            case "emoji":
                sendEmoji(parameters, message);
                break;
            default:
                putResponse(parameters, HttpResponse.ERR_UNSUPPORTED);
                break;
        }
        return null;
    }

    /**
     * Checks run in order and the first match decides the message, e.g. an electronic-music party
     * with a third-party app running reports only the party message. The third-party app and
     * active association checks share the same "not supported" message.
     */
    public final boolean checkBoxState(Map<String, Object> parameters) {
        if (ServiceLocator.getPartyService().isElectronicMusicModel()) {
            putDefaultResult(parameters, HttpResponse.FAIL.code, "请结束电音轰趴后再操作");
            return false;
        }

        boolean useThirdApp = ServiceLocator.getGameService().isUseThirdApp();
        if (useThirdApp) {
            putDefaultResult(parameters, HttpResponse.FAIL.code, "当前状态不支持发送照片");
            return false;
        }

        WelcomeState welcomeState = WelcomeState.getInstance();
        if (welcomeState.isReady()) {
            putDefaultResult(parameters, HttpResponse.FAIL.code, "机顶盒正在播放火警");
            return false;
        }
        if (AssociationProvider.getAssociation().isAssociationActive()) {
            putDefaultResult(parameters, HttpResponse.FAIL.code, "当前状态不支持发送照片");
            return false;
        }

        return true;
    }

    public final void dealIncrement(Map<String, Object> parameters, String subName, String message) {
        try {
            // A blank body yields ERR_PARAMETER without touching the TV controller service.
            if (StringUtils.isBlank(message)) {
                putDefaultResult(parameters, HttpResponse.ERR_PARAMETER.code, HttpResponse.ERR_PARAMETER.msg);
                return;
            }

            // The returned flag is only logged; OK is put whatever it is.
            boolean b = ServiceLocator.getTvControllerService().dealIncrementMessage(subName, message);
            Logger2.info("IncrementHandler", " dealIncrementMessage " + b);

            putDefaultResult(parameters, HttpResponse.OK.code, HttpResponse.OK.msg);

        } catch (Exception e) {
            e.printStackTrace();
            Logger2.error("IncrementHandler", "  Exception " + e.getMessage());
            putDefaultResult(parameters, HttpResponse.ERR_INTERNAL.code, HttpResponse.ERR_INTERNAL.msg);
        }
    }

    public final void sendEmoji(Map<String, Object> parameters, String message) {
        try {
            // A blank body yields ERR_PARAMETER before EmojiManager is called.
            if (StringUtils.isBlank(message)) {
                putDefaultResult(parameters, HttpResponse.ERR_PARAMETER.code, HttpResponse.ERR_PARAMETER.msg);
                return;
            }
            EmojiManager.getInstance().playOnlineEmojiLogged(message);

            putDefaultResult(parameters, HttpResponse.OK.code, HttpResponse.OK.msg);

        } catch (Exception e) {
            e.printStackTrace();
            Logger2.error("IncrementHandler", "  Exception " + e.getMessage());
            putDefaultResult(parameters, HttpResponse.ERR_INTERNAL.code, HttpResponse.ERR_INTERNAL.msg);
        }
    }
}
