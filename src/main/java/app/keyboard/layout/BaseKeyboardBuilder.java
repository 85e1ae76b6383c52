/*
 * Holds the state that keyboard builders share: the root view that keys are built into, a map from
 * each CandidateWord to the view drawn for it, and the holder of the search key's view. The
 * builders in this package fill keyViews and searchKey when setRootView is called, and
 * resetSearchKey later puts the search key back into its starting state.
 */
package app.keyboard.layout;

import android.view.View;
import android.widget.TextView;

import app.keyboard.InputBuffer;
import app.keyboard.model.CandidateWord;
import app.keyboard.model.WordHolder;

import java.util.HashMap;

public abstract class BaseKeyboardBuilder {
    public View rootView;
    public WordHolder searchKey;
    public HashMap<CandidateWord,View> keyViews = new HashMap<>();

    public void setRootView(View rootView) {
        this.rootView = rootView;
    }

    /**
     * Does nothing until a builder has set searchKey and given it a view; after that it disables
     * and deselects that view again.
     */
    public void resetSearchKey(){
        if(searchKey != null && searchKey.getView() != null){
            TextView searchTv = searchKey.getView();
            searchTv.setEnabled(false);
            searchTv.setSelected(false);
        }
    }

    public HashMap<CandidateWord, View> getKeyViews(){
        return keyViews;
    }

    public InputBuffer getSettings(){
        return InputBuffer.getInstance();
    }

    public WordHolder getSearchKey(){
        return searchKey;
    }

    public void setSearchKey(WordHolder wordHolder){
        this.searchKey = wordHolder;
    }
}
