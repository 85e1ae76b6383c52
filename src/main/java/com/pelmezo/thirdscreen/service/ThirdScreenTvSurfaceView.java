/*
 * SurfaceView that forwards its surface to an IPC ScreenClient. Constructing the view starts a
 * dedicated HandlerThread and registers a SurfaceHolder callback whose created and destroyed
 * events are posted as messages. That thread then notifies the optional callback field, and passes
 * the holder's Surface to the client's setSurface, or null on destroy. Size changes are ignored.
 * Detaching from the window drops pending messages and quits the thread.
 */
package com.pelmezo.thirdscreen.service;

import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;
import android.view.MotionEvent;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;

import androidx.annotation.NonNull;

import app.screen.ipc.ScreenClient;
import app.util2.Logger2;

public class ThirdScreenTvSurfaceView extends SurfaceView {
    public static final String TAG = ThirdScreenTvSurfaceView.class.getSimpleName();
    private static final int MSG_SURFACE_CREATED = 1;
    private static final int MSG_SURFACE_DESTROYED = 2;
    /**
     * May be null. Surface events that arrive before setThirdScreenClient are skipped for the
     * client and not replayed once a client is set.
     */
    public ScreenClient thirdScreenClient;
    public SurfaceHolder holder;
    public HandlerThread handlerThread;
    public Handler handler;
    /**
     * Nothing in this class assigns it. When set, it is invoked on the handler thread before the
     * client is updated.
     */
    public SurfaceHolder.Callback callback;

    public static String getLogTag() {
        return TAG;
    }

    public static void dispatchMessage(ThirdScreenTvSurfaceView view, Message msg) {
        view.handleThreadMessage(msg);
    }

    public static Handler getHandler(ThirdScreenTvSurfaceView view) {
        return view.handler;
    }

    /**
     * The handler thread starts here, so it exists even if the view is never attached;
     * onDetachedFromWindow is the only place that stops it.
     */
    public ThirdScreenTvSurfaceView(Context context, int wordColor) {
        super(context);

        initSurfaceCallbacks();
    }

    public void setThirdScreenClient(ScreenClient client) {
        thirdScreenClient = client;
    }

    /**
     * Runs on the handler thread; unknown message codes are ignored.
     */
    public final void handleThreadMessage(Message msg) {
        switch (msg.what) {
            case MSG_SURFACE_CREATED:
                notifySurfaceCreated();
                break;

            case MSG_SURFACE_DESTROYED:
                notifySurfaceDestroyed();
                break;

            default:
                break;
        }
    }

    public final void startHandlerThread() {
        handlerThread = new HandlerThread("third-tv-surface-view");

        handlerThread.start();

        // 创建handler

        handler = new Handler(handlerThread.getLooper()) {
            @Override
            public void handleMessage(@NonNull Message msg) {
                super.handleMessage(msg);

                ThirdScreenTvSurfaceView.dispatchMessage(ThirdScreenTvSurfaceView.this, msg);
            }
        };
    }

    public final void initSurfaceCallbacks() {

        startHandlerThread();

        // 添加回调接口 接收surface变更通知
        // 接收 surface变更通知,然后将surface发送给IPC server

        holder = getHolder();

        holder.addCallback(new SurfaceHolder.Callback() {
            @Override
            public void surfaceCreated(SurfaceHolder holder) {

                // Posting moves the IPC setSurface call onto the handler thread, so this callback
                // returns before the client has seen the surface.
                getHandler(ThirdScreenTvSurfaceView.this).sendEmptyMessage(MSG_SURFACE_CREATED);
                Logger2.info(getLogTag(), " surfaceCreated ");
            }

            @Override
            public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {

            }

            @Override
            public void surfaceDestroyed(SurfaceHolder holder) {
                // Posted like creation to the same single looper, so created and destroyed reach
                // the client in the order they occurred.
                getHandler(ThirdScreenTvSurfaceView.this).sendEmptyMessage(MSG_SURFACE_DESTROYED);
                Logger2.info(getLogTag(), " surfaceDestroyed ");
            }
        });
    }

    public final void notifySurfaceCreated() {
        Logger2.info(TAG, "surfaceCreated mThirdScreenClient " + thirdScreenClient);

        if (callback != null){
            callback.surfaceCreated(holder);
        }

        // The surface is read when the message is handled, not when it was posted, so it may
        // already be invalid; the isValid log records which.
        Surface surface = holder.getSurface();

        Logger2.info(TAG, " surface isValid " + surface.isValid());

        if (thirdScreenClient != null) {
            try {
                thirdScreenClient.setSurface(surface);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public final void notifySurfaceDestroyed() {
        Logger2.info(TAG, "surfaceDestroyed mThirdScreenClient " + thirdScreenClient);

        if (callback != null){
            callback.surfaceDestroyed(holder);
        }

        if (thirdScreenClient != null) {
            try {
                // Null tells the client the surface is gone. Exceptions from either setSurface
                // call are printed and swallowed.
                thirdScreenClient.setSurface(null);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }


    @Override
    public void onDetachedFromWindow() {
        // Pending messages are removed before quitting, so an undelivered created or destroyed
        // event never reaches the client. Nulling handlerThread makes a repeated detach skip this
        // block.
        if (handlerThread != null){
            handler.removeCallbacksAndMessages(null);
            handlerThread.quitSafely();
            handlerThread = null;
        }

        super.onDetachedFromWindow();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        Logger2.info(TAG, "onTouchEvent : " + event);
        return super.onTouchEvent(event);
    }


    @Override
    public void onVisibilityChanged(@NonNull View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
    }

    @Override
    public void onWindowSystemUiVisibilityChanged(int visible) {
        super.onWindowSystemUiVisibilityChanged(visible);
    }

    @Override
    public void onWindowVisibilityChanged(int visibility) {
        super.onWindowVisibilityChanged(visibility);
    }
}
