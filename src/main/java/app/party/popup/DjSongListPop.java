/*
 * Popup listing the DJ songs selected through DjSelectedSongListManager, shown through
 * DjSelectedPopViewModel's selectedSongs LiveData. observeViewModel registers the popup as a
 * song-list listener and onDismiss removes it. Moves, count changes and shuffles reload the list
 * through the view model. Delete, promote-to-top and drag-to-reorder go straight to the manager,
 * and refresh_download_song_progress events redraw rows so download progress updates.
 */
package app.party.popup;

import android.content.Context;
import android.util.SparseArray;
import android.view.Gravity;
import android.view.View;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.listener.OnItemDragListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pelmezo.biz_main.R;
import com.pelmezo.biz_party.adapter.DjSelectedPopAdapter;
import com.pelmezo.biz_party.databinding.DjSongListPopBinding;
import com.pelmezo.biz_party.viewmodel.DjSelectedPopViewModel;
import com.pelmezo.lib_common.feature.order.DownloadingSongInfo;
import com.pelmezo.lib_common.feature.order.OrderedSong;

import app.action.ActionSourceHolder;
import app.dj.player.DjSelectedSongListManager;
import app.party.manager.SongListChangedListener;
import com.pelmezo.lib_common.livedatabus.LiveEventBus;
import app.ui.popup.BindingPopup;
import app.util2.AppInstance;

import java.util.List;

/**
 * DJ 已点歌曲列表弹出框
 */
public class DjSongListPop extends BindingPopup<DjSelectedPopViewModel, DjSongListPopBinding> implements View.OnClickListener, SongListChangedListener {

    private Context mContext;
    /**
     * Created in initViews; setupDragAndAdapter and the observers need it to be set first.
     */
    private DjSelectedPopAdapter mAdapter;

    public DjSongListPop(Context context, LifecycleOwner lifecycleOwner) {
        super(context, lifecycleOwner);
        this.mContext = context;
    }

