/*
 * Single-method callback that receives one value of type T, used for asynchronous results.
 */
package app.user.recommend;

public interface Callback2<T> {
    void accept(T t);
}
