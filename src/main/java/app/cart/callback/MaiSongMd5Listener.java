/*
 * Handles the MaiSong MD5 result. A non-empty message is shown as an error and reported to the
 * wrapped listener as a failure. Otherwise result.index and the same listener are passed to
 * accessCheckBuyFreeFood.
 */
package app.cart.callback;

import app.pelvivex.food.CartActivity;
import app.pelvivex.http.Api;
import app.pelvivex.http.result.CheckMaiSongMD5Result;
import app.ui.theme.AppUtils;

public class MaiSongMd5Listener implements Api.GetMaiSongMD5Listener {

    public final CartActivity activity;
    public final Api.CheckMaiSongMD5Listener listener;

    public MaiSongMd5Listener(final CartActivity activity,
                              final Api.CheckMaiSongMD5Listener listener) {
        this.activity = activity;
        this.listener = listener;
    }

    @Override
    public void onResult(CheckMaiSongMD5Result result) {
        // An empty msg means the check passed. msg must not be null here, since equals is called
        // on it.
        if (!result.msg.equals("")) {
            AppUtils.showErrorAlert(activity, result.msg);
            listener.onResult(false);
        } else {
            CartActivity.accessCheckBuyFreeFood(activity, result.index, listener);
        }
    }
}
