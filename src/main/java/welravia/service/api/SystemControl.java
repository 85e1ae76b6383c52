/*
 * Power, volume and ADB commands; each returns an int status, with volume given in percent.
 */
package welravia.service.api;

public interface SystemControl {
    int setVolume(int percent);

    int getVolume();

    int setScreenOn(boolean screenOn);

    int startAdb();

    int stopAdb();

    int reboot();

    int shutdown();
}
