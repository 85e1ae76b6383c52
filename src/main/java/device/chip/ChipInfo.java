package device.chip;

/**
 * ChipClient returns ThirdChipInfo for unlisted products and OtherChipInfo for listed ones.
 */
public interface ChipInfo {
    boolean isThirdChip();

    boolean isA40();

    boolean isLegacyChip();

    boolean isRk3568();

}
