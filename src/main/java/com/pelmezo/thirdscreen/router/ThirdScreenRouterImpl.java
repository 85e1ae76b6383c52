/*
 * Implements IThirdScreenRouterService at the service route by delegating to the shared
 * ThirdScreenClientHolder instance. startThirdScreen asks the holder to bind. Most other calls
 * fetch the holder's client each time and silently skip their work while it is null, so calls made
 * before a client exists are dropped.
 */
package com.pelmezo.thirdscreen.router;

import android.content.Context;
import android.os.RemoteException;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.pelmezo.lib_common.router.arouter.IThirdScreenRouterService;

import h.j.w.lyric.SurfaceCallback;
import app.thirdscreen.client.ThirdScreenClientHolder;
import app.thirdscreen.service.ThirdScreenClientImpl;
import app.util2.Logger2;

@Route(path = "/biz_thirdScreen/service")
public class ThirdScreenRouterImpl implements IThirdScreenRouterService {

    private static final String TAG = "ThirdScreenRouterImpl";

    @Override
    public void init(Context context) {
        Logger2.info(TAG, " init ");
    }

    @Override
    public void setPlayerListener(SurfaceCallback callback) {

        // The client is looked up on each call, not cached. If none exists yet, the caller's
        // callback is dropped and not registered later.
        ThirdScreenClientImpl screenClient = ThirdScreenClientHolder.getInstance().getClient();

        if (screenClient != null) {
            screenClient.setListener(new SurfaceCallback() {
                @Override
                public void surfaceCreated() {
                    // The null check sits inside the adapter, so a null callback still installs an
                    // adapter that swallows every event.
                    if (callback != null) {
                        callback.surfaceCreated();
                    }
                }

                @Override
                public void surfaceChanged(int width, int height) {
                    if (callback != null) {
                        callback.surfaceChanged(width, height);
                    }
                }

                @Override
                public void surfaceDestroyed() {
                    if (callback != null) {
                        callback.surfaceDestroyed();
                    }
                }
            });
        }

    }

    @Override
    public void startThirdScreen() {
        ThirdScreenClientHolder.getInstance().bindService();
        Logger2.info(TAG, " startThirdScreen ");
    }

    @Override
    public void startPlayUrl(String url) {
        Logger2.info(TAG, " startPlayUrl ");
        ThirdScreenClientImpl screenClient = ThirdScreenClientHolder.getInstance().getClient();

        if (screenClient != null) {
            try {
                // A RemoteException is only printed; the caller is not told and the url is not
                // retried.
                screenClient.startPlayUrl(url);
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void stopVideo(String url) {

        ThirdScreenClientImpl screenClient = ThirdScreenClientHolder.getInstance().getClient();

        if (screenClient != null) {
            // Stopping only releases the client's listener, the one installed by
            // setPlayerListener.
            screenClient.releaseListener();
        }

    }

    @Override
    public void controlPresentation(int position) {
        // This goes to the holder directly rather than its client, so unlike the other methods it
        // has no null-client guard.
        ThirdScreenClientHolder.getInstance().controlPresentation(position);
    }

    @Override
    public void showScreenSize(int x, int y, int width, int height) {
        Logger2.info(TAG, " showScreenSize x= " + x + " y =" + y + " w = " + width + " h =" + height);
    }
}
