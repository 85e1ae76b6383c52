/*
 * Keeps six screen snapshot bitmaps (singer, ranking and song type, each in a landscape "h" and a
 * portrait "v" form) and moves them between memory and PNG files as the inherited health state
 * changes. When the state turns unhealthy, every non-null bitmap is written to the snapshot
 * directory under its own name, recycled and set to null. When it turns healthy again, only the
 * set for the current screen orientation is decoded back from those files. Callers read and
 * replace the bitmaps through the getters and setters, and clearDiskCache removes the files.
 */
package app.bitmap;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import app.health.HealthListener;
import app.storage.AppPaths;
import app.util2.Logger2;
import device.display.ScreenUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * 状态异常时把位图写入本地文件并释放内存，
 * 状态恢复后从同名文件重新读取
 */
public class BitmapCache extends HealthListener {

    public static volatile BitmapCache instance;
    /**
     * Each field is null while its pixels exist only on disk, in a file named after the field plus
     * "Bitmap.png", for example hSinger in hSingerBitmap.png.
     */
    public Bitmap hSinger;
    public Bitmap vSinger;
    public Bitmap hRanking;
    public Bitmap vRanking;
    public Bitmap hSongType;
    public Bitmap vSongType;

    /**
     * Double-checked locking: the volatile field lets callers skip the lock once the singleton
     * exists, and the second null check inside the lock stops two threads from each creating an
     * instance.
     */
    public static BitmapCache getInstance() {
        if (instance == null) {
            synchronized (BitmapCache.class) {
                if (instance == null) {
                    instance =  new BitmapCache();
                    return instance;
                }
            }
        }
        return instance;
    }

    @Override
    public void onHealthChanged() {
        // Only the orientation that is current now is reloaded; the other set stays null until a
        // later healthy callback runs in that orientation.
        if (isHealthy()) {
            if (ScreenUtil.isPortraitMode()) {
                // The null check keeps a bitmap that a setter already put back from being replaced
                // by the older copy on disk; if the file is missing or cannot be decoded, the
                // field stays null.
                if (vSinger == null) {
                    vSinger = loadBitmap(AppPaths.DirNames.snapshootDir, "vSingerBitmap");
                }

                if (vRanking == null) {
                    vRanking = loadBitmap(AppPaths.DirNames.snapshootDir, "vRankingBitmap");
                }

                if (vSongType == null) {
                    vSongType = loadBitmap(AppPaths.DirNames.snapshootDir, "vSongTypeBitmap");
                }

                Logger2.info("onHealthLocalStatusChanged", "恢复 " + isHealthy() + " vSingerBitmap = " + vSinger + "vRankingBitmap = " + vRanking +
                        "vSongTypeBitmap = " + vSongType);

            } else {
                if (hSinger == null) {
                    hSinger = loadBitmap(AppPaths.DirNames.snapshootDir, "hSingerBitmap");
                }

                if (hRanking == null) {
                    hRanking = loadBitmap(AppPaths.DirNames.snapshootDir, "hRankingBitmap");
                }

                if (hSongType == null) {
                    hSongType = loadBitmap(AppPaths.DirNames.snapshootDir, "hSongTypeBitmap");
                }

                Logger2.info("onHealthLocalStatusChanged", "恢复 " + isHealthy() + " hSingerBitmap = " + hSinger + "hRankingBitmap = " + hRanking +
                        "hSongTypeBitmap = " + hSongType);
            }

        } else {
            // Each bitmap is written to disk before recycle(), because a recycled bitmap can no
            // longer be compressed; after recycle() the field is set to null so that getters
            // return null rather than an unusable bitmap.
            if (hSinger != null) {
                cacheBitmap(hSinger, "hSingerBitmap");
                hSinger.recycle();
                hSinger = null;
            }

            if (vSinger != null) {
                cacheBitmap(vSinger, "vSingerBitmap");
                vSinger.recycle();
                vSinger = null;
            }

            if (hRanking != null) {
                cacheBitmap(hRanking, "hRankingBitmap");
                hRanking.recycle();
                hRanking = null;
            }


            if (hSongType != null) {
                cacheBitmap(hSongType, "hSongTypeBitmap");
                hSongType.recycle();
                hSongType = null;
            }

            if (vRanking != null) {
                cacheBitmap(vRanking, "vRankingBitmap");
                vRanking.recycle();
                vRanking = null;
            }


            if (vSongType != null) {
                cacheBitmap(vSongType, "vSongTypeBitmap");
                vSongType.recycle();
                vSongType = null;
            }
        }
    }

