/*
 * Describes a PAG animation command: an operation code, the id of the animation it acts on, a play
 * count, a frame rate and a list of files, each with optional image and text replacements. Builder
 * gives each new command the next value of one shared AtomicLong as its id and fixes the command
 * name to GENERAL_PAG. pause, resume and hide then rewrite only opt on an existing command,
 * keeping its id. The nested beans carry settings for each file and each replacement, and
 * isMain/isTimesTag turn their 0/1 int flags into booleans.
 */
package com.pelmezo.ktv.tvinterface.entity.command;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

import com.fasterxml.jackson.annotation.JsonIgnore;

import java.util.List;
import java.util.concurrent.atomic.AtomicLong;

@Keep
public class PagCommand extends BaseCommandInfo {

    /**
     * 操作 显示隐藏 用EnumOpt的value
     */
    public int opt = EnumOpt.SHOW.value;

    /**
     * PAG id，显示隐藏是紧扣这个id
     */
    public long id;

    /**
     * PAG 显示次数
     */
    public int times;
    /**
     * 所有PAG 帧率
     */
    public int fps;

    /**
     * audio_switch
     * bgm
     * path
     * scale_ratio
     */
    public List<PagFileBean> pag_files;

    public float volNum;

    public int audioSwitch;

    public long cut_time;

    public void setPag_files(List<PagFileBean> pag_files) {
        this.pag_files = pag_files;
    }

    public void pause() {
        // Changes only opt; id, times and pag_files stay as they were, so the command still points
        // at the same animation.
        this.opt = EnumOpt.PAUSE.value;
    }

    public void resume() {
        this.opt = EnumOpt.RESUME.value;
    }

    public void hide() {
        this.opt = EnumOpt.HIDE.value;
    }

    public static class Builder {
        private Builder() {
        }

        /**
         * Shared by every Builder in the process; each new Builder takes the next value, so the
         * first builder gets id 1 and the second id 2.
         */
        public static AtomicLong AuToId = new AtomicLong(0);

        public int opt = EnumOpt.SHOW.value;
        /**
         * The id is taken when the Builder is created, not in build(), so calling build() twice on
         * one builder gives two commands with the same id.
         */
        public long id = Builder.AuToId.incrementAndGet();
        public int times;
        public int fps;

        public Builder fps(int mFps) {
            fps = mFps;
            return this;
        }

        public Builder hide() {
            opt = EnumOpt.HIDE.value;
            return this;
        }

        public Builder show() {
            opt = EnumOpt.SHOW.value;
            return this;
        }

        public Builder times(int times) {
            this.times = times;
            return this;
        }

        public PagCommand build() {
            // build copies only id, opt, times and fps; pag_files, volNum, audioSwitch and
            // cut_time keep their field defaults and must be set on the result.
            PagCommand pc = new PagCommand("GENERAL_PAG");
            pc.id = id;
            pc.opt = opt;
            pc.times = times;
            pc.fps = fps;
            return pc;
        }
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    // 动作类型枚举
    public enum EnumOpt {
        // 显示
        SHOW(1),
        // 隐藏
        HIDE(0),
        // 暂停
        PAUSE(2),
        // 恢复
        RESUME(3);

        EnumOpt(int value) {
            this.value = value;
        }

        public final int value;

        public int value() {
            return this.value;
        }
    }

    /**
     * The numbers 1–4 line up with the font_style codes listed on TextBean.
     */
    public enum EnumFontStyle {
        NORMAL(1),
        ITALIC(2),
        BOLD(3),
        ITALIC_AND_BOLD(4);

        EnumFontStyle(int value) {
            this.value = value;
        }

        public final int value;

        public int value() {
            return this.value;
        }
    }

    @Keep
    public static class PagFileBean {
        public String path;

        //是否实时切歌。1：实时切歌PAG；0：非实时切歌PAG。
        public int is_main;
        //0：沿用自身次数；1：播放次数全局统一为times次。
        public int times_tag;
        //	音轨切换
        public String audio_switch;
        //背景音乐 不为空时 替换原有音频文件
        public String bgm;
        //音量控制
        public String audio_vol_ratio;
        //缩放倍数
        public float scale_ratio;
        //位置 左X
        public int pointX;
        //位置 Y
        public int pointY;


        public List<ImageBean> image;
        public List<TextBean> text;

        @JsonIgnore
        public boolean isMain() {
            // Only exactly 1 reads as true; 0 or any other code reads as false.
            return is_main == 1;
        }

        @JsonIgnore
        public boolean isTimesTag() {
            // Same rule as isMain: only 1 is true.
            return times_tag == 1;
        }
    }

    @Keep
    public static class BaseReplaceBean {
        //替换的图片；替换的文本.替换的文件的名字 -后台替换时 全部开放
        public String content;
        public int id = -1;
    }

    @Keep
    public static class ImageBean extends BaseReplaceBean {
        //类型，URL；ID
        public String type;
        //是否网络图片
        public int isNetPic;

        public int w;
        public int h;
    }

    @Keep
    public static class TextBean extends BaseReplaceBean {

        //-1为字号无效
        public int font_size = -1;
        //1正常 2斜体 3	粗体 4	粗斜体
        public int font_style;
        //"#161616"前景色，是填充色，建议：每个 PAG 只使用一种字体颜色
        public String fill_color;
        //"#161616"描边色
        public String stroke_color;
        //描边宽度，0无效
        public int stroke_width;


    }

    public PagCommand() {
    }

    public PagCommand(@NonNull String command) {
        super(command);
    }
}
