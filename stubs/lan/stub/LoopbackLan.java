// Stand-in for the servers a room box finds on its LAN: the main box (HTTP on 80, 8888, 8899 and
// 9000: box configuration, licensed box models, the soft-dog address, the "90 service" status) and
// the software-dongle ("dog") server (8899 and 18888). They run on loopback: the main box on
// 127.0.0.1, answering with the files under stubs/data/mainbox/<port>/ (a directory's
// default.<ext> answers for names it does not hold); its data answers the "90 service" as expired.
// The dog server on 127.0.0.2 refuses every request: no dongle, not authorised. The box is pointed
// at them by the DHCP server address in stubs/data/system.properties.
package lan.stub;

import android.util.Log;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import fi.iki.elonen.NanoHTTPD;

public class LoopbackLan {
    private static final String TAG = "LoopbackLan";
    public static final String MAIN_BOX_HOST = "127.0.0.1";
    public static final String DOG_SERVER_HOST = "127.0.0.2";
    /** The ERP server: an address of its own, which no server of the room server's list has. */
    public static final String ERP_HOST = "127.0.0.6";
    private static final int[] MAIN_BOX_PORTS = {8899};
    private static final int[] DOG_SERVER_PORTS = {8899, 18888};
    private static final List<NanoHTTPD> servers = new ArrayList<>();

    /** Where the stand-ins keep their data; the system property ktv.lan.data overrides it. */
    public static File dataDir() {
        return new File(System.getProperty("ktv.lan.data", "stubs/data"));
    }

    public static synchronized void start() {
        if (!servers.isEmpty()) {
            return;
        }
        File mainBox = new File(dataDir(), "mainbox");
        for (int port : MAIN_BOX_PORTS) {
            listen(new FileServer(MAIN_BOX_HOST, port, new File(mainBox, String.valueOf(port))));
        }
        for (int port : DOG_SERVER_PORTS) {
            listen(new RefusingServer(DOG_SERVER_HOST, port));
        }
        listen(new RangedFileServer(MAIN_BOX_HOST, 80, new File(mainBox, "80")));
        for (int port : new int[]{8008, 8888}) {
            listen(new RoomServer(MAIN_BOX_HOST, port, new File(mainBox, String.valueOf(port)), new File(dataDir(), "roomserver")));
        }
        // 9000: the room server's API port, where the song server answers the song library
        listen(new SongServer(MAIN_BOX_HOST, new File(mainBox, String.valueOf(SongServer.PORT)),
                new File(dataDir(), "roomserver"), new File(dataDir(), "songs.json")));
        listen(new CloudServer("127.0.0.4", 80, new File(dataDir(), "cloud")));
        listen(new ReportSink("127.0.0.5", 80, new File(dataDir(), "report")));
        LoopbackFtp.start(dataDir());
        LoopbackRoomCloud.start(dataDir());
        listen(new OrderingServer(dataDir()));
        // the copyright cloud (copyright.example) over HTTPS, on the ordering server's certificate
        CloudServer copyright = new CloudServer("127.0.0.4", 443, new File(dataDir(), "cloud"));
        copyright.makeSecure(OrderingServer.serverSockets, null);
        listen(copyright);
        listen(new ErpServer(ERP_HOST, new File(dataDir(), "erp")));
        listen(new MediaServer(new File(dataDir(), "media")));
    }

    public static synchronized void stop() {
        for (NanoHTTPD server : servers) {
            server.stop();
        }
        servers.clear();
        LoopbackFtp.stop();
        LoopbackRoomCloud.stop();
    }

    private static void listen(NanoHTTPD server) {
        try {
            server.start(NanoHTTPD.SOCKET_READ_TIMEOUT, true);
            servers.add(server);
        } catch (IOException e) {
            Log.e(TAG, "cannot listen on " + server.getHostname() + ":" + server.getListeningPort(), e);
        }
    }

    /** The main box: serves its files by path. */
    static class FileServer extends NanoHTTPD {
        private final File root;

        FileServer(String host, int port, File root) {
            super(host, port);
            this.root = root;
        }

        @Override
        public Response serve(IHTTPSession session) {
            File file = resolve(session.getUri());
            Log.i(TAG, "main box " + getListeningPort() + " " + session.getUri() + " -> " + file);
            if (file == null) {
                return newFixedLengthResponse(Response.Status.NOT_FOUND, MIME_PLAINTEXT, "not found");
            }
            try {
                return newFixedLengthResponse(Response.Status.OK, mimeOf(file.getName()),
                        new FileInputStream(file), file.length());
            } catch (FileNotFoundException e) {
                return newFixedLengthResponse(Response.Status.NOT_FOUND, MIME_PLAINTEXT, "not found");
            }
        }

        File resolve(String uri) {
            File file = new File(root, uri);
            try {
                if (!file.getCanonicalPath().startsWith(root.getCanonicalPath())) {
                    return null;
                }
            } catch (IOException e) {
                return null;
            }
            if (file.isFile()) {
                return file;
            }
            String name = file.getName();
            int dot = name.lastIndexOf('.');
            File fallback = new File(file.getParentFile(), "default" + (dot >= 0 ? name.substring(dot) : ""));
            return fallback.isFile() ? fallback : null;
        }

        static String mimeOf(String name) {
            if (name.endsWith(".json")) {
                return "application/json";
            }
            return name.endsWith(".ini") || name.endsWith(".txt") ? MIME_PLAINTEXT : "application/octet-stream";
        }
    }

    /** The dog server: no dongle is registered, so every request is refused. */
    static class RefusingServer extends NanoHTTPD {
        RefusingServer(String host, int port) {
            super(host, port);
        }

        @Override
        public Response serve(IHTTPSession session) {
            Log.i(TAG, "dog server " + getListeningPort() + " refuses " + session.getUri());
            return newFixedLengthResponse(Response.Status.FORBIDDEN, MIME_PLAINTEXT, "");
        }
    }
}
