/*
 * Moves playback out of the prepared state: start sets up audio output channels from the player's
 * audio info, then starts the player and switches the controller to the playing state. If no
 * channel could be set up, it reports an error and switches to the error state instead. stop,
 * pause and resume hand off to the controller or to its paused and playing state objects.
 * prepareAudioChannels pairs the player's i-th audio info with the controller's i-th channel and
 * routes the player's audio messages for index i to that channel.
 */
package app.player4;

import android.os.Message;

import com.pelmezo.android.stb.tvutil.interfaces.AduioInfo;
import com.pelmezo.android.stb.tvutil.interfaces.PushMsgtoAudioTrackPlayerListener;

import java.util.List;

public class PlaybackState extends PlayerState2 {
    public String tag = PlaybackState.class.getSimpleName();

    public PlaybackState(PlayerController controller) {
        super(controller);
    }

    @Override
    public String getTag() {
        return tag;
    }

    @Override
    public void stop() {
        controller.releaseResources();
    }

    @Override
    public void pause() {
        controller.getPausedState().pause();
    }

    @Override
    public void start() {
        // A released state ignores start, so no error is reported and the state is left unchanged.
        if (isReleased()) {
            return;
        }
        // With no ready channel, player.start never runs; the error codes passed are both 0.
        if (!prepareAudioChannels()) {
            controller.notifyError(0, 0);//错误不可以继续播放
            controller.setState(controller.getErrorState());
            return;
        }

        player.start();
        controller.notifyStarted();
        controller.setState(controller.getPlayingState());
    }

    /**
     * 把播放器的音频消息转发给对应的音频通道
     */
    public final PushMsgtoAudioTrackPlayerListener createListener(AudioTrackChannel channel) {
        // Each channel gets its own listener, so messages pushed for index i reach only channel i.
        return new PushMsgtoAudioTrackPlayerListener() {
            @Override
            public void pushMsgtoAudioTrackPlayer(Message msg) {
                channel.handleMessage(msg);
            }
        };
    }

    @Override
    public void resume() {
        controller.getPlayingState().resume();
    }

    /**
     * 按音频信息配置各音频通道，有可用通道时返回 true
     */
    public final boolean prepareAudioChannels() {
        // Clearing first keeps a repeated start from keeping channels set up by an earlier call.
        channels.clear();

        //没有音频信息，就不继续播放了
        List<AduioInfo> infos = player.getAduioInfos();
        if (infos == null) return false;

        AudioTrackChannel.CompletionListener completion = new AudioTrackChannel.CompletionListener() {
            @Override
            public void onCompletion() {
                controller.setState(controller.getCompletedState());
            }
        };

        // Stops at the shorter list, e.g. 3 infos and 2 channels set up indexes 0 and 1 only; a
        // null channel is skipped, but the index still advances so info i stays paired with
        // channel i.
        for (int index = 0; index < infos.size() && controller.getAudioChannels().size() > index; index++) {
            AudioTrackChannel channel = (AudioTrackChannel) controller.getAudioChannels().get(index);
            if (channel != null) {
                AduioInfo info = infos.get(index);

                channel.configure(info.SamplesBits, info.Channels, info.SamplesRate);

                player.setPushMsgtoAudioTrackPlayerListener(createListener(channel), index);

                // Only the first channel reports data counts back to the player and carries the
                // completion listener, so that channel alone moves the controller to the completed
                // state.
                if (index == 0) {
                    // 第一通道 - 获取数据数量 & 数据完成
                    channel.setDataNumListener(new AudioTrackChannel.DataNumListener() {
                        @Override
                        public void onDataNum(int dataNum) {
                            player.setAudioDataNum(dataNum);
                        }
                    });
                    channel.setCompletionListener(completion);
                }

                channel.start();
                channels.add(channel);
            }
        }

        // An empty info list or all-null channels give false, which sends start to the error
        // state.
        return !channels.isEmpty();
    }

    public void setStateListener(StateListener listener) {
    }

    public interface StateListener {
    }
}
