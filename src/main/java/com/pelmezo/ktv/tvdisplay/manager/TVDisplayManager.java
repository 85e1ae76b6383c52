/*
 * Owns one secondary-screen presentation and the component views it hosts, for the screen chosen
 * by displayFlag. initAndShow resolves a display index from system properties, inflates one view
 * per registered UI component into viewMap and viewList, then creates and shows the TVDisplay and
 * gives it those views. dismissTVPresentation stops the surface and animation views, waits until
 * none is still drawing, then dismisses or hides the presentation. The no-argument
 * showTVPresentation restarts the views and shows it again. viewMap, viewList, tvDisplay and
 * displayShowed are shared by these calls, so initAndShow must run before any view lookup can
 * succeed.
 */
package com.pelmezo.ktv.tvdisplay.manager;

import android.content.Context;
import android.content.DialogInterface;
import android.hardware.display.DisplayManager;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;

import com.pelmezo.android.stb.arch.ArchManager;
import com.pelmezo.android.stb.tvutil.log.BaseLogger;
import com.pelmezo.android.stb.tvutil.system.SystemProperties;
import com.pelmezo.ktv.tvcomponent.base.BaseSurfaceView;
import com.pelmezo.ktv.tvcomponent.base.TVResolutionHelper;
import com.pelmezo.ktv.tvcomponent.component.pag.PagView;
import com.pelmezo.ktv.tvdisplay.display.TVDisplay;
import com.pelmezo.ktv.tvdisplay.model.UIComponentInfo;
import com.pelmezo.ktv.tvdisplay.register.UIComponentRegister;

import java.util.ArrayList;
import java.util.HashMap;

public class TVDisplayManager {
    public static final String TAG = "TVDisplayManager";

    public static final int DISPLAY_VGA = 0;
    public static final int DISPLAY_TV = 1;
    public static final int DISPLAY_THIRD = 2;
    public Context context;
    public TVDisplay tvDisplay;
    public ArrayList<View> viewList;
    /**
     * Index into the array from DisplayManager.getDisplays(), not a display id; it starts at 1 and
     * keeps its value if property parsing fails.
     */
    public int displayTv = 1;

    public String displayFlag; // DISPLAY_TV 或者 DISPLAY_THIRD

    public TVDisplayManager(Context context, String displayFlag) {
        this.context = context;
        this.displayFlag = displayFlag;
    }

    /**
     * Set once a presentation is created and shown, cleared by dismissTVPresentation; while true,
     * showTVPresentation(Display) reuses the existing TVDisplay instead of building another.
     */
    public boolean displayShowed = false;

    /**
     * Filled by initViewsMap, so lookups return null before initAndShow has run.
     */
    public HashMap<String, View> viewMap = new HashMap<>();


    /**
     * Only looks up an already inflated view and never inflates one, so a layer not registered for
     * this displayFlag gives null.
     */
    public synchronized View buildView(String layer) {
        if (layer == null) {
            BaseLogger.error("layer is null!!");
            return null;
        }
        BaseLogger.debug("layer:" + layer);
        View view = viewMap.get(layer);
        if (view != null) {
            return view;
        } else {
            return null;
        }
    }

    /**
     * tvDisplay must already exist; the views become its content, then any SurfaceView among them
     * is raised above the window.
     */
    private void buildViews() {
        tvDisplay.setContainerView(viewList);
        setViewListZOrder(viewList);
    }

    /**
     * A system property that is set and not "false" means another app is casting, so the
     * presentation is taken down right after being shown; only the two known flags do this.
     */
    public void checkThirdAppStatus() {
        String status = SystemProperties.getInstance().get("third_cast_screen_status", "");
        if (TextUtils.isEmpty(status) || status.equals("false")) {
            return;
        }

        switch (displayFlag) {
            case "DISPLAY_TV":
            case "DISPLAY_THIRD":
                dismissTVPresentation();
                break;
            default:
                break;
        }
    }

