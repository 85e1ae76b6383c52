/*
 * Spinner listener that turns the chosen region position into a region id on BoundRoomActivity.
 * After every selection it posts message 7 to the activity's handler.
 */
package app.pelvivex.callback;

import android.view.View;
import android.widget.AdapterView;

import app.pelvivex.dialog.BoundRoomActivity;
import app.pelvivex.http.entity.RoomRegion;

// 包厢绑定：区域下拉框监听 列表选中
public class BoundRoomRegionSelectedListener implements AdapterView.OnItemSelectedListener {
    public final BoundRoomActivity activity;

    public BoundRoomRegionSelectedListener(BoundRoomActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // Position 0 is a leading entry not backed by the list and sets the id to the empty
        // string. Any other position maps to index position - 1, so position 2 reads region list
        // element 1. A position past the list's end keeps the previous id but still sends 7.
        if (position <= 0) {
            BoundRoomActivity.setRegionId(this.activity, "");
        }
        else if (BoundRoomActivity.getRegionList(this.activity).size() > position - 1) {
            BoundRoomActivity.setRegionId(this.activity, ((RoomRegion) BoundRoomActivity.getRegionList(this.activity).get(position - 1)).RR_ID);
        }
        BoundRoomActivity.getHandler(this.activity).sendEmptyMessage(7);
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }
}
