/*
 * Static preload steps that fetch songs, albums, rankings, artists, call types and room or server
 * details, then put the results in in-memory caches (MusicDataCache, BitmapCache, PartyCache,
 * SingerImageCache) or in KvManager. preloadAlbumSubTabs and requestUpgradeDir hand their work to
 * the TaskHub IO executor; the other steps do their fetches on the caller's thread.
 * preloadRankPictures starts preloadAlbumSubTabs, which leads through preloadSubTabSongs into
 * preloadSubTabSongList, and preloadArtists feeds preloadSingerImages. Portrait mode chooses
 * vertical preload views and landscape chooses horizontal ones, and the rendered bitmaps go to
 * BitmapCache. Most steps print and swallow exceptions, but several have no try block and let them
 * reach the caller.
 */
package app.preload;

import android.graphics.Bitmap;
import android.text.TextUtils;

import app.bitmap.BitmapCache;
import app.call.manager.CallApi;
import app.call.manager.CallManager;
import app.config.baiyun.ServerConfigCenter;
import h.j.json.JsonUtil;
import app.music.cache.MusicApi;
import app.music.cache.MusicDataCache;
import app.music.cache.SingerImageCache;
import app.outnet.api.OutNetApi;
import app.outnet.report.ReportManager;
import app.party.manager.StarBlessingManager;
import app.score.config.AddressManager;
import app.search.model.ArtistFetchParams;
import app.search.repository.SearchRepositoryProxy;
import app.util2.AppInstance;
import app.util2.FluentHashMap;
import app.util2.Logger2;
import app.util2.StringUtils;
import com.pelmezo.biz_main.preloadview.BasePreloadView;
import com.pelmezo.biz_main.preloadview.HorizontalAlbumView;
import com.pelmezo.biz_main.preloadview.HorizontalSingerView;
import com.pelmezo.biz_main.preloadview.VerticalAlbumView;
import com.pelmezo.biz_main.preloadview.VerticalRankView;
import com.pelmezo.biz_main.preloadview.VerticalSingerView;
import com.pelmezo.lib_common.cypresscloud.entity.response.KtvInfoResponse;
import com.pelmezo.lib_common.cypresscloud.erp.CallTypeResponse;
import com.pelmezo.lib_common.cypresscloud.erp.CallTypesHJResponse;
import com.pelmezo.lib_common.cypresscloud.rank.entity.AlbumDetailBean;
import com.pelmezo.lib_common.cypresscloud.rank.entity.AlbumSubTabBean;
import com.pelmezo.lib_common.cypresscloud.rank.entity.RankCommonRequest;
import com.pelmezo.lib_common.cypresscloud.search.artist.Artist;
import com.pelmezo.lib_common.cypresscloud.search.artist.FetchArtistBody;
import com.pelmezo.lib_common.cypresscloud.search.comprehensive.Album;
import com.pelmezo.lib_common.cypresscloud.search.song.Song;

import device.chip.ChipClient;
import device.display.ScreenUtil;
import kv.store.KvManager;
import rank.album.repo.AlbumRepositoryProxy;
import rank.party.PartyCache;
import rank.party.RankRepository;
import task.executor.TaskHub;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 资源预加载助手：拉取歌单、专辑、歌手、排行榜等数据，
 * 并写入 MusicDataCache / BitmapCache 等缓存，供 UI 复用。
 */
public class SourcesPreloadHelper {

    /**
     * Takes a raw list and forwards it. Elements are cast to AlbumSubTabBean when they are read,
     * so a list holding other types fails there with a ClassCastException.
     */
    public static void preloadSubTabSongs(List albumSubTabs) {
        preloadSubTabSongList(albumSubTabs);
    }

