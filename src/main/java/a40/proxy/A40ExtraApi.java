/*
 * Gives the A40 display controller, inheriting all orientation handling from its base class
 * without changes.
 */
package a40.proxy;

import platform.binder.BinderPropertyApi;
import platform.binder.DisplayOrientationApi;

public class A40ExtraApi extends DisplayOrientationApi {

    public A40ExtraApi(BinderPropertyApi api) {
        super(api);
    }
}
