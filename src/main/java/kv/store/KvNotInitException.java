/*
 * Unchecked error thrown when KvManager is used before init or open.
 */
package kv.store;

/**
 *  未初始化异常
 *
 */
public class KvNotInitException  extends RuntimeException {
    public KvNotInitException() {
        super("KvManager uninitialized ~ Please check ！");
    }
}
