/*
 * Shows a voice-search song overlay. showSongList turns up to three numbered lines into bracketed
 * titles and queues them on an overlay with its own HandlerThread. On that thread a renderer
 * decodes a background from imageDir, draws a two-line header chosen by type, and draws up to
 * three rows with an icon, an index and a one-line ellipsized title. It saves the result as a PNG
 * in imageDir. The overlay then sends a show command for that file on the XIAO_AI_IMAGE layer,
 * notifies the static listener, and posts a tokened hide after delayMs.
 */
package app.overlay;

import android.annotation.TargetApi;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.TextUtils;

import com.pelmezo.ktv.tvinterface.entity.command.GeneralDrawCommand;

import app.overlay.draw.TvControlFacade;
import app.util2.Logger2;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

public class HummingSongList {

    private static final String TV_HUMMING_SONG_LIST = "TVHummingSongList";

    //声音搜歌背景图片
    private static final String[] bgFileNames = new String[]{
        "xiao_ai_slide_bg.png",
        "xiao_ai_skill_text_bg.png"
    };
    //声音搜歌的提示词
    private static final String[] promptTexts = new String[]{
        "小爱正在听呢",
        "需要我做什么？"
    };
    //声音搜歌提示词
    private static final String[] songCountTexts = new String[]{
        "找到3首歌曲，",
        "您要唱哪首歌？  "
    };
    //声音搜歌提示词
    private static final String[] hintTexts = new String[]{
        "您可以这样说，",
        "给我拿3个杯子"
    };

    /**
     * Called on the overlay thread after each show command is sent.
     */
    public interface SongListCallback {
        void onDisplayed();
    }

    private static class InstanceHolder {
        private static final HummingSongList instance = new HummingSongList();

        public static HummingSongList getInstance() {
            return instance;
        }
    }

    /**
     * Read on the overlay thread after every successful show; when null, no callback is made.
     */
    private static SongListCallback listener;
    /**
     * Background, icon and output PNG all resolve against this directory, so it must be set with
     * setImageDir before the first show.
     */
    private static String imageDir;
    /**
     * Created with the singleton, so its HandlerThread starts on the first getInstance call.
     */
    private final SongListView overlay = new SongListOverlay();

    public static SongListCallback getListener() {
        return listener;
    }

    public static String getImageDir() {
        return imageDir;
    }

    public static String[] getPromptTexts() {
        return promptTexts;
    }

    public static String[] getSongCountTexts() {
        return songCountTexts;
    }

    public static String[] getHintTexts() {
        return hintTexts;
    }

    public static HummingSongList getInstance() {
        return InstanceHolder.getInstance();
    }

    /**
     * Appends a slash, so pass the directory without a trailing one: "img" becomes "img/".
     */
    public void setImageDir(String imageDir) {
        HummingSongList.imageDir = imageDir +"/";
    }

    /**
     * Returns true once one to three titles are queued. Rendering happens later on the overlay
     * thread, so a render failure there still leaves this call returning true.
     */
    public boolean showSongList(String textList, long delayMs, int type) {
        if (TextUtils.isEmpty(textList)) {
            Logger2.error(TV_HUMMING_SONG_LIST, " text " + textList);
            return false;
        }
        List<String> songList = new ArrayList<>();
        try {
            // Lines must be CRLF-separated; text joined only by \n stays one line and becomes one
            // title.
            String[] list = textList.split("\r\n");
            // More than three lines leaves songList empty and the call fails, rather than showing
            // the first three.
            if (list != null && (list.length <= 3 && list.length > 0)) {
                for (int i = 0; i < list.length; i++) {
                    String listStr = list[i];
                    // The title is everything after the first dot: "1.Hello" gives 《Hello》. A line
                    // with no dot is kept whole, since indexOf returns -1 and substring(0) is the
                    // full line.
                    int first = listStr.indexOf(".");
                    String str = listStr.substring(first + 1);
                    songList.add("《" + str + "》");
                }
            }
            // An empty list here comes from over three lines, or from input made only of
            // separators, since split drops trailing empty strings.
            if (songList.size() > 3 || songList.size() == 0) {
                Logger2.error(TV_HUMMING_SONG_LIST, "  show list " + songList);
                return false;
            }
            overlay.show3(songList, delayMs, type);
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            Logger2.error(TV_HUMMING_SONG_LIST, " Exception " + e.getMessage());
        }
        return false;
    }

    /**
     * Queues a hide message, so it runs after any show already queued on the overlay thread.
     */
    public void hideOverlay() {
        if (overlay == null) {
            return;
        }
        overlay.hide();
    }

