/*
 * Toggles one print requirement option for a cart item. It posts a FoodAndPrintRequire, holding
 * the item's FD_ID and the new ';'-joined CPYQ_Name, to InputFoodActivity's handler as message
 * what 9.
 */
package app.cart.callback;

import android.view.View;

import app.pelvivex.food.FoodDetailActivity;
import app.pelvivex.food.InputFoodActivity;
import app.pelvivex.http.entity.CartFoodItem;
import app.pelvivex.http.entity.FoodAndPrintRequire;
import app.ui.theme.AppGlobals;
import app.util2.StringUtils;

public class PrintRequireClickListener implements View.OnClickListener {

    public final CartFoodItem item;
    public final boolean selected;
    public final String[] options;
    public final String option;

    public PrintRequireClickListener(final FoodDetailActivity.FoodPagerAdapter adapter,
                                     final CartFoodItem item,
                                     final boolean selected, final String[] options, final String option) {
        this.item = item;
        this.selected = selected;
        this.options = options;
        this.option = option;
    }

    @Override
    public void onClick(View v) {
        FoodAndPrintRequire p = new FoodAndPrintRequire();
        p.FD_ID = item.FD_ID;

        String combined = "";
        // Deselecting rebuilds the text from options without the tapped one, dropping every copy
        // equal to option. For example, options A, B, C with option B gives "A;C".
        if (selected) {
            for (int i = 0; i < options.length; i++) {
                if (!options[i].equals(option)) {
                    combined = StringUtils.newBuilder(combined).append(combined.equals("") ? "" : ";").append(options[i]).toString();
                }
            }
        } else {
            // Selecting appends to the item's current names. For example, "A" plus B gives "A;B",
            // and an empty name gives just "B".
            combined = item.CPYQ_Name + (item.CPYQ_Name.equals("") ? "" : ";") + option;
        }

        // The mode is looked up by the item's CPYQ_ID, and a missing key leaves the combined text
        // as built above. When the mode is "1", deselecting clears the text and selecting keeps
        // only the tapped option, e.g. "A" plus B gives "B".
        String mapped = AppGlobals.tagMap.get(item.CPYQ_ID);

        // 标记为 "1" 时只保留单个选项
        if (mapped != null && mapped.equals("1"))
            combined = selected ? "" : option;

        p.CPYQ_Name = combined;
        InputFoodActivity.instance.mHandler.sendMessage(InputFoodActivity.instance.mHandler.obtainMessage(9, p));
    }
}
