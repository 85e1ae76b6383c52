/*
 * Chooses the ChipInfo singleton by the ro.build.product property. The five listed products get
 * OtherChipInfo, and any other value gets ThirdChipInfo. isUnknownChip reads the property once and
 * keeps it in cachedChip for later calls.
 */
package device.chip;

import app.util2.Logger2;
import app.util2.StringUtils;
import com.pelmezo.android.stb.tvutil.system.SystemProperties;

/**
 * 根据 ro.build.product 选择芯片信息实现。
 */
public class ChipClient {

    public static String cachedChip;

    public static boolean isKnownChip(String chip) {
        return "petrel-p1".equals(chip)
                || "a40-p1".equals(chip)
                || "zx2800_general".equals(chip)
                || "rk3568_r".equals(chip)
                || "Hi3798MV200".equals(chip);

    }

    public static boolean isUnknownChip() {
        // An empty cached value is not reused, so a box that reports no product re-reads the
        // property on every call.
        if (StringUtils.isNotEmpty(cachedChip)) {
            return !isKnownChip(cachedChip);
        }

        String chip = SystemProperties.getInstance().get("ro.build.product", "");
        cachedChip = chip;

        Logger2.info("MoboChipClient", " chip  " + chip);
        return !isKnownChip(chip);
    }

    public static ChipInfo getChipInfo() {
        if (isUnknownChip()) {
            return ThirdChipInfo.getInstance();
        }
        return OtherChipInfo.getInstance();
    }
}
