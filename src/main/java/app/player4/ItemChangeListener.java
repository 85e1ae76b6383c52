/*
 * Callback reporting that a player changed to the given item number.
 */
package app.player4;

/**
 * Title: ItemChangeListener<br> 
 */
public interface ItemChangeListener {

    void onItemChanged(AbstractPlayer player, int item);
}
