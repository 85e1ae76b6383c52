/*
 * Lyric view that takes its geometry and fonts from the trans-lyric draw properties. setProperties
 * scales each design value by mScaleRatio and truncates it to int.
 */
package com.pelmezo.ktv.tvcomponent.component.lyric.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;

import com.pelmezo.ktv.tvcomponent.component.lyric.DrawPropertiesFactory;

public class TransLyricView extends BaseLyricView {
    public TransLyricView(Context context) {
        super(context);
    }

    public TransLyricView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public TransLyricView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void setProperties() {
        // The box offset; the later offsets for the lyric and the dot are measured from it.
        marginLeft = (int) (mScaleRatio * DrawPropertiesFactory.getDrawProperties().transLyricX);
        lyricMarginLeft = (int) (mScaleRatio * DrawPropertiesFactory.getDrawProperties().transLyricX
                - marginLeft);
        marginTop = (int) (mScaleRatio * DrawPropertiesFactory.getDrawProperties().transLyricY);
        lyricMarginTop = (int) (mScaleRatio * DrawPropertiesFactory.getDrawProperties().transLyricY
                - marginTop);

        // The right margin is not multiplied by the ratio; it is only enlarged when the ratio is
        // between 0 and 1.
        lyricMarginRight = DrawPropertiesFactory.getDrawProperties().lyricMarginRight;
        if (mScaleRatio > 0 && mScaleRatio < 1) {
            // For example, a margin of 20 at ratio 0.5 becomes 20 + 40 = 60; a ratio of 0 or
            // below, or of 1 or above, leaves it at 20.
            lyricMarginRight += (int) (lyricMarginRight / mScaleRatio);
        }

        // Relative to the box: at ratio 1.5 with transLyricX 100 and transLyricDotX 80, marginLeft
        // is 150 and dotMarginLeft is (int)(120 - 150) = -30.
        dotMarginLeft = (int) (mScaleRatio * DrawPropertiesFactory.getDrawProperties().transLyricDotX
                - marginLeft);
        dotMarginTop = (int) (mScaleRatio * DrawPropertiesFactory.getDrawProperties().transLyricDotY
                - marginTop);
        fullWidth = (int) (mScaleRatio * DrawPropertiesFactory.getDrawProperties().transLyricWidth);
        fullHeight = (int) (mScaleRatio * DrawPropertiesFactory.getDrawProperties().transLyricHeight);
        // The bottom font and the cover font get the same scaled size.
        lrcFont = DrawPropertiesFactory.getDrawProperties().transLyricBottomFontInfo;
        lrcFont.size = (int) (mScaleRatio * DrawPropertiesFactory.getDrawProperties().getTransLyricFontSzie());
        coverLrcFont = DrawPropertiesFactory.getDrawProperties().transLyricCoverFontInfo;
        coverLrcFont.size = (int) (mScaleRatio * DrawPropertiesFactory.getDrawProperties().getTransLyricFontSzie());
        // The dot radius is 10 at ratio 1 and scales with the ratio.
        dotRaidus = (int) (mScaleRatio * 10);
    }

}
