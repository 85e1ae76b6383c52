/*
 * Defines a binder callback with two methods, plus the code that carries it across processes. A
 * Proxy writes the interface token and the arguments into a Parcel and sends a blocking
 * transaction. The Stub on the other side checks the token, reads the arguments back in the same
 * order and calls the subclass. If the remote end leaves a code unhandled, the Proxy falls back to
 * the implementation set once through setDefaultImpl, and Default is a no-op choice for that.
 */
package com.pelmezo.android.thunderaidl;

public interface ISystemControlCallback extends android.os.IInterface {
    void romUpgradeCallback(int status, java.lang.String info) throws android.os.RemoteException;

    void WriteLogCallback(byte[] log) throws android.os.RemoteException;


    /**
     * Subclass this to receive the callbacks; the constructor registers the instance so that
     * callers in the same process get the object itself instead of a Proxy.
     */
    abstract class Stub extends android.os.Binder implements ISystemControlCallback {
        /**
         * Every request starts with this string and the receiver checks it with enforceInterface,
         * so both sides must carry exactly the same text or the call is rejected.
         */
        public static final java.lang.String DESCRIPTOR = "com.pelmezo.android.thunderaidl.ISystemControlCallback";
        /**
         * Proxy sends these codes and onTransact switches on them, so changing one on only one
         * side routes calls to the wrong method or to the default branch.
         */
        public static final int TRANSACTION_romUpgradeCallback = 1;
        public static final int TRANSACTION_WriteLogCallback = 2;

        public Stub() {
            this.attachInterface(this, DESCRIPTOR);
        }

        /**
         * Returns null for a null binder, and the local object when queryLocalInterface finds one
         * implementing this interface; any other binder is wrapped in a new Proxy.
         */
        public static ISystemControlCallback asInterface(android.os.IBinder obj) {
            if ((obj == null)) {
                return null;
            }
            android.os.IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            if (((iin != null) && (iin instanceof ISystemControlCallback))) {
                return ((ISystemControlCallback) iin);
            }
            return new Proxy(obj);
        }

        @Override
        public android.os.IBinder asBinder() {
            return this;
        }

        @Override
        public boolean onTransact(int code, android.os.Parcel data, android.os.Parcel reply, int flags) throws android.os.RemoteException {
            switch (code) {
                case INTERFACE_TRANSACTION: {
                    reply.writeString(DESCRIPTOR);
                    return true;
                }
                case TRANSACTION_romUpgradeCallback: {
                    data.enforceInterface(DESCRIPTOR);
                    // Arguments are read in the order Proxy writes them, the int before the
                    // String; swapping the order on either side misreads the Parcel.
                    int _arg0;
                    _arg0 = data.readInt();
                    java.lang.String _arg1;
                    _arg1 = data.readString();
                    this.romUpgradeCallback(_arg0, _arg1);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_WriteLogCallback: {
                    data.enforceInterface(DESCRIPTOR);
                    byte[] _arg0;
                    // Yields null when the sender wrote a null array.
                    _arg0 = data.createByteArray();
                    this.WriteLogCallback(_arg0);
                    reply.writeNoException();
                    return true;
                }
                default: {
                    return super.onTransact(code, data, reply, flags);
                }
            }
        }

        public static class Proxy implements ISystemControlCallback {
            public android.os.IBinder mRemote;

            public Proxy(android.os.IBinder remote) {
                mRemote = remote;
            }

            @Override
            public android.os.IBinder asBinder() {
                return mRemote;
            }

            public java.lang.String getInterfaceDescriptor() {
                return DESCRIPTOR;
            }

            @Override
            public void romUpgradeCallback(int status, java.lang.String info) throws android.os.RemoteException {
                // Both Parcels come from the platform pool and are recycled in finally, also when
                // transact or readException throws.
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(status);
                    _data.writeString(info);
                    // Flag 0 makes this a two-way call that blocks until the reply is filled.
                    boolean _status = mRemote.transact(Stub.TRANSACTION_romUpgradeCallback, _data, _reply, 0);
                    // A false result means the remote did not handle the code; the fallback runs
                    // only if one was registered, otherwise readException is still called on the
                    // reply.
                    if (!_status && getDefaultImpl() != null) {
                        getDefaultImpl().romUpgradeCallback(status, info);
                        return;
                    }
                    // Rethrows an exception the remote side wrote into the reply; after
                    // writeNoException it returns normally.
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void WriteLogCallback(byte[] log) throws android.os.RemoteException {
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeByteArray(log);
                    boolean _status = mRemote.transact(Stub.TRANSACTION_WriteLogCallback, _data, _reply, 0);
                    if (!_status && getDefaultImpl() != null) {
                        getDefaultImpl().WriteLogCallback(log);
                        return;
                    }
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            /**
             * Shared by every Proxy instance and written only through setDefaultImpl.
             */
            public static ISystemControlCallback sDefaultImpl;
        }

        /**
         * Works only once: a call after a successful one throws IllegalStateException, while a
         * null argument returns false and leaves the slot empty so a later call can still succeed.
         */
        public static boolean setDefaultImpl(ISystemControlCallback impl) {
            if (Proxy.sDefaultImpl != null) {
                throw new IllegalStateException("setDefaultImpl() called twice");
            }
            if (impl != null) {
                Proxy.sDefaultImpl = impl;
                return true;
            }
            return false;
        }

        public static ISystemControlCallback getDefaultImpl() {
            return Proxy.sDefaultImpl;
        }
    }

    /**
     * Ignores both callbacks and has no binder, so asBinder returns null.
     */
    class Default implements ISystemControlCallback {
        @Override
        public void romUpgradeCallback(int status, java.lang.String info) throws android.os.RemoteException {
        }

        @Override
        public void WriteLogCallback(byte[] log) throws android.os.RemoteException {
        }

        @Override
        public android.os.IBinder asBinder() {
            return null;
        }
    }
}
