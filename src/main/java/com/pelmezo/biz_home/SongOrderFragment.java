/*
 * Shows the ordered-song screen with two lists, the queue of selected songs and the songs already
 * sung, which take turns on one RecyclerView as the radio group switches. initView builds the
 * adapters and listeners, and initData then fills them: the play service and view-model LiveData
 * push new lists, and the play-service callbacks and event-bus keys trigger reloads. Dragging a
 * row in the queue reorders it through the play service, and the random button shuffles it there.
 * The fragment hides the top bar's logo, search and phone entries while attached and restores them
 * on destroy, by posting one shared map on the event bus.
 */
package com.pelmezo.biz_home;

import android.content.Context;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.listener.OnItemDragListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pelmezo.annotation.FragmentDestination;
import com.pelmezo.biz_home.adapter.SangSongAdapter;
import com.pelmezo.biz_home.adapter.SelectedSongAdapter;
import com.pelmezo.biz_home.databinding.HomeFragmentSongOrderBinding;
import com.pelmezo.biz_home.viewmodel.SongOrderViewModel;
import com.pelmezo.biz_main.headerfooter.HeaderAndFooterRecyclerViewAdapter;
import com.pelmezo.lib_base.base.fragment.BaseContentFragment;
import com.pelmezo.lib_common.enums.TopFrgViewEnum;
import com.pelmezo.lib_common.feature.order.OrderedSong;
import com.pelmezo.lib_common.global.pop.PopupWindow;
import com.pelmezo.lib_common.outnet.entity.response.QRCodeInfo;
import com.pelmezo.lib_common.router.arouter.IPlayService;

import app.util2.DensityUtils;
import app.util2.Logger2;
import app.util2.ThreadUtils;
import app.home.popup.order.SongClickHandler;
import device.display.DeviceType;
import device.display.ScreenUtil;
import device.chip.ChipClient;
import app.party.manager.HistoryListener;
import app.party.manager.SongListChangedListener;
import app.action.ActionSourceHolder;
import com.pelmezo.lib_common.livedatabus.EventBusCenter;
import app.score.config.AddressManager;
import app.score.ui.ServiceLocator;
import app.recycler.header.HeaderFooterUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.jetbrains.annotations.NotNull;

