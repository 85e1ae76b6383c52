/*
 * Defines a one-method cross-process callback that carries audio byte arrays, plus its Binder
 * plumbing. asInterface turns a received IBinder into either the in-process implementation or a
 * proxy. The proxy marshals each buffer into a Parcel and sends it synchronously over the binder.
 */
package app.components.record;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface IAudioRecordCallback  extends IInterface {

    void onAudioData(byte[] buffer) throws RemoteException;

    abstract class AudioRecordCallbackStub extends Binder implements IAudioRecordCallback {

        private static final String DESCRIPTOR = "com.pelmezo.components.record.IAudioRecordCallback";

        /**
         * Cast an IBinder object into an IAudioRecordCallback interface,
         * generating a proxy if needed.
         */
        public static IAudioRecordCallback asInterface(IBinder obj) {
            if ((obj == null)) {
                return null;
            }
            // queryLocalInterface returns an object only when the binder lives in this process and
            // was attached under the same descriptor, so same-process callers skip marshalling.
            android.os.IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            if (((iin != null) && (iin instanceof IAudioRecordCallback))) {
                return ((IAudioRecordCallback) iin);
            }
            return new AudioRecordCallbackProxy(obj);
        }

        public static IAudioRecordCallback getDefaultImpl() {
            return AudioRecordCallbackProxy.defaultImpl;
        }

        public static class AudioRecordCallbackProxy  implements IAudioRecordCallback {
            public IBinder remote;

            public AudioRecordCallbackProxy(IBinder binder) {
                this.remote = binder;
            }

            @Override
            public IBinder asBinder() {
                return this.remote;
            }

            @Override
            public void onAudioData(byte[] buffer) throws RemoteException {
                // Both parcels come from the shared pool and are recycled in the finally block,
                // whether the transaction succeeds or throws.
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeByteArray(buffer);
                    // Flag 0 makes the call synchronous: the thread blocks until the receiver has
                    // handled the buffer and written its reply.
                    boolean status = remote.transact(IAudioRecordInterface.TRANSACTION_onAudioData, _data, _reply, 0);
                    // transact returns false when the receiver did not handle the code; only then,
                    // and only if defaultImpl has been assigned, is the buffer handed to that
                    // local fallback instead.
                    if (!status) {
                        if (getDefaultImpl() != null) {
                            getDefaultImpl().onAudioData(buffer);
                            return;
                        }
                    }
                    // Rethrows any exception the receiving side recorded in the reply.
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            /**
             * Null until some code assigns it; shared by every proxy instance and read through
             * getDefaultImpl.
             */
            public static IAudioRecordCallback defaultImpl;
        }
    }
}
