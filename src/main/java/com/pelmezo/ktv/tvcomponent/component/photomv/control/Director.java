/*
 * Sequences the photo MV: a title scene with song name, artist and nickname over a black backdrop,
 * then an endless run of randomly chosen bitmap scenes. Public controls only post messages to a
 * main-looper handler, so scene creation, pausing and stopping run on the main thread in arrival
 * order. Each Scene reports back through onSceneComplete, which clears the view and picks the next
 * scene by serial number.
 */
package com.pelmezo.ktv.tvcomponent.component.photomv.control;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.pelmezo.android.stb.tvutil.log.BaseLogger;
import com.pelmezo.ktv.tvcomponent.component.photomv.model.SceneScript;
import com.pelmezo.ktv.tvcomponent.component.photomv.view.IPhotoMVView;
import com.pelmezo.ktv.tvinterface.entity.command.PhotoMVCommand;

import java.util.List;

/**
 * Director, just like movie directors.
 */

public class Director implements Handler.Callback {
    public static final int MSG_START = 1;
    public static final int MSG_NEXT_SCENE = 2;
    public static final int MSG_PAUSE = 3;
    public static final int MSG_RESUME = 4;
    public static final int MSG_STOP = 5;

    /**
     * Bound to the main looper with this class as callback, so handleMessage runs there for every
     * posted control message.
     */
    public final Handler handler = new Handler(Looper.getMainLooper(), this);

    public final IPhotoMVView view;
    public final PhotoMVCommand cmd;
    public final List<Bitmap> bmps;
    /**
     * Cursor into bmps that persists across scenes and wraps to 0: with three bitmaps and
     * two-actor scripts, the first scene shows 0 and 1, the next 2 and 0.
     */
    public int mBmpIndex;

    public Scene mCurScene;

    public Director(IPhotoMVView view, PhotoMVCommand cmd, List<Bitmap> bmps) {
        this.view = view;
        this.cmd = cmd;
        this.bmps = bmps;
    }

    public void pause() {
        handler.sendEmptyMessage(MSG_PAUSE);
    }

    public void resume() {
        handler.sendEmptyMessage(MSG_RESUME);
    }

    public void start() {
        handler.sendEmptyMessage(MSG_START);
    }

    public void stop() {
        handler.sendEmptyMessage(MSG_STOP);
    }

    private Scene createTitleScene() {
        Actor[] actors = new Actor[]{
                new ColorActor(ScriptProvider.BG_SCRIPT, Color.BLACK),
                new TextActor(ScriptProvider.TITLE_SCRIPT, cmd.title, Color.WHITE, 80),
                new TextActor(ScriptProvider.ARTIST_SCRIPT, cmd.artist, Color.WHITE, 40),
                new TextActor(ScriptProvider.NICKNAME_SCRIPT, cmd.nickName, Color.WHITE, 40),
        };
        // Serial 0 marks the title scene; onSceneComplete checks for it to insert a delay before
        // the first bitmap scene.
        Scene scene = new Scene(this, actors, view,
                // serial
                0,
                ScriptProvider.MV_TITLE_DURATION);
        return scene;
    }

    private void startBitmapScene(int serial) {
        SceneScript scriptScene = ScriptProvider.grabRandomScript();
        // A null script means ScriptProvider holds no loaded scripts; nothing new is shown and no
        // further scene follows.
        if (scriptScene == null)
            return;
        int actorScriptCount = scriptScene.actorScripts.length;
        Actor[] actors = new Actor[actorScriptCount];
        for (int k = 0; k < actorScriptCount; k++) {
            if (mBmpIndex >= bmps.size()) {
                mBmpIndex = 0;
            }
            actors[k] = new BitmapActor(scriptScene.actorScripts[k], bmps.get(mBmpIndex));
            mBmpIndex += 1;
        }
        Scene scene = new Scene(this, actors, view, serial,
                scriptScene.duration);
        view.setScene(scene);
        scene.start();
        mCurScene = scene;
    }

    @Override
    public boolean handleMessage(Message message) {
        switch (message.what) {
            case MSG_START: {
                //首先播放歌名、歌手
                Scene scene = createTitleScene();
                view.setScene(scene);
                scene.start();
                mCurScene = scene;
            }
            break;
            case MSG_NEXT_SCENE:
                startBitmapScene(message.arg1);
                break;
            case MSG_PAUSE: {
                if (mCurScene != null)
                    mCurScene.pause();
                else {
                    BaseLogger.error("pause: cur scene is null");
                    // With no scene, for example during the three-second gap after the title,
                    // clearing the queue cancels the delayed MSG_NEXT_SCENE so nothing starts
                    // while paused.
                    handler.removeCallbacksAndMessages(null);
                }
            }
            break;
            case MSG_RESUME: {
                if (mCurScene != null)
                    mCurScene.resume();
                else {
                    BaseLogger.error("resume: cur scene is null");
                    // Resuming without a scene starts the first bitmap scene directly, standing in
                    // for the delayed message that pause cancelled.
                    startBitmapScene(1);
                }
            }
            break;
            case MSG_STOP: {
                // Clearing the queue first drops any pending next-scene message so no scene starts
                // after the view is stopped.
                handler.removeCallbacksAndMessages(null);
                view.setScene(null);
                view.stop();
                mCurScene = null;
            }
            break;
        }
        return true;
    }

    public void onSceneComplete(Scene scene) {
        if (scene == null)
            return;
        view.setScene(null);
        mCurScene = null;
        // The title scene (serial 0) is followed by a 3000 ms wait before scene 1; later scenes
        // chain immediately, so serial 3 starts scene 4.
        int serial = 1 + scene.serial;
        if (scene.serial == 0) {
            handler.sendMessageDelayed(handler.obtainMessage(MSG_NEXT_SCENE, serial, 0, null), 3000);
        } else {
            startBitmapScene(serial);
        }
    }
}
