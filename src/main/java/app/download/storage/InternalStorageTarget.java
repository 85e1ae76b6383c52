/*
 * Storage target whose ensureFreeSpace does nothing, so selecting it means no cleanup runs. A
 * single instance is created lazily through a holder class.
 */
package app.download.storage;

public class InternalStorageTarget implements StorageTarget {

    public InternalStorageTarget() {
    }

    public static InternalStorageTarget getInstance() {
        return InstanceHolder.getInstance();
    }

    @Override
    public void ensureFreeSpace() {

    }

    public static final class InstanceHolder {
        public static final InternalStorageTarget instance = new InternalStorageTarget();

        public static InternalStorageTarget getInstance() {
            return instance;
        }
    }
}
