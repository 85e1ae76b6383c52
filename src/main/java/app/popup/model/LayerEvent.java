package app.popup.model;

import java.util.List;

/** A popup layer event, parsed from the TV side's JSON: pictures to draw, and how long to show them. */
public class LayerEvent {
    public List<LayerItem> items;
    public long delay;

    public List<LayerItem> getItems() {
        return items;
    }

    public long getDelay() {
        return delay;
    }

    public static class LayerItem {
        public int x;
        public int y;
        public String path;

        public int getX() {
            return x;
        }

        public int getY() {
            return y;
        }

        public String getPath() {
            return path;
        }
    }
}
