/*
 * A process-wide singleton that implements the ThirdAppService Binder stub and forwards each call
 * to a remote ThirdAppService taken from the common service provider. The remote service is
 * fetched on first use and cached in mThirdAppService. A death recipient clears that cache when
 * the remote binder dies, so the next call fetches it again. Every forwarding method does nothing
 * if no remote service can be obtained, so callers get no error when the provider is absent.
 */
package com.pelmezo.biz_game.holder;

import android.os.IBinder;
import android.os.RemoteException;

import androidx.annotation.Keep;

import game.remote.CommonServiceProvider;
import game.remote.FloatingMenuCallback;
import game.remote.ThirdAppService;
import app.service.holder.CommonServiceProviderHolder;

/**
 * 给第三方应用用的接口参数
 */
@Keep
public class ThirdAppCrlHolder extends ThirdAppService.Stub {
    /**
     * Volatile so that the unlocked null check in getInstance never sees a half-built instance
     * from another thread.
     */
    public static volatile ThirdAppCrlHolder sInstance;

    /**
     * Cached remote service: null until the first successful fetch, and null again after the
     * remote binder dies. It is written both under the lock and from the binder death thread.
     */
    public ThirdAppService mThirdAppService;

    /**
     * 获取可通信的service
     */
    private ThirdAppService geThirdAppService() {
        // Reads the field once into a local, so the check and the return use the same value even
        // if binderDied clears the field in between.
        ThirdAppService current = mThirdAppService;
        if (current != null)
            return current;
        // If the provider is not available yet, this returns null without taking the lock, and the
        // caller skips the call.
        CommonServiceProvider commonServiceProvider = CommonServiceProviderHolder.getInstance().getCommonServiceProvider();
        if (commonServiceProvider != null) {
            // The lock stops two threads that both saw null from fetching twice and registering
            // two death recipients.
            synchronized (this) {
                if (mThirdAppService != null)
                    return mThirdAppService;
                try {
                    ThirdAppService service = commonServiceProvider.getProvider();
                    // The death link is registered before caching. If the binder is already dead,
                    // linkToDeath throws, the exception is caught, and the cache stays null. A
                    // null result from getProvider also ends up in the catch.
                    service.asBinder().linkToDeath(new IBinder.DeathRecipient() {
                        @Override
                        public void binderDied() {
                            // Runs on a binder thread when the remote process dies; clearing the
                            // cache makes the next forwarded call fetch a fresh service.
                            mThirdAppService = null;
                        }
                    }, 0);
                    mThirdAppService = service;
                } catch (Exception e) {
                    e.printStackTrace();
                    // Returning null makes the forwarding method drop the call instead of using a
                    // service with no death link.
                    return null;
                }
                return mThirdAppService;
            }
        }
        return null;
    }


    /**
     * Double-checked locking: the outer check avoids locking once the instance exists, and the
     * inner check stops two threads from each creating one.
     */
    public static ThirdAppCrlHolder getInstance() {
        if (sInstance == null)
            synchronized (ThirdAppCrlHolder.class) {
                if (sInstance == null)
                    sInstance = new ThirdAppCrlHolder();
            }
        return sInstance;
    }

    @Override
    public void clearThirdAppCrl() throws RemoteException {
        // Same pattern in every override below: resolve the remote service, and forward only if it
        // is non-null; otherwise the call is dropped silently.
        ThirdAppService mProvide = geThirdAppService();
        if (mProvide != null)
            mProvide.clearThirdAppCrl();
    }

    @Override
    public void addVol(boolean show) throws RemoteException {
        ThirdAppService mProvide = geThirdAppService();
        if (mProvide != null)
            mProvide.addVol(show);
    }

    @Override
    public void muteVol(boolean mute, boolean show) throws RemoteException {
        ThirdAppService mProvide = geThirdAppService();
        if (mProvide != null)
            mProvide.muteVol(mute, show);
    }

    @Override
    public void subVol(boolean show) throws RemoteException {
        ThirdAppService mProvide = geThirdAppService();
        if (mProvide != null)
            mProvide.subVol(show);
    }

    @Override
    public void back() throws RemoteException {
        ThirdAppService mProvide = geThirdAppService();
        if (mProvide != null)
            mProvide.back();
    }

    @Override
    public void quit(String pkgName) throws RemoteException {
        ThirdAppService mProvide = geThirdAppService();
        if (mProvide != null)
            mProvide.quit(pkgName);
    }

    /**
     * 设置浮窗点击事件回调
     */
    @Override
    public void setFloatingMenuCallback(FloatingMenuCallback mCallback) throws RemoteException {
        // The callback object is passed straight to the remote service; this holder keeps no
        // reference to it.
        ThirdAppService mProvide = geThirdAppService();
        if (mProvide != null)
            mProvide.setFloatingMenuCallback(mCallback);
    }

    /**
     * 打开或者关闭点歌球
     */
    @Override
    public void showFloatingBall(boolean isShow, String pkgName, String lastOpenPkgName, int lastOpenMethod) throws RemoteException {
        ThirdAppService mProvide = geThirdAppService();
        if (mProvide != null)
            mProvide.showFloatingBall(isShow, pkgName, lastOpenPkgName, lastOpenMethod);
    }
}
