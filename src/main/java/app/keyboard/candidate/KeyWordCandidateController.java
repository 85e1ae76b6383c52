/*
 * Manages the keyword candidate strip: a RecyclerView that shows candidates in one horizontal row
 * and, when the arrow is tapped, swaps to a flexbox layout and grows taller. init must run first,
 * because it builds the adapter and both layout managers and reads the sizes that every other
 * method uses. Candidates arrive through setCandidates and appendCandidates. Taps come back
 * through CandidateCallback. The adapter's preload requests are debounced into
 * CandidateCallback.onPreLoad. ExpandListener and VisibilityListener are told when the strip
 * changes state.
 */
package app.keyboard.candidate;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.pelmezo.lib_keyboard.R;
import com.pelmezo.lib_keyboard.input.candidate.CandidateAdapter;
import com.pelmezo.lib_keyboard.input.candidate.ChangeFlexboxLayoutManager;

import app.util2.Logger2;
import device.display.ScreenUtil;

import java.util.List;

public class KeyWordCandidateController {
    public RecyclerView candidateRecycler;
    public View containerView;
    public View toggleView;
    public View arrowView;
    /**
     * Mirrors arrowView's selected state, and decides which layout manager and height updateLayout
     * applies.
     */
    public boolean expanded;
    public CandidateCallback callback;
    public int collapsedHeight;
    public int expandExtraHeight;
    public int candidateWidth;
    /**
     * Extra height added only while expanded, so the expanded strip can grow to the size its owner
     * passes in through setCandidateStatus.
     */
    public int candidateExtra;
    public FlexboxLayoutManager flexLayoutManager;
    public LinearLayoutManager linearLayoutManager;
    public CandidateAdapter candidateAdapter;
    public ExpandListener expandListener;
    public VisibilityListener visibilityListener;
    public View emptyView;
    /**
     * Subtracted from candidateWidth every time the recycler width is set, leaving room beside the
     * strip; portrait mode uses a different dimension.
     */
    public int horizontalPadding;
    /**
     * True while a delayed preload is pending, so repeated adapter requests within that window are
     * dropped.
     */
    public boolean preLoading;

    /**
     * Acts only when the recycler is visible, so calling it twice is harmless. It collapses an
     * expanded strip through updateLayout before clearing the list, so a later show starts in the
     * single-row layout. The listener hears false before the views are hidden. The container and
     * toggle become INVISIBLE and keep their space, while emptyView, or arrowView when there is no
     * emptyView, becomes GONE.
     */
    public void hideCandidateView() {
        if (candidateRecycler.getVisibility() == View.VISIBLE) {
            arrowView.setSelected(false);
            if (expanded) {
                expanded = false;
                updateLayout();
                candidateAdapter.setPreloadEnabled(false);
            }
            candidateAdapter.setList(null);
            if (visibilityListener != null) {
                visibilityListener.onVisibilityChanged(false);
            }
            candidateRecycler.setVisibility(View.GONE);
            containerView.setVisibility(View.INVISIBLE);
            toggleView.setVisibility(View.INVISIBLE);
            if (emptyView != null) {
                emptyView.setVisibility(View.GONE);
            } else {
                arrowView.setVisibility(View.GONE);
            }
            Logger2.debug("KeyWordCandidate", "mKeyWordCandidateRv noKeyWordCandidateView: gone----" + emptyView);
        }
    }

    /**
     * The callback is posted 100 ms later on the recycler's handler. The flag is cleared after it
     * runs, even when no callback is set, so the next request can post again.
     */
    public final void preLoadNext() {
        Logger2.debug("KeyWordCandidate", "onPreLoadNext: " + preLoading);
        if (!preLoading) {
            preLoading = true;
            candidateRecycler.postDelayed(() -> {
                if (callback != null) {
                    callback.onPreLoad();
                }
                preLoading = false;
            }, 100L);
        }
    }

