/*
 * A Parcelable message with topic, what, arg1, arg2 and obj fields, plus one shared slot, sPool,
 * guarded by sPoolLock. recycle resets what, arg1, arg2 and obj, leaves topic unchanged and stores
 * the message in sPool. obtain then returns that stored instance on every later call, or a new one
 * if none was ever stored.
 */
package com.pelmezo.lib_common.livedatabus.message;

import android.os.Parcel;
import android.os.Parcelable;

public class BusMessage implements Parcelable {
  public String topic;

  public int what;

  public int arg1;

  public int arg2;

  public Object obj;

  public static BusMessage sPool;
  public final static Object sPoolLock = new Object();

  public static BusMessage obtain() {
    synchronized (sPoolLock) {
      if (sPool != null) return sPool;
    }

    return new BusMessage();
  }

  public void recycle() {
    // not really recycle
    what = 0;
    arg1 = 0;
    arg2 = 0;
    obj = null;
    synchronized (sPoolLock) {
      sPool = this;
    }
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel out, int flags) {
    // Writes what, arg1 and arg2 in that order; topic and obj are not written.
    out.writeInt(this.what);
    out.writeInt(this.arg1);
    out.writeInt(this.arg2);
  }

  public static final Creator<BusMessage> CREATOR = new Creator<BusMessage>() {
    @Override
    public BusMessage createFromParcel(Parcel source) {
      BusMessage m = BusMessage.obtain();
      return m;
    }

    @Override
    public BusMessage[] newArray(int size) {
      return new BusMessage[size];
    }
  };
}