    /**
     * Deletes the regular files in the snapshot directory and then the directory itself; any
     * failure is only printed, so callers get no signal.
     */
    public void clearDiskCache(){
        try {
            File dir = new File(AppPaths.DirNames.snapshootDir);
            if (!dir.exists() || !dir.isDirectory()) {
                return;
            }
            for (File file : dir.listFiles()) {
                if (file.isFile()) {
                    file.delete();
                }
            }
            // File.delete only removes an empty directory, so a subdirectory left inside keeps the
            // directory in place.
            dir.delete();
        } catch (Exception e){
           e.printStackTrace();
        }
    }

    public Bitmap getHRanking() {
        return hRanking;
    }

    public Bitmap getHSinger() {
        return hSinger;
    }

    public Bitmap getHSongType() {
        return hSongType;
    }

    public Bitmap getVRanking() {
        return vRanking;
    }

    public Bitmap getVSinger() {
        return vSinger;
    }

    public Bitmap getVSongType() {
        return vSongType;
    }

    /**
     * Builds the same path that saveBitmap writes, path/imgName.png; returns null when the file is
     * absent, and BitmapFactory also yields null when it cannot decode the file.
     */
    public Bitmap loadBitmap(String path, String imgName) {
        File file = new File(path + File.separator + imgName + ".png");
        if (file.exists()) {
            return BitmapFactory.decodeFile(file.getAbsolutePath());
        }
        return null;
    }

    /**
     * Creates the snapshot directory if needed, then writes the bitmap as PNG, replacing any older
     * file with the same name; if the file cannot be created, nothing is written and the method
     * returns without reporting.
     */
    public final void saveBitmap(Bitmap bitmap, String imgName) {
        File dir = new File(AppPaths.DirNames.snapshootDir);
        if (!dir.exists()) {
            dir.mkdirs();
        }

        File file = new File(dir, imgName + ".png");
        if(!file.exists()) {
            try {
                file.createNewFile();
            } catch (IOException e) {
                e.printStackTrace();
                return;
            }

        }

        FileOutputStream fos = null;
        try {
            fos = new FileOutputStream(file);
            // PNG is lossless, so the quality argument of 100 has no effect on the output.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
            fos.flush();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (fos != null){
                try {
                    fos.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Bitmaps larger than 5 MB are downscaled before saving so that the file, and the bitmap later
     * decoded from it, hold about half as many pixels.
     */
    public void cacheBitmap(Bitmap b, String name){

        int byteCount = b.getByteCount();
        double countMb = byteCount / (1024 * 1024d);

        Logger2.info("onHealthLocalStatusChanged","缓存  width = " +  b.getWidth() + " height = " + b.getHeight() + " name = " + name);

        if (countMb > 5){
            // The expression always reduces to sqrt(0.5) ≈ 0.707 per side, which halves the area.
            // For example, 1920×1080 at 4 bytes per pixel is 8,294,400 bytes ≈ 7.91 MB, which is
            // over 5, so the saved size is 1357×763 after the int truncation.
            double scale = Math.sqrt((countMb / 2) / countMb);
            Bitmap scaleBitmap = Bitmap.createScaledBitmap(b, (int) (b.getWidth() * scale), (int) (b.getHeight() * scale),  true);
            saveBitmap(scaleBitmap, name);
        } else {
            saveBitmap(b, name);
        }

    }

    /**
     * The setters only swap the in-memory reference; the file with the matching name is rewritten
     * at the next unhealthy transition.
     */
    public void setHRanking(Bitmap hRanking) {
        this.hRanking = hRanking;
    }

    public void setHSinger(Bitmap hSinger) {
        this.hSinger = hSinger;
    }

    public void setHSongType(Bitmap hSongType) {
        this.hSongType = hSongType;
    }

    public void setVRanking(Bitmap vRanking) {
        this.vRanking = vRanking;
    }

    public void setVSinger(Bitmap vSinger) {
        this.vSinger = vSinger;
    }

    public void setVSongType(Bitmap vSongType) {
        this.vSongType = vSongType;
    }
}
