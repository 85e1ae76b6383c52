/*
 * Turns a music intention into a song request. handleIntention asks getMiReturnSongID for the
 * first track's id, name and artist, packed in a Bundle. A nonzero id with a non-empty name goes
 * to playSong, which hands the name, the id as text and the artist to the callback's onCommand.
 * Otherwise buildReply sets the not-found text and onPayload sends a prompt asking which song to
 * play. buildReply reads response.text by index and falls back to the static replyTexts entry at
 * the same index when response.text cannot supply one.
 */
package app.action2;

import android.os.Bundle;

import com.pelmezo.miaimedia.actionresponse.MiBrainMediaJsonType;
import com.pelmezo.miaimedia.actionresponse.model.Intention;
import com.pelmezo.miaimedia.actionresponse.model.MusicInfo;
import com.pelmezo.miaimedia.actionresponse.model.OpenPlatformIntention;

import app.brain.dispatch.ActionHandler;
import voice.assistant.XiaoAiManager;
import app.util2.AppLog;
import app.util2.StringUtils;

import java.util.List;

public class MusicAction extends ActionHandler {
    /**
     * Fallback replies by index: 0 is the song-added text, 1 the not-found text and 2 the
     * cloud-download text. XX is the placeholder that buildReply replaces with the song.
     */
    public static final String[] replyTexts = new String[]{"好的,为您添加XX", "对不起,没有找到您要点的歌,换一首吧!", "XX在云端,小爱马上为您下载!"};

    @Override
    public void handleIntention(String action, Intention intention, MiBrainMediaJsonType response) {
        if (intention == null || response == null) return;
        response.displayText = null;
        Bundle bundle = getMiReturnSongID(intention);
        if (bundle == null) {
            // A null song makes buildReply set only the not-found text and return.
            buildReply(null, null, response, false);
            XiaoAiManager.onIdle().onLegacyStop().onPayload("告诉小爱您想听哪个歌，小爱帮你点歌哟", action);
            return;
        }
        int miSongId = bundle.getInt("songID");
        String miSongName = bundle.getString("songName");
        String miSinger = bundle.getString("artistName");
        AppLog.info(getTag(), String.format("小米返回点歌信息 songID %d songName %s artistName %s", miSongId, miSongName, miSinger));
        // Both conditions are needed. songID stays 0 and songName stays null when the list is
        // empty or parsing throws early. A partly filled bundle, with the name set but the id
        // still 0, also counts as a miss.
        if (miSongId != 0 && !StringUtils.isEmpty(miSongName)) {
            // The id becomes a string by concatenation, e.g. 12345 becomes "12345".
            playSong(miSongName, "" + miSongId, miSinger);
        } else {
            AppLog.warn(getTag(), "getMiReturnSongID: 小米在云端曲库查到的歌曲有误，或者发生其他错误 ");
            buildReply(null, null, response, false);
            XiaoAiManager.onIdle().onLegacyStop()
                    .onPayload("告诉小爱您想听哪个歌，小爱帮你点歌哟", action);
        }
    }

    @Override
    public void handleOpenPlatform(String key, OpenPlatformIntention intention, MiBrainMediaJsonType response) {
    }

    @Override
    public void handleKey(String key, MiBrainMediaJsonType response) {

    }

    @Override
    public void registerActions() {
        // The three replies are copied into a new array in the same index order as replyTexts.
        putTextArrayType("music", new String[]{replyTexts[0], replyTexts[1], replyTexts[2]});
    }

    @Override
    public String getTag() {
        return "MusicAction";
    }

    public final void playSong(String mediaName, String mediaSerialNo, String starName) {
        AppLog.info(getTag(), "mediaName == " + mediaName);
        AppLog.info(getTag(), "starName == " + starName);
        AppLog.info(getTag(), "mediaSerialNo == " + mediaSerialNo);
        XiaoAiManager.onIdle().onLegacyStop().onCommand(mediaName, mediaSerialNo, starName);
    }

