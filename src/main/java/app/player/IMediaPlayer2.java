/*
 * Defines a Binder interface of 39 player calls together with its Stub and Proxy. A caller gets an
 * IMediaPlayer2 from asInterface; across processes that is a Proxy, whose call method writes the
 * interface token, the player id and each argument as a tagged Parcel value, then transacts under
 * the method's code. Stub.onTransact checks the token, reads the id and the arguments back in the
 * same order, dispatches by code to the implementation, and writes back the result, or null for
 * void methods. In the same process, asInterface returns the Stub itself, so calls skip parceling
 * entirely.
 */
package app.player;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;
import android.view.Surface;

import java.util.List;

/**
 * Binder interface to the players of the player service. Each call names its player by id first;
 * events go back through MediaPlayerClient.
 */
public interface IMediaPlayer2 extends IInterface {
    /**
     * Code 1 in both Stub and Proxy; each later declaration takes the next code, up to
     * setDisplayRect at 39, so inserting or reordering a method means renumbering both switch
     * tables together.
     */
    boolean canPause(int playerID) throws RemoteException;
    void setLooping(int playerID, boolean enable) throws RemoteException;
    boolean isPrepared(int playerID) throws RemoteException;
    /**
     * The seven values after the id cross the Binder as six boxed Integers and one Boolean, in
     * this parameter order.
     */
    void setWindowLayout(int playerID, int l, int t, int w, int h, boolean antiAliasing, int zorder, int shallowly) throws RemoteException;
    int getTrackCount(int playerID) throws RemoteException;
    boolean isMuted(int playerID) throws RemoteException;
    void start(int playerID) throws RemoteException;
    /**
     * The two lists and the int array cross as tagged Parcel values; in the same process the
     * implementation receives the caller's own objects, because no Parcel is involved.
     */
    void setDataSourceList(int playerID, List<String> list, List<String> pathList, int[] time) throws RemoteException;
    boolean isLooping(int playerID) throws RemoteException;
    void stopPlayback(int playerID) throws RemoteException;
    void setHeader(int playerID, int port, String hostAddress, String localAddress) throws RemoteException;
    void seekTo(int playerID, int volume) throws RemoteException;
    long getDuration(int playerID) throws RemoteException;
    void setDataSource(int playerID, String filePath, String headlineFile) throws RemoteException;
    long getCurrentPosition(int playerID) throws RemoteException;
    void setAudioSession(int playerID, int audioSessionId) throws RemoteException;
    /**
     * Surface is a Parcelable, so it travels through the Parcelable path of writeValue and
     * readValue.
     */
    void setSurface(int playerID, Surface surface) throws RemoteException;
    void setPlaybackMode(int playerID, int playbackMode) throws RemoteException;
    boolean isAudioOnly(int playerID) throws RemoteException;
    void release(int playerID) throws RemoteException;
    String getDataSourceUrl(int playerID) throws RemoteException;
    boolean setOption(int playerID, boolean option) throws RemoteException;
    void setOptionString(int playerID, String optionString) throws RemoteException;
    int getSelectedTrack(int playerID, int vol) throws RemoteException;
    void reset(int playerID) throws RemoteException;
    void setMuted(int playerID, boolean playWhenReady) throws RemoteException;
    void prepare(int playerID) throws RemoteException;
    boolean isPlaying(int playerID) throws RemoteException;
    boolean isBuffering(int playerID) throws RemoteException;
    void setPlaybackRate(int playerID, float l) throws RemoteException;
    void pause(int playerID) throws RemoteException;
    String getVersion(int playerID) throws RemoteException;
    void stop(int playerID) throws RemoteException;
    boolean isPaused(int playerID) throws RemoteException;
    boolean isSeeking(int playerID) throws RemoteException;
    /**
     * The byte array comes back as a single Parcel value; a null from the implementation arrives
     * as null.
     */
    byte[] getThumbnail(int playerID) throws RemoteException;
    long getBitrate(int plyerID) throws RemoteException;
    void setVideoSurface(int playerID, Surface surface) throws RemoteException;
    /**
     * Same argument layout as setWindowLayout, but sent under code 39 instead of 4.
     */
    void setDisplayRect(int playerID, int l, int t, int w, int h, boolean antiAliasing, int zorder, int shallowly) throws RemoteException;

    abstract class Stub extends Binder implements IMediaPlayer2 {
        /**
         * Interface token: Proxy.call writes it before every call, onTransact enforces it, and
         * asInterface looks the local object up by it, so all three must see the same string.
         */
        private static final String DESCRIPTOR = "com.pelmezo.player.IMediaPlayer2";

