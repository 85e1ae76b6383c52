/*
 * Plays a countdown video once at a given wall-clock time, using a dedicated HandlerThread.
 * scheduleVideo replaces any pending schedule with a delayed message carrying the path. When that
 * message fires, the callback stores the path in WelcomeState and asks the play service to start
 * the countdown video. cancel clears pending messages and posts a message that runs
 * playScheduledMedia on the handler thread, which fetches media info from the server and schedules
 * it again.
 */
package app.core.runtime;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;

import androidx.annotation.NonNull;

import com.pelmezo.lib_common.cypresscloud.entity.response.PlayServerMediaInfo;

import app.music.cache.MusicApi;
import app.score.ui.ServiceLocator;
import app.util2.Logger2;
import app.util2.StringUtils;

import org.jetbrains.annotations.NotNull;

public class CountdownVideoAlarm {

    public Handler handler;

    public CountdownVideoAlarm() {

        // The thread is started and never quit, so it lives as long as the singleton.
        HandlerThread thread = new HandlerThread("alarm-count-down-thread");

        thread.start();

        // messageCallback is a field initializer, and those run before the constructor body, so it
        // is already set when passed here.
        handler = new Handler(thread.getLooper(), messageCallback);
    }

    /**
     * 获取计时器单例
     */
    public static CountdownVideoAlarm getInstance() {
        return InstanceHolder.getInstance();
    }

    /**
     * 设置定时播放了视频
     *
     * @param path          播放路径
     * @param mediaPlayTime 播放时间
     */
    public void scheduleVideo(String path, long mediaPlayTime) {

        long curTime = System.currentTimeMillis();

        // A rejected request also clears any earlier schedule, so an invalid path or a past time
        // works as a cancel.
        if (!StringUtils.isValidString(path) || mediaPlayTime <= curTime) {

            Logger2.error("CountdownVideoAlarm", " Timing alarm video time out or path error !!! " +
                    "mediaPlayTime =  " + mediaPlayTime + " path " + path);

            handler.removeCallbacksAndMessages(null);
            return;
        }

        // Times are epoch milliseconds. Example: with now at 1000 and mediaPlayTime at 61000, the
        // video message fires after 60000 ms.
        long delayTime = mediaPlayTime - curTime;

        Logger2.info("CountdownVideoAlarm", " path " + path + "  mediaPlayTime " + mediaPlayTime + " delayTime " + delayTime);

        // Clears first so at most one scheduled play is pending at a time.
        handler.removeCallbacksAndMessages(null);

        Message message = Message.obtain();
        message.what = 1;
        message.obj = path;

        handler.sendMessageDelayed(message, delayTime);
    }

    public void cancel() {
        handler.removeCallbacksAndMessages(null);
        // Message 2 makes the handler thread fetch server info and reschedule, so cancel is
        // followed by a fresh schedule rather than silence.
        handler.sendEmptyMessage(2);
    }

    /**
     * 从服务器获取多媒体信息进行播放
     */
    public final void playScheduledMedia() {

        // When called directly rather than through message 2, this runs on the caller's thread,
        // server request included.
        try {

            PlayServerMediaInfo info = MusicApi.getInstance().getPlayServerInfo();

            Logger2.info("CountdownVideoAlarm", "  timingPlayMedia " + info);

            if (info == null) {

                return;
            }

            String mediaPath = info.getMediaPath();

            long showTime = info.getShowTime();

            if (StringUtils.isValidString(mediaPath)) {
                // String.replace removes every occurrence of this prefix, not just a leading one.
                mediaPath = mediaPath.replace("/opt/thunder/www", "");
            }

            // A null or empty path, or a showTime already past, makes scheduleVideo clear pending
            // messages instead of scheduling.
            scheduleVideo(mediaPath, showTime);

        } catch (Exception e) {

            e.printStackTrace();
        }

    }

    /**
     * 消息回调
     */
    public Handler.Callback messageCallback = new Handler.Callback() {

        @Override
        public boolean handleMessage(@NonNull @NotNull Message message) {

            int what = message.what;

            // For message 2 obj is unset, so path is null but unused.
            String path = (String) message.obj;

            switch (what) {

                case 1:

                    WelcomeState.getInstance().setPath(path);

                    ServiceLocator.getPlayService().startCountdownVideo();
                    break;

                case 2:

                    playScheduledMedia();
                    break;
            }

            // Returning false lets the Handler's own handleMessage run as well. Other what values
            // fall through unchanged.
            return false;
        }
    };

    /**
     * The instance, with its thread, is created on the first getInstance, and JVM class
     * initialisation makes that creation happen once.
     */
    public static final class InstanceHolder {
        public static final CountdownVideoAlarm instance = new CountdownVideoAlarm();

        public static CountdownVideoAlarm getInstance() {
            return instance;
        }
    }
}
