/*
 * Works out a device identifier and an IPv4 address, logs the device in through Api, and lets
 * handleLoginResult route the reply. The reply leads to device registration (startScanReg, which
 * binds an MQTT service and starts a UDP listener), to room binding in BoundRoomActivity, to a
 * device-type update, or to loading system parameters and the food list. Child activities report
 * back through onActivityResult by request code: 1 scan registration, 2 room binding, 3 update
 * prompt, 4 APK download. A finished download is MD5-checked before install. State is shared
 * through AppGlobals, and mHandler, a MainActivityHandler, receives the numbered messages sent
 * here.
 */
package app.pelvivex.food;

import app.cart.callback.BaseActivity2;
import app.cart.callback.FoodListListener;
import app.cart.callback.MainActivityHandler;
import app.cart.callback.MainCreateDeviceListener;
import app.cart.callback.MainDeviceLoginListener;
import app.cart.callback.MainUpdateDeviceListener;
import app.cart.callback.SysParaListener;
import app.mqtt.client.MessageListener;
import app.mqtt.client.MqttServiceConnection;
import app.ui.theme.AppGlobals;
import app.ui.theme.AppUtils;
import app.udp.broadcast.UdpListener;
import app.udp.broadcast.UdpMessage2;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.LinearLayout;

import app.pelvivex.dialog.BoundRoomActivity;
import app.pelvivex.dialog.DownProgressActivity;
import app.pelvivex.dialog.DownTipsActivity;
import app.pelvivex.dialog.ScanRegDeviceActivity;
import app.pelvivex.http.Api;
import app.pelvivex.http.DownloadApkService;
import app.pelvivex.http.entity.RootColor;
import app.pelvivex.http.param.CreateDeviceParam;
import app.pelvivex.http.param.DeviceLoginParam;
import app.pelvivex.http.param.GetFoodItemListParam;
import app.pelvivex.http.param.UpdateDeviceParam;
import app.pelvivex.http.result.DeviceLoginResult;
import app.pelvivex.mqtt.MQTTService;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStreamReader;
import java.math.BigInteger;
import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.security.MessageDigest;
import java.util.Enumeration;
import java.util.UUID;

import h.j.json.JsonUtils;
import app.util2.StringUtils;

import org.xutils.x;

import pl.droidsonroids.gif.GifDrawable;
import pl.droidsonroids.gif.GifImageView;

/**
 * Implements MessageListener so startScanReg can register this activity as the MQTT connection's
 * listener.
 */
public class MainActivity extends BaseActivity2 implements MessageListener {
    public LinearLayout loadingLayout;
    /**
     * JSON body {"Mac":"<deviceSn>"} built by loginDevice and sent by ping and oauthRoom; it stays
     * null until loginDevice reaches the login request.
     */
    public String macJson;
    /**
     * When true, every onResume sends message 1 to mHandler; this class changes it only through
     * setNeedsRefresh.
     */
    public boolean needsRefresh;
    public Handler mHandler;
    /**
     * Created and bound at most once, on the first startScanReg that runs, and reused afterwards.
     */
    public MqttServiceConnection mqttConnection = null;
    public GifDrawable gifDrawable = null;
    /**
     * UDP listener started by startScanReg; handleLoginResult sets flags on it and drops the
     * reference when leaving registration.
     */
    public UdpListener scanTask = null;
    /**
     * Points at the live activity from onCreate until onDestroy, so it is null before creation and
     * after destruction.
     */
    public static MainActivity instance;

    /**
     * The static methods below reach fields and methods through an explicit MainActivity argument;
     * the two setters return the value they store.
     */
    public static UdpListener getScanTask(MainActivity receiver$0) {
        return receiver$0.scanTask;
    }

    public static UdpListener setScanTask(MainActivity receiver$0, UdpListener udpListener) {
        receiver$0.scanTask = udpListener;
        return udpListener;
    }

    public static void createDeviceFrom(MainActivity receiver$0, UdpMessage2 udpMessage2) {
        receiver$0.createDevice(udpMessage2);
    }

    public static void handleLoginResultFrom(MainActivity receiver$0, DeviceLoginResult deviceLoginResult) {
        receiver$0.handleLoginResult(deviceLoginResult);
    }

