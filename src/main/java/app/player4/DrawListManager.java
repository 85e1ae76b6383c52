/*
 * Loads the image sources of draw lists in the background and delivers each finished list to the
 * listener. addDraw records a DrawListInfo by name and starts a load through the SourceLoader
 * built in initLoader. Each load gets its own DrawListObserver, which turns every incoming Source
 * into an ImageBean and, on completion, passes the assembled DrawListBean to the listener only if
 * its info is still the one recorded for that name. The map is read and changed under the
 * manager's lock, in the synchronized methods and in onComplete.
 */
package app.player4;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import app.draw.callback.DrawListCallback;

import com.pelmezo.android.stb.tvutil.log.Logger;
import com.fennovo.apng.apngdrawable.ApngDrawable;
import com.fennovo.apng.apngdrawable.ApngImageUtils;
import com.google.zxing.WriterException;
import com.pelmezo.ktv.thunderjni.thunderapi.TDBitmapHelper;
import com.pelmezo.ktv.tvcomponent.model.DrawListBean;
import com.pelmezo.ktv.tvcomponent.model.ImageBean;
import com.pelmezo.ktv.tvinterface.entity.draw.DrawListInfo;
import com.pelmezo.ktv.tvinterface.entity.draw.QRCodeSource;
import com.pelmezo.ktv.tvinterface.entity.draw.Source;
import com.pelmezo.ktv.tvinterface.entity.draw.StoreSource;

import java.util.HashMap;
import java.util.Map;

public class DrawListManager extends ValueHolder<DrawListCallback> {
    public SourceLoader loader;
    /**
     * Current draw list per name. Adding a list with the same name replaces the older one, and a
     * load still running for the older one then finds itself stale in onComplete.
     */
    public final Map<String, DrawListInfo> drawListInfos = new HashMap<>();
    public DrawListManager(Context context) {
        super();
        initLoader(context);
    }

    /**
     * One observer per load. It collects images keyed by source key into the map shared with its
     * DrawListBean, and clears both references after completing.
     */
    public class DrawListObserver extends ResultHolder<Source> {
        public final DrawListInfo info;
        public HashMap<String, ImageBean> images;
        public DrawListBean drawList;

        public DrawListObserver(Long psiInfo, String inputSourceId, String tag, DrawListInfo drawListInfo) {
            images = new HashMap<>();
            this.info = drawListInfo;
            // The listener is handed on as a Drawable.Callback only when it implements that
            // interface, and null otherwise. The change callback goes to onDrawChanged, which does
            // nothing.
            drawList = new DrawListBean(tag, drawListInfo, images,
                    (listener instanceof Drawable.Callback) ?
                            (Drawable.Callback) listener : null,
                    (size, color, stamp, path, animPath) -> onDrawChanged(null));
        }

        @Override
        public void onNext(Source source) {
            String opt = source.opt;
            ImageBean imageBean;
            switch (opt) {
                // A QR code source is encoded as a square bitmap, size by size pixels, with its
                // padding as margin. If encoding fails, the error is printed and no image is added
                // for that key.
                case "qrcode":
                    QRCodeSource qrCodeSource = (QRCodeSource) source;
                    String content = qrCodeSource.content;
                    int margin = qrCodeSource.padding;
                    int size = qrCodeSource.size;
                    try {
                        Bitmap bitmap = new QrCodeEncoder(content, size, size, margin).encode();
                        imageBean = new ImageBean<>("bmp", bitmap);
                        images.put(qrCodeSource.getKey(), imageBean);
                    } catch (WriterException e) {
                        e.printStackTrace();
                    }
                    break;
                case "store":
                    StoreSource storeSource = (StoreSource) source;
                    String file = storeSource.path;
                    // The helper is tried first. If it fails, the file is loaded through ApngImageUtils
                    // and wrapped as an APNG drawable when possible, or else kept as a plain
                    // bitmap.
                    Bitmap bitmap = TDBitmapHelper.readBitmap(file, false);
                    if (bitmap == null) {
                        bitmap = ApngImageUtils.decodeFileToDrawable(ApngImageUtils.Scheme.FILE.wrap(file), null);
                        if (null == bitmap) {
                            // When both decoders fail, the load is disposed and the error is
                            // reported. The return keeps the image from being added.
                            dispose();
                            onError(new Exception("load Bitmap failed"));
                            return;
                        }
                        ApngDrawable apngDrawable = ApngImageUtils.decodeApngDrawable(file, bitmap);
                        if (apngDrawable != null) {
                            imageBean = new ImageBean<>("png", apngDrawable);
                        } else {
                            imageBean = new ImageBean<>("bmp", bitmap);
                        }
                    } else {
                        imageBean = new ImageBean<>("bmp", bitmap);
                    }
                    images.put(source.getKey(), imageBean);
                    break;
            }
        }

        @Override
        public void onError(Throwable e) {
            e.printStackTrace();
        }

        @Override
        public void onComplete() {
            synchronized (DrawListManager.this) {
                // Finds out whether this info was replaced or removed while loading. If so,
                // nothing is delivered and the collected images stay referenced.
                if (drawListInfos.get(info.name) != info) {
                    return;
                }
                if (listener != null) {
                    listener.onDrawListUpdated(drawList);
                }
                Logger.debug("imageMap size " +images.size());
                images = null;
                drawList = null;
            }
        }
    }

    public void onDrawChanged(LayerListener layer) {
        return;
    }

    /**
     * Wires the loading chain: a DrawCacheStore behind a CacheRouter, a SourceRepository over
     * that, and a SourceLoader on the shared TaskExecutor with RxJava's io scheduler.
     */
    public final void initLoader(Context context) {
        TaskExecutor taskExecutor = TaskExecutor.getInstance();
        CacheRouter cacheRouter = new CacheRouter(
                new DrawCacheStore(context, SettingsStore.getInstance(), new StorageHelper(), taskExecutor)
        );
        SourceRepository sourceRepository = new SourceRepository(cacheRouter);
        loader = new SourceLoader(sourceRepository, taskExecutor, new IoSchedulerProvider());
    }

    public final void submitLoad(Long psiInfo, String inputSourceId, DrawListInfo drawListInfo) {
        DrawListObserver drawListObserver = new DrawListObserver(psiInfo, inputSourceId, drawListInfo.name, drawListInfo);
        loader.load(drawListObserver, SourceLoader.SourceRequest.of(drawListInfo));
    }

    /**
     * Removes the entry under the given key and tells the listener through onMessage. A null id
     * does nothing.
     */
    public synchronized void removeDraw(String inputSourceId) {
        if (inputSourceId == null) return;
        drawListInfos.remove(inputSourceId);
        if (listener != null) {
            listener.onMessage(inputSourceId);
        }
    }

    public synchronized void addDraw(Long psiInfo, String inputSourceId, DrawListInfo drawListInfo) {
        drawListInfos.put(drawListInfo.name, drawListInfo);
        submitLoad(psiInfo, inputSourceId, drawListInfo);
    }
}
