/*
 * Lazily creates one view for a named display layer and binds it to the presenter supplied at
 * construction, so callers reach the presenter only after its view has been requested. The first
 * getPresenter call triggers buildView. On the main thread the view is built inline. From any
 * other thread, a message carrying this manager goes to the shared main-looper handler, which
 * calls back handleMessage, and the calling thread waits on this object's monitor. doViewBuilding
 * asks the display manager for the layer's view; on success it sets the presenter on the view and
 * publishes it, on null it sets mAbort, and either way it notifies waiters.
 */
package com.pelmezo.ktv.tvdisplay.manager.component;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import androidx.annotation.NonNull;
import androidx.annotation.UiThread;
import androidx.annotation.WorkerThread;

import com.pelmezo.android.stb.tvutil.log.BaseLogger;
import com.pelmezo.ktv.tvcomponent.presenter.BaseIdPresenter;
import com.pelmezo.ktv.tvcomponent.view.IMVPView;
import com.pelmezo.ktv.tvdisplay.manager.TVDisplayManagerFactory;

public abstract class SingleLayerManager<V extends IMVPView, P extends BaseIdPresenter<? extends V>> extends BaseManager {

    public static final String TAG = "SingleLayerManager";

    public V view;

    public P presenter;

    public boolean isViewBuild = false;

    public boolean mAbort;

    public final String layer;

    public static final int MESSAGE_EVENT_BUILD_VIEW = 0;

    /**
     * Shared by every manager instance; each message's obj must be the SingleLayerManager to call
     * back, since it is cast without a check.
     */
    public static Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            ((SingleLayerManager) msg.obj).handleMessage(msg);
        }
    };

    public SingleLayerManager(TVDisplayManagerFactory tvDisplayManager, P presenter, @NonNull String layer){
        super(tvDisplayManager);
        this.presenter = presenter;
        this.layer = layer;
    }

    public void handleMessage(Message msg) {
        switch (msg.what) {
            case MESSAGE_EVENT_BUILD_VIEW:
                doViewBuilding();
                break;
        }
    }

    @UiThread
    private void doViewBuilding() {
        V view = (V) getDisplayManager().buildView(layer);
        if(view==null) {
            // wake a waiting worker thread so it does not block forever
            synchronized (this) {
                mAbort = true;
                notifyAll();
            }
            return;
        }
        view.setPresenter(presenter);
        synchronized (this) {
            this.view = view;
            notifyAll();
        }
    }

    /**
     * Blocks until the view has been built on the main thread or building was aborted.
     */
    @WorkerThread
    private void waitForViewBuilt() {
        synchronized (this) {
            // Loops to cope with spurious wakeups, and leaves once the view field is set or mAbort
            // is true; both are written under this same lock.
            while (view == null && !mAbort) {
                try {
                    wait();
                } catch (InterruptedException e) {
                    BaseLogger.error(TAG, "thread interrupted, view building may not have finished");
                    // On interrupt the caller continues without a view, and getPresenter still
                    // returns the presenter.
                    return;
                }
            }
        }
    }

    /**
     * Builds the view on the main thread; from another thread the build is posted
     * to the main handler and the caller waits for it.
     */
    private void buildView() {
        BaseLogger.debug("SingleLayerManager buildView" + " displayFlag:" + displayFlag);
        if (Looper.getMainLooper().getThread() == Thread.currentThread()) {
            doViewBuilding();
        } else {
            Message msg = handler.obtainMessage(MESSAGE_EVENT_BUILD_VIEW, this);
            handler.sendMessage(msg);
            waitForViewBuilt();
        }
    }

    @Override
    public void onUnbind() {
        if (presenter != null) {
            presenter.onUnbind();
        }
    }

    public P getPresenter() {
        // The flag is set after buildView returns, whether the view was built, building aborted or
        // the wait was interrupted, so later calls skip building.
        if (!isViewBuild) {
            buildView();
            isViewBuild = true;
        }
        return presenter;
    }
}