    public static void showDownTipsFrom(MainActivity receiver$0, Integer num, Integer num2, String str, String str2) {
        receiver$0.showDownTips(num, num2, str, str2);
    }

    public static boolean setNeedsRefresh(MainActivity mainActivity, boolean z) {
        mainActivity.needsRefresh = z;
        return z;
    }

    public static MqttServiceConnection getMqttConnection(MainActivity receiver$0) {
        return receiver$0.mqttConnection;
    }

    public static void pingFrom(MainActivity receiver$0) {
        receiver$0.ping();
    }

    public static void oauthRoomFrom(MainActivity receiver$0) {
        receiver$0.oauthRoom();
    }

    /**
     * The handler is made here, so mHandler is non-null even before onCreate runs.
     */
    public MainActivity() {
        Handler mainActivityHandler;
        mainActivityHandler = new MainActivityHandler(this);
        this.mHandler = mainActivityHandler;
    }

    public static void loginDeviceFrom(MainActivity mainActivity) {
        mainActivity.loginDevice();
    }

    /**
     * Resolves deviceSn and the IP, then sends the login request, whose reply goes to
     * MainDeviceLoginListener. A deviceSn that already passes isValidMacAddress skips the whole
     * MAC lookup. Needs onCreate to have set gifDrawable and loadingLayout first.
     */
    public final void loginDevice() {
        gifDrawable.setLoopCount(100);
        gifDrawable.start();
        loadingLayout.setVisibility(View.VISIBLE);
        if (!AppUtils.isValidMacAddress(AppGlobals.deviceSn)) {
            String str = "";
            try {
                // Interfaces are tried in the order eth0, eth1, wlan0, wlan1. The first one that
                // exists is kept even if it has no hardware address.
                NetworkInterface eth0 = NetworkInterface.getByName("eth0");
                StringBuilder sb = new StringBuilder();
                if (eth0 == null) {
                    eth0 = NetworkInterface.getByName("eth1");
                }
                if (eth0 == null) {
                    eth0 = NetworkInterface.getByName("wlan0");
                }
                if (eth0 == null) {
                    eth0 = NetworkInterface.getByName("wlan1");
                }
                byte[] hardwareAddress;
                if (eth0 != null && (hardwareAddress = eth0.getHardwareAddress()) != null) {
                    for (byte b : hardwareAddress) {
                        // Each byte becomes two upper-case hex digits and a colon. For example,
                        // bytes 0A 1B 2C 3D 4E 5F give "0A:1B:2C:3D:4E:5F:" before the trailing
                        // colon is removed.
                        sb.append(String.format("%02X:", new Object[]{Byte.valueOf(b)}));
                    }
                    if (sb.length() > 0) {
                        sb.deleteCharAt(sb.length() - 1);
                    }
                    str = sb.toString();
                } else {
                    str = "";
                }
                // No usable hardware address: read it from busybox ifconfig instead
                if (str.equals("") || str.equals("02:00:00:00:00:00")) {
                    BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(Runtime.getRuntime().exec("busybox ifconfig eth0").getInputStream()));
                    while (true) {
                        String readLine = bufferedReader.readLine();
                        if (readLine == null) {
                            break;
                        } else if (readLine.contains("HWaddr")) {
                            // Takes the text after "HWaddr" up to but not including the line's
                            // last character, trimmed; only the first matching line is used.
                            str = readLine.substring(readLine.indexOf("HWaddr") + 6, readLine.length() - 1).trim();
                            break;
                        }
                    }
                }
            } catch (Exception e2) {
                // Any failure here, including a missing busybox, leaves str as last set and falls
                // through to the UUID check.
                e2.printStackTrace();
            }

            // Still no address: use a stored (or newly generated) device UUID
            try {
                if (!AppUtils.isValidMacAddress(str)) {
                    // A stored UUID is reused when present; otherwise a fresh random one is
                    // returned and committed, so later runs get the same value.
                    str = AppUtils.preferences.getString("Device_UUID", UUID.randomUUID().toString());
                    AppUtils.preferences.edit().putString("Device_UUID", str).commit();
                }
            } catch (Exception e2) {
                e2.printStackTrace();
            }
            AppGlobals.deviceSn = str;
        }