    /**
     * 从一个小爱返回中获得songID song singer
     *
     * @see #logSongs(List)
     */
    public final Bundle getMiReturnSongID(Intention intention) {
        if (intention == null) {
            return null;
        }
        int songID = 0;
        String songName = null;
        String artistName = null;
        try {
            // Logging runs first. If content or musics is null, the NullPointerException is
            // caught, so the method still returns a bundle with songID 0 and a null name and
            // artist.
            logSongs(intention.content.musics);
            if (intention.content.musics.size() > 0) {
                MusicInfo info = intention.content.musics.get(0);
                int sid = info.sid;
                songName = info.originSong;
                // Only a trailing "(HD)" triggers the rewrite, but replace then changes every HD
                // in the name, e.g. "Song(HD)" becomes "Song(高清版)".
                if (songName.endsWith("(HD)")) {
                    songName = songName.replace("HD", "高清版");
                }
                artistName = info.artist;
                // Several artists separated by semicolons are joined with spaces, e.g. "A;B"
                // becomes "A B". A null originSong or artist throws, and the exception is caught
                // with songID left at 0.
                if (artistName.contains(";")) {
                    artistName = artistName.replace(";", " ");
                }
                // songID is assigned last, so any exception above keeps it at 0 and
                // handleIntention treats the result as a miss.
                songID = sid;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // A bundle is returned for every non-null intention, even after an exception, so callers
        // read default values rather than null.
        Bundle bundle = new Bundle();
        bundle.putInt("songID", songID);
        bundle.putString("songName", songName);
        bundle.putString("artistName", artistName);
        return bundle;
    }

    public final void logSongs(List<MusicInfo> musics) {
        if (musics == null) return;
        AppLog.info(getTag(), "getMiReturnSongID: musics size " + musics.size());
        if (musics.size() == 0) return;
        int i = 0;
        for (MusicInfo music : musics) {
            // Logs the song field, not originSong, which is the field getMiReturnSongID uses.
            AppLog.info(getTag(), String.format("[%d]{sid  %d song  %s  artist %s}\n", i, music.sid, music.song,
                    music.artist));
            i++;
        }
    }

    public static void buildReply(String song, String singer, MiBrainMediaJsonType response, boolean inCloud) {
        String reply, replace;
        // An empty or null song selects the not-found text at index 1, taken from response.text or
        // replyTexts. It skips the display flag and time settings.
        if (StringUtils.isEmpty(song)) {
            try {
                response.displayText = response.text[1];
            } catch (Exception e) {
                // if text is wrong
                e.printStackTrace();
                response.displayText = replyTexts[1];
            }
            return;
        }

        // inCloud picks index 2 and otherwise index 0. An exception, such as a null or too-short
        // response.text, falls back to the matching replyTexts entry.
        if (inCloud) {
            try {
                reply = response.text[2];
            } catch (Exception e) {
                reply = replyTexts[2];
                e.printStackTrace();
            }
        } else {
            try {
                reply = response.text[0];
            } catch (Exception e) {
                reply = replyTexts[0];
                e.printStackTrace();
            }
        }

        // With singer "A" and song "B", the replacement is "A的B". Without a singer it is just "B".
        if (!StringUtils.isEmpty(singer)) {
            replace = singer + "的" + song;
        } else {
            replace = song;
        }

        // E.g. the reply "好的,为您添加XX" gives "好的,为您添加A的B". Without XX, the song text goes before a
        // cloud reply and after any other reply.
        if (reply.contains("XX")) {
            response.displayText = reply.replace("XX", replace);
        } else if (inCloud) {
            response.displayText = replace + reply;
        } else {
            response.displayText = reply + replace;
        }
        // canDisplay is only ever set to true here, on KTV devices, and is otherwise left
        // unchanged. displayTime becomes 3000 in both cases.
        if (isKtvDevice()) {
            response.canDisplay = true;
        }
        response.displayTime = 1000 * 3;
    }

}