    /**
     * Adds to the current list without showing the strip, unlike setCandidates. An empty list is
     * ignored, and candidates must not be null.
     */
    public void appendCandidates(List<String> candidates) {
        if (candidateAdapter != null && candidates.size() > 0) {
            candidateAdapter.addData(candidates);
        }
    }

    /**
     * Resets the recycler to the collapsed height and to width minus horizontalPadding, then hides
     * the strip. For example, width 1000 with a padding of 130 px gives 870 px. The stored extra
     * is only used by a later expand.
     */
    public void setCandidateStatus(int width, int extra) {
        Logger2.debug("KeyWordCandidate","setCandidateWordStatus: " + width + ".." + extra);
        this.candidateWidth = width;
        this.candidateExtra = extra;
        ViewGroup.LayoutParams layoutParams = candidateRecycler.getLayoutParams();
        layoutParams.height = collapsedHeight;
        layoutParams.width = candidateWidth - horizontalPadding;
        candidateRecycler.setLayoutParams(layoutParams);
        hideCandidateView();
    }

    /**
     * Changes only the width. Height, layout manager and visibility stay as they are.
     */
    public void setViewWidth(int width) {
        Logger2.debug("KeyWordCandidate","setCandidateWordViewWidth: " + width);
        this.candidateWidth = width;
        ViewGroup.LayoutParams layoutParams = candidateRecycler.getLayoutParams();
        layoutParams.width = candidateWidth - horizontalPadding;
        candidateRecycler.setLayoutParams(layoutParams);
    }

    /**
     * Clears the expanded state, preload and arrow selection even when the strip is already hidden
     * and hideCandidateView returns early. In that case updateLayout is not called.
     */
    public void reset() {
        hideCandidateView();
        expanded = false;
        candidateAdapter.setPreloadEnabled(false);
        arrowView.setSelected(false);
    }

    public void setCallback(CandidateCallback callback) {
        this.callback = callback;
    }

    /**
     * Runs on every expand or collapse and on hide, and notifies expandListener even when the
     * state did not change. For example, with collapsedHeight 120, candidateExtra 300 and
     * expandExtraHeight 18, the expanded height is 438. Collapsing returns it to 120. The width is
     * reapplied in both cases.
     */
    public final void updateLayout() {
        ViewGroup.LayoutParams layoutParams = candidateRecycler.getLayoutParams();
        // Halts any running scroll before the layout manager is replaced.
        candidateRecycler.stopScroll();
        Logger2.debug("KeyWordCandidate","setKeyWordCandidateRv: " + expanded);
        if (expanded) {
            candidateRecycler.setLayoutManager(flexLayoutManager);
            layoutParams.height = collapsedHeight + candidateExtra + expandExtraHeight;
            Logger2.debug("KeyWordCandidate","setKeyWordCandidateRv: " + expanded + "..." + layoutParams.height + "..." + collapsedHeight + "..." + candidateExtra + ".." + expandExtraHeight);
            toggleView.setVisibility(View.VISIBLE);
        } else {
            layoutParams.height = collapsedHeight;
            candidateRecycler.setLayoutManager(linearLayoutManager);
            toggleView.setVisibility(View.INVISIBLE);
        }
        if (expandListener != null) {
            expandListener.onExpandChanged(expanded);
        }
        layoutParams.width = candidateWidth - horizontalPadding;
        candidateRecycler.setLayoutParams(layoutParams);
    }

    public void setExpandListener(ExpandListener expandListener) {
        this.expandListener = expandListener;
    }

    public void setVisibilityListener(VisibilityListener visibilityListener) {
        this.visibilityListener = visibilityListener;
    }

