/*
 * Resolves a name for its key by passing the key and the key's MD5 string to a NameResolver. A
 * null resolver yields null.
 */
package download;

import app.util2.Md5Utils;

public class NameKey {

    public String key;

    public NameKey(String key) {
        this.key = key;
    }

    public String resolveName(NameResolver nameResolver) {
        if (nameResolver == null) {
            return null;
        }
        String seed = Md5Utils.md5String(key);
        return nameResolver.resolveName(key, seed);
    }
}
