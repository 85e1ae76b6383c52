/*
 * Holds a single string, which the value and title accessors both read and write.
 */
package app.init.model;

public class StringHolder {
    public String value;

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getTitle() {
        return value;
    }

    public void setTitle(String value) {
        this.value = value;
    }
}
