/*
 * Runs remote system commands. For the command method, the raw query string is Base64-decoded and
 * parsed as a JSON SystemCommandInfo, and reboot or poweroff calls the matching CmdlineProxyClient
 * action. handle always returns null and flags ERR_UNSUPPORTED for other methods.
 */
package app.httpd.handler;

import android.text.TextUtils;
import android.util.Base64;

import com.pelmezo.biz_nano.httpd.HttpResponse;
import com.pelmezo.biz_nano.httpd.HttpdHandler;
import com.pelmezo.biz_nano.httpd.entity.SystemCommandInfo;

import app.cmdline.CmdlineProxyClient;
import app.util2.Logger2;
import app.util2.StringUtils;

import h.j.json.ConverterProvider;
import h.j.json.api.JsonParser;

import java.util.Map;

@HttpdHandler(name = "system")
public class SystemHandler extends BaseHandler {
    @Override
    public org.nanohttpd.protocols.http.response.Response handle(final String uri, final String method, final org.nanohttpd.protocols.http.IHTTPSession session,
                    final String responseBody,
                    final Map<String, Object> header) {

        switch (method) {
            case "command":
                if (session != null) {
                    // The whole query string, not a named parameter, is the Base64 payload.
                    // Without a session nothing runs.
                    executeCommand(session.getQueryParameterString());
                }

                Logger2.debug("system", uri);
                break;

            default:

                BaseHandler.putResponse(header, HttpResponse.ERR_UNSUPPORTED);
                break;
        }

        return null;
    }

    /**
     * Logs an error and stops when the message is blank, the converter is missing, parsing yields
     * null, or the command is empty. Other command names are ignored. Invalid Base64 or JSON
     * throws and is printed by the catch block.
     */
    public final void executeCommand(String commandMsg) {
        try {
            if( StringUtils.isBlank(commandMsg) ) {
                Logger2.error("SystemHandler"," commandMsg " + commandMsg);
                return;
            }

            byte[] model = Base64.decode(commandMsg, Base64.DEFAULT);
            // Decoded bytes become text with the platform default charset.
            String msg = new String(model);
            Logger2.debug("SystemHandler", msg);

            SystemCommandInfo commandInfo = null;

            JsonParser converter = ConverterProvider.getInstance().getConverter();
            if (converter != null) {
                commandInfo = converter.parseObject2(msg, SystemCommandInfo.class);
            }

            if( commandInfo == null ) {
                Logger2.error("SystemHandler"," commandInfo is null");
                return;
            }

            String command = commandInfo.getCommand();
            if( TextUtils.isEmpty(command) ) {
                Logger2.error("SystemHandler"," command is null ");
                return;
            }

            switch(command) {
                case "reboot":
                    CmdlineProxyClient.reboot();
                    break;

                case "poweroff":
                    CmdlineProxyClient.powerOff();
                    break;

            }

        } catch(Exception ex) {
            ex.printStackTrace();
        }
    }
}
