/*
 * Runs a long, fixed sequence of startup steps, with most of them bracketed by progress messages
 * from postMessage. The first two steps may change a device property and reboot: screen
 * orientation, then main screen resolution. Later steps restore pending downloads, apply room
 * settings, fill song, artist, rank and emoji caches, start services, and tune event batching from
 * the report config. Center-control setup and log upload run on the IO executor, and the remaining
 * steps run in order on the calling thread. Several helpers catch and print their own exceptions,
 * and the sequence then goes on. handlerTask always ends by returning true.
 */
package com.pelmezo.biz_launcher.core.chain.chaintask;

import android.text.TextUtils;

import com.pelmezo.biz_launcher.core.chain.TaskChain;
import com.pelmezo.lib_common.cypresscloud.entity.emoji.EmojiInfo;
import com.pelmezo.lib_common.cypresscloud.rank.entity.RankCommonRequest;
import com.pelmezo.lib_common.cypresscloud.search.comprehensive.Album;
import com.pelmezo.lib_common.cypresscloud.search.comprehensive.ComprehensiveSearchResponse;
import com.pelmezo.lib_common.cypresscloud.search.comprehensive.SearchBodyWay;
import com.pelmezo.lib_common.cypresscloud.search.comprehensive.SearchRequestBody;
import com.pelmezo.lib_common.cypresscloud.search.comprehensive.SearchWay;
import com.pelmezo.lib_common.cypresscloud.search.song.MusicShadowEntity;
import com.pelmezo.lib_common.cypresscloud.search.song.Song;
import com.pelmezo.lib_common.feature.order.DownloadingSongInfo;
import com.pelmezo.lib_common.log.ftp.FtpUploadManager;
import com.pelmezo.lib_common.reported.entity.ReportConfigResponse;

import app.bitmap.BitmapCache;
import app.bitmap.LogoLoader;
import app.cmdline.CmdlineProxyClient;
import app.config.baiyun.ServerConfigCenter;
import app.core.runtime.ProductProperties;
import app.emoji.EmojiManager;
import app.music.cache.MusicApi;
import app.music.cache.MusicDataCache;
import app.outnet.valueadded.StbSwitchReporter;
import app.party.manager.CarouselSongManager;
import app.party.manager.HeartbeatManager;
import app.party.manager.ShadowBgManager;
import app.preload.SourcesPreloadHelper;
import app.report.EventBatcher;
import app.report.event.ReportClient;
import app.score.config.AddressManager;
import app.score.ui.ServiceLocator;
import app.search.params.ComprehensiveSearchParams;
import app.search.repository.SearchRepositoryProxy;
import app.user.recommend.RecommendProvider;
import app.util2.Logger2;
import app.version.VersionReporter;
import app.pelsanix.PelsaNixManager;
import device.chip.ChipClient;
import device.display.ScreenUtil;
import download.DownloadProgressMonitor;
import kv.store.KvManager;
import rank.party.PartyCache;
import rank.party.RankRepository;
import task.executor.TaskHub;

import java.util.List;

public class SourcesPreloadTask extends TaskChain {

    public SourcesPreloadTask(TaskChain successor) {
        super(successor);
    }