    private interface SongListView {
        /**
         * @param songList : 需要显示的歌曲名称列表
         * @param delayMs  ：显示持续的时间
         * @param type     ：显示的类型
         *                 0 ：默认提示，小爱正在听呢，需要我做什么
         *                 1 ：提示，您可以这样说
         *                 2 ：提示，找到的歌曲数，您要唱哪首歌
         *                 其他值同 0
         */
        void show3(List<String> songList, long delayMs, int type);

        void hide();
    }

    /**
     * A one-shot renderer built per show on the overlay thread. It reads imageDir in its field
     * initializers, so a later setImageDir does not affect an instance already built.
     */
    private class ScoreImageRenderer {

        private final List<String> songs;
        private final TextPaint numberPaint;
        private final TextPaint titlePaint;
        private final Paint basePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final TextPaint indexPaint;
        /**
         * Selects the header text: 1 and 2 pick their own lines, and any other value draws the
         * default prompt.
         */
        private int mode = 0;
        /**
         * The background is drawn on and saved; the icon file is the row backdrop drawn under each
         * index.
         */
        private final String bgPath = getImageDir() + bgFileNames[0];
        private final String iconPath = getImageDir() + bgFileNames[1];

        ScoreImageRenderer(List<String> songs) {
            this.songs = songs;
            numberPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
            numberPaint.setColor(Color.WHITE);
            numberPaint.setTextSize(18);

            titlePaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
            titlePaint.setTextSize(16);
            titlePaint.setColor(Color.WHITE);

            indexPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
            indexPaint.setTextSize(18);
            indexPaint.setTypeface(Typeface.DEFAULT_BOLD);
            indexPaint.setColor(Color.parseColor("#3782BC"));

        }

        /**
         * Decodes as mutable because a Canvas can only draw on a mutable bitmap; decodeFile
         * returns null when the file is missing or unreadable.
         */
        private Bitmap decodeBitmap(String path) {
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inMutable = true;
            return BitmapFactory.decodeFile(path, options);
        }

        /**
         * Measures the tight ink bounds of the text, which decide each title's vertical offset.
         */
        private int measureTextWidth(String text, Paint paint) {
            Rect rect = new Rect();
            paint.getTextBounds(text, 0, text.length(), rect);
            return rect.width();
        }

        /**
         * Same decode as decodeBitmap, but it rejects an empty path and turns an exception into
         * null.
         */
        private Bitmap loadBitmap(String filePath) {
            if (TextUtils.isEmpty(filePath)) {
                Logger2.error(TV_HUMMING_SONG_LIST, " path " + filePath);
                return null;
            }
            Bitmap bitmapFile = null;
            try {
                BitmapFactory.Options options = new BitmapFactory.Options();
                options.inMutable = true;
                bitmapFile = BitmapFactory.decodeFile(filePath, options);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return bitmapFile;
        }

        /**
         * Writes xiao_ai_song.png in dir, replacing the previous render. It recycles the bitmap
         * after compressing, so the caller must not touch the bitmap again. Returns null if dir
         * cannot be created or the write fails.
         */
        private File saveBitmap(Bitmap bitmap, File dir) {
            if (!dir.exists() && !dir.mkdirs()) {
                return null;
            }
            File file = new File(dir, "xiao_ai_song.png");
            try (BufferedOutputStream bos = new BufferedOutputStream(new FileOutputStream(file))) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, bos);
                bos.flush();
                bos.close();
                bitmap.recycle();
                return file;
            } catch (Exception e) {
                e.printStackTrace();
                return null;
            }
        }

