/*
 * Hosts four full-screen overlays in one inflated layout: a lock screen, a fire-escape notice, an
 * ad screensaver and an association page with a QR code. Each overlay is driven by its own
 * LiveDataBus channel, observed with the constructor's context cast to LifecycleOwner, so that
 * context must be one. The constructor inflates the binding before any init method runs, because
 * each of them reads views through it. The association and screensaver paths check each other's
 * visibility before calling the MV delegate, so the two overlays share that visibility as state.
 */
package com.pelmezo.biz_main.frg.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

import com.bumptech.glide.load.DecodeFormat;
import com.pelmezo.biz_main.R;
import com.pelmezo.biz_main.databinding.FullScreenContainerViewBinding;
import com.pelmezo.biz_main.frg.mv.MvManager;
import com.pelmezo.lib_common.biz.association.QueryEntity;
import com.pelmezo.lib_common.global.pop.PopupWindow;
import com.pelmezo.lib_common.router.arouter.ITvControllerService;

import app.util2.Logger2;
import app.screensaver.QrBitmapFactory;
import app.screensaver.ScreenSaverManager;
import app.screensaver.QrEncoder;
import app.image.loader.ImageLoader;
import device.display.ScreenUtil;
import com.pelmezo.lib_common.livedatabus.LiveDataBus;
import app.playback.model.LabelEntry;
import app.playback.model.QueryResult;
import app.playback.model.Response;
import app.playback.model.SongCover;
import app.score.ui.ServiceLocator;

public class FullScreenContainer extends FrameLayout implements View.OnClickListener {

    /**
     * Set once in initViews and read by every observer and click handler afterwards.
     */
    public FullScreenContainerViewBinding binding;
    public Context context;


    /**
     * Delegates with defStyle 0, so the three-argument constructor does all the setup.
     */
    public FullScreenContainer(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FullScreenContainer(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.context = context;
        initViews();
    }

    public final void initViews() {
        // Inflates with attachToRoot true, so the layout's views become children of this
        // container.
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.full_screen_container_view, this, true);
        initLockScreenView();
        initFireView();
        initSaverScreenView();
        initAssociationView();
        binding.ivExitAssociation.setOnClickListener(this);
        // Setting a listener makes the container clickable, so taps on it are consumed even though
        // onClick only acts on the exit icon.
        binding.associationContainerView.setOnClickListener(this);
    }

