/*
 * Callback reporting item progress: updated item, total item count and stage label.
 */
package app.player4;

/**
 * Title: ItemUpdateListener<br> 
 */
public interface ItemUpdateListener {

    void onItemUpdated(AbstractPlayer player, int updatedItem, int totalItems, String stage);
}
