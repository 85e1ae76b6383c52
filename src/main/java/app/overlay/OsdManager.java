/*
 * Shows short text prompts on the TV overlay. showOsd sorts a prompt string into one of three
 * kinds: the literal "help", text with an embedded <img>name</img> icon, or text ending in "..."
 * for an animated form. It then calls one of five OsdDisplay methods. The default OsdView turns
 * each call into a Message on its own HandlerThread, where handleMessage builds one
 * GeneralDrawCommand on a fixed layer name, sends it through TvControlFacade and schedules a timed
 * hide, so prompts are drawn in call order.
 */
package app.overlay;

import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.IntRange;

import com.pelmezo.ktv.tvinterface.entity.command.GeneralDrawCommand;
import com.pelmezo.ktv.tvinterface.entity.draw.AnimationListInfo;
import com.pelmezo.ktv.tvinterface.entity.draw.TextInfo;

import app.overlay.draw.TvControlFacade;
import app.util2.StringUtils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class OsdManager {
    /**
     * The volatile holder used by the double-checked locking in getInstance.
     */
    public static volatile OsdManager instance;
    public OsdDisplay display = new OsdView();
    /**
     * Compiled lazily on the first non-help prompt, then reused.
     */
    public Pattern helpPattern;

    public static OsdManager getInstance() {
        if (instance == null) {
            synchronized (OsdManager.class) {
                if (instance == null) {
                    instance = new OsdManager();
                }
            }
        }
        return instance;
    }

    public void hideOsd() {
        if (display == null) {
            return;
        }
        display.hide();
    }

    /**
     * Forwards to OsdView, which stores the directory in a static field used to build every icon
     * path at draw time.
     */
    public void setOsdPath(String path) {
        if (display == null) {
            return;
        }
        display.setImageDir(path);
    }

    /**
     * 展示OSD
     *
     * @param text 展示的文本信息
     * @return 是否能展示出来
     */
    public boolean showOsd(String text, long duration) {
        // Blank text is rejected with false. Every other path returns true once the request is
        // queued, before anything is drawn.
        if (display == null || StringUtils.isBlank(text)) {
            return false;
        }

        // Zero or negative durations, not only missing ones, take the default in milliseconds.
        if (duration <= 0) {
            // 默认1.5分钟
            duration = 90000;
        }

        /*

        提示用户的几种情况
        "help"               显示帮助信息
        "文本信息"            显示文本
        "<img>头像名称</img>" 显示固定的文本信息和图片
        */
        if ("help".equals(text)) {
            display.showHelp(duration);
            return true;
        }

        // The lookarounds keep the tags themselves out of the match. Because .+ is greedy, with
        // two tags the match runs from the first <img> to the last </img>. Example:
        // "<img>a.png</img>Hi..." gives image "a.png" and leaves text "Hi...".
        if (helpPattern == null) {
            helpPattern = Pattern.compile("(?<=<img>).+(?=</img>)");
        }
        Matcher matcher = helpPattern.matcher(text);
        String image = "";
        if (matcher.find()) {
            image = matcher.group();
            text = text.replace("<img>" + image + "</img>", "");
        }
        Log.d("testStr", "testStr: " + matcher.groupCount() + "..." + image);

        // Starting the search at length-3 finds "..." only as the last three characters. Example:
        // "Hi..." gives index 2, so "Hi" is shown animated. Text that is exactly "..." becomes an
        // empty animated line.
        int index = text.indexOf("...", text.length() - 3);
        if (index >= 0) {
            // An empty image, which includes text that had no tag, selects the plain variants.
            if (TextUtils.isEmpty(image)) {
                display.showSpeech(text.substring(0, index), duration);
            } else {
                display.showImageSpeech(text.substring(0, index), image, duration);
            }
        } else {
            if (TextUtils.isEmpty(image)) {
                display.showText(text, duration);
            } else {
                display.showImageText(text, image, duration);
            }
        }

        return true;
    }

    /**
     * The image variants take the bare file name found between the tags; OsdView resolves it
     * against the image directory.
     */
    public interface ImageTextListener {
        /**
         * 显示普通的文本信息
         *
         * @param text     显示的文本信息
         * @param image    显示的图片
         * @param duration 展示滞留时间
         */
        void showImageText(String text, String image, @IntRange(from = 0) long duration);

        /**
         * 显示动画的文本信息
         *
         * @param text     显示的文本信息
         * @param image    显示的图片
         * @param duration 展示滞留时间
         */
        void showImageSpeech(String text, String image, @IntRange(from = 0) long duration);
    }

    /**
     * Durations are in milliseconds, matching the 90000 default and the Handler delays they
     * become.
     */
    public interface OsdDisplay extends ImageTextListener {
        /**
         * 隐藏对话框
         */
        void hide();

        /**
         * 显示帮助信息
         *
         * @param duration 展示滞留时间
         */
        void showHelp(@IntRange(from = 0) long duration);

        /**
         * 显示动画的文本信息
         *
         * @param text     显示的文本信息
         * @param duration 展示滞留时间
         */
        void showSpeech(String text, long duration);

        /**
         * 显示普通的文本信息
         *
         * @param text     显示的文本信息
         * @param duration 展示滞留时间
         */
        void showText(String text, @IntRange(from = 0) long duration);

        /**
         * 设置图片地址
         */
        void setImageDir(String imageDir);
    }

    /**
     * Turns each display call into a Message for its own HandlerThread: arg1 carries the duration,
     * obj the text, and a Bundle under "image" the icon name. Callers return at once, and
     * handleMessage does the drawing and schedules the hide.
     */
    public static class OsdView implements OsdDisplay, Handler.Callback {
        private static final int WHAT_TEXT = 1;
        private static final int WHAT_SPEECH = 2;
        private static final int WHAT_HELP = 3;
        private static final int WHAT_HIDE = 4;
        private static final int WHAT_IMAGE_TEXT = 5;
        private static final int WHAT_IMAGE_SPEECH = 6;
        private static final int TEXT_ANIM = 500;
        private static final String KEY_IMAGE = "image";
        /**
         * Static, so it is shared by every OsdView instance. It is unset until setImageDir runs,
         * and paths are concatenated at draw time, so a later change affects only prompts drawn
         * after it.
         */
        public static String imageDir;
        public final HandlerThread thread;
        public final Handler handler;

        public OsdView() {
            // The thread is started before getLooper so that the looper exists when the Handler is
            // built.
            thread = new HandlerThread("osd-xiaoai");
            thread.start();
            handler = new Handler(thread.getLooper(), this);
        }

        public static final String getAiIconPath() {
            return imageDir + "/xiao_ai.png";
        }

        public static final String getAudioIconPath() {
            return imageDir + "/xiao_ai_audio.png";
        }

        public static final String getBackgroundPath() {
            return imageDir + "/xiao_ai_bg.png";
        }

        public static final String getHelpIconPath() {
            return imageDir + "/xiao_ai_help.png";
        }

        /**
         * Joins the directory and a bare file name with "/". For example, dir "/osd" and "a.png"
         * give "/osd/a.png".
         */
        public static final String getImagePath(String path) {
            return imageDir + "/" + path;
        }

        @Override
        public void setImageDir(String dir) {
            imageDir = dir;
        }

        @Override
        public void showText(String text, long duration) {
            // The long duration is cast to int to fit arg1, so it must lie within int range to
            // keep its value.
            handler.sendMessage(handler.obtainMessage(WHAT_TEXT, (int) duration, 0, text));
        }

        @Override
        public void showImageText(String text, String image, long duration) {
            // The image name travels in the message's data Bundle because arg1 and obj are already
            // in use.
            Message message = handler.obtainMessage(WHAT_IMAGE_TEXT, (int) duration, 0, text);
            Bundle bundle = new Bundle();
            bundle.putString(KEY_IMAGE, image);
            message.setData(bundle);
            handler.sendMessage(message);
        }

        @Override
        public void showHelp(long duration) {
            handler.sendMessage(handler.obtainMessage(WHAT_HELP, (int) duration, 0, null));
        }

        @Override
        public void showImageSpeech(String text, String image, long duration) {
            Message message = handler.obtainMessage(WHAT_IMAGE_SPEECH, (int) duration, 0, text);
            Bundle bundle = new Bundle();
            bundle.putString(KEY_IMAGE, image);
            message.setData(bundle);
            handler.sendMessage(message);
        }

        @Override
        public void showSpeech(String text, long duration) {
            handler.sendMessage(handler.obtainMessage(WHAT_SPEECH, (int) duration, 0, text));
        }

        @Override
        public boolean handleMessage(Message msg) {
            GeneralDrawCommand command;
            long time = msg.arg1;
            String image = "";
            // getData creates an empty Bundle when none was set, so for non-image messages image
            // becomes null; only the two image cases read it.
            Bundle bundle = msg.getData();
            if (bundle != null) {
                image = bundle.getString(KEY_IMAGE);
            }
            // Every show case first cancels the earlier prompt's pending timed hide, so the new
            // one stays for its full time; requests queued behind it still run in order.
            switch (msg.what) {
                case WHAT_TEXT:
                    // 播放的时候分段显示text
                    handler.removeMessages(WHAT_HIDE, this);
                    // Draws a background band, a fixed audio icon, and a text box at 120,616 sized
                    // 580 by 98, wrapped to at most three lines.
                    command = GeneralDrawCommand.builder("XIAO_AI_IMAGE")
                            .show()
                            .addPicture(0, 420, 1208, 300, getBackgroundPath())
                            .addPicture(30, 630, 70, 70, getAudioIconPath())
                            .addText(120, 616, 580, 98, 20, android.graphics.Color.WHITE, android.graphics.Color.TRANSPARENT,
                                    false, true, (String) msg.obj)
                            .textMaxLines(3)
                            .build();
                    TvControlFacade.getInstance().sendCommands(command);
                    // Timed hides carry this as obj, which is what the removeMessages calls match.
                    // An explicit hide() message has no obj and is not removed by them.
                    handler.sendMessageDelayed(handler.obtainMessage(WHAT_HIDE, this), time);
                    break;
                case WHAT_SPEECH:
                    // 播放的时候显示动画
                    handler.removeMessages(WHAT_HIDE, this);
                    // The animation frames use the same 120,616 box as the plain text case, so
                    // both forms appear in the same place.
                    command = GeneralDrawCommand.builder("XIAO_AI_IMAGE")
                            .show()
                            .addPicture(0, 420, 1208, 300, getBackgroundPath())
                            .addPicture(30, 630, 70, 70, getAudioIconPath())
                            .addCommonInfo(buildAnimationInfo((String) msg.obj))
                            .build();
                    TvControlFacade.getInstance().sendCommands(command);
                    handler.sendMessageDelayed(handler.obtainMessage(WHAT_HIDE, this), time);
                    break;
                case WHAT_HELP:
                    // 播放的时候分段显示help
                    handler.removeMessages(WHAT_HIDE, this);
                    // Help draws two icons only, with no background or text.
                    command = GeneralDrawCommand.builder("XIAO_AI_IMAGE")
                            .show()
                            .addPicture(204, 170, 70, 70, getAiIconPath())
                            .addPicture(749, 140, 0, 0, getHelpIconPath())
                            .build();
                    TvControlFacade.getInstance().sendCommands(command);
                    handler.sendMessageDelayed(handler.obtainMessage(WHAT_HIDE, this), time);
                    break;
                case WHAT_HIDE:
                    // Hiding cancels the pending timed hide; a show posted after hide() still
                    // runs.
                    handler.removeMessages(WHAT_HIDE, this);
                    // Nothing is drawn; the case only hides the layer name that every show case
                    // uses.
                    command = GeneralDrawCommand.builder("XIAO_AI_IMAGE").hide().build();
                    TvControlFacade.getInstance().sendCommands(command);
                    break;
                case WHAT_IMAGE_TEXT:
                    // 播放的时候分段显示text
                    handler.removeMessages(WHAT_HIDE, this);
                    // Same layout as WHAT_TEXT, with the prompt's own icon in place of the audio
                    // icon.
                    command = GeneralDrawCommand.builder("XIAO_AI_IMAGE")
                            .show()
                            .addPicture(0, 420, 1208, 300, getBackgroundPath())
                            .addPicture(30, 630, 70, 70, getImagePath(image))
                            .addText(120, 616, 580, 98, 20, android.graphics.Color.WHITE, android.graphics.Color.TRANSPARENT,
                                    false, true, (String) msg.obj)
                            .textMaxLines(3)
                            .build();
                    TvControlFacade.getInstance().sendCommands(command);
                    handler.sendMessageDelayed(handler.obtainMessage(WHAT_HIDE, this), time);
                    break;
                case WHAT_IMAGE_SPEECH:
                    // 播放的时候显示动画
                    handler.removeMessages(WHAT_HIDE, this);
                    // Same as WHAT_SPEECH, with the prompt's own icon in place of the audio icon.
                    command = GeneralDrawCommand.builder("XIAO_AI_IMAGE")
                            .show()
                            .addPicture(0, 420, 1208, 300, getBackgroundPath())
                            .addPicture(30, 630, 70, 70, getImagePath(image))
                            .addCommonInfo(buildAnimationInfo((String) msg.obj))
                            .build();
                    TvControlFacade.getInstance().sendCommands(command);
                    handler.sendMessageDelayed(handler.obtainMessage(WHAT_HIDE, this), time);
                    break;
            }
            // Returning true marks the message as handled, so the Handler's own handleMessage is
            // skipped.
            return true;
        }

        @Override
        public void hide() {
            handler.sendMessage(handler.obtainMessage(WHAT_HIDE));
        }

        /**
         * Builds a four-frame text animation in which the trailing dots grow from none to three,
         * at 500 ms per frame. Each frame is padded to three trailing characters so its width
         * stays constant: "Hi   ", "Hi.  ", "Hi.. ", "Hi...".
         */
        public final AnimationListInfo buildAnimationInfo(String text) {
            String[] arrays = new String[]{
                    text + "   ",
                    text + ".  ",
                    text + ".. ",
                    text + "..."
            };

            AnimationListInfo.Builder builder = new AnimationListInfo.Builder(false);
            for (int i = 0; i < arrays.length; i++) {
                TextInfo info = new TextInfo();
                info.text = arrays[i];
                info.x = 120;
                info.y = 616;
                info.size = 20;
                info.color = android.graphics.Color.WHITE;
                info.w = 580;
                info.h = 98;
                info.centerH = false;
                info.centerV = true;
                builder.addItem(info, TEXT_ANIM);
            }
            return builder.build();
        }
    }
}
