/*
 * Single access point that owns one KtvServiceController and one RealtimeServiceController and
 * forwards each call to the matching one. Realtime drawing calls, such as tones, pts, circle
 * position and score grade, go to the realtime controller, and presentation, main-video and
 * command calls go to the KTV controller. Command objects are marked for the third-party screen,
 * serialized to JSON with Jackson and sent as raw strings. bind passes one context to both
 * controllers. If bind is never called, each controller falls back to the application context on
 * first use.
 */
package app.overlay.draw;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.pelmezo.ktv.thundertvservice.aidl.LyricToneData;
import com.pelmezo.ktv.tvinterface.entity.command.BaseCommandInfo;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.ObjectMapper;

public class TvControlFacade {
    public KtvServiceController ktvController;
    public RealtimeServiceController realtimeController;

    public static TvControlFacade getInstance() {
        return InstanceHolder.getInstance();
    }

    public static class InstanceHolder {
        /**
         * Created when InstanceHolder is first loaded, so both controllers exist before any caller
         * can use the instance.
         */
        public static TvControlFacade INSTANCE = new TvControlFacade();

        public static TvControlFacade getInstance() {
            return INSTANCE;
        }
    }

    public TvControlFacade() {
        ktvController = new KtvServiceController();
        realtimeController = new RealtimeServiceController();
    }

    public void addCorrectTone(int id, LyricToneData lyricToneData) {
        if (realtimeController != null) {
            realtimeController.addCorrectTone(id, lyricToneData);
        }
    }

    public void addErrorTone(int id, LyricToneData lyricToneData) {
        if (realtimeController != null) {
            realtimeController.addErrorTone(id, lyricToneData);
        }
    }

    /**
     * Binds KTV first, then realtime. Each binds independently, so one may connect while the other
     * does not.
     */
    public void bind(Context context) {
        if (ktvController != null) {
            ktvController.bind(context);
        }
        if (realtimeController != null) {
            realtimeController.bind(context);
        }
    }

    public void changePointBackground(int type) {
        if (realtimeController != null) {
            realtimeController.changePointBackground(type);
        }
    }

    /**
     * May block a non-main caller for about a second while the KTV service is still connecting.
     */
    public void controlPresentation(int showState) {
        ktvController.controlPresentation(showState);
    }

    /**
     * This overwrites displayFlag on the caller's object before calling S. If a JsonProcessingException is thrown, it
     * is only printed and the command is dropped.
     */
    public void sendCommand(BaseCommandInfo command) {
        ObjectMapper serializer = new ObjectMapper();
        try {
            command.displayFlag = "DISPLAY_TV"; //必须显示在三方屏上
            sendRawCommand(serializer.writeValueAsString(command));
        } catch (JsonProcessingException e) {
            e.printStackTrace();
        }
    }

    public void sendRawCommand(String command) {
        // Null or empty strings are dropped before they reach the service.
        if (TextUtils.isEmpty(command)) {
            return;
        }
        if (ktvController != null) {
            ktvController.doCommand(command);
        }
    }

    /**
     * Each command is handled on its own, so a JsonProcessingException skips only that command and the loop goes on. A
     * null element throws when its displayFlag is set.
     */
    public void sendCommands(@NonNull BaseCommandInfo... commands) {
        if (commands == null || commands.length == 0) return;
        for (BaseCommandInfo command : commands) {
            // A new ObjectMapper is built for every command, as in sendCommand.
            ObjectMapper serializer = new ObjectMapper();
            try {
                command.displayFlag = "DISPLAY_TV"; //必须显示在三方屏上
                sendRawCommand(serializer.writeValueAsString(command));
            } catch (JsonProcessingException e) {
                e.printStackTrace();
            }
        }
    }

    public void pauseMainVideo() {
        if (ktvController != null) {
            ktvController.pauseMainVideo();
        }
    }

    public void resumeMainVideo() {
        if (ktvController != null) {
            ktvController.resumeMainVideo();
        }
    }

    public void stopMainVideo() {
        if (ktvController != null) {
            ktvController.stopMainVideo();
        }
    }

    public void notifyCirclePointPosition(float position) {
        if (realtimeController != null) {
            realtimeController.notifyCirclePointPosition(position);
        }
    }

    /**
     * Forwarded immediately, and dropped while the realtime service is not connected.
     */
    public void setPts(long pts) {
        if (realtimeController != null) {
            realtimeController.setPts(pts);
        }
    }

    public void showPerfectAnimation(int count) {
        if (realtimeController != null) {
            realtimeController.showPerfectAnimation(count);
        }
    }

    /**
     * The first argument is forwarded as the grade and the second as the score.
     */
    public void showScoreGrade(int score, double type) {
        if (realtimeController != null) {
            realtimeController.showScoreGrade(score, type);
        }
    }

    /**
     * Same as sendCommand and runs on the caller's thread.
     */
    public void postCommand(BaseCommandInfo commandInfo) {
        sendCommand(commandInfo);
    }
}
