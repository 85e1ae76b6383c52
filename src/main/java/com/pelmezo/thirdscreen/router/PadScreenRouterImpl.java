/*
 * Registers an ARouter service at the pad route where every IThirdScreenRouterService method has
 * an empty body. Calls routed here do nothing, unlike the service route's implementation, which
 * binds and forwards to the screen client.
 */
package com.pelmezo.thirdscreen.router;

import android.content.Context;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.pelmezo.lib_common.router.arouter.IThirdScreenRouterService;

import h.j.w.lyric.SurfaceCallback;

@Route(path = "/biz_thirdScreen/pad")
public class PadScreenRouterImpl implements IThirdScreenRouterService {
    @Override
    public void init(Context context) {

    }

    @Override
    public void setPlayerListener(SurfaceCallback callback) {

    }

    @Override
    public void startThirdScreen() {

    }

    @Override
    public void startPlayUrl(String url) {

    }

    @Override
    public void stopVideo(String url) {

    }

    @Override
    public void controlPresentation(int position) {

    }

    @Override
    public void showScreenSize(int left, int top, int width, int height) {

    }
}
