package start;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.LooperMode;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowSystemProperties;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;

/**
 * The program's start on its host here, Robolectric (README: "Start"). Left out of the test run (pom.xml); run by -Dtest=StartProgram: the
 * manifest's Application is created, then the activity (-Dktv.activity, the launcher by default) is started and
 * resumed; the main looper runs for -Dktv.seconds while the start-up threads work, and then what the screen shows is
 * printed (texts and view ids, the popups over it) and drawn to a PNG (-Dktv.png). The host's board name
 * (ro.build.product, which picks the box or the pad start-up) is -Dktv.product, a room box board by default.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@LooperMode(LooperMode.Mode.PAUSED)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class StartProgram {

    @Test
    public void start() throws Exception {
        String name = System.getProperty("ktv.activity", "com.pelmezo.biz_launcher.LauncherActivity");
        long seconds = Long.getLong("ktv.seconds", 20);
        ShadowSystemProperties.override("ro.build.product", System.getProperty("ktv.product", "rk3568_r"));
        System.out.println("application: " + RuntimeEnvironment.getApplication().getClass().getName());
        @SuppressWarnings("unchecked")
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(name);
        ActivityController<? extends Activity> controller =
                Robolectric.buildActivity(type, new Intent(RuntimeEnvironment.getApplication(), type)).setup();
        Activity activity = controller.get();
        for (long end = System.currentTimeMillis() + seconds * 1000; System.currentTimeMillis() < end; ) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(50);
        }
        Intent next = org.robolectric.Shadows.shadowOf(activity).getNextStartedActivity();
        System.out.println("activity: " + name + (activity.isFinishing() ? " (finishing)" : ""));
        if (next != null) {
            System.out.println("started next: " + next.getComponent());
        }
        View root = activity.getWindow().getDecorView();
        print(root, "");
        android.view.WindowManagerGlobal windows = android.view.WindowManagerGlobal.getInstance();
        for (String window : windows.getViewRootNames()) {
            View popup = windows.getRootView(window);
            if (popup != null && popup != root) {
                System.out.println("window over it:");
                print(popup, "  ");
            }
        }
        File png = new File(System.getProperty("ktv.png", "target/screen.png"));
        int w = Math.max(root.getWidth(), 1), h = Math.max(root.getHeight(), 1);
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screenshot: " + png.getAbsolutePath() + " (" + w + "x" + h + ")");
    }

    private static void print(View view, String indent) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        String id = view.getId() == View.NO_ID ? "" : " #" + idName(view);
        String text = view instanceof TextView ? " \"" + ((TextView) view).getText() + "\"" : "";
        if (!id.isEmpty() || !text.isEmpty()) {
            System.out.println(indent + view.getClass().getSimpleName() + id + text);
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                print(group.getChildAt(i), indent + "  ");
            }
        }
    }

    private static String idName(View view) {
        try {
            return view.getResources().getResourceEntryName(view.getId());
        } catch (RuntimeException e) {
            return Integer.toHexString(view.getId());
        }
    }
}
