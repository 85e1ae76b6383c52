/*
 * Defines a binder interface with one call, getProvider, which returns a ThirdAppService across
 * process boundaries. A service subclasses Stub. A client passes the IBinder it receives to
 * Stub.asInterface, which returns the object itself when it is in the same process and a Proxy2
 * otherwise. Proxy2 writes the descriptor token into a Parcel and sends TRANSACTION_getProvider.
 * Stub.onTransact checks the token, calls getProvider and writes the result's binder back. Both
 * sides must keep the same descriptor and transaction number, or the token check or the dispatch
 * fails.
 */
package game.remote;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * 服务提供方
 */
public interface CommonServiceProvider extends IInterface
{
    /**
     * Local-side IPC implementation stub class.
     */
    public static abstract class Stub extends Binder implements CommonServiceProvider
    {
        /**
         * Token that every proxy call writes first and enforceInterface checks; the string literal
         * in Proxy2.getProvider must match it exactly.
         */
        private static final String DESCRIPTOR = "com.pelmezo.biz_game.CommonServiceProvider";
        /**
         * The first call code the platform allows; client and service must agree on it.
         */
        static final int TRANSACTION_getProvider = (IBinder.FIRST_CALL_TRANSACTION + 0);

        /**
         * Construct the stub at attach it to the interface.
         */
        public Stub()
        {
            this.attachInterface(this, DESCRIPTOR);
        }

        /**
         * Cast an IBinder object into a CommonServiceProvider interface,
         * generating a proxy if needed.
         */
        public static CommonServiceProvider asInterface(IBinder binder)
        {
            if ((binder == null))
            {
                return null;
            }
            // A hit means caller and service share a process, so calls go straight to the object
            // without any parceling.
            IInterface iInterface = binder.queryLocalInterface(DESCRIPTOR);
            if (((iInterface != null) && (iInterface instanceof CommonServiceProvider)))
            {
                return ((CommonServiceProvider) iInterface);
            }
            return new Proxy2(binder);
        }

        public static CommonServiceProvider getDefaultImpl()
        {
            return Proxy2.sDefaultImpl;
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException
        {
            switch (code)
            {
                case TRANSACTION_getProvider:
                {
                    // Rejects a parcel whose leading token is not this descriptor before
                    // getProvider runs.
                    data.enforceInterface(DESCRIPTOR);
                    ThirdAppService service = this.getProvider();
                    reply.writeNoException();
                    // A null provider is sent as a null binder, and the proxy's
                    // ThirdAppService.Stub.asInterface turns that back into null.
                    reply.writeStrongBinder((((service != null)) ? (service.asBinder()) : (null)));
                    return true;
                }
                case INTERFACE_TRANSACTION:
                {
                    reply.writeString(DESCRIPTOR);
                    return true;
                }
                default:
                {
                    return super.onTransact(code, data, reply, flags);
                }
            }
        }

        @Override
        public IBinder asBinder()
        {
            return this;
        }

        public static class Proxy2 implements CommonServiceProvider
        {
            public static CommonServiceProvider sDefaultImpl;
            public IBinder mRemote;

            public Proxy2(IBinder binder)
            {
                mRemote = binder;
            }

            @Override
            public IBinder asBinder()
            {
                return mRemote;
            }

            @Override
            public ThirdAppService getProvider() throws RemoteException
            {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try
                {
                    data.writeInterfaceToken("com.pelmezo.biz_game.CommonServiceProvider");
                    boolean status = mRemote.transact(Stub.TRANSACTION_getProvider, data, reply, 0);
                    // transact returns false when the remote side did not handle the code; the
                    // call falls back to sDefaultImpl only then, and only if it was set.
                    if ((!status && (getDefaultImpl() != null)))
                    {
                        return getDefaultImpl().getProvider();
                    }
                    // Rethrows any exception the service recorded in the reply, before the binder
                    // is read.
                    reply.readException();
                    return ThirdAppService.Stub.asInterface(reply.readStrongBinder());
                } finally
                {
                    // Both parcels go back to the pool on every path, including the fallback
                    // return and thrown exceptions.
                    reply.recycle();
                    data.recycle();
                }
            }
        }
    }

    public ThirdAppService getProvider() throws RemoteException;
}
