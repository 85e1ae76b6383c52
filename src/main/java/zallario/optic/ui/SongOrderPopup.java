/*
 * Shows a popup listing queued songs and already-sung songs in one RecyclerView, with a radio
 * group swapping which adapter the list holds. LiveData from SongOrderViewModel fills both
 * adapters. Play-service callbacks and a message-bus channel trigger reloads or redraws; they are
 * registered from createView and removed in onDismiss. Dragging a queued song records its start
 * position when the drag begins and asks the play service to swap positions when it ends. A static
 * factory builds the popup with slide animations sized from the screen height minus the bar
 * height.
 */
package zallario.optic.ui;

import android.content.Context;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.listener.OnItemDragListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pelmezo.biz_home.R;
import com.pelmezo.biz_home.adapter.SangSongAdapter;
import com.pelmezo.biz_home.adapter.SelectedSongAdapter;
import com.pelmezo.biz_home.databinding.SongOrderPopupViewBinding;
import com.pelmezo.biz_home.viewmodel.SongOrderViewModel;
import com.pelmezo.biz_main.headerfooter.HeaderAndFooterRecyclerViewAdapter;
import com.pelmezo.lib_common.feature.order.OrderedSong;
import com.pelmezo.lib_common.global.pop.PopupWindow;
import com.pelmezo.lib_common.outnet.entity.response.QRCodeInfo;
import com.pelmezo.lib_common.reported.entity.SongPickBean;
import com.pelmezo.lib_common.router.arouter.IPlayService;

import app.util2.Logger2;
import app.util2.AppInstance;
import app.util2.ThreadUtils;
import app.ui.popup.BindingPopup;
import app.party.manager.HistoryListener;
import app.party.manager.SongListChangedListener;
import app.home.popup.order.SongClickHandler;
import app.recycler.header.HeaderFooterUtils;
import app.score.config.AddressManager;
import app.report.playback.SongPickTracker;
import app.score.ui.ServiceLocator;
import app.action.ActionSourceHolder;
import com.pelmezo.lib_common.livedatabus.MessageBus;
import device.display.DeviceChecks;
import device.display.DeviceType;
import device.display.ScreenSize;
import device.display.ScreenUtil;

import java.util.List;

/**
 * Acts as its own listener for play-service song-list and history events and for clicks on the
 * random button.
 */
public class SongOrderPopup extends BindingPopup<SongOrderViewModel, SongOrderPopupViewBinding> implements SongListChangedListener, HistoryListener, View.OnClickListener {
    public SelectedSongAdapter selectedSongAdapter;
    public SangSongAdapter sangSongAdapter;
    /**
     * Last QR URL drawn; it starts null, so the first successful refresh always draws, and later
     * refreshes redraw only when the URL differs.
     */
    public String qrCodeUrl;

    public SongOrderPopup(@NonNull Context context, LifecycleOwner lifecycleOwner) {
        super(context, lifecycleOwner);
    }

    @Override
    public int getLayoutId() {
        return R.layout.song_order_popup_view;
    }

    @Override
    public void show() {
        // Both flags are set before super.show() so they are in place when the base popup
        // displays.
        setTouchable(false);
        setInterceptBack(false);
        super.show();
    }

