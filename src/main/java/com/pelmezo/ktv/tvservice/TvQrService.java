/*
 * Rotates operator QR codes on the TV overlay, driven by messages on a dedicated handler thread.
 * startShow posts FETCH, and fetch requests the code list for this room. On success it trims the
 * cache folder once per process, downloads background and shade images to local files, drops
 * entries without a QR url, and posts SHOW after intervalTime. Each SHOW that passes isShow takes
 * the next entry from the queue and plays it with a new ImagePlayer, whose completion posts the
 * next SHOW. When both the queue and the cached response are empty, a new fetch starts. hideView
 * cancels pending messages and clears the queue and the cached response.
 */
package com.pelmezo.ktv.tvservice;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.pelmezo.ktv.entity.OperateCodeEntity;
import com.pelmezo.ktv.tvinterface.entity.command.GeneralDrawCommand;
import com.pelmezo.lib_common.router.arouter.IPartyService;

import app.overlay.ImagePlayer;
import app.qrcode.QrCodeRequester;
import app.score.config.AddressManager;
import app.score.ui.ServiceLocator;
import app.storage.AppPaths;
import app.core.runtime.WelcomeState;
import app.util2.FluentHashMap;
import app.util2.FileUtils;
import app.util2.Logger2;
import app.util2.Md5Utils;
import device.display.DeviceChecks;
import download.DownloadRegistry;
import search.callback.ResultCallback;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 *   运营二维码显示控制.
 */

public class TvQrService {

    /**
     * Holds the player of the most recent showView, so that hideView can stop and release it.
     */
    public volatile ImagePlayer mTvImagePlayer;
    public static final String TAG = "TvQrService";
    public static final String RESOURCE_CACHE = AppPaths.DirNames.cacheDir + File.separator +"operatecode";
    /**
     * 64 * 1024 * 1024 = 67,108,864 bytes; it is passed with TRIM_TARGET_SIZE (33,554,432 bytes)
     * to FileUtils.trimDirSize.
     */
    public static final int TRIM_TRIGGER_SIZE = 64 * 1024 * 1024;
    public static final int TRIM_TARGET_SIZE = 32 * 1024 * 1024;
    public static final int FETCH = 0;
    public static final int SHOW = 1;
    /**
     * Static and set before trimming, so at most one trim runs per process, even across fetches.
     */
    public static boolean mResourceDirTrimmed = false;
    /**
     * Display duration handed to each draw request: 20,000 ms.
     */
    public int showDelayTime = 20 * 1000; //单位： 毫秒
    public static final int INTERVAL_TIME = 120000;  //单位:毫秒  轮询间隔
    /**
     * Starts at 120,000 ms; a positive switchInterval from the server replaces it in seconds, so
     * 30 gives 30,000 ms. A later zero or negative value keeps whatever value was set last.
     */
    public int intervalTime = INTERVAL_TIME;
    /**
     * Latest server response; the queue refill reads it once and then clears it.
     */
    public static OperateCodeEntity entity;
    public List<OperateCodeEntity.Data.OperateCodeBean> operateCodeBeans;
    public final Handler handler;


    /**
     * Refills the empty queue from the cached response and then clears that response, so a list of
     * three entries gives three shows, and the fourth call, with nothing cached, starts a fetch
     * and returns null.
     */
    private OperateCodeEntity.Data.OperateCodeBean getNextBeanAndRemove() {
        if (operateCodeBeans == null || operateCodeBeans.size() == 0) {
            operateCodeBeans = new ArrayList<>();
            if (entity == null || entity.getData() == null || entity.getData().getList() == null) {
                fetch();
                return null;
            }
            operateCodeBeans.addAll(entity.getData().getList());
            entity = null;
        }

        OperateCodeEntity.Data.OperateCodeBean bean = null;
        if (operateCodeBeans != null) {
            Logger2.info(TAG, "the left OperateCodeBean size is  " + operateCodeBeans.size());
            if (operateCodeBeans.size() > 0) {
                bean = operateCodeBeans.remove(0);
            }
        }

        return bean;
    }

    public static TvQrService getInstance() {
        return InstanceHolder.get();
    }

    /**
     * Nested holder class, so the instance and its "qr_thread" are created on the first
     * getInstance call.
     */
    public static class InstanceHolder {
        public static final TvQrService INSTANCE = new TvQrService();

        public static TvQrService get() {
            return INSTANCE;
        }
    }

    public TvQrService() {
        HandlerThread thread = new HandlerThread("qr_thread");
        thread.start();
        // Messages are handled one at a time on qr_thread's looper, so fetch and showView never
        // overlap through this handler.
        handler = new Handler(thread.getLooper()) {
            @Override
            public void handleMessage(@NonNull Message msg) {
                switch (msg.what) {
                    case FETCH:
                        fetch();
                        break;
                    case SHOW:
                        // A SHOW that is refused is not rescheduled, so the rotation stays stopped
                        // until startShow runs again.
                        if (!isShow()) {
                            Logger2.info(TAG, " isShowTvWeChatCode  is false ");
                            return;
                        }
                        showView();
                        break;
                    default:
                        break;
                }
            }
        };
    }

