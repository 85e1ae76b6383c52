/*
 * Binder glue for the realtime scoring channel: the main process holds a Proxy, and the TV service
 * implements Stub. Every Proxy method writes the interface token and its arguments, sends a
 * synchronous transaction and rethrows whatever exception the service side records. onTransact
 * checks the token, reads the arguments back in the same order, calls the service's method and
 * then writes a success marker. Nullable parcelables go as an int flag followed by their data, and
 * the callback goes as a bare binder. Codes, argument order and DESCRIPTOR must match on both
 * sides.
 */
package com.pelmezo.ktv.thundertvservice.aidl;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.ParcelFileDescriptor;
import android.os.RemoteException;

/**
 * 实时评分通道：主进程把音高、分数和动画指令送到 TV 服务的评分/评分游戏/模仿图层。
 */
public interface ITVRealtimeManager extends IInterface {
    /**
     * Carries a file descriptor across processes; the service side receives its own duplicate,
     * which is its to close.
     */
    void sendParcelFileDescriptor(ParcelFileDescriptor pfd) throws RemoteException;
    /**
     * Like every method here, the call blocks the caller until the service's implementation
     * returns.
     */
    void setPts(long pts) throws RemoteException;
    void notifyCirclePointPosition(float position) throws RemoteException;
    void changePointBackGround(int position) throws RemoteException;
    /**
     * type is written before the nullable tone data, and the service reads them back in that
     * order.
     */
    void addCorrectLyricToneData(int type, LyricToneData toneData) throws RemoteException;
    void addErrorLyricToneData(int type, LyricToneData toneData) throws RemoteException;
    /**
     * The score crosses as a double, so no precision is lost on the way.
     */
    void showLienEndScoreAnimation(double score) throws RemoteException;
    void showPerfectAnimation(int type) throws RemoteException;
    /**
     * Only the callback's binder crosses; the service gets an interface built from it, not the
     * caller's object.
     */
    void setOnScoreFinishCallback(IScoreFinishCallback callBack) throws RemoteException;
    /**
     * Four values in fixed order: three ints, then the float top.
     */
    void resetSize(int type, int width, int height, float top) throws RemoteException;
    void showScoreGrade(int mode, double score) throws RemoteException;
    /**
     * The score travels as a String, and a null String arrives as null.
     */
    void setSongScore(String songScore) throws RemoteException;
    void setCalories(int calories) throws RemoteException;
    void setSimilarity(int similarity) throws RemoteException;
    void setRhythm(int rhythm) throws RemoteException;

    public static abstract class Stub extends Binder implements ITVRealtimeManager {

        /**
         * Written first in every request and checked by enforceInterface; it is also the key for
         * queryLocalInterface, so both processes need the identical string.
         */
        public static final String DESCRIPTOR = "com.pelmezo.ktv.thundertvservice.aidl.ITVRealtimeManager";

        /**
         * Codes are numbered in declaration order, from FIRST_CALL_TRANSACTION + 0 up to + 14;
         * inserting a method in the middle shifts every later code and breaks a peer built with
         * the old numbering.
         */
        public static final int TRANSACTION_sendParcelFileDescriptor = (Binder.FIRST_CALL_TRANSACTION + 0);
        public static final int TRANSACTION_setPts = (Binder.FIRST_CALL_TRANSACTION + 1);
        public static final int TRANSACTION_notifyCirclePointPosition = (Binder.FIRST_CALL_TRANSACTION + 2);
        public static final int TRANSACTION_changePointBackGround = (Binder.FIRST_CALL_TRANSACTION + 3);
        public static final int TRANSACTION_addCorrectLyricToneData = (Binder.FIRST_CALL_TRANSACTION + 4);
        public static final int TRANSACTION_addErrorLyricToneData = (Binder.FIRST_CALL_TRANSACTION + 5);
        public static final int TRANSACTION_showLienEndScoreAnimation = (Binder.FIRST_CALL_TRANSACTION + 6);
        public static final int TRANSACTION_showPerfectAnimation = (Binder.FIRST_CALL_TRANSACTION + 7);
        public static final int TRANSACTION_setOnScoreFinishCallback = (Binder.FIRST_CALL_TRANSACTION + 8);
        public static final int TRANSACTION_resetSize = (Binder.FIRST_CALL_TRANSACTION + 9);
        public static final int TRANSACTION_showScoreGrade = (Binder.FIRST_CALL_TRANSACTION + 10);
        public static final int TRANSACTION_setSongScore = (Binder.FIRST_CALL_TRANSACTION + 11);
        public static final int TRANSACTION_setCalories = (Binder.FIRST_CALL_TRANSACTION + 12);
        public static final int TRANSACTION_setSimilarity = (Binder.FIRST_CALL_TRANSACTION + 13);
        /**
         * The last code; a new method placed at + 15 leaves every existing code unchanged.
         */
        public static final int TRANSACTION_setRhythm = (Binder.FIRST_CALL_TRANSACTION + 14);

