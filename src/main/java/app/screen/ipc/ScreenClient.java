/*
 * Defines a Binder interface through which another process asks this side to stop playback, attach
 * a rendering Surface, or start playing a URL. Stub is the receiving end: onTransact checks the
 * interface token, reads each call's arguments from the Parcel and dispatches to the implementing
 * methods. Proxy2 is the calling end: it writes the token and arguments, sends them through the
 * remote IBinder under a fixed code, and rethrows any exception carried back in the reply. Both
 * ends must agree on codes 1, 2 and 3 and on the argument layout of each.
 */
package app.screen.ipc;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;
import android.view.Surface;

public interface ScreenClient extends IInterface {


    void stopPlayback() throws RemoteException;

    void setSurface(Surface surface) throws RemoteException;

    void startPlayUrl(String url) throws RemoteException;


    /**
     * Receiving end: a concrete subclass implements the three methods, and attachInterface
     * registers it under the descriptor so that queryLocalInterface in asInterface finds it when
     * caller and receiver share a process.
     */
    abstract class Stub extends Binder implements ScreenClient {
        public Stub() {
            this.attachInterface(this, "com.pelmezo.thirdscreen.IThirdScreenClient");
        }

        /**
         * Returns null for a null binder, the object itself when the binder is local and
         * implements ScreenClient, and otherwise a new Proxy2 that forwards every call across
         * processes.
         */
        public static ScreenClient asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            } else {
                IInterface iin = obj.queryLocalInterface("com.pelmezo.thirdscreen.IThirdScreenClient");
                return (ScreenClient) (iin != null && iin instanceof ScreenClient ? (ScreenClient) iin : new Proxy2(obj));
            }
        }

        /**
         * Each case reads arguments in exactly the order the proxy wrote them; returning true
         * tells Binder the code was handled, while unknown codes go to Binder's default handling.
         */
        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            switch (code) {
                case 1: {
                    data.enforceInterface("com.pelmezo.thirdscreen.IThirdScreenClient");
                    stopPlayback();
                    reply.writeNoException();
                    return true;
                }
                case 2: {
                    data.enforceInterface("com.pelmezo.thirdscreen.IThirdScreenClient");
                    // Reads the presence flag first: 0 means the caller passed null, any other
                    // value means a Surface follows in the Parcel.
                    setSurface(data.readInt() != 0 ? (Surface) Surface.CREATOR.createFromParcel(data) : null);
                    reply.writeNoException();
                    return true;
                }
                case 3: {
                    data.enforceInterface("com.pelmezo.thirdscreen.IThirdScreenClient");
                    startPlayUrl(data.readString());
                    reply.writeNoException();
                    return true;
                }
                case INTERFACE_TRANSACTION: {
                    reply.writeString("com.pelmezo.thirdscreen.IThirdScreenClient");
                    return true;
                }
                default:
                    return super.onTransact(code, data, reply, flags);
            }
        }

        @Override
        public IBinder asBinder() {
            return this;
        }


        /**
         * Calling end used for a binder in another process; each method obtains two pooled
         * Parcels, sends a synchronous transaction (flags 0) and recycles both in finally, even
         * when transact or readException throws.
         */
        public static class Proxy2 implements ScreenClient {

            public static ScreenClient instance;

            public IBinder remote;

            public Proxy2(IBinder iBinder) {
                this.remote = iBinder;
            }

            @Override
            public void stopPlayback() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.pelmezo.thirdscreen.IThirdScreenClient");

                    // transact returns false when the remote did not handle the code; the call
                    // then goes to the static fallback if one is set, and otherwise the reply is
                    // read as usual.
                    if (!remote.transact(1, data, reply, 0)) {
                        ScreenClient defaultImpl = getDefaultImpl();
                        if (defaultImpl != null) {
                            defaultImpl.stopPlayback();
                            return;
                        }
                    }
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public IBinder asBinder() {
                return remote;
            }

            @Override
            public void setSurface(Surface surface) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.pelmezo.thirdscreen.IThirdScreenClient");

                    if (surface != null) {
                        data.writeInt(1);
                        surface.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }
                    if (!remote.transact(2, data, reply, 0)) {
                        ScreenClient defaultImpl = getDefaultImpl();
                        if (defaultImpl != null) {
                            defaultImpl.setSurface(surface);
                            return;
                        }
                    }
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void startPlayUrl(String playUrl) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.pelmezo.thirdscreen.IThirdScreenClient");

                    data.writeString(playUrl);
                    if (!remote.transact(3, data, reply, 0)) {
                        ScreenClient defaultImpl = getDefaultImpl();
                        if (defaultImpl != null) {
                            defaultImpl.startPlayUrl(playUrl);
                            return;
                        }
                    }
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }
        }

        public static ScreenClient getDefaultImpl() {
            return Proxy2.instance;
        }

    }

}
