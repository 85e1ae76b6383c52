/*
 * Binder callback interface with a single call that carries one string across processes. Stub is
 * extended by the receiver, and onTransact turns the single transaction into an onScoreFinish
 * call. Proxy is used by the sender: it parcels the string and sends it as a blocking call.
 * asInterface returns the local object when the binder belongs to this process and a Proxy
 * otherwise.
 */
package com.pelmezo.ktv.thundertvservice.aidl;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * 评分结束回调，通过此回调返回评分
 *
 */
public interface IScoreFinishCallback extends IInterface {

    void onScoreFinish(String jsonScore) throws RemoteException;


    public static abstract class Stub extends Binder implements IScoreFinishCallback {

        /**
         * Both sides must use this exact token, or enforceInterface rejects the call.
         */
        public static final String DESCRIPTOR = "com.pelmezo.ktv.thundertvservice.aidl.IScoreFinishCallback";

        /**
         * The only call code; any other code except the descriptor query goes to
         * Binder.onTransact.
         */
        public static final int TRANSACTION_onScoreFinish = (Binder.FIRST_CALL_TRANSACTION + 0);

        public Stub() {
            this.attachInterface(this, DESCRIPTOR);
        }

        public static IScoreFinishCallback asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            }
            IInterface iIn = binder.queryLocalInterface(DESCRIPTOR);
            if (iIn != null && iIn instanceof IScoreFinishCallback) {
                return (IScoreFinishCallback) iIn;
            }
            return new Stub.Proxy(binder);
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            switch (code) {
                case INTERFACE_TRANSACTION: {
                    reply.writeString(DESCRIPTOR);
                    return true;
                }
                case TRANSACTION_onScoreFinish: {
                    data.enforceInterface(DESCRIPTOR);
                    // A null string sent by the proxy arrives here as null.
                    this.onScoreFinish(data.readString());
                    reply.writeNoException();
                    return true;
                }
            }
            return super.onTransact(code, data, reply, flags);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        public static class Proxy implements IScoreFinishCallback {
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
            public void onScoreFinish(String jsonScore) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeString(jsonScore);
                    // flags 0 makes the sender wait until the receiver's onScoreFinish returns, so
                    // a slow receiver blocks the caller.
                    mRemote.transact(TRANSACTION_onScoreFinish, data, reply, 0);
                    // Rethrows an exception reported in the reply, then the finally block recycles
                    // both parcels.
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }
        }
    }
}
