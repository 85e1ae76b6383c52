package app.player4;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Keeps the TV-layer surfaces made for each dream-land window layout, so showing the layout again
 * reuses them instead of making new layers.
 */
public class SurfaceCacheManager {
    private static final SurfaceCacheManager INSTANCE = new SurfaceCacheManager();

    private final HashMap<Integer, ArrayList<SurfaceWindow>> surfaces = new HashMap<>();

    public static SurfaceCacheManager getInstance() {
        return INSTANCE;
    }

    public synchronized int getCount(int windowIndex) {
        ArrayList<SurfaceWindow> list = surfaces.get(windowIndex);
        return list == null ? 0 : list.size();
    }

    public synchronized ArrayList<SurfaceWindow> getSurfaces(int windowIndex) {
        return surfaces.get(windowIndex);
    }

    public synchronized void putSurfaces(int windowIndex, ArrayList<SurfaceWindow> list) {
        surfaces.put(windowIndex, list);
    }
}
