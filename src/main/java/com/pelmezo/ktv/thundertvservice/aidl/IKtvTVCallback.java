/*
 * Binder glue for a one-way draw callback: the TV service holds a Proxy and calls it to report
 * results, and the client's Stub subclass receives them on its side. Each Proxy method writes the
 * interface token and its arguments into a Parcel and fires the transaction without waiting.
 * onTransact reads the arguments back in the same order and calls the client's implementation.
 * Both sides must agree on DESCRIPTOR, on the transaction codes and on the argument order, or
 * calls fail or arrive scrambled.
 */
package com.pelmezo.ktv.thundertvservice.aidl;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * 绘制回调：TV 服务把图层的绘制结果（跑马灯结束、图层已绘制等）报给客户端。Both calls are one-way.
 */
public interface IKtvTVCallback extends IInterface {

    void onCommonDrawCallback(String commandFlag, String command, long arriveTime, String deviceId,
            String param) throws RemoteException;

    void onCommonDrawCallbackWithDisplay(String displayFlag, String commandFlag, String command,
            long arriveTime, String deviceId, String param) throws RemoteException;

    /**
     * Client-side base class: subclass it, implement both callbacks, and hand the instance out as
     * a binder.
     */
    public static abstract class Stub extends Binder implements IKtvTVCallback {

        /**
         * Written at the head of every request by the Proxy and checked by enforceInterface; it is
         * also the key queryLocalInterface looks up, so both processes need the identical string.
         */
        public static final String DESCRIPTOR = "com.pelmezo.ktv.thundertvservice.aidl.IKtvTVCallback";

        /**
         * Codes follow declaration order from FIRST_CALL_TRANSACTION; reordering them breaks a
         * peer built with the other numbering.
         */
        public static final int TRANSACTION_onCommonDrawCallback = (Binder.FIRST_CALL_TRANSACTION + 0);
        public static final int TRANSACTION_onCommonDrawCallbackWithDisplay = (Binder.FIRST_CALL_TRANSACTION + 1);

        public Stub() {
            this.attachInterface(this, DESCRIPTOR);
        }

        /**
         * When the binder belongs to this process, the local object is returned and calls skip
         * parceling entirely; a remote binder is wrapped in a new Proxy, and null stays null.
         */
        public static IKtvTVCallback asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            }
            IInterface iIn = binder.queryLocalInterface(DESCRIPTOR);
            if (iIn != null && iIn instanceof IKtvTVCallback) {
                return (IKtvTVCallback) iIn;
            }
            return new Stub.Proxy(binder);
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            // Only incoming remote calls pass through here; a same-process caller got the object
            // itself from asInterface.
            switch (code) {
                case INTERFACE_TRANSACTION: {
                    reply.writeString(DESCRIPTOR);
                    return true;
                }
                case TRANSACTION_onCommonDrawCallback: {
                    data.enforceInterface(DESCRIPTOR);
                    // Java evaluates the arguments left to right, so the reads run string, string,
                    // long, string, string, matching the Proxy's writes.
                    this.onCommonDrawCallback(data.readString(), data.readString(), data.readLong(),
                            data.readString(), data.readString());
                    return true;
                }
                case TRANSACTION_onCommonDrawCallbackWithDisplay: {
                    data.enforceInterface(DESCRIPTOR);
                    // Same read order as the Proxy: displayFlag comes first, then the five values
                    // of the plain callback.
                    this.onCommonDrawCallbackWithDisplay(data.readString(), data.readString(),
                            data.readString(), data.readLong(), data.readString(), data.readString());
                    return true;
                }
            }
            // Unknown codes fall back to Binder's default handling.
            return super.onTransact(code, data, reply, flags);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        /**
         * Service-side sender; it keeps the remote binder and only marshals, holding no other
         * state.
         */
        public static class Proxy implements IKtvTVCallback {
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
            public void onCommonDrawCallback(String commandFlag, String command, long arriveTime,
                    String deviceId, String param) throws RemoteException {
                // No reply parcel is obtained, because a one-way call gets no answer back.
                Parcel data = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeString(commandFlag);
                    data.writeString(command);
                    data.writeLong(arriveTime);
                    data.writeString(deviceId);
                    data.writeString(param);
                    // FLAG_ONEWAY returns at once without waiting for the client, so exceptions
                    // thrown by the client's handler never reach the caller.
                    mRemote.transact(TRANSACTION_onCommonDrawCallback, data, null, IBinder.FLAG_ONEWAY);
                } finally {
                    data.recycle();
                }
            }

            @Override
            public void onCommonDrawCallbackWithDisplay(String displayFlag, String commandFlag,
                    String command, long arriveTime, String deviceId, String param)
                    throws RemoteException {
                Parcel data = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeString(displayFlag);
                    data.writeString(commandFlag);
                    data.writeString(command);
                    data.writeLong(arriveTime);
                    data.writeString(deviceId);
                    data.writeString(param);
                    // One-way again: the caller can't tell whether the client handled the
                    // callback.
                    mRemote.transact(TRANSACTION_onCommonDrawCallbackWithDisplay, data, null,
                            IBinder.FLAG_ONEWAY);
                } finally {
                    data.recycle();
                }
            }
        }
    }
}
