/*
 * Tracks the graphics shown on named layers of a drawing view and loads their images in the
 * background before handing them to that view. show() first records a DrawListInfo in layersInfo
 * (layer, then info.name) and then runs the GetDrawData use case with a new CommonDrawObserver.
 * That observer fills an image map from each Source it receives, either by encoding a QR code or
 * by reading a file as a bitmap or APNG. On completion it shows the graphic only if its info is
 * still the recorded entry. The hide methods clear records under the same lock, so a load still in
 * progress for a hidden graphic is dropped instead of drawn.
 */
package com.pelmezo.ktv.tvcomponent.component.common;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;

import com.fennovo.apng.apngdrawable.ApngDrawable;
import com.fennovo.apng.apngdrawable.ApngImageUtils;
import com.pelmezo.android.stb.tvutil.log.BaseLogger;
import com.pelmezo.android.stb.tvutil.zxing.QRCodeEncoder;
import com.pelmezo.ktv.basecleanarch.domain.interactor.DefaultObserver;
import com.pelmezo.ktv.cleandomain.interactor.GetDrawData;
import com.pelmezo.ktv.thunderjni.thunderapi.TDBitmapHelper;
import com.pelmezo.ktv.tvcomponent.component.lyric.presenter.LyricPresenter;
import com.pelmezo.ktv.tvcomponent.component.marguee.presenter.MarqueePresenter;
import com.pelmezo.ktv.tvcomponent.component.photomv.presenter.PhotoMVPresenter;
import com.pelmezo.ktv.tvcomponent.component.prompt.view.PromptView;
import com.pelmezo.ktv.tvcomponent.component.score.presenter.ScorePresenter;
import com.pelmezo.ktv.tvcomponent.interfaces.IPlayerOperation;
import com.pelmezo.ktv.tvcomponent.interfaces.IPlayerRegister;
import com.pelmezo.ktv.tvcomponent.model.DrawListBean;
import com.pelmezo.ktv.tvcomponent.model.ImageBean;
import com.pelmezo.ktv.tvcomponent.presenter.BaseIdPresenter;
import com.pelmezo.ktv.tvinterface.entity.ICommonDrawCallback;
import com.pelmezo.ktv.tvinterface.entity.draw.DrawListInfo;
import com.pelmezo.ktv.tvinterface.entity.draw.QRCodeSource;
import com.pelmezo.ktv.tvinterface.entity.draw.Source;
import com.pelmezo.ktv.tvinterface.entity.draw.StoreSource;

import com.google.zxing.WriterException;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import javax.inject.Inject;

import io.reactivex.functions.Consumer;
import io.reactivex.plugins.RxJavaPlugins;

public class CommonPresenter extends BaseIdPresenter<ICommonView> implements IPlayerOperation {
    public static final String TAG = CommonPresenter.class.getSimpleName();
    /**
     * Layer name to (graphic name to info), guarded by this presenter's monitor; the stored
     * reference itself is what onComplete compares against, so replacing an entry invalidates
     * older loads.
     */
    public final Map<String, Map<String, DrawListInfo>> layersInfo = new HashMap<>();
    public ArrayList<String> layerList;
    public final GetDrawData useCase;
    public IPlayerRegister player;
    public LyricPresenter lyricPresenter;
    public LyricPresenter transLyricPresenter;
    public MarqueePresenter marqueePresenter;
    public ScorePresenter scorePresenter;
    public PhotoMVPresenter photoMVPresenter;
    /**
     * Observers made with the four-argument constructor forward draw results here; while it is
     * null those results are dropped.
     */
    public ICommonDrawCallback commonDrawCallback = null;

