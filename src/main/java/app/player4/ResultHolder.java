/*
 * Typed RxJava DisposableObserver base that adds no members of its own.
 */
package app.player4;

public abstract class ResultHolder<T> extends io.reactivex.observers.DisposableObserver<T> {
}
