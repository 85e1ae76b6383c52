/*
 * Binder contract for controlling TV playback from another process: HDMI mute, a connection check,
 * showing and hiding a resource, two kinds of screen cast, and bitrate and total time queries.
 * Stub runs on the serving side, where onTransact reads each call's arguments from the incoming
 * Parcel and calls the matching abstract method, then writes the reply. Proxy2 runs on the calling
 * side: it writes the same arguments in the same order, sends them under a transaction code and
 * reads back the status and result. Both sides must share the descriptor string, the codes and the
 * parcel layout, or calls reach the wrong method or read garbage.
 */
package h.j.b0.tvcontrol;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Implemented by Stub subclasses on the serving side and by Proxy2 on the calling side; asBinder
 * comes from IInterface.
 */
public interface ITVController extends IInterface {

    /**
     * Serving-side base: a subclass supplies the ten methods and inherits the dispatch from
     * transaction codes to those methods.
     */
    public abstract static class Stub extends Binder implements ITVController {
        public Stub() {
            // Registering under the descriptor lets queryLocalInterface on this binder return this
            // object within the same process.
            this.attachInterface(this, "com.pelmezo.player.tv.ITVController");
        }

        /**
         * Null gives null. A binder whose local interface matches is returned as is, so calls in
         * the same process skip parceling. Any other binder is wrapped in a Proxy2 that marshals
         * each call.
         */
        public static ITVController asInterface(IBinder obj) {
            if ((obj == null)) {
                return null;
            }
            IInterface iin = obj.queryLocalInterface("com.pelmezo.player.tv.ITVController");
            if (((iin != null) && (iin instanceof ITVController))) {
                return ((ITVController) iin);
            }
            return new Stub.Proxy2(obj);
        }

