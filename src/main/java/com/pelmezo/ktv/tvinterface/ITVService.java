/*
 * Passes an optional Bundle to init and returns an ITVOSD object from createTVOSD, both across
 * Android Binder. The serving side extends Stub, and onTransact maps call code 1 to createTVOSD
 * and code 2 to init, writing a binder or an int result into the reply. Callers use
 * Stub.asInterface, which returns the local Stub within one process or a Proxy that marshals the
 * calls. A static default implementation, set at most once, answers when the remote transact
 * returns false.
 */
package com.pelmezo.ktv.tvinterface;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface ITVService extends IInterface {
    public static abstract class Stub extends Binder implements ITVService {
        public static final String DESCRIPTOR = "com.pelmezo.ktv.tvinterface.ITVService";
        public static final int TRANSACTION_createTVOSD = 1;
        /**
         * The literals 1 and 2 in onTransact and Proxy match these constants; change them
         * together.
         */
        public static final int TRANSACTION_init = 2;

        public Stub() {
            this.attachInterface(this, DESCRIPTOR);
        }

        public static ITVService asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            }

            // Returns the attached Stub when the binder is in this process, so no marshalling
            // happens.
            IInterface iinterface = binder.queryLocalInterface(DESCRIPTOR);
            if (iinterface != null && iinterface instanceof ITVService) {
                return (ITVService)iinterface;
            }

            return new Proxy(binder);
        }

        public static ITVService getDefaultImpl() {
            return Proxy.sDefaultImpl;
        }

        public static boolean setDefaultImpl(ITVService itvService) {
            // Only the first non-null default is kept; later calls return false.
            if (Proxy.sDefaultImpl == null && itvService != null) {
                Proxy.sDefaultImpl = itvService;
                return true;
            }
            return false;
        }

        public IBinder asBinder() {
            return this;
        }

        public boolean onTransact(int code, Parcel parcel, Parcel reply, int flags) throws RemoteException {
            if (code != 1) {
                if (code != 2) {
                    // Code 1598968902 is answered with DESCRIPTOR; other codes go to Binder.
                    if (code != 1598968902) {
                        return super.onTransact(code, parcel, reply, flags);
                    }
                    reply.writeString(DESCRIPTOR);
                    return true;
                } else {
                    parcel.enforceInterface(DESCRIPTOR);
                    // A 0 marker means the caller passed a null Bundle; otherwise the Bundle
                    // follows and is rebuilt with Bundle.CREATOR.
                    Bundle bundle = parcel.readInt() != 0 ? Bundle.CREATOR.createFromParcel(parcel) : null;
                    boolean initialized = this.init(bundle);
                    reply.writeNoException();
                    reply.writeInt(initialized ? 1 : 0);
                    return true;
                }
            } else {
                parcel.enforceInterface(DESCRIPTOR);
                ITVOSD itvosd = this.createTVOSD();
                reply.writeNoException();
                // The result goes back as its binder, or as null when createTVOSD returns null.
                reply.writeStrongBinder(itvosd != null ? itvosd.asBinder() : null);
                return true;
            }
        }

        public static class Proxy implements ITVService {

            public static ITVService sDefaultImpl;
            public IBinder mRemote;

            public Proxy(IBinder iBinder) {
                this.mRemote = iBinder;
            }

            public IBinder asBinder() {
                return this.mRemote;
            }

            public ITVOSD createTVOSD() throws RemoteException {
                Parcel parcel = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    parcel.writeInterfaceToken(DESCRIPTOR);
                    if (!this.mRemote.transact(1, parcel, reply, 0) && Stub.getDefaultImpl() != null) {
                        return Stub.getDefaultImpl().createTVOSD();
                    }
                    reply.readException();
                    // The returned binder is turned back into an ITVOSD by that interface's own
                    // asInterface.
                    return ITVOSD.Stub.asInterface(reply.readStrongBinder());
                }
                finally {
                    reply.recycle();
                    parcel.recycle();
                }
            }

            public boolean init(Bundle bundle) throws RemoteException {
                Parcel parcel = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    parcel.writeInterfaceToken(DESCRIPTOR);
                    // Starts true and becomes false only when the reply int is 0; for example a
                    // reply of 1, or any other non-zero value, gives true.
                    boolean result = true;
                    // The marker int must precede the Bundle, matching the readInt check in
                    // onTransact.
                    if (bundle != null) {
                        parcel.writeInt(1);
                        bundle.writeToParcel(parcel, 0);
                    } else {
                        parcel.writeInt(0);
                    }
                    // A false transact with a default set hands the same Bundle to the default and
                    // skips the reply.
                    if (!this.mRemote.transact(2, parcel, reply, 0) && Stub.getDefaultImpl() != null) {
                        result = Stub.getDefaultImpl().init(bundle);
                        return result;
                    }
                    reply.readException();
                    if (reply.readInt() == 0) {
                        result = false;
                    }
                    return result;
                }
                finally {
                    // Parcels are released in finally, even if transact or readException throws.
                    reply.recycle();
                    parcel.recycle();
                }
            }

            public String getInterfaceDescriptor() {
                return DESCRIPTOR;
            }
        }

    }

    /**
     * Do-nothing implementation: null binder, null from createTVOSD and false from init.
     */
    public static class Default implements ITVService {
        @Override
        public IBinder asBinder() {
            return null;
        }

        @Override
        public ITVOSD createTVOSD() throws RemoteException {
            return null;
        }

        @Override
        public boolean init(Bundle bundle) throws RemoteException {
            return false;
        }
    }

    ITVOSD createTVOSD() throws RemoteException;
    boolean init(Bundle bundle) throws RemoteException;
}
