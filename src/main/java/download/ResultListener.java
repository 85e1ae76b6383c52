/*
 * Single-method callback that receives one result of type T.
 */
package download;

public interface ResultListener<T> {
    void onResult(T data);
}
