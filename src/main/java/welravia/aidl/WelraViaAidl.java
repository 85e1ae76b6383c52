/*
 * Declares the client side of a binder service that reads and writes named properties, sets
 * display mode and bounds, starts and stops adb, reboots, reports a version and takes a callback.
 * Stub.asInterface turns an IBinder into a WelraViaAidl, using a same-process object directly and
 * otherwise wrapping the binder in Proxy2. Each Proxy2 method writes the descriptor token and its
 * arguments into a Parcel, sends it under a fixed transaction code, then reads any remote
 * exception and the result from the reply. When transact returns false, the call goes to the
 * object from getDefaultImpl, if one is set.
 */
package welravia.aidl;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import app.welravia.aidl.ITSCallback;

import com.pelmezo.ktv.tssystemservice_pangolin.DisplayBounds;

public interface WelraViaAidl extends IInterface {

    public int checkProperty(String key) throws RemoteException;

    public int getDisplayMode() throws RemoteException;

    /**
     * The proxy returns null when the reply's presence flag is 0.
     */
    public DisplayBounds getDisplayBounds() throws RemoteException;

    public int getVersion() throws RemoteException;

    public int reboot() throws RemoteException;

    public void setPropertyRange(String key, int min, int max) throws RemoteException;

    public int setDisplayMode(int dm) throws RemoteException;

    public int setProperty(String key, String keyValue) throws RemoteException;

    public int startAdb() throws RemoteException;

    public int stopAdb() throws RemoteException;

    /**
     * Null is accepted: the proxy then writes a 0 flag instead of the object.
     */
    public int setDisplayBounds(DisplayBounds right) throws RemoteException;

    /**
     * The callback crosses the binder as its IBinder, so the service can call back into this
     * process; a null callback is sent as a null binder.
     */
    public void setCallback(int mcuDevice, String key, float v, ITSCallback reset_device) throws RemoteException;

    public String getProperty(String key) throws RemoteException;

    /**
     * Groups the static helpers a client uses to obtain a WelraViaAidl from a binder.
     */
    abstract class Stub extends Binder implements WelraViaAidl {

