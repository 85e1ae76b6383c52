/*
 * Handles song and playback control messages, each identified by its what code and carrying a
 * byte-array payload. handle drops every message while the party is in electronic music, birthday
 * or propose mode. Otherwise it decodes the payload to text and routes each code to one of two
 * paths. One is a direct player action; the other is a parser that splits space- or
 * semicolon-separated key:value text into a map. Song appends go through buildJsonFromItems, the
 * shared JsonParser, a song-existence lookup and download rules before reaching the play service.
 * Most player calls are queued on TaskHub's main executor, not run inline.
 */
package h.j.message.handler;

import android.os.Message;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.alibaba.fastjson.JSONObject;
import com.pelmezo.biz_baiyunmsg.entity.PhoneAppendSongMsg;
import com.pelmezo.lib_common.cypresscloud.entity.request.CheckMusicHasVideoEntity;
import com.pelmezo.lib_common.cypresscloud.entity.response.CheckMusicHasVideoResponse;
import com.pelmezo.lib_common.cypresscloud.search.song.Song;
import com.pelmezo.lib_common.enums.PartyModelEnum;
import com.pelmezo.lib_common.feature.order.OrderedSong;
import com.pelmezo.lib_common.router.arouter.IPlayService;
import com.pelmezo.lib_common.router.arouter.IScoreService;

import task.executor.TaskHub;
import com.pelmezo.lib_common.livedatabus.LiveDataBus;
import app.config.baiyun.ServerConfigCenter;
import app.music.cache.MusicApi;
import app.score.config.AddressManager;
import app.score.ui.ServiceLocator;
import app.player.PlayerStateManager;
import app.util2.Logger2;
import app.util2.StringUtils;

import h.j.json.ConverterProvider;
import h.j.json.api.JsonParser;

import java.util.HashMap;
import java.util.Map;

public class ControlSongHandler extends MessageHandler {

    @Override
    public void handle(@NonNull Message msg) {
        if (msg == null) {
            Logger2.error("ControlSongHandler", " msg is null ");
            return;
        }
        // The mode check comes before any decoding, so in these three modes every code is ignored,
        // including volume and score.
        PartyModelEnum partyModelEnum = ServiceLocator.getPartyService().getPartyModel();
        if (partyModelEnum == PartyModelEnum.ELECTRONIC_MUSIC
                || partyModelEnum == PartyModelEnum.BIRTHDAY
                || partyModelEnum == PartyModelEnum.PROPOSE) {
            Logger2.info("ControlSongHandler", " partyModel  " + partyModelEnum.partyModel);
            return;
        }

        // Precondition: obj is null or a byte[]. Any other type throws ClassCastException here,
        // and handle has no catch around it.
        String dataStr = StringUtils.bytesToString(msg.obj != null ? (byte[]) msg.obj : null);
        // Looked up once for the direct player codes; the parsing handlers fetch the service again
        // themselves.
        IPlayService playService = ServiceLocator.getPlayService();

        // Codes not listed fall through to default and are ignored.
        switch (msg.what) {
            case 49:
                handleTopSong(dataStr);
                break;
            case 50:
                handleDeleteSong(dataStr);
                break;
            case 51:
                // Each direct player action is queued on the main executor. When no play service
                // is registered, the code is dropped without a log.
                if (playService != null) {
                    TaskHub.getMainExecutor().execute(new Runnable() {
                        @Override
                        public void run() {
                            playService.nextSong();
                        }
                    });
                }
                break;
            case 52:
                if (playService != null) {
                    TaskHub.getMainExecutor().execute(new Runnable() {
                        @Override
                        public void run() {
                            playService.replay();
                        }
                    });
                }
                break;
            case 53:
                if (playService != null) {
                    // The state is read now, on the handler's thread, and its negation is passed
                    // on. For example, isPaused() true gives switchPlay(false).
                    final boolean paused = PlayerStateManager.getInstance().isPaused();
                    TaskHub.getMainExecutor().execute(new Runnable() {
                        @Override
                        public void run() {
                            playService.switchPlay(!paused);
                        }
                    });
                }
                break;
            case 55:
                if (playService != null) {
                    TaskHub.getMainExecutor().execute(new Runnable() {
                        @Override
                        public void run() {
                            playService.switchTrack();
                        }
                    });
                }
                break;
            case 57:
                if (playService != null) {
                    // Read before queuing, like the pause state. isMuted() true gives
                    // switchMute(false).
                    final boolean muted = PlayerStateManager.getInstance().isMuted();
                    TaskHub.getMainExecutor().execute(new Runnable() {
                        @Override
                        public void run() {
                            playService.switchMute(!muted);
                        }
                    });
                }
                break;
            case 46:
                handleAppendSong(dataStr);
                break;
            case 65:
                handleMicVol(dataStr);
                break;
            case 59:
                handleMusicVol(dataStr);
                break;
            case 139:
                handleScore();
                break;
            default:
                break;
        }
    }