    public final void initAssociationView() {
        // Checks run in a fixed order: a null result hides the page, a showing MV forces it GONE
        // without the MV delegate call, a failed or empty result hides it, and an already visible
        // page is left alone; only then is content loaded.
        LiveDataBus.get().typedChannel("show_full_screen_association_view", QueryResult.class).observe((LifecycleOwner) context, new Observer<QueryResult>() {
            @Override
            public void onChanged(QueryResult result ) {
                if (result == null) {
                    hideAssociationView();
                    return;
                }

                boolean show = MvManager.obtainMvController().isShowing();
                if (show) {
                    Logger2.info("FullScreenContainer" , "  mv full is show");
                    binding.associationContainerView.setVisibility(View.GONE);
                    return;
                }

                boolean success = result.success;
                if(!success ){
                    hideAssociationView();
                    return;
                }

                QueryEntity.ResultBean resultBean = result.result;
                if (resultBean == null) {
                    hideAssociationView();
                    return;
                }

                // An open page is not refreshed, so a second valid result while visible is dropped
                // here.
                int visibility = binding.associationContainerView.getVisibility();
                if ( visibility == View.VISIBLE) {
                    Logger2.info("FullScreenContainer" , "  visibility "+visibility);
                    return;
                }
                MvManager.obtainMvDelegate().isPlaying();
                binding.associationContainerView.setVisibility(View.VISIBLE);

                int width;
                int height ;
                int x;
                int y;
                // In portrait the background is loaded rotated by -90 degrees and the QR box is
                // placed with its axes swapped.
                if ( ScreenUtil.isPortraitMode()) {
                    QueryEntity.ResultBean.VScrBean vscr = resultBean.getV_scr();
                    if ( null == vscr){
                        Logger2.error("FullScreenContainer" , " v_scr is null ");
                        hideAssociationView();
                        return;
                    }
                    ImageLoader.getInstance().loadRotated(getContext(), binding.associationFullView, vscr.getUrl() , R.drawable.association_portrait_bg, R.drawable.association_portrait_bg , -90.0F);

                    width = vscr.getQr_w();
                    height = vscr.getQr_h() ;
                    x = vscr.getQr_y();
                    // x takes qr_y and y is mirrored from qr_x; for example qr_x 100 and width 200
                    // give y = 1280 - 100 - 200 = 980.
                    y = 1280 - vscr.getQr_x() - width ;


                } else {
                    QueryEntity.ResultBean.HScrBean hscr = resultBean.getH_scr();
                    if ( null == hscr){
                        Logger2.error("FullScreenContainer" , " h_scr is null ");
                        hideAssociationView();
                        return;
                    }

                    // In landscape the disk cache format, error and placeholder drawables are set
                    // on the shared loader instance before load is called.
                    ImageLoader imageLoader = ImageLoader.getInstance();
                    imageLoader.diskCache(DecodeFormat.PREFER_ARGB_8888);
                    imageLoader.error(R.drawable.association_horization_bg);
                    imageLoader.placeholder(R.drawable.association_horization_bg);
                    imageLoader.load(getContext(), binding.associationFullView , hscr.getUrl());
                    width = hscr.getQr_w();
                    height = hscr.getQr_h() ;
                    x = hscr.getQr_x();
                    y = hscr.getQr_y();

                }

                // The cast requires the QR view's parent to be a ConstraintLayout; the margins
                // place it from the top-left corner.
                ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) binding.ivAssociationQrcode.getLayoutParams();
                layoutParams.width = width ;
                layoutParams.height = height;
                layoutParams.leftMargin = x;
                layoutParams.topMargin = y;
                binding.ivAssociationQrcode.setLayoutParams(layoutParams);
                // The QR bitmap is encoded at exactly the layout size, so it fills the view as
                // sized above.
                Bitmap codeBitmap = QrEncoder.encodeQrBitmap(resultBean.getQr_url() , width, height);
                binding.ivAssociationQrcode.setQrBitmap(codeBitmap);
            }
        });

    }

    /**
     * In portrait the background view gets fixed pixel size and margins before the observer is
     * registered; LayoutParams here is FrameLayout's, so its parent must be a FrameLayout.
     */
    public final void initFireView() {
        if (ScreenUtil.isPortraitMode()) {
            LayoutParams layoutParams = (LayoutParams) binding.fireEscapeBg.getLayoutParams();
            layoutParams.width = 580;
            layoutParams.height = 652;
            layoutParams.leftMargin = 71;
            layoutParams.topMargin = 48;
            binding.fireEscapeBg.setLayoutParams(layoutParams);
        }

        LiveDataBus.get().typedChannel("show_full_screen_fire_view", Response.class).observe((LifecycleOwner) context, new Observer<Response>() {
            @Override
            public void onChanged(Response changedData) {
                if (binding.fireContainerView.getVisibility() == View.VISIBLE) {
                    return;
                }

                if (changedData == null) {
                    Logger2.error("FullScreenContainer", " liveDataParams is null ");
                    return;
                }
                Response.Payload fireFullPayload = changedData.payload;
                LabelEntry fullViewDataSource = null;
                // Only a LabelEntry payload is accepted; any other payload type is logged and
                // handled like null.
                if (fireFullPayload instanceof LabelEntry) {
                    fullViewDataSource = (LabelEntry) fireFullPayload;
                }
                if (null == fullViewDataSource) {
                    Logger2.error("FullScreenContainer", " fireFullViewDataSource is null ");
                    return;
                }
                // Open popups are dismissed before the notice is shown or hidden.
                PopupWindow.dismissAll();

                boolean enabled = fullViewDataSource.enabled;
                // title supplies the full-screen image and content the escape background image,
                // both loaded as animated images.
                String fireEscapeFull = fullViewDataSource.title;
                String fireEscapeBg = fullViewDataSource.content;

                if (enabled) {
                    ITvControllerService itemC = ServiceLocator.getTvControllerService();
                    // The TV QR is hidden only when the controller service is available; a null
                    // service is skipped.
                    if (itemC != null) {
                        itemC.hideTVQr();
                    }
                    binding.fireContainerView.setVisibility(View.VISIBLE);
                    if (ScreenUtil.isPortraitMode()) {
                        // 执行90度旋转操作
                        ImageLoader imageLoader = ImageLoader.getInstance();
                        // Portrait rotates the full-screen image by -90 degrees through the shared
                        // loader before loading it.
                        imageLoader.rotate(-90.0F);
                        imageLoader.diskCache(DecodeFormat.PREFER_ARGB_8888);
                        imageLoader.loadAnimated(context, binding.fireFullBg, fireEscapeFull);

                    } else {
                        ImageLoader imageLoader = ImageLoader.getInstance();
                        imageLoader.diskCache(DecodeFormat.PREFER_ARGB_8888);
                        imageLoader.loadAnimated(context, binding.fireFullBg, fireEscapeFull);
                    }

                    // The escape background is loaded the same way in both orientations.
                    ImageLoader.getInstance().loadAnimated(context, binding.fireEscapeBg, fireEscapeBg);

                } else {
                    binding.fireContainerView.setVisibility(GONE);
                }

            }
        });
    }

    public final void initLockScreenView() {
        LiveDataBus.get().typedChannel("show_full_lock_screen_view", Bitmap.class).observe((LifecycleOwner) context, new Observer<Bitmap>() {
            @Override
            public void onChanged(Bitmap bitmap) {
                Logger2.info("FullScreenContainer", "initLockScreenView  onChanged bitmap " + bitmap);
                // A non-null bitmap shows the lock view and null hides it; setImageBitmap runs in
                // both cases, so null also clears the previous image.
                if (bitmap != null) {
                    binding.lockScreenView.setVisibility(View.VISIBLE);
                } else {
                    binding.lockScreenView.setVisibility(View.GONE);
                }
                binding.lockScreenView.setImageBitmap(bitmap);
            }
        });
    }

    public final void initSaverScreenView() {
        // Any tap on the screensaver dismisses it.
        binding.saverScreenView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                Logger2.info("FullScreenContainer", " initSaverScreenView onClick  ");
                hideSaverScreenView();
            }
        });

        LiveDataBus.get().typedChannel("show_full_screen_ads_screensaver_view", SongCover.class).observe((LifecycleOwner) context, new Observer<SongCover>() {
            @Override
            public void onChanged(SongCover bitmap) {
                // While electronic music mode is on, every screensaver event is ignored before any
                // other check.
                boolean electronicMusicModel = ServiceLocator.getPartyService().isElectronicMusicModel();
                if (electronicMusicModel) {
                    Logger2.info("FullScreenContainer", "  electronicMusicModel is true ");
                    return;
                }

                if (null == bitmap) {
                    Logger2.error("FullScreenContainer", " bitmap is null ");
                    return;
                }

                if( MvManager.obtainMvDelegate().isFullScreen()){
                    Logger2.info("FullScreenContainer", "  MvManager full is true ");
                    return;
                }
                // isHd chooses between showing the content and hiding the screensaver and
                // rescheduling it.
                boolean showAdsScreenSaverView = bitmap.isHd;
                if (showAdsScreenSaverView) {
                    boolean isResetBitmapStatus = binding.saverScreenView.isDefaultShowPending(bitmap.cover, bitmap.tag);
                    // When a default show is pending, the last QR URL is cleared and the event is
                    // dropped without changing visibility.
                    if (isResetBitmapStatus) {
                        Logger2.info("FullScreenContainer", "  isResetBitmapStatus  is true  Message invalid, waiting for next acceptance ");
                        QrBitmapFactory.clearLastUrl();
                        return;
                    }
                    MvManager.obtainMvDelegate().isPlaying();
                    binding.saverScreenView.setVisibility(VISIBLE);
                    Object tag = bitmap.tag;
                    binding.saverScreenView.updateContent(bitmap.cover, bitmap.song, tag);
                } else {
                    // Hiding first calls stop() on the manager, so scheduleShow runs after that
                    // stop.
                    hideSaverScreenView();
                    ScreenSaverManager.getInstance().scheduleShow();
                }
            }
        });
    }

    /**
     * Stops the manager, hides and resets the view, and clears the last QR URL; it is used both by
     * the tap handler and by non-HD events.
     */
    public void hideSaverScreenView() {
        if ( binding.associationContainerView.getVisibility() == View.GONE){
            MvManager.obtainMvDelegate().isFullScreen();
        }
        ScreenSaverManager.getInstance().stop();
        binding.saverScreenView.setVisibility(View.GONE);
        binding.saverScreenView.resetViews();
        QrBitmapFactory.clearLastUrl();
        Logger2.info("FullScreenContainer", "  hideSaverScreenView ");
    }

    private void hideAssociationView() {
        // Acts only while the page is visible, so repeated calls do nothing.
        if (binding.associationContainerView.getVisibility() == View.VISIBLE) {
            binding.associationContainerView.setVisibility(View.GONE);
            if (binding.saverScreenView.getVisibility() == View.GONE) {
                MvManager.obtainMvDelegate().isFullScreen();
            }
        }
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        // Only the exit icon is handled; unlike hideAssociationView, it hides the page without
        // first checking whether it is visible.
        if (id == R.id.iv_exit_association) {
            binding.associationContainerView.setVisibility(View.GONE);
            if ( binding.saverScreenView.getVisibility() == View.GONE){
                MvManager.obtainMvDelegate().isFullScreen();
            }
        }
    }
}
