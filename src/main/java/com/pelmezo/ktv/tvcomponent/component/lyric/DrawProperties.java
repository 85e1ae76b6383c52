/*
 * Holds the sizes, positions and font styles used to draw lyrics, translated lyrics, the media
 * name and the singer. Each value is a base layout, 1280 units wide, multiplied by the scale a
 * subclass returns. All fields are computed once, at construction, in declaration order, and the
 * FontInfo fields reuse the sizes declared above them.
 */
package com.pelmezo.ktv.tvcomponent.component.lyric;

import com.pelmezo.ktv.tvcomponent.model.FontInfo;
import com.pelmezo.ktv.tvcomponent.util.draw.FontUtil;

public abstract class DrawProperties {

    /**
     * getScale() runs here inside the superclass constructor, before any subclass field is set, so
     * an override must not depend on instance state.
     */
    public int lyricFontSzie = (int) (getScale() * 70);
    public int mediaNameFontInfoSize = (int) (getScale() * 80);
    public int singerFontInfoSize = (int) (getScale() * 30);

    /** 直接获得所有绘制需要的信息属性 */
    public int lyricX = (int) (getScale() * 40);
    public int lyricY = (int) (getScale() * 530);
    public int lyricMarginRight = (int) (getScale() * 40);
    /**
     * Relies on lyricX and lyricMarginRight being declared above; a field declared later would
     * still read 0. At scale 1.5 both are 60, giving (int)(1920 - 60 - 60) = 1800.
     */
    public int lyricWidth = (int) (getScale() * 1280 - lyricX - lyricMarginRight);
    public int lyricDotX = (int) (getScale() * 40);
    public int lyricDotY = (int) (getScale() * 480);

    public int mediaNameY = (int) (getScale() * 100);
    public int singerNameY = (int) (getScale() * 350);

    public int borderWidth = 4;

    /** 翻译歌词字体 */
    public int transLyricFontSize = (int) (getScale() * 34);
    public int transLyricX = (int) (getScale() * 100);
    public int transLyricY = (int) (getScale() * 450);
    public int transLyricMarginRight = transLyricX;
    public int transLyricDotX = (int) (getScale() * 100);
    public int transLyricDotY = (int) (getScale() * 420);
    public int transLyricWidth = (int) (getScale() * 1280 - transLyricX - transLyricMarginRight);
    /**
     * Leaves room for three lines of translated text; at scale 1.5 the size is 51, giving 153.
     */
    public int transLyricHeight = transLyricFontSize * 3;

    public FontInfo lyricBottomFontInfo = new FontInfo(
            0xffffffff, 0xff000000, lyricFontSzie, borderWidth);
    public FontInfo lyricCoverFontInfo = new FontInfo(
            0xff21108D, 0xffffffff, lyricFontSzie, borderWidth);

    public FontInfo transLyricBottomFontInfo = new FontInfo(
            0xffffffff, 0xff000000, transLyricFontSize, borderWidth);
    public FontInfo transLyricCoverFontInfo = new FontInfo(
            0xff00C400, 0xffffffff, transLyricFontSize, borderWidth);

    public FontInfo mediaNameFontInfo = new FontInfo(0xff21108D, 0xffffffff, mediaNameFontInfoSize, borderWidth);
    public FontInfo singerFontInfo = new FontInfo(0xffffffff, 0xff000000, singerFontInfoSize, borderWidth);



    /**
     * Multiplier applied to every scaled layout value; borderWidth stays unscaled.
     */
    public abstract double getScale();

    public int getLyricFontSzie() {
        return lyricFontSzie;
    }

    public int getLyricHeight() {
        // Twice the font height, rounded up, for two lines of lyric text.
        return (int) Math.ceil(FontUtil.getFontHeight(lyricFontSzie)) * 2;
    }

    public int getMediaNameFontInfoSize() {
        return mediaNameFontInfoSize;
    }

    public int getSingerFontInfoSize() {
        return singerFontInfoSize;
    }

    public int getTransLyricFontSzie() {
        return transLyricFontSize;
    }

    public int getTransLyricHeight() {
        return (int) Math.ceil(FontUtil.getFontHeight(transLyricFontSize)) * 2;
    }
}
