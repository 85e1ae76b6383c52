/*
 * Runs a fixed sequence of preload steps on the calling thread, each wrapped in start and end
 * messages. The steps cover room mode and config, fetchKtvInfo with the main server IP, Wi-Fi
 * info, song, artist, rank and party data, the emoji list, contact info and the logo. Only
 * lighting control init is handed to the IO executor. The method returns true whatever each step
 * does.
 */
package com.pelmezo.biz_launcher.pad.chain;

import com.pelmezo.biz_launcher.core.chain.TaskChain;
import com.pelmezo.lib_common.cypresscloud.entity.emoji.EmojiInfo;

import h.j.json.JsonUtil;
import app.score.config.AddressManager;
import app.config.baiyun.ServerConfigCenter;
import app.score.ui.ServiceLocator;
import task.executor.TaskHub;
import kv.store.KvManager;
import app.preload.SourcesPreloadHelper;
import app.bitmap.LogoLoader;
import app.emoji.EmojiManager;

import java.util.List;

public class PadSourcePreloadTask extends TaskChain {
    public PadSourcePreloadTask(TaskChain before) {
        super(before);
    }

    @Override
    public boolean handlerTask() {
        SourcesPreloadHelper.switchRoomMode();
        SourcesPreloadHelper.logServerStatus();
        SourcesPreloadHelper.logOpenRoomModel();
        SourcesPreloadHelper.applyRoomConfig();
        // Unlike the address task, which passes the transfer server IP, this call passes the main
        // server IP.
        SourcesPreloadHelper.fetchKtvInfo(AddressManager.getInstance().getMainServerIp());

        postMessage("开始拉取wifi信息~");
        SourcesPreloadHelper.saveWifiInfo();
        postMessage("结束拉取wifi信息~");

        postMessage("灯光初始化开始~");
        // Lighting init runs asynchronously, so the following end message is posted as soon as the
        // work is scheduled, not when initCenterControl finishes.
        TaskHub.getIoExecutor().execute(new Runnable() {
            @Override
            public void run() {
                ServiceLocator.getCenterControlService().initCenterControl();
            }
        });

        postMessage("灯光初始化结束~");

        postMessage("开始缓存猜你想唱数据~");
        SourcesPreloadHelper.preloadSongList();
        postMessage("结束缓存猜你想唱数据~");

        postMessage("开始缓存歌星列表数据~");
        SourcesPreloadHelper.preloadArtists();
        postMessage("结束缓存歌星列表数据~");

        postMessage("开始缓存歌星头像数据~");
        SourcesPreloadHelper.preloadArtistLists();
        postMessage("结束缓存歌星头像数据~");

        postMessage("开始缓存榜单数据~");
        SourcesPreloadHelper.preloadRankAlbums();
        postMessage("结束缓存榜单数据~");

        postMessage("开始加载派对模式数据~");
        ServiceLocator.getPartyService().loadSyncPartyModelData();
        postMessage("结束加载派对模式数据~");

        postMessage("开始加载电音轰趴歌单~");
        SourcesPreloadHelper.preloadRankPictures();
        postMessage("结束加载电音轰趴歌单~");

        postMessage("开始加载表情数据~");
        requestEmojiInfo();
        postMessage("结束加载表情数据~");

        postMessage("开始加载联系雷石数据~");
        SourcesPreloadHelper.fetchContactInfo();
        postMessage("结束加载联系雷石数据~");

        postMessage("开始加载Logo~");
        LogoLoader.getInstance().load();
        postMessage("结束加载Logo~");

        return true;
    }

    /**
     * A null or empty list does nothing, leaving any earlier "save_emoji" value in place;
     * otherwise the emojis are prefetched and the list is stored as JSON under that key.
     */
    public void requestEmojiInfo() {
        List<EmojiInfo> emojiList = ServerConfigCenter.getInstance().getEmojiList();
        if (emojiList != null && emojiList.size() > 0) {
            EmojiManager.getInstance().prefetchEmojis(emojiList);
            KvManager.putString2("save_emoji", JsonUtil.toJson(emojiList));
        }
    }
}
