/*
 * Callback receiving speed and timer codes plus power and swing flags.
 */
package app.callback;

public interface ControlCallback {


    void onSpeed(int code);

    void onPower(boolean isOn);

    void onSwing(boolean swing);

    void onTimer(int code);


}
