/*
 * Callback that receives one lyric draw update: size, color, timestamp, lyric path and animation
 * path.
 */
package com.pelmezo.ktv.tvinterface.entity;

public interface ICommonDrawCallback {
    public void  onCommonDrawCallback(String lyricSize,String lyricColor,long lyricStamp,String lyricPath,String lyricAnimPath);
}
