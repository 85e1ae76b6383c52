/*
 * Callback contract for receiving updated draw-list data and text messages.
 */
package app.draw.callback;

import com.pelmezo.ktv.tvcomponent.model.DrawListBean;

public interface DrawListCallback {
    void onDrawListUpdated(DrawListBean drawListBean);

    void onMessage(String msg);

}
