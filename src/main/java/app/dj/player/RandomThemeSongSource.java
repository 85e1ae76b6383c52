/*
 * Supplies themes and songs in random order, with no repeats until every item has been drawn once,
 * and then starts a new round. Full lists and remaining copies are kept side by side; each draw
 * takes a random index in the remaining copy, removes that item and refills the copy from the full
 * list when it is empty. Theme draws notify a listener wrapped in ThemeNotifier, which drops
 * repeats of the last announced theme, and setTheme lets a player mark an explicitly played theme
 * as already announced.
 */
package app.dj.player;

import android.util.Log;

import com.pelmezo.lib_common.cypresscloud.party.Party;
import com.pelmezo.lib_common.cypresscloud.search.song.Song;

import app.util2.Logger2;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

/**
 * 随机主题和歌曲播放
 */
public class RandomThemeSongSource implements PartyState {

    private final Random random;
    private List<Party.Theme> themes;
    private List<Song> songs;
    private ThemeListener listener;
    private List<Party.Theme> remainingThemes;
    private List<Song> remainingSongs;

    /**
     * Both lists must be non-null, because they are copied into the remaining lists here.
     */
    public RandomThemeSongSource(List<Party.Theme> themes, List<Song> songs) {
        this.themes = themes;
        this.songs = songs;
        this.remainingThemes = new ArrayList<>(themes);
        this.remainingSongs = new ArrayList<>(songs);
        this.random = new Random();
    }


    @Override
    public void setTheme(Party.Theme theme) {

        // The cast holds because setListener always stores a ThemeNotifier; only lastTheme
        // changes, and the draw order is untouched.
        if (listener != null) {
            ((ThemeNotifier) listener).setLastTheme(theme);
        }

    }


    @Override
    public Song getSong() {
        if (null == songs || songs.size() == 0) {
            return null;
        }


        // A single song is returned directly without consuming remainingSongs.
        if (songs.size() == 1) {
            return songs.get(0);
        }

        // Example: with songs A, B and C, the first three calls return each song once in random
        // order and empty the list; the fourth call refills it with all three.
        if (remainingSongs.size() == 0) {
            remainingSongs.addAll(songs);
        }


        int randomIndex = 0;

        if (remainingSongs.size() > 1) {
            randomIndex = random.nextInt(remainingSongs.size());
        }

        Song randomSong = remainingSongs.get(randomIndex);

        remainingSongs.remove(randomSong);

        Log.e("RandomQuietBarSong", "getSong: " + songs.size() + "..." + remainingSongs.size() + "..." + randomIndex);

        return randomSong;
    }

    @Override
    public Party.Theme getTheme() {
        if (null == themes || themes.size() == 0) {
            return null;
        }
        if (themes.size() == 1) {

            // A single-theme list still notifies, but ThemeNotifier forwards only the first time,
            // because the same instance keeps repeating.
            if (listener != null) {
                listener.onThemeChanged(themes.get(0));
            }

            return themes.get(0);
        }

        if (remainingThemes.size() == 0) {
            remainingThemes.addAll(themes);
        }


        int randomIndex = 0;
        if (remainingThemes.size() > 1) {
            randomIndex = random.nextInt(remainingThemes.size());
        }
        Party.Theme theme = remainingThemes.get(randomIndex);

        // The listener is notified before the drawn theme is removed from the current round.
        if (listener != null) {
            listener.onThemeChanged(theme);
        }

        remainingThemes.remove(theme);

        Log.e("RandomQuietBarSong", "getTheme: " + themes.size() + "..." + remainingThemes.size() + "..." + randomIndex);
        return theme;
    }

    public void setThemes(List<Party.Theme> themes) {
        this.themes = themes;
        // Resets the current round so that draws start over from the new list.
        if (remainingThemes != null) {
            remainingThemes.clear();
            remainingThemes.addAll(themes);
        }
    }

    public void setListener(ThemeListener listener) {
        this.listener = new RandomThemeSongSource.ThemeNotifier(listener);
    }


    public interface ThemeListener {
        void onThemeChanged(Party.Theme theme);
    }


    static class ThemeNotifier implements ThemeListener {

        private Party.Theme lastTheme;

        private ThemeListener listener;

        ThemeNotifier(ThemeListener listener) {

            this.listener = listener;
        }

        @Override
        public void onThemeChanged(Party.Theme theme) {
            // Compares by reference, so an equal but distinct theme object is still forwarded.
            if (theme != lastTheme) {
                Logger2.info("QuietBarChange", "theme " + theme);
                if (listener != null) {
                    // lastTheme changes only when an inner listener exists.
                    lastTheme = theme;
                    listener.onThemeChanged(theme);
                }
            }
        }

        void setLastTheme(Party.Theme lastTheme) {
            this.lastTheme = lastTheme;
        }
    }
}
