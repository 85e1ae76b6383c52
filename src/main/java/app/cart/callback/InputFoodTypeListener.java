/*
 * Builds the food type list from the API result. Types are grouped by FT_ReportSumName into
 * FoodKeMu entries held by InputFoodActivity, and the flat displayed list is rebuilt from those
 * groups. The first entry becomes the selected type, and a new adapter and
 * FoodTypeItemClickListener are attached to the list view before the items for that selection are
 * loaded.
 */
package app.cart.callback;

import app.pelvivex.food.InputFoodActivity;
import app.pelvivex.http.Api;
import app.pelvivex.http.entity.FoodKeMu;
import app.pelvivex.http.result.GetFoodTypeListResult;
import app.pelvivex.food.adapter.FoodTypeAdapter;

public class InputFoodTypeListener implements Api.FoodTypeListener {
    public final InputFoodActivity activity;

    public InputFoodTypeListener(InputFoodActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(GetFoodTypeListResult result) {
        // Groups are cleared so that a repeated call starts from the new result only.
        InputFoodActivity.getFoodKeMus(activity).clear();
        for (int i = 0; i < result.data.size(); i++) {
            FoodKeMu kemu = null;
            // A linear search over the groups built so far keeps them in the order their names
            // first appear; for example, types named A, B, A yield group A with two types and
            // group B with one.
            for (int j = 0; j < InputFoodActivity.getFoodKeMus(activity).size(); j++) {
                if (InputFoodActivity.getFoodKeMus(activity).get(j).FKM_Name.equals(result.data.get(i).FT_ReportSumName)) {
                    kemu = InputFoodActivity.getFoodKeMus(activity).get(j);
                    break;
                }
            }
            if (kemu == null) {
                kemu = new FoodKeMu();
                kemu.FKM_Name = result.data.get(i).FT_ReportSumName;
                kemu.data.add(result.data.get(i));
                InputFoodActivity.getFoodKeMus(activity).add(kemu);
            } else {
                kemu.data.add(result.data.get(i));
            }
        }
        // dummy a list
        InputFoodActivity.rebuildFoodTypes(activity);

        // With no types, selectedTypeId keeps its previous value.
        if (InputFoodActivity.getFoodTypes(activity).size() > 0) {
            InputFoodActivity.selectedTypeId = InputFoodActivity.getFoodTypes(activity).get(0).FT_ID;
        }

        InputFoodActivity.setFoodTypeAdapter(activity, new FoodTypeAdapter(activity, InputFoodActivity.getFoodTypes(activity)));
        InputFoodActivity.getFoodTypeList(activity).setAdapter(InputFoodActivity.getFoodTypeAdapter(activity));
        // The listener passes itself so the click handler can reach the activity through its
        // activity field.
        InputFoodActivity.getFoodTypeList(activity).setOnItemClickListener(new FoodTypeItemClickListener(this));

        InputFoodActivity.refreshFoodItems(activity);
    }
}
