/*
 * Reads and writes screen-related system properties and display modes through CmdlineProxyClient
 * and SystemApiHelper, taking property names from AppPaths.getConfig(). Orientation is answered in
 * two ways. isPortraitMode asks the app configuration on third chips and otherwise caches the
 * system orientation property on its first call, while isLandscape, isSeascape, isPortraitSet and
 * isUpsideDown re-read that property each time. The third display's mode is an int: 0 means
 * mirroring and -100 means blank, and the setters write those same values. The display ids default
 * to 2 (third) and 1 (TV) through parseIntOrDefault.
 */
package device.display;

import android.content.Context;
import android.content.res.Configuration;
import android.util.DisplayMetrics;
import android.view.WindowManager;

import app.cmdline.CmdlineProxyClient;
import device.chip.ChipClient;
import app.storage.AppPaths;
import app.service.callback.SystemApiHelper;
import app.util2.AppInstance;
import app.util2.Logger2;
import app.util2.StringUtils;

import java.util.Arrays;

/**
 * 以下是屏幕大小的一些概念：<br/>
 * 以 nexus4 ，竖屏为例<br/>
 * 屏幕的物理分辨率： 768 * 1280 px 是物理屏幕上的真实像素点<br/>
 * 屏幕的逻辑分辨率： 384 * 640 dp 是应用框架里的逻辑分辨率<br/>
 * 屏幕的像素密度： 1dp = 2 px<br/>
 * 屏幕的长度和宽度不包括装饰管理的大小，比如说 usb 口、电池、状态栏<br/>
 * 应用的有效范围 = usableW * usableH ，usableW < W , usableH < H<br/>
 *
 * <pre>
 *     工具类，处理与屏幕和分辨率等信息相关的操作
 * </pre>
 */
public class ScreenUtil {

    /**
     * 获取当前屏幕显示的方向
     *
     * @return 当前屏幕的方向 portrait  landscape  seascape
     */
    public static String getSysOrientation() {
        return CmdlineProxyClient.getProp("persist.sys.screenorientation");
    }

    /**
     * Filled by isPortraitMode on its first call for a known chip and then reused; null means not
     * read yet, so later property changes are not seen there.
     */
    public static String cachedOrientation;

    /**
     * 添加逻辑分辨率以外的屏幕大小信息
     *
     * @return [width， height， density]
     */
    public static int[] getDisplayMetricsArray() {
        // Index 0 is width and index 1 is height, both in px; index 2 is densityDpi. All three
        // come from the default display's metrics.
        int[] size = new int[3];
        WindowManager windowManager = (WindowManager) AppInstance.getApplication().getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics dm = new DisplayMetrics();// 创建了一张白纸
        windowManager.getDefaultDisplay().getMetrics(dm);// 给白纸设置宽高
        size[0] = dm.widthPixels;// 屏幕宽度
        size[1] = dm.heightPixels;// 屏幕高度
        size[2] = dm.densityDpi;//屏幕分辨率
        Logger2.info("ScreenUtil", "屏幕宽度、高度、分辨率 = " + Arrays.toString(size));
        return size;
    }

    /**
     * 获取第三代 Tv DisplayId
     */
    public static int getThirdDisplayId() {
        // The property name comes from the config object; 2 is the default passed for the third
        // display id.
        int dispId = StringUtils.parseIntOrDefault(CmdlineProxyClient.getProp(AppPaths.getConfig().getThirdDispIdProp()),2);
        Logger2.info("ScreenUtil", " getThirdDisplayId " + dispId);
        return dispId;
    }

    /**
     * 获取第三代设备，默认 Orientation
     */
    public static String getOrientationOrDefault() {
        String orientation = CmdlineProxyClient.getProp(AppPaths.getConfig().getThirdOrientationProp());

        // Blank, empty or missing values all fall back to "portrait".
        if (StringUtils.isBlank(orientation)) {
            orientation = "portrait";
        }
        return orientation;
    }

    /**
     * 获取第三代 Tv 显示模式 0 代表投屏  -100 代表黑屏
     *
     * @return int值 0代表投屏 ，-100代表黑屏
     */
    public static int getThirdModeType() {
        // The id passed is the config's getThunderVersion value. isThirdModeNormal and
        // isThirdModeEnabled interpret the result.
        int type = SystemApiHelper.getInstance().getDisplayModeById(AppPaths.getConfig().getThunderVersion());
        Logger2.info("ScreenUtil", " getThirdModeType  mode " + type);
        return type;
    }

    /**
     * 获取非第三代 Tv DisplayId
     *
     * @return 默认是1
     */
    public static int getTvDisplayId() {
        // Same lookup as getThirdDisplayId but with the TV property, and 1 as the default.
        int dispId = StringUtils.parseIntOrDefault(CmdlineProxyClient.getProp(AppPaths.getConfig().getTvDispIdProp()),1);
        Logger2.info("ScreenUtil", " getTvDisplayId " + dispId);
        return dispId;
    }

