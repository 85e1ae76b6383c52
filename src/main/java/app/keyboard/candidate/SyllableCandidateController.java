/*
 * Drives the syllable candidate list: init binds a RecyclerView with an orientation-specific item
 * layout, setSyllables replaces its contents, and a tap reports the chosen syllable and its
 * 0-based index to the SyllableSelectListener. In portrait mode, emptyView is shown only while
 * there are syllables to display.
 */
package app.keyboard.candidate;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pelmezo.lib_keyboard.R;
import com.pelmezo.lib_keyboard.input.candidate.SyllableCandidateAdapter;

import device.display.ScreenUtil;

import java.util.List;

public class SyllableCandidateController {
    public RecyclerView candidateRecycler;
    public SyllableCandidateAdapter candidateAdapter;
    public SyllableSelectListener listener;

    public void setEmptyView(View emptyView) {
        this.emptyView = emptyView;
    }

    public View emptyView;

    /**
     * Scrolls back to the top before replacing the data, so a new list never opens at the old
     * scroll offset. emptyView is touched only in portrait mode, so it must be set before the
     * first portrait call. Outside portrait its visibility is left unchanged.
     */
    public void setSyllables(List<CharSequence> syllables) {
        if(ScreenUtil.isPortraitMode()){
            if (syllables != null && syllables.size() > 0) {
                emptyView.setVisibility(View.VISIBLE);
            } else {
                emptyView.setVisibility(View.INVISIBLE);
            }
        }
        candidateRecycler.scrollToPosition(0);
        candidateAdapter.setList(syllables);
    }

    public void setSelectListener(SyllableSelectListener selectListener) {
        this.listener = selectListener;
    }

    /**
     * The orientation picks both the layout manager direction and the item layout. A horizontal
     * list gets the horizontal item view; any other value gets the vertical one.
     */
    public void init(RecyclerView root, int layoutOrientation) {
        candidateRecycler = root;
        LinearLayoutManager layoutManager = new LinearLayoutManager(root.getContext());
        layoutManager.setOrientation(layoutOrientation);
        root.setLayoutManager(layoutManager);
        if (layoutOrientation == RecyclerView.HORIZONTAL) {
            candidateAdapter = new SyllableCandidateAdapter(R.layout.syllable_candidate_horizontal_item_view);
        } else {
            candidateAdapter = new SyllableCandidateAdapter(R.layout.syllable_candidate_item_view);
        }
        root.setAdapter(candidateAdapter);
        // With no listener set, a tap is ignored entirely. Otherwise all rows are rebound first,
        // and then the item's string form is sent with its 0-based position.
        candidateAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (listener != null) {
                adapter.notifyDataSetChanged();
                listener.onSyllableSelected(adapter.getData().get(position).toString(), position);
            }
        });
    }

    public interface SyllableSelectListener {

        void onSyllableSelected(String silence, int index);
    }
}
