/*
 * An observer wrapper that forwards each BusMessage to a delegate and then recycles it, so the
 * delegate must not keep the message's fields after onChanged returns.
 */
package com.pelmezo.lib_common.livedatabus.message;

import androidx.lifecycle.Observer;

public class ObserverMessage implements Observer<BusMessage> {

  public Observer<BusMessage> delegate;

  public ObserverMessage(Observer<BusMessage> delegate) {
    this.delegate = delegate;
  }

  public static ObserverMessage wrap(Observer<BusMessage> delegate) {
    return new ObserverMessage(delegate);
  }

  @Override
  public void onChanged(BusMessage t) {
    if (this.delegate != null) {
      this.delegate.onChanged(t);
    }
    // Recycles after delegation, even when the delegate is null.
    if (t != null) {
      t.recycle();
    }
  }
}
