/*
 * Song entry that Binder calls carry between processes: media id, media name, actor name, table
 * number and command text. writeToParcel and the Parcel constructor handle the fields in the same
 * fixed order, so any new field must go in the same place in both.
 */
package com.pelmezo.ktv.tvinterface;

import android.os.Parcel;
import android.os.Parcelable;

public class ParcelableMediaInfo implements Parcelable {
    public String mActorName;
    public String mCommand;
    public int mMediaID;
    public String mMediaName;
    public int mTableNumber;

    /**
     * Used by the proxies to rebuild an entry from a reply after the marker int.
     */
    public static final Creator<ParcelableMediaInfo> CREATOR = new Creator<ParcelableMediaInfo>() {
        public ParcelableMediaInfo createFromParcel(Parcel parcel) {
            return new ParcelableMediaInfo(parcel);
        }

        public ParcelableMediaInfo[] newArray(int size) {
            return new ParcelableMediaInfo[size];
        }
    };

    public ParcelableMediaInfo() {
        this.mMediaID = 0;
    }

    public ParcelableMediaInfo(Parcel parcel) {
        this.mMediaID = 0;
        // Reads must follow the write order int, string, string, int, string; a mismatch shifts
        // every later field.
        this.mMediaID = parcel.readInt();
        this.mMediaName = parcel.readString();
        this.mActorName = parcel.readString();
        this.mTableNumber = parcel.readInt();
        this.mCommand = parcel.readString();
    }


    /**
     * 0 means the object carries no file descriptors.
     */
    public int describeContents() {
        return 0;
    }

    public String getActorName() {
        return this.mActorName;
    }

    public String getCommand() {
        return this.mCommand;
    }

    public String getMediaName() {
        return this.mMediaName;
    }

    public int getTableNumber() {
        return this.mTableNumber;
    }

    public void setActorName(String actorName) {
        this.mActorName = actorName;
    }

    public void setCommand(String command) {
        this.mCommand = command;
    }

    public void setMediaID(int mediaID) {
        this.mMediaID = mediaID;
    }

    public void setMediaName(String mediaName) {
        this.mMediaName = mediaName;
    }

    public void setTableNumber(int tableNumber) {
        this.mTableNumber = tableNumber;
    }

    /**
     * flags is not used, so callers may pass any value.
     */
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeInt(this.mMediaID);
        parcel.writeString(this.mMediaName);
        parcel.writeString(this.mActorName);
        parcel.writeInt(this.mTableNumber);
        parcel.writeString(this.mCommand);
    }
}
