// Stands in for Android-skin-support's skin.support.load.SkinSDCardLoader (not served): a skin is a file whose path
// the subclass gives; it loads when that file is there.
package skin.support.load;

import android.content.Context;

import java.io.File;

public abstract class SkinSDCardLoader implements SkinLoaderStrategy {

    @Override
    public String loadSkinInBackground(Context context, String skinName) {
        String path = getSkinPath(context, skinName);
        return path != null && new File(path).isFile() ? skinName : null;
    }

    protected abstract String getSkinPath(Context context, String skinName);
}
