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
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.LooperMode;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowSystemProperties;
import org.robolectric.shadows.ShadowContextImpl;
import org.robolectric.shadows.ShadowDisplayManager;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowLooper;

import android.app.Service;
import android.content.ComponentName;
import android.content.ServiceConnection;
import android.content.pm.ResolveInfo;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.util.HashMap;
import java.util.Map;

/**
 * The program's start on its host here, Robolectric (README: "Start"). Left out of the test run (pom.xml); run by -Dtest=StartProgram: the
 * manifest's Application is created, then the activity (-Dktv.activity, the launcher by default) is started and
 * resumed; the main looper runs for -Dktv.seconds while the start-up threads work, and then what the screen shows is
 * printed (texts and view ids, the popups over it) and drawn to a PNG (-Dktv.png). The host's board name
 * (ro.build.product, which picks the box or the pad start-up) is -Dktv.product, a room box board by default.
 * The screen is -Dktv.screen (Robolectric qualifiers: by default the box's language, Chinese, on a 1280x720 landscape
 * screen).
 * As a room box does, the host has a second display (the TV) and its storage mounted, and binds the app's own services: a bind that resolves to a
 * service of this app creates it once and hands its onBind binder to the connection.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@LooperMode(LooperMode.Mode.PAUSED)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(shadows = StartProgram.HostContext.class)
public class StartProgram {

    @Test
    public void start() throws Exception {
        String name = System.getProperty("ktv.activity", "com.pelmezo.biz_launcher.LauncherActivity");
        long seconds = Long.getLong("ktv.seconds", 20);
        ShadowSystemProperties.override("ro.build.product", System.getProperty("ktv.product", "rk3568_r"));
        ShadowEnvironment.setExternalStorageState(android.os.Environment.MEDIA_MOUNTED);
        RuntimeEnvironment.setQualifiers(System.getProperty("ktv.screen", "zh-rCN-w1280dp-h720dp-land-mdpi"));
        System.out.println("application: " + RuntimeEnvironment.getApplication().getClass().getName());
        prepareHost(RuntimeEnvironment.getApplication());
        ShadowDisplayManager.addDisplay("w960dp-h540dp-land");
        if (name.equals("com.pelmezo.biz_main.frg.CommonActivity")) {
            afterStartUpChain(RuntimeEnvironment.getApplication());
        }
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

    /**
     * The host's side of a box or pad on the loopback LAN (started here, as a pad binds no system
     * service that would start it): storage access granted, the Wi-Fi address
     * (-Dktv.wifi), the stage rules that point the cloud hosts at this machine (stubs/data/stage.host
     * as the storage's /.stage.host), and, with -Dktv.pad.bind=server,mainbox, a pad already bound as a
     * scan of the main box's code binds it.
     */
    private static void prepareHost(android.app.Application app) throws Exception {
        lan.stub.LoopbackLan.start();
        org.robolectric.Shadows.shadowOf(app).grantPermissions(android.Manifest.permission.READ_EXTERNAL_STORAGE,
                android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        android.net.wifi.WifiInfo wifi = org.robolectric.shadows.ShadowWifiInfo.newInstance();
        org.robolectric.Shadows.shadowOf(wifi).setInetAddress(java.net.InetAddress.getByName(System.getProperty("ktv.wifi", "192.168.10.30")));
        org.robolectric.Shadows.shadowOf((android.net.wifi.WifiManager) app.getSystemService(android.content.Context.WIFI_SERVICE)).setConnectionInfo(wifi);
        File stage = new File(System.getProperty("ktv.lan.data", "stubs/data"), "stage.host");
        if (stage.isFile()) {
            java.nio.file.Files.copy(stage.toPath(), new File(android.os.Environment.getExternalStorageDirectory(), ".stage.host").toPath(),
                    java.nio.file.StandardCopyOption.REPLACE_EXISTING);
        }
        String[] bind = System.getProperty("ktv.pad.bind", "").split(",");
        if (bind.length == 2) {
            kv.store.KvManager.init(app);
            kv.store.KvManager.putString2("main_server_ip", bind[0].trim());
            kv.store.KvManager.putString2("MAIN_BOX_ROOM_IP", bind[1].trim());
        }
    }

    /**
     * What the launcher's start-up chain leaves for the main frame when it is started behind the licence check: the
     * box and main box addresses (IpTask: the DHCP server address as main server), the HTTP client, the page routes,
     * the home page's item list, the venue's server list and the room's state.
     */
    private static void afterStartUpChain(android.app.Application application) {
        app.util2.AppInstance.init(application);
        kv.store.KvManager.init(application);
        String mainBox = app.cmdline.CmdlineProxyClient.getProp("dhcp.eth0.server");
        mainBox = mainBox == null || mainBox.isEmpty() ? "127.0.0.1" : mainBox;
        // the box's room on the room server (stubs/data/roomserver/rooms.json): -Dktv.box, room A08 (open) by default
        String box = System.getProperty("ktv.box", "192.168.10.23");
        kv.store.KvManager.putString2("local_ip", box);
        kv.store.KvManager.putString2("MAIN_BOX_ROOM_IP", box);
        kv.store.KvManager.putString2("main_server_ip", mainBox);
        if (app.net.client.RetrofitManager.getInstance().retrofit == null) {
            new com.pelmezo.biz_launcher.core.chain.chaintask.OkHttpInitTask(null).handlerTask();
        }
        app.navigation.config.NavigatorConfig.loadDestinations();
        new app.init.items.HomePageInitializeItem(3, application).isReady();
        new com.pelmezo.biz_launcher.core.chain.chaintask.ServerListTask(null).handlerTask();
        app.config.baiyun.ServerConfigCenter.getInstance().fetchRoomState(mainBox);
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

    @Implements(className = ShadowContextImpl.CLASS_NAME)
    public static class HostContext extends ShadowContextImpl {
        private static final Map<String, Service> services = new HashMap<>();
        private static final java.util.Set<String> processes = new java.util.HashSet<>();

        @Implementation
        @Override
        protected boolean bindService(Intent intent, ServiceConnection connection, int flags) {
            android.content.Context app = RuntimeEnvironment.getApplication();
            ResolveInfo info = app.getPackageManager().resolveService(intent, 0);
            if (info == null || !app.getPackageName().equals(info.serviceInfo.packageName)) {
                return super.bindService(intent, connection, flags);
            }
            ComponentName name = new ComponentName(info.serviceInfo.packageName, info.serviceInfo.name);
            new Handler(Looper.getMainLooper()).post(() -> {
                // A service of another of the app's processes (:tvservice) first gets that process's start.
                String process = info.serviceInfo.processName;
                if (process != null && !process.equals(android.app.Application.getProcessName()) && processes.add(process)
                        && app instanceof com.pelmezo.lib_base.base.BaseApplication) {
                    ((com.pelmezo.lib_base.base.BaseApplication) app).initTvService(process);
                }
                Service service = services.get(name.getClassName());
                if (service == null) {
                    try {
                        @SuppressWarnings("unchecked")
                        Class<? extends Service> type = (Class<? extends Service>) Class.forName(name.getClassName());
                        service = Robolectric.buildService(type, intent).create().get();
                    } catch (ClassNotFoundException e) {
                        System.out.println("service not in the build: " + name.getClassName());
                        return;
                    }
                    services.put(name.getClassName(), service);
                }
                IBinder binder = service.onBind(intent);
                if (binder != null) {
                    connection.onServiceConnected(name, binder);
                }
            });
            return true;
        }
    }
}
