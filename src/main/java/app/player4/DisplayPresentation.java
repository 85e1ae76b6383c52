package app.player4;

import android.content.Context;
import android.view.Display;

/**
 * The presentation a display's TV layers are shown in, placed at a fixed window position.
 */
public class DisplayPresentation extends ExternalPresentation {
    public int layer;

    public DisplayPresentation(Context context, Display display) {
        super(context, display);
    }

    public void setupLayer(int layer, int left, int top, int width, int height) {
        this.layer = layer;
        applyWindowBounds(left, top, width, height);
    }
}
