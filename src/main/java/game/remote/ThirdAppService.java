package game.remote;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Binder interface that third-party apps and games use to drive the box: volume, back, quit,
 * the floating ball and its menu callback.
 */
public interface ThirdAppService extends IInterface
{
    /**
     * Local-side IPC implementation stub class.
     */
    public static abstract class Stub extends Binder implements ThirdAppService
    {
        private static final String DESCRIPTOR = "com.pelmezo.biz_game.ThirdAppService";
        static final int TRANSACTION_clearThirdAppCrl = (IBinder.FIRST_CALL_TRANSACTION + 0);
        static final int TRANSACTION_addVol = (IBinder.FIRST_CALL_TRANSACTION + 1);
        static final int TRANSACTION_muteVol = (IBinder.FIRST_CALL_TRANSACTION + 2);
        static final int TRANSACTION_subVol = (IBinder.FIRST_CALL_TRANSACTION + 3);
        static final int TRANSACTION_back = (IBinder.FIRST_CALL_TRANSACTION + 4);
        static final int TRANSACTION_quit = (IBinder.FIRST_CALL_TRANSACTION + 5);
        static final int TRANSACTION_setFloatingMenuCallback = (IBinder.FIRST_CALL_TRANSACTION + 6);
        static final int TRANSACTION_showFloatingBall = (IBinder.FIRST_CALL_TRANSACTION + 7);

        public Stub()
        {
            this.attachInterface(this, DESCRIPTOR);
        }

        /**
         * Cast an IBinder object into a ThirdAppService interface,
         * generating a proxy if needed.
         */
        public static ThirdAppService asInterface(IBinder binder)
        {
            if ((binder == null))
            {
                return null;
            }
            IInterface iInterface = binder.queryLocalInterface(DESCRIPTOR);
            if (((iInterface != null) && (iInterface instanceof ThirdAppService)))
            {
                return ((ThirdAppService) iInterface);
            }
            return new Proxy2(binder);
        }

        @Override
        public IBinder asBinder()
        {
            return this;
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException
        {
            if (code == INTERFACE_TRANSACTION)
            {
                reply.writeString(DESCRIPTOR);
                return true;
            }
            if (code < TRANSACTION_clearThirdAppCrl || code > TRANSACTION_showFloatingBall)
            {
                return super.onTransact(code, data, reply, flags);
            }
            data.enforceInterface(DESCRIPTOR);
            switch (code)
            {
                case TRANSACTION_clearThirdAppCrl:
                    this.clearThirdAppCrl();
                    break;
                case TRANSACTION_addVol:
                    this.addVol(data.readInt() != 0);
                    break;
                case TRANSACTION_muteVol:
                {
                    boolean mute = (data.readInt() != 0);
                    this.muteVol(mute, data.readInt() != 0);
                    break;
                }
                case TRANSACTION_subVol:
                    this.subVol(data.readInt() != 0);
                    break;
                case TRANSACTION_back:
                    this.back();
                    break;
                case TRANSACTION_quit:
                    this.quit(data.readString());
                    break;
                case TRANSACTION_setFloatingMenuCallback:
                    this.setFloatingMenuCallback(FloatingMenuCallback.Stub.asInterface(data.readStrongBinder()));
                    break;
                default:
                {
                    boolean isShow = (data.readInt() != 0);
                    String pkgName = data.readString();
                    String lastOpenPkgName = data.readString();
                    this.showFloatingBall(isShow, pkgName, lastOpenPkgName, data.readInt());
                    break;
                }
            }
            reply.writeNoException();
            return true;
        }

        public static class Proxy2 implements ThirdAppService
        {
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

            /**
             * Sends one two-way call whose arguments are already in data, then rethrows any
             * exception the remote side wrote.
             */
            private void call(int code, Parcel data) throws RemoteException
            {
                Parcel reply = Parcel.obtain();
                try
                {
                    mRemote.transact(code, data, reply, 0);
                    reply.readException();
                } finally
                {
                    reply.recycle();
                    data.recycle();
                }
            }

            private Parcel obtain()
            {
                Parcel data = Parcel.obtain();
                data.writeInterfaceToken(DESCRIPTOR);
                return data;
            }

            @Override
            public void clearThirdAppCrl() throws RemoteException
            {
                call(Stub.TRANSACTION_clearThirdAppCrl, obtain());
            }

            @Override
            public void addVol(boolean show) throws RemoteException
            {
                Parcel data = obtain();
                data.writeInt(show ? 1 : 0);
                call(Stub.TRANSACTION_addVol, data);
            }

            @Override
            public void muteVol(boolean mute, boolean show) throws RemoteException
            {
                Parcel data = obtain();
                data.writeInt(mute ? 1 : 0);
                data.writeInt(show ? 1 : 0);
                call(Stub.TRANSACTION_muteVol, data);
            }

            @Override
            public void subVol(boolean show) throws RemoteException
            {
                Parcel data = obtain();
                data.writeInt(show ? 1 : 0);
                call(Stub.TRANSACTION_subVol, data);
            }

            @Override
            public void back() throws RemoteException
            {
                call(Stub.TRANSACTION_back, obtain());
            }

            @Override
            public void quit(String pkgName) throws RemoteException
            {
                Parcel data = obtain();
                data.writeString(pkgName);
                call(Stub.TRANSACTION_quit, data);
            }

            @Override
            public void setFloatingMenuCallback(FloatingMenuCallback callback) throws RemoteException
            {
                Parcel data = obtain();
                data.writeStrongBinder(callback != null ? callback.asBinder() : null);
                call(Stub.TRANSACTION_setFloatingMenuCallback, data);
            }

            @Override
            public void showFloatingBall(boolean isShow, String pkgName, String lastOpenPkgName, int lastOpenMethod) throws RemoteException
            {
                Parcel data = obtain();
                data.writeInt(isShow ? 1 : 0);
                data.writeString(pkgName);
                data.writeString(lastOpenPkgName);
                data.writeInt(lastOpenMethod);
                call(Stub.TRANSACTION_showFloatingBall, data);
            }
        }
    }

    public void clearThirdAppCrl() throws RemoteException;

    public void addVol(boolean show) throws RemoteException;

    public void muteVol(boolean mute, boolean show) throws RemoteException;

    public void subVol(boolean show) throws RemoteException;

    public void back() throws RemoteException;

    public void quit(String pkgName) throws RemoteException;

    public void setFloatingMenuCallback(FloatingMenuCallback callback) throws RemoteException;

    public void showFloatingBall(boolean isShow, String pkgName, String lastOpenPkgName, int lastOpenMethod) throws RemoteException;
}
