/*
 * Fetches a marquee text string by int index from another process over Android Binder. The serving
 * side extends Stub and implements GetTVStringByIndex; onTransact reads the index for call code 1
 * and writes back the string. Callers get an object from Stub.asInterface, which returns the local
 * Stub within one process or a Proxy that marshals the index and reads the string reply. A static
 * default, set at most once, answers when the remote transact returns false.
 */
package com.pelmezo.ktv.tvinterface;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface ITVMarqueeStringProvider extends IInterface {
    String GetTVStringByIndex(int index) throws RemoteException;
    public static abstract class Stub extends Binder implements ITVMarqueeStringProvider {
        public static final String DESCRIPTOR = "com.pelmezo.ktv.tvinterface.ITVMarqueeStringProvider";
        /**
         * onTransact and Proxy use the literal 1; keep both matched with this constant.
         */
        public static final int TRANSACTION_GetTVStringByIndex = 1;

        public Stub() {
            this.attachInterface(this, DESCRIPTOR);
        }
        public static ITVMarqueeStringProvider asInterface(IBinder iBinder) {
            if (iBinder == null) {
                return null;
            }
            // Non-null only when the binder's Stub lives in this process; then calls go straight
            // to it.
            IInterface iinterface = iBinder.queryLocalInterface(DESCRIPTOR);
            if (iinterface != null && iinterface instanceof ITVMarqueeStringProvider) {
                return (ITVMarqueeStringProvider)iinterface;
            }
            return new Proxy(iBinder);
        }

        public static ITVMarqueeStringProvider getDefaultImpl() {
            return Proxy.sDefaultImpl;
        }

        public static boolean setDefaultImpl(ITVMarqueeStringProvider iTVMarqueeStringProvider) {
            // The first non-null value wins; any later call returns false.
            if (Proxy.sDefaultImpl == null && iTVMarqueeStringProvider != null) {
                Proxy.sDefaultImpl = iTVMarqueeStringProvider;
                return true;
            }
            return false;
        }

        public IBinder asBinder() {
            return this;
        }

        public boolean onTransact(int code, Parcel parcel, Parcel reply, int flags) throws RemoteException {
            if (code != 1) {
                // Code 1598968902 returns the descriptor; other codes go to Binder.
                if (code != 1598968902) {
                    return super.onTransact(code, parcel, reply, flags);
                }
                reply.writeString(DESCRIPTOR);
                return true;
            }
            parcel.enforceInterface(DESCRIPTOR);
            // The index is read after the token check, in the order the proxy wrote it.
            String text = this.GetTVStringByIndex(parcel.readInt());
            reply.writeNoException();
            // Strings need no marker int, as writeString carries null itself.
            reply.writeString(text);
            return true;
        }

        public static class Proxy implements ITVMarqueeStringProvider {
            public static ITVMarqueeStringProvider sDefaultImpl;
            public IBinder mRemote;

            public Proxy(IBinder iBinder) {
                this.mRemote = iBinder;
            }

            public IBinder asBinder() {
                return this.mRemote;
            }

            public String GetTVStringByIndex(int index) throws RemoteException {
                Parcel parcel = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    parcel.writeInterfaceToken(DESCRIPTOR);
                    parcel.writeInt(index);
                    // Waits for the reply; only a false return with a default set skips the reply
                    // and calls the default with the same index.
                    if (!this.mRemote.transact(1, parcel, reply, 0) && Stub.getDefaultImpl() != null) {
                        return Stub.getDefaultImpl().GetTVStringByIndex(index);
                    }
                    reply.readException();
                    // readException first consumes the header the stub wrote before the string.
                    return reply.readString();
                } finally {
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
     * Do-nothing implementation: null string and null binder.
     */
    public static class Default implements ITVMarqueeStringProvider {
        @Override
        public String GetTVStringByIndex(int index) throws RemoteException {
            return null;
        }

        @Override
        public IBinder asBinder() {
            return null;
        }
    }

}
