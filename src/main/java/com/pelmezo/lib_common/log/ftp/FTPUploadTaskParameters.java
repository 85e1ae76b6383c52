/*
 * Carries FTP upload settings (server, login name, timeouts, transfer mode, remote folder and
 * flags) between Android components as a Parcelable. The Parcel constructor must read fields in
 * exactly the order writeToParcel writes them, and CREATOR is what the framework calls to rebuild
 * instances from a Parcel.
 */
package com.pelmezo.lib_common.log.ftp;

import android.os.Parcel;
import android.os.Parcelable;

public class FTPUploadTaskParameters implements Parcelable {

    public static final Parcelable.Creator<FTPUploadTaskParameters> CREATOR = new Parcelable.Creator<FTPUploadTaskParameters>() {
        @Override
        public FTPUploadTaskParameters createFromParcel(Parcel in) {
            return new FTPUploadTaskParameters(in);
        }

        @Override
        public FTPUploadTaskParameters[] newArray(int size) {
            return new FTPUploadTaskParameters[size];
        }
    };
    public int port;
    public String host;
    public String username;
    public boolean passiveMode;
    public String remoteDirectory;
    public boolean deleteAfterUpload;
    public boolean showNotification;
    /**
     * The timeouts keep these defaults (15000 and 30000) only when built with the no-argument
     * constructor; a parceled copy takes whatever values were written.
     */
    public int connectTimeout = 15000;
    public int dataTimeout = 30000;
    public String protocol = "TLS";
    public boolean useSecureConnection = false;

    public FTPUploadTaskParameters() {
    }

    /**
     * Reads fields in the same sequence writeToParcel writes them, so adding or reordering a field
     * on one side only shifts every later read. Booleans arrive as bytes, and only a byte of 1
     * gives true.
     */
    public FTPUploadTaskParameters(Parcel in) {
        port = in.readInt();
        host = in.readString();
        username = in.readString();
        connectTimeout = in.readInt();
        dataTimeout = in.readInt();
        passiveMode = in.readByte() == 1;
        remoteDirectory = in.readString();
        deleteAfterUpload = in.readByte() == 1;
        showNotification = in.readByte() == 1;
        protocol = in.readString();
        useSecureConnection = in.readByte() == 1;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(port);
        dest.writeString(host);
        dest.writeString(username);
        dest.writeInt(connectTimeout);
        dest.writeInt(dataTimeout);
        dest.writeByte((byte) (passiveMode ? 1 : 0));
        dest.writeString(remoteDirectory);
        dest.writeByte((byte) (deleteAfterUpload ? 1 : 0));
        dest.writeByte((byte) (showNotification ? 1 : 0));
        dest.writeString(protocol);
        dest.writeByte((byte) (useSecureConnection ? 1 : 0));
    }

}
