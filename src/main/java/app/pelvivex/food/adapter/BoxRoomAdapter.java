/*
 * Shows each room as a named cell in a grid. The cell whose R_ID matches the static
 * BoundRoomActivity.selectedRoom is colored blue, and the others get the room color. The selection
 * lives outside the adapter, so the grid has to be redrawn before the highlight moves.
 */
package app.pelvivex.food.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import app.pelvivex.dialog.BoundRoomActivity;
import app.pelvivex.food.R;
import app.pelvivex.http.entity.BoxRoom;

import java.lang.ref.WeakReference;
import java.util.List;

/**
 * 包间GridView适配器
 */
public class BoxRoomAdapter extends BaseAdapter {
    /**
     * Held weakly so the adapter does not keep the screen reachable. getView reads it again on
     * each bind, both to inflate the view and to look up colors.
     */
    public WeakReference<Context> contextRef;
    public List<BoxRoom> rooms;

    public BoxRoomAdapter(Context context, List<BoxRoom> rooms) {
        this.contextRef = new WeakReference<>(context);
        this.rooms = rooms;
    }

    @Override
    public int getCount() {
        return rooms.size();
    }

    @Override
    public Object getItem(int i) {
        return rooms.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        if (view == null) {
            view = View.inflate(contextRef.get(), R.layout.pelvivex_griditem_boxroom, null);
        }

        TextView txtRoomName = (TextView) view.findViewById(R.id.txtRoomName);
        BoxRoom room = rooms.get(i);

        txtRoomName.setText(room.R_Name);
        // Both branches set a color, so a recycled cell never keeps the previous room's highlight.
        txtRoomName.setBackgroundColor(room.R_ID.equals(BoundRoomActivity.selectedRoom.R_ID)
                ? contextRef.get().getResources().getColor(R.color.pelvivex_blue)
                :contextRef.get().getResources().getColor(R.color.pelvivex_colorBoxRoom));
        return view;
    }
}