    public static void preloadAlbumSubTabs(final List<Album> firstAlbums, final List<Album> secondAlbums) {
        // The runnable reads both lists later on the IO thread, so this returns at once and the
        // caller gets no signal when the sub-tabs and their songs are cached.
        TaskHub.getIoExecutor().execute(new Runnable() {
            @Override
            public void run() {
                // Either list may be null or empty. Both are merged first, and the task ends early
                // when neither holds anything.
                List<Album> albums = new ArrayList<>();

                if(firstAlbums != null && firstAlbums.size() > 0){
                    albums.addAll(firstAlbums);
                }

                if(secondAlbums != null && secondAlbums.size() > 0){
                    albums.addAll(secondAlbums);
                }

                if(albums.isEmpty()){
                    return;
                }

                for (int i=0; i<albums.size(); i++){
                    Album album = albums.get(i);
                    // Only albums flagged with 1 have sub-tabs. Their tabs are cached under the
                    // album's moduleid, and each tab's songs are then loaded on this same
                    // background thread.
                    if(album.getHavesubclass() == 1){
                        Integer moduleId = album.getModuleid();
                        List<AlbumSubTabBean> albumSubTabs =  AlbumRepositoryProxy.getInstance().getAlbumSubTabs(moduleId);
                        if(albumSubTabs != null && albumSubTabs.size() > 0){
                            MusicDataCache.getInstance().putAlbumSubTabs(moduleId, albumSubTabs);
                            preloadSubTabSongs(albumSubTabs);
                        }
                    }
                }

            }
        });
    }

    public static void preloadSubTabSongList(List<AlbumSubTabBean> albumSubTabs) {

        // Runs on the caller's thread and performs one album-detail fetch per sub-tab, one after
        // another.
        if(albumSubTabs == null || albumSubTabs.size() == 0)return;

        for(int i=0; i<albumSubTabs.size(); i++) {
            AlbumSubTabBean albumSubTabBean = albumSubTabs.get(i);

            if(albumSubTabBean == null) continue;

            Integer mediaTypeID = albumSubTabBean.getMediaTypeID();
            Integer mediaSubTypeID = albumSubTabBean.getMediaSubTypeID();

            RankCommonRequest.Builder requestBuilder = new RankCommonRequest.Builder();
            // Only the first page of 16 songs per sub-tab is fetched and cached.
            requestBuilder.setPage2(1);
            requestBuilder.setSize2(16);
            requestBuilder.setModuleid2(mediaTypeID);
            requestBuilder.setModuleSubId2(mediaSubTypeID);
            RankCommonRequest request = requestBuilder.build();

            AlbumDetailBean albumDetailBean = AlbumRepositoryProxy.getInstance().getAlbumDetail(request);
            // A tab with no detail or no songs is skipped, so the remaining tabs are still
            // processed.
            if (albumDetailBean == null) continue;
            List<Song> songList = albumDetailBean.getSongList();
            if (songList == null || songList.size() <= 0) continue;

            // The cache key is the sub-type ID unless it is 0, in which case the type ID is used.
            // Example: type 5 with sub-type 0 is stored under 5; type 5 with sub-type 12 is stored
            // under 12.
            if(mediaSubTypeID.intValue() == 0){
                MusicDataCache.getInstance().putSongsByKey(mediaTypeID, songList);
            } else {
                MusicDataCache.getInstance().putSongsByKey(mediaSubTypeID, songList);
            }
        }
    }


