/*
 * Process-wide static flags that record that playback started and that the accompaniment track was
 * forced once; here they only ever go from false to true.
 */
package app.play;

public class PlayFlags {
    public static boolean started = false;
    public static boolean accompanyPlayed = false;

    public static boolean isStarted() {
        return started;
    }

    public static boolean isAccompanyPlayed() {
        return accompanyPlayed;
    }

    public static void markStarted() {
        started = true;
    }

    public static void markAccompanyPlayed() {
        accompanyPlayed = true;
    }

}
