// Stands in for the loader of the media engine's native libraries (the ijkplayer fork). Its Java
// side here is the ijkplayer stand-in in tv/danmaku/ijk, so there is nothing to load.
package app.player4;

public class MediaLibLoader {

    public static void load() {
    }
}
