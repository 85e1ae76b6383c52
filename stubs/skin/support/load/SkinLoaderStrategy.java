// Stands in for Android-skin-support's skin load strategy (not served): finds a skin by name.
package skin.support.load;

import android.content.Context;

public interface SkinLoaderStrategy {

    /** Returns the name of the skin loaded, or null when it can't be loaded. */
    String loadSkinInBackground(Context context, String skinName);

    int getType();
}
