/*
 * Keeps a binder connection to the realtime TV service and forwards lyric tone data, playback pts,
 * the circle point position, and animation and score-grade requests over it. bind starts and binds
 * the service, and the ServiceConnection sets realtimeManager and bound. Each forwarding method
 * calls ensureBound first and silently drops the call while no connection has arrived. A
 * disconnect clears the state and calls bind again with the stored context. RemoteExceptions are
 * only printed.
 */
package app.overlay.draw;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.RemoteException;

import com.pelmezo.ktv.thundertvservice.aidl.IScoreFinishCallback;
import com.pelmezo.ktv.thundertvservice.aidl.ITVRealtimeManager;
import com.pelmezo.ktv.thundertvservice.aidl.LyricToneData;

import app.util2.AppInstance;

public class RealtimeServiceController {
    /**
     * Read only inside the IScoreFinishCallback stub built in the constructor, which passes the
     * finished path on when this field is non-null.
     */
    public ScoreFinishListener scoreListener;
    /**
     * Set on connect and cleared on disconnect, together with realtimeManager.
     */
    public boolean bound = false;
    public Context context = null;
    public ITVRealtimeManager realtimeManager = null;

    public RealtimeServiceController() {
        // 评分回调对象被创建，但未被保存或注册
        new IScoreFinishCallback.Stub() {
            @Override
            public void onScoreFinish(String path) throws RemoteException {
                if (scoreListener != null) {
                    scoreListener.onScoreFinish(path);
                }
            }
        };
    }

    public ServiceConnection connection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName className, IBinder serviceBinder) {
            realtimeManager = ITVRealtimeManager.Stub.asInterface(serviceBinder);
            bound = true;
        }

        @Override
        public void onServiceDisconnected(ComponentName className) {
            bound = false;
            realtimeManager = null;
            // Rebinding here restores the connection without any action from the caller. It uses
            // the stored context, or the application context if none was kept.
            bind(context);
        }
    };

    public void addCorrectTone(int idx, LyricToneData data) {
        if (!ensureBound()) {
            return;
        }
        try {
            realtimeManager.addCorrectLyricToneData(idx, data);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    public void addErrorTone(int idx, LyricToneData data) {
        if (!ensureBound()) {
            return;
        }
        try {
            realtimeManager.addErrorLyricToneData(idx, data);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    public void bind(Context context) {
        if (context != null) {
            this.context = context;
        }
        if (this.context == null) {
            this.context = AppInstance.getApplication().getApplicationContext();
        }
        // Unlike KtvServiceController.bind, there is no chip check here and no OSD information is
        // added to the intent.
        if (!bound && this.context != null) {
            Intent intent = new Intent("com.pelmezo.ktv.thundertvservice.service.tvrealtimeservice").setPackage("com.pelmezo.ktv");
            this.context.startService(intent);
            this.context.bindService(intent, connection, Context.BIND_AUTO_CREATE);
        }
    }

    public void changePointBackground(int skin) {
        if (!ensureBound()) {
            return;
        }
        try {
            realtimeManager.changePointBackGround(skin);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    public boolean ensureBound() {
        if (!bound) {
            // Passing null makes bind reuse the stored context or fall back to the application
            // context.
            bind(null);
        }
        return bound;
    }

    /**
     * percent is passed through unchanged, with no range check here.
     */
    public void notifyCirclePointPosition(float percent) {
        if (!ensureBound()) {
            return;
        }
        try {
            realtimeManager.notifyCirclePointPosition(percent);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    /**
     * Each call is a separate binder transaction, so pts updates made while unbound are each
     * dropped rather than queued.
     */
    public void setPts(long time) {
        if (!ensureBound()) {
            return;
        }
        try {
            realtimeManager.setPts(time);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    public void showPerfectAnimation(int toneType) {
        if (!ensureBound()) {
            return;
        }
        try {
            realtimeManager.showPerfectAnimation(toneType);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    public void showScoreGrade(int grade, double score) {
        if (!ensureBound()) {
            return;
        }
        try {
            realtimeManager.showScoreGrade(grade, score);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }
}
