/*
 * Supplies the A40 state callback, reusing the background-music behaviour of its base class
 * unchanged.
 */
package a40.proxy;

import platform.binder.BackgroundMusicApi;
import platform.binder.BinderPropertyApi;

public class A40DefaultApi extends BackgroundMusicApi {
    public A40DefaultApi(BinderPropertyApi api) {
        super(api);
    }
}
