/*
 * Receives JSON messages from other boxes, parses them into UdpEntity and routes each one to a
 * command handler chosen by its path. The constructor only lists handler classes. registerHandlers
 * must then be called to instantiate them and key them by their @UdpHandler name; otherwise
 * dispatch finds no handler. dispatch applies per-handler gates: song lists always run, play
 * control runs only when accompaniment is allowed, and the rest only when isRemoteAllowed. It
 * marks the action source as VOD before each command.
 */
package app.multicast;

import com.pelmezo.lib_common.enums.ActionSourceEnum;
import com.pelmezo.lib_common.multicast.business.entity.UdpEntity;
import com.pelmezo.lib_common.multicast.business.entity.UdpMessage;
import com.pelmezo.lib_common.multicast.business.handlers.UdpHandler;

import app.action.ActionSourceHolder;
import app.broadcast.BroadcastManager;
import app.score.config.AddressManager;
import app.score.ui.ServiceLocator;
import app.udp.handler.AcoustoopticHandler;
import app.udp.handler.AirHandler;
import app.udp.handler.BoxStatusHandler;
import app.udp.handler.CommonPathHandler;
import app.udp.handler.DrinkHandler2;
import app.udp.handler.PartyHandler;
import app.udp.handler.PlayControlHandler;
import app.udp.handler.SongListHandler;
import app.udp.handler.UdpCommandHandler;
import app.util2.Logger2;
import app.util2.StringUtils;
import h.j.json.ConverterProvider;
import h.j.json.api.JsonParser;
import net.altevel.MessageListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Udp消息监听器
 */
public final class MulticastReceiveListener implements MessageListener {
    private static final String TAG = "MulticastReceiveListener";
    /**
     * Maps a path to a handler instance; it is filled only by registerHandlers.
     */
    private final Map<String, UdpCommandHandler> handlers = new ConcurrentHashMap<>();
    private final List<Class<? extends UdpCommandHandler>> handlerClasses = new ArrayList<>();

    public MulticastReceiveListener() {
        handlerClasses.add(PlayControlHandler.class);
        handlerClasses.add(SongListHandler.class);
        handlerClasses.add(DrinkHandler2.class);
        handlerClasses.add(PartyHandler.class);
        boolean mainBox = AddressManager.getInstance().getSettingsReader().isMainBox();

        // BoxStatusHandler is registered only on followers, so a main box drops box-status paths.
        if (!mainBox) {
            handlerClasses.add(BoxStatusHandler.class);
        }
        handlerClasses.add(AirHandler.class);
        handlerClasses.add(AcoustoopticHandler.class);
        handlerClasses.add(CommonPathHandler.class);
    }

    @Override
    public void onMessage(String ip, final String message) {
        if (StringUtils.isBlank(message)) {
            Logger2.error(TAG, "  message is null ");
            return;
        }
        Logger2.info(TAG, "  message " + message+" fromIp "+ip);
        JsonParser parser = ConverterProvider.getInstance().getConverter();
        if (parser == null) {
            Logger2.info(TAG, " parser is null ");
            return;
        }

        // Text that does not parse yields no entity and is dropped; a null path or message is
        // caught later in dispatch.
        final UdpEntity udpEntity = parser.parseObject2(message, UdpEntity.class);
        if (udpEntity == null) {
            Logger2.error(TAG, "udpEntity is null  ");
            return;
        }
        String path = udpEntity.getPath();
        UdpMessage msg = udpEntity.getMsg();
        dispatch(ip, path, msg);
    }

    /**
     * 是否允许处理远程消息
     */
    public boolean isRemoteAllowed() {

        boolean isPartyModel = ServiceLocator.getPartyService().isPartyModel();
        boolean isBroadcast = BroadcastManager.getInstance().isDirty();

        boolean isUseThirdApp = ServiceLocator.getGameService().isUseThirdApp();
        Logger2.info(TAG," isPartyModel " + isPartyModel + " isBroadcast " + isBroadcast + " isUseThirdApp " + isUseThirdApp);
        // Party mode is only logged. Remote commands are refused while the broadcast state is
        // dirty or a third-party app is in use.
        return !(isBroadcast || isUseThirdApp);
    }

    public void dispatch(String ip, String path, UdpMessage msg) {
        // The null check comes first because ConcurrentHashMap.get throws on a null key.
        UdpCommandHandler baseUdpHandler = path == null ? null : handlers.get(path);
        if (baseUdpHandler == null) {
            Logger2.error(TAG, "  baseUdpHandler is null ");
            return;
        }
        Logger2.error(TAG, " baseUdpHandler  " + baseUdpHandler);
        if (msg == null) {
            Logger2.error(TAG, " msg is null");
            return;
        }
        // Song-list commands bypass the remote gate entirely.
        if(baseUdpHandler instanceof  SongListHandler){
            // Set before the command runs, so code reading ActionSourceHolder during it sees VOD.
            ActionSourceHolder.getInstance().setActionSource(ActionSourceEnum.VOD);
            baseUdpHandler.handleCommand(ip, msg);
        }else if (baseUdpHandler instanceof PlayControlHandler) {
            // Play-control commands are gated by the handler's own check instead of
            // isRemoteAllowed.
            boolean isAccompanyAllowed = ((PlayControlHandler) baseUdpHandler).isAccompanyAllowed();
            if (isAccompanyAllowed) {
                ActionSourceHolder.getInstance().setActionSource(ActionSourceEnum.VOD);
                baseUdpHandler.handleCommand(ip, msg);
            }
        } else if (isRemoteAllowed()) {
            ActionSourceHolder.getInstance().setActionSource(ActionSourceEnum.VOD);
            baseUdpHandler.handleCommand(ip, msg);
        }
    }

    public MulticastReceiveListener registerHandlers() {
        for (Class<? extends UdpCommandHandler> clazz : handlerClasses) {
            // Classes without the annotation, or with an empty name, are skipped.
            UdpHandler annotation = clazz.getAnnotation(UdpHandler.class);
            if (annotation == null) {
                continue;
            }

            String path = annotation.name();
            if (path.length() < 1) {
                continue;
            }

            try {
                // Reflection needs an accessible no-arg constructor; a class that fails is printed
                // and its path stays unregistered. A later class with the same name replaces an
                // earlier one.
                UdpCommandHandler inst = clazz.newInstance();
                handlers.put(path, inst);
            } catch (InstantiationException | IllegalAccessException e) {
                e.printStackTrace();
            }
        }
        // Returns this so creation and registration can be chained.
        return this;
    }
}
