/*
 * Calls the song-server client classes against the loopback SongServer that HomeHost starts, and
 * checks their answers and what the server records. MusicApi is used to read songs, lyrics and
 * media URLs, and to change a room's queue; each queue change adds one entry to
 * SongServer.reports, and the tests count those entries to know when the calls have arrived. The
 * search and album repositories are called synchronously and their result counts are checked
 * against the server's data.
 */
package home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.pelmezo.lib_common.cypresscloud.entity.lyric.LyricInfo;
import com.pelmezo.lib_common.cypresscloud.entity.request.CheckMusicHasVideoEntity;
import com.pelmezo.lib_common.cypresscloud.entity.request.OperateSongEntity;
import com.pelmezo.lib_common.cypresscloud.entity.response.CheckMusicHasVideoResponse;
import com.pelmezo.lib_common.cypresscloud.rank.entity.RankCommonRequest;
import com.pelmezo.lib_common.cypresscloud.search.artist.Artist;
import com.pelmezo.lib_common.cypresscloud.search.artist.FetchArtistBody;
import com.pelmezo.lib_common.cypresscloud.search.comprehensive.Album;
import com.pelmezo.lib_common.cypresscloud.search.comprehensive.ComprehensiveSearchResponse;
import com.pelmezo.lib_common.cypresscloud.search.comprehensive.SearchBodyWay;
import com.pelmezo.lib_common.cypresscloud.search.comprehensive.SearchRequestBody;
import com.pelmezo.lib_common.cypresscloud.search.comprehensive.SearchWay;
import com.pelmezo.lib_common.cypresscloud.search.song.Song;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.music.cache.MusicApi;
import app.search.model.ArtistFetchParams;
import app.search.params.ComprehensiveSearchParams;
import app.search.repository.SearchRepositoryProxy;
import app.song.video.VideoCheckerImpl;
import lan.stub.SongServer;
import rank.album.repo.AlbumRepositoryProxy;
import rank.party.RankRepository;
import search.callback.ResultCallback;

