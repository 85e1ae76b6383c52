/*
 * Plain serializable data holder with public fields and no logic; wordtime and worddistance are
 * lists of boxed Short values.
 */
package com.pelmezo.player.video.json;

import com.pelmezo.lib_common.INonObscured;

import java.io.Serializable;
import java.util.ArrayList;

public class LyricDataItem implements Serializable, INonObscured {
    public int countdownflag;
    public float drawwordlength;
    public ArrayList<Short> wordtime;
    public ArrayList<Short> worddistance;
    public int sumtime;
    public int sumdistance;
    public int wordcount;
    public int show;
    public long startTime;
    public String word;
    public int show_x;

}
