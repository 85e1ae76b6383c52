/*
 * Shows the post-song score screen on the TV and runs a countdown that closes it. showResult fills
 * the descriptive texts from the score, draws the result page and the countdown number, and starts
 * a CountdownTimer. Each tick redraws the number, and the final tick hides everything and runs the
 * caller's callback. All state lives in static fields shared by every caller. hideResult undoes
 * showResult, restores the TV controller's QR code and lets finishCountdown clamp again.
 */
package app.marquee;

import android.graphics.Color;
import android.text.TextUtils;

import com.pelmezo.ktv.tvinterface.entity.command.BaseCommandInfo;
import com.pelmezo.ktv.tvinterface.entity.command.GeneralDrawCommand;
import com.pelmezo.lib_common.outnet.entity.response.QRCodeInfo;
import com.pelmezo.lib_common.router.arouter.ITvControllerService;

import app.score.config.AddressManager;
import device.display.ScreenUtil;
import app.score.ui.ServiceLocator;
import app.storage.AppPaths;
import app.overlay.draw.TvControlFacade;
import app.util2.Logger2;

import java.util.Arrays;
import java.util.List;
import java.util.Random;

public class ScoreResultManager extends BaseCommandInfo {
    /**
     * Entries 0 and 2 are fixed lead-in and trailing text, entry 1 is the percentage and entry 3
     * is the praise line. fillResultTexts writes them and showScoreResult reads them.
     */
    public static String[] resultTexts = new String[4];

    // 不同分数段的描述语
    public static List<String> phrasesLow = Arrays.asList("你是潜力股！加油！", "未来之星冉冉升起！");
    public static List<String> phrasesMid = Arrays.asList("美妙的歌声在这里！", "这也太好听了！");
    public static List<String> phrasesHigh = Arrays.asList("简直是天籁之声！", "真想听你再唱一曲！", "你就是全能歌手！", "你的歌声令人动容！");
    public static List<String> phrasesGreat = Arrays.asList("K歌之王非你莫属！", "音准堪比职业歌手！", "一人堪比一个乐团！", "你是全场最靓的仔！");
    public static List<String> phrasesTop = Arrays.asList("无敌歌神就是你！", "无敌是多么寂寞！", "你是本KTV的王炸！", "这简直是专业水准！");

    public static boolean resultShowing = false;
    /**
     * This stays true until finishCountdown has clamped the current countdown, and hideResult sets
     * it back.
     */
    public static boolean isPending = true;
    public static CountdownTimer countdownTimer;

    public static void showResult(double totalScore, String nextSongTitle, Runnable onTimeoutCallback, int countdownSeconds) {
        Logger2.info("ScoreResultManager", "  mIsShowResult " + resultShowing);
        ITvControllerService tvService = ServiceLocator.getTvControllerService();
        if (tvService != null) {
            tvService.hideTVQr();
        }
        resultShowing = true;
        fillResultTexts(totalScore);
        showScoreResult((int) totalScore, nextSongTitle);
        showScoreAnimation(countdownSeconds);
        // Any timer left from an earlier result is stopped before the field is replaced, so the
        // old countdown stops ticking.
        cancelCountdown();
        // An interval of 1 gives a callback every second; for example, 5 seconds shows 4, 3, 2 and
        // 1 and then hides on 0. These callbacks run on the timer's own thread.
        countdownTimer = new CountdownTimer(countdownSeconds, 1, new CountdownTimer.TickCallback() {
            @Override
            public void onTick(int remainingSecond, boolean isFinished) {
                Logger2.info("ScoreResultManager", "onTickCallback  currentTime " + remainingSecond + " isEnd " + isFinished);
                if (isFinished) {
                    ScoreResultManager.cancelCountdown();
                    ScoreResultManager.hideResult();
                    if (onTimeoutCallback != null) {
                        onTimeoutCallback.run();
                    }
                } else {
                    ScoreResultManager.showScoreAnimation(remainingSecond);
                }
            }
        });
        countdownTimer.start3();
    }

