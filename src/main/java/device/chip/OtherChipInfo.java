/*
 * ChipInfo for listed products: isThirdChip is always false, and the A40, legacy and rk3568
 * answers come from the static type in DeviceType. These answers depend on DeviceType.detectType
 * having run; before that, the default type 6 makes isRk3568 true.
 */
package device.chip;

import device.display.DeviceType;

public class OtherChipInfo implements ChipInfo {

    public OtherChipInfo() {

    }

    @Override
    public boolean isThirdChip() {
        return false;
    }

    @Override
    public boolean isA40() {
        return DeviceType.isA40();
    }

    @Override
    public boolean isLegacyChip() {
        return DeviceType.isLegacyType();
    }

    @Override
    public boolean isRk3568() {
        return DeviceType.isRk3568();
    }

    public static OtherChipInfo getInstance() {
        return OtherChipHolder.getInstance();
    }

    /**
     * The holder builds INSTANCE when it is first used, so getInstance hands out one shared
     * object.
     */
    public static final class OtherChipHolder {
        public static final OtherChipInfo INSTANCE = new OtherChipInfo();

        public static OtherChipInfo getInstance() {
            return INSTANCE;
        }
    }
}
