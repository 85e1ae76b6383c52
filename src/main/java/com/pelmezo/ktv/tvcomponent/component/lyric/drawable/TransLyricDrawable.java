/*
 * Draws a second lyric track with its own position, width, fonts and dots, by overriding
 * setProperties, which the base constructor calls before it builds the paints.
 */
package com.pelmezo.ktv.tvcomponent.component.lyric.drawable;

import android.graphics.Color;

import com.pelmezo.ktv.tvcomponent.component.lyric.DrawPropertiesFactory;

public class TransLyricDrawable extends BaseLyricDrawable {
    @Override
    public void setProperties() {
        marginLeft = DrawPropertiesFactory.getDrawProperties().transLyricX;
        marginTop = DrawPropertiesFactory.getDrawProperties().transLyricY;

        lyricMarginLeft = DrawPropertiesFactory.getDrawProperties().transLyricX;
        lyricMarginTop = DrawPropertiesFactory.getDrawProperties().transLyricY;
        lyricMarginRight = DrawPropertiesFactory.getDrawProperties().lyricMarginRight;

        dotMarginLeft = DrawPropertiesFactory.getDrawProperties().transLyricDotX;
        dotMarginTop = DrawPropertiesFactory.getDrawProperties().transLyricDotY;

        lyricWidth = DrawPropertiesFactory.getDrawProperties().transLyricWidth;
        lyricHeight = DrawPropertiesFactory.getDrawProperties().getTransLyricHeight();

        fullWidth = lyricWidth;
        fullHeight = lyricHeight;

        lrcFont = DrawPropertiesFactory.getDrawProperties().transLyricBottomFontInfo;
        lrcFont.size = DrawPropertiesFactory.getDrawProperties().getTransLyricFontSzie();

        coverLrcFont = DrawPropertiesFactory.getDrawProperties().transLyricCoverFontInfo;
        coverLrcFont.size = DrawPropertiesFactory.getDrawProperties().getTransLyricFontSzie();

        // Smaller green dots. dotColor takes effect because initPaint calls setProperties before
        // applying dotColor to dotPaint.
        dotRadius = 10;
        dotColor = Color.GREEN;
    }

}
