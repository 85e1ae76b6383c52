package app.image.loader;

/**
 * Load options for gif loading.
 */
public class GifLoadOptions {
    /**
     * 0, the default, sends loadInto down the plain path rather than loadGif.
     */
    public int loopCount;
}
