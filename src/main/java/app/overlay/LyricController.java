/*
 * Turns lyric and translation calls into commands sent through the one TvControlFacade instance;
 * nothing is drawn here. InstanceHolder holds the shared controller. The two public flags carry
 * the translation state from call to call, so setTransLyricPlayState, transPause and transResume
 * each work out visibility from both flags and send it. Start calls carry either the lyric text or
 * a URL list with one entry, built by buildSource.
 */
package app.overlay;

import android.text.TextUtils;

import com.pelmezo.ktv.tvinterface.entity.command.BaseCommandInfo;
import com.pelmezo.ktv.tvinterface.entity.command.BooleanCommand;
import com.pelmezo.ktv.tvinterface.entity.command.LyricData;
import com.pelmezo.ktv.tvinterface.entity.command.LyricSource;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;

import app.overlay.draw.TvControlFacade;

/**
 * TV lyric overlay: the lyric calls of the TV OSD channel become LYRIC_ and TRANSLATE_ commands on
 * the TV layer. The lyric text is sent when given, otherwise the path the TV loads it from. The
 * translation layer shows while its play state is on and playback is not paused.
 */
public class LyricController {

    /**
     * Last state given to setTransLyricPlayState. It starts false, so the translation layer is
     * sent as hidden until a caller reports that playback has begun.
     */
    public boolean transPlaying;

    /**
     * Set by transPause and cleared by transResume. transLyricStart also clears it, but sends no
     * visibility command.
     */
    public boolean transPaused;

    /**
     * Holder idiom: the JVM builds INSTANCE once, when InstanceHolder is first loaded by the first
     * call here.
     */
    public static LyricController getInstance() {
        return InstanceHolder.INSTANCE;
    }

    public void lyricStart(String songName, String singer, String path, String lyric) {
        // TextUtils.isEmpty treats null and "" alike, so with no lyric text the command falls back
        // to the path form.
        if (!TextUtils.isEmpty(lyric)) {
            LyricData lyricData = new LyricData("LYRIC_START");
            lyricData.mediaName = songName;
            lyricData.singer = singer;
            lyricData.lyricString = lyric;
            TvControlFacade.getInstance().sendCommand(lyricData);
        } else {
            TvControlFacade.getInstance().sendCommand(buildSource("LYRIC_START", songName, singer, path));
        }
    }

    public void lyricStartBytes(String songName, String singer, String path, byte[] lyric, String tone) {
        // The bytes are decoded as UTF-8. A null array passes null on, and lyricStart then sends
        // the path form.
        lyricStart(songName, singer, path, lyric == null ? null : new String(lyric, StandardCharsets.UTF_8));
    }

    public void lyricStop() {
        TvControlFacade.getInstance().sendCommand(new BaseCommandInfo("LYRIC_STOP"));
    }

    public void setLyricVisible(boolean visible) {
        TvControlFacade.getInstance().sendCommand(new BooleanCommand("LYRIC_SET_VISIBLE", visible));
    }

    public void transLyricStart(String path) {
        transPaused = false;
        TvControlFacade.getInstance().sendCommand(buildSource("TRANSLATE_START", null, null, path));
    }

    public void transLyricStop() {
        TvControlFacade.getInstance().sendCommand(new BaseCommandInfo("TRANSLATE_STOP"));
    }

    public void setTransLyricPlayState(boolean playing) {
        transPlaying = playing;
        showTransLyric();
    }

    public void transPause() {
        transPaused = true;
        showTransLyric();
    }

    public void transResume() {
        transPaused = false;
        showTransLyric();
    }

    private void showTransLyric() {
        // Visible only when playing and not paused. For example, playing=true with paused=true
        // sends false; transResume then sends true.
        TvControlFacade.getInstance().sendCommand(new BooleanCommand("TRANSLATE_SET_VISIBLE", transPlaying && !transPaused));
    }

    private static LyricSource buildSource(String command, String songName, String singer, String path) {
        LyricSource source = new LyricSource(command);
        source.mediaName = songName;
        source.singer = singer;
        // urls always holds exactly one entry, the given path, even when that path is null.
        source.urls = new ArrayList<>();
        source.urls.add(path);
        return source;
    }

    public static class InstanceHolder {
        public static final LyricController INSTANCE = new LyricController();
    }
}
