// Stands in for the loader of the box's base graphics library, which the HiSilicon player draws its
// OSD with. Nothing to load here.
package app.player4;

import com.pelmezo.ktv.thunderjni.thunderapi.ThunderApiException;

public class BaseGraphicHelper {

    public static void init() throws ThunderApiException {
    }
}
