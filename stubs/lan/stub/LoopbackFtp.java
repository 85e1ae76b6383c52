// Stand-in for the FTP server of the room's LAN that keeps the boxes' ANR and crash logs (the database server,
// port 221): a real FTP server (Apache FtpServer) on loopback 127.0.0.1, with the account of
// stubs/data/ftp/users.properties; what is uploaded is kept under that account's home directory.
package lan.stub;

import android.util.Log;

import org.apache.ftpserver.FtpServer;
import org.apache.ftpserver.FtpServerFactory;
import org.apache.ftpserver.filesystem.nativefs.NativeFileSystemFactory;
import org.apache.ftpserver.ftplet.FtpException;
import org.apache.ftpserver.listener.ListenerFactory;
import org.apache.ftpserver.usermanager.ClearTextPasswordEncryptor;
import org.apache.ftpserver.usermanager.PropertiesUserManagerFactory;

import java.io.File;

public class LoopbackFtp {
    private static final String TAG = "LoopbackFtp";
    public static final String HOST = "127.0.0.1";
    public static final int PORT = 221;
    private static FtpServer server;

    public static synchronized void start(File dataDir) {
        if (server != null) {
            return;
        }
        ListenerFactory listener = new ListenerFactory();
        listener.setServerAddress(HOST);
        listener.setPort(PORT);
        PropertiesUserManagerFactory users = new PropertiesUserManagerFactory();
        users.setFile(new File(dataDir, "ftp/users.properties"));
        users.setPasswordEncryptor(new ClearTextPasswordEncryptor());
        NativeFileSystemFactory files = new NativeFileSystemFactory();
        files.setCreateHome(true);
        FtpServerFactory factory = new FtpServerFactory();
        factory.addListener("default", listener.createListener());
        factory.setUserManager(users.createUserManager());
        factory.setFileSystem(files);
        FtpServer started = factory.createServer();
        try {
            started.start();
            server = started;
        } catch (FtpException e) {
            Log.e(TAG, "cannot listen on " + HOST + ":" + PORT, e);
        }
    }

    public static synchronized void stop() {
        if (server != null) {
            server.stop();
            server = null;
        }
    }
}
