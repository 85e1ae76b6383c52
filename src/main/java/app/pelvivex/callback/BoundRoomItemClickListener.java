/*
 * Item-click listener for the room list. It stores the tapped row's BoxRoom, taken by position
 * from the activity's room list, in the static selectedRoom field. It then tells the room adapter
 * to redraw so the rows reflect the new selection.
 */
package app.pelvivex.callback;

import android.view.View;
import android.widget.AdapterView;

import app.pelvivex.dialog.BoundRoomActivity;
import app.pelvivex.http.entity.BoxRoom;

// 包厢绑定：包厢列表项目点击监听
public class BoundRoomItemClickListener  implements AdapterView.OnItemClickListener {
    public final BoundRoomActivity activity;

    public BoundRoomItemClickListener(BoundRoomActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        BoundRoomActivity.selectedRoom = (BoxRoom) BoundRoomActivity.getRoomList(this.activity).get(position);
        // 变更适配器的 UI
        BoundRoomActivity.getRoomAdapter(this.activity).notifyDataSetChanged();
    }
}
