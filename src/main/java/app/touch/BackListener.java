/*
 * Callback contract with three no-argument notifications: select, clear and back.
 */
package app.touch;

public interface BackListener {

    void onSelect();

    void onClear();

    void onBack();

}
