/*
 * Process-wide singleton that tracks which window index is active and the rectangles parsed from a
 * JSON description with Jackson. activate claims an index, loadWindows fills the rectangles and
 * records the special window value, and deactivate clears everything only when called with the
 * same index. Most methods lock on the instance.
 */
package com.pelmezo.ktv.player.mediaplayer.video;

import com.pelmezo.android.stb.tvutil.log.Logger;
import com.pelmezo.ktv.thunderjni.dreamland.DreamLandDetailInfo;

import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class DreamLandAuxiliary {

    public static String TAG = "DreamLandAuxiliary";
    /**
     * -1 means no window is claimed.
     */
    public int windowIndex = -1;
    public boolean active = false;
    public static DreamLandAuxiliary instance;
    public ArrayList<FrameRect> windows;
    public int specialWindow;


    public static synchronized DreamLandAuxiliary getInstance() {
        if (instance == null) {
            instance = new DreamLandAuxiliary();
        }
        return instance;
    }

    public synchronized void activate(int windowIndex) {
        this.windowIndex = windowIndex;
        active = true;
    }

    public synchronized boolean isActiveFor(int index) {
        // True only when the index matches and the helper is active.
        if (windowIndex != index) {
            return false;
        }
        return active;
    }

    public synchronized int getWindowIndex() {
        return windowIndex;
    }

    public DreamLandAuxiliary() {
        active = false;
        instance = null;
        windows = new ArrayList<>();
    }

    public synchronized void loadWindows(String data) {
        // Marks active even if parsing yields nothing. It does not change windowIndex.
        active = true;
        // Old rectangles are dropped before parsing, so a failed load leaves the list empty.
        windows.clear();

        List<DreamLandDetailInfo.MvBean> mvBeans = fetchMvBeans(data);
        if (mvBeans == null || mvBeans.size() == 0) {
            Logger.debug(TAG, "mvBeans is empty");
            return;
        }

        // Fields are flattened in order across all mv entries: two entries with 2 and 1 fields
        // give 3 windows.
        for (DreamLandDetailInfo.MvBean mvBean : mvBeans) {
            List<DreamLandDetailInfo.MvBean.FieldBean> fieldBeans = mvBean.getField();

            for (DreamLandDetailInfo.MvBean.FieldBean field : fieldBeans) {

                int x = field.getX();
                int y = field.getY();
                int width = field.getWidth();
                int height = field.getHeight();
                FrameRect frameRect = new FrameRect(x, y, width, height);
                windows.add(frameRect);
                Logger.info(TAG, "x = " + x + " y = " + y + " width = " + width + " height = " + height);
            }
        }
    }

    private List<DreamLandDetailInfo.MvBean> fetchMvBeans(String data) {
        ObjectMapper serializer = new ObjectMapper();
        DreamLandDetailInfo info = null;
        List<DreamLandDetailInfo.MvBean> mvBeans = null;
        try {
            // An IOException is printed and null is returned; specialWindow changes only when
            // parsing succeeds.
            info = serializer.readValue(data, DreamLandDetailInfo.class);

            if (info != null) {
                specialWindow = info.getSpecialWindow();
                mvBeans = info.getMv();
            }

        } catch (IOException e) {
            e.printStackTrace();
        }
        return mvBeans;
    }


    public synchronized ArrayList<FrameRect> getWindows() {
        // Returns the live list, so a later loadWindows or deactivate call clears it for the
        // caller too.
        return windows;
    }

    public int getSpecialWindow() {
        return specialWindow;
    }

    public synchronized void deactivate(int index) {
        // A different index is ignored, so one owner cannot clear another's windows.
        if (windowIndex != index) {
            return;
        }

        windows.clear();
        windowIndex = -1;
        active = false;
    }


    public class FrameRect {
        public int x, y, width, height;

        public FrameRect(int x, int y, int width, int height) {
            this.x = x;
            this.y = y;
            this.width = width;
            this.height = height;
        }
    }

}
