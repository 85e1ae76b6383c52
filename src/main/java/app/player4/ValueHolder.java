/*
 * Stores one value of type T in the public listener field on each setValue call.
 */
package app.player4;

import java.util.concurrent.atomic.AtomicInteger;

public class ValueHolder<T> implements ValueSetter<T> {
    static {
        new AtomicInteger(0);
    }

    public void setValue(T value) {
        this.listener = value;
    }
    
    public T listener;
}
