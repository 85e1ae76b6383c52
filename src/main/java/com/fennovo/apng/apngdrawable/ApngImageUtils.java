package com.fennovo.apng.apngdrawable;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.NetworkOnMainThreadException;
import android.text.TextUtils;
import android.util.Log;
import android.widget.ImageView;

import com.pelmezo.android.stb.tvutil.file.FileUtil;
import com.pelmezo.android.stb.tvutil.log.BaseLogger;
import app.util2.FileUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URI;
import java.net.URISyntaxException;

public class ApngImageUtils {

    /**
     * Root of the cache; cached files live in its "img" subfolder. An empty value makes
     * getFileCachePath and getImageCachePath return null.
     */
    public static String  cacheDir              = "/sdcard/thunder/apng/.nomedia";

    /**
     * Upper bound of the decode loop in decodeFileToDrawable; with 3 the loop allows up to four
     * attempts, though only a rejected reuse bitmap leads to another pass.
     */
    public static int DECODE_MEMORY_RETRY_COUNT = 3;

    public enum Scheme {

        FILE("file"), DRAWABLE("drawable"), UNKNOWN("");

        public String scheme;
        public String uriPrefix;

        Scheme(String scheme) {
            this.scheme = scheme;
            this.uriPrefix = scheme + "://";
        }

        /** Defines scheme of incoming URI */
        public static Scheme ofUri(String uri) {
            // Constants are tried in declaration order; a null URI, or one matching no prefix,
            // gives UNKNOWN.
            if (uri != null) {
                for (Scheme s : values()) {
                    if (s.belongsTo(uri)) {
                        return s;
                    }
                }
            }
            return UNKNOWN;
        }

        private boolean belongsTo(String uri) {
            return uri.startsWith(uriPrefix);
        }

        /** Appends scheme to incoming path */
        public String wrap(String path) {
            return uriPrefix + path;
        }

        /** Removes scheme from incoming URI */
        public String crop(String uri) {
            if (!belongsTo(uri)) {
                throw new IllegalArgumentException(
                        String.format("URI [%1$s] doesn't have expected scheme [%2$s]", uri, scheme));
            }
            return uri.substring(uriPrefix.length());
        }
    }

    public static ApngDrawable decodeApngDrawable(String data, Bitmap preBitmap) {
        BaseLogger.debug("decodeApngDrawable 1");
        // The plain path is turned into a file URI so processApngFile can reopen it through
        // java.net.URI; null comes back when the file cannot be cached or is not APNG.
        ApngDrawable drawable = ApngImageUtils.translateToApng(new File(data).toURI().toString(), ImageView.ScaleType.FIT_XY, preBitmap);
        BaseLogger.debug("decodeApngDrawable 2");
        if (drawable != null) {
            BaseLogger.debug("decodeApngDrawable 3");
            drawable.decodePrepare();
            return drawable;
        }
        return null;

    }

    /**
     * Returns a drawable only when a cached copy exists and ApngDrawable.isApng accepts it; a
     * plain PNG or a failed cache lookup yields null. The drawable reads the cached copy's file
     * Uri, not imageUrl itself.
     */
    public static ApngDrawable translateToApng(String imageUrl, ImageView.ScaleType scaleType, Bitmap preBitmap) {
        BaseLogger.debug("translateToApng 1");
        File cacheFileObj = processApngFile(imageUrl);
        BaseLogger.debug("translateToApng 2");
        boolean isPng = false;
        if (cacheFileObj != null) {
            BaseLogger.debug("translateToApng 3");
            isPng = ApngDrawable.isApng(cacheFileObj);
            BaseLogger.debug("translateToApng 4");
        }

        if (isPng) {
            BaseLogger.debug("translateToApng 5");
            ApngDrawable apngDrawable = new ApngDrawable(preBitmap,
                    Uri.fromFile(cacheFileObj), scaleType);
            BaseLogger.debug("translateToApng 6");
            return apngDrawable;

        }

        return null;
    }

