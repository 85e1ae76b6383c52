/*
 * BaseSystemApi variant whose main and second displays are StubDisplay objects; its constructor
 * ignores the Context it receives.
 */
package welravia.service.impl.base;

import android.content.Context;

import welravia.service.api.DisplayController;
import device.stub.StubDisplay;

public abstract class ProfileSystemApi extends BaseSystemApi {

    public ProfileSystemApi(Context context) {
    }

    @Override
    public DisplayController createDisplay() {
        // Main and second display get separate StubDisplay instances, and BaseSystemApi caches
        // each one once it is built.
        return new StubDisplay();
    }

    @Override
    public DisplayController createSecondDisplay() {
        return new StubDisplay();
    }
}
