/*
 * Android bound service that relays real-time scoring, lyric-tone, playback-timestamp and
 * file-descriptor calls from a client process to two display business managers through an AIDL
 * binder. onCreate builds a Dagger component on the application's base component, injects a map of
 * managers, and stores the "DISPLAY_TV" and "DISPLAY_THIRD" entries in the two fields that the
 * binder methods read at call time. Most binder methods forward the same call to both managers,
 * each guarded by isInit() and often by a null check on the target sub-manager. Most methods also
 * catch and print exceptions, so the failure does not reach the remote caller. The
 * file-descriptor, pts, score-finish callback and resize calls reach only the first manager.
 */
package com.pelmezo.ktv.thundertvservice.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.os.ParcelFileDescriptor;
import android.os.RemoteException;

import androidx.annotation.Nullable;

import com.pelmezo.android.stb.tvutil.log.BaseLogger;
import com.pelmezo.ktv.thundertvservice.TVApplication;
import com.pelmezo.ktv.thundertvservice.aidl.IScoreFinishCallback;
import com.pelmezo.ktv.thundertvservice.aidl.ITVRealtimeManager;
import com.pelmezo.ktv.thundertvservice.aidl.LyricToneData;
import com.pelmezo.ktv.thundertvservice.dagger.component.DaggerTVRealtimeServiceComponent;
import com.pelmezo.ktv.tvdisplay.dagger.component.BaseApplicationComponent;
import com.pelmezo.ktv.tvdisplay.manager.BusinessManager;

import java.util.Map;

import javax.inject.Inject;

public class TVRealtimeService extends Service {

    /**
     * Assigned by TVRealtimeService_MembersInjector during daggerInit; only the "DISPLAY_TV" and
     * "DISPLAY_THIRD" keys are read here.
     */
    @Inject
    public Map<String, BusinessManager> businessManagerMap;
    /**
     * Set from the "DISPLAY_TV" entry in daggerInit and null before that. Every binder method
     * dereferences it with no null check. In the methods wrapped in try, a missing entry ends as a
     * printed exception.
     */
    public BusinessManager businessManager;
    /**
     * Set from the "DISPLAY_THIRD" entry. It receives the fanned-out score and game calls, but
     * never pts, file descriptors, the finish callback or resize calls.
     */
    public BusinessManager businessManagerThird;

