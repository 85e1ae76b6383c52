/*
 * Lets the user pick a room from a grid filtered by region and type spinners, then binds that room
 * by sending an update request. All work runs through RoomHandler message codes. Codes 5, 6 and 7
 * start the region, type and room requests. Codes 9 to 12 handle results passed in msg.obj. Code 8
 * sends the update for the chosen room, and code 1 finishes with RESULT_OK. The public static
 * fields and accessors expose this activity's lists, adapters and handler to code outside the
 * class. The close button returns RESULT_CANCELED.
 */
package app.pelvivex.dialog;

import app.pelvivex.food.adapter.BoxRoomAdapter;
import app.pelvivex.callback.BoundRoomItemClickListener;
import app.pelvivex.callback.BoundRoomRegionSelectedListener;
import app.pelvivex.callback.BoundRoomTypeSelectedListener;
import app.pelvivex.callback.FullscreenActivity;
import app.ui.theme.AppGlobals;
import app.ui.theme.AppUtils;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.WindowManager;
import android.widget.ArrayAdapter;
import android.widget.GridView;
import android.widget.Spinner;

import app.pelvivex.food.R;
import app.pelvivex.http.Api;
import app.pelvivex.http.entity.BoxRoom;
import app.pelvivex.http.entity.RoomRegion;
import app.pelvivex.http.entity.RoomType;
import app.pelvivex.http.param.GetBoxRoomParam;
import app.pelvivex.http.param.UpdateBoxParam;
import app.pelvivex.http.result.GetBoxRoomResult;
import app.pelvivex.http.result.RoomRegionListResult;
import app.pelvivex.http.result.RoomTypeListResult;
import app.pelvivex.http.result.UpdateBoxResult;

