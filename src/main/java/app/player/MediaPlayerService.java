/*
 * Binder IPC contract for a player service with three calls. init takes an optional Bundle and
 * returns a boolean. createPlayer takes an id and a MediaPlayerClient callback and returns an
 * IMediaPlayer2. getPlayerControl returns an ITVController. The stub's onTransact decodes
 * transaction codes 1, 2 and 3 into these calls, and the proxy writes the same codes and argument
 * layout. Binder objects cross in both directions: the client's binder is sent so the service can
 * call back into the caller, and the returned binders are wrapped by their own asInterface.
 */
package app.player;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import h.j.b0.tvcontrol.ITVController;

public interface MediaPlayerService extends IInterface {
    IMediaPlayer2 createPlayer(int id, MediaPlayerClient client) throws RemoteException;

    ITVController getPlayerControl() throws RemoteException;

    boolean init(Bundle bundle) throws RemoteException;

    abstract class MediaPlayerServiceStub extends Binder implements MediaPlayerService {
        private static final String DESCRIPTOR = "com.pelmezo.player.IMediaPlayerService";

        public MediaPlayerServiceStub() {
            attachInterface(this, DESCRIPTOR);
        }

        /**
         * Same pattern as MediaPlayerClient: same-process callers get the stub itself, others get
         * a proxy, and a null binder gives null.
         */
        public static MediaPlayerService asInterface(IBinder binder) {
            if (binder == null)
                return null;
            IInterface iInterface = binder.queryLocalInterface(DESCRIPTOR);
            return (iInterface != null && iInterface instanceof MediaPlayerService) ? (MediaPlayerService)iInterface : new MediaPlayerServiceProxy(binder);
        }

        public static MediaPlayerService getDefaultImpl() {
            return MediaPlayerServiceProxy.defaultImpl;
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            // Codes map as 1 to init, 2 to createPlayer and 3 to getPlayerControl, plus the
            // descriptor query. They must match the codes the proxy passes to transact. A mismatch
            // would run the wrong branch and read the Parcel in the wrong layout.
            if (code != 1) {
                if (code != 2) {
                    if (code != 3) {
                        if (code != 1598968902)
                            return super.onTransact(code, data, reply, flags);
                        reply.writeString(DESCRIPTOR);
                        return true;
                    }
                    data.enforceInterface(DESCRIPTOR);
                    ITVController tvController = getPlayerControl();
                    reply.writeNoException();
                    // A null controller is sent as a null binder rather than failing, and the
                    // proxy reads it back with readStrongBinder.
                    reply.writeStrongBinder(tvController != null ? tvController.asBinder() : null);
                    return true;
                }
                data.enforceInterface(DESCRIPTOR);
                int id = data.readInt();
                // The client arrives as a raw IBinder. For a caller in another process it becomes
                // a MediaPlayerClientProxy, so onPlayerEvent calls made by the service transact
                // back into that caller.
                MediaPlayerClient mediaPlayerClient = MediaPlayerClient.MediaPlayerClientStub.asInterface(data.readStrongBinder());
                IMediaPlayer2 mediaPlayer = createPlayer(id, mediaPlayerClient);
                reply.writeNoException();
                reply.writeStrongBinder(mediaPlayer != null ? mediaPlayer.asBinder() : null);
                return true;
            }
            data.enforceInterface(DESCRIPTOR);
            // An int flag comes before the Bundle: 0 means null, and any nonzero value means a
            // Bundle follows. This matches the proxy's writeInt(1) or writeInt(0) in init.
            Bundle bundle = data.readInt() != 0 ? Bundle.CREATOR.createFromParcel(data) : null;
            boolean bool = init(bundle);
            reply.writeNoException();
            // The boolean travels as an int. For example, true is written as 1, and the proxy
            // turns any nonzero value back into true.
            reply.writeInt(bool ? 1 : 0);
            return true;
        }

        public static class MediaPlayerServiceProxy implements MediaPlayerService {
            public static MediaPlayerService defaultImpl;

            public IBinder remote;

            public MediaPlayerServiceProxy(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public IMediaPlayer2 createPlayer(int id, MediaPlayerClient client) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    IBinder iBinder;
                    data.writeInterfaceToken("com.pelmezo.player.IMediaPlayerService");
                    data.writeInt(id);
                    // A null client is sent as a null binder, and the stub's
                    // MediaPlayerClientStub.asInterface then passes null to createPlayer.
                    if (client != null) {
                        iBinder = client.asBinder();
                    } else {
                        iBinder = null;
                    }
                    data.writeStrongBinder(iBinder);
                    // A false return from transact means code 2 went unhandled. The call then goes
                    // to defaultImpl if one is set, without reading reply.
                    if (!this.remote.transact(2, data, reply, 0) && MediaPlayerService.MediaPlayerServiceStub.getDefaultImpl() != null)
                        return MediaPlayerService.MediaPlayerServiceStub.getDefaultImpl().createPlayer(id, client);
                    reply.readException();
                    // The reply is read in the order the stub wrote it: the exception header
                    // first, then the player binder.
                    return IMediaPlayer2.Stub.asInterface(reply.readStrongBinder());
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public IBinder asBinder() {
                return this.remote;
            }

            @Override
            public ITVController getPlayerControl() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.pelmezo.player.IMediaPlayerService");
                    // getPlayerControl sends only the interface token, since the stub's code 3
                    // branch reads no arguments.
                    if (!this.remote.transact(3, data, reply, 0) && MediaPlayerService.MediaPlayerServiceStub.getDefaultImpl() != null)
                        return MediaPlayerService.MediaPlayerServiceStub.getDefaultImpl().getPlayerControl();
                    reply.readException();
                    return ITVController.Stub.asInterface(reply.readStrongBinder());
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public boolean init(Bundle bundle) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.pelmezo.player.IMediaPlayerService");
                    // This writes the presence flag that the stub's code 1 branch reads before
                    // deciding whether to unparcel a Bundle.
                    if (bundle != null) {
                        data.writeInt(1);
                        bundle.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }
                    // init uses code 1, the stub's first branch. The fallback to defaultImpl
                    // applies only when transact returns false.
                    if (!this.remote.transact(1, data, reply, 0) && MediaPlayerService.MediaPlayerServiceStub.getDefaultImpl() != null)
                        return MediaPlayerService.MediaPlayerServiceStub.getDefaultImpl().init(bundle);
                    reply.readException();
                    boolean bool;
                    // Example: a reply int of 1 gives true and 0 gives false. Any other nonzero
                    // value also gives true.
                    if (reply.readInt() != 0) {
                        bool = true;
                    } else {
                        bool = false;
                    }
                    return bool;
                } finally {
                    // Both Parcels are released on every exit, including the fallback return and a
                    // thrown RemoteException.
                    reply.recycle();
                    data.recycle();
                }
            }
        }
    }
}
