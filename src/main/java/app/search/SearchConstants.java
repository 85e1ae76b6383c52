package app.search;

/**
 * Result type code for songs.
 */
public class SearchConstants {
    public static final int TYPE_SONG = 0;
    /** The data-binding id for "any field" (BR._all), which the search bindings compare against. */
    public static final int NONE = 0;
}
