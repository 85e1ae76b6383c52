/*
 * Implements the home module's IBizHomeService, registered with ARouter at /biz_home/service, so
 * other modules reach home features without depending on them directly. Each method forwards to a
 * singleton (BroadcastManager, LyricController, TvDisplayManager, the event bus) or wraps a popup
 * in a DelegatingPopupController. The class keeps no state of its own, and init does nothing.
 */
package com.pelmezo.biz_home;

import android.content.Context;

import androidx.lifecycle.LifecycleOwner;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.pelmezo.lib_common.router.arouter.IBizHomeService;

import app.lyric.player.LyricController;
import zallario.optic.ui.SongOrderPopup;
import zallario.optic.ui.ZallarioOpticPopup;
import popup.DelegatingPopupController;
import task.executor.TaskHub;
import app.tv.display.TvDisplayManager;
import app.broadcast.BroadcastManager;
import com.pelmezo.lib_common.livedatabus.AppEventBus;
import app.party.listener.StatusChangeListener;

@Route(path = "/biz_home/service")
public class RouterHomeServiceImpl implements IBizHomeService {

    @Override
    public boolean isBroadcast() {
        return BroadcastManager.getInstance().isDirty();
    }

    @Override
    public boolean exitBroadcast() {
        // Exit goes through the "broadcast_exit" bus channel with postValue, and true is returned
        // without waiting for any handler.
        AppEventBus.getInstance().with("broadcast_exit").postValue(new Object());
        return true;
    }

    @Override
    public boolean showGreatVideoTV() {
        TvDisplayManager.getInstance().show();
        // Returns false even after showing the TV display.
        return false;
    }

    @Override
    public boolean isHasGreatLyric() {
        return LyricController.getInstance().isActive();
    }

    @Override
    public void init(Context context) {

    }

    @Override
    public boolean isThirdApp() {
        return false;
    }

    @Override
    public void hideGreatLyric() {
        // Stop is called only while the lyric controller reports itself active.
        if (isHasGreatLyric()) {
            LyricController.getInstance().stop();
        }
    }

    @Override
    public void controlPresentation(int show) {
        // The call is queued on the main executor, so controlPresentation runs there whichever
        // thread calls this method.
        TaskHub.getMainExecutor().execute(new Runnable() {
            @Override
            public void run() {
                TvDisplayManager.getInstance().controlPresentation(show);
            }
        });
    }

    @Override
    public void addGreatLyricListener(StatusChangeListener listener) {
        LyricController.getInstance().addLyricListener(listener);
    }

    @Override
    public void removeLyricListener(StatusChangeListener listener) {
        LyricController.getInstance().removeLyricListener(listener);
    }

    @Override
    public DelegatingPopupController createSongOrderWindow(Context context, LifecycleOwner owner) {
        // Each call builds a new popup for the given context and owner and wraps it in a new
        // controller.
        return new DelegatingPopupController(SongOrderPopup.createPopup(context, owner));
    }

    @Override
    public DelegatingPopupController createZallarioOpticWindow(Context context, LifecycleOwner owner) {
        return new DelegatingPopupController(ZallarioOpticPopup.createPopup(context, owner));
    }
}
