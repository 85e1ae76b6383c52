/*
 * Plays radio and similar content-provider streams from an intention. handleIntention walks the
 * stations, then the items of the first directive. It resolves each entry's cp, id and type
 * through CpResourceClient into a JSON stream description, which JsonHelper parses. The first
 * entry with status 200 and a non-empty first URL is sent to the callback's onAction, and
 * response.displayText becomes response.text[0] plus the artist and title. When nothing plays,
 * response.text[1] is shown and spoken; any exception clears the text and both flags.
 */
package app.action2;

import com.pelmezo.miaimedia.actionresponse.MiBrainMediaJsonType;
import com.pelmezo.miaimedia.actionresponse.model.DirectiveInfo;
import com.pelmezo.miaimedia.actionresponse.model.Intention;
import com.pelmezo.miaimedia.actionresponse.model.Item;
import com.pelmezo.miaimedia.actionresponse.model.MediaStreamInfo;
import com.pelmezo.miaimedia.actionresponse.model.OpenPlatformIntention;
import com.pelmezo.miaimedia.actionresponse.model.StationInfo;

import app.voice.CpResourceClient;
import app.brain.dispatch.ActionHandler;
import app.brain.dispatch.IntentionDispatcher;
import voice.assistant.XiaoAiManager;
import app.util2.AppLog;
import app.util2.StringUtils;
import app.player4.vod.json.JsonHelper;

import java.util.List;

/**
 * 电台类
 *
 * @see CpResourceClient
 * 专门处理播放结构为cp id的类，目前只有电台
 */
public class StationAction extends ActionHandler {

    /**
     * Stations are tried first, then the items of the first directive. Each loop tries at most two
     * entries and stops at the first playable URL. The directive block runs only when no station
     * yielded a URL.
     */
    @Override
    public void handleIntention(String key, Intention intention, MiBrainMediaJsonType response) {
        if (intention == null || response == null) return;
        // displayText is cleared first because later steps use its emptiness as the sign that
        // nothing has played yet.
        response.displayText = null;
        try {
            AppLog.info(getTag(), "doStationAction: stations " + intention.content.stations);
            AppLog.info(getTag(), "doStationAction: directive " + intention.content.directive);

            List<StationInfo> stations = intention.content.stations;
            if (stations != null) {
                int index = 0;
                for (StationInfo stationInfo : stations) {
                    // index is counted before the null and title checks, so a skipped entry still
                    // uses up one of the two tries. With entries [null, A, B], only A is
                    // attempted.
                    index++;
                    //最多取前两首歌，任意一首播起来就返回
                    if (index > 2) {
                        break;
                    }
                    if (stationInfo == null || StringUtils.isEmpty(stationInfo.title)) {
                        continue;
                    }
                    // Any type other than radio is overwritten with the string "null" on the
                    // StationInfo object itself before the lookup.
                    if (!"radio".equals(stationInfo.type)) {
                        stationInfo.type = "null";
                    }
                    String resource = CpResourceClient.getInstance().fetchCpResource(stationInfo.cp, stationInfo.id, stationInfo.type);
                    if (StringUtils.isEmpty(resource)) {
                        continue;
                    }
                    MediaStreamInfo streamInfo = JsonHelper.fromJson(resource, MediaStreamInfo.class);
                    // A non-200 status, an empty data list or an empty first URL skips the entry.
                    // A null status or data object throws and is handled by the outer catch.
                    if (streamInfo.status.code != 200 || streamInfo.data.size() == 0 || StringUtils.isEmpty(streamInfo.data.get(0).url)) {
                        continue;
                    }
                    AppLog.info(getTag(), "url === " + streamInfo.data.get(0).url);
                    // The display text is set even when no callback is available, so the entry
                    // still counts as played and the loop stops.
                    if (XiaoAiManager.onIdle().onLegacyStop() != null) {
                        XiaoAiManager.onIdle().onLegacyStop().onAction(streamInfo.data.get(0).url, stationInfo.artist, stationInfo.title);
                    }
                    if (!StringUtils.isEmpty(stationInfo.artist)) {
                        // E.g. text[0] "正在为您播放", artist "A" and title "B" give "正在为您播放A的B".
                        response.displayText = response.text[0] + stationInfo.artist + "的" + stationInfo.title;
                    } else {
                        response.displayText = response.text[0] + stationInfo.title;
                    }
                    AppLog.info(getTag(), "textDefault " + response.displayText);
                    break;
                }
            }

            List<DirectiveInfo> directiveInfos = intention.content.directive;
            // The directive fallback runs only when no station set displayText, and it looks only
            // at the first directive.
            if (StringUtils.isEmpty(response.displayText) && directiveInfos != null && directiveInfos.size() > 0) {
                DirectiveInfo info = intention.content.directive.get(0);
                List<Item> items = info.items;
                if (items != null && items.size() > 0) {
                    int index = 0;
                    for (Item item : info.items) {
                        //最多取前两首歌，任意一首播起来就返回
                        index++;
                        if (index > 2) {
                            break;
                        }
                        // Unlike stations, items are not checked for null or an empty title, and
                        // their type is passed on unchanged.
                        String resource = CpResourceClient.getInstance().fetchCpResource(item.cp, item.id, item.type);
                        if (StringUtils.isEmpty(resource)) {
                            continue;
                        }
                        MediaStreamInfo streamInfo = JsonHelper.fromJson(resource, MediaStreamInfo.class);
                        if (streamInfo.status.code != 200 || streamInfo.data.size() == 0 || StringUtils.isEmpty(streamInfo.data.get(0).url)) {
                            continue;
                        }
                        AppLog.info(getTag(), "url === " + streamInfo.data.get(0).url);
                        if (XiaoAiManager.onIdle().onLegacyStop() != null) {
                            XiaoAiManager.onIdle().onLegacyStop().onAction(streamInfo.data.get(0).url, item.artist, item.title);
                        }
                        if (!StringUtils.isEmpty(item.artist)) {
                            response.displayText = response.text[0] + item.artist + "的" + item.title;
                        } else {
                            response.displayText = response.text[0] + item.title;
                        }
                        AppLog.info(getTag(), "textDefault " + response.displayText);
                        break;
                    }
                }
            }

            // When neither loop played anything, text[1] is used. This not-found case is the only
            // one where both flags are raised.
            if (StringUtils.isEmpty(response.displayText)) {
                response.displayText = response.text[1];
                response.canSpeak = true;
                response.canDisplay = true;
            }
        } catch (Exception e) {
            // Any exception, including a too-short response.text or a parse failure, clears the
            // text and turns off both speaking and display.
            response.displayText = null;
            response.canDisplay = false;
            response.canSpeak = false;
            e.printStackTrace();
        }
    }

    @Override
    public void handleOpenPlatform(String key, OpenPlatformIntention intention, MiBrainMediaJsonType response) {

    }

    @Override
    public void handleKey(String key, MiBrainMediaJsonType response) {

    }

    @Override
    public String getTag() {
        return "StationAction";
    }

    @Override
    public void registerActions() {
        String[] texts = {"正在为您播放", "暂时未找到您要播放的内容,换一个吧!"};
        // KTV devices register both texts, matching the indexes handleIntention reads: 0 is the
        // playing prefix and 1 the not-found text.
        if (isKtvDevice()) {// 卡拉OK显示
            putDisplayArrayType("station", texts);
        } else {// 只显示
            putDisplayType("station", IntentionDispatcher.fallbackText);
        }
    }
}