        /**
         * Registers this object under DESCRIPTOR, so that asInterface in the same process finds it
         * through queryLocalInterface.
         */
        public Stub() {
            this.attachInterface(this, DESCRIPTOR);
        }

        /**
         * A same-process binder yields the service object itself, with no parceling and with
         * exceptions thrown straight to the caller; a remote binder is wrapped in a new Proxy, and
         * null stays null.
         */
        public static ITVRealtimeManager asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            }
            IInterface iIn = binder.queryLocalInterface(DESCRIPTOR);
            if (iIn != null && iIn instanceof ITVRealtimeManager) {
                return (ITVRealtimeManager) iIn;
            }
            return new Stub.Proxy(binder);
        }

        /**
         * The stub itself is the binder that gets handed to clients.
         */
        @Override
        public IBinder asBinder() {
            return this;
        }

        /**
         * Only remote calls pass through here; each case reads exactly what the matching Proxy
         * method wrote.
         */
        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            switch (code) {
                // Answers the framework's descriptor query without a token check.
                case INTERFACE_TRANSACTION: {
                    reply.writeString(DESCRIPTOR);
                    return true;
                }
                case TRANSACTION_sendParcelFileDescriptor: {
                    // Throws SecurityException when the request's token doesn't match DESCRIPTOR,
                    // so a call meant for another interface is refused before any argument is
                    // read.
                    data.enforceInterface(DESCRIPTOR);
                    // The int flag comes first: 0 means the client passed null, and any other
                    // value means the descriptor follows and is rebuilt through CREATOR.
                    ParcelFileDescriptor pfd = (0 != data.readInt()) ? ParcelFileDescriptor.CREATOR.createFromParcel(data) : null;
                    this.sendParcelFileDescriptor(pfd);
                    // Reached only when the method returns normally; the Proxy's readException
                    // then finds no exception and returns.
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_setPts: {
                    data.enforceInterface(DESCRIPTOR);
                    long pts = data.readLong();
                    this.setPts(pts);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_notifyCirclePointPosition: {
                    data.enforceInterface(DESCRIPTOR);
                    float position = data.readFloat();
                    this.notifyCirclePointPosition(position);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_changePointBackGround: {
                    data.enforceInterface(DESCRIPTOR);
                    int position = data.readInt();
                    this.changePointBackGround(position);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_addCorrectLyricToneData: {
                    data.enforceInterface(DESCRIPTOR);
                    int type = data.readInt();
                    // CREATOR reads startTime, endTime, pitch, energy and lineEnd in the order
                    // LyricToneData.writeToParcel writes them.
                    LyricToneData toneData = (0 != data.readInt()) ? LyricToneData.CREATOR.createFromParcel(data) : null;
                    this.addCorrectLyricToneData(type, toneData);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_addErrorLyricToneData: {
                    data.enforceInterface(DESCRIPTOR);
                    int type = data.readInt();
                    // Same wire layout as the correct-tone case, but dispatched to the error list.
                    LyricToneData toneData = (0 != data.readInt()) ? LyricToneData.CREATOR.createFromParcel(data) : null;
                    this.addErrorLyricToneData(type, toneData);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_showLienEndScoreAnimation: {
                    data.enforceInterface(DESCRIPTOR);
                    double score = data.readDouble();
                    this.showLienEndScoreAnimation(score);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_showPerfectAnimation: {
                    data.enforceInterface(DESCRIPTOR);
                    int type = data.readInt();
                    this.showPerfectAnimation(type);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_setOnScoreFinishCallback: {
                    data.enforceInterface(DESCRIPTOR);
                    // Wraps the binder the client sent, or a null binder when the client passed no
                    // callback.
                    IScoreFinishCallback callBack = IScoreFinishCallback.Stub.asInterface(data.readStrongBinder());
                    this.setOnScoreFinishCallback(callBack);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_resetSize: {
                    data.enforceInterface(DESCRIPTOR);
                    int type = data.readInt();
                    int width = data.readInt();
                    int height = data.readInt();
                    // Read order int, int, int, float has to match the Proxy's writes; swapping
                    // width and height on one side only swaps them silently.
                    float top = data.readFloat();
                    this.resetSize(type, width, height, top);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_showScoreGrade: {
                    data.enforceInterface(DESCRIPTOR);
                    int mode = data.readInt();
                    // mode is read before score, matching the Proxy.
                    double score = data.readDouble();
                    this.showScoreGrade(mode, score);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_setSongScore: {
                    data.enforceInterface(DESCRIPTOR);
                    String songScore = data.readString();
                    this.setSongScore(songScore);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_setCalories: {
                    data.enforceInterface(DESCRIPTOR);
                    int calories = data.readInt();
                    this.setCalories(calories);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_setSimilarity: {
                    data.enforceInterface(DESCRIPTOR);
                    int similarity = data.readInt();
                    this.setSimilarity(similarity);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_setRhythm: {
                    data.enforceInterface(DESCRIPTOR);
                    int rhythm = data.readInt();
                    this.setRhythm(rhythm);
                    reply.writeNoException();
                    return true;
                }
            }
            // Unknown codes fall back to Binder's default handling.
            return super.onTransact(code, data, reply, flags);
        }

        /**
         * Client-side sender. Each method takes two pooled parcels, writes the token and
         * arguments, transacts synchronously, rethrows any reported exception and recycles both
         * parcels in finally, even when the call fails.
         */
        public static class Proxy implements ITVRealtimeManager {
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
            public void sendParcelFileDescriptor(ParcelFileDescriptor pfd) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    if (pfd != null) {
                        data.writeInt(1);
                        // Flag 0 leaves the caller's descriptor open, so the caller still owns its
                        // copy and must close it.
                        pfd.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }
                    // Flags 0 means synchronous: a slow service method stalls the calling thread
                    // for as long as it runs.
                    mRemote.transact(TRANSACTION_sendParcelFileDescriptor, data, reply, 0);
                    // Rethrows any exception the service side recorded in the reply; with
                    // writeNoException it returns normally.
                    reply.readException();
                } finally {
                    // Both parcels go back to the pool on every path, error or not; neither may be
                    // used after this.
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void setPts(long pts) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeLong(pts);
                    mRemote.transact(TRANSACTION_setPts, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void notifyCirclePointPosition(float position) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeFloat(position);
                    mRemote.transact(TRANSACTION_notifyCirclePointPosition, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void changePointBackGround(int position) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeInt(position);
                    mRemote.transact(TRANSACTION_changePointBackGround, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void addCorrectLyricToneData(int type, LyricToneData toneData) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeInt(type);
                    // Null tone data is sent as a lone 0, which the service side turns back into
                    // null.
                    if (toneData != null) {
                        data.writeInt(1);
                        toneData.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }
                    mRemote.transact(TRANSACTION_addCorrectLyricToneData, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void addErrorLyricToneData(int type, LyricToneData toneData) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeInt(type);
                    if (toneData != null) {
                        data.writeInt(1);
                        toneData.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }
                    mRemote.transact(TRANSACTION_addErrorLyricToneData, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void showLienEndScoreAnimation(double score) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeDouble(score);
                    mRemote.transact(TRANSACTION_showLienEndScoreAnimation, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void showPerfectAnimation(int type) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeInt(type);
                    mRemote.transact(TRANSACTION_showPerfectAnimation, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void setOnScoreFinishCallback(IScoreFinishCallback callBack) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    // Null gets through as a null binder, so the service receives no callback
                    // rather than an error.
                    data.writeStrongBinder(callBack != null ? callBack.asBinder() : null);
                    mRemote.transact(TRANSACTION_setOnScoreFinishCallback, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void resetSize(int type, int width, int height, float top) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeInt(type);
                    data.writeInt(width);
                    data.writeInt(height);
                    // top is the only float and comes last, after the three ints.
                    data.writeFloat(top);
                    mRemote.transact(TRANSACTION_resetSize, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void showScoreGrade(int mode, double score) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeInt(mode);
                    // mode first, then score, as onTransact reads them.
                    data.writeDouble(score);
                    mRemote.transact(TRANSACTION_showScoreGrade, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void setSongScore(String songScore) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    // writeString accepts null, and readString on the service side returns null
                    // for it.
                    data.writeString(songScore);
                    mRemote.transact(TRANSACTION_setSongScore, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void setCalories(int calories) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeInt(calories);
                    mRemote.transact(TRANSACTION_setCalories, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void setSimilarity(int similarity) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeInt(similarity);
                    // A negative similarity crosses unchanged, since this layer neither checks nor
                    // clamps values.
                    mRemote.transact(TRANSACTION_setSimilarity, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void setRhythm(int rhythm) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeInt(rhythm);
                    // Same synchronous pattern as the other int setters; only the transaction code
                    // differs.
                    mRemote.transact(TRANSACTION_setRhythm, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }
        }
    }
}
