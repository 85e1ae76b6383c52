package app.popup.model;

/** A picture placed by percentages of the screen, parsed from the TV side's JSON. */
public class PictureEvent {
    public int xPercent;
    public int yPercent;
    public String path;
    public long delay;

    public int getXPercent() {
        return xPercent;
    }

    public int getYPercent() {
        return yPercent;
    }

    public String getPath() {
        return path;
    }

    public long getDelay() {
        return delay;
    }
}
