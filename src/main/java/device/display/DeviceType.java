/*
 * Classifies the box into a number kept in the static field type, which every is* check reads.
 * detectType must run first; until then type stays 6, so the checks report an rk3568. Android 4.4
 * (KitKat) takes precedence over the product name. Otherwise ro.build.product picks 4, 2, 5 or 6,
 * and any other value gives 3.
 */
package device.display;

import android.os.Build;

import app.cmdline.CmdlineProxyClient;

/**
 * 设备类型识别类，分为a40、其他主流三代设备及老盒子
 */
public class DeviceType {

    // 1: Android 4.4 老设备, 2: a40, 3: 其他第三方设备, 4: petrel-p1, 5: zx2800, 6: rk3568
    public static int type = 6;

    /**
     * 获取设别类型
     *
     * @return 默认为 rk3568 型
     */
    public static int getType() {
        return type;
    }

    /**
     * 识别盒子的类型
     */
    public static void detectType() {

        String productName = CmdlineProxyClient.getProp("ro.build.product");

        // Checked first, so a KitKat build of a listed product, such as a40-p1, still becomes type
        // 1 and not 2.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.KITKAT) {
            type = 1;
        } else if ("petrel-p1".equals(productName)) {
            type = 4;
        } else if ("a40-p1".equals(productName)) {
            type = 2;
        } else if ("zx2800_general".equals(productName)) {
            type = 5;
        } else if ("rk3568_r".equals(productName)) {
            type = 6;
        } else {
            type = 3;
        }
    }

    /**
     * @return rk3568
     */
    public static boolean isRk3568() {
        return type == 6;
    }

    /**
     * 判断是否为老设备（Android 4.4）或其他第三方厂商的设备
     */
    public static boolean isLegacyType() {
        // Unlisted products on newer Android (type 3) count as legacy too, alongside KitKat boxes.
        return type == 1
                || type == 3;
    }

    /**
     * 判断设备是否是 a40
     *
     * @return true 当前设备为a40，false则不是
     */
    public static boolean isA40() {
        return type == 2;
    }

    public static boolean isZx2800() {
        return type == 5;
    }
}
