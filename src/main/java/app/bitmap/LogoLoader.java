/*
 * Fetches a logo bitmap from the main server, trying a PNG path first and a BMP path second, and
 * keeps the result for getLogo.
 */
package app.bitmap;

import android.graphics.Bitmap;

import app.image.loader.ImageLoader;
import app.score.config.AddressManager;
import app.util2.AppInstance;

public class LogoLoader {

    public static volatile LogoLoader instance;

    /**
     * These hold the URLs built by the last load() call and stay empty until it runs.
     */
    public String pngUrl = "";
    public String bmpUrl = "";

    public static LogoLoader getInstance() {
        if (instance == null) {
            synchronized (LogoLoader.class) {
                if (instance == null) {
                    instance = new LogoLoader();
                    return instance;
                }
            }
        }
        return instance;
    }

    public Bitmap logo = null;

    public Bitmap getLogo() {
        return logo;
    }

    public void load(){
        // Plain HTTP with no port given, so requests go to the default port 80 of the main server
        // address.
        final String address = "http://" + AddressManager.getInstance().getMainServerIp();
        pngUrl = address + "/modules/logo/V2-VGA-logo.png";
        bmpUrl = address + "/modules/logo/V2-VGA-logo.bmp";

        // 优先加载PNG，失败时再加载BMP
        logo = ImageLoader.getInstance().loadBitmap(AppInstance.getApplication(), pngUrl);
        // Falls back to the BMP only when the PNG load yields null; if both yield null, logo stays
        // null.
        if (logo == null) {
            logo = ImageLoader.getInstance().loadBitmap(AppInstance.getApplication(), bmpUrl);
        }
    }

}
