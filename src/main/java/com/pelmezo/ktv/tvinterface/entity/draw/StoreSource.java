/*
 * Source read from the store system by path, which also serves as its key.
 */
package com.pelmezo.ktv.tvinterface.entity.draw;

public class StoreSource extends Source {

    /**
     * The path in store system.
     */
    public String path;

    public StoreSource() {
        super(OPT_STORE);
    }

    public StoreSource(String path) {
        // Calls this() first so that opt is set to OPT_STORE before the path is stored.
        this();
        this.path = path;
    }

    @Override
    public String getKey() {
        return path;
    }
}
