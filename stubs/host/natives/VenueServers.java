// Stand-in for the venue's servers as the box's native database client (TDDatabase) reaches them:
// the database, business, KTV, record, cloud and platform servers. Each answers a command line
// ("Name Key:Value Key:Value") from its data file stubs/data/venue/<server>/<Name>.json:
// {"type": StructType name, "record": record class, "rows": [{field: value, ..., "match":
// {Key: Value}}]}. Rows whose "match" entries all equal the command's parameters are the reply,
// packed as the record class lays its fields out (StbStructField order, little-endian, text in
// GBK, no padding), the way the client's callers unpack them.
package host.natives;

import com.pelmezo.ktv.thunderndk.thunderapi.TDStructInfo;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.lang.reflect.Field;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.Charset;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import lan.stub.LoopbackLan;
import struct.StbStructField;

/**
 * Splits a command line into a table name and Key:Value parameters, reads that table's JSON file
 * under the server's venue directory, and joins the packed bytes of each row whose match entries
 * all equal the parameters. The total counts every matching row, while maxCount above 0 only caps
 * the bytes, so three matching rows with maxCount 2 give two records and a total of 3. pack lays
 * out the record class's StbStructField fields in their order: a byte array keeps the length it
 * has in a freshly constructed record, cut or zero-filled to fit, and numbers are written
 * little-endian.
 */
public final class VenueServers {
    private static final Charset GBK = Charset.forName("GBK");

    /** One reply: the packed records and how many the server holds for the command. */
    public static final class Reply {
        public final byte[] data;
        public final int total;

        Reply(byte[] data, int total) {
            this.data = data;
            this.total = total;
        }
    }

    private VenueServers() {
    }

    static File dir(String server) {
        return new File(new File(LoopbackLan.dataDir(), "venue"), server);
    }

    /** Answers a command; maxCount above 0 caps the records sent. Unknown commands get nothing. */
    public static Reply query(String server, byte[] command, Charset charset, int maxCount) {
        if (command == null) {
            return new Reply(null, 0);
        }
        String line = new String(command, charset).trim();
        String[] words = line.split("\\s+");
        Map<String, String> params = new HashMap<>();
        for (int i = 1; i < words.length; i++) {
            int colon = words[i].indexOf(':');
            if (colon > 0) {
                params.put(words[i].substring(0, colon), words[i].substring(colon + 1));
            }
        }
        File file = new File(dir(server), words[0] + ".json");
        if (words[0].isEmpty() || !file.isFile()) {
            return new Reply(null, 0);
        }
        try {
            JSONObject table = new JSONObject(new String(Files.readAllBytes(file.toPath()), "UTF-8"));
            Class<?> record = Class.forName(table.getString("record"));
            JSONArray rows = table.getJSONArray("rows");
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            int total = 0;
            for (int i = 0; i < rows.length(); i++) {
                JSONObject row = rows.getJSONObject(i);
                if (!matches(row.optJSONObject("match"), params)) {
                    continue;
                }
                total++;
                if (maxCount <= 0 || total <= maxCount) {
                    out.write(pack(record, row));
                }
            }
            return new Reply(total > 0 ? out.toByteArray() : null, total);
        } catch (IOException | JSONException | ReflectiveOperationException e) {
            throw new IllegalStateException("venue data " + file, e);
        }
    }

    /** The packed size of the record a data file gives for the struct type; 0 when none does. */
    public static int structSize(int type) {
        String name = null;
        for (TDStructInfo.StructType structType : TDStructInfo.StructType.values()) {
            if (structType.getType() == type) {
                name = structType.name();
            }
        }
        File[] servers = new File(LoopbackLan.dataDir(), "venue").listFiles();
        if (name == null || servers == null) {
            return 0;
        }
        for (File server : servers) {
            File[] tables = server.listFiles();
            for (int i = 0; tables != null && i < tables.length; i++) {
                try {
                    JSONObject table = new JSONObject(new String(Files.readAllBytes(tables[i].toPath()), "UTF-8"));
                    if (name.equals(table.optString("type"))) {
                        return pack(Class.forName(table.getString("record")), new JSONObject()).length;
                    }
                } catch (IOException | JSONException | ReflectiveOperationException e) {
                    throw new IllegalStateException("venue data " + tables[i], e);
                }
            }
        }
        return 0;
    }

    private static boolean matches(JSONObject match, Map<String, String> params) {
        if (match == null) {
            return true;
        }
        for (Iterator<String> keys = match.keys(); keys.hasNext(); ) {
            String key = keys.next();
            if (!match.optString(key).equals(params.get(key))) {
                return false;
            }
        }
        return true;
    }

    private static byte[] pack(Class<?> record, JSONObject row) throws ReflectiveOperationException {
        Object blank = record.getDeclaredConstructor().newInstance();
        List<Field> fields = new ArrayList<>();
        for (Field field : record.getDeclaredFields()) {
            if (field.isAnnotationPresent(StbStructField.class)) {
                field.setAccessible(true);
                fields.add(field);
            }
        }
        fields.sort(Comparator.comparingInt(f -> f.getAnnotation(StbStructField.class).order()));
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        for (Field field : fields) {
            Class<?> type = field.getType();
            ByteBuffer value;
            if (type == byte[].class) {
                byte[] text = row.optString(field.getName()).getBytes(GBK);
                value = ByteBuffer.allocate(((byte[]) field.get(blank)).length);
                value.put(text, 0, Math.min(text.length, value.capacity()));
            } else if (type == int.class) {
                value = ByteBuffer.allocate(4).order(ByteOrder.LITTLE_ENDIAN).putInt(row.optInt(field.getName()));
            } else if (type == float.class) {
                value = ByteBuffer.allocate(4).order(ByteOrder.LITTLE_ENDIAN).putFloat((float) row.optDouble(field.getName(), 0));
            } else if (type == short.class) {
                value = ByteBuffer.allocate(2).order(ByteOrder.LITTLE_ENDIAN).putShort((short) row.optInt(field.getName()));
            } else if (type == byte.class) {
                value = ByteBuffer.allocate(1).put((byte) row.optInt(field.getName()));
            } else {
                throw new IllegalArgumentException("unsupported struct field " + field);
            }
            out.write(value.array(), 0, value.capacity());
        }
        return out.toByteArray();
    }
}
