package device.chip;

/**
 * ChipClient returns ThirdChipInfo for unlisted products and OtherChipInfo for listed ones.
 */
public interface ChipInfo {
    boolean isThirdChip();

    /** The pads (unlisted products): the panels take their pad layout, and a fatal error exits the app itself. */
    default boolean isPrimaryChip() {
        return isThirdChip();
    }

    /** The A40 boards, whose panels are laid out smaller. */
    default boolean isCompactChip() {
        return isA40();
    }

    /** The legacy boards, which leave out the skin themes. */
    default boolean isLiteChip() {
        return isLegacyChip();
    }

    /** The legacy boards run the control bar without its animations. */
    default boolean isAnimationDisabled() {
        return isLegacyChip();
    }

    boolean isA40();

    boolean isLegacyChip();

    boolean isRk3568();

}