    static {
        // global Rx error handler: only print otherwise unhandled errors
        RxJavaPlugins.setErrorHandler(new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                throwable.printStackTrace();
            }
        });
    }

    @Inject
    public CommonPresenter(GetDrawData useCase, IPlayerRegister player
            , LyricPresenter lyricPresenter, MarqueePresenter marqueePresenter
            , ScorePresenter scorePresenter, LyricPresenter transLyricPresenter, PhotoMVPresenter photoMVPresenter) {
        this.useCase = useCase;
        this.player = player;
        this.lyricPresenter = lyricPresenter;
        this.transLyricPresenter = transLyricPresenter;
        this.marqueePresenter = marqueePresenter;
        this.scorePresenter = scorePresenter;
        this.photoMVPresenter = photoMVPresenter;

        // The same LyricPresenter type is injected twice, so the distinct layer names are what
        // separate the main lyric layer from the translated one.
        lyricPresenter.setLayerName("LYRIC");
        transLyricPresenter.setLayerName("TRANS_LYRIC");

    }

    public MarqueePresenter getMarqueePresenter() {
        return marqueePresenter;
    }

    public PhotoMVPresenter getPhotoMVPresenter(){
        return photoMVPresenter;
    }

    public void setDrawCallback(ICommonDrawCallback callback){
        this.commonDrawCallback = callback;
    }

    /**
     * The record must be stored before the fetch starts, because onComplete shows nothing whose
     * info is not found. Calling show twice for name "a" with infos A then B leaves B recorded, so
     * A's observer finds B, fails the identity check, and only B is drawn.
     */
    public synchronized void show(Long commandID, String layer, DrawListInfo info) {
        put(layer, info);
        getDrawData(commandID, layer, info);
    }

    /**
     * Builds the inner map on first use; a repeated name overwrites the earlier info.
     */
    private synchronized void put(String layer, DrawListInfo info) {
        Map<String, DrawListInfo> drawInfoMap = layersInfo.get(layer);
        if (drawInfoMap == null) {
            drawInfoMap = new HashMap<>();
        }
        drawInfoMap.put(info.name, info);
        layersInfo.put(layer, drawInfoMap);
    }

    /**
     * Drops a layer whose inner map becomes empty, so layersInfo only ever holds layers that still
     * have graphics.
     */
    private synchronized void remove(String layer, String name) {
        Map<String, DrawListInfo> drawInfoMap = layersInfo.get(layer);
        if (drawInfoMap == null) {
            return;
        }
        drawInfoMap.remove(name);
        if (drawInfoMap.size() == 0) {
            layersInfo.remove(layer);
        }
    }

    /**
     * Compares by reference, not equals(), so only the exact DrawListInfo passed to the latest
     * show() for that name counts as current.
     */
    private synchronized boolean contains(String layer, DrawListInfo info) {
        Map<String, DrawListInfo> drawInfoMap = layersInfo.get(layer);
        if (drawInfoMap == null) {
            return false;
        }
        DrawListInfo listInfo = drawInfoMap.get(info.name);
        return listInfo == info;
    }

    /**
     * Records are cleared even when there is no view. Any load still running then fails contains()
     * in onComplete and is never drawn.
     */
    public synchronized void hideAll() {
        if (view != null) {
            Set<Map.Entry<String, Map<String, DrawListInfo>>> layerEntrySet = layersInfo.entrySet();
            for (Map.Entry<String, Map<String, DrawListInfo>> entry : layerEntrySet) {
                String layer = entry.getKey();
                Map<String, DrawListInfo> drawInfoMap = entry.getValue();
                for (String name : drawInfoMap.keySet()) {
                    view.hideGraphic(layer, name);
                }
            }
        }
        layersInfo.clear();
    }

    /**
     * The record is removed before the view is told to hide the graphic, so an in-flight load for
     * this name finds nothing in onComplete and cannot redraw it afterwards.
     */
    public synchronized void hidePromptPicture(String layer, String name) {

        if (name == null) {
            return;
        }
        remove(layer, name);
        if (view != null) {
            view.hideGraphic(layer, name);
        }
    }


    @Override
    public void onUnbind() {
        hideAll();
    }


    /**
     * Position comes straight from the injected player; this presenter keeps none of its own.
     */
    @Override
    public long getCurPosition() {
        return player.getCurPosition();
    }

    /**
     * The playback hooks resume, pause and stop do nothing for this presenter.
     */
    @Override
    public void resume() {

    }

    @Override
    public void pause() {

    }

    @Override
    public void stop() {

    }

    public LyricPresenter getLyricPresenter() {
        return lyricPresenter;
    }

    public LyricPresenter getTransLyricPresenter() {
        return transLyricPresenter;
    }

    public ScorePresenter getScorePresenter() {
        return scorePresenter;
    }

    /**
     * Created once per show call. onNext adds one ImageBean per Source key to imageMap,
     * drawListBean wraps that map together with the info, and onComplete passes the bean to the
     * view.
     */
    public class CommonDrawObserver extends DefaultObserver<Source> {
        public final DrawListInfo info;
        public HashMap<String, ImageBean> imageMap = new HashMap<>();
        public DrawListBean drawListBean;
        public final String layer;
        public final long id;

        /**
         * Passes the view as the Drawable.Callback only when the view implements it, otherwise
         * null, so drawables have a view to ask for a redraw only in that case.
         */
        public CommonDrawObserver(long id, String name, DrawListInfo info, String layer) {
            super();
            this.info = info;
            this.layer = layer;
            this.id = id;
            drawListBean = new DrawListBean(name, info, imageMap, view instanceof Drawable.Callback ? (Drawable.Callback) view : null);
        }

        /**
         * The callback ignores the layer, name and id it is called with and reports the values
         * this observer was built with. It reads commonDrawCallback when it fires, so a callback
         * set after show() still receives the result.
         */
        public CommonDrawObserver(Long commandID, String drawLayer, String name, DrawListInfo info) {
            super();
            this.info = info;
            this.layer = drawLayer;
            this.id = commandID;
            drawListBean = new DrawListBean(name, info, imageMap, view instanceof Drawable.Callback ? (Drawable.Callback) view : null, new ICommonDrawCallback() {
                @Override
                public void onCommonDrawCallback(String callbackLayer, String callbackName, long callbackId, String formType, String resultJson) {
                    if(commonDrawCallback != null){
                        commonDrawCallback.onCommonDrawCallback(drawLayer, name, commandID, formType, resultJson);
                    }
                }
            });
        }//添加draw回调

        @Override
        public void onComplete() {

            BaseLogger.debug("layer is " + layer + ",imageMap size " + imageMap.size());
            // Locking the presenter makes the contains check and the showGraphic call one step
            // with respect to hideAll, hidePromptPicture and show, which use the same monitor.
            synchronized (CommonPresenter.this) {
                if (!contains(layer, info)) {
                    return;//has been removed.
                }
                // The bean's bounds are recomputed only after every image has been collected, just
                // before the bean is handed over.
                drawListBean.updateRect();

                if (view != null) {
                    view.showGraphic(layer, drawListBean);
                }
                BaseLogger.debug("show complete");
                // The observer releases its references to the bean and its bitmaps once the view
                // has them.
                drawListBean = null;
                imageMap = null;
            }
        }

        /**
         * Failures are only printed: nothing is drawn and the graphic's record stays in layersInfo
         * until it is hidden.
         */
        @Override
        public void onError(Throwable e) {
            e.printStackTrace();
        }

        @Override
        public void onNext(Source source) {
            // Sources are dispatched on their opt string; any value other than "qrcode" or "store"
            // is skipped without an error.
            switch (source.opt) {
                case "qrcode":
                    BaseLogger.debug("begin encode qrcode");
                    String content = ((QRCodeSource) source).content;
                    int padding = ((QRCodeSource) source).padding;
                    int size = ((QRCodeSource) source).size;
                    try {
                        // Empty content or a WriterException produces no image for this key, yet
                        // onComplete still shows the graphic without it.
                        if (!TextUtils.isEmpty(content)) {
                            long t0 = SystemClock.elapsedRealtimeNanos();
                            Bitmap qrBitmap = new QRCodeEncoder(content, size, size, padding).encodeAsBitmap();
                            long t1 = SystemClock.elapsedRealtimeNanos();
                            ImageBean<Bitmap> imageBean = new ImageBean<Bitmap>("bmp", qrBitmap);
                            BaseLogger.debug("encode qrcode, using " + (t1 - t0) + "ns");
                            imageMap.put( source.getKey(), imageBean);
                        }
                    } catch (WriterException e) {
                        e.printStackTrace();
                    }
                    break;
                case "store":
                    String path = ((StoreSource) source).path;
                    ImageBean<Object> imageBean;
                    long t4 = SystemClock.elapsedRealtimeNanos();
                    BaseLogger.debug("begin readBitmap");
                    // A file is decoded in up to three steps: TDBitmapHelper first, then the APNG
                    // library's file decode, then an APNG check on the bitmap that succeeded.
                    Bitmap bitmap = TDBitmapHelper.readBitmap(path, false);
                    if (bitmap == null) {
                        //读图片
                        BaseLogger.d("readBitmap 1");
                        Bitmap fallBack = ApngImageUtils.decodeFileToDrawable(ApngImageUtils.Scheme.FILE.wrap(path), null);
                        // When both decoders fail, the subscription is disposed and the failure
                        // goes to onError, so this key gets no image.
                        if (fallBack == null) {
                            dispose();
                            this.onError(new Exception("load Bitmap failed"));
                            return;
                        }
                        BaseLogger.debug("readBitmap 2");
                        //解APNG和其他格式的图片
                        ApngDrawable apngDrawable = ApngImageUtils.decodeApngDrawable(path, fallBack);
                        // An APNG result is stored as an animated drawable tagged "png"; any other
                        // file keeps the fallback bitmap tagged "bmp".
                        if (apngDrawable != null) {
                            BaseLogger.debug("bitmap is apng");
                            imageBean = new ImageBean<Object>("png", apngDrawable);
                        } else {
                            BaseLogger.debug("bitmap is not apng");
                            imageBean = new ImageBean<Object>("bmp", fallBack);
                        }

                    } else {
                        imageBean = new ImageBean<Object>("bmp", bitmap);
                    }
                    long t5 = SystemClock.elapsedRealtimeNanos();
                    BaseLogger.debug("end readBitmap, using " + (t5 - t4) + "ns");
                    // Two sources with the same key overwrite each other, so the last one wins.
                    imageMap.put(source.getKey(), imageBean);
                    break;
                default:
                    break;
            }
        }
    }

    private void getDrawData(DrawListInfo info) {
        CommonDrawObserver drawObserver = new CommonDrawObserver(0L, info.name, info, null);
        useCase.execute(drawObserver, GetDrawData.Params.forDrawData(info));
    }

    /**
     * Used by show: this overload builds the observer whose results reach commonDrawCallback.
     */
    private void getDrawData(Long commandID, String layer, DrawListInfo info) {
        CommonDrawObserver drawObserver = new CommonDrawObserver(commandID, layer, info.name, info);
        useCase.execute(drawObserver, GetDrawData.Params.forDrawData(info));
    }

    /**
     * The list is kept even when no view is attached; it is only forwarded to a view present now,
     * and is not sent on later.
     */
    public void setLayerList(ArrayList<String> layerList) {
        this.layerList = layerList;
        if (view != null) {
            this.view.setLayerList(layerList);
        } else {
            Log.e(TAG, "setLayerList but view is null");
        }
    }

    public void setScaleOffset(int width, int height, float scaleOutput) {
        if (view != null) {
            view.setScaleOffset(width, height, scaleOutput);
        }
    }

    /**
     * Redraws only when the view is a PromptView. postInvalidate queues the redraw on the view's
     * UI thread, so callers need not be on it.
     */
    public void updateView() {
        if (view == null) {
            return;
        }
        if (view instanceof PromptView) {
            ((CommonView) view).postInvalidate();
        }
    }
}
