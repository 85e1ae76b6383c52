/*
 * Read-only identity strings of the device, plus its version split into int parts.
 */
package welravia.service.api;

public interface BuildInfo {

    String getModel();

    String getSerial();

    String getBuild();

    String getFirmware();

    int[] getVersionParts();

}
