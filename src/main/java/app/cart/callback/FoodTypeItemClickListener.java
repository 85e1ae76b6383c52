/*
 * Handles a tap in the food type list by recording the tapped type as selected and, for a group
 * entry, toggling that group's open state and rebuilding the flattened list. It then resets any
 * active search and either reloads the food items or scrolls them back to the top. All state lives
 * in static fields and accessors of InputFoodActivity, reached through the activity held by the
 * type listener that installed this click handler.
 */
package app.cart.callback;

import android.view.View;
import android.widget.AdapterView;

import app.pelvivex.food.InputFoodActivity;
import app.pelvivex.http.entity.FoodType;

public class FoodTypeItemClickListener implements AdapterView.OnItemClickListener {
    public final InputFoodTypeListener outer;

    public FoodTypeItemClickListener(InputFoodTypeListener outer) {
        this.outer = outer;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // position indexes the flat list returned by getFoodTypes, so it must match what the
        // adapter currently shows; is_changed is computed before selectedTypeId is overwritten.
        FoodType selType = InputFoodActivity.getFoodTypes(outer.activity).get(position);
        boolean is_changed = !InputFoodActivity.selectedTypeId.equals(selType.FT_ID);
        InputFoodActivity.selectedTypeId = selType.FT_ID;
        // For a group row, FT_ID is matched against FKM_Name to find the group whose Opened flag
        // is flipped, and only the first match is toggled.
        if (selType.isGroup) {
            for (int i = 0; i < InputFoodActivity.getFoodKeMus(outer.activity).size(); i++) {
                if (InputFoodActivity.getFoodKeMus(outer.activity).get(i).FKM_Name.equals(selType.FT_ID)) {
                    InputFoodActivity.getFoodKeMus(outer.activity).get(i).Opened = !InputFoodActivity.getFoodKeMus(outer.activity).get(i).Opened;
                    break;
                }
            }
            // re-dummy the list
            InputFoodActivity.rebuildFoodTypes(outer.activity);
        }
        InputFoodActivity.getFoodTypeAdapter(outer.activity).notifyDataSetChanged();
        // A non-empty search text is cleared in the search box as well, and the search is
        // reapplied.
        if (!InputFoodActivity.getSearchText(outer.activity).equals("")) {
            InputFoodActivity.setSearchText(outer.activity, "");
            InputFoodActivity.getSearchView(outer.activity).setText(InputFoodActivity.getSearchText(outer.activity));
            InputFoodActivity.applySearch(outer.activity);
        }
        // Leaving search mode counts as a change even when the same type was tapped, so the items
        // get reloaded rather than only scrolled.
        if (InputFoodActivity.isSearching(outer.activity)) {
            InputFoodActivity.setSearching(outer.activity, false);
            InputFoodActivity.clearSearchResults(outer.activity);
            InputFoodActivity.getSearchBar(outer.activity).setVisibility(View.GONE);
            is_changed = true;
        }
        // Example: tapping the already selected type outside search mode only scrolls the item
        // list to position 0 with a zero duration.
        if (is_changed) {
            InputFoodActivity.refreshFoodItems(outer.activity);
        } else {
            InputFoodActivity.getFoodItemList(outer.activity).smoothScrollToPositionFromTop(0, 0, 0);
        }
    }
}
