/*
 * A plain mutable pair of a name and an integer index, with public fields plus getters and
 * setters.
 */
package app.ui.popup.keyboard;

public class ItemInfo {
    public String name;
    public int index;

    public String getName() {
        return name;
    }

    public int getIndex() {
        return index;
    }

    public void setName(String text) {
        name = text;
    }

    public void setIndex(int id) {
        index = id;
    }
}
