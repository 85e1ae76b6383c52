/*
 * Binds the media player service for the process and supplies its start-up parameters. initialize
 * builds a PlayerInitializer, registers it as the holder's params provider and asks for the
 * service. getInitParams builds a Bundle with the HDMI resolution from settings and a player type
 * derived from the chip info.
 */
package app.player2;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import app.util2.Logger2;
import app.player.MediaPlayerServiceHolder;
import app.score.config.AddressManager;
import device.chip.ChipClient;

/**
 * 初始化MediaPlayer服务
 */
public class PlayerInitializer implements MediaPlayerServiceHolder.InitParamsProvider {

    private Context context;
    /**
     * Set only after a successful bind, so a failed initialize is tried again on the next call;
     * because initialize is synchronized, concurrent callers cannot both bind.
     */
    private static boolean sInitialized;

    private PlayerInitializer(Context context) {
        this.context = context;
    }

    public static synchronized boolean initialize(Context context) {
        if (sInitialized) {
            Logger2.debug("PlayerInitializer", "sInitialized is true");
            return true;
        } else {
            Logger2.debug("PlayerInitializer", "initializing...");
            PlayerInitializer pi = new PlayerInitializer(context);
            boolean success = pi.bindPlayerService();
            if (success) {
                sInitialized = true;
                return true;
            } else {
                return false;
            }
        }
    }

    @Override
    public Bundle getInitParams() {
        Bundle ret = new Bundle();
        ret.putInt("key_resolution", resolveHdmiResolution());

        final boolean isUnkonwChip = ChipClient.getChipInfo().isUnknownChip();
        boolean isSecondChip = ChipClient.getChipInfo().isSecondaryChip();

        // 0 for an unknown chip, 1 for a secondary chip and 2 otherwise; the unknown check comes
        // first, so it wins even if the chip also reports secondary.
        int type = 0;
        if (isUnkonwChip) {
            type = 0;
        } else {
            if (isSecondChip) {
                type = 1;
            } else {
                type = 2;
            }
        }

        Logger2.info("PlayerInitializer", " playerType " + type);
        ret.putInt("player_type", type);

        return ret;
    }

    private boolean bindPlayerService() {
        boolean ret = true;
        MediaPlayerServiceHolder holder = MediaPlayerServiceHolder.getInstance(context);
        // The provider is registered before getService, so the holder already has it when the
        // service is requested.
        holder.setParamsProvider(this);
        if (holder.getService(true) == null) {
            ret = false;
            Logger2.info("PlayerInitializer", " service is null,bind or init player failed ");
        }
        return ret;
    }

    /**
     * "720", "1080" and "480" map to 720, 1080 and 480. An empty or null model and any other value
     * give 720; "4k", for example, gives 720.
     */
    private int resolveHdmiResolution() {
        String hdmiModel = AddressManager.getInstance().getSettingsReader().getHdmiModel();

        int resolution = 720;
        if (!TextUtils.isEmpty(hdmiModel)) {
            Logger2.logAppError("hdmiModel：" + hdmiModel);
            switch (hdmiModel) {
                case "720":
                    resolution = 720;
                    break;
                case "1080":
                    resolution = 1080;
                    break;
                case "480":
                    resolution = 480;
                    break;
                default:
                    resolution = 720;
                    break;
            }
        }
        return resolution;
    }
}
