/*
 * Pairs a CandidateWord with a selection flag and the TextView it is shown in. The view and
 * selection are set after construction, so view is null until setView is called.
 */
package app.keyboard.model;

import android.widget.TextView;

public class WordHolder {

    public CandidateWord      word;
    public boolean        selected;
    public TextView view;

    public WordHolder(CandidateWord word){
        this.word=word;
    }

    public CandidateWord getWord() {
        return word;
    }

    public TextView getView() {
        return view;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public void setView(TextView view) {
        this.view = view;
    }

    public boolean isPinned() {
        return false;
    }

    public void setHighlighted(boolean b) {
    }
}
