package h.j.r.tvprovider;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.pelmezo.lib_common.outnet.entity.response.QRCodeInfo;
import com.pelmezo.lib_common.router.arouter.ITvControllerService;

import app.marquee.EmoticonController;
import app.marquee.ScoreResultManager;
import app.popup.model.LayerEvent;
import app.score.config.AddressManager;
import h.j.r.a6.increment.IncrementMessageDispatcher;

/**
 * TV overlays of the room box: the prompts, indicators, lyrics and popups go to the TV OSD through
 * TVOSDHelper; the score result, emojis and increment messages are drawn by their managers.
 */
@Route(path = "/TvService/service")
public class TvControllerServiceImpl implements ITvControllerService {

    /**
     * Seconds the score result stays up before the caller's runnable goes on.
     */
    public static final int SCORE_RESULT_SECONDS = 10;

    public final Handler mainHandler = new Handler(Looper.getMainLooper());

    @Override
    public void init(Context context) {
    }

    public final TVOSDHelper osd() {
        return TVOSDHelper.getInstance();
    }

    @Override
    public void showNext() {
        osd().showNext();
    }

    @Override
    public void showOrigin(boolean originMode) {
        osd().showOrigin(originMode);
    }

    @Override
    public void showReplay() {
        osd().showReplay();
    }

    @Override
    public void showPause() {
        osd().showPause();
    }

    @Override
    public void showResume() {
        osd().showResume();
    }

    @Override
    public void hidePause() {
        osd().hidePause();
    }

    @Override
    public void showScoreCutSong() {
        ScoreResultManager.finishCountdown();
    }

    @Override
    public void showMute(boolean mute) {
        osd().showMute(mute);
    }

    @Override
    public void showAccompany(boolean accompany) {
        osd().showAccompany(accompany);
    }

    @Override
    public void showVolume(int volume) {
        osd().showVolume(volume);
    }

    @Override
    public void showMicVol(int vol, boolean bMute, boolean accompaniment) {
        try {
            osd().showMicVol(vol, bMute, accompaniment);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    /**
     * Callers pass song name, singer and lyric path; the lyric text is left null so the TV loads
     * it from the path.
     */
    @Override
    public void lyricStart(String lyricPath, String ext, String tag) {
        osd().lyricStart(lyricPath, ext, tag, null);
    }

    @Override
    public void lyricStop() {
        osd().lyricStop();
    }

    @Override
    public void lyricThirdOsdStart(String lyricPath, String ext, String tag) {
        osd().lyricThirdOsdStart(lyricPath, ext, tag, null);
    }

    @Override
    public void lyricThirdOsdStop() {
        osd().lyricThirdOsdStop();
    }

    @Override
    public void setLyricVisible(boolean visible) {
        osd().setLyricVisible(visible);
    }

    @Override
    public void setThirdLyricVisible(boolean visible) {
        osd().setThirdLyricVisible(visible);
    }

    @Override
    public void showWords(String type, int times) {
        osd().showWordsAsync(type, times);
    }

    @Override
    public boolean dealIncrementMessage(String type, String param) {
        return IncrementMessageDispatcher.dispatch(type, param);
    }

    @Override
    public void showTune(int tune, String volume) {
        osd().showTune(tune, volume);
    }

    @Override
    public void showTone(int tone) {
        osd().showTone(tone);
    }

    @Override
    public void showLoopMarquee(int testLimit) {
        osd().showLoopMarquee(testLimit);
    }

    @Override
    public void stopLoopMarquee() {
        osd().stopLoopMarquee();
    }

    @Override
    public void xiPing() {
        osd().xiPing();
    }

    @Override
    public void stopXiPing() {
        osd().stopXiPing();
    }

    @Override
    public void mainVideoPause() {
        osd().setPlayingVideoPauseState(true);
    }

    @Override
    public void mainVideoResume() {
        osd().setPlayingVideoPauseState(false);
    }

    @Override
    public boolean isShowScoreResult() {
        return ScoreResultManager.resultShowing;
    }

    @Override
    public void showAssociation(int index, String info) {
        osd().showAssociation(index, info);
    }

    @Override
    public void hideAssociation() {
        osd().hideAssociation();
    }

    /**
     * The second argument is drawn as the next song's title; the runnable runs when the countdown
     * ends.
     */
    @Override
    public void showScoreResult(double score, String bgPath, Runnable runnable) {
        ScoreResultManager.showResult(score, bgPath, runnable, SCORE_RESULT_SECONDS);
    }

    @Override
    public void hideScoreResult() {
        ScoreResultManager.hideResult();
    }

    @Override
    public void showXiaoAi(String params, long autoStopTime) {
        osd().showXiaoAi(params, autoStopTime);
    }

    @Override
    public void hideXiaoAi(String type, long delayTime) {
        mainHandler.postDelayed(() -> osd().hideXiaoAi(), delayTime);
    }

    /**
     * The room's common QR code, as the score result and the screens show it.
     */
    @Override
    public void showTVQr() {
        osd().showTvQr(getTvQr(), 0);
    }

    @Override
    public void hideTVQr() {
        osd().hideTvQr(getTvQr(), 0);
    }

    /** The room's QR as the TV's popup layer reads it (PopupDispatcher): one picture at the QR's place. */
    public final String getTvQr() {
        QRCodeInfo qrCodeInfo = AddressManager.getInstance().getQrCodeInfo("common_code");
        if (qrCodeInfo == null) {
            return "";
        }
        LayerEvent.LayerItem item = new LayerEvent.LayerItem();
        item.x = qrCodeInfo.qrX;
        item.y = qrCodeInfo.qrY;
        item.path = qrCodeInfo.qr;
        LayerEvent layer = new LayerEvent();
        layer.items = java.util.Collections.singletonList(item);
        return com.alibaba.fastjson.JSON.toJSONString(layer);
    }

    @Override
    public void showEmoji(String content) {
        EmoticonController.getInstance().showEmoticon(content);
    }

    @Override
    public void showProposeContent(String propose) {
        osd().showProposeContent(propose);
    }

    @Override
    public void showCoupon(String content) {
        osd().showCoupon(content);
    }

    @Override
    public void showBirthdayContent(String json) {
        osd().showBirthdayContent(json);
    }

    @Override
    public void hideBirthdayPropose() {
        osd().hideBirthdayPropose();
    }

    @Override
    public void hidePauseCorner() {
        osd().hidePauseCorner();
    }
}