    /**
     * Toggles scoring. It posts the new state on score_mode_change before changing the service, so
     * observers see false and then closeScore runs, or true and then openScore runs. With no score
     * service this does nothing.
     */
    public final void handleScore() {
        IScoreService scoreService = ServiceLocator.getScoreService();
        if (scoreService == null) {
            return;
        }
        if (scoreService.isScoreOpen()) {
            LiveDataBus.get().with("score_mode_change", Boolean.class).postValue(false);
            scoreService.closeScore();
        } else {
            LiveDataBus.get().with("score_mode_change", Boolean.class).postValue(true);
            scoreService.openScore();
        }
    }

    public final void handleMusicVol(String dataStr) {
        try {
            if (StringUtils.isBlank(dataStr)) {
                Logger2.info("ControlSongHandler", "handleMusicVol  dataMsg " + dataStr);
                return;
            }
            Logger2.info("ControlSongHandler", "handleMusicVol  dataMsg " + dataStr);
            Map<String, String> infoMap = new HashMap<>();
            // replace removes every "13:" in the text, not only a leading one. Spaces are then
            // treated like semicolons as pair separators.
            String temp = dataStr.replace("13:", "");

            String[] array = temp.replace(" ", ";").split(";");
            for (String param : array) {
                if (StringUtils.isNotEmpty(param)) {
                    // Each pair is split on every colon, and only the first two parts are kept.
                    // "a:b:c" stores a=b, while a part with no colon is skipped.
                    String[] param2 = param.split(":");
                    if (param2 != null && param2.length >= 2) {
                        infoMap.put(param2[0], param2[1]);
                    }
                }
            }

            // When no pair parsed, the map is empty and no volume is touched. For example,
            // "13:ModfiyType:0" gives {ModfiyType=0} and calls refreshMusicVolume.
            if (infoMap.size() > 0) {
                String modifyType = infoMap.get("ModfiyType");
                // A missing ModfiyType leaves modifyType null. A switch on a null String throws
                // NullPointerException, which the catch below prints.
                switch (modifyType) {
                    case "0":
                        PlayerStateManager.getInstance().refreshMusicVolume();
                        break;
                    case "1":
                        PlayerStateManager.getInstance().refreshVolume();
                        break;
                    default:
                        break;
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 处理手机调节麦克风音量指令
     */
    public void handleMicVol(String dataStr) {
        if (StringUtils.isBlank(dataStr)) {
            Logger2.info("ControlSongHandler", "handleMicVol  dataMsg " + dataStr);
            return;
        }
        Logger2.info("ControlSongHandler", "handleMicVol  dataMsg " + dataStr);
        Map<String, String> infoMap = new HashMap<>();

        // Parsed the same way as handleMusicVol, except every "19:" is stripped. This method has
        // no surrounding catch, so its exceptions propagate to handle.
        String temp = dataStr.replace("19:", "");

        String[] array = temp.replace(" ", ";").split(";");
        for (String param : array) {
            if (StringUtils.isNotEmpty(param)) {
                String[] param2 = param.split(":");
                if (param2 != null && param2.length >= 2) {
                    infoMap.put(param2[0], param2[1]);
                }
            }
        }

        if (infoMap.size() > 0) {
            String modifyType = infoMap.get("ModfiyType");
            /*
             * ModfiyType=0：降低人声音量
             * ModfiyType=1：升高人声音量
             */
            switch (modifyType) {
                case "0":
                    PlayerStateManager.getInstance().lowerMicVolume();
                    break;
                case "1":
                    PlayerStateManager.getInstance().raiseMicVolume();
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * 根据手机点歌消息构建点歌对象
     */
    public final OrderedSong buildOrderedSong(PhoneAppendSongMsg appendSongMsg) {
        /**点歌流水号*/
        final String serialNo = appendSongMsg.getpInMediaSerialNo();
        /**点播/预约歌曲名*/
        final String songName = appendSongMsg.getpInSongName();
        /**歌手*/
        final String songer = TextUtils.isEmpty(appendSongMsg.getsSongerName1()) ? "佚名" : appendSongMsg.getsSongerName1();

        appendSongMsg.getnInSongID();
        appendSongMsg.getBtMediaGroup();
        appendSongMsg.getBtMediaGroup();
        appendSongMsg.getnAppID();
        final String sSrcID = appendSongMsg.getnUserID();
        final String sOrgID = appendSongMsg.getSingerId();
        appendSongMsg.getMedia_special();
        appendSongMsg.getBtMediaType();

        PhoneAppendSongMsg.Param paramObj = appendSongMsg.getParm();

        boolean isVip = false;
        // isVip is true only when the parm object exists and its vip value is exactly 1. A missing
        // parm leaves it false.
        if (paramObj != null) {
            isVip = paramObj.getVip() == 1;
        }
        if (paramObj != null) {
            paramObj.isUserSend();
        }
        if (paramObj != null) {
            paramObj.getIsImitation();
        }
        if (paramObj != null) {
            paramObj.getIsRecord();
        }
        /**本次点歌是否支持打分*/
        boolean isScore = false;
        if (paramObj != null) {
            // Like isVip, isScore is true only for a present parm with isScore equal to 1.
            isScore = (paramObj.getIsScore() == 1);
        }
        if (paramObj != null) {
            paramObj.getIsForceJinhai();
        }
        if (paramObj != null) {
            paramObj.getPlayCallback();
        }
        String parmPath = null;
        if (paramObj != null) {
            parmPath = paramObj.getPath();
        }
        // The song counts as user-sent when parm carries a non-blank path. A missing parm, "" or a
        // path of only spaces gives false.
        boolean isUserSend_t = StringUtils.isNotBlank(parmPath);

        // serialNo is parsed to an int for the first argument, and sSrcID is passed twice. The
        // remaining literal arguments are the same for every phone append.
        OrderedSong orderedSong = new OrderedSong(
                StringUtils.parseInt(serialNo),
                songName,
                sOrgID,
                songer,
                parmPath,
                0,
                2,
                1,
                0,
                null,
                0,
                isVip,
                isUserSend_t,
                sSrcID,
                sSrcID,
                0, 0,
                ""
        );

        // 这里要判断歌曲是否支持打分
        orderedSong.setSupportScore(isScore);
        return orderedSong;
    }

    /**
     * Turns the CRLF-split lines of a phone append message into one JSON object string. Each line
     * is split on ':'. A two-part line becomes a string entry, except that a plain parm entry is
     * logged and dropped. A line with more parts keeps the first part as its key and rejoins the
     * rest, parsed as a nested JSON object. Returns null when no JsonParser is installed.
     */
    public final String buildJsonFromItems(String[] itemStrArr) {
        Map<String, Object> paramsMap = new HashMap<>();
        for (String item : itemStrArr) {
            if (StringUtils.isBlank(item)) {
                Logger2.error("ControlSongHandler", " item " + item);
                continue;
            }
            // split drops trailing empty strings, so "key:" yields a single part and is skipped
            // below.
            String[] keyValues = item.split(":");
            // 参数项错误
            if (keyValues == null || keyValues.length < 2) {
                continue;
            }
            // For example, "nIndex:-1" splits into [nIndex, -1] and is stored as the string "-1".
            // A later line with the same key overwrites it.
            if (keyValues.length == 2) {
                String key = keyValues[0];
                String value = keyValues[1];
                // 特殊处理，去除parm 项
                if ("parm".equals(key)) {
                    Logger2.info("ControlSongHandler", "  key  value  " + value);
                } else {
                    paramsMap.put(key, value);
                }
                continue;
            }
            // 值中含有 ":" 时，将其余部分重新拼接后按 JSON 对象解析
            StringBuilder stringBuilder = new StringBuilder();
            String key = keyValues[0];
            // Rejoining restores the colons the split removed. parm:{"vip":1} splits into [parm,
            // {"vip", 1}] and is rebuilt as {"vip":1}.
            for (int i = 1; i < keyValues.length; i++) {
                String keyValue = keyValues[i];
                stringBuilder.append(keyValue + (i == keyValues.length - 1 ? "" : ":"));
            }
            String value = stringBuilder.toString();
            JsonParser parse = ConverterProvider.getInstance().getConverter();
            if(parse != null){
                // If the rejoined text is not valid JSON, parseObject2 returns null and the key
                // maps to null. With no parser installed, the entry is skipped entirely.
                paramsMap.put(key, parse.parseObject2(value, JSONObject.class));
            }
        }
        JsonParser parse = ConverterProvider.getInstance().getConverter();
        if(parse != null){
            String json = parse.toJsonString(paramsMap);
            return json;
        }
        return null;
    }

    /**
     * 处理手机点歌指令
     */
    public final void handleAppendSong(String dataStr) {
        // The steps run in order: strip the prefix and blank-line pairs, split into lines, build
        // JSON, and bind it to PhoneAppendSongMsg. Next the OrderedSong is built and enriched from
        // the existence lookup. Finally the song is either downloaded and added, or appended or
        // moved to the top. Any exception along the way is caught and logged, and the append is
        // dropped.
        try {
            if (StringUtils.isBlank(dataStr)) {
                Logger2.error("ControlSongHandler", "handleAppendSong  dataStr  " + dataStr);
                return;
            }
            Logger2.info("ControlSongHandler", "handleAppendSong  dataMsg " + dataStr);
            // Every "00:" and every CRLF-CRLF pair is removed, not only leading ones. For example,
            // "00:nIndex:-1", CRLF, "nInSongID:5" leaves the two lines "nIndex:-1" and
            // "nInSongID:5".
            String realStr = dataStr.replace("00:", "");
            realStr = realStr.replace("\r\n\r\n", "");
            Logger2.info("ControlSongHandler", " phone append song msg  realStr " + realStr);
            String[] itemStrArr = realStr.split("\r\n");
            if (itemStrArr == null || itemStrArr.length == 0) {
                Logger2.error("ControlSongHandler", " itemStrArr  " + (itemStrArr != null ? itemStrArr.length : 0));
                return;
            }

            String json = buildJsonFromItems(itemStrArr);

            // A null from buildJsonFromItems, meaning no parser is installed, stops here.
            if (StringUtils.isBlank(json)) {
                Logger2.error("ControlSongHandler", "json  " + json);
                return;
            }
            Logger2.info("ControlSongHandler", " json " + json);
            JsonParser parse = ConverterProvider.getInstance().getConverter();
            if(parse != null){
                // Fields bind by name from the keys built in buildJsonFromItems, and the nested
                // parm object feeds getParm.
                final PhoneAppendSongMsg phoneAppendSongMsg = parse.parseObject2(json, PhoneAppendSongMsg.class);
                if (phoneAppendSongMsg == null) {
                    Logger2.error("ControlSongHandler", " phoneAppendSongMsg is null ");
                    return;
                }
                // 歌曲索引，nIndex=-1 表示追歌，=0 表示置顶
                final int nIndex = StringUtils.parseInt(phoneAppendSongMsg.getnIndex());
                final OrderedSong orderedSong = buildOrderedSong(phoneAppendSongMsg);

                // A null response leaves orderedSong as built from the message and counts as a
                // missing song below.
                final CheckMusicHasVideoResponse checkMusicHasVideoResponse = checkMusicHasVideo(phoneAppendSongMsg.getnInSongID());

                Logger2.info("ControlSongHandler", " checkMusicHasVideoResponse " + checkMusicHasVideoResponse);
                if (checkMusicHasVideoResponse != null) {
                    final Song song = checkMusicHasVideoResponse.getMediainfo();
                    Logger2.info("ControlSongHandler", " song " + song);
                    if (null != song) {
                        final String path = song.getSongPath();
                        final int songVolume = song.getSongVolume();
                        Logger2.info("ControlSongHandler", " path " + path + " songVolume " + songVolume);
                        // Lookup values replace the path, light code, original and accompaniment
                        // tracks, volume and category on orderedSong.
                        orderedSong.setSongPath(path);
                        orderedSong.setmLightCode(song.getMedia_light());
                        orderedSong.setSongOrg(song.getSongOrg());
                        orderedSong.setSongAcc(song.getSongAcc());
                        orderedSong.setSongVolume(songVolume);
                        orderedSong.setCategory(song.getCategory());
                    }
                }

                // 歌曲是否存在
                boolean isExist = false;
                if (checkMusicHasVideoResponse != null) {
                    isExist = checkMusicHasVideoResponse.getExist();
                }
                Logger2.info("ControlSongHandler", " isExist " + isExist);
                // For a missing song there are three cases. With the service not expired, a
                // download is requested and the song is added. If expired and VIP, the song is
                // flagged as a VIP download, downloaded and added. If expired and not VIP, the
                // method returns without adding.
                if (!isExist) {
                    // 90版本服务到期且用户不是vip时,不能再下载歌曲
                    final boolean service90Expired = AddressManager.getInstance().isService90Expired();
                    if (!service90Expired) {
                        ServerConfigCenter.getInstance().downloadSong(orderedSong.getSongID(), orderedSong.isVip());
                    } else if (orderedSong.isVip() && AddressManager.getInstance().isService90Expired()) {
                        // vip 用户仍可下载歌曲
                        orderedSong.setIsVipDownLoad(true);
                        ServerConfigCenter.getInstance().downloadSong(orderedSong.getSongID(), orderedSong.isVip());
                    } else if (!orderedSong.isVip() && AddressManager.getInstance().isService90Expired()) {
                        Logger2.info("ControlSongHandler", " 90 server expired,is not vip user,can not download ");
                        return;
                    }
                    // Unlike the existing-song branch, this add runs directly on the current
                    // thread rather than through the main executor.
                    ServiceLocator.getPlayService().addSong(orderedSong);
                } else {
                    // 歌曲已存在时,按 nIndex 追歌或置顶
                    final IPlayService _playService = ServiceLocator.getPlayService();
                    // For an existing song, only nIndex -1 and 0 act; any other value leaves the
                    // queue unchanged.
                    if (nIndex == -1) {
                        // 追歌
                        if (_playService != null) {
                            // addSong and moveToTop are queued on the main executor, so they run
                            // after handleAppendSong has returned.
                            TaskHub.getMainExecutor().execute(new Runnable() {
                                @Override
                                public void run() {
                                    _playService.addSong(orderedSong);
                                }
                            });
                        }
                    } else if (nIndex == 0) {
                        // 置顶
                        if (_playService != null) {
                            TaskHub.getMainExecutor().execute(new Runnable() {
                                @Override
                                public void run() {
                                    _playService.moveToTop(orderedSong.getSongID());
                                }
                            });
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            Logger2.error("ControlSongHandler", " Exception " + e.getLocalizedMessage());
        }
    }

    /**
     * 查询歌曲是否存在及其媒体信息
     */
    public final CheckMusicHasVideoResponse checkMusicHasVideo(String sInSongID) {
        // The request combines the song ID with the control service's light count. String.valueOf
        // turns a null ID into the text "null" instead of throwing.
        final int lightNum = ServiceLocator.getCenterControlService().getLightNum();
        final CheckMusicHasVideoEntity entity = new CheckMusicHasVideoEntity(String.valueOf(sInSongID), String.valueOf(lightNum));
        final MusicApi musicApi = MusicApi.getInstance();
        final CheckMusicHasVideoResponse response = musicApi.checkMusicHasVideo(entity);
        if (response == null) {
            Logger2.info("ControlSongHandler", " checkMusicHasVideoResponse is null ");
        }
        return response;
    }

    /**
     * 处理手机删歌指令
     */
    public final void handleDeleteSong(String dataStr) {
        try {
            if (StringUtils.isBlank(dataStr)) {
                Logger2.error("ControlSongHandler", "handleDeleteSong  dataStr  " + dataStr);
                return;
            }
            Logger2.info("ControlSongHandler", "handleDeleteSong  dataMsg " + dataStr);
            Map<String, String> infoMap = new HashMap<>();
            // Takes the text after the first ':', or the whole text when there is none, then
            // parses pairs like the volume handlers. For example, "x:nIndex:3" yields {nIndex=3}
            // and removes entry 3.
            int index = dataStr.indexOf(':');
            String temp = dataStr.substring(index + 1);
            String[] array = temp.replace(" ", ";").split(";");
            for (String param : array) {
                if (StringUtils.isNotEmpty(param)) {
                    String[] param2 = param.split(":");
                    if (param2 != null && param2.length >= 2) {
                        infoMap.put(param2[0], param2[1]);
                    }
                }
            }
            if (infoMap.size() == 0) {
                Logger2.error("ControlSongHandler", "delete song data error,infoMap is " + infoMap);
                return;
            }
            final String nIndexStr = infoMap.get("nIndex");
            // A missing nIndex becomes 0 and is rejected below. Non-numeric text makes
            // Integer.parseInt throw, and the outer catch absorbs that.
            final int nIndex = nIndexStr == null ? 0 : Integer.parseInt(nIndexStr);
            // Indexes start at 1 here; 0 and negative values are refused and logged.
            if (nIndex < 1) {
                Logger2.error("ControlSongHandler", "delete song data error,nIndex is " + nIndex);
                return;
            }
            IPlayService playService = ServiceLocator.getPlayService();
            if (playService != null) {
                TaskHub.getMainExecutor().execute(new Runnable() {
                    @Override
                    public void run() {
                        playService.remove(StringUtils.parseInt(nIndexStr));
                    }
                });
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void handleTopSong(String dataStr) {
        try {
            if (StringUtils.isBlank(dataStr)) {
                Logger2.error("ControlSongHandler", "handleTopSong  dataStr  " + dataStr);
                return;
            }
            Logger2.info("ControlSongHandler", "handleTopSong  dataMsg " + dataStr);
            Map<String, String> infoMap = new HashMap<>();
            int index = dataStr.indexOf(':');
            // Parsed like handleDeleteSong. For example, "x:nIndex:4 nNewIndex:1" gives nIndex 4,
            // and moveToTop(4) is queued.
            String temp = dataStr.substring(index + 1);
            String[] array = temp.replace(" ", ";").split(";");
            for (String param : array) {
                if (StringUtils.isNotEmpty(param)) {
                    String[] param2 = param.split(":");
                    if (param2 != null && param2.length >= 2) {
                        infoMap.put(param2[0], param2[1]);
                    }
                }
            }
            // Nothing is queued when no pair parsed.
            if (infoMap.size() > 0) {
                // 旧索引
                final String nIndex = infoMap.get("nIndex");
                // 新索引
                final String nNewIndex = infoMap.get("nNewIndex");
                // 目标手机IP
                final String targetIp = infoMap.get("TargetIp");
                final String clientId = infoMap.get("ClientID");

                // Goes through parseIntOrDefault with a default of 0 instead of the throwing
                // Integer.parseInt used in handleDeleteSong.
                final int realIndex = StringUtils.parseIntOrDefault(nIndex, 0);
                final int realToIndex = StringUtils.parseIntOrDefault(nNewIndex, 0);
                IPlayService playService = ServiceLocator.getPlayService();
                if (playService != null) {
                    TaskHub.getMainExecutor().execute(new Runnable() {
                        @Override
                        public void run() {
                            playService.moveToTop(realIndex);
                        }
                    });
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
