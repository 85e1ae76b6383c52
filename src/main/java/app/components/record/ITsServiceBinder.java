/*
 * Declares a lookup binder that returns another service's binder for a type string, together with
 * the server-side stub for that one call. The caller writes the interface token and the type. The
 * stub replies with a no-exception marker followed by whatever binder the concrete getService
 * returns.
 */
package app.components.record;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface ITsServiceBinder extends IInterface {
    abstract class TsServiceBinderStub extends Binder implements ITsServiceBinder {

        //服务对应的唯一描述符
        private static final String DESCRIPTOR = "com.pelmezo.components.record.TsServiceBinder";
        /**
         * The only call code, numbered from the first user transaction code.
         */
        static final int TRANSACTION_getService = FIRST_CALL_TRANSACTION;

        /**
         * Construct the stub at attach it to the interface.
         */
        public TsServiceBinderStub() {
            this.attachInterface(this, DESCRIPTOR);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            switch (code) {
                case INTERFACE_TRANSACTION: {
                    reply.writeString(DESCRIPTOR);
                    return true;
                }
                case TRANSACTION_getService: {
                    data.enforceInterface(DESCRIPTOR);
                    String serviceType = data.readString();
                    IBinder svc = this.getService(serviceType);
                    reply.writeNoException();
                    // writeStrongBinder accepts null, so an unmatched type yields a reply the
                    // caller reads back as a null binder.
                    reply.writeStrongBinder(svc);
                    return true;
                }
                default: {
                    return super.onTransact(code, data, reply, flags);
                }
            }
        }
    }

    IBinder getService(String serviceType) throws RemoteException;
}
