/*
 * Shows a grid of service items loaded from the server and closes when either the close button or
 * the background is tapped. initViews builds a ServiceAdapter over serviceList, then starts the
 * getServiceList request with a CallServiceListListener that is given this activity. The static
 * accessors expose serviceList, the adapter and serviceListResult to outside code. selectedService
 * is static and shared across instances, while each instance creates its own CallServiceHandler.
 */
package app.pelvivex.dialog;

import app.pelvivex.food.adapter.ServiceAdapter;
import app.pelvivex.callback.CallServiceHandler;
import app.pelvivex.callback.CallServiceListListener;
import app.pelvivex.callback.FullscreenActivity;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.WindowManager;
import android.widget.GridView;

import app.pelvivex.food.R;
import app.pelvivex.http.Api;
import app.pelvivex.http.entity.ServiceItem;
import app.pelvivex.http.result.GetServiceListResult;

import java.util.ArrayList;
import java.util.List;

public class CallServiceActivity extends FullscreenActivity implements View.OnClickListener {
    /**
     * Static, so its value is shared by every instance, and this class never resets it.
     */
    public static ServiceItem selectedService = new ServiceItem();
    /**
     * A static strong reference to the latest instance. onDestroy clears it when it still points
     * to the activity being destroyed.
     */
    public static CallServiceActivity instance;
    public GridView gridView;
    /**
     * Created when the object is constructed and kept as the same object, because the adapter is
     * built over it in initViews.
     */
    public List<ServiceItem> serviceList = new ArrayList<>();
    public ServiceAdapter adapter;
    /**
     * Starts as an empty result; setServiceListResult replaces the whole object.
     */
    public GetServiceListResult serviceListResult = new GetServiceListResult();
    public Handler handler = new CallServiceHandler(this);

    public static GetServiceListResult getServiceListResult(CallServiceActivity activity) {
        return activity.serviceListResult;
    }

    public static GetServiceListResult setServiceListResult(CallServiceActivity activity, GetServiceListResult serviceListResult) {
        activity.serviceListResult = serviceListResult;
        return serviceListResult;
    }

    public static List getServiceList(CallServiceActivity activity) {
        return activity.serviceList;
    }

    public static ServiceAdapter getAdapter(CallServiceActivity activity) {
        return activity.adapter;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.dialog_callservice);
        getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);

        // instance is assigned only after initViews, so while the request is being set up it still
        // points to an earlier instance or is null.
        initViews();
        instance = this;
    }

    @Override
    public void onDestroy() {
        // Leaves the field alone if a newer instance has already replaced it.
        if (instance == this) {
            instance = null;
        }
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    public final void initViews() {
        //Init view
        findViewById(R.id.btClose).setOnClickListener(this);
        // Tapping the root layout closes the dialog, the same as the close button.
        findViewById(R.id.layoutRoot).setOnClickListener(this);
        gridView = findViewById(R.id.gridViewService);
        // The adapter is attached before the request starts, and the request sends an empty JSON
        // object as its body.
        adapter = new ServiceAdapter(this, serviceList);
        gridView.setAdapter(adapter);
        //联网加载服务项目列表
        Api.INSTANCE.getServiceList(new CallServiceListListener(this), "{}");
    }

    @Override
    public void onClick(View view) {
        int btId = view.getId();
        if (btId == R.id.btClose) {
            finish();
        } else if (btId == R.id.layoutRoot) {
            finish();
        }
    }
}
