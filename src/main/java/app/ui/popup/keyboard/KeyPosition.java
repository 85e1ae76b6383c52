/*
 * Immutable record of a row, a column and a selected flag, all fixed by the constructor.
 */
package app.ui.popup.keyboard;

public class KeyPosition {
    public final int row;
    public final int column;
    public final boolean selected;

    public KeyPosition(int column, int row, int size, boolean selected) {
        this.column = row;
        this.row = column;
        this.selected = selected;
    }

}
