/*
 * Process-wide fan-out of video playback events. Listeners register on the shared instance, and
 * each notify method calls the matching VideoPlaybackListener method on every registered listener
 * in order.
 */
package app.play.listener;

import com.pelmezo.lib_common.feature.order.OrderedSong;

import app.party.listener.VideoPlaybackListener;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class PlayEventDispatcher {

    /**
     * Copy-on-write lets listeners be added or removed while a notify loop is running; each loop
     * walks a snapshot.
     */
    public List<VideoPlaybackListener> listeners = new CopyOnWriteArrayList<>();

    public static PlayEventDispatcher instance = new PlayEventDispatcher();

    public static PlayEventDispatcher getInstance() {
        return instance;
    }

    /**
     * null is ignored, and a listener already present by equals is not added twice.
     */
    public void addListener(VideoPlaybackListener listner){
        if(listner!=null){
            if(!listeners.contains(listner)){
                listeners.add(listner);
            }
        }
    }

    public void removeListener(VideoPlaybackListener listner){
        listeners.remove(listner);
    }

    // 当视频准备就绪时通知
    public void notifyPrepared(OrderedSong song) {
        for (VideoPlaybackListener listener : listeners) {
            listener.onPrepared(song);
        }
    }

    // 当视频播放完毕时通知
    public void notifyCompletion(boolean error, OrderedSong song){
        for (VideoPlaybackListener listener : listeners) {
            listener.onCompletion(error, song);
        }
    }

    // 当视频真正开始播放时通知
    public void notifyVideoRunning(OrderedSong song) {
        for (VideoPlaybackListener listener : listeners) {
            listener.onVideoRunning(song);
        }
    }
}
