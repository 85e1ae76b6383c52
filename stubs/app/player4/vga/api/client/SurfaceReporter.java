package app.player4.vga.api.client;

/**
 * Stands in for the reporter that tells the box's VGA screen service where the video surface is.
 * No such service here: nothing is sent.
 */
public class SurfaceReporter {

    public static void setSupported(boolean isSupported) {
    }

    public static void setCurrentSurface(String surface) {
    }

    public static void updateSurface(int x, int y, int width, int height) {
    }
}