import h.j.json.JsonUtils;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class BoundRoomActivity extends FullscreenActivity implements View.OnClickListener {
    /**
     * Static, so it is shared across instances; case 7 replaces it with a fresh BoxRoom on every
     * room reload, and case 8 reads its R_ID.
     */
    public static BoxRoom selectedRoom = new BoxRoom();
    /**
     * A weak reference keeps the static field from holding a destroyed activity alive; onDestroy
     * also sets it to null.
     */
    public static WeakReference<BoundRoomActivity> instance;
    /**
     * Set to true in onResume and to false only in onDestroy, so it stays true while the activity
     * is paused.
     */
    public static boolean resumed = false;
    /**
     * Filters sent with each room request in case 7; both start empty.
     */
    public String regionId = "", typeId = "";
    public List<BoxRoom> roomList;
    /**
     * Spinner labels; index 0 is the "all" entry added in case 9, so label i+1 belongs to
     * regionList.get(i).
     */
    public List<String> regionNames;
    public List<RoomRegion> regionList;
    public List<RoomType> typeList;
    /**
     * Same layout as regionNames: a leading "all" entry, then one name per typeList item.
     */
    public List<String> typeNames;
    /**
     * Created in onCreate and nulled in onDestroy; every request and every result goes through it.
     */
    public RoomHandler handler;
    public BoxRoomAdapter roomAdapter;
    public ArrayAdapter<String> regionAdapter;
    public ArrayAdapter<String> typeAdapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.pelvivex_dialog_boundroom);
        //Make static reference to this activity
        instance = new WeakReference<>(this);
        //Setup objects
        handler = new RoomHandler(this);
        roomList = new ArrayList<>();
        regionNames = new ArrayList<>();
        regionList = new ArrayList<>();
        typeList = new ArrayList<>();
        typeNames = new ArrayList<>();
        roomAdapter = new BoxRoomAdapter(this, roomList);
        // ArrayAdapter keeps a reference to the list passed in, so the clear and add calls in
        // cases 9 and 10, followed by notifyDataSetChanged, refresh the spinners without new
        // adapters.
        regionAdapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, regionNames);
        typeAdapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, typeNames);
        //init view
        getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        // initViews needs the handler and adapters created above, because it attaches the adapters
        // and posts messages 5, 6 and 7.
        initViews();
    }

    @Override
    public void onDestroy() {
        resumed = false;
        //End static references to this activity
        instance = null;
        //Recycling resources
        if (handler != null) {
            // Drops pending messages so that none is handled after the lists below are nulled.
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }
        if (roomList != null) {
            roomList.clear();
            roomList = null;
        }
        if (regionNames != null) {
            regionNames.clear();
            regionNames = null;
        }
        if (regionList != null) {
            regionList.clear();
            regionList = null;
        }
        if (typeList != null) {
            typeList.clear();
            typeList = null;
        }
        if (typeNames != null) {
            typeNames.clear();
            typeNames = null;
        }
        if (roomAdapter != null) {
            // Clears the adapter's context reference and its room list before dropping the
            // adapter.
            roomAdapter.contextRef = null;
            roomAdapter.rooms.clear();
            roomAdapter = null;
        }
        if (regionAdapter != null) {
            regionAdapter = null;
        }
        if (typeAdapter != null) {
            typeAdapter = null;
        }
        super.onDestroy();
    }

    @Override
    public void onResume() {
        resumed = true;
        super.onResume();
    }

    /**
     * The static accessors let outside code read or replace the filters, lists, adapters and
     * handler; each setter returns the value it stored.
     */
    public static String getRegionId(BoundRoomActivity activity) {
        return activity.regionId;
    }

    public static String setRegionId(BoundRoomActivity activity, String regionId) {
        activity.regionId = regionId;
        return regionId;
    }

    /**
     * Replaces the list reference instead of copying into it; case 9 passes the result's data list
     * here directly.
     */
    public static List setRegionList(BoundRoomActivity activity, List regionList) {
        activity.regionList = regionList;
        return regionList;
    }

    public static String getTypeId(BoundRoomActivity activity) {
        return activity.typeId;
    }

    public static String setTypeId(BoundRoomActivity activity, String typeId) {
        activity.typeId = typeId;
        return typeId;
    }

    public static List setTypeList(BoundRoomActivity activity, List typeList) {
        activity.typeList = typeList;
        return typeList;
    }

    public static RoomHandler getHandler(BoundRoomActivity activity) {
        return activity.handler;
    }

    public static List getRegionNames(BoundRoomActivity activity) {
        return activity.regionNames;
    }

    public static List getRegionList(BoundRoomActivity activity) {
        return activity.regionList;
    }

    public static ArrayAdapter getRegionAdapter(BoundRoomActivity activity) {
        return activity.regionAdapter;
    }

    public static List getTypeNames(BoundRoomActivity activity) {
        return activity.typeNames;
    }

    public static List getTypeList(BoundRoomActivity activity) {
        return activity.typeList;
    }

    public static ArrayAdapter getTypeAdapter(BoundRoomActivity activity) {
        return activity.typeAdapter;
    }

    public static List getRoomList(BoundRoomActivity activity) {
        return activity.roomList;
    }

    public static BoxRoomAdapter getRoomAdapter(BoundRoomActivity activity) {
        return activity.roomAdapter;
    }

    public final void initViews() {
        //Init listener
        findViewById(R.id.btnConfirmBound).setOnClickListener(this);
        findViewById(R.id.btnClose).setOnClickListener(this);

        //setup room grid view
        GridView gridView = findViewById(R.id.boxRoomGridView);
        // Tablets get 8 columns and other devices get 6.
        gridView.setNumColumns(AppGlobals.isTablet ? 8 : 6);
        gridView.setAdapter(roomAdapter);
        gridView.setOnItemClickListener(new BoundRoomItemClickListener(this));

        Spinner areaSpinner = findViewById(R.id.areaSpinner);
        regionAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        areaSpinner.setAdapter(regionAdapter);
        areaSpinner.setOnItemSelectedListener(new BoundRoomRegionSelectedListener(this));

        Spinner typeSpinner = findViewById(R.id.typeSpinner);
        typeAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        typeSpinner.setAdapter(typeAdapter);
        typeSpinner.setOnItemSelectedListener(new BoundRoomTypeSelectedListener(this));

        //load rooms
        handler.sendEmptyMessage(5);
        // With message 5 above, these queue the region, type and first room requests, the room
        // request using the empty filters; they run in order once onCreate has returned to the
        // main looper.
        handler.sendEmptyMessage(6);
        handler.sendEmptyMessage(7);
    }

    //====================== handler message support ==================

    public Message obtainHandlerMessage(int what, Object obj) {
        // Lets callers build and post messages that carry an object, such as the result objects
        // that cases 9 to 12 cast from msg.obj.
        return handler.obtainMessage(what, obj);
    }

    public void sendHandlerMessage(Message msg) {
        handler.sendMessage(msg);
    }

    @Override
    public void onClick(View view) {
        int btId = view.getId();
        if (btId == R.id.btnClose) {
            // Close returns the launching intent with RESULT_CANCELED and sends no request.
            setResult(Activity.RESULT_CANCELED, getIntent());
            finish();
        } else if (btId == R.id.btnConfirmBound) {
            // Ignores the press when AppUtils.isDoubleClick reports a repeat, so a quick second
            // tap does not send a second update.
            if (AppUtils.isDoubleClick()) return;
            handler.sendEmptyMessage(8);
        }
    }

    public static class RoomHandler extends Handler {
        /**
         * A weak reference stops queued messages from keeping the activity alive.
         */
        public WeakReference<BoundRoomActivity> activityRef;

        public RoomHandler(BoundRoomActivity activity) {
            activityRef = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            BoundRoomActivity activity = activityRef.get();
            // The activity may already have been collected; in that case the message is dropped.
            if (activity == null) return;

            switch (msg.what) {
                case 1:
                    // Returns the launching intent unchanged as result data.
                    activity.setResult(Activity.RESULT_OK, activity.getIntent());
                    activity.finish();
                    break;

                // The region and type lists are requested with an empty JSON object as the body;
                // cases 9 and 10 handle results of the matching types.
                case 5:
                    //联网加载房间区域列表
                    Api.INSTANCE.roomRegionList("{}");
                    break;

                case 6:
                    //联网加载房间类别列表
                    Api.INSTANCE.roomTypeList("{}");
                    break;

                case 7:
                    //联网加载房间列表
                    selectedRoom = new BoxRoom();
                    GetBoxRoomParam p = new GetBoxRoomParam();
                    p.RR_ID = getRegionId(activity);
                    p.RT_ID = getTypeId(activity);
                    // Sends the current regionId and typeId as filters, serialized with JsonUtils.
                    Api.INSTANCE.getBoxRoom(JsonUtils.toJson(p));
                    break;

                case 8:
                    // An empty R_ID on the chosen room shows an alert and sends nothing.
                    if (selectedRoom.R_ID.equals("")) {
                        AppUtils.showMessageAlert(activity, "请先选择房台");
                    } else {
                        UpdateBoxParam p2 = new UpdateBoxParam();
                        p2.R_ID = selectedRoom.R_ID;
                        // The update carries the chosen room id, this device's serial from
                        // AppGlobals.deviceSn, and Flag "7".
                        p2.RDL_MacNo = AppGlobals.deviceSn;
                        p2.Flag = "7";
                        Api.INSTANCE.updateBox(JsonUtils.toJson(p2));
                    }
                    break;

                case 9:
                    RoomRegionListResult result2 = (RoomRegionListResult) msg.obj;
                    // An err of "0" means success; any other value shows msg and leaves the
                    // spinner unchanged.
                    if (result2.err.equals("0")) {
                        getRegionNames(activity).clear();
                        // The labels are rebuilt from scratch each time, with the "all" label
                        // first; for example, two regions give three labels, and position 2 maps
                        // to regionList.get(1).
                        getRegionNames(activity).add("全部区域");
                        setRegionList(activity, result2.data);
                        for (int i = 0; i < result2.data.size(); i++) {
                            RoomRegion rr = result2.data.get(i);
                            getRegionNames(activity).add(rr.RR_Name);
                        }
                        getRegionAdapter(activity).notifyDataSetChanged();
                    } else {
                        AppUtils.showMessageAlert(activity, result2.msg);
                    }
                    break;

                case 10:
                    RoomTypeListResult result3 = (RoomTypeListResult) msg.obj;
                    if (result3.err.equals("0")) {
                        getTypeNames(activity).clear();
                        getTypeNames(activity).add("全部类别");
                        // Same rebuild as case 9, applied to room types.
                        setTypeList(activity, result3.data);

                        for (int i = 0; i < result3.data.size(); i++) {
                            RoomType rt = result3.data.get(i);
                            getTypeNames(activity).add(rt.RT_Name);
                        }
                        getTypeAdapter(activity).notifyDataSetChanged();
                    } else {
                        AppUtils.showMessageAlert(activity, result3.msg);
                    }
                    break;

                case 11:
                    GetBoxRoomResult result4 = (GetBoxRoomResult) msg.obj;
                    if (result4.err.equals("0")) {
                        // Cleared and refilled in place instead of replaced, which keeps the list
                        // object that was passed to the adapter in onCreate.
                        getRoomList(activity).clear();
                        getRoomList(activity).addAll(result4.data);
                        getRoomAdapter(activity).notifyDataSetChanged();
                    } else {
                        AppUtils.showMessageAlert(activity, result4.msg);
                    }
                    break;

                case 12:
                    UpdateBoxResult result5 = (UpdateBoxResult) msg.obj;
                    if (result5.err.equals("0")) {
                        // On success, message 1 sets RESULT_OK and finishes.
                        getHandler(activity).sendEmptyMessage(1);
                    } else {
                        AppUtils.showMessageAlert(activity, result5.msg);
                    }
                    break;
            }
        }
    }
}
