/*
 * Static front for device-level operations: every method forwards to the shared SystemApiHelper
 * and returns or logs what it answers. Power, adb and property setters only log the helper's
 * integer result, while submitAsRoot turns it into a boolean. Identity getters read system
 * properties, some by keys from AppPaths.getConfig(), and map or default the value. close() is
 * empty, so an instance owns nothing to release.
 */
package app.cmdline;

import android.text.TextUtils;

import androidx.annotation.RequiresApi;

import app.service.callback.SystemApiHelper;
import app.storage.AppPaths;
import app.util2.Logger2;
import app.util2.StringUtils;

import java.io.Closeable;
import java.util.function.BiConsumer;

public class CmdlineProxyClient implements Closeable {

    public static void reboot() {
        int result = SystemApiHelper.getInstance().reboot2();
        Logger2.info("CmdlineProxyClient", " reboot resultCode " + result);
    }

    public static void startAdb() {
        int result = SystemApiHelper.getInstance().startAdb2();
        Logger2.info("CmdlineProxyClient", " startAdb resultCode " + result);
    }

    public static void stopAdb() {
        int result = SystemApiHelper.getInstance().stopAdb2();
        Logger2.info("CmdlineProxyClient", " stopAdb resultCode " + result);
    }

    public static void powerOff() {
        int result = SystemApiHelper.getInstance().powerOff();
        Logger2.info("CmdlineProxyClient", " powerOff resultCode " + result);
    }

    /**
     * Passes both ints unchanged to changeOutputModeById and returns its code. queryInt reads with
     * getDisplayModeById.
     */
    public static int runIntCommand(int type, int val) {
        return SystemApiHelper.getInstance().changeOutputModeById(type, val);
    }

    /**
     * @param cmd 直接传cmd命令
     */
    public static boolean submitAsRoot(String... cmd) {
        // Several arguments are joined with a space after each, so ("ls", "-l") becomes "ls -l "
        // with a trailing space. A single argument is used as is. At least one argument is
        // required, since with none cmd[0] throws.
        String command = "";
        if (cmd.length > 1) {
            StringBuilder builder = new StringBuilder();
            for (String s : cmd) {
                builder.append(s).append(" ");
            }
            command = builder.toString();
        } else {
            command = cmd[0];
        }
        Logger2.debug("CmdlineProxyClient", " submitAsRoot cmd " + command);
        int resultCode = SystemApiHelper.getInstance().execShellCmd(command);
        Logger2.debug("CmdlineProxyClient", " submitAsRoot cmd resultCode " + resultCode);
        // Only result code 0 counts as success.
        return resultCode == 0;
    }

    public static String getCompany() {
        String company = getProp(AppPaths.getConfig().getCompanyCodeProp());
        Logger2.info("CmdlineProxyClient", " company " + company);
        return company;
    }

    public static String getBrand() {
        return getProp(AppPaths.getConfig().getBuildIncrementalProp());
    }

    public static String getProductionCode() {
        // Maps three known product-name values to their six-digit codes. A name that
        // StringUtils.isNotEmpty rejects, or any unknown name, falls through to "000000".
        String origin = getProductionName();
        if (StringUtils.isNotEmpty(origin)) {
            switch (origin) {
                case "thunderktv":
                    return "100202";
                case "OGktv":
                    return "100201";
                case "SDktv":
                    return "100203";
            }
        }
        return "000000";
    }

    public static String getProductionName() {
        String productionName = getProp(AppPaths.getConfig().getProductCodeProp());
        Logger2.info("CmdlineProxyClient", " productionName " + productionName);
        return productionName;
    }


    public static String getProp(String key) {
        String prop = SystemApiHelper.getInstance().getProp(key);
        Logger2.info("CmdlineProxyClient", " key " + key + " prop " + prop);
        return prop;
    }

    public static String getModel() {
        String prop = getProp("ro.product.model");
        // A value that is non-empty but only whitespace, such as "  ", is replaced by a fixed
        // model string. Any other value is returned unchanged.
        if (StringUtils.isNotEmpty(prop) && TextUtils.isEmpty(prop.trim())) {
            return "KTV_THUNDER_8000";
        }
        return prop;
    }

    public static String getSerialNumber() {
        // This getter and the three after it return the helper's value as is, without logging.
        return SystemApiHelper.getInstance().getUBootVersion();
    }


    public static String getVersionName() {
        return SystemApiHelper.getInstance().getUsbBurnDate();
    }


    public static String getDeviceId() {
        return SystemApiHelper.getInstance().getKernelVersion();
    }

    public static String getMacAddress() {
        return SystemApiHelper.getInstance().getUsbBurnVersion();

    }

    /**
     * API 24 is required because the callback is a java.util.function.BiConsumer, which the
     * platform provides from that level.
     */
    @RequiresApi(api = 24)
    public static void correctScreen(int width, String ip, float scale) {
        SystemApiHelper.getInstance().startCorrectTouch(width, ip, scale, new BiConsumer<Integer, String>() {
            // The result callback only logs the url argument and ignores the Integer argument.
            @Override
            public void accept(Integer barcode, String url) {
                Logger2.info("CmdlineProxyClient", "correct screen result " + url);
            }
        });
    }

    public static boolean isAdbEnabled() {
        // Logs the bound state under a debug path, then reads it again for the return value, which
        // is whether the helper's service is bound.
        Logger2.logAppError("/debug/adb" + SystemApiHelper.getInstance().isServiceBound());
        boolean result = SystemApiHelper.getInstance().isServiceBound();
        return result;
    }

    public static int queryInt(int type) {
        return SystemApiHelper.getInstance().getDisplayModeById(type);
    }

    public static void setProp(String key, String value) {
        // The result code is only logged, so callers cannot tell whether the property was set.
        int result = SystemApiHelper.getInstance().setProp(key, value);
        Logger2.info("CmdlineProxyClient", " setProp resultCode " + result);
    }


    @Override
    public void close() {
    }

    /** The Android release the box runs, e.g. "9". */
    public static String getAndroidVersion() {
        return getProp("ro.build.version.release");
    }

    /** The firmware version of the box's MCU, e.g. "1.2"; empty on boxes without one. */
    public static String getMcuVersion() {
        return getProp("ro.thunder.mcu.version");
    }
}
