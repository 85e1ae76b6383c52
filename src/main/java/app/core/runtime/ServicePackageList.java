/*
 * Static list of three service package names. getServicePackages returns the shared mutable list
 * itself, so any change a caller makes is seen everywhere.
 */
package app.core.runtime;

import java.util.ArrayList;
import java.util.List;

public class ServicePackageList {

    public static List<String> servicePackages = new ArrayList<>();

    static {

        servicePackages.add("com.pelmezo.ktv.thundertvservice");
        servicePackages.add("com.pelmezo.ktv.ktvandroidservice");
        servicePackages.add("com.pelmezo.ktv.thunderplayerservice");
    }

    public static List<String> getServicePackages() {
        return servicePackages;
    }
}
