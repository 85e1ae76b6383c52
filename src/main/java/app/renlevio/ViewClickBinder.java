/*
 * Attaches click handling to a View that may be null; every method does nothing when the view is
 * null. The base constructor first clears any listener already on the view, and each nested
 * subclass then installs its own fixed listener. A later setOnClickListener call replaces whatever
 * is installed. The static setFullScreenMv helper is separate and publishes a full-screen request
 * on the event bus.
 */
package app.renlevio;

import android.view.View;

import app.report.EventBatcher;
import com.pelmezo.lib_common.livedatabus.LiveEventBus;
import com.pelmezo.biz_main.frg.mv.MvManager;
import com.pelmezo.lib_common.reported.entity.EventFunction;
import device.display.DeviceType;
import device.display.ScreenUtil;

public class ViewClickBinder implements OnClickSetter{

    private View view;

    /**
     * Clearing the listener first means no handler from an earlier binder survives; the subclasses
     * install theirs only after this has run.
     */
    public ViewClickBinder(View view) {
        this.view = view;
        if (view != null) {
            view.setOnClickListener(null);
        }
    }

    @Override
    public void setOnClickListener(final View.OnClickListener listener) {
        if (view != null) {
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onClick(v);
                }
            });
        }
    }

    public static class FullScreenClickBinder extends ViewClickBinder {

        public FullScreenClickBinder(View view) {
            super(view);
            if (view != null) {
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // On click, this asks the shared MV controller for its full-screen setter
                        // and then reports one analytics event built from two fixed labels.
                        MvManager.obtainMvController().getFullScreenClickSetter();
                        EventFunction.EventFunctionBuilder builder = new EventFunction.EventFunctionBuilder();
                        builder.setStr12("全屏MV");
                        builder.setStr22("播控");
                        EventFunction eventFunction = builder.build();
                        EventBatcher.getInstance().report(eventFunction);
                    }
                });
            }
        }
    }

    public static class MvClickBinder extends ViewClickBinder {

        public MvClickBinder(View view) {
            super(view);
            if (view != null) {
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The MV click only asks the shared controller for its click setter.
                        MvManager.obtainMvController().getClickSetter();
                    }
                });
            }
        }
    }

    /**
     * The request is published only on A40 devices in landscape; everywhere else the call returns
     * silently. For example, full=true posts 1 on the show_full_screen_mv channel and false posts
     * 0.
     */
    public static void setFullScreenMv(boolean full) {
        if (!DeviceType.isA40() || ScreenUtil.isPortraitMode()) {
            return;
        }
        LiveEventBus.getInstance().channel("show_full_screen_mv").setValue(full ? 1 : 0);
    }

}