        /**
         * Registering this object under DESCRIPTOR is what lets queryLocalInterface return it to
         * callers in the same process.
         */
        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        /**
         * A null binder gives null, a same-process binder gives the local object, and any other
         * binder is wrapped in a proxy.
         */
        public static IMediaPlayer2 asInterface(IBinder binder) {
            if (binder == null)
                return null;
            IInterface iInterface = binder.queryLocalInterface(DESCRIPTOR);
            return (iInterface instanceof IMediaPlayer2) ? (IMediaPlayer2) iInterface : new Proxy(binder);
        }

        /**
         * Reads the next tagged value and casts it unchecked to whatever the call site asks for; a
         * type mismatch surfaces as ClassCastException where the value is used, and each call
         * consumes one value, so reads must follow the Proxy's write order.
         */
        @SuppressWarnings("unchecked")
        private static <T> T arg(Parcel data) {
            return (T) data.readValue(IMediaPlayer2.class.getClassLoader());
        }

        /**
         * A Stub is itself the Binder, so it returns this; Proxy returns its remote instead.
         */
        @Override
        public IBinder asBinder() {
            return this;
        }

        /**
         * Code i is the i-th method as declared above; the player id comes first, then the other
         * arguments as values, and the result goes back as a value.
         */
        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            // Answered before enforceInterface runs, returning DESCRIPTOR so the other side can
            // learn which interface this Binder serves.
            if (code == INTERFACE_TRANSACTION) {
                reply.writeString(DESCRIPTOR);
                return true;
            }
            // Codes outside 1 to 39 go to Binder's default handling; for example, code 40 never
            // reaches enforceInterface or the switch.
            if (code < 1 || code > 39)
                return super.onTransact(code, data, reply, flags);
            // Reads the token that Proxy.call wrote first and throws SecurityException if it
            // differs from DESCRIPTOR.
            data.enforceInterface(DESCRIPTOR);
            // The id is read as a raw int, matching Proxy.call's writeInt; everything after it is
            // a tagged value.
            int id = data.readInt();
            // Stays null for void methods, so their reply carries a null value that the Proxy
            // discards.
            Object result = null;
            switch (code) {
                case 1: result = canPause(id); break;
                case 2: setLooping(id, Stub.<Boolean>arg(data)); break;
                case 3: result = isPrepared(id); break;
                // Java evaluates arguments left to right, so the seven arg calls consume the
                // values in the order Proxy wrote them: l, t, w, h, antiAliasing, zorder,
                // shallowly.
                case 4: setWindowLayout(id, Stub.<Integer>arg(data), Stub.<Integer>arg(data), Stub.<Integer>arg(data), Stub.<Integer>arg(data), Stub.<Boolean>arg(data), Stub.<Integer>arg(data), Stub.<Integer>arg(data)); break;
                case 5: result = getTrackCount(id); break;
                case 6: result = isMuted(id); break;
                case 7: start(id); break;
                // Three values follow the id here, read back in the order the Proxy wrote the two
                // lists and the int array.
                case 8: setDataSourceList(id, Stub.<List<String>>arg(data), Stub.<List<String>>arg(data), Stub.<int[]>arg(data)); break;
                case 9: result = isLooping(id); break;
                case 10: stopPlayback(id); break;
                case 11: setHeader(id, Stub.<Integer>arg(data), Stub.<String>arg(data), Stub.<String>arg(data)); break;
                case 12: seekTo(id, Stub.<Integer>arg(data)); break;
                case 13: result = getDuration(id); break;
                case 14: setDataSource(id, Stub.<String>arg(data), Stub.<String>arg(data)); break;
                case 15: result = getCurrentPosition(id); break;
                case 16: setAudioSession(id, Stub.<Integer>arg(data)); break;
                // Surface arrives through readValue's Parcelable path, which needs the class
                // loader that arg passes in.
                case 17: setSurface(id, Stub.<Surface>arg(data)); break;
                case 18: setPlaybackMode(id, Stub.<Integer>arg(data)); break;
                case 19: result = isAudioOnly(id); break;
                case 20: release(id); break;
                case 21: result = getDataSourceUrl(id); break;
                case 22: result = setOption(id, Stub.<Boolean>arg(data)); break;
                case 23: setOptionString(id, Stub.<String>arg(data)); break;
                case 24: result = getSelectedTrack(id, Stub.<Integer>arg(data)); break;
                case 25: reset(id); break;
                case 26: setMuted(id, Stub.<Boolean>arg(data)); break;
                case 27: prepare(id); break;
                case 28: result = isPlaying(id); break;
                case 29: result = isBuffering(id); break;
                case 30: setPlaybackRate(id, Stub.<Float>arg(data)); break;
                case 31: pause(id); break;
                case 32: result = getVersion(id); break;
                case 33: stop(id); break;
                case 34: result = isPaused(id); break;
                case 35: result = isSeeking(id); break;
                // The array is stored as is; writeValue below tags it, so the Proxy can cast it
                // back to byte[].
                case 36: result = getThumbnail(id); break;
                case 37: result = getBitrate(id); break;
                case 38: setVideoSurface(id, Stub.<Surface>arg(data)); break;
                case 39: setDisplayRect(id, Stub.<Integer>arg(data), Stub.<Integer>arg(data), Stub.<Integer>arg(data), Stub.<Integer>arg(data), Stub.<Boolean>arg(data), Stub.<Integer>arg(data), Stub.<Integer>arg(data)); break;
            }
            // Reached only after the implementation returns; if it throws, neither this marker nor
            // the result is written here.
            reply.writeNoException();
            // Boxed primitives such as getDuration's long become a tagged Long that the Proxy
            // unboxes; void calls write a null value.
            reply.writeValue(result);
            return true;
        }

