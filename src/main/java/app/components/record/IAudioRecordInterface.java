/*
 * Declares the cross-process recording service contract and its server-side dispatcher. A client
 * transacts with one of the numbered codes, and onTransact checks the interface token and reads
 * the arguments in the order the caller wrote them. It then calls the matching abstract method on
 * the concrete service and writes a no-exception marker followed by any result. Recording is
 * started and stopped per IAudioRecordCallback, and openSharedMemory hands back a file descriptor
 * for a shared region.
 */
package app.components.record;

import android.os.Binder;
import android.os.IInterface;
import android.os.RemoteException;

public interface IAudioRecordInterface extends IInterface {
    /**
     * Codes are offsets from FIRST_CALL_TRANSACTION; a sender and this switch must agree on each
     * one, so changing a value means changing every caller that sends it.
     */
    static final int TRANSACTION_startRecording = (android.os.IBinder.FIRST_CALL_TRANSACTION + 0);
    /**
     * Used by the callback proxy when it transacts on a client's callback binder, not by this
     * interface's stub; it is absent from the switch below, which is what lets it share the value
     * of startRecording.
     */
    static final int TRANSACTION_onAudioData = (android.os.IBinder.FIRST_CALL_TRANSACTION + 0);
    static final int TRANSACTION_stopRecording = (android.os.IBinder.FIRST_CALL_TRANSACTION + 1);
    static final int TRANSACTION_queryInfo = (android.os.IBinder.FIRST_CALL_TRANSACTION + 2);
    static final int TRANSACTION_queryOption = (android.os.IBinder.FIRST_CALL_TRANSACTION + 3);
    static final int TRANSACTION_setOption = (android.os.IBinder.FIRST_CALL_TRANSACTION + 4);
    static final int TRANSACTION_isRecording = (android.os.IBinder.FIRST_CALL_TRANSACTION + 5);
    static final int TRANSACTION_setParams = (android.os.IBinder.FIRST_CALL_TRANSACTION + 6);
    static final int TRANSACTION_openSharedMemory = (android.os.IBinder.FIRST_CALL_TRANSACTION + 7);

    String queryInfo(String str) throws RemoteException;

    void setOption(String jsonOptions) throws RemoteException;

    String queryOption(String str) throws RemoteException;

    void startRecording(IAudioRecordCallback callback) throws RemoteException;

    void stopRecording(IAudioRecordCallback callback) throws RemoteException;

    boolean isRecording() throws RemoteException;

    void setParams(int sampleRate, int channels) throws RemoteException;

    android.os.ParcelFileDescriptor openSharedMemory() throws RemoteException;

    public static abstract class AudioRecordInterfaceStub extends Binder implements IAudioRecordInterface {

        private static final String DESCRIPTOR = "com.pelmezo.components.record.IAudioRecordInterface";

        public AudioRecordInterfaceStub() {
            // Registers this object under DESCRIPTOR so queryLocalInterface finds it, and
            // in-process callers get the object itself instead of a proxy.
            this.attachInterface(this, DESCRIPTOR);
        }

        public android.os.IBinder asBinder() {
            return this;
        }

        public boolean onTransact(int code, android.os.Parcel data, android.os.Parcel reply, int flags) throws RemoteException {
            switch (code) {
                // Answers the system's descriptor query without checking a token.
                case INTERFACE_TRANSACTION: {
                    reply.writeString(DESCRIPTOR);
                    return true;
                }
                case TRANSACTION_startRecording: {
                    // enforceInterface reads the token the caller wrote first and throws if it is
                    // not this descriptor, which also positions the parcel at the first argument.
                    data.enforceInterface(DESCRIPTOR);
                    // The callback binder is wrapped with asInterface, so a callback from another
                    // process becomes a proxy and a null binder becomes null.
                    IAudioRecordCallback callback = IAudioRecordCallback.AudioRecordCallbackStub.asInterface(data.readStrongBinder());
                    this.startRecording(callback);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_stopRecording: {
                    data.enforceInterface(DESCRIPTOR);
                    IAudioRecordCallback callback = IAudioRecordCallback.AudioRecordCallbackStub.asInterface(data.readStrongBinder());
                    this.stopRecording(callback);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_queryInfo: {
                    data.enforceInterface(DESCRIPTOR);
                    String arg0 = data.readString();
                    String _result = this.queryInfo(arg0);
                    // The no-exception marker must precede the result, because the caller reads it
                    // with readException before reading the string.
                    reply.writeNoException();
                    reply.writeString(_result);
                    return true;
                }
                case TRANSACTION_queryOption: {
                    data.enforceInterface(DESCRIPTOR);
                    String arg0 = data.readString();
                    String _result = this.queryOption(arg0);
                    reply.writeNoException();
                    reply.writeString(_result);
                    return true;
                }
                case TRANSACTION_setOption: {
                    data.enforceInterface(DESCRIPTOR);
                    java.lang.String arg0 = data.readString();
                    this.setOption(arg0);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_isRecording: {
                    data.enforceInterface(DESCRIPTOR);
                    boolean _result = this.isRecording();
                    reply.writeNoException();
                    // A boolean travels as an int, 1 for true and 0 for false.
                    reply.writeInt(((_result) ? (1) : (0)));
                    return true;
                }
                case TRANSACTION_setParams: {
                    data.enforceInterface(DESCRIPTOR);
                    int sampleRate = data.readInt();
                    int channels = data.readInt();
                    this.setParams(sampleRate, channels);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_openSharedMemory: {
                    data.enforceInterface(DESCRIPTOR);
                    android.os.ParcelFileDescriptor fd = this.openSharedMemory();
                    reply.writeNoException();
                    // A leading int of 1 or 0 tells the reader whether a descriptor follows, so a
                    // null return is still a valid reply.
                    if ((fd != null)) {
                        reply.writeInt(1);
                        fd.writeToParcel(reply, android.os.Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                    } else {
                        reply.writeInt(0);
                    }
                    return true;
                }
                default: {
                    // Unknown codes go to Binder's own handling.
                    return super.onTransact(code, data, reply, flags);
                }
            }
        }

    }
}