        /**
         * Returns the proxy's fallback, which stays null unless some code assigns
         * Proxy2.sDefaultImpl.
         */
        public static ITVController getDefaultImpl() {
            return Stub.Proxy2.sDefaultImpl;
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            switch (code) {
                // Answers a query for the interface name with the descriptor, without checking a
                // token.
                case INTERFACE_TRANSACTION: {
                    reply.writeString("com.pelmezo.player.tv.ITVController");
                    return true;
                }
                case TRANSACTION_setHdmiMuted: {
                    data.enforceInterface("com.pelmezo.player.tv.ITVController");
                    boolean _arg0;
                    // A boolean arrives as an int; any non-zero value reads as true, matching the
                    // proxy's 1 or 0.
                    _arg0 = (0 != data.readInt());
                    this.setHdmiMuted(_arg0);
                    // The no-exception marker must come first, because the proxy calls
                    // readException before it reads any result.
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_isConnected: {
                    data.enforceInterface("com.pelmezo.player.tv.ITVController");
                    boolean _result = this.isConnected();
                    reply.writeNoException();
                    // true is sent as 1 and false as 0 after the status marker.
                    reply.writeInt(((_result) ? (1) : (0)));
                    return true;
                }
                case TRANSACTION_showDreamLand: {
                    data.enforceInterface("com.pelmezo.player.tv.ITVController");
                    String _arg0;
                    // Read back as written by the proxy, null included.
                    _arg0 = data.readString();
                    this.showDreamLand2(_arg0);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_hideDreamLand: {
                    data.enforceInterface("com.pelmezo.player.tv.ITVController");
                    this.hideDreamLand2();
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_startScreenCastTVToVga2: {
                    data.enforceInterface("com.pelmezo.player.tv.ITVController");
                    this.startScreenCastTVToVga2();
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_stopScreenCastTVToVga: {
                    data.enforceInterface("com.pelmezo.player.tv.ITVController");
                    this.stopScreenCastTVToVga2();
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_startScreenCast: {
                    data.enforceInterface("com.pelmezo.player.tv.ITVController");
                    this.startScreenCast2();
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_stopScreenCast: {
                    data.enforceInterface("com.pelmezo.player.tv.ITVController");
                    this.stopScreenCast2();
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_getBitrate: {
                    data.enforceInterface("com.pelmezo.player.tv.ITVController");
                    String _arg0;
                    _arg0 = data.readString();
                    long _result = this.getBitrate2(_arg0);
                    reply.writeNoException();
                    // The long result follows the status marker, in the order the proxy reads
                    // them.
                    reply.writeLong(_result);
                    return true;
                }
                case TRANSACTION_getTotalTime: {
                    data.enforceInterface("com.pelmezo.player.tv.ITVController");
                    int _arg0;
                    // A single int argument, read just as Proxy2.getTotalTime2 writes it.
                    _arg0 = data.readInt();
                    long _result = this.getTotalTime2(_arg0);
                    reply.writeNoException();
                    reply.writeLong(_result);
                    return true;
                }
            }
            // Codes not listed here go to Binder's default handling, which returns false for codes
            // it does not know.
            return super.onTransact(code, data, reply, flags);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        /**
         * Calling-side wrapper around a remote binder. Each method obtains two pooled parcels,
         * writes the descriptor token and then its arguments, calls transact, and recycles both
         * parcels in finally even when an exception escapes.
         */
        public static class Proxy2 implements ITVController {
            /**
             * Fallback used by every proxy method when transact reports that the remote did not
             * handle the call.
             */
            public static ITVController sDefaultImpl;
            public IBinder remote;

            public Proxy2(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public IBinder asBinder() {
                // Returns the remote binder rather than this wrapper, so linkToDeath and identity
                // checks act on the remote object.
                return remote;
            }


            @Override
            public void startScreenCast2() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken("com.pelmezo.player.tv.ITVController");
                    // Flags 0 makes a two-way call that blocks until the reply parcel is filled.
                    boolean _status = this.remote.transact(Stub.TRANSACTION_startScreenCast, _data, _reply, 0);
                    // A false status means the code was not handled remotely; with a fallback set
                    // the call is routed to it, and without one the reply is read as usual.
                    if (!_status && Stub.getDefaultImpl() != null) {
                        Stub.getDefaultImpl().startScreenCast2();
                        return;
                    }
                    // Rethrows any exception the serving side wrote in place of the no-exception
                    // marker.
                    _reply.readException();
                } finally {
                    // Recycled only in finally, after the last read from either parcel.
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public boolean isConnected() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken("com.pelmezo.player.tv.ITVController");
                    boolean _status = this.remote.transact(Stub.TRANSACTION_isConnected, _data, _reply, 0);
                    if (!_status && Stub.getDefaultImpl() != null) {
                        return Stub.getDefaultImpl().isConnected();
                    }
                    _reply.readException();
                    boolean _result;
                    // Non-zero means true, mirroring the 1 or 0 onTransact writes.
                    _result = ((0) != _reply.readInt());
                    return _result;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public long getBitrate2(String url) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken("com.pelmezo.player.tv.ITVController");
                    // The url follows the token; onTransact reads them in the same order.
                    _data.writeString(url);
                    boolean _status = this.remote.transact(Stub.TRANSACTION_getBitrate, _data, _reply, 0);
                    if (!_status && Stub.getDefaultImpl() != null) {
                        return Stub.getDefaultImpl().getBitrate2(url);
                    }
                    _reply.readException();
                    // The result is read only after readException, because the status marker comes
                    // before it.
                    long _result = _reply.readLong();
                    return _result;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public long getTotalTime2(int duration) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken("com.pelmezo.player.tv.ITVController");
                    // Written as an int; the serving side reads it with readInt.
                    _data.writeInt(duration);
                    boolean _status = this.remote.transact(Stub.TRANSACTION_getTotalTime, _data, _reply, 0);
                    if (!_status && Stub.getDefaultImpl() != null) {
                        return Stub.getDefaultImpl().getTotalTime2(duration);
                    }
                    _reply.readException();
                    long _result = _reply.readLong();
                    return _result;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void stopScreenCastTVToVga2() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken("com.pelmezo.player.tv.ITVController");
                    // Uses the code whose case calls stopScreenCastTVToVga2 on the serving side.
                    boolean _status = this.remote.transact(Stub.TRANSACTION_stopScreenCastTVToVga, _data, _reply, 0);
                    if (!_status && Stub.getDefaultImpl() != null) {
                        Stub.getDefaultImpl().stopScreenCastTVToVga2();
                        return;
                    }
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void setHdmiMuted(boolean flag) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken("com.pelmezo.player.tv.ITVController");
                    // Sent as 1 or 0; the serving side treats any non-zero value as true.
                    _data.writeInt(((flag) ? (1) : (0)));
                    boolean _status = this.remote.transact(Stub.TRANSACTION_setHdmiMuted, _data, _reply, 0);
                    if (!_status && Stub.getDefaultImpl() != null) {
                        Stub.getDefaultImpl().setHdmiMuted(flag);
                        return;
                    }
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void startScreenCastTVToVga2() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken("com.pelmezo.player.tv.ITVController");
                    // The matching case in onTransact calls startScreenCastTVToVga2 with no
                    // arguments.
                    boolean _status = this.remote.transact(Stub.TRANSACTION_startScreenCastTVToVga2, _data, _reply, 0);
                    if (!_status && Stub.getDefaultImpl() != null) {
                        Stub.getDefaultImpl().startScreenCastTVToVga2();
                        return;
                    }
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void hideDreamLand2() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken("com.pelmezo.player.tv.ITVController");
                    // No arguments follow the token for this call.
                    boolean _status = this.remote.transact(Stub.TRANSACTION_hideDreamLand, _data, _reply, 0);
                    if (!_status && Stub.getDefaultImpl() != null) {
                        Stub.getDefaultImpl().hideDreamLand2();
                        return;
                    }
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void stopScreenCast2() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken("com.pelmezo.player.tv.ITVController");
                    // No arguments follow the token for this call.
                    boolean _status = this.remote.transact(Stub.TRANSACTION_stopScreenCast, _data, _reply, 0);
                    if (!_status && Stub.getDefaultImpl() != null) {
                        Stub.getDefaultImpl().stopScreenCast2();
                        return;
                    }
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void showDreamLand2(String resource) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken("com.pelmezo.player.tv.ITVController");
                    // Written after the token; writeString also accepts null, which reads back as
                    // null.
                    _data.writeString(resource);
                    boolean _status = this.remote.transact(Stub.TRANSACTION_showDreamLand, _data, _reply, 0);
                    if (!_status && Stub.getDefaultImpl() != null) {
                        Stub.getDefaultImpl().showDreamLand2(resource);
                        return;
                    }
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }
        }

        /**
         * Codes count up by one from FIRST_CALL_TRANSACTION. Stub and Proxy2 in this build share
         * them, but a peer built with a different order would send or dispatch to the wrong
         * method.
         */
        static final int TRANSACTION_setHdmiMuted = (IBinder.FIRST_CALL_TRANSACTION);
        static final int TRANSACTION_isConnected = (IBinder.FIRST_CALL_TRANSACTION + 1);
        static final int TRANSACTION_showDreamLand = (IBinder.FIRST_CALL_TRANSACTION + 2);
        static final int TRANSACTION_hideDreamLand = (IBinder.FIRST_CALL_TRANSACTION + 3);
        static final int TRANSACTION_startScreenCastTVToVga2 = (IBinder.FIRST_CALL_TRANSACTION + 4);
        static final int TRANSACTION_stopScreenCastTVToVga = (IBinder.FIRST_CALL_TRANSACTION + 5);
        static final int TRANSACTION_startScreenCast = (IBinder.FIRST_CALL_TRANSACTION + 6);
        static final int TRANSACTION_stopScreenCast = (IBinder.FIRST_CALL_TRANSACTION + 7);
        static final int TRANSACTION_getBitrate = (IBinder.FIRST_CALL_TRANSACTION + 8);
        static final int TRANSACTION_getTotalTime = (IBinder.FIRST_CALL_TRANSACTION + 9);
    }

    /**
     * Sent as 1 for true and 0 for false.
     */
    void setHdmiMuted(boolean flag) throws RemoteException;

    boolean isConnected() throws RemoteException;

    /**
     * The string goes across unchanged and may be null.
     */
    void showDreamLand2(String resource) throws RemoteException;

    void hideDreamLand2() throws RemoteException;

    void startScreenCastTVToVga2() throws RemoteException;

    void stopScreenCastTVToVga2() throws RemoteException;

    void startScreenCast2() throws RemoteException;

    void stopScreenCast2() throws RemoteException;

    /**
     * The path goes across as a string; the reply carries a long.
     */
    long getBitrate2(String path) throws RemoteException;

    /**
     * The int goes across as is; the reply carries a long.
     */
    long getTotalTime2(int playTime) throws RemoteException;

}
