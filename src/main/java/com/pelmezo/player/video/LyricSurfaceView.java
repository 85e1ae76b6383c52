/*
 * Fetches lyrics for a SurfaceView by asking a LyricController for a lookup key, parsing that key
 * through the LyricParser singleton, and logging the result as JSON before returning it. It
 * returns null when no controller is set or the controller gives no key. setService and the
 * visibility overrides add nothing, and markNeedRefresh only logs.
 */
package com.pelmezo.player.video;

import android.view.SurfaceView;

import com.pelmezo.player.video.json.LyricJsonInfo;
import h.j.json.JsonUtil;
import app.util2.Logger2;
import app.player.IMediaPlayer2;
import app.lyric.LyricParser;

public class LyricSurfaceView extends SurfaceView {

  /**
   * Must be set before getLyric can return anything other than null.
   */
  public LyricController controller;

  protected LyricSurfaceView() {
    super(null);
  }

  public void setController(LyricController controller) {
    this.controller = controller;
  }

  public void setService(IMediaPlayer2 service) {
  }

  public void markNeedRefresh() {
    Logger2.debug("LyricSurfaceView", "mark need refresh mediainfo & lyricinfo & curLoop");
  }

  public LyricJsonInfo getLyric() {
    if (controller != null) {
      String key = controller.getLyricKey();
      if (key != null) {
        // Parsing happens on each call; nothing is cached.
        LyricJsonInfo info = LyricParser.getInstance().parseLyric(key);
        Logger2.debug("LyricSurfaceView", JsonUtil.toJson(info));
        return info;
      }
    }
    return null;
  }

  public interface LyricController {

    /**
     * @return key for lyric query
     */
    String getLyricKey();
  }

  @Override
  public void onWindowVisibilityChanged(int visibility) {
    super.onWindowVisibilityChanged(visibility);
  }

  @Override
  public void onWindowSystemUiVisibilityChanged(int visibility) {
    super.onWindowSystemUiVisibilityChanged(visibility);
  }
}
