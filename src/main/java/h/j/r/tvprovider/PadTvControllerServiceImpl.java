package h.j.r.tvprovider;

import android.content.Context;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.pelmezo.lib_common.router.arouter.ITvControllerService;

/**
 * Pad variant: a pad drives no TV overlays, so each call is ignored and the queries answer false;
 * a score result hands straight on to its runnable.
 */
@Route(path = "/TvService/pad")
public class PadTvControllerServiceImpl implements ITvControllerService {
    @Override
    public void init(Context context) {

    }

    @Override
    public void showNext() {

    }

    @Override
    public void showOrigin(boolean originMode) {

    }

    @Override
    public void showReplay() {

    }

    @Override
    public void showPause() {

    }

    @Override
    public void showResume() {

    }

    @Override
    public void hidePause() {

    }

    @Override
    public void showScoreCutSong() {

    }

    @Override
    public void showMute(boolean mute) {

    }

    @Override
    public void showAccompany(boolean accompany) {

    }

    @Override
    public void showVolume(int volume) {

    }

    @Override
    public void showMicVol(int vol, boolean bMute, boolean accompaniment) {

    }

    @Override
    public void lyricStart(String lyricPath, String ext, String tag) {

    }

    @Override
    public void lyricStop() {

    }

    @Override
    public void lyricThirdOsdStart(String lyricPath, String ext, String tag) {

    }

    @Override
    public void lyricThirdOsdStop() {

    }

    @Override
    public void setLyricVisible(boolean visible) {

    }

    @Override
    public void setThirdLyricVisible(boolean visible) {

    }

    @Override
    public void showWords(String type, int times) {

    }

    @Override
    public boolean dealIncrementMessage(String type, String param) {
        return false;
    }

    @Override
    public void showTune(int tune, String volume) {

    }

    @Override
    public void showTone(int tone) {

    }

    @Override
    public void showLoopMarquee(int testLimit) {

    }

    @Override
    public void stopLoopMarquee() {

    }

    @Override
    public void xiPing() {

    }

    @Override
    public void stopXiPing() {

    }

    @Override
    public void mainVideoPause() {

    }

    @Override
    public void mainVideoResume() {

    }

    @Override
    public boolean isShowScoreResult() {
        return false;
    }

    @Override
    public void showAssociation(int index,String info) {

    }

    @Override
    public void hideAssociation() {

    }

    @Override
    public void showScoreResult(double score, String bgPath, Runnable runnable) {
        // No result screen on a pad: finishing goes on at once.
        if (runnable != null) {
            runnable.run();
        }
    }

    @Override
    public void hideScoreResult() {

    }

    @Override
    public void showXiaoAi(String params, long autoStopTime) {

    }

    @Override
    public void hideXiaoAi(String type, long delayTime) {

    }

    @Override
    public void showTVQr() {

    }

    @Override
    public void hideTVQr() {

    }

    @Override
    public void showEmoji(String content) {

    }

    @Override
    public void showProposeContent(String propose) {

    }

    @Override
    public void showCoupon(String content) {

    }

    @Override
    public void showBirthdayContent(String json) {

    }

    @Override
    public void hideBirthdayPropose() {

    }

    @Override
    public void hidePauseCorner() {

    }
}
