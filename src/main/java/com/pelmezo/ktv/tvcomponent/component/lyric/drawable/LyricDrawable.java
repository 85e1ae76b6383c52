/*
 * Draws lyrics with the base layout, fonts and dots unchanged.
 */
package com.pelmezo.ktv.tvcomponent.component.lyric.drawable;

public class LyricDrawable extends BaseLyricDrawable {
}