/**
 * Jobs 30, 31, 32 and 41: the song server's public calls (the music API, the video check, the search and album
 * repositories) against the loopback song server.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class HomeServicesTest {

    /**
     * Started fresh in setUp and stopped in tearDown.
     */
    private HomeHost host;

    @Before
    public void setUp() {
        host = HomeHost.start();
        // reports is a static list on SongServer, so it is emptied here; otherwise the size waits
        // below would count entries left by earlier tests.
        SongServer.reports.clear();
    }

    @After
    public void tearDown() {
        host.stop();
    }

    /**
     * Keeps the songs' order, so the comparisons below also check the order the server returned.
     */
    private static List<String> names(List<Song> songs) {
        List<String> names = new ArrayList<>();
        for (Song song : songs) {
            names.add(song.getSongName());
        }
        return names;
    }

    @Test
    public void musicApiReadsSongsByNumberTheLyricAndTheVideoCheck() throws Exception {
        MusicApi api = MusicApi.getInstance();
        // Before anything is queued, the total is 0 and the whole queue reads as null rather than
        // an empty list.
        assertEquals(0, api.getSongTotal());
        assertEquals(null, api.getAllSongs());
        // The songs come back in the order their numbers were asked for.
        assertEquals(Arrays.asList("月亮的晴天", "Blue River"), names(api.findSongs(Arrays.asList("10001", "10010"))));
        assertEquals(59, api.getSongs().size());

        LyricInfo lyric = api.getLyric("10001");
        // The lyric path is expected to end with the song number's file name, and the media URL
        // built from that path to contain the song's name.
        assertTrue(lyric.path, lyric.path.endsWith("/lyric/10001.lrc"));
        assertTrue(api.getMediaUrl(lyric.path).contains("月亮的晴天"));
        assertTrue(new VideoCheckerImpl().checkMusicHasVideo("10001").getExist());
    }

    @Test
    public void videoCheckAnswersWhenTheOnlyServerHasNoAddress() {
        // Leaves the client with a server list of one entry that has no address.
        com.pelmezo.ktv.thunderndk.manager.TDNetworkManager.TDSetServerList(1, new String[]{""}, new int[]{1}, new int[]{1});
        // A one-element array lets the anonymous callback record which method was called; waitFor
        // polls until it is set.
        String[] answer = new String[1];
        MusicApi.getInstance().checkMusicHasVideoAsync(new CheckMusicHasVideoEntity("10001", "0"),
                new ResultCallback<CheckMusicHasVideoResponse>() {
                    @Override
                    public void onSuccess(CheckMusicHasVideoResponse result) {
                        answer[0] = "success";
                    }

                    @Override
                    public void onError(String errorMsg) {
                        answer[0] = "error";
                    }
                });
        HomeHost.waitFor(() -> answer[0] != null);
        assertEquals("error", answer[0]);
    }

    @Test
    public void musicApiReportsTheQueueChangesWhichTheServerKeepsForTheRoom() {
        MusicApi api = MusicApi.getInstance();
        String room = app.score.config.AddressManager.getInstance().getLocalIp();
        // Queues 52 songs, numbers 10001 to 10052, for the room at the box's own address; each
        // insert adds one report, so the wait expects 52.
        for (int no = 10001; no <= 10052; no++) {
            api.insertSong(new OperateSongEntity(no, no, room));
        }
        HomeHost.waitFor(() -> SongServer.reports.size() == 52);
        assertEquals(52, api.getSongTotal());
        // With 52 songs queued, page 2 is expected to hold 2 of them.
        assertEquals(2, api.getSongPage(2).size());
        List<Song> queue = api.getAllSongs();
        assertEquals(52, queue.size());
        // sent side by side, the reports reach the server in any order
        assertTrue(names(queue).containsAll(Arrays.asList("月亮的晴天", "爱的城市")));
        api.clearQueue(new OperateSongEntity(0, 0, room));
        // Clearing the queue adds one more report, making 53, after which the total reads 0.
        HomeHost.waitFor(() -> SongServer.reports.size() == 53);
        assertEquals(0, api.getSongTotal());

        // The list is emptied so that only the next four calls are counted, one report each.
        SongServer.reports.clear();
        api.insertSong(new OperateSongEntity(10001, 10001, "127.0.0.1"));
        api.updateSongClick(new OperateSongEntity(10001, 10001, "127.0.0.1", 1));
        api.addSong(new OperateSongEntity(10002, "127.0.0.1", 30));
        api.clearQueue(new OperateSongEntity(0, 0, "127.0.0.1"));
        HomeHost.waitFor(() -> SongServer.reports.size() == 4);
        List<String> reports = new ArrayList<>(SongServer.reports);
        // The reports arrive in any order, so they are sorted before the compare; the sorted list
        // is ordered by endpoint name, not by the order of the calls.
        reports.sort(null);
        // The expected reports show how each call reaches the server: updateSongClick as
        // media/remove with no_add_click=1, addSong as media/addclick with its play time of 30,
        // and clearQueue as media/closeroom with only the room address.
        assertEquals(Arrays.asList(
                "media/addclick?{mediaid=10002, playtime=30, roomip=127.0.0.1}",
                "media/append?{mediaid=10001, mediaserialno=10001, roomip=127.0.0.1}",
                "media/closeroom?{roomip=127.0.0.1}",
                "media/remove?{mediaid=10001, no_add_click=1, roomip=127.0.0.1}"), reports);
    }

    @Test
    public void searchRepositoryFindsSongsAndSingers() {
        // A song search for "ad", page 1 with 16 per page; every song returned is expected to
        // start with 爱的.
        ComprehensiveSearchParams params = new ComprehensiveSearchParams(SearchWay.NORMAL);
        params.setRequestBody(new SearchRequestBody(SearchBodyWay.SONG));
        params.setPage(1);
        params.setSize(16);
        params.getRequestBody().setContent("ad");
        ComprehensiveSearchResponse response = SearchRepositoryProxy.getInstance().searchComprehensiveSync(params);
        List<Song> songs = response.getMediainfo().getSongList();
        // a page of the twenty whose initials start with the letters
        assertEquals(16, songs.size());
        for (Song song : songs) {
            assertTrue(song.getSongName(), song.getSongName().startsWith("爱的"));
        }

        // The artist query sets a type id of 1 and a sex id of 30 on the params, while the request
        // body carries zeros for both; the expected result is 12 artists, the first named 林晓.
        ArtistFetchParams artists = new ArtistFetchParams();
        artists.setNewTypeId(1);
        artists.setSexId(30);
        FetchArtistBody body = new FetchArtistBody();
        body.setActornewtypeid(0);
        body.setActorsexid(0);
        artists.setBody(body);
        List<Artist> all = SearchRepositoryProxy.getInstance().searchArtistsSync(artists);
        assertEquals(12, all.size());
        assertEquals("林晓", all.get(0).getActorName());
    }

    @Test
    public void albumRepositoriesListTheAlbumsAndTheirSongs() {
        // A request for page 1 with 16 per page, reused for the rank albums (8), the top albums
        // (3) and the DJ album list.
        RankCommonRequest page = new RankCommonRequest.Builder().setPage2(1).setSize2(16).build();
        List<Album> types = AlbumRepositoryProxy.getInstance().getRankAlbums(page);
        assertEquals(8, types.size());
        assertEquals("流行金曲", types.get(0).getModulename());
        assertEquals(3, AlbumRepositoryProxy.getInstance().getTopAlbums(page).size());
        // Album 108 is expected to have 2 sub-tabs.
        assertEquals(2, AlbumRepositoryProxy.getInstance().getAlbumSubTabs(108).size());

        // The same paging with module id 101 is expected to return an album holding 14 songs.
        RankCommonRequest album = new RankCommonRequest.Builder().setPage2(1).setSize2(16).setModuleid2(101).build();
        assertEquals(14, AlbumRepositoryProxy.getInstance().getAlbumDetail(album).getSongList().size());

        List<Album> dj = RankRepository.getInstance().fetchAlbumList(page);
        assertEquals(1, dj.size());
        // The DJ album's own module id is read from the list result and used for its detail
        // request, which is expected to return 12 songs.
        RankCommonRequest djSongs = new RankCommonRequest.Builder().setPage2(1).setSize2(16).setModuleid2(dj.get(0).getModuleid()).build();
        assertEquals(12, RankRepository.getInstance().fetchAlbumDetail(djSongs).getSongList().size());
        assertNotNull(RankRepository.getInstance().fetchParty());
    }
}
