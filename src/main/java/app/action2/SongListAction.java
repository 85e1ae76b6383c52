/*
 * Handles the move-song-to-top request, keyed InsertLastSong, but only from open-platform
 * intentions and raw keys; the intention path does nothing. doAction checks for the BrainCallback,
 * then the key, and for InsertLastSong calls the callback's isActive().
 */
package app.action2;

import com.pelmezo.miaimedia.actionresponse.MiBrainMediaJsonType;
import com.pelmezo.miaimedia.actionresponse.model.Intention;
import com.pelmezo.miaimedia.actionresponse.model.OpenPlatformIntention;

import app.brain.dispatch.ActionHandler;
import voice.assistant.XiaoAiManager;
import app.util2.AppLog;

/**
 * 包含存歌的动作
 */
public class SongListAction extends ActionHandler {
    /**
     * Intentions routed here have no effect. Only handleOpenPlatform and handleKey reach doAction.
     */
    @Override
    public void handleIntention(String key, Intention intention, MiBrainMediaJsonType response) {

    }

    @Override
    public void handleOpenPlatform(String key, OpenPlatformIntention intention, MiBrainMediaJsonType response) {
        doAction(key);
    }

    @Override
    public void handleKey(String key, MiBrainMediaJsonType response) {
        doAction(key);
    }

    @Override
    public String getTag() {
        return "SongListAction";
    }

    @Override
    public void registerActions() {
        putTextType("InsertLastSong", "歌曲置顶");
    }

    public final void doAction(String action) {
        // The callback check comes before the empty-key check, so a missing callback is logged
        // even when the key is empty.
        if (XiaoAiManager.onIdle().onLegacyStop() == null) {
            AppLog.warn(getTag(), "doAction: iClient4App == null");
            return;
        }
        if (isKeyEmpty(action)) {
            return;
        }
        switch (action) {
            case "InsertLastSong":
                AppLog.info(getTag(), getTag() + "   歌曲置顶 ");
                // The callback is fetched again instead of being reused, and the value returned by
                // isActive() is discarded.
                XiaoAiManager.onIdle().onLegacyStop().isActive();
                break;
            default:
                AppLog.warn(getTag(), "doAction: key: " + action);
        }
    }
}
