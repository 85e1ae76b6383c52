/*
 * Immutable navigation option carrying a single reusePage flag, passed between screens as a
 * Parcelable; the nested Builder holds the same flag mutably and produces a NavParams through
 * build. Both classes write the flag as one byte, 1 for true and 0 for false, and read any nonzero
 * byte back as true, so the write and read orders must stay in step if fields are added.
 */
package com.pelmezo.lib_common.navigator;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

public final class NavParams implements Parcelable, Comparable<NavParams> {
    /**
     * 是否需要重用页面，如果不需要重用页面，
     * 则刷新当前页面（更新页面数据），反之不刷新。
     */
    public final boolean reusePage;

    public NavParams(boolean reusePage) {
        this.reusePage = reusePage;
    }

    @Override
    public int compareTo(NavParams o) {
        // Every instance compares equal to every other, so sorting keeps input order and a sorted
        // set keeps only one of them.
        return 0;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeByte(this.reusePage ? (byte) 1 : (byte) 0);
    }

    public NavParams(Parcel in) {
        // Reads back the single byte written by writeToParcel and must mirror its field order.
        this.reusePage = in.readByte() != 0;
    }

    public static final Parcelable.Creator<NavParams> CREATOR = new Parcelable.Creator<NavParams>() {
        @Override
        public NavParams createFromParcel(Parcel source) {
            return new NavParams(source);
        }

        @Override
        public NavParams[] newArray(int size) {
            return new NavParams[size];
        }
    };

    public static final class Builder implements Parcelable, Comparable<Builder> {
        public boolean reusePage;

        public Builder() {
        }

        @NonNull
        public NavParams build() {
            // Copies the current flag, so later setReusePage calls do not change a NavParams
            // already built.
            return new NavParams(reusePage);
        }

        public Builder setReusePage(boolean reusePage) {
            this.reusePage = reusePage;
            return this;
        }

        @Override
        public int compareTo(Builder o) {
            return 0;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeByte(this.reusePage ? (byte) 1 : (byte) 0);
        }

        public Builder(Parcel in) {
            this.reusePage = in.readByte() != 0;
        }

        public static final Parcelable.Creator<Builder> CREATOR = new Creator<Builder>() {
            @Override
            public Builder createFromParcel(Parcel source) {
                return new Builder(source);
            }

            @Override
            public Builder[] newArray(int size) {
                return new Builder[size];
            }
        };
    }

}
