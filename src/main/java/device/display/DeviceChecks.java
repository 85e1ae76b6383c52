/*
 * Gives two flags: the production name equals "SDktv" exactly, and DongleStatus reports its
 * particular dongle kind.
 */
package device.display;

import app.cmdline.CmdlineProxyClient;
import app.core.dongle.DongleStatus;

public class DeviceChecks {

    public static boolean isSdkTv() {
        return "SDktv".equals(CmdlineProxyClient.getProductionName());
    }

    public static boolean isDisplayFeatureOn() {
        return DongleStatus.isXingjuhuiDongle();
    }

}
