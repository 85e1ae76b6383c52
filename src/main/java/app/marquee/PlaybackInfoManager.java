/*
 * Singleton that stands in front of three providers set from outside: party state, a song-name
 * lookup and a playlist. Each getter returns null, or false in the case of isPartyMode, while its
 * provider is unset.
 */
package app.marquee;

import app.playback.info.PartyAware;
import app.playback.info.PlaybackInfoProvider;
import app.playback.info.SongNameLookup;

public class PlaybackInfoManager {
    public static final PlaybackInfoManager INSTANCE = new PlaybackInfoManager();

    public PartyAware partyState;
    public SongNameLookup lyricsProvider;
    public PlaybackInfoProvider playlist;

    public PlaybackInfoProvider.MediaInfo2 getNextSong() {
        // The field is read once into a local, so the null check and the call use the same
        // reference even if a setter runs in between.
        PlaybackInfoProvider playlistime = playlist;
        return playlistime != null ? playlistime.getNextPlayableSong() : null;
    }

    public PlaybackInfoProvider.MediaInfo2 getPlayingSong() {
        PlaybackInfoProvider playlistime = playlist;
        return playlistime != null ? playlistime.getPlayingMediaInfo() : null;
    }

    public String getLyric(int songId) {
        SongNameLookup provider = lyricsProvider;
        // Passes the given id straight to getNameAt, and returns null when no lookup has been set.
        return provider != null ? provider.getNameAt(songId) : null;
    }

    public boolean isPartyMode() {
        PartyAware state = partyState;
        return state != null && state.isPartyModel();
    }

    public void setPartyState(PartyAware partyState) {
        this.partyState = partyState;
    }

    public void setPlaylist(PlaybackInfoProvider playlist) {
        this.playlist = playlist;
    }

    public void setLyricsProvider(SongNameLookup lyricsProvider) {
        this.lyricsProvider = lyricsProvider;
    }

    public static PlaybackInfoManager getInstance() {
        return INSTANCE;
    }
}