    // 房间呼叫
    public static void preloadCallTypes() {
        // Local call types are used only when no ERP server name is set and local call mode is on.
        // Every other combination asks CallApi for the ERP call types.
        try {
            CallManager callManager = CallManager.getInstance();
            if (!callManager.hasErpServerName() && callManager.isLocalCallMode()) {
                ArrayList<CallTypesHJResponse> callTypes = callManager.loadCallTypes();
                List<String> services = new ArrayList<>();
                if (callTypes != null && callTypes.size() > 0){
                    for (CallTypesHJResponse callTypesResponse: callTypes){
                        // Each name is added before the emptiness check, so empty or null names
                        // also end up in the server-name list.
                        services.add(callTypesResponse.getSzCallTypesName());
                        // The name is trimmed before comparing, so padded entries still match. If
                        // several entries match, the last one becomes the default call type ID.
                        if(!TextUtils.isEmpty(callTypesResponse.getSzCallTypesName()) && callTypesResponse.getSzCallTypesName().trim().equals("服务生")){
                            callManager.setDefaultCallTypeId(callTypesResponse.getDwCallTypeID());
                            Logger2.info("SourcesPreloadHelper", " huijin service id " + callTypesResponse.getDwCallTypeID());
                        }
                    }
                    // Names and full call types are stored only when the local list is non-empty.
                    // An empty or null result leaves CallManager unchanged.
                    CallManager.getInstance().addServerNames(services);
                    CallManager.getInstance().setCallTypes(callTypes);
                }
            } else {
                CallTypeResponse erpCallTypes = CallApi.getInstance().fetchCallStatus();
                if(erpCallTypes != null && erpCallTypes.callTypeList != null && erpCallTypes.callTypeList.size() > 0){
                    CallManager.getInstance().addServerNames(erpCallTypes.callTypeList);
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // 获取KTV信息
    public static void fetchKtvInfo(String ip) {
        try {
            // The KTV info endpoint is always on port 8008 of the given host.
            String url = "http://" + ip + ":8008" + "/stb/getktvinfo";
            KtvInfoResponse ktvInfo = ServerConfigCenter.getInstance().getKtvInfo(url);
            if(ktvInfo != null){
                List<KtvInfoResponse.KtvInfo> ktvInfoList = ktvInfo.getKtvInfoList();
                for (KtvInfoResponse.KtvInfo k: ktvInfoList){
                    // Returns at the first entry with a non-empty ktvid, so that entry's own name
                    // and location are not stored. Example: entries [A with no id and name X, B
                    // with id 7 and name Y] store KTV_NAME X and KTV_ID 7, and Y is never written.
                    if(!TextUtils.isEmpty(k.getKtvid())){
                        KvManager.putString2("KTV_ID", k.getKtvid());
                        return;
                    }

                    // Fields of entries without an id are saved one by one. A later entry
                    // overwrites a value an earlier entry wrote under the same key.
                    if(StringUtils.isNotEmpty(k.getKtvname())){
                        KvManager.putString2("KTV_NAME", k.getKtvname());
                    }

                    if(StringUtils.isNotEmpty(k.getProvince())){
                        KvManager.putString2("KTV_PROVINCE", k.getProvince());
                    }

                    if(StringUtils.isNotEmpty(k.getCity())){
                        KvManager.putString2("KTV_CITY", k.getCity());
                    }

                    if(StringUtils.isNotEmpty(k.getCountry())){
                        KvManager.putString2("KTV_COUNTRY", k.getCountry());
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void logOpenRoomModel() {
        try {
            Logger2.info("SourcesPreloadHelper" , " openRoomModel "+ ServerConfigCenter.getInstance().fetchOpenRoomModel());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The direction depends only on whether this box is the main box, read at call time. The main
     * box saves its own room info; any other box fetches the main box's room info into the settings.
     */
    public static void switchRoomMode() {
        try {
            // Exceptions from either branch are printed and swallowed, so the caller cannot tell
            // whether the room info was saved or fetched.
            boolean roomMode = AddressManager.getInstance().getSettingsReader().isMainBox();
            if(roomMode){
                ServerConfigCenter.getInstance().saveRoomInfo();
            } else {
                ServerConfigCenter.getInstance().fetchRoomInfoToSettings();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void applyRoomConfig() {
        try {
            // The room state is requested from whatever transfer server address AddressManager
            // holds at call time.
            String transferServerIP = AddressManager.getInstance().getTransferServerIp();
            ServerConfigCenter.getInstance().fetchRoomState(transferServerIP);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void logServerStatus() {
        try {
            Logger2.info("SourcesPreloadHelper" , " serverStatus " + ServerConfigCenter.getInstance().getServiceStatus());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void publishDeviceInfo() {
        // No try block here, unlike the logging helpers, so a failure while getting or applying
        // the star blessing reaches the caller.
        StarBlessingManager.applyResponse(ServerConfigCenter.getInstance().getStarBlessing());
    }

    // 请求系统更新目录
    public static void requestUpgradeDir() {
        // Returns immediately. The upgrade directory is requested later on the IO executor, from
        // port 2007 of the main box.
        TaskHub.getIoExecutor().execute(new Runnable() {
            @Override
            public void run() {
                try {
                    String ip = AddressManager.getInstance().getMainBoxIp();
                    String url = "http://" + ip + ":2007" + "/stb/upgradedir";
                    ServerConfigCenter.getInstance().applyUpgradeDir(url);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    // wifi信息
    public static void saveWifiInfo() {
        // Neither value is checked before storing, so whatever fetchText returns for SSID and
        // SSID_Pwd replaces the saved wifi name and password.
        String ssid = ServerConfigCenter.getInstance().fetchText("SSID");
        KvManager.putString2("wifi_name", ssid);
        String ssidPwd = ServerConfigCenter.getInstance().fetchText("SSID_Pwd");
        KvManager.putString2("wifi_pwd", ssidPwd);
    }


    // 歌曲列表
    public static void preloadSongList() {
        try {
            List<Song> songs = MusicApi.getInstance().getSongs();
            // The cache is touched only when more than 10 songs come back. Example: 10 songs are
            // ignored, 11 are added.
            if(songs != null && songs.size() > 10){
                MusicDataCache.getInstance().addSongs(songs);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // 排行榜
    public static void preloadRankAlbums() {
        try {
            // Only the first page of 16 rank albums is requested, and an empty or null result
            // leaves PartyCache as it was.
            RankCommonRequest.Builder requestBuilder = new RankCommonRequest.Builder();
            requestBuilder.setPage2(1);
            requestBuilder.setSize2(16);
            RankCommonRequest request = requestBuilder.build();
            List<Album> albumList = RankRepository.getInstance().fetchAlbumList(request);
            if(albumList != null && albumList.size() > 0){
                PartyCache.getInstance().cacheAlbums(albumList);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // 缓存歌手图片
    public static void preloadSingerImages(List<Artist> artists) {
        // The list is copied first, so the cap to 15 entries is a view of the copy, and the
        // caller's list is never trimmed.
        List<Artist> coverArtists = new ArrayList<>(artists);
        if(coverArtists.size() > 15){
            coverArtists = coverArtists.subList(0, 15);
        }

        // Landscape renders a horizontal singer bitmap and portrait a vertical one. Each goes into
        // its own BitmapCache slot.
        if(!ScreenUtil.isPortraitMode()){
            new HorizontalSingerView(AppInstance.getApplication()).loadArtists(coverArtists, new BasePreloadView.PreloadCallback() {
                @Override
                public void onBitmapLoaded(Bitmap bitmap) {
                    // An empty or missing bitmap is ignored, so a failed render keeps any bitmap
                    // cached earlier.
                    if(bitmap != null && bitmap.getByteCount() > 0){
                        BitmapCache.getInstance().setHSinger(bitmap);
                    }
                }
            });
        } else {
            new VerticalSingerView(AppInstance.getApplication()).loadSingers(coverArtists, new BasePreloadView.PreloadCallback() {
                @Override
                public void onBitmapLoaded(Bitmap bitmap) {
                    if(bitmap != null && bitmap.getByteCount() > 0){
                        BitmapCache.getInstance().setVSinger(bitmap);
                    }
                }
            });
        }

    }

    public static void preloadRankPictures() {
        try {
            Map<Integer, String> rankPicture = new HashMap<>();

            // Two separate but identical first-page requests of 16 are built, one for the top
            // albums and one for the rank albums.
            RankCommonRequest.Builder builder1 = new RankCommonRequest.Builder();
            builder1.setPage2(1);
            builder1.setSize2(16);
            RankCommonRequest request1 = builder1.build();

            RankCommonRequest.Builder builder2 = new RankCommonRequest.Builder();
            builder2.setPage2(1);
            builder2.setSize2(16);
            RankCommonRequest request2 = builder2.build();

            List<Album> topAlbums = AlbumRepositoryProxy.getInstance().getTopAlbums(request1);
            List<Album> rankAlbums = AlbumRepositoryProxy.getInstance().getRankAlbums(request2);

            // 查询专辑子栏目
            SourcesPreloadHelper.preloadAlbumSubTabs(topAlbums, rankAlbums);

            // 预加载专辑图片
            List<Album> albums = new ArrayList<>();
            // Covers for both lists are cached together; they are skipped only when both lists are
            // null or empty.
            if(topAlbums != null){
                albums.addAll(topAlbums);
            }
            if(rankAlbums != null){
                albums.addAll(rankAlbums);
            }
            if(albums.size() > 0){
                SingerImageCache.getInstance().cacheAlbumCovers(albums);
            }
            // 缓存首页排行
            if(topAlbums != null && topAlbums.size() > 0){
                // Top albums go to setAlbums and to the ranking bitmaps. Further down, rank albums
                // go to setTopAlbums and to the song-type bitmaps.
                MusicDataCache.getInstance().setAlbums(topAlbums);

                if(ScreenUtil.isPortraitMode()){
                    // At most the first 15 albums are rendered into the preview bitmap.
                    new VerticalRankView(AppInstance.getApplication()).loadRanks(topAlbums.size() > 15 ? topAlbums.subList(0, 15) : topAlbums, new BasePreloadView.PreloadCallback() {
                        @Override
                        public void onBitmapLoaded(Bitmap bitmap) {
                            // The bitmap is stored only when the chip is known, and it is not
                            // checked for null here, unlike in preloadSingerImages.
                            if(!ChipClient.getChipInfo().isUnknownChip()){
                                BitmapCache.getInstance().setVRanking(bitmap);
                            }
                        }
                    });
                } else {
                    new HorizontalAlbumView(AppInstance.getApplication()).loadAlbums(topAlbums.size() > 15 ? topAlbums.subList(0, 15) : topAlbums, new BasePreloadView.PreloadCallback() {
                        @Override
                        public void onBitmapLoaded(Bitmap bitmap) {
                            if(!ChipClient.getChipInfo().isUnknownChip()){
                                BitmapCache.getInstance().setHRanking(bitmap);
                            }
                        }
                    });
                }

                for (Album album: topAlbums){
                    // Records each album's local picture by moduleid. Lists are added in the order
                    // top, rank, then chuanshao, so a repeated moduleid keeps the last one.
                    // Example: moduleid 3 with picture a in top and b in chuanshao ends up as b.
                    rankPicture.put(album.getModuleid(), album.getLocalPicture());
                }
            }

            // 缓存首页歌曲分类
            if(rankAlbums != null && rankAlbums.size() > 0){
                MusicDataCache.getInstance().setTopAlbums(rankAlbums);
                if(ScreenUtil.isPortraitMode()){
                    new VerticalAlbumView(AppInstance.getApplication()).loadAlbums(rankAlbums.size() > 15 ? rankAlbums.subList(0, 15) : rankAlbums, new BasePreloadView.PreloadCallback() {
                        @Override
                        public void onBitmapLoaded(Bitmap bitmap) {
                            if(!ChipClient.getChipInfo().isUnknownChip()){
                                BitmapCache.getInstance().setVSongType(bitmap);
                            }
                        }
                    });
                } else {
                    new HorizontalAlbumView(AppInstance.getApplication()).loadAlbums(rankAlbums.size() > 15 ? rankAlbums.subList(0, 15) : rankAlbums, new BasePreloadView.PreloadCallback() {
                        @Override
                        public void onBitmapLoaded(Bitmap bitmap) {
                            if(!ChipClient.getChipInfo().isUnknownChip()){
                                BitmapCache.getInstance().setHSongType(bitmap);
                            }
                        }
                    });
                }

                for (Album album: rankAlbums){
                    rankPicture.put(album.getModuleid(), album.getLocalPicture());
                }
            }

            // This third list is fetched without a request object and only updates the data cache
            // and the picture map; no bitmap is rendered for it.
            List<Album> chuanshaoAlbums = AlbumRepositoryProxy.getInstance().getChuanshaoAlbums();
            if(chuanshaoAlbums != null && chuanshaoAlbums.size() > 0){
                MusicDataCache.getInstance().onAlbumList(chuanshaoAlbums);

                for (Album album: chuanshaoAlbums){
                    rankPicture.put(album.getModuleid(), album.getLocalPicture());
                }
            }

            // An empty map leaves the previously saved rank_song_list_picture JSON in place.
            if(rankPicture.size() > 0){
                String json = JsonUtil.toJson(rankPicture);
                KvManager.putString2("rank_song_list_picture", json);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // 品牌页面
    public static void fetchContactInfo() {
        String host = OutNetApi.nHost;
        // No slash is inserted after the host, so any separator before brandsvc must already be
        // part of OutNetApi.nHost.
        String url = "https://" + host + "brandsvc/api/informationConfig";

        FluentHashMap<String, String> params = new FluentHashMap<>();
        String softDogDetail = AddressManager.getInstance().getSoftDogDetail();
        params.putChained("dog", softDogDetail);
        // Screen is sent as 2 in portrait mode and 1 in landscape.
        String screen = String.valueOf(ScreenUtil.isPortraitMode() ? 2 : 1);
        params.putChained("screen", screen);

        // Whatever the call returns is serialized and stored under contact_thunder. This method
        // has no try block, so failures reach the caller.
        String json = JsonUtil.toJson(ReportManager.getInstance().fetchThunderStoneInfo(url, params));
        KvManager.putString2("contact_thunder", json);
    }


    public static void preloadArtistLists() {
        try {
            // Twelve fetches with fixed page 1, size 30 and different body values are made in
            // sequence on the caller's thread. Their results are concatenated in that order, and
            // duplicates are not removed.
            List<Artist> artists = new ArrayList<>();

            ArtistFetchParams p1 = new ArtistFetchParams(1, 30, new FetchArtistBody(0, 0));
            ArtistFetchParams p2 = new ArtistFetchParams(1, 30, new FetchArtistBody(1, 0));
            ArtistFetchParams p3 = new ArtistFetchParams(1, 30, new FetchArtistBody(2, 0));
            ArtistFetchParams p4 = new ArtistFetchParams(1, 30, new FetchArtistBody(3, 0));
            ArtistFetchParams p5 = new ArtistFetchParams(1, 30, new FetchArtistBody(4, 0));
            ArtistFetchParams p6 = new ArtistFetchParams(1, 30, new FetchArtistBody(0, 1));
            ArtistFetchParams p7 = new ArtistFetchParams(1, 30, new FetchArtistBody(0, 2));
            ArtistFetchParams p8 = new ArtistFetchParams(1, 30, new FetchArtistBody(0, 3));
            ArtistFetchParams p9 = new ArtistFetchParams(1, 30, new FetchArtistBody(1, 1));
            ArtistFetchParams p10 = new ArtistFetchParams(1, 30, new FetchArtistBody(2, 1));
            ArtistFetchParams p11 = new ArtistFetchParams(1, 30, new FetchArtistBody(1, 2));
            ArtistFetchParams p12 = new ArtistFetchParams(1, 30, new FetchArtistBody(2, 2));

            addArtists(artists, p1);
            addArtists(artists, p2);
            addArtists(artists, p3);
            addArtists(artists, p4);
            addArtists(artists, p5);
            addArtists(artists, p6);
            addArtists(artists, p7);
            addArtists(artists, p8);
            addArtists(artists, p9);
            addArtists(artists, p10);
            addArtists(artists, p11);
            addArtists(artists, p12);

            // An exception in any fetch skips the remaining fetches and this caching step, because
            // all of them share one try block.
            SingerImageCache.getInstance().cacheSingerImages(artists, true);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Appends into the caller's list in place. A null result adds nothing and lets the next fetch
     * proceed.
     */
    private static void addArtists(List<Artist> artists, ArtistFetchParams params) {
        List<Artist> fetched = SearchRepositoryProxy.getInstance().fetchArtists(params);
        if (fetched != null) {
            artists.addAll(fetched);
        }
    }

    public static void preloadArtists() {
        try {
            ArtistFetchParams artistFetchParams = new ArtistFetchParams();
            artistFetchParams.setNewTypeId(1);
            artistFetchParams.setSexId(30);

            FetchArtistBody fetchArtistBody = new FetchArtistBody();
            fetchArtistBody.setActorsexid(0);
            fetchArtistBody.setActornewtypeid(0);
            artistFetchParams.setBody(fetchArtistBody);

            // One fetch with both body values 0 fills the cached artist list. An empty or null
            // result leaves the cache unchanged.
            List<Artist> artists = SearchRepositoryProxy.getInstance().fetchArtists(artistFetchParams);

            if (artists != null && artists.size() > 0){
                MusicDataCache.getInstance().setArtists(artists);
                // Singer images are rendered only on a known chip, and preloadSingerImages renders
                // at most 15 of these artists.
                if(!ChipClient.getChipInfo().isUnknownChip()){
                    preloadSingerImages(artists);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }




}
