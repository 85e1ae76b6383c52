/*
 * Holds process-wide static display settings and turns them into the scale and offset used by draw
 * commands. The mode and dualScreen fields are shared mutable state that every getter reads, so a
 * change takes effect on the next call. getRectForMode maps a mode to one of three fixed
 * rectangles in 1280×720 layer coordinates. getScale and applyScaleAndOffset derive from the same
 * mode, so both treat full-screen with dualScreen as the centered layout.
 */
package h.j.r.tvprovider;

import android.graphics.Rect;

import androidx.annotation.NonNull;

import com.pelmezo.ktv.tvinterface.entity.command.GeneralDrawCommand;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * 统一显示配置管理器
 * 管理显示模式、缩放比例等配置
 */
public class DisplayConfig {

    public static final int MODE_FULL = 1;      // 全屏 1280×720
    public static final int MODE_CENTER = 2;    // 居中 890×500
    public static final int MODE_SMALL = 3;     // 小窗　400x300

    public static final Rect FULL_RECT = new Rect(0, 0, 1280,
        720);
    public static final Rect CENTER_RECT = new  Rect(60, 60, 950,
        560); // 1280x720 -> (890x500
    public static final Rect SMALL_RECT = new  Rect(0, 0, 400,
        300);

    public static int mode = MODE_FULL;
    public static boolean dualScreen = false;

    public static CopyOnWriteArrayList<DisplayListener> listeners = new CopyOnWriteArrayList<>();

    public static void addListener(DisplayListener listener) {
        // Null and listeners already present are ignored, so each listener is stored once.
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }


    /**
     * 获取当前显示矩形区域（层定义坐标）
     */
    public static Rect getCurrentRect() {
        return getRectForMode(mode);
    }



    /**
     * 获取当前缩放比例
     * 规则：
     * - 居中模式：缩放比例 = 890 / 1280 = 0.695
     * - 全屏模式：缩放比例 = 1.0，双屏时同居中模式
     * - 小窗模式：缩放比例 = 1.0
     */
    public static float getScale() {
        float screenWidth = 1280f;
        float displayWidth = screenWidth;//默认全屏

        // Example: centered mode gives 890 / 1280 = 0.6953125, while full-screen without
        // dualScreen and small mode both stay at 1280 / 1280 = 1.0.
        if (mode == MODE_CENTER) {
            displayWidth = CENTER_RECT.width();
        } else if (mode == MODE_FULL && dualScreen) {
            // 双窗口模式下，缩放比例基于居中区域宽度
            displayWidth = CENTER_RECT.width();
        }

        return displayWidth / screenWidth;
    }

    /**
     * 获取当前显示模式
     */
    public static int getDisplayMode() {
        // Full-screen on a dual screen reports MODE_CENTER, which matches the rectangle and scale
        // chosen for that case.
        if (mode == MODE_FULL && dualScreen) {
            return MODE_CENTER;
        }
        return mode;
    }

    /**
     * 获取指定模式的矩形区域
     */
    public static Rect getRectForMode(int displayMode) {
        switch (displayMode) {
            case MODE_CENTER:
                return CENTER_RECT;
            case MODE_FULL:
                if (dualScreen) {
                    // 双窗口模式下，使用居中模式的区域
                    return CENTER_RECT;
                }
                return FULL_RECT;
            case MODE_SMALL:
                return SMALL_RECT;
            // Unknown mode values fall back to the full-screen rectangle.
            default:
                return FULL_RECT;
        }
    }

    /**
     * 构建带缩放的绘制请求
     * 自动应用当前的缩放比例
     */
    public static GeneralDrawCommand.Builder buildDrawCommand(
        @NonNull String layerId) {
        getCurrentRect();
        return GeneralDrawCommand.builder(layerId)
                .setScale(getScale());
    }

    /**
     * 为现有的绘制命令添加缩放和偏移
     */
    public static void applyScaleAndOffset(GeneralDrawCommand command) {
        // The offset is the top-left corner of the current rectangle, for example (60, 60) in
        // centered mode and (0, 0) otherwise; a null command or request leaves everything
        // unchanged.
        if (command != null && command.request != null) {
            command.request.scale = getScale();
            Rect rect = getCurrentRect();
            command.request.offsetX = rect.left;
            command.request.offsetY = rect.top;
        }
    }
}
