/*
 * Holds the dongle info in a static field. isXingjuhuiDongle copies it to a local first, returns
 * false while it is null, and returns true only when getIs_xingjuhui gives 1.
 */
package app.core.dongle;

import com.pelmezo.lib_common.global.doginfo.DongleInfo;

public class DongleStatus {

    public static DongleInfo info;

    public static boolean isXingjuhuiDongle() {
        DongleInfo info = DongleStatus.info;
        return info != null && info.getIs_xingjuhui() == 1;
    }
}