    /**
     * A new TVDisplay is built on each call; a reported resolution of "1080" gives a 1920x1080
     * layout, and every other value gives 1280x720.
     */
    private void createTVPresentation(Display display) {
        tvDisplay = new TVDisplay(context, display);
        tvDisplay.setOnDismissListener(tvOnDismissListener);
        String deviceMode = TVResolutionHelper.getTVResolution();
        switch (deviceMode) {
            case "1080":
                tvDisplay.setLayout(0, 0, 1920, 1080);
                break;
            default:
                tvDisplay.setLayout(0, 0, 1280, 720);
                break;
        }
    }

    public void dismissTVPresentation() {
        if (tvDisplay != null) {
            ArrayList<UIComponentInfo> infoList = UIComponentRegister.getUiInfoList(displayFlag);
            // Views are stopped from the last registered layer to the first; layers with no
            // inflated view are logged and skipped.
            for (int i = infoList.size() - 1; i >= 0; i--) {
                String layer = infoList.get(i).layer;
                View view = viewMap.get(layer);
                if (view == null) {
                    BaseLogger.error("view is null!");
                    continue;
                }
                if (view instanceof BaseSurfaceView) {
                    ((BaseSurfaceView) view).stop();
                }
                if (view instanceof PagView) {
                    ((PagView) view).stop();
                }
                BaseLogger.info("#################### stop");
            }
            // 等待所有 BaseSurfaceView 停止绘制
            while (true) {
                boolean viewStillInDrawing = false;
                for (int i = infoList.size() - 1; i >= 0; i--) {
                    String layer = infoList.get(i).layer;
                    View view = viewMap.get(layer);
                    if (view == null) {
                        BaseLogger.error("view is null!");
                        continue;
                    }
                    if (view instanceof BaseSurfaceView) {
                        if (((BaseSurfaceView) view).isDrawing()) {
                            viewStillInDrawing = true;
                        }
                    }
                }
                // With any layer still drawing, the calling thread sleeps 20 ms and scans again;
                // there is no time limit, so this call blocks until every BaseSurfaceView reports
                // it is idle.
                if (viewStillInDrawing) {
                    SystemClock.sleep(20);
                } else {
                    break;
                }
            }
            // On these platforms the dialog is dismissed; elsewhere it is only hidden, keeping the
            // same TVDisplay for the no-argument showTVPresentation.
            if (ArchManager.isArchTypeN() || ArchManager.isHiSi()) {
                tvDisplay.dismiss();
            } else {
                tvDisplay.hide();
            }
            // Cleared so the next showTVPresentation(Display) builds a new TVDisplay.
            displayShowed = false;

            BaseLogger.debug("dismiss display ");
        }
    }

    public DialogInterface.OnDismissListener tvOnDismissListener = new DialogInterface.OnDismissListener() {
        @Override
        public void onDismiss(DialogInterface dialog) {
            Log.e(TAG, "onDismiss");
        }
    };

    /**
     * Layouts are inflated with no parent, in registration order; viewList keeps that order for
     * the container, while viewMap keeps one view per layer, so a repeated layer name leaves only
     * its last view in the map but both in the list.
     */
    private void initViewsMap() {
        ArrayList<UIComponentInfo> infoList = UIComponentRegister.getUiInfoList(displayFlag);
        ArrayList<View> dynamicViewList = new ArrayList<View>();
        for (UIComponentInfo info : infoList) {
            View view = LayoutInflater.from(context).inflate(info.layoutResource, null);
            dynamicViewList.add(view);
            viewMap.put(info.layer, view);
        }
        viewList = dynamicViewList;
    }

