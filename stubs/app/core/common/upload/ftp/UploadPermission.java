// Stands in for the FTP upload library's UNIX permission value (uploadservice-ftp's UnixPermissions, not served):
// the octal mode, such as "777", that UploadTask sets on each uploaded file.
package app.core.common.upload.ftp;

public class UploadPermission {

    private final String mode;

    public UploadPermission(String mode) {
        this.mode = mode;
    }

    @Override
    public String toString() {
        return mode;
    }
}
