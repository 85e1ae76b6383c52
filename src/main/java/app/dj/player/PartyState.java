/*
 * Exposes the current party song and lets callers read and replace the theme.
 */
package app.dj.player;

import com.pelmezo.lib_common.cypresscloud.party.Party;
import com.pelmezo.lib_common.cypresscloud.search.song.Song;

public interface PartyState {

    /** 获取当前歌曲*/
    Song getSong();
    /** 获取派对主题*/
    Party.Theme getTheme();
    /** 设置派对主题*/
    void setTheme(Party.Theme theme);
}
