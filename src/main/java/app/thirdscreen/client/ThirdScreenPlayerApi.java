/*
 * Playback calls that the third-screen callback makes on ThirdScreenPlayer's singleton.
 */
package app.thirdscreen.client;

import h.j.w.lyric.SurfaceCallback;

public interface ThirdScreenPlayerApi {

    void start();

    void start(String songPath);

    void release();

    void setPlayerListener(SurfaceCallback listener);
}