    /**
     * With no "persist.thunder.dispid.tv" value the index falls back to 1. With one, DISPLAY_THIRD
     * reads "persist.thunder.dispid.third" and falls back to 1 if that is empty, while other flags
     * parse the TV id. For example tv "1" and third "2" give 1 for DISPLAY_TV and 2 for
     * DISPLAY_THIRD. A non-numeric value throws inside the try, which leaves displayTv unchanged.
     */
    private void initDisplay() {
        try {
            SystemProperties properties = SystemProperties.getInstance();
            String tvId = properties.get("persist.thunder.dispid.tv", null);
            if (TextUtils.isEmpty(tvId)) {
                BaseLogger.warn("displayFlag:" + displayFlag + ", cannot get tv dispid!");
                tvId = "1";
                displayTv = Integer.parseInt(tvId);
                if ("DISPLAY_TV".equals(displayFlag)) {
                    BaseLogger.error("Error! DisplayFlag is " + displayFlag + ", but device do not support!");
                }
            } else {
                String thirdId = "1";
                switch (displayFlag) {
                    case "DISPLAY_THIRD":
                        thirdId = properties.get("persist.thunder.dispid.third", null);
                        if (TextUtils.isEmpty(thirdId)) {
                            BaseLogger.warn("displayFlag:" + displayFlag + ", cannot get tv dispid!");
                            displayTv = 1;
                            break;
                        }
                        displayTv = Integer.parseInt(thirdId);
                        break;
                    case "DISPLAY_TV":
                    default:
                        displayTv = Integer.parseInt(tvId);
                }

            }
            BaseLogger.info(TAG, " displayTv " + displayTv);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Views must exist before showTVPresentation hands viewList to the presentation, so they are
     * inflated before the show. An index at or past the display count only logs; for example,
     * index 2 with two displays shows nothing.
     */
    public void initAndShow() {
        initDisplay();
        initViewsMap();
        DisplayManager display = (DisplayManager) context.getSystemService(Context.DISPLAY_SERVICE);
        Display[] displays = display.getDisplays();
        if (displayTv < displays.length) {
            showTVPresentation(displays[displayTv]);
            checkThirdAppStatus();
        } else {
            BaseLogger.error("display#" + displayTv + " does not exist");
        }
    }

    /**
     * The presentation is created and shown only on the first call after construction or a
     * dismiss, but viewList is re-attached to it on every call.
     */
    public synchronized void showTVPresentation(Display display) {
        if (!displayShowed) {
            createTVPresentation(display);
            tvDisplay.show();
            displayShowed = true;
        }
        buildViews();
    }

    /**
     * Restarts the views and shows the existing presentation again after dismissTVPresentation hid
     * it; with no TVDisplay yet it does nothing. Views start from first to last layer on ArchTypeN
     * and from last to first elsewhere.
     */
    public void showTVPresentation() {
        if (tvDisplay != null) {
            ArrayList<UIComponentInfo> infoList = UIComponentRegister.getUiInfoList(displayFlag);
            if (ArchManager.isArchTypeN()) {
                for (int i = 0; i < infoList.size(); i++) {
                    startView(infoList, i);
                }
            } else {
                for (int i = infoList.size() - 1; i >= 0; i--) {
                    startView(infoList, i);
                }
            }
            tvDisplay.show();
            displayShowed = true;
            BaseLogger.debug("show display ");
        }
    }


    /**
     * Only BaseSurfaceView and PagView are started; a layer without an inflated view is logged and
     * skipped.
     */
    private void startView(ArrayList<UIComponentInfo> infoList, int i) {
        String layer = infoList.get(i).layer;
        View view = viewMap.get(layer);
        if (view == null) {
            BaseLogger.error("view is null!");
            return;
        }
        if (view instanceof BaseSurfaceView) {
            ((BaseSurfaceView) view).start();
        }
        if (view instanceof PagView) {
            ((PagView) view).start();
        }
        BaseLogger.info("#################### start");
    }

    /**
     * Each SurfaceView is set to draw above the window; views of other types are left unchanged.
     */
    private void setViewListZOrder(ArrayList<View> list) {
        for (View view : list) {
            if (view instanceof SurfaceView) {
                ((SurfaceView) view).setZOrderMediaOverlay(true);
                ((SurfaceView) view).setZOrderOnTop(true);
            }
        }
    }

    /**
     * Same lookup as buildView: the inflated view for layer, or null when layer is null or has no
     * entry in viewMap.
     */
    public synchronized View getView(String layer) {
        if (layer == null) {
            BaseLogger.error("layer is null!!");
            return null;
        }
        BaseLogger.debug("layer:" + layer);
        View view = viewMap.get(layer);
        if (view != null) {
            return view;
        } else {
            return null;
        }
    }

}
