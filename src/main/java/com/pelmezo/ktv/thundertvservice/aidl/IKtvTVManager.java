/*
 * Binder interface that lets another process control the TV service: pause, resume and stop the
 * main video, send commands and key/value parameters, init the display UI, show, hide and control
 * the presentation, and register callbacks. Stub is the service side: onTransact maps each
 * transaction code to a method, checks the interface token, reads the arguments, calls the method
 * and writes the reply. Proxy is the client side: each method writes the token and arguments into
 * a Parcel, makes a blocking transact call, rethrows any reported exception and reads the result.
 * Both sides must agree on the descriptor, the transaction numbers and the order of the arguments.
 */
package com.pelmezo.ktv.thundertvservice.aidl;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface IKtvTVManager extends IInterface {

    //aidl 通信方法
    void registerCallback(IKtvTVCallback ktvTVCallback) throws RemoteException;
    void unregisterCallback(IKtvTVCallback ktvTVCallback) throws RemoteException;
    /**
     * These void methods still block the caller, because every Proxy call uses flags 0 and waits
     * for the reply.
     */
    void mainVideoPause() throws RemoteException;
    void mainVideoResume() throws RemoteException;
    void doCommand(String command)throws RemoteException;
    void setParam(String key, String value) throws RemoteException;
    void controlPresentation(int state) throws RemoteException;
    void mainVideoStop() throws RemoteException;
    /**
     * The three boolean results travel in the reply as an int, 1 for true and 0 for false.
     */
    boolean initDisplayUI(String stype) throws RemoteException;
    boolean showPresentation(String params) throws RemoteException;
    boolean hidePresentation(String params) throws RemoteException;

    //外部传输的参数key
    String PARAM_STORE_NAME = "store_name";


    /**
     * Service implementations extend this class and supply the IKtvTVManager methods; the Binder
     * framework calls onTransact once for each incoming call.
     */
    public static abstract class Stub extends Binder implements IKtvTVManager {
        /**
         * Must match the token that Proxy writes, or enforceInterface rejects the call with a
         * SecurityException.
         */
        public static final String DESCRIPTOR = "com.pelmezo.ktv.thundertvservice.aidl.IKtvTVManager";

        /**
         * The codes run from FIRST_CALL_TRANSACTION upward in declaration order. If only one side
         * were renumbered, calls would run the wrong method; for example, a client sending
         * FIRST_CALL_TRANSACTION + 4 for doCommand would reach another method.
         */
        public static final int TRANSACTION_registerCallback = (Binder.FIRST_CALL_TRANSACTION + 0);
        public static final int TRANSACTION_unregisterCallback = (Binder.FIRST_CALL_TRANSACTION + 1);
        public static final int TRANSACTION_mainVideoPause = (Binder.FIRST_CALL_TRANSACTION + 2);
        public static final int TRANSACTION_mainVideoResume = (Binder.FIRST_CALL_TRANSACTION + 3);
        public static final int TRANSACTION_doCommand = (Binder.FIRST_CALL_TRANSACTION + 4);
        public static final int TRANSACTION_setParam = (Binder.FIRST_CALL_TRANSACTION + 5);
        public static final int TRANSACTION_controlPresentation = (Binder.FIRST_CALL_TRANSACTION + 6);
        public static final int TRANSACTION_mainVideoStop = (Binder.FIRST_CALL_TRANSACTION + 7);
        public static final int TRANSACTION_initDisplayUI = (Binder.FIRST_CALL_TRANSACTION + 8);
        public static final int TRANSACTION_showPresentation = (Binder.FIRST_CALL_TRANSACTION + 9);
        public static final int TRANSACTION_hidePresentation = (Binder.FIRST_CALL_TRANSACTION + 10);

        /**
         * Registers this object under DESCRIPTOR so that queryLocalInterface in asInterface can
         * find it inside the same process.
         */
        public Stub() {
            this.attachInterface(this, DESCRIPTOR);
        }

        /**
         * Returns null for a null binder. It returns the object itself when the binder belongs to
         * this process, so calls skip parceling. Otherwise it returns a Proxy that marshals every
         * call.
         */
        public static IKtvTVManager asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            }
            IInterface iIn = binder.queryLocalInterface(DESCRIPTOR);
            if (iIn != null && iIn instanceof IKtvTVManager) {
                return (IKtvTVManager) iIn;
            }
            return new Proxy(binder);
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            switch (code) {
                // Answers the framework's descriptor query; this is the only case that skips
                // enforceInterface.
                case INTERFACE_TRANSACTION: {
                    reply.writeString(DESCRIPTOR);
                    return true;
                }

                case TRANSACTION_registerCallback: {
                    data.enforceInterface(DESCRIPTOR);
                    // If the client sent a null binder, asInterface gives null, so
                    // registerCallback receives null.
                    this.registerCallback(IKtvTVCallback.Stub.asInterface(data.readStrongBinder()));
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_unregisterCallback: {
                    data.enforceInterface(DESCRIPTOR);
                    this.unregisterCallback(IKtvTVCallback.Stub.asInterface(data.readStrongBinder()));
                    reply.writeNoException();
                    return true;
                }

                case TRANSACTION_mainVideoPause: {
                    data.enforceInterface(DESCRIPTOR);
                    this.mainVideoPause();
                    reply.writeNoException();
                    return true;
                }

                case TRANSACTION_mainVideoResume: {
                    data.enforceInterface(DESCRIPTOR);
                    this.mainVideoResume();
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_doCommand: {
                    data.enforceInterface(DESCRIPTOR);
                    this.doCommand(data.readString());
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_setParam: {
                    data.enforceInterface(DESCRIPTOR);
                    // Java evaluates arguments left to right, so key is read before value, the
                    // same order Proxy.setParam writes them.
                    this.setParam(data.readString(),data.readString());
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_controlPresentation: {
                    data.enforceInterface(DESCRIPTOR);
                    // The int is passed through exactly as received; neither side checks its
                    // range.
                    this.controlPresentation(data.readInt());
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_mainVideoStop: {
                    data.enforceInterface(DESCRIPTOR);
                    this.mainVideoStop();
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_initDisplayUI: {
                    data.enforceInterface(DESCRIPTOR);
                    boolean result = false;
                    result = this.initDisplayUI(data.readString());
                    reply.writeNoException();
                    // The no-exception marker comes first and the int second, the order Proxy
                    // reads them back.
                    reply.writeInt((result ? 1 : 0));
                    return true;
                }
                case TRANSACTION_showPresentation: {
                    data.enforceInterface(DESCRIPTOR);
                    boolean result = false;
                    result = this.showPresentation(data.readString());
                    reply.writeNoException();
                    reply.writeInt((result ? 1 : 0));
                    return true;
                }
                case TRANSACTION_hidePresentation: {
                    data.enforceInterface(DESCRIPTOR);
                    boolean result = false;
                    result = this.hidePresentation(data.readString());
                    reply.writeNoException();
                    reply.writeInt((result ? 1 : 0));
                    return true;
                }
            }
            // Any other code goes to Binder's default handling, which returns false for codes it
            // does not know.
            return super.onTransact(code, data, reply, flags);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        /**
         * Client-side object that never runs the methods itself; each call is parceled and sent to
         * mRemote.
         */
        public static class Proxy implements IKtvTVManager {

            public IBinder mRemote;

            public Proxy(IBinder binder) {
                mRemote = binder;
            }

            public IBinder asBinder() {
                return mRemote;
            }

            public String getInterfaceDescriptor() {
                return DESCRIPTOR;
            }

            @Override
            public void registerCallback(IKtvTVCallback callback) throws RemoteException {
                // Parcels come from a shared pool, so both are recycled in finally, even when
                // transact or readException throws.
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    // A null callback is sent as a null binder, and the Stub turns it back into
                    // null.
                    data.writeStrongBinder((callback != null ? callback.asBinder() : null));
                    // flags 0 makes this a two-way call: the thread waits until the service's
                    // onTransact returns.
                    mRemote.transact(TRANSACTION_registerCallback, data, reply, 0);
                    // Throws if the reply header reports an exception, so a failure recorded on
                    // the service side surfaces in the caller.
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void unregisterCallback(IKtvTVCallback callback) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeStrongBinder((callback != null ? callback.asBinder() : null));
                    mRemote.transact(TRANSACTION_unregisterCallback, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void mainVideoPause() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(TRANSACTION_mainVideoPause, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void mainVideoResume() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(TRANSACTION_mainVideoResume, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void doCommand(String command) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    // A null command is written as a null string and arrives as null.
                    data.writeString(command);
                    mRemote.transact(TRANSACTION_doCommand, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void setParam(String key, String value) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeString(key);
                    // Written after key; Stub.onTransact reads the two strings in this same order.
                    data.writeString(value);
                    mRemote.transact(TRANSACTION_setParam, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void controlPresentation(int state) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    // The state value is sent as a raw int with no checking.
                    data.writeInt(state);
                    mRemote.transact(TRANSACTION_controlPresentation, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }
            @Override
            public void mainVideoStop() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(TRANSACTION_mainVideoStop, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public boolean initDisplayUI(String stype) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                boolean _result = false;
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeString(stype);
                    mRemote.transact(TRANSACTION_initDisplayUI, data, reply, 0);
                    reply.readException();
                    // Any non-zero int counts as true; the Stub only ever writes 1 or 0.
                    _result = (0 != reply.readInt()) ? true : false;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
                // The value was read before the finally block ran, so recycling the parcels does
                // not affect it.
                return _result;
            }

            @Override
            public boolean showPresentation(String params) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                boolean _result = false;
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeString(params);
                    mRemote.transact(TRANSACTION_showPresentation, data, reply, 0);
                    reply.readException();
                    // Decoded the same way as initDisplayUI; a false result and an empty reply
                    // both read as 0.
                    _result = (0 != reply.readInt()) ? true : false;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
                return _result;
            }

            @Override
            public boolean hidePresentation(String params) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                boolean _result = false;
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeString(params);
                    mRemote.transact(TRANSACTION_hidePresentation, data, reply, 0);
                    reply.readException();
                    // Same decoding as the other two boolean calls.
                    _result = (0 != reply.readInt()) ? true : false;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
                return _result;
            }
        }
    }
}
