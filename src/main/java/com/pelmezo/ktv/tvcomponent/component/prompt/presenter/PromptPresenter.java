/*
 * Shows and hides prompt graphics by name. show and showPrompt record each DrawListInfo in
 * curInfos and run the draw-data use case with a CommonDrawObserver. That observer turns "store"
 * sources into bitmaps or APNG drawables and "qrcode" sources into QR bitmaps. On completion it
 * updates its DrawListBean and passes it to the view only if its info is still the one registered
 * under that name. A newer request or a hide therefore discards older results. curInfos is read
 * and written under the presenter's lock.
 */
package com.pelmezo.ktv.tvcomponent.component.prompt.presenter;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.text.TextUtils;

import com.fennovo.apng.apngdrawable.ApngDrawable;
import com.fennovo.apng.apngdrawable.ApngImageUtils;
import com.pelmezo.android.stb.tvutil.log.BaseLogger;
import com.pelmezo.android.stb.tvutil.zxing.QRCodeEncoder;
import com.pelmezo.ktv.basecleanarch.domain.interactor.DefaultObserver;
import com.pelmezo.ktv.cleandomain.interactor.GetDrawData;
import com.pelmezo.ktv.thunderjni.thunderapi.TDBitmapHelper;
import com.pelmezo.ktv.tvcomponent.component.prompt.view.IPromptView;
import com.pelmezo.ktv.tvcomponent.component.prompt.view.PromptView;
import com.pelmezo.ktv.tvcomponent.model.DrawListBean;
import com.pelmezo.ktv.tvcomponent.model.ImageBean;
import com.pelmezo.ktv.tvcomponent.presenter.BaseIdPresenter;
import com.pelmezo.ktv.tvinterface.entity.ICommonDrawCallback;
import com.pelmezo.ktv.tvinterface.entity.draw.DrawListInfo;
import com.pelmezo.ktv.tvinterface.entity.draw.QRCodeSource;
import com.pelmezo.ktv.tvinterface.entity.draw.Source;
import com.pelmezo.ktv.tvinterface.entity.draw.StoreSource;

import com.google.zxing.WriterException;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import io.reactivex.functions.Consumer;
import io.reactivex.plugins.RxJavaPlugins;

public class PromptPresenter extends BaseIdPresenter<IPromptView> {
    public final GetDrawData useCase;

    /**
     * Keyed by DrawListInfo.name. The stored instance is what observers compare by identity before
     * drawing.
     */
    public final Map<String, DrawListInfo> curInfos = new HashMap<>();

    /**
     * Read when a draw callback fires, so a later setDrawCallback applies to requests already
     * running; null drops callbacks.
     */
    public ICommonDrawCallback commonDrawCallback = null;

    public class CommonDrawObserver extends DefaultObserver<Source> {
        public final DrawListInfo info;
        public final long id;
        public final String layer;
        /**
         * Filled by onNext under each source's key; a repeated key replaces the earlier image.
         */
        public HashMap<String, ImageBean> imageMap = new HashMap<>();
        public DrawListBean drawListBean;

        /**
         * Argument order is (id, key, info, layer). showPrompt uses it with id 0 and a null layer.
         * The view is passed as Drawable.Callback only when it implements it, and no draw callback
         * is attached.
         */
        public CommonDrawObserver(long id, String key, DrawListInfo info, String layer) {
            this.info = info;
            this.layer = layer;
            this.id = id;
            this.drawListBean = new DrawListBean(key, info, imageMap, view instanceof Drawable.Callback ? (Drawable.Callback) view : null);
        }

        public CommonDrawObserver(Long id, String layer, String key, DrawListInfo info) {
            this.info = info;
            this.layer = layer;
            // Unboxes the Long, so a null commandId throws NullPointerException.
            this.id = id;
            // 回调时上报本次绘制的图层、名称和命令id
            this.drawListBean = new DrawListBean(key, info, imageMap, view instanceof Drawable.Callback ? (Drawable.Callback) view : null, new ICommonDrawCallback() {
                @Override
                public void onCommonDrawCallback(String callbackLayer, String callbackKey, long callbackId, String subInfo1, String subInfo2) {
                    if (commonDrawCallback != null) {
                        commonDrawCallback.onCommonDrawCallback(layer, key, id, subInfo1, subInfo2);
                    }
                }
            });
        }

        @Override
        public void onComplete() {
            BaseLogger.debug("layer is " + layer + "," + "imageMap size " + imageMap.size());
            synchronized (PromptPresenter.this) {
                // Identity check. If showPrompt(A) is followed by showPrompt(A2) with the same
                // name, A's observer finds A2 here and draws nothing. A hide removes the entry and
                // has the same effect.
                if (PromptPresenter.this.curInfos.get(info.name) == info) {
                    drawListBean.updateRect();
                    if (view != null)
                        view.showGraphic(drawListBean);
                    BaseLogger.debug("show complete");
                    // Released after the bean goes to the view; an observer that fails the check
                    // above keeps them.
                    imageMap = null;
                    drawListBean = null;
                }
            }
        }

        @Override
        public void onError(Throwable e) {
            e.printStackTrace();
        }

