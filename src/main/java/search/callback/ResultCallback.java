/*
 * Callback reporting either a typed result or an error message.
 */
package search.callback;

public interface ResultCallback<T> {
    void onSuccess(T result);

    void onError(String errorMsg);
}
