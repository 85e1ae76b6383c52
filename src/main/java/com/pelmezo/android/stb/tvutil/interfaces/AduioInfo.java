package com.pelmezo.android.stb.tvutil.interfaces;

/** Format of one audio track of the playing song, as the player reports it. */
public class AduioInfo {
    public int SamplesBits;
    public int Channels;
    public int SamplesRate;
}
