/*
 * Adds two optional player calls, setAudioKey(int) and switchChannel(int), which are looked up on
 * playerClass by reflection at construction and invoked on mediaPlayer. When a method is absent,
 * its field stays null and the matching call does nothing. selectTrack calls MediaPlayer directly.
 */
package app.player4;

import android.media.MediaPlayer;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public abstract class ReflectivePlayer extends MediaPlayerHolder {
    public Method switchChannelMethod;
    public Method setAudioKeyMethod;

    public ReflectivePlayer(MediaPlayer player, int perf) {
        super(player, perf);

        // Each lookup has its own try, so a missing setAudioKey does not stop switchChannel from
        // being found; getMethod finds only public methods.
        try {
            setAudioKeyMethod = playerClass.getMethod("setAudioKey", int.class);
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        }

        try {
            switchChannelMethod = playerClass.getMethod("switchChannel", int.class);
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void selectTrack(int trackIndex) {
        mediaPlayer.selectTrack(trackIndex);
    }

    @Override
    public void switchChannel(int mode) {
        if (switchChannelMethod != null) {
            try {
                // Errors from the invoked method are caught and logged, so callers never see them.
                switchChannelMethod.invoke(mediaPlayer, mode);
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            } catch (InvocationTargetException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void setAudioKey(int audioKey) {
        if (setAudioKeyMethod != null) {
            try {
                setAudioKeyMethod.invoke(mediaPlayer, audioKey);
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            } catch (InvocationTargetException e) {
                e.printStackTrace();
            }
        }
    }
}
