/*
 * Callback receiving the player for an item event, with no further data.
 */
package app.player4;

/**
 * Title: ItemListener<br> 
 */
public interface ItemListener {

    void onItem(AbstractPlayer player);
}
