/*
 * Shows one score-result ad overlay from a JSON description, and removes it on request. showAd
 * parses the JSON into a ScoreListenerList, takes only its first item, and builds an ImagePlayer
 * draw request whose callback adds either a picture or a text to a GeneralDrawCommand builder. The
 * animation field is the state that showAd and stopAd share: both stop and clear it, so at most
 * one ad player is held at a time.
 */
package app.overlay;

import com.pelmezo.ktv.tvinterface.entity.command.GeneralDrawCommand;

import app.listener.AdItemInfo;
import app.listener.ScoreListenerList;
import com.alibaba.fastjson.JSON;

public class AdScoreManager {
    public static volatile AdScoreManager instance;
    public ImagePlayer animation = null;

    /**
     * Double-checked locking: the volatile field makes the instance built inside the lock visible
     * to threads that skip the lock.
     */
    public static AdScoreManager getInstance() {
        if (instance == null) {
            synchronized (AdScoreManager.class) {
                if (instance == null) {
                    instance = new AdScoreManager();
                }
            }
        }
        return instance;
    }

    public void showAd(String adinfo) {
        // Any ad still held is stopped before parsing, so a new call replaces the old ad rather
        // than stacking on it, even when the new JSON turns out to be empty.
        if (animation != null) {
            animation.stop();
            animation = null;
        }
        ScoreListenerList parsed = new ScoreListenerList();
        // A parse error is printed and swallowed. The pre-built list then stays in place, and the
        // size check below decides whether anything is drawn.
        try {
            parsed = JSON.parseObject(adinfo, ScoreListenerList.class);
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (parsed != null && parsed.getListeners() != null && parsed.getListeners().size() > 0) {
            parsed.getListeners().size();
            final ScoreListenerList ads = parsed;
            animation = new ImagePlayer();
            // Only item 0 is used, here and in addDrawInfo. Its duration is multiplied by 1000, so
            // a duration of 5 gives 5000.
            ImagePlayer.DrawRequest drawRequest = new ImagePlayer.DrawRequest("AD_SCORE_RESULT",
                    ((AdItemInfo) ads.getListeners().get(0)).getDuration() * 1000) {
                @Override
                public void addDrawInfo(GeneralDrawCommand.Builder builder) {
                    // Types are matched exactly. Any value other than "pic" or "text" adds nothing
                    // to the builder, and text is drawn with opaque black in the position where
                    // OsdView passes a transparent color.
                    if (((AdItemInfo) ads.getListeners().get(0)).getType().equals("pic")) {
                        builder.addPicture(((AdItemInfo) ads.getListeners().get(0)).getX(),
                                ((AdItemInfo) ads.getListeners().get(0)).getY(),
                                0, 0, ((AdItemInfo) ads.getListeners().get(0)).getImage());
                    } else if (((AdItemInfo) ads.getListeners().get(0)).getType().equals("text")) {
                        builder.addText(
                                ((AdItemInfo) ads.getListeners().get(0)).getX(),
                                ((AdItemInfo) ads.getListeners().get(0)).getY(),
                                0,
                                0,
                                ((AdItemInfo) ads.getListeners().get(0)).getTextSize(),
                                ((AdItemInfo) ads.getListeners().get(0)).getTextColor(),
                                0xFF000000,
                                false,
                                true,
                                ((AdItemInfo) ads.getListeners().get(0)).getText());
                    }
                }
            };
            animation.setDataSource(drawRequest);
            animation.setListener(new ImagePlayer.ImagePlayerListener() {
                @Override
                public void onEvent(ImagePlayer player) {
                    if (player != null) {
                        player.release();
                    }
                }
            });
            animation.start4();
        }
    }

    public void stopAd() {
        if (animation != null) {
            animation.stop();
            animation = null;
        }
    }

}