    /**
     * Must run before any other method, since those dereference the views, adapter and layout
     * managers created here. The closing reset leaves the strip hidden and collapsed.
     */
    public void init(RecyclerView root, View container,
                     View toggleView, View arrowView) {
        this.candidateRecycler = root;
        this.containerView = container;
        this.toggleView = toggleView;
        this.arrowView = arrowView;
        if (root.getParent() instanceof ViewGroup) {
            ((ViewGroup) root.getParent()).getId();
        }


        collapsedHeight = root.getResources().getDimensionPixelOffset(R.dimen.res_dp_40);
        expandExtraHeight = root.getResources().getDimensionPixelOffset(R.dimen.res_dp_6);
        horizontalPadding = arrowView.getResources().getDimensionPixelOffset(R.dimen.res_dp_65);
        if(ScreenUtil.isPortraitMode()){
            horizontalPadding = arrowView.getResources().getDimensionPixelOffset(R.dimen.res_dp_51);
        }
        flexLayoutManager = new ChangeFlexboxLayoutManager(root.getContext());

        flexLayoutManager.setFlexDirection(0);

        linearLayoutManager = new LinearLayoutManager(root.getContext(), LinearLayoutManager.HORIZONTAL, false);
        root.setLayoutManager(linearLayoutManager);
        candidateAdapter = new CandidateAdapter(R.layout.candidate_item_view);
        // Adapter preload requests go through preLoadNext, so they reach the callback debounced.
        candidateAdapter.setCandidateListener(new PreLoadListener() {
            @Override
            public void onPreLoad() {
                preLoadNext();
            }
        });
        root.setAdapter(candidateAdapter);
        // Each tap flips the arrow's selected state and expanded together, relayouts, and allows
        // preloading only while expanded.
        arrowView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(arrowView.isSelected()){
                    arrowView.setSelected(false);
                    expanded = false;
                }else{
                    arrowView.setSelected(true);
                    expanded = true;
                }
                updateLayout();
                candidateAdapter.setPreloadEnabled(expanded);
            }
        });
        expanded = false;
        reset();
        candidateAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                if(callback != null){
                    Object o = adapter.getData().get(position);
                    if(o==null) {
                        Logger2.error("KeyWordCandidate", " object is null ");
                        return ;
                    }
                    String str = o.toString();
                    Logger2.debug("KeyWordCandidate", "推荐词 点击-上屏----" + str+".....");
                    callback.onCandidateClick(str,position+1, adapter.getData().size());
                }
            }
        });
    }


    /**
     * Commits item 0 as position 1. It returns false, and does nothing, when the adapter or
     * callback is missing or there are no candidates.
     */
    public boolean selectFirstCandidate(){
        if (candidateAdapter == null || callback == null || candidateAdapter.getData().size() <= 0)
            return false;

        callback.onCandidateClick(candidateAdapter.getData().get(0), 1,candidateAdapter.getData().size());
        return true;
    }



    /**
     * A non-empty list replaces the current candidates and shows the strip. An empty list is
     * ignored and leaves the old candidates in place.
     */
    public void setCandidates(List<String> candidates) {
        if (candidateAdapter != null && candidates.size() > 0) {
            showCandidateView();
            candidateAdapter.setList(candidates);
        }
    }

    /**
     * Runs only on a real hidden-to-visible change, and tells the listener before the views
     * appear. toggleView is left alone; it becomes visible only when updateLayout expands the
     * strip.
     */
    public final void showCandidateView() {
        if (candidateRecycler.getVisibility() != View.VISIBLE) {
            if (visibilityListener != null) {
                visibilityListener.onVisibilityChanged(true);
            }
            candidateRecycler.setVisibility(View.VISIBLE);
            Logger2.debug("KeyWordCandidate","mKeyWordCandidateRv showKeyWordCandidateView: VISIBLE " + emptyView);
            containerView.setVisibility(View.VISIBLE);
            if (emptyView != null) {
                emptyView.setVisibility(View.VISIBLE);
            } else {
                arrowView.setVisibility(View.VISIBLE);
            }
        }
    }

    public interface CandidateCallback {

        /**
         * where is the 1-based position of the tapped item, and max is how many candidates the
         * adapter held.
         */
        void onCandidateClick(String text,int where,int max);



        /**
         * Called at most once per 100 ms window, from the delayed task in preLoadNext.
         */
        void onPreLoad();
    }

    public interface ExpandListener {

        void onExpandChanged(boolean expanded);
    }

    public interface VisibilityListener {

        void onVisibilityChanged(boolean visible);
    }
}