    /**
     * Returns false when WelcomeState reports ready or when the electronic music, birthday or
     * propose party mode is on.
     */
    private boolean isShow() {
        boolean isFire = WelcomeState.getInstance().isReady();
        boolean isBroadcast = ServiceLocator.getBizHomeService().isBroadcast();
        IPartyService partyService = ServiceLocator.getPartyService();
        boolean electronicMusicModel = partyService.isElectronicMusicModel();
        boolean birthdayModel = partyService.isBirthdayModel();
        boolean proposeModel = partyService.isProposeModel();
        Logger2.info(TAG, " isFire " + isFire + " electronicMusicModel  " + electronicMusicModel + " birthdayModel " + birthdayModel + " proposeModel " +  proposeModel +  " isBroadcast " + isBroadcast) ;
        return !isFire  && !electronicMusicModel && !birthdayModel && !proposeModel;
    }

    /**
     * Draws one entry as the background picture, then the QR code, then the shade picture, added
     * in that order. Background and shade URLs are local file paths when the preload download
     * succeeded.
     */
    public static class OperateCodeDrawItem extends ImagePlayer.DrawRequest {
        public OperateCodeEntity.Data.OperateCodeBean bean;

        public OperateCodeDrawItem(String showGroup, long duration, OperateCodeEntity.Data.OperateCodeBean operateCodeBean) {
            super(showGroup,duration);
            bean = operateCodeBean;
        }

        @Override
        public void addDrawInfo(GeneralDrawCommand.Builder builder) {
            if (bean != null) {
                if (!TextUtils.isEmpty(bean.getBg_url())) {
                    builder.addPicture(bean.getBg_posx(), bean.getBg_posy(), 0, 0, bean.getBg_url(), null,
                            bean.getShow_times(), false, false, 0, null);
                }
                // The QR position is an offset from the background, so a background at (100, 50)
                // with a QR offset of (20, 30) puts the code at (120, 80); the shade uses its own
                // absolute position.
                int qrcodePosX = bean.getBg_posx() + bean.getQr_posx();
                int qrcodePosY = bean.getBg_posy() + bean.getQr_posy();
                String qrcodeContent = buildQRCode (bean.getQr_url());
                builder.addQrCode(qrcodePosX, qrcodePosY, bean.getQr_width(), 0, qrcodeContent);

                if (!TextUtils.isEmpty(bean.getShade_url())) {
                    builder.addPicture(bean.getShade_posx(), bean.getShade_posy(), 0, 0, bean.getShade_url(), null);
                }
            } else {
                Logger2.debug(TAG, "userInfoBean data error, can't draw osd!");
            }
        }
    }

    /**
     * When the display feature is off, appends a tracking parameter that begins with '&', so
     * "a?b=1" becomes "a?b=1&f=lsa_tv_wechat_code".
     */
    public static String buildQRCode (String url) {
        if (DeviceChecks.isDisplayFeatureOn()) {
            return url;
        }
        return url + "&f=lsa_tv_wechat_code";
    }

    /**
     * Only posts FETCH; the request itself runs on qr_thread.
     */
    public void startShow() {
        Message msg = Message.obtain();
        msg.what = FETCH;
        handler.sendMessage(msg);
    }

    /**
     * Clearing entity and the queue makes the next SHOW, or startShow, begin from a fresh fetch.
     */
    public void hideView() {
        handler.removeMessages(FETCH);
        handler.removeMessages(SHOW);
        entity = null;
        operateCodeBeans = null;
        if(mTvImagePlayer != null) {
            mTvImagePlayer.stop();
            mTvImagePlayer.release();
        }
    }

    private void fetch() {
        // Cancels pending FETCH and SHOW messages first, so at most one fetch-show cycle is queued
        // at a time.
        handler.removeMessages(FETCH);
        handler.removeMessages(SHOW);
        final FluentHashMap<String, String> queryMap = new FluentHashMap<>();
        queryMap.putChained("roomid", AddressManager.getInstance().getWechatInfoId());
        queryMap.putChained("tp", "1");
        QrCodeRequester.getInstance().requestQrCode(queryMap, new ResultCallback<OperateCodeEntity>() {
            @Override
            public void onSuccess(OperateCodeEntity response) {
                entity = response;
                Logger2.debug(TAG, "onSuccess: " + Thread.currentThread().getName());
                trimResourceDir();
                // The first SHOW after a fetch waits a full intervalTime. If preloading fails or
                // onError fires, nothing is posted, and the cycle stops until startShow runs.
                if (entity != null && entity.getData() != null && preloadResource(entity)) {
                    int time = entity.getData().getSwitchInterval();
                    Logger2.info(TAG, " switchInterval " + time);
                    if (time > 0) {
                        intervalTime = time * 1000;
                    }
                    //下载成功
                    Message msg = Message.obtain();
                    msg.what = SHOW;
                    handler.sendMessageDelayed(msg, intervalTime);
                }
           }
           @Override
            public void onError(String errorMessage) {
            }
        });
    }

