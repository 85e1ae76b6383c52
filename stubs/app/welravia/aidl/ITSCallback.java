// Stand-in for the event callback interface of the box's system service app (AIDL), which is not
// on this host. Only the in-process form is needed: the stand-in service calls onEvent directly.
package app.welravia.aidl;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

public interface ITSCallback extends IInterface {

    void onEvent(int event, String message) throws RemoteException;

    abstract class Stub extends Binder implements ITSCallback {
        @Override
        public IBinder asBinder() {
            return this;
        }
    }
}
