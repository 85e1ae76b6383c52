/*
 * Handles show, show-end and emoji commands received on air/path. It looks the requested item up
 * locally and passes it to the song controller from ControllerFactory. Both lookups take the id
 * from the air_click entry of the body and use the first item whose type or id equals it; when
 * nothing matches, nothing is sent. The static click helpers call onAirXiuClick directly on this
 * device instead of going through the network.
 */
package app.udp.handler;

import android.text.TextUtils;

import com.pelmezo.lib_common.cypresscloud.entity.emoji.EmojiInfo;
import com.pelmezo.lib_common.cypresscloud.party.Party;
import com.pelmezo.lib_common.multicast.business.entity.UdpMessage;
import com.pelmezo.lib_common.multicast.business.handlers.UdpHandler;

import app.multicast.ControllerFactory;
import app.party.control.PartyControl;
import app.score.ui.ServiceLocator;
import app.util2.Logger2;
import com.alibaba.fastjson.JSON;
import kv.store.KvManager;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

@UdpHandler(name = "air/path")
public  class AirHandler extends UdpCommandHandler {

    public static void sendAirClickTwo() {
        Map<String, Object> body = new HashMap<>();
        body.put("air_click", 2);
        onAirXiuClick(body);
    }

    public static void sendAirClickOne() {
        Map<String, Object> body = new HashMap<>();
        body.put("air_click", 1);
        onAirXiuClick(body);
    }



    /**
     * This method is static so the click helpers can use it without a handler instance. Every
     * exception is caught and printed, such as a ClassCastException from a non-Integer air_click.
     */
    public  static void onAirXiuClick(Map<String, Object> body) {

        try {
            if (body == null || body.isEmpty()) {
                Logger2.error("UdpAirHandler", "  body is null ");
                return;
            }
            Integer airId = (Integer) body.get("air_click");

            // An id of 0 is treated like a missing id and logged as null.
            if (airId == null || airId == 0) {
                Logger2.error("UdpAirHandler", "  airId is null ");
                return;
            }

            List<Party.ShowTheme> showListInfo = ServiceLocator.getPartyService().getShowListInfo();

            Party.ShowTheme airXiuVO = null;
            // A null or empty show list leaves airXiuVO null, so the command is dropped silently.
            if (showListInfo != null && showListInfo.size() > 0) {
                for (int i = 0; i < showListInfo.size(); i++) {
                    if (showListInfo.get(i).getType() == airId) {
                        airXiuVO = showListInfo.get(i);
                        break;
                    }
                }
            }

            if (airXiuVO != null) {
                Logger2.info("UdpAirHandler", " onReceiveAirXiuClick " + airId);
                PartyControl sPartyControl = ControllerFactory.getSongController();
                sPartyControl.enterXiu(airXiuVO);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void handleCommand(String tag, UdpMessage msg) {
        if (validateCommand("UdpAirHandler", msg)) return;
        Map<String, Object> body = msg.getBody();
        switch (command) {
            case "air_xiu":  //戏秀点击
                onAirXiuClick(body);

                break;
            case "air_xiu_end": //戏秀结束
                onAirXiuEnd();
                break;
            case "air_emoji": //表情点击
                onAirEmojiClick(body);
                break;
        }
    }


    public final void onAirEmojiClick(Map<String, Object> body) {
        try {
            if (body == null || body.isEmpty()) {
                Logger2.error("UdpAirHandler", "  body is null ");
                return;
            }
            // Emoji clicks reuse the air_click key for the emoji id.
            Integer airId = (Integer) body.get("air_click");

            if (airId == null || airId == 0) {
                Logger2.error("UdpAirHandler", "  airId is null ");
                return;
            }
            // Emojis come from the JSON list stored under save_emoji; if nothing is stored, the
            // method returns without logging.
            String smileList = KvManager.getPrefs().getString("save_emoji", "");

            if (TextUtils.isEmpty(smileList)) {
                return;
            }

            // fastjson turns the stored text into EmojiInfo objects; malformed text throws and
            // ends in the catch below.
            List<EmojiInfo> emojiList = JSON.parseArray(smileList, EmojiInfo.class);

            EmojiInfo emojiVo = null;

            if (emojiList != null && emojiList.size() > 0) {
                for (int i = 0; i < emojiList.size(); i++) {
                    if (emojiList.get(i).id == airId) {
                        emojiVo = emojiList.get(i);
                        break;
                    }
                }
            }


            if (emojiVo != null) {
                Logger2.info("UdpAirHandler", " onReceiveAirEmojiClick " + airId);
                ControllerFactory.getSongController().sendEmoji2(emojiVo);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Ends a show by calling msgFromPartyMusic and needs nothing from the body.
     */
    public final void onAirXiuEnd() {
        Logger2.info("UdpAirHandler", "  onReceiveAirXiuEnd ");
        PartyControl sPartyControl = ControllerFactory.getSongController();
        sPartyControl.msgFromPartyMusic();
    }
}