    /**
     * Returns the cache file for url, copying the source into it on first use. Later calls with
     * the same url reuse the existing copy without looking at the source again. url must be a
     * file: URI, since it is opened through File(URI); the caught copy failures return null.
     */
    public static File processApngFile(String url) {
        String cacheFilePath = getFileCachePath(url);
        if (cacheFilePath == null) {
            return null;
        }

        BaseLogger.debug("processApngFile 1");
        File cacheFileObj = new File(cacheFilePath);
        BaseLogger.debug("processApngFile 2");
        if (!FileUtils.isFileExists(cacheFilePath)) {
            BaseLogger.debug("processApngFile 3");
            InputStream inputStream = null;
            try {
                URI uri = new URI(url);
                inputStream = new FileInputStream(new File(uri));
                BaseLogger.debug("processApngFile 4");
                // copyInputStreamToFile handles its own open and write errors, deleting the
                // partial file, and closes inputStream as well.
                copyInputStreamToFile(inputStream, cacheFileObj);
            } catch (IOException e) {
                e.printStackTrace();
                return null;
            } catch (NetworkOnMainThreadException e) {
                e.printStackTrace();
                return null;
            } catch (URISyntaxException e) {
                e.printStackTrace();
                return null;
            } finally {
                try {
                    inputStream.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

        return cacheFileObj;
    }

    /**
     * Creates cacheDir/img when it is missing and returns cacheDir/img/<name>, where the name is
     * Md5.toMD5 of the trimmed path. Returns null when cacheDir is empty or the folder cannot be
     * created.
     */
    public static String getFileCachePath(String path) {
        if (TextUtils.isEmpty(cacheDir)) {
            return null;
        }

        File file = new File(cacheDir);
        File imgFile = new File(file, "img");
        if (!imgFile.exists()) {
            if (!imgFile.mkdirs()) {
                return null;
            }
        }

        BaseLogger.debug("before get md5");
        String fileName = Md5.toMD5(path.trim());
        BaseLogger.debug("after get md5:" + fileName);
        return new File(imgFile, fileName).getAbsolutePath();
    }

    public static void setCacheDir(String dirName) {
        cacheDir = dirName;
    }

    /**
     * Unlike getFileCachePath this never creates the folder; it returns null unless cacheDir/img
     * already exists and is both readable and writable.
     */
    public static String getImageCachePath() {
        if (TextUtils.isEmpty(cacheDir)) {
            return null;
        }

        File file = new File(cacheDir);
        File imgFile = new File(file, "img");
        if (!imgFile.exists() || !imgFile.canRead() || !imgFile.canWrite()) {
            return null;
        }

        return imgFile.getAbsolutePath();
    }

    public static void clearCacheImages() {
        // Works on the whole cacheDir, not only its img subfolder.
        FileUtil.deleteFolderFile(cacheDir, false);
    }

    /**
     * Overwrites file with the stream's bytes in 1024-byte chunks and closes both streams in every
     * case, so callers must not use inputStream afterwards. On an open or I/O error it deletes the
     * file and returns normally rather than throwing.
     */
    public static void copyInputStreamToFile(InputStream inputStream, File file) {
        FileOutputStream fos = null;
        try {
            BaseLogger.debug("copyInputStreamToFile 1");
            fos = new FileOutputStream(file, false);
            byte[] buffer = new byte[1024];
            int len1 = 0;
            // read returns -1 at end of stream; a return of 0 also ends the loop.
            while ((len1 = inputStream.read(buffer)) > 0) {
                fos.write(buffer, 0, len1);
            }
            BaseLogger.debug("copyInputStreamToFile 2");
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            file.delete();
        } catch (IOException e) {
            e.printStackTrace();
            file.delete();
        } finally {
            if (fos != null) {
                try {
                    fos.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * 从SD卡上解析图片
     */
    public static Bitmap decodeFileToDrawable(String path, Bitmap preBitmap) {
        String realPath = Scheme.FILE.crop(path);
        if (TextUtils.isEmpty(realPath)) {
            return null;
        }

        BitmapFactory.Options opts = new BitmapFactory.Options();
        // First pass reads only the header: decodeFile fills outWidth and outHeight and returns no
        // bitmap.
        opts.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(realPath, opts);

        opts.inSampleSize = 1;
        // BitmapFactory reports -1 for both sizes when the header cannot be decoded.
        if (opts.outWidth < 0 && opts.outHeight < 0) {
            BaseLogger.debug("ApngDrawable2", "decodeFile error, current frame size:" + opts.outWidth + "-" + opts.outHeight);
            return null;
        }

        // 用于承载内存块以及本地重用bitmap
        if (preBitmap != null &&
                !preBitmap.isRecycled() &&
                preBitmap.isMutable()) {

                if (opts.inPurgeable == false) {
                    opts.inMutable = true;
                }

                // Bytes needed at 4 per ARGB_8888 pixel; e.g. a 200x100 frame needs 80,000, so a
                // reuse bitmap with at least that allocation is accepted even if its own width and
                // height differ.
                final int byteCount = opts.outWidth * opts.outHeight * 4;
                if (preBitmap.getAllocationByteCount() >= byteCount) {
                    if (preBitmap.getWidth() != opts.outWidth || preBitmap.getHeight() != opts.outHeight) {
                        //如果尺寸不一样，需要重新配置bitmap,否则复用的bitmap尺寸有误差
                        preBitmap.reconfigure(opts.outWidth, opts.outHeight, Bitmap.Config.ARGB_8888);
                    }

                    // The old frame's pixels are cleared to transparent before the bitmap is
                    // handed to the decoder.
                    preBitmap.eraseColor(0);
                    opts.inBitmap = preBitmap;
            }
        }
        // Bounds-only mode is turned off for the real decode, and inMutable is set whether or not
        // a reuse bitmap was attached, so the result can later come back as preBitmap.
        opts.inJustDecodeBounds = false;
        opts.inMutable = true;

        Bitmap bitmap = null;
        FileInputStream fis = null;
        try {
            fis = new FileInputStream(realPath);
            // Only an IllegalArgumentException while inBitmap is set repeats the loop: the reuse
            // bitmap is dropped and the next pass decodes into a new bitmap. Every other outcome
            // leaves the loop, and an OutOfMemoryError returns null.
            for (int i = 0; i <= DECODE_MEMORY_RETRY_COUNT; i++) {
                try {
                    // if use inPurgeable handler must provide fd;
                    // otherwise opts has no affect
                    bitmap = BitmapFactory.decodeFileDescriptor(fis.getFD(), null, opts);
                    break;
                } catch (OutOfMemoryError e) {
                    Log.e("ApngDrawable2", "OutOfMemoryError, try to decrease inSampleSize");
                    break;
                } catch (IllegalArgumentException e) {
                    e.printStackTrace();
                    if (opts.inBitmap != null) {
                        opts.inBitmap = null;
                        continue;
                    }
                    break;
                } catch (Exception e) {
                    e.printStackTrace();
                    break;
                }
            }
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (null != fis) {
                try {
                    fis.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return bitmap;
    }

}
