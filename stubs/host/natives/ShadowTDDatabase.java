// Stand-in for the native side of com.pelmezo.ktv.thunderndk.thunderapi.TDDatabase(Ex) (the
// box's client of the venue's database servers), hooked in for the host by robolectric.properties:
// each request is answered by VenueServers from the venue's data files, and the reply's records
// are left in the client's data field, as the native client leaves them; the struct sizes are the
// packed sizes of the records.
package host.natives;

import com.pelmezo.ktv.thunderndk.thunderapi.TDDatabase;
import com.pelmezo.ktv.thunderndk.thunderapi.TDDatabaseEx;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;

import java.nio.charset.Charset;

@Implements(TDDatabase.class)
public class ShadowTDDatabase {
    @RealObject
    private TDDatabase database;

    private int answer(String server, byte[] command, int maxCount) {
        // the client encodes its requests in GBK unless it was switched to the platform charset
        Charset charset = TDDatabase.requestUseUTF8 ? Charset.defaultCharset() : Charset.forName("GBK");
        VenueServers.Reply reply = VenueServers.query(server, command, charset, maxCount);
        database.data = reply.data;
        return reply.total;
    }

    @Implementation
    protected int GetNativeDatabase(byte[] strSql, int type, int maxCount) {
        return answer("db", strSql, maxCount);
    }

    @Implementation
    protected int GetNativeDatabaseByIp(byte[] strSql, int type, int maxCount, byte[] ip) {
        return answer("db", strSql, maxCount);
    }

    @Implementation
    protected int GetNativeDatabaseByGroupID(byte[] strSql, int type, int maxCount) {
        return answer("db", strSql, maxCount);
    }

    @Implementation
    protected int GetNativeDatabaseToContext(byte[] strSql, int type, int maxCount) {
        return answer("db", strSql, maxCount);
    }

    @Implementation
    protected int GetNativeDatabaseFromCoolK(byte[] strSql, int type, int maxCount) {
        return answer("db", strSql, maxCount);
    }

    @Implementation
    protected int GetNativeDatabaseAllServer(byte[] strSql, int type) {
        return answer("db", strSql, 0);
    }

    /** Answers at once and reports completion the way the native client posts it. */
    @Implementation
    protected int GetNativeDatabaseAsync(Object weakThis, byte[] strSql, int type, int maxCount, int flag) {
        int total = answer("db", strSql, maxCount);
        TDDatabase.postEventFromNative(weakThis, TDDatabase.DATABASE_RECVCOMPLETED, flag, 0, null);
        return total;
    }

    @Implementation
    protected int GetNativeThunderBusinessDataToContext(byte[] strSql, int type, int version) {
        return answer("business", strSql, 0);
    }

    @Implementation
    protected int GetNativeThunderBusinessDataForPayToContext(byte[] strSql, int type, int version) {
        return answer("business", strSql, 0);
    }

    @Implementation
    protected int GetNativeKtvServiceDataToContext(byte[] strSql, int type, int version) {
        return answer("ktv", strSql, 0);
    }

    @Implementation
    protected int GetNativeRecordServerData(byte[] strSql, int type) {
        return answer("record", strSql, 0);
    }

    @Implementation
    protected int GetNativeCloudKtvSongDataToContext(byte[] strSql, int type) {
        return answer("cloud", strSql, 0);
    }

    @Implementation
    protected int GetNativeCloudSongData(byte[] strSql, int type) {
        return answer("cloud", strSql, 0);
    }

    @Implementation
    protected int GetNativeThunderServiceDataToContext(byte[] strSql, int type, int version) {
        return answer("service", strSql, 0);
    }

    @Implements(TDDatabaseEx.class)
    public static class ShadowTDDatabaseEx extends ShadowTDDatabase {
        @Implementation
        protected static int getStructSize(int type) {
            return VenueServers.structSize(type);
        }
    }
}
