package app.draw.callback;

import com.pelmezo.ktv.thunderextension.tvlayer.draw.model.DrawListBean;

/**
 * Receives draw list updates and plain text messages.
 */
public interface DrawListCallback {
    void onDrawListUpdated(DrawListBean drawListBean);

    void onMessage(String msg);

}