    @Override
    public void initViews() {
        //关闭其他弹框
        PopupWindow.dismissAll();

        applyTheme();

        //部分机型适配
        if (DeviceType.isA40()) {
            // On A40 devices both the root and the ad image get device-specific backgrounds, in
            // addition to the tab backgrounds set by applyTheme.
            binding.getRoot().setBackgroundResource(com.pelmezo.biz_main.R.drawable.a40_main_thunder_bg);
            binding.ivSelectedAd.setBackgroundResource(com.pelmezo.biz_home.R.drawable.a40_selected_song_ad_default_bg);
        }

        binding.tvBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A tap that ThreadUtils judges rapid within a 300 ms window is logged and dropped
                // without dismissing.
                if (ThreadUtils.isRapidClick(300L)) {
                    Logger2.error(tag, " fastClick  ");
                    return;
                }
                dismiss();
            }
        });

        selectedSongAdapter = new SelectedSongAdapter(R.layout.item_selected_song_layout);
        // The adapter is wrapped so a footer can be attached; addFooterIfEmpty acts on whatever
        // adapter the list holds at that moment.
        HeaderAndFooterRecyclerViewAdapter headerAndFooterRecyclerViewAdapter = new HeaderAndFooterRecyclerViewAdapter(selectedSongAdapter);
        binding.rvSelectedList.setLayoutManager(new LinearLayoutManager(context));
        binding.rvSelectedList.setAdapter(headerAndFooterRecyclerViewAdapter);
        HeaderFooterUtils.addFooterIfEmpty(binding.rvSelectedList);

        sangSongAdapter = new SangSongAdapter(R.layout.item_selected_song_layout);
        // The sung-list wrapper is created once but attached only when rb_sang is checked; both
        // wrappers are captured by the listener, so switching tabs reuses the same instances.
        HeaderAndFooterRecyclerViewAdapter headerAndFooterRecyclerViewAdapter2 = new HeaderAndFooterRecyclerViewAdapter(sangSongAdapter);
        binding.rgSelected.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == R.id.rb_selected) {
                    binding.clRandom.setEnabled(true);
                    binding.ivRandom.setBackground(context.getResources().getDrawable(com.pelmezo.biz_home.R.drawable.item_selected_random_icon));
                    binding.tvRandom.setTextColor(context.getResources().getColor(R.color.color_FFFFFF));

                    // Footer handling is repeated after every setAdapter because the footer
                    // belongs to the adapter just swapped in.
                    binding.rvSelectedList.setAdapter(headerAndFooterRecyclerViewAdapter);
                    HeaderFooterUtils.addFooterIfEmpty(binding.rvSelectedList);
                    selectedSongAdapter.getDraggableModule().setDragEnabled(true);
                } else if (checkedId == R.id.rb_sang) {
                    // "B6" is the same path code later sent with SongPickBean when a sung item is
                    // clicked.
                    SongPickTracker.getInstance().postPath("B6");
                    // Disabling clRandom stops Android from delivering its clicks, so shuffling is
                    // possible only on the queued tab.
                    binding.clRandom.setEnabled(false);
                    binding.ivRandom.setBackground(context.getResources().getDrawable(com.pelmezo.biz_home.R.drawable.item_selected_random_disable));
                    binding.tvRandom.setTextColor(context.getResources().getColor(R.color.color_4DFFFFFF));

                    binding.rvSelectedList.setAdapter(headerAndFooterRecyclerViewAdapter2);
                    HeaderFooterUtils.addFooterIfEmpty(binding.rvSelectedList);
                    // Dragging is turned off on the queued adapter even though it is not
                    // displayed, and turned back on when rb_selected is checked again.
                    selectedSongAdapter.getDraggableModule().setDragEnabled(false);
                }
            }
        });

        setupListeners();
    }

    //A40 机型使用专用的顶部切换背景
    public void applyTheme() {
        if (DeviceType.isA40()) {
            binding.rbSelected.setBackgroundResource(com.pelmezo.biz_home.R.drawable.a40_selected_song_top_selector);
            binding.rbSang.setBackgroundResource(com.pelmezo.biz_home.R.drawable.a40_selected_song_top_selector);
        }
    }

    @Override
    public void observeViewModel() {
        // setList replaces each adapter's whole list, so every emission redraws from the full
        // snapshot; observers follow the popup's lifecycle owner.
        viewModel.orderedSongs.observe(getLifecycleOwner(), new Observer<List<OrderedSong>>() {
            @Override
            public void onChanged(List<OrderedSong> orderedSongs) {
                selectedSongAdapter.setList(orderedSongs);
            }
        });

        viewModel.singedSongs.observe(getLifecycleOwner(), new Observer<List<OrderedSong>>() {
            @Override
            public void onChanged(List<OrderedSong> orderedSongs) {
                sangSongAdapter.setList(orderedSongs);
            }
        });
    }

    @Override
    public SongOrderViewModel createViewModel() {
        // The lifecycle owner is cast to ViewModelStoreOwner, so callers must pass an owner that
        // is both, or a ClassCastException is thrown here.
        return new ViewModelProvider((ViewModelStoreOwner)getLifecycleOwner(), ViewModelProvider.AndroidViewModelFactory.getInstance(AppInstance.getApplication())).get(SongOrderViewModel.class);
    }

    public final void setupListeners() {
        binding.clRandom.setOnClickListener(this);
        selectedSongAdapter.setListener(new SelectedSongAdapter.SongActionListener() {
            @Override
            public void onSongRemoved(int position, OrderedSong song) {
            }

            @Override
            public void onSongMovedToTop(int position, OrderedSong song) {

            }
        });
        sangSongAdapter.setListener(new SangSongAdapter.SongRemoveListener() {
            @Override
            public void onSongRemoved(int position, OrderedSong song) {
            }
        });

        sangSongAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int i) {
                // getItem(i) is type-checked before casting. The handler receives the row's
                // cl_item view and position, and the pick is then reported with path codes "B6"
                // and "9".
                Object item = baseQuickAdapter.getItem(i);
                if (item instanceof OrderedSong) {
                    OrderedSong orderedSong = (OrderedSong) item;
                    ConstraintLayout cl_item = view.findViewById(R.id.cl_item);
                    SongClickHandler songClickHandler = new SongClickHandler();
                    songClickHandler.onOrderedItemClick(orderedSong , cl_item, i);
                    SongPickBean songPickBean = new SongPickBean("B6", "9");
                    songPickBean.sendSongPickPath(orderedSong);
                }
            }
        });

        OnItemDragListener onItemDragListener = new OnItemDragListener() {

            /**
             * 当拖拽终止时
             */
            @Override
            public void onItemDragEnd(@NonNull RecyclerView.ViewHolder viewHolder, int pos) {
                if (viewHolder instanceof BaseViewHolder) {
                    viewHolder.itemView.setBackgroundResource(com.pelmezo.biz_main.R.color.transparent);
                    Logger2.error(tag, "onItemDragEnd  moveStartPos " + moveStartPos + " pos " + pos);
                    // Only moves where both start and end are below the top slot are forwarded
                    // with real indices and reported by dragSong, e.g. a drag from 3 to 1 calls
                    // swap(3, 1) and dragSong(3, 1). A drag from or onto position 0 calls swap(0,
                    // 0). So does the fallback, for example when moveStartPos is still -1.
                    if (moveStartPos == 0) {
                        ServiceLocator.getPlayService().swap(0, 0);
                    } else if (pos == 0) {
                        ServiceLocator.getPlayService().swap(pos, pos);
                    } else if (moveStartPos > 0 && pos > 0) {
                        ServiceLocator.getPlayService().swap(moveStartPos, pos);
                        ActionSourceHolder.getInstance().getActionOperate().dragSong(moveStartPos, pos);
                    } else {
                        ServiceLocator.getPlayService().swap(0, 0);
                    }
                }
            }

            /**
             * 拖拽开始时，记录起始位置
             */
            @Override
            public void onItemDragStart(@NonNull RecyclerView.ViewHolder viewHolder, int pos) {
                if (viewHolder instanceof BaseViewHolder) {
                    viewHolder.itemView.setBackgroundResource(com.pelmezo.biz_main.R.drawable.main_bg_selected_pressed);
                    // moveStartPos is written only for BaseViewHolder rows and is not reset after
                    // the drag ends, so it keeps the last start position.
                    moveStartPos = pos;
                }
                Logger2.error(tag, "onItemDragStart  pos  "+pos);
            }

            /**
             * 当拖动过程中会回调此方法，并传递原始位置和目标位置
             */
            @Override
            public void onItemDragMoving(@NonNull RecyclerView.ViewHolder viewHolder, int from, @NonNull RecyclerView.ViewHolder viewHolder1, int to) {
            }
        };
        selectedSongAdapter.getDraggableModule().setDragEnabled(true);
        selectedSongAdapter.getDraggableModule().setOnItemDragListener(onItemDragListener);
        // Drag flags are limited to UP and DOWN, so rows move only vertically.
        selectedSongAdapter.getDraggableModule().getItemTouchHelperCallback().setDragMoveFlags(ItemTouchHelper.UP | ItemTouchHelper.DOWN);
    }

    /**
     * -1 means no drag has started yet; onItemDragEnd sends it to the fallback branch.
     */
    public int moveStartPos = -1;
    public String tag = SongOrderPopup.class.getName();

    /**
     * Returns the input unchanged when the display feature is on; otherwise appends an f parameter
     * chosen by orientation, e.g. "u?a=1" in portrait becomes
     * "u?a=1&f=lsav_touch_selected_song_list". The appended text begins with "&", so the input is
     * expected to already carry a query string.
     */
    public static String appendSourceParam(String str) {
        if (DeviceChecks.isDisplayFeatureOn()) {
            return str;
        } else {
            return str +
                    "&f=" + (ScreenUtil.isPortraitMode() ? "lsav_touch_selected_song_list" : "lsah_touch_selected_song_list");
        }
    }

    public final void refreshQrCode() {
        // If no "common_code" entry exists, nothing changes and the previously drawn QR code
        // stays.
        QRCodeInfo qrCodeInfo = AddressManager.getInstance().getQrCodeInfo("common_code");
        if (qrCodeInfo != null) {
            String str = appendSourceParam(qrCodeInfo.qr);
            if (!str.equals(this.qrCodeUrl)) {
                this.qrCodeUrl = str;
                binding.ivOrderQrcode.showQrCode(str, 126);
            }
        }
    }



    /**
     * Mirrors registerListeners. removeObservers drops every observer this lifecycle owner holds
     * on that channel, not only the one added here.
     */
    public final void unregisterListeners() {
        IPlayService playService = ServiceLocator.getPlayService();
        playService.removeSongListChangedListener(this);
        playService.removeHistoryListChangeListener(this);

        MessageBus.getInstance().getChannel("refresh_download_song_progress", String.class).removeObservers(getLifecycleOwner());
    }

    /**
     * Each call adds fresh listeners and a new Observer instance, so calls must be paired with
     * unregisterListeners, which onDismiss does. The QR refresh and both list loads run first so
     * the view is current as soon as it appears.
     */
    public final void registerListeners() {
        refreshQrCode(); // 刷新二维码
        ServiceLocator.getPlayService().addSongListChangedListener(this);
        ServiceLocator.getPlayService().addHistorySongListChangedListener(this);
        viewModel.loadSingedSongs();
        viewModel.loadOrderedSongs();

        MessageBus.getInstance().getChannel("refresh_download_song_progress", String.class).observe(getLifecycleOwner(), new Observer<String>() {
            @Override
            public void onChanged(String s) {
                // A download-progress message redraws every row of the queued list; the list
                // itself is not reloaded.
                if (selectedSongAdapter != null) {
                    selectedSongAdapter.notifyDataSetChanged();
                }
            }
        });
    }

    @Override
    public void onDismiss() {
        // The base dismissal runs before listeners are removed.
        super.onDismiss();
        unregisterListeners();
    }

    @Override
    public View createView(LayoutInflater inflater, ViewGroup container) {
        // There are three cases. If the shown flag is set, it is cleared and the view is inflated
        // anew with listeners registered. If a binding already exists, its root is reused and
        // listeners are registered again. Otherwise the view is inflated and listeners are
        // registered only when the popup is not yet initialized.
        if (isShown()) {
            setShown(false);
            View view = super.createView(inflater, container);
            registerListeners();
            return view;
        } else if (binding != null) {
            registerListeners();
            return binding.getRoot();
        } else {
            View view =  super.createView(inflater, container);
            if (!isInitialized()) {
                registerListeners();
            }
            return view;
        }
    }

    public static SongOrderPopup createPopup(Context context, LifecycleOwner lifecycleOwner) {
        SongOrderPopup popup = new SongOrderPopup(context, lifecycleOwner);


        // Duration is 300 ms in portrait and 280 ms in landscape.
        int dur = ScreenUtil.isPortraitMode() ? 300 : 280;
        // Travel distance is the usable height, e.g. 1920 − 80 = 1840 px with an 80 px bar.
        int height = ScreenSize.getScreenHeight() - ScreenSize.getBarHeight();
        // This animation moves from height to 0 and is given to setDismissAnimation; fill-after
        // keeps the view at the animation's end position.
        TranslateAnimation translateAnimation = new TranslateAnimation(0, 0, height, 0);
        translateAnimation.setDuration(dur);
        translateAnimation.setInterpolator(new DecelerateInterpolator());
        translateAnimation.setFillEnabled(true);
        translateAnimation.setFillAfter(true);
        popup.setDismissAnimation(translateAnimation);

        // This animation moves from 0 to height and is given to setShowAnimation, with the same
        // duration and interpolator.
        translateAnimation = new TranslateAnimation(0, 0, 0, height);
        translateAnimation.setDuration(dur);
        translateAnimation.setInterpolator(new DecelerateInterpolator());
        translateAnimation.setFillEnabled(true);
        translateAnimation.setFillAfter(true);
        popup.setShowAnimation(translateAnimation);

        // 竖屏时传入状态栏高度
        if (ScreenUtil.isPortraitMode()) {
            // In landscape no gravity value is set, leaving the base popup's default.
            popup.setGravity(ScreenSize.getBarHeight());
        }
        return popup;
    }

    @Override
    public void onOrderedSongAdded(int index) {
    }

    @Override
    public void onOrderedSongRemoved(int index, int type) {
    }

    @Override
    public void onHistoryRemoveSong(int index) {
    }

    @Override
    public void onHistoryListChanged() {
        // Only the sung list depends on history, so only it is reloaded.
        viewModel.loadSingedSongs();
    }

    /**
     * A count change may affect either list, so both are reloaded.
     */
    @Override
    public void onOrderedSongCountChanged(int count, int type) {
        viewModel.loadOrderedSongs();
        viewModel.loadSingedSongs();
    }

    @Override
    public void onDownloadComplete() {
    }

    @Override
    public void onRemovedOrders(int type, SparseArray<OrderedSong> songs) {
    }

    @Override
    public void onRandomSortComplete() {
        // After a shuffle the queued list is reloaded to show the new order.
        viewModel.loadOrderedSongs();
    }

    @Override
    public void onOrderedSongMoved(int fromPosition, int toPosition) {
        viewModel.loadOrderedSongs();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.cl_random) {
            // Uses a shorter 200 ms rapid-click window than the back button's 300 ms.
            if (ThreadUtils.isRapidClick(200L)) {
                Logger2.error(tag, " fastClick  ");
                return;
            }
            // The shuffle happens in the play service; the list shown here is refreshed when
            // onRandomSortComplete is called.
            ServiceLocator.getPlayService().randomSong();
            ActionSourceHolder.getInstance().getActionOperate().playRandom();
        }
    }
}