        @Override
        public void onNext(Source data) {
            // A null opt makes the string switch throw NullPointerException; unknown opts fall to
            // default and are ignored.
            switch (data.opt) {
                case "store":
                    String fileName = ((StoreSource) data).path;
                    BaseLogger.debug("begin readBitmap");
                    long now = SystemClock.elapsedRealtimeNanos();
                    // Plain decode first. If that fails, the file is decoded through the APNG
                    // library, and a non-null decodeApngDrawable result marks it as animated.
                    Bitmap bmp = TDBitmapHelper.readBitmap(fileName, false);
                    ImageBean IB;
                    if (bmp == null) {
                        BaseLogger.d("readBitmap 1");
                        bmp = ApngImageUtils.decodeFileToDrawable(ApngImageUtils.Scheme.FILE.wrap(fileName), null);
                        if (bmp == null) {
                            // Disposes this observer and passes the failure to onError, which only
                            // prints it; images decoded earlier stay in imageMap.
                            dispose();
                            onError(new Exception("load Bitmap failed"));
                            return;
                        }
                        BaseLogger.debug("readBitmap 2");
                        ApngDrawable apngDrawable;
                        if ((apngDrawable = ApngImageUtils.decodeApngDrawable(fileName, bmp)) != null) {
                            //是apng;
                            BaseLogger.debug("bitmap is apng");
                            // The ImageBean is tagged "png" for an animated APNG and "bmp" for a
                            // static bitmap.
                            IB = new ImageBean<>("png", apngDrawable);
                        } else {
                            BaseLogger.debug("bitmap is not apng");
                            IB = new ImageBean<>("bmp", bmp);
                        }
                    } else {
                        IB = new ImageBean<>("bmp", bmp);
                    }
                    BaseLogger.debug("end readBitmap, using " + (SystemClock.elapsedRealtimeNanos() - now) + "ns");
                    imageMap.put(data.getKey(), IB);
                    break;
                case "qrcode":
                    BaseLogger.debug("begin encode qrcode");
                    QRCodeSource qrCodeSource = (QRCodeSource) data;
                    String content = qrCodeSource.content;
                    int margin = qrCodeSource.padding;
                    int size = qrCodeSource.size;
                    Bitmap bitmap_qr;
                    ImageBean bean_qr;
                    try {
                        // Null or empty content yields no image for this key and no error.
                        if (!TextUtils.isEmpty(content)) {
                            now = SystemClock.elapsedRealtimeNanos();
                            // size is used for both sides, so the QR bitmap is square, with
                            // padding as its margin.
                            bitmap_qr = new QRCodeEncoder(content, size, size, margin).encodeAsBitmap();
                            bean_qr = new ImageBean<>("bmp", bitmap_qr);
                            BaseLogger.debug("encode qrcode, using " + (SystemClock.elapsedRealtimeNanos() - now) + "ns");
                            imageMap.put(qrCodeSource.getKey(), bean_qr);
                        }
                    } catch (WriterException e) {
                        e.printStackTrace();
                    }
                    break;


                default:
                    break;

            }
        }
    }

    @Inject
    public PromptPresenter(GetDrawData getDrawDataUseCase) {
        this.useCase = getDrawDataUseCase;
    }

    private void getDrawData(DrawListInfo info) {
        CommonDrawObserver observer = new CommonDrawObserver(0, info.name, info, null);
        useCase.execute(observer, GetDrawData.Params.forDrawData(info));
    }

    private void getDrawData(Long commandId, String layerName, DrawListInfo info) {
        // Argument order here is (id, layer, key, info), unlike the call above.
        CommonDrawObserver observer = new CommonDrawObserver(commandId, layerName, info.name, info);
        useCase.execute(observer, GetDrawData.Params.forDrawData(info));
    }

    /**
     * Every registered name is hidden first. Clearing the map then makes any pending observer fail
     * its identity check.
     */
    synchronized public void hideAll() {
        if (view != null) {
            for (String key : curInfos.keySet()) {
                view.hideGraphic(key);
            }
        }
        curInfos.clear();
    }

    synchronized public void hidePromptPicture(String layer) {
        if (layer == null)
            return;
        // Removes the entry keyed by this string and hides the graphic under the same key; a
        // pending observer for it then draws nothing.
        curInfos.remove(layer);
        if (view != null)
            view.hideGraphic(layer);
    }

    @Override
    public void onUnbind() {
        hideAll();
    }

    public void setDrawCallback(ICommonDrawCallback callback) {
        commonDrawCallback = callback;
    }

    public void setScaleOffset(int scaleX, int scaleY, float scaleRatio) {
        if (view != null)
            view.setScaleOffset(scaleX, scaleY, scaleRatio);
    }

    synchronized public void show(Long commandID, String layer, DrawListInfo info) {
        // Putting the info first replaces any same-named entry, so an older request for that name
        // is dropped when it completes.
        curInfos.put(info.name, info);
        getDrawData(commandID, layer, info);
    }

    synchronized public void showPrompt(DrawListInfo info) {
        curInfos.put(info.name, info);
        getDrawData(info);
    }

    public void updateView() {
        if (view == null)
            return;
        // Only a PromptView is redrawn; other IPromptView implementations are left alone.
        if (view instanceof PromptView) {
            ((PromptView) view).postInvalidate();
        }
    }

    static {
        // Runs once when the class loads and replaces the process-wide RxJava error handler, so
        // errors RxJava cannot deliver are printed.
        RxJavaPlugins.setErrorHandler(new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                throwable.printStackTrace();
            }
        });
    }

}
