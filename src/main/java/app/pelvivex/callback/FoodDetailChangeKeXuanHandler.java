/*
 * Handler for the optional pack screen. Code 0 refreshes the activity. Code 1 opens the number
 * keyboard to set a quantity for the CartPackDetail carried in msg.obj. That detail is first
 * stored in InputFoodActivity.instance.currentPackDetail, a shared field that stays set after this
 * call returns.
 */
package app.pelvivex.callback;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;

import app.pelvivex.dialog.FoodDetailChangeKeXuanActivity;
import app.pelvivex.dialog.NumKeyBoardActivity;
import app.pelvivex.food.InputFoodActivity;
import app.pelvivex.http.entity.CartPackDetail;

// 套餐可选项：消息处理
public class FoodDetailChangeKeXuanHandler extends Handler {
    public final FoodDetailChangeKeXuanActivity activity;
    public FoodDetailChangeKeXuanHandler(FoodDetailChangeKeXuanActivity activity) {
        super();
        this.activity = activity;
    }
    // 消息事件
    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        switch (msg.what) {
            case 0: {
                // 刷新
                FoodDetailChangeKeXuanActivity.refresh(this.activity);
                break;
            }
            case 1: {
                // 显示数量输入框
                // 1. 记录当前套餐明细并取得默认数量
                InputFoodActivity.instance.currentPackDetail = (CartPackDetail)msg.obj;
                // The group default is looked up from the detail's PackFoodID, GroupID and
                // TCFZ_Count. It is used only when F_Quantity is 0.
                int fz_count = InputFoodActivity.instance.getPackGroupDefaultCount(InputFoodActivity.instance.currentPackDetail.PackFoodID, InputFoodActivity.instance.currentPackDetail.GroupID, InputFoodActivity.instance.currentPackDetail.TCFZ_Count);
                // 2. 显示数量输入框数字输入界面[NumKeyBoardActivity]
                Intent intent = new Intent(this.activity, NumKeyBoardActivity.class);
                String name = InputFoodActivity.instance.currentPackDetail.FD_Name;
                String count = "1";
                // A non-zero F_Quantity wins. A detail with quantity 3 opens the keyboard showing
                // 3, while one with quantity 0 shows the group default instead. The initial "1" is
                // overwritten on both branches.
                if (InputFoodActivity.instance.currentPackDetail.F_Quantity != 0) {
                    count = Integer.toString(InputFoodActivity.instance.currentPackDetail.F_Quantity);
                }
                else {
                    count = Integer.toString(fz_count);
                }
                // Both extras are strings. Request code 1 marks the answer that comes back to this
                // activity's onActivityResult.
                intent.putExtra("foodName", name);
                intent.putExtra("foodCount", count);
                // 3. 启动输入数量的界面
                this.activity.startActivityForResult(intent, 1);
                break;
            }
        }
    }
}
