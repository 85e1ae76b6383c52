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

    /** An unlisted product, which ChipClient answers with ThirdChipInfo. */
    default boolean isUnknownChip() {
        return isThirdChip();
    }

    default boolean isKnown() {
        return !isThirdChip();
    }

    /** The box set-up steps (files-dir repair, preinstalled-app switches) apply to known chips only. */
    default boolean isSupported() {
        return !isThirdChip();
    }

    /** The legacy boards are the low-end ones; start-up skips the heavier preloads on them. */
    default boolean isLowEndChip() {
        return isLegacyChip();
    }

    /**
     * A product of no listed chip that shows the app on its own screen: it sizes screens with
     * AutoSize and runs the ordering SDK, and starts no TV display process.
     */
    default boolean isTvDevice() {
        return isThirdChip();
    }

    /** The HiSi boards (unlisted products on a known chip): the player starts in its HiSi type, and some popups sit higher. */
    default boolean isSecondaryChip() {
        return isLegacyChip();
    }

    /** The A40 boards sit between the legacy boards and the rk3568 ones; they keep the bitmap cache. */
    default boolean isMidRangeChip() {
        return isA40();
    }

    /** Known chips drive a TV display besides the panel; the TV display shows only there. */
    default boolean isDualScreen() {
        return !isThirdChip();
    }

    /** The rk3568 boards, whose home pages and popups take their own layout offsets. */
    default boolean isEnabled() {
        return isRk3568();
    }
}