        /**
         * A null binder gives null rather than a proxy that would fail on first use.
         */
        public static WelraViaAidl asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            }
            // queryLocalInterface finds an object registered under this descriptor when the
            // service lives in the caller's process, so calls skip parceling entirely.
            IInterface iface = binder.queryLocalInterface("com.pelmezo.ktv.tssystemservice.ITSSystemAidlInterface");
            // A local object of some other type falls through to a proxy instead of failing the
            // cast.
            if (iface != null && iface instanceof WelraViaAidl) {
                return (WelraViaAidl) iface;
            }
            // A new Proxy2 is created on every call; nothing is cached.
            return new Proxy2(binder);
        }

        /**
         * Supplies the fallback each Proxy2 method uses when transact returns false; it reads the
         * static Proxy2.instance, so a null there means no fallback and the proxy goes on to read
         * the reply.
         */
        public static WelraViaAidl getDefaultImpl() {
            return Stub.Proxy2.instance;
        }

        /** Client-side proxy that forwards each call over the binder. **/
        public static class Proxy2 implements WelraViaAidl {
            /**
             * The binder every call is sent through; asBinder also returns it.
             */
            public IBinder remote;
            /**
             * Static, so one fallback object is shared by all proxies; read through
             * Stub.getDefaultImpl.
             */
            public static WelraViaAidl instance;


            public Proxy2(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public IBinder asBinder() {
                return remote;
            }

            /**
             * Sends key then value as strings under transaction code 54 and returns the int the
             * service writes back.
             */
            @Override
            public int setProperty(String key, String keyValue) throws RemoteException {
                int _result;

                // Parcels come from a pool, so both must be returned in the finally block below.
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {

                    // The token goes first: the receiving side checks it against this descriptor
                    // before reading any argument.
                    data.writeInterfaceToken("com.pelmezo.ktv.tssystemservice.ITSSystemAidlInterface");
                    // Argument order must match the service's read order; swapping these two
                    // writes would swap key and value on the other side.
                    data.writeString(key);
                    data.writeString(keyValue);
                    // Flag 0 makes the call synchronous: the thread blocks until the service has
                    // filled the reply.
                    boolean send = remote.transact(54, data, reply, 0);
                    // On false the same arguments go to the default implementation when one is
                    // set; with none, the code continues and reads the reply.
                    if (!send && Stub.getDefaultImpl() != null) {
                        return Stub.getDefaultImpl().setProperty(key, keyValue);
                    }

                    // Must come before reading the result: it rethrows an exception the service
                    // reported and consumes the header that precedes the return value.
                    reply.readException();
                    _result = reply.readInt();

                } finally {
                    // Reply and data are recycled even when readException throws or the fallback
                    // returns early.
                    reply.recycle();
                    data.recycle();
                }
                return _result;
            }

            @Override
            public String getProperty(String key) throws RemoteException {
                // Same pattern under code 55. The result is read as a string, so it is null when
                // the service wrote null.
                String _result;

                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {

                    data.writeInterfaceToken("com.pelmezo.ktv.tssystemservice.ITSSystemAidlInterface");
                    data.writeString(key);
                    boolean send = remote.transact(55, data, reply, 0);
                    if (!send && Stub.getDefaultImpl() != null) {
                        return Stub.getDefaultImpl().getProperty(key);
                    }

                    reply.readException();
                    _result = reply.readString();

                } finally {
                    reply.recycle();
                    data.recycle();
                }
                return _result;
            }

            /**
             * Sends the name under code 10 and returns the service's int reply.
             */
            @Override
            public int checkProperty(String name) throws RemoteException {
                int _result;

                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {

                    data.writeInterfaceToken("com.pelmezo.ktv.tssystemservice.ITSSystemAidlInterface");
                    data.writeString(name);
                    boolean send = remote.transact(10, data, reply, 0);
                    if (!send && Stub.getDefaultImpl() != null) {
                        return Stub.getDefaultImpl().checkProperty(name);
                    }

                    reply.readException();
                    _result = reply.readInt();

                } finally {
                    reply.recycle();
                    data.recycle();
                }
                return _result;
            }

            /**
             * Writes key, min and max in that order under code 36.
             */
            @Override
            public void setPropertyRange(String key, int min, int max) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {

                    data.writeInterfaceToken("com.pelmezo.ktv.tssystemservice.ITSSystemAidlInterface");
                    data.writeString(key);
                    data.writeInt(min);
                    data.writeInt(max);
                    boolean send = remote.transact(36, data, reply, 0);
                    if (!send && Stub.getDefaultImpl() != null) {
                        Stub.getDefaultImpl().setPropertyRange(key, min, max);
                        return;
                    }

                    // Still needed for a void call: it is how a remote exception reaches the
                    // caller.
                    reply.readException();

                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            /**
             * Only the token is sent, under code 53.
             */
            @Override
            public DisplayBounds getDisplayBounds() throws RemoteException {
                DisplayBounds result;

                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {

                    data.writeInterfaceToken("com.pelmezo.ktv.tssystemservice.ITSSystemAidlInterface");
                    boolean send = remote.transact(53, data, reply, 0);
                    if (!send && Stub.getDefaultImpl() != null) {
                        return Stub.getDefaultImpl().getDisplayBounds();
                    }

                    reply.readException();
                    // The service writes a presence flag first: non-zero means a DisplayBounds
                    // follows and is rebuilt through its CREATOR, and 0 means the result is null.
                    if (reply.readInt() != 0) {
                        result = DisplayBounds.CREATOR.createFromParcel(reply);
                    } else {
                        result = null;
                    }

                } finally {
                    reply.recycle();
                    data.recycle();
                }
                return result;
            }

            /**
             * Code 51 with no arguments; the mode comes back as a raw int.
             */
            @Override
            public int getDisplayMode() throws RemoteException {
                int _result;
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {

                    data.writeInterfaceToken("com.pelmezo.ktv.tssystemservice.ITSSystemAidlInterface");
                    boolean send = remote.transact(51, data, reply, 0);
                    if (!send && Stub.getDefaultImpl() != null) {
                        return Stub.getDefaultImpl().getDisplayMode();
                    }

                    reply.readException();
                    _result = reply.readInt();

                } finally {
                    reply.recycle();
                    data.recycle();
                }
                return _result;
            }

            @Override
            public int setDisplayBounds(DisplayBounds right) throws RemoteException {
                int _result;

                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {

                    data.writeInterfaceToken("com.pelmezo.ktv.tssystemservice.ITSSystemAidlInterface");
                    // Mirrors the read side of getDisplayBounds: 1 followed by the object, or 0
                    // alone for null, so the service can tell the two apart.
                    if (right != null) {
                        data.writeInt(1);
                        right.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }
                    boolean send = remote.transact(52, data, reply, 0);
                    if (!send && Stub.getDefaultImpl() != null) {
                        // The fallback receives the original object, not the parcelled copy.
                        return Stub.getDefaultImpl().setDisplayBounds(right);
                    }

                    reply.readException();
                    _result = reply.readInt();

                } finally {
                    reply.recycle();
                    data.recycle();
                }
                return _result;
            }

            /**
             * Code 11 with no arguments; returns the int the service replies with.
             */
            @Override
            public int reboot() throws RemoteException {
                int _result;

                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {

                    data.writeInterfaceToken("com.pelmezo.ktv.tssystemservice.ITSSystemAidlInterface");
                    boolean send = remote.transact(11, data, reply, 0);
                    if (!send && Stub.getDefaultImpl() != null) {
                        return Stub.getDefaultImpl().reboot();
                    }

                    reply.readException();
                    _result = reply.readInt();

                } finally {
                    reply.recycle();
                    data.recycle();
                }
                return _result;
            }

            @Override
            public int setDisplayMode(int dm) throws RemoteException {
                int _result;

                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {

                    data.writeInterfaceToken("com.pelmezo.ktv.tssystemservice.ITSSystemAidlInterface");
                    // The mode is passed under code 50 as is, with no range check on this side.
                    data.writeInt(dm);
                    boolean send = remote.transact(50, data, reply, 0);
                    if (!send && Stub.getDefaultImpl() != null) {
                        return Stub.getDefaultImpl().setDisplayMode(dm);
                    }

                    reply.readException();
                    _result = reply.readInt();

                } finally {
                    reply.recycle();
                    data.recycle();
                }
                return _result;
            }

            /**
             * Code 15 with no arguments.
             */
            @Override
            public int startAdb() throws RemoteException {
                int _result;
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {

                    data.writeInterfaceToken("com.pelmezo.ktv.tssystemservice.ITSSystemAidlInterface");
                    boolean send = remote.transact(15, data, reply, 0);
                    if (!send && Stub.getDefaultImpl() != null) {
                        return Stub.getDefaultImpl().startAdb();
                    }

                    reply.readException();
                    _result = reply.readInt();

                } finally {
                    reply.recycle();
                    data.recycle();
                }
                return _result;
            }

            /**
             * Code 16 with no arguments.
             */
            @Override
            public int stopAdb() throws RemoteException {
                int _result;
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {

                    data.writeInterfaceToken("com.pelmezo.ktv.tssystemservice.ITSSystemAidlInterface");
                    boolean send = remote.transact(16, data, reply, 0);
                    if (!send && Stub.getDefaultImpl() != null) {
                        return Stub.getDefaultImpl().stopAdb();
                    }

                    reply.readException();
                    _result = reply.readInt();

                } finally {
                    reply.recycle();
                    data.recycle();
                }
                return _result;
            }

            @Override
            public void setCallback(int mcuDevice, String key, float v, ITSCallback reset_device) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {

                    data.writeInterfaceToken("com.pelmezo.ktv.tssystemservice.ITSSystemAidlInterface");
                    // Device number, key, float and callback binder are written in this order, and
                    // the service must read them in the same order.
                    data.writeInt(mcuDevice);
                    data.writeString(key);
                    data.writeFloat(v);
                    data.writeStrongBinder(reset_device != null ? reset_device.asBinder() : null);
                    // Code 39. Because the call is void, only readException is read back.
                    boolean send = remote.transact(39, data, reply, 0);
                    if (!send && Stub.getDefaultImpl() != null) {
                        Stub.getDefaultImpl().setCallback(mcuDevice, key, v, reset_device);
                        return;
                    }

                    reply.readException();

                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            /**
             * Code 12 with no arguments; returns the int from the reply.
             */
            @Override
            public int getVersion() throws RemoteException {
                int _result;
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {

                    data.writeInterfaceToken("com.pelmezo.ktv.tssystemservice.ITSSystemAidlInterface");
                    boolean send = remote.transact(12, data, reply, 0);
                    if (!send && Stub.getDefaultImpl() != null) {
                        return Stub.getDefaultImpl().getVersion();
                    }

                    reply.readException();
                    _result = reply.readInt();

                } finally {
                    reply.recycle();
                    data.recycle();
                }
                return _result;
            }

        }
    }
}