    /**
     * 判断设备是否是竖屏模式
     */
    public static boolean isPortraitMode() {
        // Third chips skip the property and use the app's current configuration; isPortrait never
        // reads its argument, so null is passed.
        if (ChipClient.getChipInfo().isThirdChip()) {
            return isPortrait(null);
        }

        if (null == cachedOrientation) {
            cachedOrientation = getSysOrientation();
        }

        Logger2.info("ScreenUtil", " sCurCacheOrientation " + cachedOrientation);

        // Both upright orientations count, compared without case; landscape, seascape or a null
        // value give false.
        return "portrait".equalsIgnoreCase(cachedOrientation) ||
                "upsidedown".equalsIgnoreCase(cachedOrientation);
    }

    /**
     * 判断当前界面是否是竖屏模式
     *
     * @param activity 已经加载的 activity
     * @return true 当前界面是竖屏模式， false 当前界面是横屏模式
     */
    public static boolean isPortrait(Context activity) {
        // Any configuration other than ORIENTATION_LANDSCAPE counts as portrait, including an
        // undefined one.
        return AppInstance.getApplication().getResources().getConfiguration().orientation != Configuration.ORIENTATION_LANDSCAPE;
    }

    /**
     * true: 获取第三代tv 投屏模式； false ：黑屏模式
     */
    public static boolean isThirdModeNormal() {
        // Only exactly 0 counts as mirroring.
        return getThirdModeType() == 0;
    }



    /**
     * 这个方法里面的0是投屏模式  不要被迷惑了
     */
    public static boolean isThirdModeEnabled() {
        // True for every mode but -100; for example, mode 6 written by setThirdModeRk is enabled
        // but not normal.
        return getThirdModeType() != -100;
    }

    /**
     * 获取系统当前方向是否锁定
     * 1为锁定 0不锁定
     */
    public static boolean isOrientationFixed() {

        // Only the exact string "1" means fixed; "0", empty or null all mean unlocked.
        if ("1".equals(CmdlineProxyClient.getProp(AppPaths.getConfig().getMirrorEnableProp()))
        ) {
            return true;
        }
        return false;
    }

    /**
     * 获取第三代 当前屏幕方向  横向
     */
    public static boolean isLandscape() {

        // This is an exact, case-sensitive match, read fresh on each call rather than from
        // cachedOrientation.
        return "landscape".equals(ScreenUtil.getSysOrientation());
    }

    /**
     * 获取第三代 当前屏幕方向 反向横屏
     */
    public static boolean isSeascape() {
        return "seascape".equals(ScreenUtil.getSysOrientation());
    }

    /**
     * 判断 设置渲染方向为竖屏
     */
    public static boolean isPortraitSet() {
        return "portrait".equals(ScreenUtil.getSysOrientation());
    }

    /**
     * 判断 当前显示方向为倒向竖屏
     */
    public static boolean isUpsideDown() {
        return "upsidedown".equals(ScreenUtil.getSysOrientation());
    }

    /**
     * 设置第三代 为投屏模式
     */
    public static void setThirdModeNormal() {
        // Writes mode 0 for the config's getThunderVersion id; afterwards isThirdModeNormal reads
        // it back as true.
        SystemApiHelper.getInstance().changeOutputModeById(AppPaths.getConfig().getThunderVersion(), 0);
    }

    /**
     * 将第三方 Display 设置成黑屏
     */
    public static void setThirdModeDisabled() {
        // Writes -100, which isThirdModeEnabled reads back as false.
        SystemApiHelper.getInstance().changeOutputModeById(AppPaths.getConfig().getThunderVersion(), -100);
    }

    public static void setThirdModeRk() {
        SystemApiHelper.getInstance().changeOutputModeById(AppPaths.getConfig().getThunderVersion(), 6);
    }

    /**
     * 将方向锁定
     */
    public static void lockOrientation() {
        // Writes "1", which isOrientationFixed reads back as true.
        CmdlineProxyClient.setProp(AppPaths.getConfig().getMirrorEnableProp(), "1");
    }

    /**
     * 渲染方向改为横屏
     */
    public static void setLandscape() {
        // Writes the third-display property that getOrientationOrDefault reads, not
        // persist.sys.screenorientation.
        CmdlineProxyClient.setProp(AppPaths.getConfig().getThirdOrientationProp(), "landscape");
    }

    /**
     * 解锁方向
     */
    public static void unlockOrientation() {
        // Writes "0", so isOrientationFixed returns false afterwards.
        CmdlineProxyClient.setProp(AppPaths.getConfig().getMirrorEnableProp(), "0");
    }

    /**
     * The large upright screen, which takes the layout-port variants of the popups.
     */
    public static boolean isLargeScreen() {
        // Gives the same answer as isPortraitMode, including the orientation it caches for known
        // chips.
        return isPortraitMode();
    }
}
