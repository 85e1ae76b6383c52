package app.player4;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;

import com.pelmezo.android.stb.tvutil.log.Logger;

import java.util.ArrayList;

/**
 * The layer manager of one display (the TV, or the VGA screen of the box): it builds each layer's
 * view from the items given, the first time a command names the layer, and shows the views in a
 * presentation on that display.
 */
public class AudioPlayer {
    public final Context context;
    public final ItemProvider itemProvider;
    public final SecondaryDisplay display;
    public final ArrayList<View> views = new ArrayList<>();

    public AudioPlayer(Context context, ItemProvider itemProvider, boolean secondary) {
        this.context = context;
        this.itemProvider = itemProvider;
        display = new SecondaryDisplay(context, WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY, secondary);
    }

    /**
     * Builds the view of layer, or null when no item names it. Runs on the main thread.
     */
    public View createView(String layer) {
        for (LogTag item : itemProvider.getItems()) {
            if (item.name.equals(layer)) {
                View view = LayoutInflater.from(context).inflate(item.id, null);
                views.add(view);
                if (display.presentation != null) {
                    display.show2();
                    display.setViews(views);
                }
                return view;
            }
        }
        Logger.error("AudioPlayer", "no view for layer " + layer);
        return null;
    }
}