    @Override
    public void initViews() {
        // setupDragAndAdapter later sets this click listener again, which replaces this one. The
        // live handler is therefore onClick, which also reports playRandom.
        binding.clRandom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DjSelectedSongListManager.getInstance().shuffle();
                viewModel.loadSelectedSongs();
            }
        });

        binding.tvBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        // The adapter is built and attached before setupDragAndAdapter, which sets its listener
        // and drag module.
        mAdapter = new DjSelectedPopAdapter(com.pelmezo.biz_party.R.layout.party_item_dj_song_pop_layout);
        binding.rvSelectedList.setLayoutManager(new LinearLayoutManager(mContext));
        binding.rvSelectedList.setAdapter(mAdapter);
        setupDragAndAdapter();
    }

    @Override
    public DjSelectedPopViewModel createViewModel() {

        // mContext must be a ViewModelStoreOwner or the cast throws. The view model is kept by
        // that owner, so the same instance comes back for every request with this class and owner.
        return new ViewModelProvider((ViewModelStoreOwner) mContext, ViewModelProvider.AndroidViewModelFactory.getInstance(AppInstance.getApplication())).get(DjSelectedPopViewModel.class);
    }

    @Override
    public void observeViewModel() {
        // Registered here and removed in onDismiss, so manager callbacks reach only a popup that
        // is showing.
        DjSelectedSongListManager.getInstance().addSongListListener(this);

        viewModel.loadSelectedSongs();

        viewModel.selectedSongs.observe(getLifecycleOwner(), new Observer<List<OrderedSong>>() {
            @Override
            public void onChanged(List<OrderedSong> list) {
                // The empty hint is hidden first and shown again only for a null or zero-size
                // list, so it never sticks after songs arrive.
                binding.tvNoData.setVisibility(View.GONE);
                mAdapter.setList(list);
                mAdapter.notifyDataSetChanged();
                if (list == null || list.size() == 0) {
                    binding.tvNoData.setVisibility(View.VISIBLE);
                }
            }
        });

        // The progress string is ignored; any event triggers a full adapter redraw.
        LiveEventBus.getInstance().with("refresh_download_song_progress", String.class).observe(getLifecycleOwner(), new Observer<String>() {
            @Override
            public void onChanged(String s) {
                if (mAdapter != null) {
                    mAdapter.notifyDataSetChanged();
                }
            }
        });
    }

    public final void setupDragAndAdapter() {

        binding.clRandom.setOnClickListener(this);
        mAdapter.setListener(new DjSelectedPopAdapter.OnItemActionListener() {
            @Override
            public void onDeleteClick(int position, OrderedSong song, DownloadingSongInfo downloadingSongInfo) {
                if (downloadingSongInfo != null) {
                    DjSelectedSongListManager.getInstance().removeDownloading(song.getSongID());
                }
                DjSelectedSongListManager.getInstance().removeSongById(song.getId());
            }

            @Override
            public void onTopClick(int position, OrderedSong song) {
                DjSelectedSongListManager.getInstance().promoteSongById(song.getId());
            }
        });
        // Position the dragged item started from, -1 before any drag
        int[] dragFromPosition = {-1};
        // The one-element array lets these anonymous callbacks write the start position, since
        // captured locals must be effectively final.
        OnItemDragListener onItemDragListener = new OnItemDragListener() {
            @Override
            public void onItemDragStart(RecyclerView.ViewHolder viewHolder, int pos) {
                // The start position is recorded only for BaseViewHolder rows, so other holders
                // leave the previous value.
                if (viewHolder instanceof BaseViewHolder) {
                    ((BaseViewHolder) viewHolder).itemView.setBackgroundResource(R.drawable.main_bg_selected_pressed);
                    dragFromPosition[0] = pos;
                }
            }

            @Override
            public void onItemDragMoving(RecyclerView.ViewHolder source, int from, RecyclerView.ViewHolder target, int to) {

            }

            @Override
            public void onItemDragEnd(RecyclerView.ViewHolder viewHolder, int pos) {
                if (viewHolder instanceof BaseViewHolder) {
                    ((BaseViewHolder) viewHolder).itemView.setBackgroundResource(R.color.transparent);
                    // Drag starting at slot 0 calls moveSong(0, 0) whatever the drop position. A
                    // drop onto slot 0 does the same. For example, from 3 to 1, moveSong(3, 1)
                    // runs and the drag is reported. A start still at -1 moves nothing.
                    if (dragFromPosition[0] == 0) {
                        DjSelectedSongListManager.getInstance().moveSong(0, 0);
                    } else if (pos == 0) {
                        DjSelectedSongListManager.getInstance().moveSong(pos, pos);
                    } else if (dragFromPosition[0] > 0 && pos > 0) {
                        DjSelectedSongListManager.getInstance().moveSong(dragFromPosition[0], pos);
                        ActionSourceHolder.getInstance().getActionOperate().dragSong(dragFromPosition[0], pos);
                    }
                }
            }
        };

        // Enables drag on the adapter with the listener above. The adapter reorders rows itself;
        // the manager learns of the move only at drag end.
        mAdapter.getDraggableModule().setDragEnabled(true);
        mAdapter.getDraggableModule().setOnItemDragListener(onItemDragListener);
    }

    @Override
    public int getLayoutId() {
        return com.pelmezo.biz_party.R.layout.dj_song_list_pop;
    }

    @Override
    public int getWindowGravity() {
        return Gravity.LEFT;
    }

    @Override
    public void onClick(View view) {
        // Shuffles, reloads and reports the random action. This is the live clRandom handler.
        if (view.getId() == com.pelmezo.biz_party.R.id.cl_random) {
            DjSelectedSongListManager.getInstance().shuffle();
            viewModel.loadSelectedSongs();
            ActionSourceHolder.getInstance().getActionOperate().playRandom();
        }
    }

    @Override
    public void onDismiss() {
        // Unregisters before the base dismiss so no list callback arrives after the popup closes.
        DjSelectedSongListManager.getInstance().removeSongListListener(this);
        super.onDismiss();
    }

    /**
     * Additions, removals, bulk removals and download completion are ignored. The list reloads
     * only on moves, count changes and shuffle completion, and rows redraw on progress events.
     */
    @Override
    public void onOrderedSongAdded(int songId) {

    }

    @Override
    public void onOrderedSongRemoved(int position, int totalSize) {

    }

    @Override
    public void onRemovedOrders(int firstInsertPosition, SparseArray<OrderedSong> orderedSongs) {

    }

    @Override
    public void onOrderedSongMoved(int fromPosition, int toPosition) {
        viewModel.loadSelectedSongs();
    }

    @Override
    public void onOrderedSongCountChanged(int oldCount, int newCount) {
        viewModel.loadSelectedSongs();
    }

    @Override
    public void onDownloadComplete() {

    }

    @Override
    public void onRandomSortComplete() {
        viewModel.loadSelectedSongs();
    }
}
