// Stand-in for the AIDL interface of the box's system service app (com.pelmezo.ktv.tssystemservice),
// which runs root commands, holds the platform properties and drives the displays. That app is not
// on this host: asInterface hands out the in-process SystemServiceStandIn whenever the binder is
// not a local implementation (Robolectric connects a bind with no binder).
package app.welravia.aidl;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

import com.pelmezo.ktv.tssystemservice_pangolin.DisplayBounds;

public interface ITSSystemAidlInterface extends IInterface {

    String getProperty(String key) throws RemoteException;

    int setProperty(String key, String value) throws RemoteException;

    /** Runs a shell command as root and returns its exit status. */
    int queryState(String command) throws RemoteException;

    void registerCallback(ITSCallback callback) throws RemoteException;

    void setSetting(String name, int key, int value) throws RemoteException;

    int getDisplayMode() throws RemoteException;

    int setDisplayMode(int mode) throws RemoteException;

    DisplayBounds getDisplayBounds() throws RemoteException;

    int setDisplayBounds(DisplayBounds bounds) throws RemoteException;

    DisplayBounds getDisplayBoundsAt(int displayId) throws RemoteException;

    int setDisplayBoundsAt(int displayId, DisplayBounds bounds) throws RemoteException;

    int getSourceStatus(int displayId) throws RemoteException;

    int adjustValue(int displayId, int mode) throws RemoteException;

    /** Powers the box off. */
    int getVersion() throws RemoteException;

    int reboot() throws RemoteException;

    int[] getSupportedModes() throws RemoteException;

    void setParameter(int displayId, String uartPath, float alpha, ITSCallback callback) throws RemoteException;

    abstract class Stub extends Binder implements ITSSystemAidlInterface {
        public static final String DESCRIPTOR = "com.pelmezo.ktv.tssystemservice.ITSSystemAidlInterface";

        public static ITSSystemAidlInterface asInterface(IBinder binder) {
            if (binder != null) {
                IInterface local = binder.queryLocalInterface(DESCRIPTOR);
                if (local instanceof ITSSystemAidlInterface) {
                    return (ITSSystemAidlInterface) local;
                }
            }
            return SystemServiceStandIn.getInstance();
        }

        @Override
        public IBinder asBinder() {
            return this;
        }
    }
}
