/*
 * Callback contract that delivers a single string result to its implementer.
 */
package app.touch;

public interface StringCallback {

    void onResult(String result);
}