    /**
     * Each entry gets a new ImagePlayer. When it reports completion, the listener releases it and
     * posts the next SHOW after intervalTime, so with the defaults the code shows for 20 seconds
     * and then waits 120 seconds.
     */
    synchronized public void showView() {
        Logger2.debug(TAG, "operate code display complete!");
        OperateCodeEntity.Data.OperateCodeBean bean = getNextBeanAndRemove();
        if (bean != null) {
            OperateCodeDrawItem item = new OperateCodeDrawItem("WX_QRCODE", showDelayTime, bean);
            mTvImagePlayer = new ImagePlayer();
            mTvImagePlayer.setDataSource(item);
            mTvImagePlayer.setListener((player) -> {
                Logger2.info(TAG, "operate code display complete!");
                if (player != null) {
                    player.release();
                }
                Message msg = Message.obtain();
                msg.what = SHOW;
                handler.sendMessageDelayed(msg, intervalTime);
            });
            mTvImagePlayer.start4();
       }
    }

    /**
     * Entries with an empty QR url are dropped; for example, three entries with one blank url
     * leave two, the list is replaced and the method returns true. A failed image download keeps
     * the remote URL but keeps the entry too. A null or empty list also returns true, and only an
     * all-blank list returns false. Cached files are named by the MD5 of their URL, so a URL that
     * repeats maps to the same file.
     */
    private boolean preloadResource(@NonNull OperateCodeEntity operateCodeEntity) throws IllegalArgumentException {
        if (operateCodeEntity == null || (operateCodeEntity.getData()) == null) {
            Logger2.error(TAG, "  operateCodeEntity is null");
            return false;
        }
        OperateCodeEntity.Data data = operateCodeEntity.getData();
        List<OperateCodeEntity.Data.OperateCodeBean> operateCodeBeans = data.getList();
        if (operateCodeBeans != null && operateCodeBeans.size() != 0) {
            List<OperateCodeEntity.Data.OperateCodeBean> validCodes = null;
            for (OperateCodeEntity.Data.OperateCodeBean operateCodeBean : operateCodeBeans) {
                if (TextUtils.isEmpty(operateCodeBean.getQr_url())) {
                    Logger2.debug(TAG, "operateCodeBean.getQr_url() is " + operateCodeBean.getQr_url());
                    continue;
                }
                String bgUrl = operateCodeBean.getBg_url();
                if (!TextUtils.isEmpty(bgUrl)) {
                    String localBgName = Md5Utils.md5String(bgUrl);
                    String localBg = DownloadRegistry.getInstance().getDownloader().downloadFileSimple(bgUrl, RESOURCE_CACHE, localBgName,null, false, 1, null, null);
                    if (!TextUtils.isEmpty(localBg)) {
                        operateCodeBean.setBg_url(localBg);
                    } else {
                        Logger2.debug(TAG, "code bg download error! localBg is " + localBg);
                    }
                }

                String shadeUrl = operateCodeBean.getShade_url();
                if (!TextUtils.isEmpty(shadeUrl)) {
                    String localShadeName = Md5Utils.md5String(shadeUrl);
                    String localShade = DownloadRegistry.getInstance().getDownloader().downloadFileSimple(shadeUrl, RESOURCE_CACHE, localShadeName,  null, false, 1, null, null);
                    if (!TextUtils.isEmpty(localShade)) {
                        operateCodeBean.setShade_url(localShade);
                    } else {
                        Logger2.debug(TAG, "code shade download error! localShade is " + localShade);
                    }
                }

                if(validCodes == null) {
                      validCodes = new ArrayList<>();
                }
                validCodes.add(operateCodeBean);
            }
            if (validCodes != null && validCodes.size() > 0) {
                Logger2.debug(TAG, "download success code size is " + validCodes.size());
                //noinspection ConstantConditions
                data.setList(validCodes); //更新数据
                return true;
            }
            return false;
        } else {
            Logger2.debug(TAG, "operateCodeBeans is empty , operateCodeBeans is " + operateCodeBeans);
        }
        return true;
    }

    /**
     * Trims the operatecode cache folder the first time it is called and does nothing afterwards.
     */
    public static void trimResourceDir() {
        if (mResourceDirTrimmed) {
            return;
        }
        mResourceDirTrimmed = true;
        FileUtils.trimDirSize(RESOURCE_CACHE, TRIM_TRIGGER_SIZE, TRIM_TARGET_SIZE);
    }
}
