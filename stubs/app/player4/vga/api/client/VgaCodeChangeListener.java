package app.player4.vga.api.client;

/** Stands in for the VGA screen service's callback: a new code from the VGA screen. */
public interface VgaCodeChangeListener {
    void onVgaCodeChange(String code, long time);
}
