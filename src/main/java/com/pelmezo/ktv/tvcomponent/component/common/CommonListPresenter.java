/*
 * Keeps a named set of list drawings and turns each one's image sources into a ListViewBean that
 * the bound view draws. A show call records a DrawInfoHolder under the list's name and runs the
 * GetDrawData use case with a CommonDrawObserver. The observer decodes each emitted Source into an
 * image. On completion it either hands the bean to the view as a new graphic or appends it to the
 * list already shown. The holder map is read and changed under the presenter's lock, including
 * from the observer's onComplete.
 */
package com.pelmezo.ktv.tvcomponent.component.common;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;

import com.fennovo.apng.apngdrawable.ApngDrawable;
import com.fennovo.apng.apngdrawable.ApngImageUtils;
import com.pelmezo.android.stb.tvutil.log.BaseLogger;
import com.pelmezo.android.stb.tvutil.zxing.QRCodeEncoder;
import com.pelmezo.ktv.basecleanarch.domain.interactor.DefaultObserver;
import com.pelmezo.ktv.cleandomain.interactor.GetDrawData;
import com.pelmezo.ktv.thunderjni.thunderapi.TDBitmapHelper;
import com.pelmezo.ktv.tvcomponent.model.ImageBean;
import com.pelmezo.ktv.tvcomponent.model.ListViewBean;
import com.pelmezo.ktv.tvcomponent.presenter.BaseIdPresenter;
import com.pelmezo.ktv.tvinterface.entity.ICommonDrawCallback;
import com.pelmezo.ktv.tvinterface.entity.draw.ListViewInfo;
import com.pelmezo.ktv.tvinterface.entity.draw.QRCodeSource;
import com.pelmezo.ktv.tvinterface.entity.draw.Source;
import com.pelmezo.ktv.tvinterface.entity.draw.StoreSource;

import com.google.zxing.WriterException;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

public class CommonListPresenter extends BaseIdPresenter<ICommonListView> {


    /**
     * Holders keyed by ListViewInfo.name, so a second show with the same name replaces the earlier
     * entry; addList and remove look lists up here by that name.
     */
    public final Map<String, DrawInfoHolder> curDrawInfos = new HashMap<>();
    /**
     * Read on each item callback rather than captured, so a callback set after show still receives
     * events.
     */
    public ICommonDrawCallback commonDrawCallback = null;
    public final GetDrawData useCase;

    /**
     * Per-list state; bean stays null until the first non-append observer completes and stores its
     * ListViewBean here.
     */
    public static class DrawInfoHolder {

        public Long id;
        public String layer;
        public ListViewInfo info;
        public ListViewBean bean;

        public DrawInfoHolder(Long id, String layer, ListViewInfo info) {
            this.id = id;
            this.layer = layer;
            this.info = info;
        }
    }

    @Inject
    public CommonListPresenter(GetDrawData useCase) {
        this.useCase = useCase;
    }


    @Override
    public void onUnbind() {
        // Clears the view and forgets every recorded list, so later addList or remove calls for
        // old names only log an error.
        hideAll();
    }

    public void updateView() {
        if (view == null) {
            return;
        }
        // Only a CommonListView is invalidated; any other ICommonListView is left untouched.
        if (view instanceof CommonListView) {
            ((CommonListView) view).postInvalidate();
        }
    }

    public void setScaleOffset(int offsetX, int offsetY, float scale) {
        if (view != null) {
            view.setScaleOffset(offsetX, offsetY, scale);
        }
    }


    /**
     * Records the holder before the asynchronous load starts, so onComplete can find it by name
     * when the data arrives.
     */
    public synchronized void show(Long id, String drawLayer, ListViewInfo info) {
        DrawInfoHolder holder = new DrawInfoHolder(id, drawLayer, info);
        curDrawInfos.put(info.name, holder);
        getDrawData(id, drawLayer, info);
    }

    /**
     * The new items are appended to the stored info at once, but only the new info is loaded, and
     * its observer runs in append mode so the view adds to the existing graphic instead of
     * replacing it.
     */
    public synchronized void addList(ListViewInfo info) {
        DrawInfoHolder holder = curDrawInfos.get(info.name);
        if (holder == null) {
            BaseLogger.error("there is no list view name:" + info.name);
            return;
        }
        holder.info.items.addAll(info.items);
        getAddDrawData(holder.id, holder.layer, info);
    }

    /**
     * Removes the items from the stored info and passes the same info to the view, which removes
     * them from the bean it draws; nothing is reloaded.
     */
    public synchronized void remove(ListViewInfo info) {
        DrawInfoHolder holder = curDrawInfos.get(info.name);
        if (holder == null) {
            BaseLogger.error("there is no list view name:" + info.name);
            return;
        }
        holder.info.items.removeAll(info.items);
        if (view != null) {
            view.removeList(info);
        }
    }


    /**
     * Hides the view before clearing the map.
     */
    public synchronized void hideAll() {
        if (view != null) {
            view.hideGraphic();
        }
        curDrawInfos.clear();
    }


    public void setDrawCallback(ICommonDrawCallback callBack) {
        this.commonDrawCallback = callBack;
    }

    /**
     * Full load: the observer carries the command id and layer so item callbacks can report them.
     */
    private void getDrawData(Long commandID, String drawLayer, ListViewInfo info) {
        CommonDrawObserver observer = new CommonDrawObserver(commandID, drawLayer, info.name, info);
        useCase.execute(observer, GetDrawData.Params.forDrawData(info));
    }