        /**
         * Draws up to three rows 68 px apart, with icon tops at 360, 428 and 496. Each row has its
         * number at x 70 and its title in a 190 px box from x 90, cut to one line with an
         * ellipsis. Entries past the third are ignored, and only an empty list returns false.
         * StaticLayout.Builder needs API 23, hence the M target.
         */
        @TargetApi(Build.VERSION_CODES.M)
        private boolean drawSongList(Canvas canvas, Bitmap bitmap, List<String> textList) {
            boolean isDraw = false;
            int songListLegth = textList.size();
            if (songListLegth >= 1) {
                String text = textList.get(0);
                isDraw = true;
                canvas.drawBitmap(bitmap, 50, 360, basePaint);
                canvas.drawText("1", 70, 390, indexPaint);
                int textWidth = measureTextWidth(text, titlePaint);
                StaticLayout.Builder layoutBuilder = StaticLayout.Builder.obtain(text, 0, text.length(), titlePaint, 190)
                    .setAlignment(Layout.Alignment.ALIGN_NORMAL);
                StaticLayout staticLayout = layoutBuilder.setMaxLines(1)
                    .setEllipsize(TextUtils.TruncateAt.END).build();
                // save and restore bracket the translate, so the next row starts from the
                // untranslated canvas.
                canvas.save();
                // A first title measured at 195 px or wider is drawn 5 px higher, at 370 instead
                // of 375. Rows two and three shift only when the width is above 195.
                if (textWidth >= 195) {
                    canvas.translate(90, 370);//平移画布之需要绘制的位置原点X，Y的坐标
                } else {
                    canvas.translate(90, 375);//平移画布之需要绘制的位置原点X，Y的坐标
                }
                staticLayout.draw(canvas);
                canvas.restore();
            }
            if (songListLegth >= 2) {
                String text = textList.get(1);
                isDraw = true;
                canvas.drawBitmap(bitmap, 50, 428, basePaint);
                canvas.drawText("2", 70, 458, indexPaint);
                int textWidth = measureTextWidth(text, titlePaint);
                StaticLayout.Builder layoutBuilder = StaticLayout.Builder.obtain(text, 0, text.length(), titlePaint, 190)
                    .setAlignment(Layout.Alignment.ALIGN_NORMAL);
                StaticLayout staticLayout = layoutBuilder.setMaxLines(1)
                    .setEllipsize(TextUtils.TruncateAt.END).build();
                canvas.save();

                if (textWidth > 195) {
                    canvas.translate(90, 438);//平移画布之需要绘制的位置原点X，Y的坐标
                } else {
                    canvas.translate(90, 443);//平移画布之需要绘制的位置原点X，Y的坐标
                }
                staticLayout.draw(canvas);
                canvas.restore();//restore()与save()必须成对出现
            }
            if (songListLegth >= 3) {
                String text = textList.get(2);
                isDraw = true;
                canvas.drawBitmap(bitmap, 50, 496, basePaint);
                canvas.drawText("3", 70, 526, indexPaint);
                int textWidth = measureTextWidth(text, titlePaint);
                StaticLayout.Builder layoutBuilder = StaticLayout.Builder.obtain(text, 0, text.length(), titlePaint, 190)
                    .setAlignment(Layout.Alignment.ALIGN_NORMAL);
                StaticLayout staticLayout = layoutBuilder.setMaxLines(1)
                    .setEllipsize(TextUtils.TruncateAt.END).build();
                canvas.save();
                if (textWidth > 195) {
                    canvas.translate(90, 506);//平移画布之需要绘制的位置原点X，Y的坐标
                } else {
                    canvas.translate(90, 511);//平移画布之需要绘制的位置原点X，Y的坐标
                }
                staticLayout.draw(canvas);
                canvas.restore();//restore()与save()必须成对出现
            }
            return isDraw;
        }

        /**
         * Draws the two header lines at (110, 242) and (106, 275). Mode 2 builds the count from
         * songSize, so two songs give 找到2首歌曲，. Every branch draws, so this returns true.
         */
        private boolean drawHeader(Canvas canvas, int songSize) {
            boolean isDraw = false;
            String scoreStr = getPromptTexts()[0];
            switch (mode) {
                case 1: // 提示词 您可以这样说
                    isDraw = true;
                    canvas.drawText(getHintTexts()[0] , 110, 242, numberPaint);
                    canvas.drawText(getHintTexts()[1]  , 106, 275, numberPaint);
                    break;
                case 2:// 提示词 需要提示，需要唱哪首歌
                    isDraw = true;
                    String str = "找到" + songSize + "首歌曲，";
                    canvas.drawText(str, 110, 242, numberPaint);
                    canvas.drawText(getSongCountTexts()[1], 106, 275, numberPaint);
                    break;
                default:
                    isDraw = true;
                    canvas.drawText(getPromptTexts()[0], 110, 242, numberPaint);
                    canvas.drawText(getPromptTexts()[1], 106, 275, numberPaint);
                    break;
            }
            return isDraw;
        }

        /**
         * The steps run in this order: decode the background, draw the header, load the icon, draw
         * the rows, save into imageDir. A failed step logs and returns null, and nothing is saved.
         */
        @TargetApi(Build.VERSION_CODES.M)
        File render() {
            if (songs == null) {
                Logger2.error(TV_HUMMING_SONG_LIST, " textList " + songs);
                return null;
            }
            Bitmap resultBitmap = decodeBitmap(bgPath);
            if (resultBitmap == null) {
                Logger2.error(TV_HUMMING_SONG_LIST, " resultBitmap " + resultBitmap);
                return null;
            }
            boolean isDraw = false;//是否绘制成功
            Canvas canvas = new Canvas(resultBitmap);
            isDraw = drawHeader(canvas, songs.size());
            if (!isDraw) {
                Logger2.error(TV_HUMMING_SONG_LIST, " isCanvasScoreBg: " + isDraw);
                resultBitmap.recycle();
                return null;
            }
            Bitmap iconBitmap = loadBitmap(iconPath);
            if (iconBitmap == null) {
                Logger2.error(TV_HUMMING_SONG_LIST, " iconBitmap: " + iconBitmap);
                return null;
            }
            isDraw = drawSongList(canvas, iconBitmap, songs);
            if (!isDraw) {
                Logger2.error(TV_HUMMING_SONG_LIST, " isCanvasScoreText: " + isDraw);
                resultBitmap.recycle();
                return null;
            }
            File file = new File(getImageDir());
            return saveBitmap(resultBitmap, file);
        }