    /**
     * Returns the same stub for every intent, so all bound clients share one binder and the same
     * two managers.
     */
    @Override
    @Nullable
    public IBinder onBind(Intent intent) {
        return realtimeManager;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // If injection or the map lookups fail, the exception is printed and the service still
        // finishes creating, with the manager fields possibly left null.
        try {
            this.daggerInit();
            BaseLogger.debug("TVRealtimeService:" + businessManager);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * dagger初始化
     */
    private void daggerInit() {
        // TVApplication.get() must already hold its base component, because the service component
        // is built on top of it.
        BaseApplicationComponent baseApplicationComponent = TVApplication.get().getBaseApplicationComponent();
        // inject(this) fills businessManagerMap, so it must run before the two map lookups below.
        DaggerTVRealtimeServiceComponent.builder().baseApplicationComponent(baseApplicationComponent).build().inject(this);
        // 获取仅Display屏的业务管理实例
        this.businessManager = businessManagerMap.get("DISPLAY_TV");
        this.businessManagerThird = businessManagerMap.get("DISPLAY_THIRD");
        BaseLogger.debug("realtime, businessManager:" + businessManager + ", businessManagerThird:" + businessManagerThird + ", businessManagerMap:" + businessManagerMap);
    }

    /**
     * Created with the service instance. Its methods read businessManager and businessManagerThird
     * on each call, so they see whatever daggerInit stored.
     */
    public ITVRealtimeManager.Stub realtimeManager = new ITVRealtimeManager.Stub() {

        @Override
        public void sendParcelFileDescriptor(ParcelFileDescriptor pfd) throws RemoteException {
            // This method has no try block, so an exception from the manager propagates to the
            // binder caller. The imitation manager is used without a null check.
            if (businessManager.isInit())
                businessManager.getImitationManager().sendParcelFileDescriptor(pfd);
        }

        @Override
        public void setPts(long pts) {
            try {
                // This call has no isInit guard. A failure, including a call made before the
                // player exists, is printed and dropped.
                businessManager.getPlayer().setPts(pts);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public void notifyCirclePointPosition(float position) {
            try {
                // One try block covers both managers. If the first manager's call throws, the
                // second manager is skipped for this event.
                if (businessManager.isInit() && businessManager.getScoreManager() != null) {
                    businessManager.getScoreManager().notifyCirclePointPosition(position);
                }
                if (businessManagerThird.isInit() && businessManagerThird.getScoreManager() != null) {
                    businessManagerThird.getScoreManager().notifyCirclePointPosition(position);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public void changePointBackGround(int position) {
            try {
                if (businessManager.isInit() && businessManager.getScoreManager() != null) {
                    businessManager.getScoreManager().changePointBackGround(position);
                }
                if (businessManagerThird.isInit() && businessManagerThird.getScoreManager() != null) {
                    businessManagerThird.getScoreManager().changePointBackGround(position);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public void addCorrectLyricToneData(int type, LyricToneData mToneData) {
            try {
                // The type picks the target. With 1, the score manager is used and null-checked.
                // With 2, the score game manager is used without a null check. Any other value
                // does nothing.
                if (type == 1) {
                    if (businessManager.isInit() && businessManager.getScoreManager() != null) {
                        businessManager.getScoreManager().addCorrectLyricToneData(mToneData);
                    }
                    if (businessManagerThird.isInit() && businessManagerThird.getScoreManager() != null) {
                        businessManagerThird.getScoreManager().addCorrectLyricToneData(mToneData);
                    }
                } else if (type == 2) {
                    if (businessManager.isInit()) {
                        businessManager.getScoreGameManager().addCorrectLyricToneData(mToneData);
                    }
                    if (businessManagerThird.isInit()) {
                        businessManagerThird.getScoreGameManager().addCorrectLyricToneData(mToneData);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public void addErrorLyricToneData(int type, LyricToneData mToneData) {
            try {
                // This uses the same type dispatch as addCorrectLyricToneData. For example, type 2
                // goes to each initialized manager's score game manager.
                if (type == 1) {
                    if (businessManager.isInit() && businessManager.getScoreManager() != null) {
                        businessManager.getScoreManager().addErrorLyricToneData(mToneData);
                    }
                    if (businessManagerThird.isInit() && businessManagerThird.getScoreManager() != null) {
                        businessManagerThird.getScoreManager().addErrorLyricToneData(mToneData);
                    }
                } else if (type == 2) {
                    if (businessManager.isInit()) {
                        businessManager.getScoreGameManager().addErrorLyricToneData(mToneData);
                    }
                    if (businessManagerThird.isInit()) {
                        businessManagerThird.getScoreGameManager().addErrorLyricToneData(mToneData);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public void showLienEndScoreAnimation(double score) {
            try {
                if (businessManager.isInit() && businessManager.getScoreManager() != null) {
                    businessManager.getScoreManager().showLienEndScoreAnimation(score);
                }
                if (businessManagerThird.isInit() && businessManagerThird.getScoreManager() != null) {
                    businessManagerThird.getScoreManager().showLienEndScoreAnimation(score);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public void showPerfectAnimation(int type) {
            try {
                if (businessManager.isInit() && businessManager.getScoreManager() != null) {
                    businessManager.getScoreManager().showPerfectAnimation(type);
                }
                if (businessManagerThird.isInit() && businessManagerThird.getScoreManager() != null) {
                    businessManagerThird.getScoreManager().showPerfectAnimation(type);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public void setOnScoreFinishCallback(IScoreFinishCallback callBack) throws RemoteException {
            try {
                // The callback is registered only on the first manager's score manager, so
                // score-finish notifications come only from that display.
                if (businessManager.isInit() && businessManager.getScoreManager() != null) {
                    businessManager.getScoreManager().setOnScoreFinishCallback(callBack);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public void resetSize(int type, int width, int height, float top) {
            // With type 1, the score manager is resized; with type 3, the imitation manager is
            // resized. Other types are ignored. Only the first manager is touched, and there is no
            // try block, so exceptions reach the caller.
            if (type == 1) {
                if (businessManager.isInit() && businessManager.getScoreManager() != null) {
                    businessManager.getScoreManager().resetSize(width, height, top);
                }
            } else if (type == 3) {
                if (businessManager.isInit()) {
                    businessManager.getImitationManager().resetSize(width, height, top);
                }
            }
        }

        @Override
        public void showScoreGrade(int mode, double score) {
            try {
                // A mode of 1, 2 or 3 selects the score, score game or imitation manager. Each
                // target is null-checked here, unlike in addCorrectLyricToneData. Other modes do
                // nothing.
                if (mode == 1) {
                    if (businessManager.isInit() && businessManager.getScoreManager() != null) {
                        businessManager.getScoreManager().showScoreGrade(score);
                    }
                    if (businessManagerThird.isInit() && businessManagerThird.getScoreManager() != null) {
                        businessManagerThird.getScoreManager().showScoreGrade(score);
                    }
                } else if (mode == 2) {
                    if (businessManager.isInit() && businessManager.getScoreGameManager() != null) {
                        businessManager.getScoreGameManager().showScoreGrade(score);
                    }
                    if (businessManagerThird.isInit() && businessManagerThird.getScoreGameManager() != null) {
                        businessManagerThird.getScoreGameManager().showScoreGrade(score);
                    }
                } else if (mode == 3) {
                    if (businessManager.isInit() && businessManager.getImitationManager() != null) {
                        businessManager.getImitationManager().showScoreGrade(score);
                    }
                    if (businessManagerThird.isInit() && businessManagerThird.getImitationManager() != null) {
                        businessManagerThird.getImitationManager().showScoreGrade(score);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public void setSongScore(String songScore) {

        }

        @Override
        public void setCalories(int calories) {
            try {
                // The score game manager is used without a null check. If getScoreGameManager()
                // returns null, the resulting exception is caught below, and the third manager is
                // skipped.
                if (businessManager.isInit()) {
                    businessManager.getScoreGameManager().setCalories(calories);
                }
                if (businessManagerThird.isInit()) {
                    businessManagerThird.getScoreGameManager().setCalories(calories);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public void setSimilarity(int similarity) {
            try {
                // This follows the same guard pattern as setCalories. A failure on the first
                // manager also skips the second.
                if (businessManager.isInit()) {
                    businessManager.getScoreGameManager().setSimilarity(similarity);
                }
                if (businessManagerThird.isInit()) {
                    businessManagerThird.getScoreGameManager().setSimilarity(similarity);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public void setRhythm(int rhythm) {
            try {
                // This follows the same guard pattern as setCalories and setSimilarity. The value
                // is passed unchanged to each initialized manager.
                if (businessManager.isInit()) {
                    businessManager.getScoreGameManager().setRhythm(rhythm);
                }
                if (businessManagerThird.isInit()) {
                    businessManagerThird.getScoreGameManager().setRhythm(rhythm);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };

}