        /**
         * Client side for a Binder in another process; each method forwards to call with its fixed
         * code and unboxes the reply when the method returns a primitive.
         */
        public static class Proxy implements IMediaPlayer2 {
            /**
             * The Binder being called; asBinder returns it.
             */
            public IBinder remote;

            public Proxy(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public IBinder asBinder() {
                // Returns the remote Binder, not this Proxy.
                return this.remote;
            }

            /**
             * Builds the request as token, raw int id, then one tagged value per argument; it
             * transacts with flags 0, so the thread waits for the reply, rethrows any exception
             * the reply carries, and returns the reply value.
             */
            private Object call(int code, int id, Object... args) throws RemoteException {
                // Both parcels come from Parcel's pool and are recycled in the finally block, even
                // when transact or readException throws.
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeInt(id);
                    // Varargs boxes each primitive, so an int is written as an Integer value and
                    // matches Stub.<Integer>arg on the other side.
                    for (Object arg : args)
                        data.writeValue(arg);
                    this.remote.transact(code, data, reply, 0);
                    // Must come before readValue: the Stub writes the no-exception marker first
                    // and the result after it.
                    reply.readException();
                    // Read before the finally block recycles the reply.
                    return reply.readValue(IMediaPlayer2.class.getClassLoader());
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public boolean canPause(int playerID) throws RemoteException {
                // Unboxing expects a Boolean in the reply, which case 1 of onTransact writes from
                // canPause.
                return (Boolean) call(1, playerID);
            }

            @Override
            public void setLooping(int playerID, boolean enable) throws RemoteException {
                // enable is boxed to Boolean; the null reply value of a void call is discarded.
                call(2, playerID, enable);
            }

            @Override
            public boolean isPrepared(int playerID) throws RemoteException {
                return (Boolean) call(3, playerID);
            }

            @Override
            public void setWindowLayout(int playerID, int l, int t, int w, int h, boolean antiAliasing, int zorder, int shallowly) throws RemoteException {
                // Writes seven values after the id; case 4 reads them back left to right in this
                // same order.
                call(4, playerID, l, t, w, h, antiAliasing, zorder, shallowly);
            }

            @Override
            public int getTrackCount(int playerID) throws RemoteException {
                // The reply holds an Integer because getTrackCount's int result is boxed into
                // result.
                return (Integer) call(5, playerID);
            }

            @Override
            public boolean isMuted(int playerID) throws RemoteException {
                return (Boolean) call(6, playerID);
            }

            @Override
            public void start(int playerID) throws RemoteException {
                // Only the id is sent; case 7 reads nothing further.
                call(7, playerID);
            }

            @Override
            public void setDataSourceList(int playerID, List<String> list, List<String> pathList, int[] time) throws RemoteException {
                // Three values follow the id, two lists and then an int array, and case 8 reads
                // them back in that order.
                call(8, playerID, list, pathList, time);
            }

            @Override
            public boolean isLooping(int playerID) throws RemoteException {
                return (Boolean) call(9, playerID);
            }

            @Override
            public void stopPlayback(int playerID) throws RemoteException {
                call(10, playerID);
            }

            @Override
            public void setHeader(int playerID, int port, String hostAddress, String localAddress) throws RemoteException {
                // port goes as an Integer, then the two strings, matching the read order in case
                // 11.
                call(11, playerID, port, hostAddress, localAddress);
            }

            @Override
            public void seekTo(int playerID, int volume) throws RemoteException {
                // Sends one Integer after the id; case 12 reads exactly one.
                call(12, playerID, volume);
            }

            @Override
            public long getDuration(int playerID) throws RemoteException {
                // The long result crosses as a Long, so the cast is to Long, not Integer.
                return (Long) call(13, playerID);
            }

            @Override
            public void setDataSource(int playerID, String filePath, String headlineFile) throws RemoteException {
                // Two string values follow the id, in parameter order.
                call(14, playerID, filePath, headlineFile);
            }

            @Override
            public long getCurrentPosition(int playerID) throws RemoteException {
                // Same Long unboxing as getDuration, under code 15.
                return (Long) call(15, playerID);
            }

            @Override
            public void setAudioSession(int playerID, int audioSessionId) throws RemoteException {
                call(16, playerID, audioSessionId);
            }

            @Override
            public void setSurface(int playerID, Surface surface) throws RemoteException {
                // The Surface goes as a Parcelable value; setVideoSurface sends the same shape
                // under code 38.
                call(17, playerID, surface);
            }

            @Override
            public void setPlaybackMode(int playerID, int playbackMode) throws RemoteException {
                call(18, playerID, playbackMode);
            }

            @Override
            public boolean isAudioOnly(int playerID) throws RemoteException {
                return (Boolean) call(19, playerID);
            }

            @Override
            public void release(int playerID) throws RemoteException {
                call(20, playerID);
            }

            @Override
            public String getDataSourceUrl(int playerID) throws RemoteException {
                // A null string from the implementation comes back as null, and the cast to String
                // passes it through.
                return (String) call(21, playerID);
            }

            @Override
            public boolean setOption(int playerID, boolean option) throws RemoteException {
                // The only setter that returns a value: case 22 stores setOption's boolean in
                // result.
                return (Boolean) call(22, playerID, option);
            }

            @Override
            public void setOptionString(int playerID, String optionString) throws RemoteException {
                call(23, playerID, optionString);
            }

            @Override
            public int getSelectedTrack(int playerID, int vol) throws RemoteException {
                // One Integer goes out and one Integer comes back, under code 24.
                return (Integer) call(24, playerID, vol);
            }

            @Override
            public void reset(int playerID) throws RemoteException {
                call(25, playerID);
            }

            @Override
            public void setMuted(int playerID, boolean playWhenReady) throws RemoteException {
                call(26, playerID, playWhenReady);
            }

            @Override
            public void prepare(int playerID) throws RemoteException {
                call(27, playerID);
            }

            @Override
            public boolean isPlaying(int playerID) throws RemoteException {
                return (Boolean) call(28, playerID);
            }

            @Override
            public boolean isBuffering(int playerID) throws RemoteException {
                return (Boolean) call(29, playerID);
            }

            @Override
            public void setPlaybackRate(int playerID, float l) throws RemoteException {
                // The float is boxed to Float, matching Stub.<Float>arg in case 30.
                call(30, playerID, l);
            }

            @Override
            public void pause(int playerID) throws RemoteException {
                call(31, playerID);
            }

            @Override
            public String getVersion(int playerID) throws RemoteException {
                return (String) call(32, playerID);
            }

            @Override
            public void stop(int playerID) throws RemoteException {
                call(33, playerID);
            }

            @Override
            public boolean isPaused(int playerID) throws RemoteException {
                return (Boolean) call(34, playerID);
            }

            @Override
            public boolean isSeeking(int playerID) throws RemoteException {
                return (Boolean) call(35, playerID);
            }

            @Override
            public byte[] getThumbnail(int playerID) throws RemoteException {
                // The byte array crosses as one tagged value; a null array comes back as null.
                return (byte[]) call(36, playerID);
            }

            @Override
            public long getBitrate(int plyerID) throws RemoteException {
                // Same Long unboxing as getDuration, under code 37.
                return (Long) call(37, plyerID);
            }

            @Override
            public void setVideoSurface(int playerID, Surface surface) throws RemoteException {
                call(38, playerID, surface);
            }

            @Override
            public void setDisplayRect(int playerID, int l, int t, int w, int h, boolean antiAliasing, int zorder, int shallowly) throws RemoteException {
                // Same layout as setWindowLayout; only the code differs, 39 instead of 4.
                call(39, playerID, l, t, w, h, antiAliasing, zorder, shallowly);
            }
        }
    }
}
