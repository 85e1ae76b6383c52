/*
 * View contract for the song list: the presenter pushes list data to show and asks the view to
 * slide closed or open, clear its items, or record its closed state.
 */
package com.pelmezo.ktv.tvcomponent.component.songslist;

import com.pelmezo.ktv.tvcomponent.view.IMVPView;
import com.pelmezo.ktv.tvinterface.entity.command.SongListCommand;

public interface ISongListView extends IMVPView {
    public void showSongList(SongListCommand songListModel);
    public void closeSonglist(SongListCommand songListModel);
    public void openSonglist();
    public void hideSonglist();
    public void setCloseStatus(boolean isClose);
}
