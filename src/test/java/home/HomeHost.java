package home;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.pelmezo.biz_main.frg.CommonActivity;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDisplayManager;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import app.navigation2.NavigatorRouter;
import device.chip.ChipClient;
import device.display.ScreenUtil;
import roomctl.RoomHost;
import start.StartProgram;

/**
 * A room box behind the licence check, started as the start command starts it ({@link StartProgram#startBehindCheck}:
 * the launcher's start-up items on the loopback LAN, the box the room server's room A08), and the main frame itself.
 */
public final class HomeHost {
    public ActivityController<CommonActivity> controller;

    /** Starts the box; the LAN stand-ins listen until {@link #stop()}. */
    public static HomeHost start() {
        return start(Map.of());
    }

    /** Starts the box with the test's own box settings besides the room's. */
    public static HomeHost start(Map<String, String> settings) {
        ShadowDisplayManager.addDisplay("w1280dp-h720dp");
        RoomHost.boot(settings);
        return new HomeHost();
    }

    /** Opens the main frame and waits for its start page. */
    public CommonActivity openMainFrame() {
        controller = Robolectric.buildActivity(CommonActivity.class).setup();
        waitFor(() -> NavigatorRouter.getPrimaryFragment() != null);
        return controller.get();
    }

    public void stop() {
        if (controller != null) {
            controller.pause().stop().destroy();
        }
        RoomHost.stop();
        ChipClient.cachedChip = null;
        ScreenUtil.cachedOrientation = null;
        NavigatorRouter.init(null, null);
    }

    /** Lets a second go by on the box's clock, so that a click is not taken for a repeat of the one before. */
    public static void later() {
        org.robolectric.shadows.ShadowSystemClock.advanceBy(java.time.Duration.ofSeconds(1));
    }

    /** Runs what the main thread has queued. */
    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Runs the main looper (server replies arrive on other threads) until the condition holds or ten seconds pass;
     * the caller's assertions then tell what came.
     */
    public static void waitFor(BooleanSupplier condition) {
        waitFor(condition, 10);
    }

    /** Runs the main thread's work until the condition holds, for the seconds given at most. */
    public static void waitFor(BooleanSupplier condition, int seconds) {
        long end = System.currentTimeMillis() + seconds * 1000L;
        do {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return;
            }
        } while (System.currentTimeMillis() < end);
    }

    @SuppressWarnings("unchecked")
    public static <T extends Fragment> T page(Class<T> type) {
        waitFor(() -> type.isInstance(NavigatorRouter.getPrimaryFragment()));
        Fragment page = NavigatorRouter.getPrimaryFragment();
        if (!type.isInstance(page)) {
            throw new AssertionError("showing " + page + ", not " + type.getSimpleName());
        }
        return (T) page;
    }

    /** Lays a view out at the screen's size, so that its lists bind their rows. */
    public static void layout(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1280, 720);
    }

    /** The texts a view and its children show, in layout order. */
    public static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        if (view instanceof TextView && view.getVisibility() == View.VISIBLE) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                out.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return out;
    }

    /** The row at a position of a list, laid out at the screen's size. */
    public static RecyclerView.ViewHolder row(RecyclerView list, int position) {
        layout(list.getRootView());
        list.scrollToPosition(position);
        layout(list.getRootView());
        return list.findViewHolderForAdapterPosition(position);
    }

    /** The views shown in windows of their own (popups, dialogs), newest last. */
    @SuppressWarnings("unchecked")
    public static List<View> windows() {
        Object global = org.robolectric.util.ReflectionHelpers.callStaticMethod(
                org.robolectric.util.ReflectionHelpers.loadClass(HomeHost.class.getClassLoader(), "android.view.WindowManagerGlobal"),
                "getInstance");
        return new ArrayList<>((List<View>) org.robolectric.util.ReflectionHelpers.getField(global, "mViews"));
    }

    /** The data binding of a layout shown in a window of its own (the newest), or null. */
    public static <T extends androidx.databinding.ViewDataBinding> T shownBinding(Class<T> type) {
        List<View> windows = windows();
        for (int i = windows.size() - 1; i >= 0; i--) {
            T found = findBinding(windows.get(i), type);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private static <T extends androidx.databinding.ViewDataBinding> T findBinding(View view, Class<T> type) {
        androidx.databinding.ViewDataBinding binding = androidx.databinding.DataBindingUtil.getBinding(view);
        if (type.isInstance(binding) && view.isShown()) {
            return type.cast(binding);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = findBinding(((ViewGroup) view).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The view showing a text, or null. */
    public static View withText(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = withText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Presses a key of a keyboard: the view whose key (its tag) shows the text. */
    public static void press(View keyboard, String key) {
        View view = findKey(keyboard, key);
        if (view == null) {
            throw new AssertionError("no key " + key);
        }
        view.performClick();
    }

    private static View findKey(View view, String key) {
        if (view.getTag() instanceof app.keyboard.model.CandidateWord && key.equals(((app.keyboard.model.CandidateWord) view.getTag()).text)
                && view.isShown()) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = findKey(((ViewGroup) view).getChildAt(i), key);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    public static int rows(RecyclerView list) {
        return list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
    }
}
