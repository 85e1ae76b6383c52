/*
 * Named screen orientations carrying a rotation in degrees, registered by name in a lookup map
 * during class initialization. fromName resolves strings to the shared instances, including the
 * two that have no public accessor.
 */
package welravia.service.display;

import java.util.HashMap;

public class DisplayOrientation {

    // Declared before the constants, whose constructors register them here
    public static HashMap<String, DisplayOrientation> byName = new HashMap<>();

    public static final DisplayOrientation LANDSCAPE = new DisplayOrientation("landscape", 0);
    public static final DisplayOrientation UPSIDE_DOWN = new DisplayOrientation("upsidedown", 270);
    // Only reachable through fromName()
    private static final DisplayOrientation PORTRAIT = new DisplayOrientation("portrait", 90);
    private static final DisplayOrientation SEASCAPE = new DisplayOrientation("seascape", 180);

    public int degrees;
    public String name;

    /**
     * A later orientation built with an existing name replaces the earlier one for fromName.
     */
    public DisplayOrientation(String name, int degrees) {
        this.degrees = degrees;
        this.name = name;
        byName.put(name, this);
    }

    public static DisplayOrientation landscape() {
        return LANDSCAPE;
    }

    public static DisplayOrientation upsideDown() {
        return UPSIDE_DOWN;
    }

    /**
     * Both null and an unregistered name give null, and keys are case-sensitive, e.g.
     * fromName("Portrait") is null while fromName("portrait") gives the 90-degree instance.
     */
    public static DisplayOrientation fromName(String name) {
        if (name == null) {
            return null;
        }
        return byName.get(name);
    }

    /**
     * True only for 90 and 270, so portrait and upsidedown count as rotated while landscape at 0
     * and seascape at 180 do not.
     */
    public boolean isRotated() {
        int value = this.degrees;
        if (value == 90 || value == 270) {
            return true;
        }
        return false;
    }

    @Override
    public String toString() {
        return this.name;
    }
}
