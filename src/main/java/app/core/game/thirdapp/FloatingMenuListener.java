package app.core.game.thirdapp;

/** Clicks on the floating menu shown over a third-party app (full and simple menu). */
public interface FloatingMenuListener {
    void onBack();

    void onExit();

    void onClose();

    void onNext();

    void onOriginal();

    void onProjection();

    void onVolumeUp();

    void onVolumeDown();

    void setOriginalSelected(boolean selected);

    boolean isOriginalSelected();
}
