/*
 * Binder IPC contract for one callback, onPlayerEvent, which carries three ints across processes.
 * The receiving side subclasses the abstract stub, whose onTransact unpacks transaction code 1 and
 * calls the implementation. The sending side uses asInterface, which returns either the local
 * object or a proxy. The proxy writes the descriptor token and the three ints in the same order,
 * then transacts code 1 on the remote binder. Both sides must agree on the descriptor string, the
 * code and the argument order.
 */
package app.player;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface MediaPlayerClient extends IInterface {
    void onPlayerEvent (int event, int arg1, int arg2) throws RemoteException;

    abstract class MediaPlayerClientStub extends Binder implements MediaPlayerClient {
        private static final String DESCRIPTOR = "com.pelmezo.player.IMediaPlayerClient";

        public MediaPlayerClientStub() {
            attachInterface(this, DESCRIPTOR);
        }

        /**
         * When the binder lives in this process, queryLocalInterface returns the stub itself, so
         * calls skip parceling. Any other binder is wrapped in a proxy, and a null binder yields
         * null.
         */
        public static MediaPlayerClient asInterface(IBinder binder) {
            if (binder == null)
                return null;
            IInterface iInterface = binder.queryLocalInterface(DESCRIPTOR);
            return (iInterface != null && iInterface instanceof MediaPlayerClient) ? (MediaPlayerClient)iInterface : new MediaPlayerClientProxy(binder);
        }

        public static MediaPlayerClient getDefaultImpl() {
            return MediaPlayerClientProxy.defaultImpl;
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            // Code 1 is onPlayerEvent. The large code is answered with the descriptor string so a
            // peer can ask which interface this binder implements. All other codes go to Binder's
            // default handling.
            if (code != 1) {
                if (code != 1598968902)
                    return super.onTransact(code, data, reply, flags);
                reply.writeString(DESCRIPTOR);
                return true;
            }
            // Checks the token written by the proxy's writeInterfaceToken and throws before any
            // argument is read if it differs.
            data.enforceInterface(DESCRIPTOR);
            onPlayerEvent(data.readInt(), data.readInt(), data.readInt());
            reply.writeNoException();
            return true;
        }

        public static class MediaPlayerClientProxy implements MediaPlayerClient {
            /**
             * Static fallback shared by all proxies, used only when transact returns false. It
             * stays null unless other code assigns it.
             */
            public static MediaPlayerClient defaultImpl;

            public IBinder remote;

            public MediaPlayerClientProxy(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public IBinder asBinder() {
                return this.remote;
            }

            @Override
            public void onPlayerEvent(int event, int arg1, int arg2) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.pelmezo.player.IMediaPlayerClient");
                    data.writeInt(event);
                    data.writeInt(arg1);
                    data.writeInt(arg2);
                    // A false return means the remote side did not handle code 1. If a defaultImpl
                    // is set, the call goes to it locally and the reply is not read.
                    if (!this.remote.transact(1, data, reply, 0) && MediaPlayerClient.MediaPlayerClientStub.getDefaultImpl() != null) {
                        MediaPlayerClient.MediaPlayerClientStub.getDefaultImpl().onPlayerEvent(event, arg1, arg2);
                        return;
                    }
                    // Rethrows an exception that the remote side wrote into reply. After the
                    // stub's writeNoException this does nothing.
                    reply.readException();
                } finally {
                    // Both Parcels are recycled on every path, including the early fallback return
                    // and a thrown RemoteException.
                    reply.recycle();
                    data.recycle();
                }
            }
        }
    }
}
