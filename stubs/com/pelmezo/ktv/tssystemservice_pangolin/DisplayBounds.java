// Stand-in for the parcelable display rectangle of the box's system service app (package
// com.pelmezo.ktv.tssystemservice_pangolin), which is not on this host. The accessors keep the
// short names its callers use: a() bottom, b() left, c() right, d() top.
package com.pelmezo.ktv.tssystemservice_pangolin;

import android.os.Parcel;
import android.os.Parcelable;

public class DisplayBounds implements Parcelable {
    private final int left;
    private final int top;
    private final int right;
    private final int bottom;

    public DisplayBounds(int left, int top, int right, int bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    public int a() {
        return bottom;
    }

    public int b() {
        return left;
    }

    public int c() {
        return right;
    }

    public int d() {
        return top;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(left);
        dest.writeInt(top);
        dest.writeInt(right);
        dest.writeInt(bottom);
    }

    public static final Creator<DisplayBounds> CREATOR = new Creator<DisplayBounds>() {
        @Override
        public DisplayBounds createFromParcel(Parcel in) {
            return new DisplayBounds(in.readInt(), in.readInt(), in.readInt(), in.readInt());
        }

        @Override
        public DisplayBounds[] newArray(int size) {
            return new DisplayBounds[size];
        }
    };
}
