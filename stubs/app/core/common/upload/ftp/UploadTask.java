// Stands in for the FTP upload library's upload request (uploadservice-ftp's FTPUploadRequest, not served): the
// queued files are sent to the FTP server on a worker thread through commons-net's FTPClient, each into its remote
// folder (made when missing), with the set permission, retried up to the set number of times.
package app.core.common.upload.ftp;

import android.content.Context;
import android.util.Log;

import net.gotev.uploadservice.UploadNotificationConfig;

import org.apache.commons.net.ftp.FTP;
import org.apache.commons.net.ftp.FTPClient;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

public class UploadTask {

    private static final String TAG = "UploadTask";

    private final String host;
    private final int port;
    private String user = "anonymous";
    private String password = "";
    private final List<String[]> files = new ArrayList<>();
    private int maxRetries;
    private UploadPermission permission;
    private boolean overwrite;

    public UploadTask(Context context, String host, int port) {
        this.host = host;
        this.port = port;
    }

    public UploadTask setCredentials(String user, String password) {
        this.user = user;
        this.password = password;
        return this;
    }

    public UploadTask addFile(String path, String remoteDir) {
        files.add(new String[]{path, remoteDir});
        return this;
    }

    public UploadTask setMaxRetries(int maxRetries) {
        this.maxRetries = maxRetries;
        return this;
    }

    public UploadTask setPermission(UploadPermission permission) {
        this.permission = permission;
        return this;
    }

    public UploadTask setOverwrite(boolean overwrite) {
        this.overwrite = overwrite;
        return this;
    }

    public UploadTask setNotificationConfig(UploadNotificationConfig config) {
        return this;
    }

    public void startUpload() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                for (int attempt = 0; attempt <= maxRetries; attempt++) {
                    try {
                        upload();
                        return;
                    } catch (IOException e) {
                        Log.e(TAG, "upload to " + host + ":" + port + " failed: " + e);
                    }
                }
            }
        }, TAG).start();
    }

    private void upload() throws IOException {
        FTPClient ftp = new FTPClient();
        ftp.connect(host, port);
        try {
            if (!ftp.login(user, password)) {
                throw new IOException("login refused: " + ftp.getReplyString());
            }
            ftp.enterLocalPassiveMode();
            ftp.setFileType(FTP.BINARY_FILE_TYPE);
            for (String[] file : files) {
                String name = new File(file[0]).getName();
                makeDirs(ftp, file[1]);
                String remote = file[1] + name;
                if (!overwrite && ftp.listFiles(remote).length > 0) {
                    continue;
                }
                try (InputStream in = new FileInputStream(file[0])) {
                    if (!ftp.storeFile(remote, in)) {
                        throw new IOException("store refused: " + ftp.getReplyString());
                    }
                }
                if (permission != null) {
                    ftp.sendSiteCommand("chmod " + permission + " " + remote);
                }
            }
            ftp.logout();
        } finally {
            ftp.disconnect();
        }
    }

    private static void makeDirs(FTPClient ftp, String dir) throws IOException {
        String path = "";
        for (String part : dir.split("/")) {
            if (part.isEmpty()) {
                continue;
            }
            path += "/" + part;
            ftp.makeDirectory(path);
        }
    }
}
