package app.search;

/**
 * Result type code for songs.
 */
public class SearchConstants {
    public static final int TYPE_SONG = 0;
}
