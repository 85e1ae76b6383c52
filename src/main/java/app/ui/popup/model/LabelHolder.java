/*
 * Wraps one public label string, which is null until set.
 */
package app.ui.popup.model;

public class LabelHolder {
    public String label;

    public String getLabel() {
        return label;
    }
}
