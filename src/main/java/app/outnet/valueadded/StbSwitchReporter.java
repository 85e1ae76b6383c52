/*
 * Builds the switch-report URL from device identity and sends it through ValueAddedManager.
 * buildSwitchParams picks a stb_id from the chip type or device model, then assembles the scheme,
 * host, path and three query parameters with UrlBuilder. reportSwitch passes that URL to
 * fetchValueAddedConfig, whose synchronous request blocks the calling thread.
 */
package app.outnet.valueadded;

import android.os.Build;

import app.qrcode2.UrlBuilder;
import device.display.EthAddressCache;
import device.chip.ChipClient;
import app.score.config.AddressManager;
import app.outnet.api.OutNetApi;

/**
 * @description 该类主要用于上报开关状态
 */
public class StbSwitchReporter {
    private StbSwitchReporter() {

    }

    public static StbSwitchReporter getInstance() {
        return InstanceHolder.getInstance();
    }

    public static final class InstanceHolder {
        public static final StbSwitchReporter INSTANCE = new StbSwitchReporter();

        public static StbSwitchReporter getInstance() {
            return INSTANCE;
        }
    }

    /**
     * 构造网络请求参数
     *
     * @return 网络请求参数
     */
    public final String buildSwitchParams() {
        // The checks run in order and the first match wins, so a legacy chip gives 1 even on a
        // TS_KTV_O model. A device that matches none leaves stbType null.
        String stbType = null;
        if (ChipClient.getChipInfo().isLegacyChip()) {
            stbType = String.valueOf(1);
        } else if (ChipClient.getChipInfo().isA40()) {
            stbType = String.valueOf(13);
        } else if (Build.MODEL.equals("TS_KTV_O")) {
            stbType = String.valueOf(12);
        } else if (Build.MODEL.equals("TS_KTV_N")) {
            stbType = String.valueOf(11);
        }

        UrlBuilder urlBuilder = new UrlBuilder();
        urlBuilder.setScheme(OutNetApi.scheme);
        urlBuilder.setHost(OutNetApi.mainHost);
        urlBuilder.setPath("stb/ktv/switch");
        // The MAC address is lowercased before sending, so AB12 becomes ab12.
        urlBuilder.addQueryParam("macid", EthAddressCache.getEthAddress().toLowerCase());
        urlBuilder.addQueryParam("ktvid", AddressManager.getInstance().getKtvId());
        urlBuilder.addQueryParam("stb_id", stbType);
        return urlBuilder.build();
    }

    /**
     * 上报开关状态
     */
    public void reportSwitch() {
        String url = buildSwitchParams();
        ValueAddedManager.getInstance().fetchValueAddedConfig(url);
    }
}
