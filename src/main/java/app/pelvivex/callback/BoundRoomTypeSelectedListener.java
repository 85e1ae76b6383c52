/*
 * Spinner listener that turns the chosen type position into a type id on BoundRoomActivity. After
 * every selection it posts message 7 to the activity's handler.
 */
package app.pelvivex.callback;

import android.view.View;
import android.widget.AdapterView;

import app.pelvivex.dialog.BoundRoomActivity;
import app.pelvivex.http.entity.RoomType;

// 包厢绑定：类型下拉框监听 类型选中
public class BoundRoomTypeSelectedListener implements AdapterView.OnItemSelectedListener {
    public final BoundRoomActivity activity;

    public BoundRoomTypeSelectedListener(BoundRoomActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // Position 0 is a leading entry not backed by the list and sets the id to the empty
        // string. Any other position maps to index position - 1, so position 1 reads type list
        // element 0. An out-of-range position keeps the old id but still sends 7.
        if (position <= 0) {
            BoundRoomActivity.setTypeId(this.activity, "");
        }
        else if (BoundRoomActivity.getTypeList(this.activity).size() > position - 1) {
            BoundRoomActivity.setTypeId(this.activity, ((RoomType) BoundRoomActivity.getTypeList(this.activity).get(position - 1)).RT_ID);
        }
        BoundRoomActivity.getHandler(this.activity).sendEmptyMessage(7);
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }
}
