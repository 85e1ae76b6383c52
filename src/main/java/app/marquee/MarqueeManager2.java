/*
 * Drives the TV marquee overlay from one background handler thread. That thread alternates between
 * queued prompt items and a rotating summary of the current and next song. The public calls
 * enqueueItem and showLoopMarquee only post messages, and handleMessage does the work, so
 * pendingItems and currentItem change on that thread. A tick (what 1) either replays the head of
 * pendingItems or rebuilds the song lines and schedules the next tick. A show (what 2) decides by
 * priority whether an item goes on screen, and a hide (what 3) fires after the item's play time
 * and hands control back to the queue or the song lines.
 */
package app.marquee;

import android.graphics.Paint;
import android.graphics.Rect;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;
import android.text.TextPaint;
import android.text.TextUtils;

import com.pelmezo.ktv.tvinterface.entity.command.MarqueeParamCommand;

import app.score.config.AddressManager;
import app.ktv.tv.entity.MarqueeItem;
import app.playback.info.PlaybackInfoProvider;
import app.util2.Logger2;
import app.util2.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class MarqueeManager2 {

    private final static String TAG = "TvMarqueeService";
    /**
     * Six display slots reused on every rebuild and handed to the overlay's showWords; updateLines
     * blanks them first so stale song text does not carry over.
     */
    private final static String[] lines = new String[6];

    /**
     * Created eagerly when the class loads; the constructor only sets up the measuring paint, and
     * the thread starts on first use.
     */
    private static MarqueeManager2 instance = new MarqueeManager2();

    public static MarqueeManager2 getInstance() {
        return instance;
    }

    // 显示信息，最近位于首位
    private List<MarqueeItem> pendingItems = new ArrayList<>();
    /**
     * Item now on screen, set by playItem and cleared by a hide message; while it is non-null, a
     * show that does not outrank the queue head cannot interrupt it.
     */
    private MarqueeItem currentItem;
    // 提示滚动间隔
    private final long loopInterval = 5 * 1000;
    // 提示文本与歌词文本间的间隔
    private long pauseInterval = 10 * 1000;
    /**
     * Only measures text width for timing and never draws here, so its text size of 30 scales
     * every width estimate.
     */
    private final Paint paint;
    private final Rect textBounds = new Rect();
    private HandlerThread thread;
    private Handler handler;
    /**
     * Extra hold added to an item's play time before its hide message fires.
     */
    private long selfPeriod = 5 * 1000;


    private MarqueeManager2() {
        paint = new TextPaint(TextPaint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.FILL);
        paint.setTextSize(30.0f);
    }

    /**
     * Starts a new thread if there is none or it has died; releaseHandler nulls thread and handler
     * together, so after a stop both are rebuilt as a pair.
     */
    private void ensureHandler() {
        if (thread == null || !thread.isAlive()) {
            thread = new HandlerThread("loopMarquee");
            thread.start();
        }

        if (handler == null) {
            // 代表loop_marquee的handler
            handler = new Handler(thread.getLooper()) {

                @Override
                public void handleMessage(Message msg) {
                    switch (msg.what) {
                        case 1:
                            // Drops any other queued tick so only one loop timer is alive.
                            removeMessages(1);
                            // Queued items take precedence: the head goes through the show path,
                            // and the song summary runs only when the queue is empty.
                            if (pendingItems.size() > 0) {
                                MarqueeItem m = pendingItems.get(0);
                                enqueueItem(m);
                            } else {
                                updateLines();
                            }
                            break;
                        case 2://show
                            // Caps the backlog: past 50 entries everything queued is discarded
                            // before the new item is considered.
                            if (pendingItems.size() > 50) {
                                pendingItems.clear();
                            }
                            if (pendingItems.size() > 0) {
                                MarqueeItem obj = (MarqueeItem) msg.obj;
                                boolean isStopShow = false;
                                // Nothing playing: the item is pushed to the front only if it
                                // qualifies, otherwise logged and dropped, and the head is played
                                // either way, which is how ticks and hides replay an already
                                // queued item.
                                if (currentItem == null) {
                                    if (!pendingItems.contains(obj)) {
                                        // Example: head priority 2, incoming 3, so it is inserted
                                        // at index 0 and played; incoming 2 fails both tests and
                                        // is dropped, and the head is replayed.
                                        if (obj.getPriority() > pendingItems.get(0).getPriority()
                                                || obj.getPriority() == 1) {

                                            pendingItems.add(0, obj);
                                        } else {
                                            Logger2.debug(TAG,
                                                    "show obj message abandon,message priority low ");
                                        }
                                    } else {
                                        Logger2.debug(TAG, "show wordsMarquees hasContain obj");
                                    }
                                } else {
                                    // Something playing: only a priority above the head's
                                    // interrupts it; a priority-1 item that does not outrank the
                                    // head is queued to wait, an item already queued changes
                                    // nothing, and anything else is dropped.
                                    if (!pendingItems.contains(obj)) {
                                        if (obj.getPriority() > pendingItems.get(0).getPriority()) {
                                            isStopShow = true;
                                        }

                                        if (isStopShow || obj.getPriority() == 1) {
                                            pendingItems.add(0, obj);
                                        } else {
                                            Logger2.debug(TAG, "save obj message abandon,message priority low ");
                                        }
                                    } else {
                                        Logger2.debug(TAG, "save wordsMarquees hasContain obj");
                                    }

                                    Logger2.info(TAG, "wordsMarquees =AAA CODE_SELF_SHOW " + pendingItems.size() + " isStopShow " + isStopShow);
                                    // No interruption, so the current item keeps its scheduled
                                    // hide and anything just queued waits for it.
                                    if (!isStopShow) {
                                        break;
                                    }
                                }

                                removeMessages(2);
                            } else {
                                // Empty queue: the item is played at once whatever its priority.
                                removeMessages(2);
                                pendingItems.add((MarqueeItem) msg.obj);
                            }

                            Logger2.info(TAG, "wordsMarquees = CODE_SELF_SHOW  " + pendingItems.size());
                            playItem(pendingItems.get(0));
                            break;

                        case 3:
                            Logger2.info(TAG, "CODE_SELF_HIDE  " + selfPeriod);
                            // Clearing currentItem first sends the next show through the
                            // nothing-playing branch, so the new head starts immediately.
                            currentItem = null;
                            // Removes by the item carried in the message, so the finished item
                            // leaves the queue even if newer items were pushed in front of it.
                            pendingItems.remove((MarqueeItem) msg.obj);
                            if (pendingItems.size() > 0) {
                                MarqueeItem m = pendingItems.get(0);
                                enqueueItem(m);
                            } else {
                                updateLines();
                            }
                            break;

                        default:
                            break;
                    }
                }
            };
        }
    }

    /**
     * 显示滚动提示
     *
     * @param testDelay 秒数
     */
    public void showLoopMarquee(int testDelay) {
        Logger2.info(TAG, "showLoopMarquee second:" + testDelay);
        // The first tick fires loopInterval, 5000 ms, later, and that tick then picks between
        // queue and song lines.
        startLoop(loopInterval, testDelay * 1000);
    }


    /**
     * Rebuilds the six lines from playback state, shows them and schedules the next tick after the
     * estimated scroll time plus pauseInterval.
     */
    private void updateLines() {
        // Returns before any tick is scheduled, so the loop stops rescheduling itself while party
        // mode is on.
        if (PlaybackInfoManager.getInstance().isPartyMode()) {
            Logger2.info(TAG, "  isPartyModel is true  ");
            return;
        }
        for (int i =0;i < lines.length; i++) {
            lines[i] ="";
        }
        String welcomeWords = AddressManager.getInstance().getSoftDogWelcome();
        // The trailing space separates the welcome text from whatever is appended to it in slot 0.
        if (!StringUtils.isEmpty(welcomeWords)) {
            welcomeWords += " ";
        }

        PlaybackInfoProvider.MediaInfo2 playingSong = PlaybackInfoManager.getInstance().getPlayingSong();
        if (playingSong != null) {
            String songName = playingSong.getMediaName();
            Logger2.info(TAG, "getTimerTask run: 当前播放：" + songName);
            String nextSongName = "";
            String tableNumberInfo = "";
            PlaybackInfoProvider.MediaInfo2 nextSong = PlaybackInfoManager.getInstance().getNextSong();
            if (nextSong != null) {
                nextSongName = nextSong.getMediaName();
                Logger2.info(TAG, "getTimerTask run: 即将播放：" + nextSongName);
            }
            // With a song name, slots 0 to 4 hold a label, the song, a lyric or next label, the
            // next song and an optional table line; without one, slot 0 gets welcome text plus
            // getLyric(2).
            if (!TextUtils.isEmpty(songName)) {
                lines[0] = welcomeWords + "当前播放：";
                lines[1] = songName;
                if (!TextUtils.isEmpty(nextSongName)) {
                    String next = PlaybackInfoManager.getInstance().getLyric(1);
                    lines[2] = TextUtils.isEmpty(next) ? "即将播放：" : next;
                    lines[3] = nextSongName;
                    if (nextSong.getTableNumber() != 0) {
                        StringBuilder tableNumberBuilder = new StringBuilder("请[]号做好准备");
                        // Inserting at index 2 places the number inside the brackets, so table 12
                        // gives "请[12]号做好准备".
                        tableNumberBuilder.insert(2, nextSong.getTableNumber());
                        tableNumberInfo = tableNumberBuilder.toString();
                        lines[4] = tableNumberInfo;
                    }

                }


            } else {
                String lyric = PlaybackInfoManager.getInstance().getLyric(2);
                lines[0] = welcomeWords + lyric;
            }
        } else {
            lines[0] = welcomeWords + "没有歌曲信息，请继续点歌欢唱！";
        }

        // Falls back to the no-song text whenever slot 0 ended up empty.
        if (lines == null || TextUtils.isEmpty(lines[0])) {
            lines[0] = welcomeWords + "没有歌曲信息，请继续点歌欢唱！";
        }

        String lyricMsg = PlaybackInfoManager.getInstance().getLyric(0);
        if (!StringUtils.isBlank(lyricMsg)) {
            // Shifts slots 0 to 4 down one place, dropping slot 5, so a non-blank getLyric(0)
            // message leads the display.
            System.arraycopy(lines, 0, lines, 1, lines.length - 1);
            lines[0] = welcomeWords + lyricMsg;
        }
        String langWord = "";

        // Joins all six slots with a tab after each only to measure the total width.
        for (String line : lines) {
            langWord += (line + "\t");
        }
        paint.getTextBounds(langWord, 0, langWord.length(), textBounds);

        int textWidth = textBounds.width();
        // Example: width 200 gives (5 + 18) × 1000 = 23000 ms with no extra second, since 200 is a
        // multiple of 20; width 210 gives 23250 + 1000 = 24250 ms.
        long scrollTime = (long) ((textWidth / 40f + 18.0f) * 1000 + (textWidth % 20 == 0 ? 0 : 1000));
        if (handler != null) {
            handler.sendEmptyMessageDelayed(1, scrollTime + pauseInterval);
        }

        app.overlay.MarqueeManager2.showWords(lines);
    }

    /**
     * Shows one item and schedules its hide; an item without a command only resets currentItem,
     * with nothing shown or scheduled.
     */
    private void playItem(MarqueeItem item) {
        if (item == null || item.getCommand() == null) {
            currentItem = null;
            return;
        }

        MarqueeParamCommand command = item.getCommand();
        String word = item.getWord();
        paint.getTextBounds(word, 0, word.length(), textBounds);
        int textWidth = textBounds.width();
        // Same estimate as updateLines but rounding on multiples of 40: width 200 gives 23000 ms,
        // and with selfPeriod the hide fires 28000 ms after showing.
        long playTime = (long) ((textWidth / 40f + 18.0f) * 1000 + (textWidth % 40 == 0 ? 0 : 1000));
        Logger2.info(TAG, "playTime = " + playTime + "selfPeriod " + selfPeriod + "..." + handler + " ... " + (selfPeriod + playTime) + "..." + textWidth);
        if (handler != null) {
            Message message = Message.obtain();
            message.obj = item;
            message.what = 3;
            handler.sendMessageDelayed(message, playTime + selfPeriod);
        }
        currentItem = item;
        app.overlay.MarqueeManager2.showMarquee(command.word, command.type, command.color,
                command.showtime, command.status, command.spacetime);
    }


    /**
     * Callable from any thread: cancels a pending tick and any show not yet handled, so only the
     * newest request is decided, then posts a show for the item.
     */
    public void enqueueItem(MarqueeItem item) {
        ensureHandler();
        handler.removeMessages(1);
        handler.removeMessages(2);
        Message message = Message.obtain();
        message.obj = item;
        message.what = 2;
        handler.sendMessage(message);
    }


    /**
     * Replaces any pending tick with one after delay.
     */
    private void startLoop(long delay, long loopInterval) {
        ensureHandler();
        handler.removeMessages(1);
        handler.sendEmptyMessageDelayed(1, delay);
    }


    public void stopLoopMarquee() {
        Logger2.info(TAG, "stopLoopMarquee");
        releaseHandler();
    }


    /**
     * The posted clear still runs because quitSafely lets messages already due finish before the
     * looper stops.
     */
    private void releaseHandler() {
        if (handler != null) {
            // Drops queued ticks, shows and hides.
            handler.removeCallbacksAndMessages(null);
            if (pendingItems.size() > 0) {
                // Posting keeps the clear on the handler thread, like every other change to the
                // queue.
                handler.post(() -> pendingItems.clear());
            }
        }
        if (thread != null) {
            thread.quitSafely();
            thread = null;
        }
        if (handler != null) {
            // With handler and thread nulled, the next enqueueItem or startLoop builds a fresh
            // pair.
            handler = null;
        }
        // Removes the marquee from the overlay even when no handler existed.
        app.overlay.MarqueeManager2.stopMarquee();
    }

}