@FragmentDestination
public class SongOrderFragment extends BaseContentFragment<SongOrderViewModel, HomeFragmentSongOrderBinding>
        implements View.OnClickListener, SongListChangedListener, IPlayService.ISongOrderPlayStateChangeListener, HistoryListener {


    /**
     * Assigned at the start of initView, so it is null before then. adapterDeal and the radio
     * listener rely on it.
     */
    public Context mContext;

    /**
     * Queue adapter. It is the only adapter that can be dragged, and it receives the orderedSongs
     * list.
     */
    public SelectedSongAdapter mSelectedSongAdapter;
    /**
     * History adapter. It receives the singedSongs list and opens a song on item click.
     */
    public SangSongAdapter mSangSongAdapter;
    /**
     * Adapter index where the current drag began, recorded in onItemDragStart. It starts at -1 and
     * is not reset after a drag ends, so a drag end that had no matching start keeps the previous
     * value.
     */
    public int moveStartPos = -1;
    /**
     * The same map instance is posted to "home_top_view_show_key" in both onAttach (values false)
     * and onDestroy (values true).
     */
    public Map<String, Boolean> mapTopView = new HashMap<>();

    @Override
    public int getLayoutViewId() {
        return R.layout.home_fragment_song_order;
    }

    @Override
    public void initData() {
        // The QR code needs mBinding, so the binding must already exist when initData runs.
        initQrData();
        // These registrations are undone in onDestroy. Each listener triggers a reload of the
        // ordered or sung list.
        ServiceLocator.getPlayService().addSongListChangedListener(this);
        ServiceLocator.getPlayService().addHistorySongListChangedListener(this);
        IPlayService playService = ServiceLocator.getPlayService();
        if (playService != null) {
            playService.addPlayStateChangeListener(this);
        }
        // The load comes before observe. The observer still receives the value because LiveData
        // hands the latest value to an observer once it becomes active.
        mViewModel.loadOrderedSongs();
        // Tied to the view lifecycle, so updates stop when the view is destroyed. The observers
        // use the adapters built in initView, so those adapters must exist before any value
        // arrives.
        mViewModel.orderedSongs.observe(getViewLifecycleOwner(), new Observer<List<OrderedSong>>() {
            @Override
            public void onChanged(List<OrderedSong> orderedSongs) {
                // setList replaces the whole list. The extra full notify also redraws the rows of
                // the wrapping header/footer adapter.
                mSelectedSongAdapter.setList(orderedSongs);
                mSelectedSongAdapter.notifyDataSetChanged();
            }
        });

        mViewModel.loadSingedSongs();
        mViewModel.singedSongs.observe(getViewLifecycleOwner(), new Observer<List<OrderedSong>>() {
            @Override
            public void onChanged(List<OrderedSong> orderedSongs) {
                mSangSongAdapter.setList(orderedSongs);
                mSangSongAdapter.notifyDataSetChanged();
            }
        });
        // The payload string is ignored and nothing is reloaded. The current rows are only
        // redrawn, which lets progress shown in the items refresh.
        EventBusCenter.getInstance().get("refresh_download_song_progress", String.class).observe(getViewLifecycleOwner(), new Observer<String>() {
            @Override
            public void onChanged(String s) {
                if (null != mSelectedSongAdapter) {
                    mSelectedSongAdapter.notifyDataSetChanged();
                }
            }
        });
        // Any change to the sung count reloads only the history list, not the queue.
        EventBusCenter.getInstance().get("sang_song_num_change", Integer.class).observe(getViewLifecycleOwner(), new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                mViewModel.loadSingedSongs();
            }
        });
    }


    @Override
    public void initView() {
        // Must come before adapterDeal, because dpToPx and the radio listener read mContext.
        mContext = getContext();
        PopupWindow.dismissAll();
        adapterDeal();//适配处理

        if (DeviceType.isA40()) {
            mBinding.getRoot().setBackgroundResource(com.pelmezo.biz_main.R.drawable.a40_main_thunder_bg);
            mBinding.selectedAdImage.setBackgroundResource(R.drawable.a40_selected_song_ad_default_bg);
        }

        // Set again in onHiddenChanged, so the flag is false again each time this fragment becomes
        // visible.
        EventBusCenter.getInstance().get("btn_back_home_show_key", Boolean.class).setValue(false);

        mBinding.backText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Clicks within 300 ms of the last one are dropped, so a double tap cannot call
                // back() twice.
                if (ThreadUtils.isRapidClick(300L)) {
                    Logger2.info("BaseContentFragment", " fastClick  ");
                    return;
                }
                back();
            }
        });

        mSelectedSongAdapter = new SelectedSongAdapter(R.layout.item_selected_song_layout);
        // Each inner adapter is wrapped once, and the wrappers are kept so the radio listener can
        // swap between the two without rebuilding them.
        HeaderAndFooterRecyclerViewAdapter selectedSongAdapter = new HeaderAndFooterRecyclerViewAdapter(mSelectedSongAdapter);
        mBinding.selectedList.setLayoutManager(new LinearLayoutManager(mContext));
        mBinding.selectedList.setAdapter(selectedSongAdapter);
        // Called again after every adapter swap, because each wrapper is set on the list anew.
        HeaderFooterUtils.addFooterIfEmpty(mBinding.selectedList);

        mSangSongAdapter = new SangSongAdapter(R.layout.item_selected_song_layout);
        HeaderAndFooterRecyclerViewAdapter sangSongAdapter = new HeaderAndFooterRecyclerViewAdapter(mSangSongAdapter);

        // On the queue tab the random button is enabled and dragging is on. On the sung tab the
        // button is disabled and greyed, and dragging on the queue adapter is turned off. Any
        // other id changes nothing.
        mBinding.selectedGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int id) {
                if (id == R.id.rb_selected) {
                    mBinding.randomLayout.setEnabled(true);
                    mBinding.randomIcon.setBackground(mContext.getResources().getDrawable(R.drawable.item_selected_random_icon));
                    mBinding.randomText.setTextColor(mContext.getResources().getColor(R.color.color_FFFFFF));
                    mBinding.selectedList.setAdapter(selectedSongAdapter);
                    HeaderFooterUtils.addFooterIfEmpty(mBinding.selectedList);
                    mSelectedSongAdapter.getDraggableModule().setDragEnabled(true);
                } else if (id == R.id.rb_sang) {
                    mBinding.randomLayout.setEnabled(false);
                    mBinding.randomIcon.setBackground(mContext.getResources().getDrawable(R.drawable.item_selected_random_disable));
                    mBinding.randomText.setTextColor(mContext.getResources().getColor(R.color.color_4DFFFFFF));
                    mBinding.selectedList.setAdapter(sangSongAdapter);
                    HeaderFooterUtils.addFooterIfEmpty(mBinding.selectedList);
                    mSelectedSongAdapter.getDraggableModule().setDragEnabled(false);
                }
            }
        });
        initListener();
    }

    /**
     * Layout tweaks for specific devices. A40 devices get their own tab backgrounds. An unknown
     * chip in portrait mode gets a 160 dp bottom margin on the ad image and a fixed 560 dp list
     * height. Both views' parents must be ConstraintLayout, or the casts throw.
     */
    public void adapterDeal() {
        if (DeviceType.isA40()) {
            mBinding.selectedRadio.setBackgroundResource(R.drawable.a40_selected_song_top_selector);
            mBinding.sangRadio.setBackgroundResource(R.drawable.a40_selected_song_top_selector);
        } else if (ChipClient.getChipInfo().isUnknownChip() && ScreenUtil.isPortraitMode()) {
            ViewGroup.MarginLayoutParams lp = (ConstraintLayout.LayoutParams) mBinding.selectedAdImage.getLayoutParams();
            lp.bottomMargin = DensityUtils.dpToPx(mContext, 160f);
            mBinding.selectedAdImage.setLayoutParams(lp);

            ViewGroup.MarginLayoutParams listLayoutParams = (ConstraintLayout.LayoutParams) mBinding.selectedList.getLayoutParams();
            listLayoutParams.height = DensityUtils.dpToPx(mContext, 560f);
            mBinding.selectedList.setLayoutParams(listLayoutParams);
        }
    }

    /**
     * 初始化二维码数据
     */
    private void initQrData() {
        // With no "common_code" entry, no QR code is drawn.
        QRCodeInfo qrCodeInfo = AddressManager.getInstance().getQrCodeInfo("common_code");
        if (qrCodeInfo != null) {
            String data = qrCodeInfo.qr;
            // The appended "f" parameter differs between portrait and landscape, for example qr +
            // "&f=lsav_touch_selected_song_list" in portrait.
            if (ScreenUtil.isPortraitMode()) {
                data += "&f=lsav_touch_selected_song_list";
            } else {
                data += "&f=lsah_touch_selected_song_list";
            }
            mBinding.orderQrcode.showQrCode(data, 126);
        }
    }

    @Override
    public boolean isSpendEvent() {
        return true;
    }

    private void initListener() {
        mBinding.randomLayout.setOnClickListener(this);

        mSelectedSongAdapter.setListener(new SelectedSongAdapter.SongActionListener() {
            @Override
            public void onSongMovedToTop(int position, OrderedSong song) {

            }

            @Override
            public void onSongRemoved(int position, OrderedSong song) {

            }
        });

        mSangSongAdapter.setListener(new SangSongAdapter.SongRemoveListener() {
            @Override
            public void onSongRemoved(int position, OrderedSong song) {

            }
        });

        // The instanceof check skips positions that do not hold an OrderedSong. The row's cl_item
        // view and its position are passed to SongClickHandler.
        mSangSongAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int position) {
                Object item = baseQuickAdapter.getItem(position);
                if (item instanceof OrderedSong) {
                    OrderedSong song = (OrderedSong) item;
                    ConstraintLayout clItem = view.findViewById(R.id.cl_item);

                    new SongClickHandler().onOrderedItemClick(song, clItem, position);
                }
            }
        });

        OnItemDragListener onItemDragListener = new OnItemDragListener() {

            @Override
            public void onItemDragStart(RecyclerView.ViewHolder viewHolder, int pos) {
                // Highlights the dragged row. onItemDragEnd clears the highlight by setting it
                // back to transparent.
                BaseViewHolder holder = ((BaseViewHolder) viewHolder);
                holder.itemView.setBackgroundResource(com.pelmezo.biz_main.R.drawable.main_bg_selected_pressed);
                moveStartPos = pos;
                Logger2.info("BaseContentFragment", "onItemDragStart  pos  " + pos);
            }

            @Override
            public void onItemDragMoving(RecyclerView.ViewHolder source, int from, RecyclerView.ViewHolder target, int to) {
            }

            @Override
            public void onItemDragEnd(RecyclerView.ViewHolder viewHolder, int pos) {
                BaseViewHolder holder = ((BaseViewHolder) viewHolder);
                holder.itemView.setBackgroundResource(com.pelmezo.biz_main.R.color.transparent);

                Logger2.info("BaseContentFragment", "onItemDragEnd  moveStartPos " + moveStartPos + " pos " + pos);

                // Decides which swap to send once the drop lands. A drag that starts at 0 or drops
                // at 0 sends swap(0,0). A drag from 3 to 1 sends swap(3,1) and also reports
                // dragSong(3,1). Any other case, such as a start still at -1, sends swap(0,0).
                // Only the case where both indices are positive is reported through dragSong.
                if (moveStartPos == 0) {
                    //第一个歌曲不动
                    IPlayService playService = ServiceLocator.getPlayService();
                    playService.swap(0, 0);
                } else if (pos == 0) {
                    IPlayService playService = ServiceLocator.getPlayService();
                    playService.swap(pos, pos);
                } else if (moveStartPos > 0 && pos > 0) {
                    IPlayService playService = ServiceLocator.getPlayService();
                    playService.swap(moveStartPos, pos);
                    ActionSourceHolder.getInstance().getActionOperate().dragSong(moveStartPos, pos);
                } else {
                    IPlayService playService = ServiceLocator.getPlayService();
                    playService.swap(0, 0);
                }
            }
        };
        // Drag begins enabled, matching the queue adapter that was set first on the list. The
        // radio listener toggles it afterwards.
        mSelectedSongAdapter.getDraggableModule().setDragEnabled(true);
        mSelectedSongAdapter.getDraggableModule().setOnItemDragListener(onItemDragListener);
        // Fixes which drag directions the touch helper allows for the queue rows.
        mSelectedSongAdapter.getDraggableModule().itemTouchHelperCallback.setDragMoveFlags(3);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            EventBusCenter.getInstance().get("btn_back_home_show_key", Boolean.class).setValue(false);
        }
    }

    @Override
    public void onAttach(@NonNull @NotNull Context context) {
        super.onAttach(context);
        mapTopView.put(TopFrgViewEnum.LOGO.key, false);
        mapTopView.put(TopFrgViewEnum.SEARCH.key, false);
        mapTopView.put(TopFrgViewEnum.PHONE.key, false);
        EventBusCenter.getInstance().get("home_top_view_show_key", Map.class).setValue(mapTopView);
    }

    @Override
    public void onClick(View view) {
        // The random action is taken only for the cl_random view, and taps within 200 ms of the
        // last one are ignored. The shuffle runs in the play service, and playRandom reports it.
        // The list then refreshes through onRandomSortComplete.
        if (view.getId() == R.id.cl_random) {
            if (ThreadUtils.isRapidClick(200L)) {
                Logger2.info("BaseContentFragment", " fastClick  ");
                return;
            }
            ServiceLocator.getPlayService().randomSong();
            ActionSourceHolder.getInstance().getActionOperate().playRandom();
        }
    }

    @Override
    public SongOrderViewModel getViewModel() {
        // Scoped to this fragment through AndroidViewModelFactory, so repeated calls return the
        // same instance while the fragment's ViewModel store lives.
        return new ViewModelProvider(this, ViewModelProvider.AndroidViewModelFactory.getInstance(requireActivity().getApplication())).get(SongOrderViewModel.class);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onDestroy() {
        // Removes the three listeners added in initData, so the play service stops calling back
        // into this destroyed fragment.
        super.onDestroy();
        IPlayService playService = ServiceLocator.getPlayService();
        playService.removeSongListChangedListener(this);
        playService.removePlayStateChangeListener(this);
        playService.removeHistoryListChangeListener(this);
        // LOGO, SEARCH and PHONE are set back to true.
        mapTopView.put(TopFrgViewEnum.LOGO.key, true);
        mapTopView.put(TopFrgViewEnum.SEARCH.key, true);
        mapTopView.put(TopFrgViewEnum.PHONE.key, true);
        EventBusCenter.getInstance().get("home_top_view_show_key", Map.class).setValue(mapTopView);
    }

    @Override
    public void onRandomSortComplete() {
        // Every reorder callback reloads the full queue from the view-model rather than patching
        // single rows.
        mViewModel.loadOrderedSongs();
    }

    @Override
    public void onOrderedSongMoved(int i, int i1) {
        mViewModel.loadOrderedSongs();
    }

    @Override
    public void onOrderedSongAdded(int index) {
    }

    @Override
    public void onOrderedSongCountChanged(int count, int newCount) {
        mViewModel.loadOrderedSongs();
        mViewModel.loadSingedSongs();
    }

    @Override
    public void onOrderedSongRemoved(int i, int i1) {
    }

    @Override
    public void onRemovedOrders(int i, SparseArray<OrderedSong> sparseArray) {
    }

    /**
     * The play-state callbacks below do nothing here. Only list, history and count changes cause
     * reloads.
     */
    @Override
    public void onIdle(boolean isIdle) {
    }

    @Override
    public void onPrepared() {
    }

    @Override
    public void onStarted() {
    }

    @Override
    public void onFinish(OrderedSong orderedSong, long l, long r3) {
    }

    @Override
    public void onHistoryListChanged() {
        mViewModel.loadSingedSongs();
    }

    @Override
    public void onHistoryRemoveSong(int i) {
    }

    @Override
    public void onDownloadComplete() {
    }

    @Override
    public void prePrepare() {

    }

    @Override
    public void postPrepare() {

    }
}
