/*
 * Holds three integer state codes: idle 0, active 1 and full 4.
 */
package app.home.dialog;

public class HomeConstants {
    public static final int STATE_IDLE = 0;
    public static final int STATE_ACTIVE = 1;
    public static final int STATE_FULL = 4;
}
