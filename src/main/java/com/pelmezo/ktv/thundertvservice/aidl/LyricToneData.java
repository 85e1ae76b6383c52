package com.pelmezo.ktv.thundertvservice.aidl;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * One note of a song's pitch line: its time span (ms), pitch and energy. Pitch and energy 127 mark
 * a rest; lineEnd marks the last note of a lyric line.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class LyricToneData implements Parcelable {

    public long startTime;
    public long endTime;
    public int pitch;
    public int energy;
    public boolean lineEnd;

    /** For JSON commands (ScoreCommand), which carry the notes as objects. */
    public LyricToneData() {
    }

    public LyricToneData(long startTime, long endTime, int pitch, int energy, boolean lineEnd) {
        this.startTime = startTime;
        this.endTime = endTime;
        this.pitch = pitch;
        this.energy = energy;
        this.lineEnd = lineEnd;
    }

    protected LyricToneData(Parcel in) {
        startTime = in.readLong();
        endTime = in.readLong();
        pitch = in.readInt();
        energy = in.readInt();
        lineEnd = in.readByte() != 0;
    }

    public static final Creator<LyricToneData> CREATOR = new Creator<LyricToneData>() {
        @Override
        public LyricToneData createFromParcel(Parcel in) {
            return new LyricToneData(in);
        }

        @Override
        public LyricToneData[] newArray(int size) {
            return new LyricToneData[size];
        }
    };

    public long getStartTime() {
        return startTime;
    }

    public long getEndTime() {
        return endTime;
    }

    public int getPitch() {
        return pitch;
    }

    public int getEnergy() {
        return energy;
    }

    public boolean isLineEnd() {
        return lineEnd;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(startTime);
        dest.writeLong(endTime);
        dest.writeInt(pitch);
        dest.writeInt(energy);
        dest.writeByte((byte) (lineEnd ? 1 : 0));
    }
}
