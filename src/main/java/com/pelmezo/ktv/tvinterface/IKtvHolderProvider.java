/*
 * Carries one yes/no query, isPartyModel, between processes over Android Binder. The serving side
 * extends Stub, whose onTransact unpacks call code 1, runs the local isPartyModel and writes the
 * answer back as an int. Callers get an object through Stub.asInterface, which returns the local
 * object within one process or wraps a remote binder in Proxy to marshal the call. A static
 * default implementation, set at most once, answers for proxies whose transact returns false.
 */
package com.pelmezo.ktv.tvinterface;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface IKtvHolderProvider extends IInterface {
    public static abstract class Stub extends Binder implements IKtvHolderProvider {
        public static final String DESCRIPTOR = "com.pelmezo.ktv.tvinterface.IKtvHolderProvider";
        /**
         * onTransact and Proxy use the literal 1 instead of this constant, so the three must
         * change together.
         */
        public static final int TRANSACTION_isPartyModel = 1;

        public Stub() {
            this.attachInterface(this, DESCRIPTOR);
        }

        public static IKtvHolderProvider asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            }

            // Within the same process this returns the Stub attached in the constructor, so calls
            // skip marshalling; otherwise it is null and a Proxy is built.
            IInterface iinterface = binder.queryLocalInterface(DESCRIPTOR);
            if (iinterface != null && iinterface instanceof  IKtvHolderProvider) {
                return (IKtvHolderProvider)iinterface;
            }

            return new Proxy(binder);
        }

        public static IKtvHolderProvider getDefaultImpl() {
            return Proxy.sDefaultImpl;
        }

        public static boolean setDefaultImpl(IKtvHolderProvider iKtvHolderProvider) {
            // Only the first non-null value sticks; later calls return false and keep the shared
            // default.
            if (Proxy.sDefaultImpl == null && iKtvHolderProvider != null) {
                Proxy.sDefaultImpl = iKtvHolderProvider;
                return true;
            }

            return false;
        }

        public IBinder asBinder() {
            return this;
        }

        public boolean onTransact(int code, Parcel parcel, Parcel reply, int flags) throws RemoteException {
            if (code != 1) {
                // Code 1598968902 is answered with the descriptor string; other unknown codes go
                // to Binder's own handling.
                if (code != 1598968902) {
                    return super.onTransact(code, parcel, reply, flags);
                }
                reply.writeString(DESCRIPTOR);
                return true;
            }

            parcel.enforceInterface(DESCRIPTOR);
            boolean partyModel = this.isPartyModel();
            reply.writeNoException();
            reply.writeInt(partyModel ? 1 : 0);
            return true;
        }

        public static class Proxy implements IKtvHolderProvider {
            public static IKtvHolderProvider sDefaultImpl;
            public IBinder mRemote;

            public Proxy(IBinder remote) {
                this.mRemote = remote;
            }

            @Override
            public IBinder asBinder() {
                return mRemote;
            }

            public String getInterfaceDescriptor() {
                return DESCRIPTOR;
            }

            public boolean isPartyModel() throws RemoteException {
                boolean defaultResult = false;
                boolean result;
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    // The default answers only when transact returns false and one is set;
                    // otherwise the reply is read as usual.
                    if (!this.mRemote.transact(1, data, reply, 0) && Stub.getDefaultImpl() != null) {
                        result = Stub.getDefaultImpl().isPartyModel();
                        return result;
                    }

                    reply.readException();
                    int value = reply.readInt();
                    result = defaultResult;
                    // The stub writes 1 for true and 0 for false, and any non-zero int reads as
                    // true.
                    if (value != 0) {
                        result = true;
                        return result;
                    }
                    return result;
                } finally {
                    // Both pooled parcels are released even when transact or readException throws.
                    reply.recycle();
                    data.recycle();
                }
            }
        }
    }

    /**
     * Do-nothing implementation: asBinder gives null and isPartyModel always returns false.
     */
    public static class Default implements IKtvHolderProvider {
        @Override
        public IBinder asBinder() {
            return null;
        }

        @Override
        public boolean isPartyModel() throws RemoteException {
            return false;
        }
    }

    boolean isPartyModel() throws RemoteException;
}
