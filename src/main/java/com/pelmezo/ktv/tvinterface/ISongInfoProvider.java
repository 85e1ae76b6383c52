/*
 * Lets one process ask another, over Android Binder, for song data: the playing media, the id of
 * the playing song, the next playable song and a standby entry picked by an int index. The serving
 * side extends Stub, and onTransact maps call codes 1 to 4 onto those four methods and writes each
 * result into the reply. Callers get an object from Stub.asInterface; a remote binder is wrapped
 * in Proxy, which packs the request, sends it synchronously and unpacks the reply. Media results
 * travel as ParcelableMediaInfo behind an int marker that tells null from present.
 */
package com.pelmezo.ktv.tvinterface;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface ISongInfoProvider extends IInterface {
    ParcelableMediaInfo getPlayingMediaInfo() throws RemoteException;
    String getPlayingSongMediaId() throws RemoteException;
    ParcelableMediaInfo getNextPlayableSong() throws RemoteException;
    /**
     * The index is sent as is; the shown code puts no bound on it, and a null answer travels as
     * the 0 marker.
     */
    ParcelableMediaInfo getStandByMedia(int index) throws RemoteException;
    public static abstract class Stub extends Binder implements ISongInfoProvider {
        public static final String DESCRIPTOR = "com.pelmezo.ktv.tvinterface.ISongInfoProvider";
        /**
         * Codes appear as literals in onTransact and Proxy: 1 playing media, 2 standby, 3 next
         * song, 4 playing id; keep them matched with these constants.
         */
        public static final int TRANSACTION_getNextPlayableSong = 3;
        public static final int TRANSACTION_getPlayingMediaInfo = 1;
        public static final int TRANSACTION_getPlayingSongMediaId = 4;
        public static final int TRANSACTION_getStandByMedia = 2;

        public Stub() {
            this.attachInterface(this, DESCRIPTOR);
        }

        public static ISongInfoProvider asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            }
            // Same-process binders return the attached Stub directly, so calls run without
            // marshalling; remote binders yield null here and get a Proxy.
            IInterface iinterface = binder.queryLocalInterface(DESCRIPTOR);
            if (iinterface != null && iinterface instanceof  ISongInfoProvider) {
                return (ISongInfoProvider)iinterface;
            }
            return new Proxy(binder);
        }

        public static ISongInfoProvider getDefaultImpl() {
            return Proxy.sDefaultImpl;
        }

        public static boolean setDefaultImpl(ISongInfoProvider iSongInfoProvider) {
            // The default is shared by every Proxy of this interface and can be set only once,
            // with a non-null value.
            if (Proxy.sDefaultImpl == null && iSongInfoProvider != null) {
                Proxy.sDefaultImpl = iSongInfoProvider;
                return true;
            }
            return false;
        }

        public IBinder asBinder() {
            return this;
        }

        public boolean onTransact(int code, Parcel parcel, Parcel reply, int flags) throws RemoteException {
            // Codes are tested one after another; falling through all four checks reaches the
            // descriptor query or Binder's own handling.
            if (code != 1) {
                if (code != 2) {
                    if (code != 3) {
                        if (code != 4) {
                            // Code 1598968902 is answered by writing DESCRIPTOR into the reply.
                            if (code != 1598968902) {
                                return super.onTransact(code, parcel, reply, flags);
                            }
                            reply.writeString(DESCRIPTOR);
                            return true;
                        }
                        // Each branch first checks the interface token the proxy wrote at the
                        // front of the request.
                        parcel.enforceInterface(DESCRIPTOR);
                        String mediaId = this.getPlayingSongMediaId();
                        reply.writeNoException();
                        // writeString accepts null, so a missing id reaches the proxy's readString
                        // as null.
                        reply.writeString(mediaId);
                        return true;
                    }
                    parcel.enforceInterface(DESCRIPTOR);
                    ParcelableMediaInfo parcelableMediaInfo = this.getNextPlayableSong();
                    reply.writeNoException();
                    // Marker int first: 1 followed by the object's fields, or 0 alone for null;
                    // the proxy reads the same int before deciding to unparcel.
                    if (parcelableMediaInfo != null) {
                        reply.writeInt(1);
                        parcelableMediaInfo.writeToParcel(reply, 1);
                    } else {
                        reply.writeInt(0);
                    }
                    return true;
                }
                parcel.enforceInterface(DESCRIPTOR);
                // The index is the only argument and is read right after the token check, matching
                // the order the proxy writes it.
                ParcelableMediaInfo parcelableMediaInfo = this.getStandByMedia(parcel.readInt());
                reply.writeNoException();
                if (parcelableMediaInfo != null) {
                    reply.writeInt(1);
                    parcelableMediaInfo.writeToParcel(reply, 1);
                } else {
                    reply.writeInt(0);
                }
                return true;
            }
            parcel.enforceInterface(DESCRIPTOR);
            ParcelableMediaInfo parcelableMediaInfo = this.getPlayingMediaInfo();
            reply.writeNoException();
            if (parcelableMediaInfo != null) {
                reply.writeInt(1);
                parcelableMediaInfo.writeToParcel(reply, 1);
            } else {
                reply.writeInt(0);
            }
            return true;
        }

        public static class Proxy implements ISongInfoProvider {
            /**
             * Static and shared by all proxies; set only through Stub.setDefaultImpl.
             */
            public static ISongInfoProvider sDefaultImpl;
            /**
             * Binder of the serving process; every call goes through its transact.
             */
            public IBinder mRemote;

            public Proxy(IBinder iBinder) {
                this.mRemote = iBinder;
            }

            public IBinder asBinder() {
                return this.mRemote;
            }

            @Override
            public ParcelableMediaInfo getNextPlayableSong() throws RemoteException {
                Parcel parcel = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    ParcelableMediaInfo parcelableMediaInfo;
                    // The token must come first, since the stub's enforceInterface reads it before
                    // anything else.
                    parcel.writeInterfaceToken(DESCRIPTOR);
                    // Flag 0 makes the call wait for the reply. A false return with a default set
                    // hands the call to the default instead of reading the reply.
                    if (!this.mRemote.transact(3, parcel, reply, 0) && Stub.getDefaultImpl() != null) {
                        parcelableMediaInfo = Stub.getDefaultImpl().getNextPlayableSong();
                        return parcelableMediaInfo;
                    }
                    // Rethrows an exception the stub reported, or consumes the no-exception header
                    // written before the result.
                    reply.readException();
                    // For example a reply holding 0 gives null, while 1 is followed by media id,
                    // name, actor, table number and command, read back by CREATOR.
                    if (reply.readInt() != 0) {
                        parcelableMediaInfo = ParcelableMediaInfo.CREATOR.createFromParcel(reply);
                    }
                    else {
                        parcelableMediaInfo = null;
                    }
                    return parcelableMediaInfo;
                }
                finally {
                    // Parcels are recycled in finally so none leaks when transact or readException
                    // throws.
                    reply.recycle();
                    parcel.recycle();
                }
            }

            @Override
            public ParcelableMediaInfo getPlayingMediaInfo() throws RemoteException {
                Parcel parcel = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    ParcelableMediaInfo parcelableMediaInfo;
                    parcel.writeInterfaceToken(DESCRIPTOR);
                    if (!this.mRemote.transact(1, parcel, reply, 0) && Stub.getDefaultImpl() != null) {
                        parcelableMediaInfo = Stub.getDefaultImpl().getPlayingMediaInfo();
                        return parcelableMediaInfo;
                    }
                    reply.readException();
                    if (reply.readInt() != 0) {
                        parcelableMediaInfo = ParcelableMediaInfo.CREATOR.createFromParcel(reply);
                    }
                    else {
                        parcelableMediaInfo = null;
                    }
                    return parcelableMediaInfo;
                }
                finally {
                    reply.recycle();
                    parcel.recycle();
                }
            }

            @Override
            public String getPlayingSongMediaId() throws RemoteException {
                Parcel parcel = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    parcel.writeInterfaceToken(DESCRIPTOR);
                    // Call code 4; the reply holds a plain string with no marker, since
                    // writeString already carries null.
                    if (!this.mRemote.transact(4, parcel, reply, 0) && Stub.getDefaultImpl() != null) {
                        return Stub.getDefaultImpl().getPlayingSongMediaId();
                    }
                    reply.readException();
                    return reply.readString();
                }
                finally {
                    reply.recycle();
                    parcel.recycle();
                }
            }

            @Override
            public ParcelableMediaInfo getStandByMedia(int index) throws RemoteException {
                Parcel parcel = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    ParcelableMediaInfo parcelableMediaInfo;
                    parcel.writeInterfaceToken(DESCRIPTOR);
                    // Written after the token, in the spot where onTransact's readInt expects it.
                    parcel.writeInt(index);
                    if (!this.mRemote.transact(2, parcel, reply, 0) && Stub.getDefaultImpl() != null) {
                        parcelableMediaInfo = Stub.getDefaultImpl().getStandByMedia(index);
                        return parcelableMediaInfo;
                    }
                    reply.readException();
                    if (reply.readInt() != 0) {
                        parcelableMediaInfo = ParcelableMediaInfo.CREATOR.createFromParcel(reply);
                    }
                    else {
                        parcelableMediaInfo = null;
                    }
                    return parcelableMediaInfo;
                }
                finally {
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
     * Do-nothing implementation: no binder and null from every query.
     */
    public static class Default implements ISongInfoProvider {
        @Override
        public IBinder asBinder() {
            return null;
        }

        @Override
        public ParcelableMediaInfo getNextPlayableSong() throws RemoteException {
            return null;
        }

        @Override
        public ParcelableMediaInfo getPlayingMediaInfo() throws RemoteException {
            return null;
        }

        @Override
        public String getPlayingSongMediaId() throws RemoteException {
            return null;
        }

        @Override
        public ParcelableMediaInfo getStandByMedia(int index) throws RemoteException {
            return null;
        }
    }
}