    /**
     * The target orientation comes from the room direction and the rotate setting. Direction 1
     * with rotate on gives upsidedown, and with rotate off gives portrait. Any other direction
     * gives seascape with rotate on and landscape with rotate off. For example, direction 1,
     * rotate on and a screen not upside down sets upsidedown and reboots. The local direction is
     * only logged. Any exception is printed and swallowed.
     */
    private void checkScreenOrientation() {
        try {
            int localScreenDirection = AddressManager.getInstance().getDeviceType();
            int serverRoomScreenDirection = ServerConfigCenter.getInstance().getScreenDirection(AddressManager.getInstance().getLocalIp());
            Logger2.info(TAG, " localScreenDirection " + localScreenDirection + " serverRoomScreenDirection " + serverRoomScreenDirection);
            if (serverRoomScreenDirection == 1) {
                if (AddressManager.getInstance().getSettingsReader().isScreenRotate()) {
                    if (!ScreenUtil.isUpsideDown()) {
                        // 设置屏幕方向
                        CmdlineProxyClient.setProp("persist.sys.screenorientation",
                                "upsidedown");
                        // The property is set and the reboot requested only when the screen is not
                        // already in the wanted orientation; a matching device skips both.
                        CmdlineProxyClient.reboot();
                    }
                } else {
                    if (!ScreenUtil.isPortraitSet()) {
                        // 设置屏幕方向
                        CmdlineProxyClient.setProp("persist.sys.screenorientation",
                                "portrait");
                        CmdlineProxyClient.reboot();
                    }
                }
            } else {
                if (AddressManager.getInstance().getSettingsReader().isScreenRotate()) {
                    if (!ScreenUtil.isSeascape()) {
                        // 设置屏幕方向
                        CmdlineProxyClient.setProp("persist.sys.screenorientation",
                                "seascape");
                        CmdlineProxyClient.reboot();
                    }
                } else {
                    if (!ScreenUtil.isLandscape()) {
                        // 设置屏幕方向
                        CmdlineProxyClient.setProp("persist.sys.screenorientation",
                                "landscape");
                        CmdlineProxyClient.reboot();
                    }
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * User bindings are deleted only in open-room model 101, and any other model leaves them as
     * they are.
     */
    private void clearUserInfoList() {
        int model = AddressManager.getInstance().getOpenRoomModel();
        // 101: 不开台点歌模式
        if (model == 101) {
            ServerConfigCenter.getInstance().deleteRoomBindUser();
        }
    }

    private void fetchMusicShadowBg() {
        try {
            List<MusicShadowEntity> musicShadows = MusicApi.getInstance().getMusicShadows();
            // A null or empty result leaves the paths already held by ShadowBgManager unchanged.
            if (musicShadows != null && musicShadows.size() > 0) {
                ShadowBgManager.getInstance().updatePaths(musicShadows);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The saved value is parsed as a JSON array of song ids. Each id is wrapped once, registered
     * with the monitor, and then has monitoring started, in that order. A parse error is printed
     * and swallowed.
     */
    private void getDownloadSong() {
        try {
            String songListString = KvManager.getPrefs().getString("get_downloading_song", "");
            List<Integer> songList = com.alibaba.fastjson.JSON.parseArray(songListString, Integer.class);
            if (songList != null && songList.size() > 0) {
                for (Integer song : songList) {
                    DownloadingSongInfo downloadInfo = new DownloadingSongInfo(song);
                    DownloadProgressMonitor.getInstance().addDownloadSong2(downloadInfo);
                    DownloadProgressMonitor.getInstance().startMonitoring(downloadInfo);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * "1080" maps to 6, "720" maps to 4, and any other string maps to -1, which the caller treats
     * as unknown. The caller screens out an empty value first.
     */
    private int getMainScreenModel(String resolution) {
        int mode;
        switch (resolution) {
            case "1080":
                mode = 6;
                break;
            case "720":
                mode = 4;
                break;
            default:
                mode = -1;
        }
        return mode;
    }

    /**
     * Requests page 1 with 16 items and caches the albums only when the list is not empty;
     * exceptions are printed and swallowed.
     */
    private void partyClassFyCache() {
        try {
            RankCommonRequest.Builder classifyRequest = new RankCommonRequest.Builder();
            classifyRequest.setPage2(1);
            classifyRequest.setSize2(16);
            RankCommonRequest result = classifyRequest.build();
            List<Album> albumList = RankRepository.getInstance().fetchAlbumList(result);
            if (albumList != null && albumList.size() > 0) {
                PartyCache.getInstance().cacheAlbums(albumList);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void setMainScreenSize() {
        String resolution = AddressManager.getInstance().getSettingsReader().getMainScreenModel();
        if (TextUtils.isEmpty(resolution)) {
            return;
        }
        Logger2.logAppError("小红本配置的分辨率为：" + resolution);
        // Id 0 is used both to read the current model here and to write the new one below.
        int currentModel = CmdlineProxyClient.queryInt(0);
        Logger2.logAppError("现有屏幕分辨率id为：" + currentModel);
        // The command and the reboot run only for a known resolution whose model differs. A
        // matching model costs nothing.
        int targetModel = getMainScreenModel(resolution);
        // For example, "1080" with current model 4 runs the command with 6 and reboots, while "4K"
        // maps to -1 and changes nothing.
        if (targetModel != -1 && currentModel != targetModel) {
            CmdlineProxyClient.runIntCommand(0, targetModel);
            CmdlineProxyClient.reboot();
        }
    }

    /**
     * Fetches the first page of 16 songs from a normal song search and stores them as extra songs
     * only when the list is not empty.
     */
    private void songNameListCache() {
        try {
            ComprehensiveSearchParams comprehensiveSearchParams = new ComprehensiveSearchParams(SearchWay.NORMAL);
            comprehensiveSearchParams.setPage(1);
            comprehensiveSearchParams.setSize(16);
            comprehensiveSearchParams.setRequestBody(new SearchRequestBody(SearchBodyWay.SONG));
            ComprehensiveSearchResponse data = SearchRepositoryProxy.getInstance().searchComprehensiveSync(comprehensiveSearchParams);
            if (data != null && data.getMediainfo() != null) {
                List<Song> songList = data.getMediainfo().getSongList();
                if (songList != null && songList.size() > 0) {
                    MusicDataCache.getInstance().setExtraSongs(songList);
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Each threshold is applied only when it is positive, so a zero or negative value, or a null
     * config, leaves the batcher's current setting in place. Unlike the private helpers, this
     * method catches no exceptions.
     */
    public void fetchReportConfig() {
        ReportConfigResponse config = ReportClient.getInstance().fetchConfig();
        if (config != null) {
            int logCount = config.getLog_threshold_count();
            int logSize = config.getLog_threshold_size();
            int logTime = config.getLog_threshold_time();
            Logger2.info(TAG, " logCount " + logCount + " logSize " + logSize + " logTime " + logTime);
            if (logCount > 0) {
                EventBatcher.getInstance().setMaxBatchSize(logCount);
            }
            if (logSize > 0) {
                EventBatcher.getInstance().onBatchLimit(logSize);
            }
            if (logTime > 0) {
                EventBatcher.getInstance().setMaxIntervalSeconds(logTime);
            }
        }
    }

    @Override
    public boolean handlerTask() {
        postMessage("产品信息拉取开始~");
        // The instance is requested only for the side effect of creating it; the return value is
        // not used.
        ProductProperties.getInstance();
        postMessage("产品信息拉取成功~");

        postMessage("屏幕横竖屏校验开始~");

        // This step and the resolution step can reboot the device before the rest of the sequence
        // runs.
        checkScreenOrientation();

        postMessage("屏幕横竖屏校验结束~");

        postMessage("主屏分辨率设置开始~");

        setMainScreenSize();

        postMessage("主屏分辨率设置结束~");

        getDownloadSong();

        SourcesPreloadHelper.switchRoomMode();

        SourcesPreloadHelper.publishDeviceInfo();

        SourcesPreloadHelper.logServerStatus();

        SourcesPreloadHelper.logOpenRoomModel();

        SourcesPreloadHelper.applyRoomConfig();

        fetchMusicShadowBg();

        CarouselSongManager.getInstance().refreshSongs();

        SourcesPreloadHelper.saveWifiInfo();

        BitmapCache.getInstance().clearDiskCache();

        postMessage("第三方应用拉取开始~");

        ServiceLocator.getGameService().updateThirdApp();

        postMessage("第三方应用拉取结束~");

        postMessage("中控灯光初始化开始~");
        // The work is queued on the IO executor, so the end message below is posted before center
        // control and the log upload finish.
        TaskHub.getIoExecutor().execute(new Runnable() {
            @Override
            public void run() {
                ServiceLocator.getCenterControlService().initCenterControl();
                FtpUploadManager.getInstance().uploadAllLocalLogs();
            }
        });

        postMessage("中控灯光初始化结束~");

        postMessage("不开台点歌模式下开始清除用户信息~");
        clearUserInfoList();
        postMessage("结束清除用户信息~");

        postMessage("开始加载小爱技能列表~");
        ServiceLocator.getXiaoAiService().loadConfig();
        postMessage("结束加载小爱技能列表~");

        postMessage("开始缓存猜你想唱数据~");
        SourcesPreloadHelper.preloadSongList();
        RecommendProvider.getRecommendController().requestGuessLike();
        postMessage("结束缓存猜你想唱数据~");

        postMessage("开始缓存歌星列表数据~");
        // Low-end chips skip the artist, artist-list and rank-picture preloads, but
        // songNameListCache still runs for every chip.
        if (!ChipClient.getChipInfo().isLowEndChip()) {
            SourcesPreloadHelper.preloadArtists();
        }

        songNameListCache();
        postMessage("结束缓存歌星列表数据~");

        postMessage("开始缓存歌星头像数据~");
        if (!ChipClient.getChipInfo().isLowEndChip()) {
            SourcesPreloadHelper.preloadArtistLists();
        }
        postMessage("结束缓存歌星头像数据~");

        postMessage("开始缓存榜单数据~");
        if (!ChipClient.getChipInfo().isLowEndChip()) {
            SourcesPreloadHelper.preloadRankPictures();
        }
        postMessage("结束缓存榜单数据~");

        postMessage("开始加载派对模式数据~");
        ServiceLocator.getPartyService().loadSyncPartyModelData();
        postMessage("结束加载派对模式数据~");

        postMessage("开始上报增值功能信息~");
        postMessage("结束上报增值功能信息~");

        postMessage("开始加载电音轰趴歌单~");
        SourcesPreloadHelper.preloadRankAlbums();
        postMessage("结束加载电音轰趴歌单~");

        postMessage("开始加载表情数据~");
        requestEmojiInfo();
        postMessage("结束加载表情数据~");

        postMessage("开始加载Logo~");
        LogoLoader.getInstance().load();
        postMessage("结束加载Logo~");

        postMessage("开始设置打分开关~");
        // Scoring is opened only when the setting is on; with it off, nothing is called to close
        // it.
        if (AddressManager.getInstance().getSettingsReader().isOpenScore()) {
            ServiceLocator.getScoreService().openScore();
        }

        postMessage("结束设置打分开关~");

        postMessage("开始设置自动灯光~");
        // Unlike scoring, smart light is set in both directions to match the setting.
        ServiceLocator.getCenterControlService().setSmartLightEnabled(AddressManager.getInstance().getSettingsReader().isSmartLightEnabled());
        postMessage("结束设置自动灯光~");

        postMessage("开始加载联系雷石数据~");
        SourcesPreloadHelper.fetchContactInfo();
        postMessage("结束加载联系雷石数据~");

        HeartbeatManager.getInstance().start();

        PelsaNixManager.getInstance().open();

        fetchReportConfig();

        StbSwitchReporter.getInstance().reportSwitch();

        // The success message is set before the game-service calls and the version report, which
        // still run afterwards.
        setCurrentMsg("资源预加载成功");
        Logger2.error("thunderInit", "2009001 Successfully preloaded resources");

        ServiceLocator.getGameService().initThirdAppCrl();
        ServiceLocator.getGameService().clearAppCrl();
        VersionReporter versionReporter = new VersionReporter();
        versionReporter.reportVersionInfo();
        return true;
    }

    /**
     * 获取表情列表
     */
    public void requestEmojiInfo() {
        // A null or empty list leaves both the emoji cache and the save_emoji key untouched;
        // otherwise the emojis are prefetched and the whole list is saved as JSON.
        List<EmojiInfo> emojiInfos = ServerConfigCenter.getInstance().getEmojiList();
        if (emojiInfos != null && emojiInfos.size() > 0) {
            EmojiManager.getInstance().prefetchEmojis(emojiInfos);
            KvManager.putString2("save_emoji", com.alibaba.fastjson.JSON.toJSONString(emojiInfos));
        }
    }
}