        void setMode(int mode) {
            this.mode = mode;
        }

    }

    /**
     * Runs show and hide in order on one HandlerThread, with message 1 for show and 2 for hide.
     * delayMs travels in arg1 and type in arg2, so delayMs must fit in an int.
     */
    private class SongListOverlay implements SongListView, Handler.Callback {

        private final HandlerThread thread = new HandlerThread("osd-pelsanix");
        private final Handler handler;
        /**
         * Marks only the timed hide. Removing with this token leaves an explicit hide, whose obj
         * is null, still queued.
         */
        private final Object autoHideToken = new Object();

        SongListOverlay() {
            thread.start();
            handler = new Handler(thread.getLooper(), this);
        }

        @Override
        public void show3(List<String> songList, long delayMs, int type) {
            Logger2.error(TV_HUMMING_SONG_LIST, "  show  type " + type);
            // The list goes into the message by reference and is read when the message runs.
            handler.sendMessage(handler.obtainMessage(1, (int) delayMs, type, songList));
        }

        @Override
        public void hide() {
            handler.sendMessage(handler.obtainMessage(2));
        }

        @Override
        public boolean handleMessage(Message message) {
            switch (message.what) {
                case 1: {
                    // This clears any pending auto-hide, so the new list gets
                    // its full duration.
                    handler.removeMessages(2, autoHideToken);
                    List<String> songList = (List<String>) message.obj;
                    ScoreImageRenderer soundHelpPromptImageRenderer = new ScoreImageRenderer(songList);
                    int type = message.arg2;
                    // Types other than 1 and 2 fall back to mode 0.
                    switch (type) {
                        case 0://默认文案 小爱正在听呢"),  "需要我做什么"
                            soundHelpPromptImageRenderer.setMode(0);
                            break;
                        case 1: // 提示词 您可以这样说
                            soundHelpPromptImageRenderer.setMode(1);
                            break;
                        case 2:// 提示词 需要提示，需要唱哪首歌
                            soundHelpPromptImageRenderer.setMode(2);
                            break;
                        default://默认文案 小爱正在听呢"),  "需要我做什么"
                            soundHelpPromptImageRenderer.setMode(0);
                    }
                    File imageFile = soundHelpPromptImageRenderer.render();
                    // Returning here skips the show, the listener and the timed hide. Any earlier
                    // image stays up, with its hide timer already cancelled above.
                    if (imageFile == null || !imageFile.exists()) {
                        Logger2.error(TV_HUMMING_SONG_LIST, " file " + imageFile);
                        return false;
                    }
                    long timeLag = message.arg1;
                    GeneralDrawCommand.Builder drawHelpGuideCmd = GeneralDrawCommand.builder("XIAO_AI_IMAGE").show();
                    // The image goes in at x 1000 on the XIAO_AI_IMAGE layer, the same layer the
                    // hide command clears.
                    GeneralDrawCommand drawHelpGuideCmd2 = drawHelpGuideCmd.addPicture(1000, 0, 0, 0, imageFile.getAbsolutePath()).build();
                    TvControlFacade.getInstance().sendCommand(drawHelpGuideCmd2);
                    if (getListener() != null) {
                        getListener().onDisplayed();
                    }
                    // With delayMs 5000, the image hides five seconds after it is sent, unless
                    // another show cancels this timer first.
                    handler.sendMessageDelayed(handler.obtainMessage(2, autoHideToken), timeLag);
                    break;
                }
                case 2:
                    // Clears any timed hide so it cannot fire again after this one.
                    handler.removeMessages(2, autoHideToken);
                    GeneralDrawCommand drawHelpGuideCmd = GeneralDrawCommand.builder("XIAO_AI_IMAGE").hide().build();
                    TvControlFacade.getInstance().sendCommand(drawHelpGuideCmd);
                    break;
            }
            // Returning false also lets the Handler's own handleMessage run.
            return false;
        }

    }
}
