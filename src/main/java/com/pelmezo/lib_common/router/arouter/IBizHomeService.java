/*
 * ARouter provider that combines BroadcastState with UI operations: popup controllers tied to a
 * Context and LifecycleOwner, lyric and presentation controls, and third-app checks. exitBroadcast
 * and isBroadcast re-declare the BroadcastState methods, so one implementation serves both
 * interfaces.
 */
package com.pelmezo.lib_common.router.arouter;

import android.content.Context;

import androidx.lifecycle.LifecycleOwner;

import com.alibaba.android.arouter.facade.template.IProvider;

import app.media.BroadcastState;
import app.party.listener.StatusChangeListener;
import popup.DelegatingPopupController;

public  interface IBizHomeService extends IProvider, BroadcastState {

    DelegatingPopupController createSongOrderWindow(Context context, LifecycleOwner lifecycleOwner);

    DelegatingPopupController createZallarioOpticWindow(Context context, LifecycleOwner lifecycleOwner);

    @Override
    boolean exitBroadcast();

    void controlPresentation(int i);

    boolean isHasGreatLyric();

    void hideGreatLyric();

    /**
     * Listeners added here are removed through removeLyricListener.
     */
    void  addGreatLyricListener(StatusChangeListener listener) ;

    void removeLyricListener(StatusChangeListener listener);

    boolean showGreatVideoTV();

    @Override
    boolean isBroadcast();

    boolean isThirdApp();
}