    private void getAddDrawData(Long commandID, String drawLayer, ListViewInfo info) {
        CommonDrawObserver observer = new CommonDrawObserver(commandID, drawLayer, info.name, info);
        observer.setAddToList(true);
        useCase.execute(observer, GetDrawData.Params.forDrawData(info));
    }

    /**
     * Load without an item callback; the observer gets the short constructor.
     */
    private void getDrawData(ListViewInfo info) {
        CommonDrawObserver observer = new CommonDrawObserver(info.name, info);
        useCase.execute(observer, GetDrawData.Params.forDrawData(info));
    }


    /**
     * Collects decoded images for one load into imageMap, which the ListViewBean shares, then
     * delivers the bean once in onComplete and drops both references.
     */
    public class CommonDrawObserver extends DefaultObserver<Source> {

        public HashMap<String, ImageBean> imageMap = new HashMap<>();
        public ListViewBean listViewBean;
        public final ListViewInfo info;
        public boolean isAddToList = false;

        /**
         * The view is passed as the drawable callback only when it implements Drawable.Callback,
         * otherwise null.
         */
        public CommonDrawObserver(String listViewName, ListViewInfo info) {
            this.info = info;
            listViewBean = new ListViewBean(listViewName, info, imageMap,
                    view instanceof Drawable.Callback ? (Drawable.Callback) view : null);
        }

        /**
         * The wrapper discards the command, list name and id the bean reports and forwards
         * drawLayer, listViewName and commandID captured here instead, along with path and
         * filename.
         */
        public CommonDrawObserver(Long commandID, String drawLayer, String listViewName, ListViewInfo info) {
            this.info = info;
            listViewBean = new ListViewBean(listViewName, info, imageMap,
                    view instanceof Drawable.Callback ? (Drawable.Callback) view : null,
                    new ICommonDrawCallback() {
                        @Override
                        public void onCommonDrawCallback(String strCommand, String listName, long id, String path, String filename) {
                            if (commonDrawCallback != null) {
                                commonDrawCallback.onCommonDrawCallback(drawLayer, listViewName, commandID, path, filename);
                            }
                        }
                    });
        }

        public void setAddToList(boolean addToList) {
            isAddToList = addToList;
        }

        @Override
        public void onNext(Source source) {
            Bitmap bitmap;
            ImageBean imageBean;
            String path;
            switch (source.opt) {
                case "store":
                    path = ((StoreSource) source).path;
                    // A plain bitmap read is tried first; if it fails the file is decoded as APNG,
                    // and the result is stored as an animated "png" bean when an ApngDrawable can
                    // be built, else as a still "bmp" bean.
                    bitmap = TDBitmapHelper.readBitmap(path, false);
                    if (bitmap == null) {
                        bitmap = ApngImageUtils.decodeFileToDrawable(ApngImageUtils.Scheme.FILE.wrap(path), null);
                        if (bitmap == null) {
                            // When neither decoder yields a bitmap the subscription is disposed
                            // and the error only printed, so onComplete does not deliver a partial
                            // list.
                            dispose();
                            onError(new Exception("load Bitmap failed"));
                            return;
                        }
                        ApngDrawable drawable = ApngImageUtils.decodeApngDrawable(path, bitmap);
                        if (drawable != null) {
                            imageBean = new ImageBean<ApngDrawable>("png", drawable);
                        } else {
                            imageBean = new ImageBean<Bitmap>("bmp", bitmap);
                        }
                    } else {
                        imageBean = new ImageBean<Bitmap>("bmp", bitmap);
                    }
                    imageMap.put(source.getKey(), imageBean);
                    break;
                case "qrcode":
                    QRCodeSource qrCodeSource = (QRCodeSource) source;
                    String content = qrCodeSource.content;
                    int padding = qrCodeSource.padding;
                    int width = qrCodeSource.size;
                    try {
                        // A QR code is made only for non-empty content, as a square bitmap whose
                        // side is size, e.g. size 200 and padding 4 give a 200×200 image with
                        // padding 4; encoder failures are printed and the key stays absent.
                        if (!TextUtils.isEmpty(content)) {
                            QRCodeEncoder encoder = new QRCodeEncoder(content, width, width, padding);
                            bitmap = encoder.encodeAsBitmap();
                            imageMap.put(qrCodeSource.getKey(), new ImageBean<Bitmap>("bmp", bitmap));
                        }
                    } catch (WriterException e) {
                        e.printStackTrace();
                    }
                    break;
                default:
                    break;
            }

        }

        @Override
        public void onError(Throwable e) {
           e.printStackTrace();
        }

        @Override
        public void onComplete() {
            synchronized (CommonListPresenter.this) {
                DrawInfoHolder holder = curDrawInfos.get(info.name);
                listViewBean.updateRect();
                // Appending needs a recorded list that already has a delivered bean; in every
                // other case this bean becomes the list's bean and is shown as a whole new
                // graphic.
                if (isAddToList && holder != null && holder.bean != null) {
                    if (view != null) {
                        view.addToList(listViewBean, info.animation);
                    }
                } else {
                    holder.bean = listViewBean;
                    if (view != null) {
                        view.showGraphic(listViewBean, info.animation);
                    }
                }
                BaseLogger.debug("imageMap size " + imageMap.size());

                // Dropped after delivery so the observer no longer references the images.
                imageMap = null;
                listViewBean = null;
            }
        }
    }
}
