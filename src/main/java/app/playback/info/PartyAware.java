package app.playback.info;

/**
 * 派对模式感知能力接口。
 */
public interface PartyAware {
    /**
     * 是否处于派对模型。
     *
     * @return {@code true} 表示为派对模式；否则返回 {@code false}。
     */
    boolean isPartyModel();
}
