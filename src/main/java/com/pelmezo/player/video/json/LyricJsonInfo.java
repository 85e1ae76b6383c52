/*
 * Serializable holder pairing a row count with a list of LyricDataItem entries, without logic.
 */
package com.pelmezo.player.video.json;

import com.pelmezo.lib_common.INonObscured;

import java.io.Serializable;
import java.util.ArrayList;

public class LyricJsonInfo implements Serializable , INonObscured {
    public int sumRow;
    public ArrayList<LyricDataItem> lyricDataItem;
}