    public static void fillResultTexts(double score) {
        resultTexts[0] = "击败了本KTV";
        resultTexts[2] = "唱这首歌的人！";

        // Branches are tried in order and the first match wins: 800 gives 0%, 3000 gives 20%, 5500
        // gives 70% with a low-range phrase, and 9500 gives 98%. A negative score or one above
        // 10000 matches no branch, so entries 1 and 3 keep their previous values.
        if (score >= 0 && score <= 1000) {
            resultTexts[1] = "0%";
            resultTexts[3] = "不要气馁,继续加油!";
        } else if (score >= 11 && score <= 4900) {
            resultTexts[1] = "20%";
            resultTexts[3] = "不要气馁,继续加油!";
        } else if (score >= 50 && score <= 6000) {
            resultTexts[1] = "70%";
            // A new Random on each call picks one phrase of the list uniformly.
            resultTexts[3] = phrasesLow.get(new Random().nextInt(phrasesLow.size()));
        } else if (score > 60 && score <= 7000) {
            resultTexts[1] = "80%";
            resultTexts[3] = phrasesMid.get(new Random().nextInt(phrasesMid.size()));
        } else if (score > 70 && score <= 8000) {
            resultTexts[1] = "87%";
            resultTexts[3] = phrasesHigh.get(new Random().nextInt(phrasesHigh.size()));
        } else if (score > 80 && score <= 9000) {
            resultTexts[1] = "95%";
            resultTexts[3] = phrasesGreat.get(new Random().nextInt(phrasesGreat.size()));
        } else if (score > 90 && score <= 10000) {
            resultTexts[1] = "98%";
            resultTexts[3] = phrasesTop.get(new Random().nextInt(phrasesTop.size()));
        }
    }

    public static void showScoreResult(int totalScore, String nextSongTitle) {
        // 构建TV显示命令，包含背景、分数、描述文本及二维码
        GeneralDrawCommand.Builder scoreResultBuilder = GeneralDrawCommand.builder("SCORE_RESULT").show();

        // The background covers the full 1280x720 canvas and is loaded from the osd directory.
        scoreResultBuilder.addPicture(0, 0, 1280, 720, AppPaths.BaseDirs.osdDir.getAbsolutePath() + "/score_result_bg.png");
        String scoreText = String.valueOf(totalScore);

        int xLocation;
        int length = scoreText.length();

        // A one-character score such as 7 is shown as "0.00". A five-character score such as 10000
        // starts further left at x 62, and every other length starts at 80.
        if (length == 1) {
            scoreText = "0.00";
            xLocation = 80;
        } else if (length == 5) {
            xLocation = 62;
        } else {
            xLocation = 80;
        }

        scoreResultBuilder.addText(xLocation, 143, 300, 105, 90, Color.parseColor("#FCD062"), 0, true, true, scoreText).textMaxLines(1);
        scoreResultBuilder.addText(344, 190, 36, 42, 36, Color.parseColor("#FCD062"), 0, true, true, "分").textMaxLines(1);

        if (resultTexts.length == 4) {
            scoreResultBuilder.addText(80, 303, 432, 56, 48, Color.parseColor("#CCFFFFFF"), 0, true, true, resultTexts[3]).textMaxLines(1);
            scoreResultBuilder.addText(80, 384, 119, 23, 20, Color.parseColor("#CCFFFFFF"), 0, true, true, resultTexts[0]).textMaxLines(1);
            scoreResultBuilder.addText(205, 384, 39, 23, 20, Color.parseColor("#D9BA5D"), 0, true, true, resultTexts[1]).textMaxLines(1);
            scoreResultBuilder.addText(250, 384, 140, 23, 20, Color.parseColor("#CCFFFFFF"), 0, false, true, resultTexts[2]).textMaxLines(1);
        }

        // A null or empty title is replaced by a prompt to pick songs; otherwise the title follows
        // the "下一首：" prefix.
        if (TextUtils.isEmpty(nextSongTitle)) {
            scoreResultBuilder.addText(139, 565, 334, 23, 20, Color.parseColor("#CCFFFFFF"), 0, true, true, "无歌了，快来点歌吧！").textMaxLines(1);
        } else {
            scoreResultBuilder.addText(139, 565, 334, 23, 20, Color.parseColor("#CCFFFFFF"), 0, false, true, "下一首：" + nextSongTitle).textMaxLines(1);
        }

        String qrCodeUrl = getQrCodeUrl();
        // When the URL is empty, no QR code is drawn and only a log line is written.
        if (!TextUtils.isEmpty(qrCodeUrl)) {
            scoreResultBuilder.addQrCode(977, 380, 140, 0, qrCodeUrl);
        } else {
            Logger2.info("ScoreResultManager", "get qrcode = 空");
        }
        // 发送命令给TV
        GeneralDrawCommand command = scoreResultBuilder.build();
        TvControlFacade.getInstance().sendCommand(command);
        Logger2.info("ScoreResultManager", "  scoreResultView totalScore " + totalScore + " nextSong " + nextSongTitle);
    }

