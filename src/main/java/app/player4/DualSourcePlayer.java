/*
 * Gives the primary and secondary players sources that share the main source's path but pull bytes
 * through their own tunnels via readTunnel. The extra player is set up only when the media source
 * has an extra source, and hasExtraSource records whether it does. After the superclass stores a
 * new source, any text reader is switched to UTF-8.
 */
package app.player4;

import app.player4.v5.MediaSource;

import java.io.IOException;
import java.io.InputStream;

public class DualSourcePlayer extends TunnelThunderPlayer {

    public DualSourcePlayer(boolean is_cache) {
        super(is_cache);
    }

    @Override
    public void setupDataSources() {
        primaryPlayer.setDataSource(new MediaSource(mediaSource.getMainSource().getPath(), 8, new InputStream() {
            @Override
            public int read() {
                return 0;
            }

            @Override
            public int read(byte[] buffer, int offset, int byteCount) throws IOException {
                return readTunnel(primaryTunnel, buffer, offset, byteCount);
            }
        }));
        secondaryPlayer.setDataSource(new MediaSource(mediaSource.getMainSource().getPath(), 8, new InputStream() {
            @Override
            public int read() {
                return 0;
            }

            @Override
            public int read(byte[] buffer, int offset, int byteCount) throws IOException {
                return readTunnel(secondaryTunnel, buffer, offset, byteCount);
            }
        }));
        hasExtraSource = mediaSource.getExtraSource() != null;
        if (hasExtraSource) {
            extraPlayer.setDataSource(new MediaSource(mediaSource.getExtraSource().getPath(), 0));
        }
    }

    @Override
    public void setDataSource(MediaSource v5MediaSource) {
        super.setDataSource(v5MediaSource);
        // Runs after super.setDataSource, so it overrides whatever encoding the superclass setup
        // chose.
        if (textReader != null)
            textReader.setEncoding("UTF-8");
    }
}
