/*
 * Defines the Binder interface a caller uses to send requests to a service: register a
 * ScreenClient, set a display mode, pass a width, height and position, and send a presentation
 * control value. Stub receives and dispatches each call in onTransact; Proxy2 marshals the same
 * calls through a remote IBinder. Codes are fixed per method (registerClient 1, setDisplayMode 2,
 * showScreenSize 3, controlPresentation 4) and do not follow the order in which the methods are
 * declared. Registering passes the client's binder, so the service ends up holding a ScreenClient
 * whose methods it can call across processes.
 */
package app.screen.ipc;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface ThirdScreenService extends IInterface {

    void controlPresentation(int type) throws RemoteException;

    void registerClient(ScreenClient client) throws RemoteException;

    void setDisplayMode(int mode) throws RemoteException;

    void showScreenSize(int width, int height, int x, int y) throws RemoteException;

    /**
     * Receiving end; attachInterface lets asInterface return this object directly to callers in
     * the same process instead of wrapping it in a proxy.
     */
    abstract class Stub extends Binder implements ThirdScreenService {
        public Stub() {
            this.attachInterface(this, "com.pelmezo.thirdscreen.IThirdScreenService");
        }

        /**
         * A null binder gives null, a local ThirdScreenService is returned as is, and any other
         * binder is wrapped in a new Proxy2.
         */
        public static ThirdScreenService asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            } else {
                IInterface iin = obj.queryLocalInterface("com.pelmezo.thirdscreen.IThirdScreenService");
                return (ThirdScreenService) (iin != null && iin instanceof ThirdScreenService ? (ThirdScreenService) iin : new Proxy2(obj));
            }
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            switch (code) {
                case 1: {
                    data.enforceInterface("com.pelmezo.thirdscreen.IThirdScreenService");
                    // Rebuilds the client from its binder: a local client comes back as itself, a
                    // remote one as a ScreenClient.Stub.Proxy2, and a null binder gives null,
                    // which is passed on to registerClient.
                    ScreenClient client = ScreenClient.Stub.asInterface(data.readStrongBinder());
                    registerClient(client);
                    reply.writeNoException();
                    return true;
                }
                case 2: {
                    data.enforceInterface("com.pelmezo.thirdscreen.IThirdScreenService");
                    int mode = data.readInt();
                    setDisplayMode(mode);
                    reply.writeNoException();
                    return true;
                }
                case 3: {
                    data.enforceInterface("com.pelmezo.thirdscreen.IThirdScreenService");
                    // The four ints are read in the order width, height, x, y, matching the write
                    // order in Proxy2.showScreenSize; reordering either side would swap the values
                    // without any error.
                    int width = data.readInt();
                    int height = data.readInt();
                    int x = data.readInt();
                    int y = data.readInt();
                    showScreenSize(width, height, x, y);
                    reply.writeNoException();
                    return true;
                }
                case 4: {
                    data.enforceInterface("com.pelmezo.thirdscreen.IThirdScreenService");
                    int type = data.readInt();
                    controlPresentation(type);
                    reply.writeNoException();
                    return true;
                }
                // Replies with the descriptor so a caller can ask which interface this binder
                // implements.
                case INTERFACE_TRANSACTION: {
                    reply.writeString("com.pelmezo.thirdscreen.IThirdScreenService");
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
         * Calling end for a binder in another process; every method writes the token and arguments
         * into pooled Parcels, transacts synchronously, rethrows any remote exception through
         * readException and recycles both Parcels in finally.
         */
        public static class Proxy2 implements ThirdScreenService {

            /**
             * Fallback consulted only when transact returns false; read through getDefaultImpl and
             * null unless assigned.
             */
            public static ThirdScreenService instance;

            public IBinder remote;

            public Proxy2(IBinder iBinder) {
                remote = iBinder;
            }

            @Override
            public IBinder asBinder() {
                return remote;
            }

            @Override
            public void controlPresentation(int type) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.pelmezo.thirdscreen.IThirdScreenService");
                    data.writeInt(type);
                    // If the remote does not handle code 4, the call goes to the fallback when one
                    // is set; with no fallback it continues to readException.
                    if (!remote.transact(4, data, reply, 0)) {
                        ThirdScreenService defaultImpl = getDefaultImpl();
                        if (defaultImpl != null) {
                            defaultImpl.controlPresentation(type);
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
            public void registerClient(ScreenClient client) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.pelmezo.thirdscreen.IThirdScreenService");
                    // A null client is sent as a null binder, which case 1 on the receiving side
                    // turns back into a null client.
                    data.writeStrongBinder(client != null ? client.asBinder() : null);
                    if (!remote.transact(1, data, reply, 0)) {
                        ThirdScreenService defaultImpl = getDefaultImpl();
                        if (defaultImpl != null) {
                            defaultImpl.registerClient(client);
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
            public void setDisplayMode(int mode) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.pelmezo.thirdscreen.IThirdScreenService");
                    data.writeInt(mode);
                    if (!remote.transact(2, data, reply, 0)) {
                        ThirdScreenService defaultImpl = getDefaultImpl();
                        if (defaultImpl != null) {
                            defaultImpl.setDisplayMode(mode);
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
            public void showScreenSize(int width, int height, int x, int y) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.pelmezo.thirdscreen.IThirdScreenService");
                    data.writeInt(width);
                    data.writeInt(height);
                    data.writeInt(x);
                    data.writeInt(y);
                    if (!remote.transact(3, data, reply, 0)) {
                        ThirdScreenService defaultImpl = getDefaultImpl();
                        if (defaultImpl != null) {
                            defaultImpl.showScreenSize(width, height, x, y);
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

        /**
         * Shared by every Proxy2 of this interface, since it reads a static field.
         */
        public static ThirdScreenService getDefaultImpl() {
            return Proxy2.instance;
        }
    }

}
