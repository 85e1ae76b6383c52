/*
 * Health-driven pause and resume for SVGA listeners, keyed by path. Listeners are held in a strong
 * map used by release and restore, and mirrored as weak references used by dealStatusSvg.
 * onHealthChanged compares the base class's isHealthy with the released flag and moves between the
 * two states. Registration, removal and the state changes act only when isSupported, while
 * dealStatusSvg runs on any device.
 */
package app.home.popup.svga;

import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;

import app.health.HealthListener;
import app.party.listener.StatusViewListener;
import app.util2.Logger2;

import com.pelmezo.biz_main.frg.view.ScrollSVGAImageView;

import device.display.DeviceType;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * 在支持的机型上，根据健康状态释放并恢复已注册的svga动画
 */
public class SvgaRecyclerHelper extends HealthListener implements SvgaRecycler {

    /**
     * When non-null, its queued callbacks and messages are dropped by removeAllListeners and by a
     * repeated release.
     */
    public Handler handler;
    /**
     * Strong references; a second put for the same path replaces the first listener.
     */
    public Map<String, StatusViewListener> svgaImages = new HashMap<>();
    /**
     * Weak mirror of svgaImages under the same keys, iterated by dealStatusSvg; collected
     * listeners are skipped there.
     */
    public Map<String, WeakReference<StatusViewListener>> svgaRefs = new ConcurrentHashMap<>();
    /**
     * True between release and restore; it stops a second release from stopping listeners again.
     */
    public boolean released = false;
    public final boolean hisiDevice = DeviceType.isLegacyType();
    public final boolean hisiDeviceAlt = DeviceType.isRk3568();


    /**
     * Holder-class idiom: INSTANCE is built when the holder is first used, under JVM
     * class-initialization locking.
     */
    public static class SingletonHolder {
        public static final SvgaRecyclerHelper INSTANCE = new SvgaRecyclerHelper();

        public static SvgaRecyclerHelper getInstance() {
            return INSTANCE;
        }
    }


    public static SvgaRecycler getInstance() {
        return SvgaRecyclerHelper.SingletonHolder.getInstance();
    }

    /**
     * Same object as getInstance, typed as HealthListener.
     */
    public static HealthListener getBaseInstance(){
        return SvgaRecyclerHelper.SingletonHolder.getInstance();
    }


    @Override
    public void addListener(String path, StatusViewListener statusViewListener) {
        if (isSupported()) {
            // Empty or null paths are ignored, so such listeners are never stopped or restored.
            if (!TextUtils.isEmpty(path)) {
                svgaImages.put(path, statusViewListener);
                svgaRefs.put(path, new WeakReference<>(statusViewListener));
            }
        }else {
            Logger2.error("SvgaRecyerHelper", "current devices is not hisi no support addListenerSvgaImageView");
        }
    }

    @Override
    public void removeListener(String url, ScrollSVGAImageView svgaImageView) {
        if (isSupported()) {
            if (!TextUtils.isEmpty(url)) {
                svgaImages.remove(url);
                svgaRefs.remove(url);
            }
        }else {
            Logger2.error("SvgaRecyerHelper", "current devices is not hisi  no support removeListenerSvgaImageView ");
        }
    }

    @Override
    public void removeAllListeners() {
        if (isSupported()) {
            if (handler != null) {
                handler.removeCallbacksAndMessages(null);
            }
            svgaRefs.clear();
            svgaImages.clear();
            Logger2.error("SvgaRecyerHelper", "current devices removeAllSvgaRecycling");
        }else {
            Logger2.error("SvgaRecyerHelper", "current devices is not hisi no support removeAllSvgaRecycling ");
        }
    }


    @Override
    public void dealStatusSvg() {
        // Runs even on unsupported devices, though entries are only added on supported ones.
        for (WeakReference<StatusViewListener> ref : svgaRefs.values()) {
            StatusViewListener statusViewListener = ref.get();
            if (statusViewListener != null) {
                statusViewListener.dealStatusSvg();
            }
        }
    }

    @Override
    public void onHealthChanged() {
        if (isSupported()) {
            Log.d("SvgaRecyerHelper", "onHealthLocalStatusChanged: " + isHealthy() + " isRelease " + released);
            // Only two transitions act: healthy while released restores, and unhealthy while
            // active releases; repeats of the same health state do nothing.
            if (isHealthy() && released) {
                restore();
            } else if (!isHealthy() && !released) {
                release();
            }
        }else {
            Logger2.error("SvgaRecyerHelper","current devices is not hisi no support onHealthLocalStatusChanged");
        }
    }


    public final boolean isSupported() {
        return hisiDevice || hisiDeviceAlt;
    }

    public void release() {
        if (isSupported()) {
            Logger2.error("SvgaRecyerHelper", "current devices is onRelease" + svgaImages.size() + " isRelease " + released);
            if (!released) {
                released = true;
                for (StatusViewListener stopped : svgaImages.values()) {
                    stopped.onStopped();
                }
                // System.gc is only a request, and the JVM may ignore it.
                System.gc();
            } else {
                if (handler != null) {
                    handler.removeCallbacksAndMessages(null);
                }
            }
        } else {
            Logger2.error("SvgaRecyerHelper", "current devices is not hisi no support onRelease");
        }

    }

    public final void restore() {
        if (isSupported()) {
            Logger2.error("SvgaRecyerHelper", "current devices is onRestore " + svgaImages.size());
            // restore does not check released, so a direct call notifies every listener even when
            // nothing was stopped.
            released = false;
            for (StatusViewListener restored : svgaImages.values()) {
                restored.onRestored();
            }
        } else {
            Logger2.error("SvgaRecyerHelper", "current devices is not hisi no support onRestore");
        }
    }

}
