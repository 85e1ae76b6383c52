/*
 * Carries eleven calls between processes to an object that implements this interface, each on its
 * own transaction code. A caller gets an instance from Stub.asInterface. In the same process this
 * is the implementing object itself; otherwise it is a Proxy2 that writes the descriptor token and
 * any argument into a Parcel and sends it through the remote IBinder. On the serving side,
 * Stub.onTransact checks the token, reads the argument in the same order, calls the matching
 * method and writes back an exception header plus at most one int. Booleans travel as ints. The
 * proxy, the stub and the codes must change together, or calls are rejected or routed to the wrong
 * method.
 */
package game.remote;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface FloatingMenuCallback extends IInterface
{
    /**
     * Local-side IPC implementation stub class.
     */
    abstract class Stub extends Binder implements FloatingMenuCallback
    {
        /**
         * Token that each proxy call writes first; the string literals in Proxy2 repeat it and
         * must stay identical.
         */
        private static final String DESCRIPTOR = "com.pelmezo.biz_game.IFloatingMenuCallback";
        /**
         * Codes are consecutive offsets from FIRST_CALL_TRANSACTION, running from setVisible at +0
         * to setMuted at +10. Inserting or reordering one shifts every later call on whichever
         * side is not rebuilt to match.
         */
        static final int TRANSACTION_setVisible = (IBinder.FIRST_CALL_TRANSACTION + 0);
        static final int TRANSACTION_hide = (IBinder.FIRST_CALL_TRANSACTION + 1);
        static final int TRANSACTION_stop = (IBinder.FIRST_CALL_TRANSACTION + 2);
        static final int TRANSACTION_pause = (IBinder.FIRST_CALL_TRANSACTION + 3);
        static final int TRANSACTION_next = (IBinder.FIRST_CALL_TRANSACTION + 4);
        static final int TRANSACTION_getProgress = (IBinder.FIRST_CALL_TRANSACTION + 5);
        static final int TRANSACTION_seekTo = (IBinder.FIRST_CALL_TRANSACTION + 6);
        static final int TRANSACTION_switchPlay = (IBinder.FIRST_CALL_TRANSACTION + 7);
        static final int TRANSACTION_replay = (IBinder.FIRST_CALL_TRANSACTION + 8);
        static final int TRANSACTION_isPlaying = (IBinder.FIRST_CALL_TRANSACTION + 9);
        static final int TRANSACTION_setMuted = (IBinder.FIRST_CALL_TRANSACTION + 10);

        /**
         * Construct the stub at attach it to the interface.
         */
        public Stub()
        {
            // Registers this object under the descriptor, so queryLocalInterface on it returns the
            // object itself.
            this.attachInterface(this, DESCRIPTOR);
        }

        /**
         * Cast an IBinder object into a FloatingMenuCallback interface,
         * generating a proxy if needed.
         */
        public static FloatingMenuCallback asInterface(IBinder binder)
        {
            if ((binder == null))
            {
                return null;
            }
            // Non-null only when the binder lives in this process and was attached with the same
            // descriptor.
            IInterface iInterface = binder.queryLocalInterface(DESCRIPTOR);
            if (((iInterface != null) && (iInterface instanceof FloatingMenuCallback)))
            {
                return ((FloatingMenuCallback) iInterface);
            }
            // A new wrapper is created on each call; nothing is cached.
            return new Proxy2(binder);
        }

        public static FloatingMenuCallback getDefaultImpl()
        {
            return Proxy2.sDefaultImpl;
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException
        {
            switch (code)
            {
                // Answers the platform's descriptor query, which carries no token, so this branch
                // has no enforceInterface.
                case INTERFACE_TRANSACTION:
                {
                    reply.writeString(DESCRIPTOR);
                    return true;
                }
                case TRANSACTION_setVisible:
                {
                    // Every call branch checks the token first; on a mismatch enforceInterface
                    // throws before the method runs.
                    data.enforceInterface(DESCRIPTOR);
                    // Any nonzero int counts as true, which matches the proxy's 1 or 0 encoding.
                    boolean temp = (data.readInt() != 0);
                    this.setVisible(temp);
                    // Marks success; the proxy's readException consumes this header before it
                    // reads any payload.
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_hide:
                {
                    data.enforceInterface(DESCRIPTOR);
                    this.hide();
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_stop:
                {
                    data.enforceInterface(DESCRIPTOR);
                    this.stop();
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_pause:
                {
                    data.enforceInterface(DESCRIPTOR);
                    this.pause();
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_next:
                {
                    data.enforceInterface(DESCRIPTOR);
                    this.next();
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_getProgress:
                {
                    data.enforceInterface(DESCRIPTOR);
                    int progress = this.getProgress();
                    reply.writeNoException();
                    // The int follows the no-exception header, which is the order
                    // Proxy2.getProgress reads them in.
                    reply.writeInt(progress);
                    return true;
                }
                case TRANSACTION_seekTo:
                {
                    data.enforceInterface(DESCRIPTOR);
                    // The position is passed through unchanged; neither side checks its range.
                    int progress = data.readInt();
                    this.seekTo(progress);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_switchPlay:
                {
                    data.enforceInterface(DESCRIPTOR);
                    boolean temp = (data.readInt() != 0);
                    this.switchPlay(temp);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_replay:
                {
                    data.enforceInterface(DESCRIPTOR);
                    this.replay();
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_isPlaying:
                {
                    data.enforceInterface(DESCRIPTOR);
                    boolean result = this.isPlaying();
                    reply.writeNoException();
                    // Encoded as 1 or 0 for the proxy's != 0 test.
                    reply.writeInt((result ? 1 : 0));
                    return true;
                }
                case TRANSACTION_setMuted:
                {
                    data.enforceInterface(DESCRIPTOR);
                    boolean temp = (data.readInt() != 0);
                    this.setMuted(temp);
                    reply.writeNoException();
                    return true;
                }
                default:
                {
                    // Binder's default handling returns false for codes it does not know, and that
                    // false is what makes a proxy fall back.
                    return super.onTransact(code, data, reply, flags);
                }

            }

        }

        @Override
        public IBinder asBinder()
        {
            return this;
        }

        public static class Proxy2 implements FloatingMenuCallback
        {
            /**
             * Static, so it is shared by every proxy of this interface; when set, it serves any
             * call whose transact returns false.
             */
            public static FloatingMenuCallback sDefaultImpl;
            /**
             * The remote binder that every call is sent through and that asBinder returns.
             */
            public IBinder mRemote;

            public Proxy2(IBinder binder)
            {
                mRemote = binder;
            }

            @Override
            public IBinder asBinder()
            {
                return mRemote;
            }

            @Override
            public void setVisible(boolean visible) throws RemoteException
            {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try
                {
                    data.writeInterfaceToken("com.pelmezo.biz_game.IFloatingMenuCallback");
                    // Written after the token, in the order Stub reads it.
                    data.writeInt(((visible) ? (1) : (0)));
                    boolean status = mRemote.transact(Stub.TRANSACTION_setVisible, data, reply, 0);
                    // The fallback applies only when transact returns false. When it returns true,
                    // readException below rethrows any failure the remote method raised.
                    if ((!status && (getDefaultImpl() != null)))
                    {
                        getDefaultImpl().setVisible(visible);
                        return;
                    }
                    reply.readException();
                } finally
                {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void hide() throws RemoteException
            {
                // Parcels come from a pool; the finally block returns both on every path.
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try
                {
                    data.writeInterfaceToken("com.pelmezo.biz_game.IFloatingMenuCallback");
                    // Calls with no arguments send only the token, but the reply still carries the
                    // exception header.
                    boolean status = mRemote.transact(Stub.TRANSACTION_hide, data, reply, 0);
                    if ((!status && (getDefaultImpl() != null)))
                    {
                        getDefaultImpl().hide();
                        return;
                    }
                    reply.readException();
                } finally
                {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void stop() throws RemoteException
            {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try
                {
                    data.writeInterfaceToken("com.pelmezo.biz_game.IFloatingMenuCallback");
                    // Sends only the token, as hide does; its reply carries only the exception
                    // header.
                    boolean status = mRemote.transact(Stub.TRANSACTION_stop, data, reply, 0);
                    if ((!status && (getDefaultImpl() != null)))
                    {
                        getDefaultImpl().stop();
                        return;
                    }
                    reply.readException();
                } finally
                {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void pause() throws RemoteException
            {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try
                {
                    data.writeInterfaceToken("com.pelmezo.biz_game.IFloatingMenuCallback");
                    // Sends only the token, like stop, and expects no payload back.
                    boolean status = mRemote.transact(Stub.TRANSACTION_pause, data, reply, 0);
                    if ((!status && (getDefaultImpl() != null)))
                    {
                        getDefaultImpl().pause();
                        return;
                    }
                    reply.readException();
                } finally
                {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void next() throws RemoteException
            {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try
                {
                    data.writeInterfaceToken("com.pelmezo.biz_game.IFloatingMenuCallback");
                    // Sends only the token, like pause.
                    boolean status = mRemote.transact(Stub.TRANSACTION_next, data, reply, 0);
                    if ((!status && (getDefaultImpl() != null)))
                    {
                        getDefaultImpl().next();
                        return;
                    }
                    reply.readException();
                } finally
                {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public int getProgress() throws RemoteException
            {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try
                {
                    data.writeInterfaceToken("com.pelmezo.biz_game.IFloatingMenuCallback");
                    boolean status = mRemote.transact(Stub.TRANSACTION_getProgress, data, reply, 0);
                    if ((!status && (getDefaultImpl() != null)))
                    {
                        // The fallback's value is returned as it is; otherwise the int is read
                        // only after readException confirms success.
                        return getDefaultImpl().getProgress();
                    }
                    reply.readException();
                    return reply.readInt();
                } finally
                {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void seekTo(int progress) throws RemoteException
            {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try
                {
                    data.writeInterfaceToken("com.pelmezo.biz_game.IFloatingMenuCallback");
                    // Sent as a raw int; Stub reads it with readInt and passes it to seekTo.
                    data.writeInt(progress);
                    boolean status = mRemote.transact(Stub.TRANSACTION_seekTo, data, reply, 0);
                    if ((!status && (getDefaultImpl() != null)))
                    {
                        getDefaultImpl().seekTo(progress);
                        return;
                    }
                    reply.readException();
                } finally
                {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void switchPlay(boolean play) throws RemoteException
            {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try
                {
                    data.writeInterfaceToken("com.pelmezo.biz_game.IFloatingMenuCallback");
                    // play is reduced to 1 or 0.
                    data.writeInt(((play) ? (1) : (0)));
                    boolean status = mRemote.transact(Stub.TRANSACTION_switchPlay, data, reply, 0);
                    if ((!status && (getDefaultImpl() != null)))
                    {
                        getDefaultImpl().switchPlay(play);
                        return;
                    }
                    reply.readException();
                } finally
                {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void replay() throws RemoteException
            {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try
                {
                    data.writeInterfaceToken("com.pelmezo.biz_game.IFloatingMenuCallback");
                    // Sends only the token, like next.
                    boolean status = mRemote.transact(Stub.TRANSACTION_replay, data, reply, 0);
                    if ((!status && (getDefaultImpl() != null)))
                    {
                        getDefaultImpl().replay();
                        return;
                    }
                    reply.readException();
                } finally
                {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public boolean isPlaying() throws RemoteException
            {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try
                {
                    // Uses the Stub constant rather than a literal; both hold the same token.
                    data.writeInterfaceToken(DESCRIPTOR);
                    boolean status = mRemote.transact(Stub.TRANSACTION_isPlaying, data, reply, 0);
                    if ((!status && (getDefaultImpl() != null)))
                    {
                        return getDefaultImpl().isPlaying();
                    }
                    reply.readException();
                    // Any nonzero int reads as true.
                    boolean result = (reply.readInt() != 0);
                    return result;
                } finally
                {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void setMuted(boolean muted) throws RemoteException
            {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try
                {
                    data.writeInterfaceToken("com.pelmezo.biz_game.IFloatingMenuCallback");
                    // muted travels as 1 or 0, and Stub reads it back with != 0.
                    data.writeInt(((muted) ? (1) : (0)));
                    boolean status = mRemote.transact(Stub.TRANSACTION_setMuted, data, reply, 0);
                    if ((!status && (getDefaultImpl() != null)))
                    {
                        getDefaultImpl().setMuted(muted);
                        return;
                    }
                    reply.readException();
                } finally
                {
                    reply.recycle();
                    data.recycle();
                }
            }
        }
    }

    /**
     * Each declared method is implemented by a Stub subclass on the serving side and by Proxy2 on
     * the calling side.
     */
    public void setVisible(boolean visible) throws RemoteException;

    public void hide() throws RemoteException;

    public void stop() throws RemoteException;

    public void pause() throws RemoteException;

    public void next() throws RemoteException;

    /**
     * Returns whatever int the implementation reports; no range is enforced in this interface.
     */
    public int getProgress() throws RemoteException;

    public void seekTo(int progress) throws RemoteException;

    public void switchPlay(boolean play) throws RemoteException;

    public void replay() throws RemoteException;

    public boolean isPlaying() throws RemoteException;

    public void setMuted(boolean muted) throws RemoteException;
}