        // If even the fallback value fails the check, a warning is shown and no login request is
        // sent.
        if (!AppUtils.isValidMacAddress(AppGlobals.deviceSn)) {
            AppUtils.showWarningAlert(this, "未获取到设备Mac地址!");
            gifDrawable.stop();
            return;
        }

        try {
            // The app's versionName is sent as the client version and also kept as
            // AppGlobals.machineCode.
            PackageInfo packageInfo = getPackageManager().getPackageInfo(getPackageName(), 0);
            Api.clientVer = packageInfo.versionName;
            AppGlobals.machineCode = packageInfo.versionName;
        } catch (Exception e) {
            e.printStackTrace();
        }

        // AppGlobals.token holds the device IP. When empty, it is filled with the first
        // non-loopback IPv4 address found, or stays empty if there is none.
        if (AppGlobals.token.equals("")) {
            String str3 = "";
            try {
                Enumeration<NetworkInterface> networkInterfaces = NetworkInterface.getNetworkInterfaces();
                while (true) {
                    if (!networkInterfaces.hasMoreElements()) {
                        break;
                    }
                    Enumeration<InetAddress> inetAddresses = networkInterfaces.nextElement().getInetAddresses();
                    boolean z = false;
                    // break loop2 leaves only the address loop; the flag z then stops the
                    // interface loop, so the first match wins.
                    loop2:
                    while (true) {
                        if (!inetAddresses.hasMoreElements()) {
                            break;
                        }
                        InetAddress nextElement = inetAddresses.nextElement();
                        if (nextElement instanceof Inet4Address) {
                            if (!nextElement.isLoopbackAddress()) {
                                str3 = nextElement.getHostAddress().toString();
                                z = true;
                                break loop2;
                            }
                        }
                    }
                    if (z) {
                        break;
                    }
                }
            } catch (SocketException e3) {
                e3.printStackTrace();
            }
            AppGlobals.token = str3;
        }
        System.out.println(StringUtils.builderOf("---Device Mac:").append(AppGlobals.deviceSn).toString());
        System.out.println(StringUtils.builderOf("---Device IP:").append(AppGlobals.token).toString());
        DeviceLoginParam deviceLoginParam = new DeviceLoginParam();
        deviceLoginParam.Mac = AppGlobals.deviceSn;
        deviceLoginParam.IP = AppGlobals.token;
        this.macJson = String.format("{\"Mac\":\"%s\"}", new Object[]{AppGlobals.deviceSn});
        // Both Mac and IP are serialized into the request body.
        Api.INSTANCE.deviceLogin(new MainDeviceLoginListener(this), JsonUtils.toJson(deviceLoginParam));
    }

    /**
     * Starts device registration unless ScanRegDeviceActivity is already resumed, so calls while
     * it is showing do nothing.
     */
    public final void startScanReg() {
        if (!ScanRegDeviceActivity.isResumed) {
            if (this.mqttConnection == null) {
                MqttServiceConnection mqttServiceConnection = new MqttServiceConnection();
                mqttServiceConnection.listener = this;
                this.mqttConnection = mqttServiceConnection;
                // Flag 1 is Context.BIND_AUTO_CREATE, so the MQTT service is created if it is not
                // already running.
                bindService(new Intent(this, MQTTService.class), this.mqttConnection, 1);
            }
            // A new UdpListener is created and started on each call, even when scanTask already
            // holds one.
            this.scanTask = new UdpListener();
            this.scanTask.start();
            this.scanTask.sideAActive = false;
            Handler handler = this.mHandler;
            // Message 6 carries the Integer 0 as its obj; handleLoginResult later removes any
            // pending message 6 before opening room binding.
            handler.sendMessage(handler.obtainMessage(6, 0));
            // Request code 1 brings the scan screen's result back to onActivityResult.
            startActivityForResult(new Intent(this, ScanRegDeviceActivity.class), 1);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        Intent intent;
        super.onActivityResult(requestCode, resultCode, data);
        // -1 is RESULT_OK. Among the other results, only RESULT_CANCELED (0) from scan
        // registration or room binding does anything, and it sends message 1.
        if (resultCode != -1) {
            if (resultCode == 0 && (requestCode == 1 || requestCode == 2)) {
                Handler handler = this.mHandler;
                if (handler != null) {
                    handler.sendEmptyMessage(1);
                    return;
                }
                return;
            }
            return;
        }
        // Every RESULT_OK branch reads these extras, so the child activity must return data that
        // carries them.
        Bundle extras = data.getExtras();
        switch (requestCode) {
            case 1:
            case 2:
                // Registration or room binding succeeded, so login runs again from the start.
                loginDeviceFrom(this);
                return;
            case 3:
                // Request 3 is the update prompt. "ok" opens the download screen, "cancel" resumes
                // login handling with the stored result, and any other value does nothing.
                if (extras.getString("down").equals("ok")) {
                    String string = extras.getString("downUrl");
                    String string2 = extras.getString("md5");
                    // The visible flag keeps a second download screen from being opened on top of
                    // one already showing.
                    if (!DownProgressActivity.visible) {
                        intent = new Intent(this, DownProgressActivity.class);
                        intent.putExtra("downUrl", string);
                        intent.putExtra("md5", string2);
                        startActivityForResult(intent, 4);
                        return;
                    }
                    return;
                } else if (!extras.getString("down").equals("cancel")) {
                    return;
                } else {
                    // Skipping the update continues with AppGlobals.deviceLoginResult as if no
                    // update had been offered.
                    handleLoginResultFrom(this, AppGlobals.deviceLoginResult);
                    return;
                }
            case 4:
                // Request 4 is the download screen. "finish" verifies the file and installs it,
                // while "fail" reports the message and resumes login handling.
                if (extras.getString("down").equals("finish")) {
                    String string3 = extras.getString("md5");
                    String string4 = extras.getString("path");
                    File file = new File(string4);
                    String str = null;
                    // If the path is not a regular file, or reading fails, str stays null.
                    if (file.isFile()) {
                        byte[] bArr = new byte[1024];
                        try {
                            MessageDigest instance = MessageDigest.getInstance("MD5");
                            FileInputStream fileInputStream = new FileInputStream(file);
                            while (true) {
                                // Reads 1024-byte chunks into the digest until read returns -1.
                                int read = fileInputStream.read(bArr, 0, 1024);
                                if (read != -1) {
                                    instance.update(bArr, 0, read);
                                } else {
                                    fileInputStream.close();
                                    byte[] digest = instance.digest();
                                    // BigInteger with signum 1 treats the digest as unsigned and
                                    // prints it in lower-case hex.
                                    str = new BigInteger(1, digest).toString(16);
                                    break;
                                }
                            }
                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }
                    }
                    StringBuilder sb = new StringBuilder();
                    sb.append("---downfileMd5:");
                    sb.append(str);
                    System.out.println(sb.toString());
                    // An empty expected md5 installs without any comparison. Otherwise the
                    // expected text must equal the computed string exactly, case included.
                    if (string3.equals("") || string3.equals(str)) {
                        DownloadApkService.installApk(x.app(), file);
                        return;
                    }
                    // On a mismatch, a warning showing both values appears and nothing is
                    // installed.
                    StringBuilder sb2 = new StringBuilder();
                    sb2.append("下载失败:下载文件的md5值<");
                    sb2.append(str);
                    sb2.append("与配置项<");
                    sb2.append(string3);
                    sb2.append(">不一致!");
                    AppUtils.showWarningAlert(this, sb2.toString());
                    return;
                } else if (!extras.getString("down").equals("fail")) {
                    return;
                } else {
                    // A failed download shows the message, then continues with the stored login
                    // result.
                    StringBuilder sb3 = new StringBuilder();
                    sb3.append("下载失败:");
                    sb3.append(extras.getString("msg"));
                    AppUtils.showMessageAlert(this, sb3.toString());
                    handleLoginResultFrom(this, AppGlobals.deviceLoginResult);
                    return;
                }
            default:
        }

    }

    /**
     * Registers this device with the server using Flag "7", the CS_ID taken from the UDP message's
     * content, and the MAC and IP found by loginDevice.
     */
    public final void createDevice(UdpMessage2 msg) {
        CreateDeviceParam createDeviceParam = new CreateDeviceParam();
        createDeviceParam.Flag = "7";
        createDeviceParam.CS_ID = msg.content;
        createDeviceParam.Mac = AppGlobals.deviceSn;
        createDeviceParam.IP = AppGlobals.token;
        Api.INSTANCE.createDevice(new MainCreateDeviceListener(this), JsonUtils.toJson(createDeviceParam));
    }

    /**
     * Opens the update prompt with the current and new version, the download URL and the expected
     * md5. On API 23 and later it first asks for storage write permission.
     */
    public final void showDownTips(Integer num, Integer num2, String str, String str2) {
        int i;
        int i2 = 0;
        if (Build.VERSION.SDK_INT >= 23) {
            String[] strArr = {"android.permission.WRITE_EXTERNAL_STORAGE"};
            while (i2 < 1) {
                // 0 is PERMISSION_GRANTED. The request (code 101) is asynchronous, so the prompt
                // below opens without waiting for the answer.
                if (checkSelfPermission(strArr[i2]) != 0) {
                    requestPermissions(strArr, 101);
                    i = i2 + 1;
                } else {
                    i = i2 + 1;
                }
                i2 = i;
            }
        }
        // Request code 3 routes the user's choice back to onActivityResult.
        if (!DownTipsActivity.visible) {
            Intent intent = new Intent(this, DownTipsActivity.class);
            intent.putExtra("curVer", num);
            intent.putExtra("newVer", num2);
            intent.putExtra("downUrl", str);
            intent.putExtra("md5", str2);
            startActivityForResult(intent, 3);
        }
    }

    @Override
    public void onMessage(String topic, String body) {
        // Any topic containing "/device/" sends message 1 to the scan registration screen, but
        // only while that screen is resumed; all other messages are ignored.
        if (topic.indexOf("/device/") >= 0 && ScanRegDeviceActivity.isResumed) {
            ScanRegDeviceActivity.instance.handler.sendEmptyMessage(1);
        }
    }

    /**
     * Both ping and oauthRoom send macJson, so loginDevice must have run first.
     */
    public final void ping() {
        Api.INSTANCE.ping(this.macJson);
    }

    public final void oauthRoom() {
        Api.INSTANCE.oauthRoom(this.macJson);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView((int) R.layout.pelvivex_activity_main);
        // instance, loadingLayout and gifDrawable are set before loginDevice, which uses the last
        // two at once.
        instance = this;
        this.loadingLayout = (LinearLayout) findViewById(R.id.loading);
        this.gifDrawable = (GifDrawable) ((GifImageView) findViewById(R.id.gif)).getDrawable();
        loginDeviceFrom(this);
    }

    @Override
    public void onDestroy() {
        // Clearing the static reference keeps a destroyed activity from being reached through
        // instance.
        instance = null;
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Repeats handler message 1 on every resume for as long as needsRefresh stays set.
        if (this.needsRefresh && this.mHandler != null) {
            this.mHandler.sendEmptyMessage(1);
        }
    }

    /**
     * Routes a login reply to an alert, registration, room binding, data loading or a type update.
     * An err other than "1" or "2" falls through to the Type check.
     */
    public final void handleLoginResult(DeviceLoginResult deviceLoginResult) {
        int i = -1;
        this.gifDrawable.stop();
        String str = deviceLoginResult.err;
        // The hashCode switch is a string switch, and the equals check guards against hash
        // collisions. Any other err value leaves i at -1.
        switch (str.hashCode()) {
            case 49:
                if (str.equals("1")) {
                    i = 0;
                }
                break;
            case 50:
                if (str.equals("2")) {
                    i = 1;
                }
                break;
            default:
                break;
        }
        // err "1" shows the server message, err "2" goes to device registration
        switch (i) {
            case 0:
                AppUtils.showWarningAlert(this, deviceLoginResult.msg);
                this.gifDrawable.stop();
                return;
            case 1:
                startScanReg();
                return;
        }
        // ServerTime comes from AppGlobals.deviceLoginResult; a value of zero or less falls back
        // to System.currentTimeMillis().
        int serverTime = AppGlobals.deviceLoginResult.ServerTime;
        AppGlobals.loginTime = serverTime > 0 ? serverTime : System.currentTimeMillis();
        String str2 = deviceLoginResult.Type;
        int type = -1;
        // Same pattern as above: "" maps to 0, "7" to 1, and anything else to -1, which takes the
        // default branch.
        switch (str2.hashCode()) {
            case 0:
                if (str2.equals("")) {
                    type = 0;
                }
                break;
            case 55:
                if (str2.equals("7")) {
                    type = 1;
                }
                break;
            default:
                break;
        }
        // No type: register the device; type "7": bound device; any other type: update it to "7"
        switch (type) {
            case 0:
                startScanReg();
                return;
            case 1:
                // Type "7" with no room ID sends message 4. Unless room binding is already
                // resumed, scanning is then wound down and BoundRoomActivity opens with request
                // code 2.
                if (deviceLoginResult.R_ID.equals("")) {
                    this.mHandler.sendEmptyMessage(4);
                    if (BoundRoomActivity.resumed) {
                        return;
                    }
                    // Drops any pending message 6 queued by startScanReg.
                    this.mHandler.removeMessages(6);
                    if (this.scanTask != null) {
                        this.scanTask.sideAActive = true;
                        this.scanTask = null;
                    }
                    startActivityForResult(new Intent(this, BoundRoomActivity.class), 2);
                    return;
                }
                // With a room ID, system parameters and VIP pricing are fetched, and the UI
                // colours are parsed when UIS_PAD_Set is non-empty.
                Api.INSTANCE.getSysPara(new SysParaListener(this), "{}");
                Api.INSTANCE.foodUseVipPrice();
                String str3 = AppGlobals.deviceLoginResult.Current.UI.UIS_PAD_Set;
                if (str3 != null && !str3.equals("")) {
                    AppGlobals.rootColor = JsonUtils.fromJson(AppGlobals.deviceLoginResult.Current.UI.UIS_PAD_Set, RootColor.class);
                }
                // Sets sideBActive and stopped on the UDP listener and releases it, ending
                // registration scanning.
                if (this.scanTask != null) {
                    this.scanTask.sideBActive = true;
                    this.scanTask.stopped = true;
                    this.scanTask = null;
                }
                // Copies room fields from the global login result into roomState before
                // checkMasterState runs on them.
                AppGlobals.roomState.RoomName = AppGlobals.deviceLoginResult.RoomName;
                AppGlobals.roomState.R_ID = AppGlobals.deviceLoginResult.R_ID;
                AppGlobals.roomState.MT_ID = AppGlobals.deviceLoginResult.MT_ID;
                AppGlobals.roomState.State = AppGlobals.deviceLoginResult.State;
                AppGlobals.roomState.R_RowVer = AppGlobals.deviceLoginResult.R_RowVer;
                AppGlobals.roomState.MT_RowVer = AppGlobals.deviceLoginResult.MT_RowVer;
                AppGlobals.roomState.PriceID = AppGlobals.deviceLoginResult.PriceID;
                AppGlobals.roomState.checkMasterState();
                // Cancels any pending message 4 before sending message 5.
                this.mHandler.removeMessages(4);
                this.mHandler.sendEmptyMessage(5);
                StringBuilder sb = new StringBuilder();
                sb.append("/login/");
                sb.append(AppGlobals.deviceLoginResult.Current.ID);
                sb.append("/");
                sb.append(UUID.randomUUID().toString());
                // currentTable becomes "/login/<Current.ID>/<random UUID>". For example,
                // Current.ID 12 gives "/login/12/" followed by a new UUID, so each login gets a
                // distinct value.
                AppGlobals.currentTable = sb.toString();
                GetFoodItemListParam getFoodItemListParam = new GetFoodItemListParam();
                // Requests hot items only, with size "1"; FoodListListener receives the list.
                getFoodItemListParam.IsHot = "1";
                getFoodItemListParam.size = "1";
                Api.INSTANCE.getFoodItem(new FoodListListener(this), JsonUtils.toJson(getFoodItemListParam));
                return;
            default:
                // Any Type other than "" or "7" asks the server to change this MAC's device type
                // to "7"; MainUpdateDeviceListener handles the reply.
                UpdateDeviceParam updateDeviceParam = new UpdateDeviceParam();
                updateDeviceParam.GDL_MacNo = AppGlobals.deviceSn;
                updateDeviceParam.GDL_Type = "7";
                Api.INSTANCE.updateDevice(new MainUpdateDeviceListener(this), JsonUtils.toJson(updateDeviceParam));
                return;
        }
    }
}
