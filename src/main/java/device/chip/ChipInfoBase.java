package device.chip;

import device.display.DeviceType;

/**
 * Answers from the detected device type; subclasses override what differs for their chip family.
 */
public abstract class ChipInfoBase implements ChipInfo {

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
}
