/*
 * Plain holder, not struct-mapped, for a song ID and five climax time points, with a multi-line
 * text form.
 */
package com.pelmezo.ktv.model;

public class SongClimaxInfo extends StbBaseInfo {
    public int nSongID;
    public float fClimaxPointTime1;
    public float fClimaxPointTime2;
    public float fClimaxPointTime3;
    public float fClimaxPointTime4;
    public float fClimaxPointTime5;

    @Override
    public String toString() {
        // Each field goes on its own line after the class name, for logging.
        String ret = "SongClimaxInfo" +" \n";
        ret += "nSongID: "+ nSongID +"\n";
        ret += "fClimaxPointTime1: "+ fClimaxPointTime1 +"\n";
        ret += "fClimaxPointTime2: "+ fClimaxPointTime2 +"\n";
        ret += "fClimaxPointTime3: "+ fClimaxPointTime3 +"\n";
        ret += "fClimaxPointTime4: "+ fClimaxPointTime4 +"\n";
        ret += "fClimaxPointTime5: "+ fClimaxPointTime5 +"\n";

        return ret;
    }
}
