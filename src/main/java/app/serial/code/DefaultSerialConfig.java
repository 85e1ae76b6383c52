/*
 * Default serial settings, returned by parseDefaultConfig when its JSON input is empty or
 * unreadable.
 */
package app.serial.code;

public class DefaultSerialConfig {
    public int speed=106;
    public int interval=110;
    public int centerType =1;
    public int effector=0;
    public int gap=40;
}