    /**
     * Returns "" when there is no "common_code" entry. Otherwise it appends an f parameter that
     * names the portrait or landscape layout.
     */
    public static String getQrCodeUrl() {
        QRCodeInfo qrCodeInfo = AddressManager.getInstance().getQrCodeInfo("common_code");
        String qrUrl = "";
        if (qrCodeInfo != null) {
            qrUrl = qrCodeInfo.qr;
            if (ScreenUtil.isPortraitMode()) {
                qrUrl += "&f=lsav_touch_score_result";
            } else {
                qrUrl += "&f=lsah_touch_score_result";
            }
        }
        return qrUrl;
    }

    public static void hideResult() {
        hideAnimation();
        cancelCountdown();
        resultShowing = false;
        // Resetting this flag lets finishCountdown clamp the next result's countdown once.
        isPending = true;

        GeneralDrawCommand command = GeneralDrawCommand.builder("SCORE_RESULT").hide().build();
        TvControlFacade.getInstance().postCommand(command);
        ITvControllerService tvService = ServiceLocator.getTvControllerService();
        if (tvService != null) {
            tvService.showTVQr();
        }
    }

    public static void hideAnimation() {
        GeneralDrawCommand command = GeneralDrawCommand.builder("AD_SCORE_RESULT_ANIMATION").hide().build();
        TvControlFacade.getInstance().postCommand(command);
    }

    // 显示分数动画
    public static void showScoreAnimation(int remainingTime) {
        // The countdown digit sits at (96,565), on the same row as the next-song line, over a
        // 12x22 block drawn first. Each tick resends the whole command with the new number.
        GeneralDrawCommand.Builder scoreBuilder = GeneralDrawCommand.builder("AD_SCORE_RESULT_ANIMATION").show();

        scoreBuilder.addColor(96, 565, 12, 22, 0);
        scoreBuilder.addText(96, 565, 12, 22, 20, Color.parseColor("#CCFFFFFF"), 0, true, true, String.valueOf(remainingTime)).textMaxLines(1);

        GeneralDrawCommand command = scoreBuilder.build();
        TvControlFacade.getInstance().sendCommand(command);
    }

    // 将剩余倒计时缩短为最多3秒（仅一次）
    public static void finishCountdown() {
        // Only the first call between hideResult calls clamps; later calls just log. The flag is
        // cleared even when there is no timer.
        if (isPending) {
            if (countdownTimer != null) {
                countdownTimer.clampCurrentTime();
            }
            isPending = false;
        }
        Logger2.info("ScoreResultManager", "mIsShowResult  " + resultShowing);
    }

    // 清除倒计时
    public static void cancelCountdown() {
        if (countdownTimer != null) {
            // The stopped timer stays in the field until showResult replaces it.
            countdownTimer.stop();
        }
    }
}
