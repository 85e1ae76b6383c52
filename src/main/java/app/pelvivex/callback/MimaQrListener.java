/*
 * Callback for the QR code request. It sends the result as message 7 through the activity's
 * obtainMessage2 and sendMessage2, but only when the static MimaActivity.instance and the object
 * it yields from get() are both non-null. The handler argument is not kept.
 */
package app.pelvivex.callback;

import app.pelvivex.dialog.MimaActivity;
import app.pelvivex.http.Api;
import app.pelvivex.http.result.OauthMiniQRResult;

// 扫码登陆：获取二维码监听
public class MimaQrListener implements Api.OauthMiniQRListener {

    public MimaQrListener(MimaActivity.MimaHandler handler) {
        super();
    }

    @Override
    public void onResult(OauthMiniQRResult result) {
        if (MimaActivity.instance != null && MimaActivity.instance.get() != null) {
            MimaActivity.instance.get().sendMessage2(MimaActivity.instance.get().obtainMessage2(7, result));
        }
    }
}
