/*
 * IjkPlayer media data source that can additionally be bound to a CallbackDataSource and a
 * MediaSource.
 */
package app.player4;

import app.player4.v5.MediaSource;

import tv.danmaku.ijk.media.player.misc.IMediaDataSource;

/**
 * Title: MediaSourceBinder<br> 
 */
public interface MediaSourceBinder extends IMediaDataSource {

    void bindSource(CallbackDataSource dataSource, MediaSource source);
}
