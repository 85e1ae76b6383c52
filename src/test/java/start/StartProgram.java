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
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.config.baiyun.ServerConfigCenter;
import app.init.items.PlayerInitItem;
import app.init.items.TdConfigInitializeItem;
import app.score.config.AddressManager;
import app.startup.StartupItem;
import app.startup.StartupPresenter;
import app.storage.ServerConfig;
import app.welravia.aidl.SystemServiceStandIn;
import com.pelmezo.biz_launcher.core.chain.TaskChain;
import com.pelmezo.biz_launcher.core.chain.chaintask.*;

/**
 * The program's start on its host here, Robolectric (README: "Start"). Left out of the test run (pom.xml); run by -Dtest=StartProgram: the
 * manifest's Application is created, then the activity (-Dktv.activity, the launcher by default) is started and
 * resumed; the main looper runs for -Dktv.seconds while the start-up threads work, and then what the screen shows is
 * printed (texts and view ids, the popups over it) and drawn to a PNG (-Dktv.png). The host's board name
 * (ro.build.product and Build.DEVICE, which pick the box or the pad start-up and the board family) is -Dktv.product,
 * a room box board by default.
 * The screen is -Dktv.screen (Robolectric qualifiers: by default the box's language, Chinese, on a 1280x720 landscape
 * screen).
 * As a room box does, the host has a second display (the TV) and its storage mounted, and binds the app's own services: a bind that resolves to a
 * service of this app creates it once and hands its onBind binder to the connection; a bind of the system service app
 * (either board family's) gets its stand-in.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@LooperMode(LooperMode.Mode.PAUSED)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(shadows = StartProgram.HostContext.class)
public class StartProgram {
    /** The box started behind the licence check (-Dktv.box): the room server's room A08, whose box settings name it its room's main box. */
    public static final String BOX = System.getProperty("ktv.box", "192.168.10.23");
    public static final String CENTER_PORT = "/dev/ttyCenterCtl";

    @Test
    public void start() throws Exception {
        String name = System.getProperty("ktv.activity", "com.pelmezo.biz_launcher.LauncherActivity");
        long seconds = Long.getLong("ktv.seconds", 20);
        String product = System.getProperty("ktv.product", "rk3568_r");
        ShadowSystemProperties.override("ro.build.product", product);
        org.robolectric.shadows.ShadowBuild.setDevice(product);
        ShadowEnvironment.setExternalStorageState(android.os.Environment.MEDIA_MOUNTED);
        RuntimeEnvironment.setQualifiers(System.getProperty("ktv.screen", "zh-rCN-w1280dp-h720dp-land-mdpi"));
        System.out.println("application: " + RuntimeEnvironment.getApplication().getClass().getName());
        prepareHost(RuntimeEnvironment.getApplication());
        ShadowDisplayManager.addDisplay("w960dp-h540dp-land");
        if (name.equals("com.pelmezo.biz_main.frg.CommonActivity")) {
            for (String task : startBehindCheck(RuntimeEnvironment.getApplication(), BOX, Map.of())) {
                System.out.println("start-up task not passed: " + task);
            }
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
        HostEth0.address = BOX;
        prepareLan(app);
        org.robolectric.Shadows.shadowOf(app).grantPermissions(android.Manifest.permission.READ_EXTERNAL_STORAGE,
                android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        android.net.wifi.WifiInfo wifi = org.robolectric.shadows.ShadowWifiInfo.newInstance();
        org.robolectric.Shadows.shadowOf(wifi).setInetAddress(java.net.InetAddress.getByName(System.getProperty("ktv.wifi", "192.168.10.30")));
        org.robolectric.Shadows.shadowOf((android.net.wifi.WifiManager) app.getSystemService(android.content.Context.WIFI_SERVICE)).setConnectionInfo(wifi);
        String[] bind = System.getProperty("ktv.pad.bind", "").split(",");
        if (bind.length == 2) {
            kv.store.KvManager.init(app);
            kv.store.KvManager.putString2("main_server_ip", bind[0].trim());
            kv.store.KvManager.putString2("MAIN_BOX_ROOM_IP", bind[1].trim());
        }
    }

    /**
     * The start behind the licence check, which the start command and the tests' hosts share: the host gives the box
     * the address given (its wired interface, on the loopback LAN), and the launcher's start-up items run in their
     * order (StartupPresenter); item 1 (TdConfigInitializeItem) runs its chain's own tasks on either side of the
     * licence steps, SoftDogTask and CheckDogInfoTask, which are left out: of the dongle step only its first request
     * is made, the main box's answer which server is the dongle server (softdog/ip), as the step leaves it when that
     * server then refuses. Settings given go with the box config's (a test's own). Returns the chain's tasks that did
     * not pass, with their messages.
     */
    public static List<String> startBehindCheck(android.app.Application application, String box, Map<String, String> settings) {
        HostEth0.address = box;
        prepareLan(application);
        // a box just started (a test before may have started one in this process): no HTTP client, no floating ball,
        // song cache or light scenes yet, the settings its box config gives (and the ones given); the room's
        // centre-control panel, a third-party controller, answers the challenge the box sends when it opens the port
        // (once a run)
        app.net.client.RetrofitManager.SingletonHolder.INSTANCE = new app.net.client.RetrofitManager();
        app.floating.FloatingBallHelper.instance = null;
        app.service.holder.CommonServiceProviderHolder.instance = null;
        app.music.cache.MusicDataCache.instance = null;
        app.light.helper.CodeParamHelper.instance = null;
        AddressManager.getInstance().getSettingsReader().overrides.clear();
        AddressManager.getInstance().getSettingsReader().putAllOverrides(settings);
        if (!device.serial.stub.SerialPortStandIn.isOpen(CENTER_PORT)) {
            device.serial.stub.SerialPortStandIn.port(CENTER_PORT).reply((byte) 0x47, (byte) 0x1A, (byte) 0xF0, (byte) 0x3C, (byte) 0xC3);
        }
        List<String> failed = new ArrayList<>();
        for (StartupItem item : new StartupPresenter().buildItems(application)) {
            if (item instanceof TdConfigInitializeItem) {
                item = behindCheck(item.getPosition(), () -> runChain(failed));
            } else if (item instanceof PlayerInitItem) {
                // its player start waits for the player's authorisation, which refuses: the volume set-up before it
                item = behindCheck(item.getPosition(), ((PlayerInitItem) item)::initVolume);
            }
            item.start();
            for (long end = System.currentTimeMillis() + 60_000; !item.completed; ) {
                ShadowLooper.idleMainLooper();
                if (System.currentTimeMillis() > end) {
                    throw new IllegalStateException("start-up item " + item.getPosition() + " did not finish");
                }
                try {
                    Thread.sleep(20);
                } catch (InterruptedException e) {
                    throw new IllegalStateException(e);
                }
            }
        }
        return failed;
    }

    private static void runChain(List<String> failed) {
        for (TaskChain task : new TaskChain[]{new AppDataFilesPermissionCheckTask(null), new LibLoadTask(null),
                new IpTask(null), new OkHttpInitTask(null), new ReadBookConfigTask(null), null,
                new XiaoAiInitTask(null), new ServerListTask(null), new AddressListTask(null),
                new DogServerListTask(null), new PublicParamsTask(null), new CorrectScreenTask(null),
                new QRCodeTask(null), new SourcesPreloadTask(null), new XiaoAiAuthTask(null), new FlyPigTask(null)}) {
            if (task == null) {
                ServerConfig.secondaryUrl = "http://" + AddressManager.getInstance().getMainServerIp() + ":" + SoftDogTask.SOFT_DOG_PORT + "/";
                kv.store.KvManager.putString2("soft_dog_ip", ServerConfigCenter.getInstance().getSoftIp());
            } else if (!task.handlerTask()) {
                failed.add(task.getClass().getSimpleName() + ": " + task.getCurrentMsg());
            }
        }
    }

    private static StartupItem behindCheck(int position, Runnable work) {
        return new StartupItem(position) {
            @Override
            public boolean isReady() {
                work.run();
                return true;
            }
        };
    }

    /** The host's storage mounted, the loopback LAN, and the stage rules that point the cloud hosts at it (stubs/data/stage.host as the storage's /.stage.host). */
    private static void prepareLan(android.app.Application app) {
        ShadowEnvironment.setExternalStorageState(android.os.Environment.MEDIA_MOUNTED);
        // the TV display's and the player's services run where the host binds the app's own services (HostContext);
        // elsewhere their binds fail, as while those processes are down, and the floating ball's service is bound here
        org.robolectric.shadows.ShadowApplication host = org.robolectric.Shadows.shadowOf(app);
        host.declareComponentUnbindable(new ComponentName(app, "com.pelmezo.ktv.tvservice.TVOSDService"));
        host.declareComponentUnbindable(new ComponentName(app, "com.pelmezo.player.PlayerRemoteService"));
        host.declareActionUnbindable("com.pelmezo.ktv.thundertvservice.service.ktvtvservice");
        host.declareActionUnbindable("com.pelmezo.ktv.thundertvservice.service.tvrealtimeservice");
        if (!(org.robolectric.shadow.api.Shadow.extract(app.getBaseContext()) instanceof HostContext)) {
            Intent ball = new Intent("com.pelmezo.biz_game.floating.FloatingBallService").setPackage(app.getPackageName());
            host.setComponentNameAndServiceForBindServiceForIntent(ball, new ComponentName(app, "com.pelmezo.biz_game.floating.FloatingBallService"),
                    Robolectric.buildService(com.pelmezo.biz_game.floating.FloatingBallService.class, ball).create().get().onBind(ball));
        }
        lan.stub.LoopbackLan.start();
        File stage = new File(lan.stub.LoopbackLan.dataDir(), "stage.host");
        try {
            java.nio.file.Files.copy(stage.toPath(), new File(android.os.Environment.getExternalStorageDirectory(), ".stage.host").toPath(),
                    java.nio.file.StandardCopyOption.REPLACE_EXISTING);
        } catch (java.io.IOException e) {
            throw new java.io.UncheckedIOException(e);
        }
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
            if (String.valueOf(intent.getPackage()).startsWith("com.pelmezo.ktv.tssystemservice")) {
                new Handler(Looper.getMainLooper()).post(() -> connection.onServiceConnected(
                        new ComponentName(intent.getPackage(), intent.getAction()), SystemServiceStandIn.getInstance()));
                return true;
            }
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

    /**
     * The box's wired interface on this host: eth0 has the box's address on the loopback LAN (the start sets it),
     * the other interfaces are the host's.
     */
    @Implements(className = "app.util2.NetworkUtils")
    public static class HostEth0 {
        static volatile String address;

        @Implementation
        protected static String getInterfaceAddress(String name) {
            if ("eth0".equals(name) && address != null) {
                return address;
            }
            return org.robolectric.util.reflector.Reflector.reflector(Host.class).getInterfaceAddress(name);
        }

        @org.robolectric.annotation.Resetter
        public static void reset() {
            address = null;
        }

        @org.robolectric.util.reflector.ForType(className = "app.util2.NetworkUtils")
        interface Host {
            @org.robolectric.util.reflector.Static
            @org.robolectric.util.reflector.Direct
            String getInterfaceAddress(String name);
        }
    }
}
