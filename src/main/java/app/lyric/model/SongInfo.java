/*
 * Holds a song's title, artist and SlideCallback source. Instances come only from
 * SongInfoBuilder.build(), because the constructor is private; build() copies the builder's three
 * fields.
 */
package app.lyric.model;

import app.touch.SlideCallback;

public class SongInfo {

    public String title;

    public String artist;

    public SlideCallback source;

    private SongInfo() {
    }

    public static class SongInfoBuilder {

        public String title;

        public String artist;

        public SlideCallback source;

        /**
         * Returns the builder so calls can chain. Title and artist have no setters and are set by
         * assigning the public fields directly.
         */
        public SongInfoBuilder setSource(SlideCallback source) {
            this.source = source;
            return this;
        }

        public SongInfo build() {
            SongInfo songInfo = new SongInfo();
            songInfo.title = title;
            songInfo.artist = artist;
            songInfo.source = source;
            return songInfo;
        }
    }
}
