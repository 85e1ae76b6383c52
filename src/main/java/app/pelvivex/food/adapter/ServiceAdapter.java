/*
 * Shows each service as a grid cell with a clickable name. A click goes through
 * ServiceCallClickListener, which posts that service to the CallServiceActivity handler.
 */
package app.pelvivex.food.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import app.pelvivex.food.R;
import app.pelvivex.http.entity.ServiceItem;

import java.util.List;

public class ServiceAdapter extends BaseAdapter {
    public Context context;
    public List<ServiceItem> items;

    public ServiceAdapter(Context context, List<ServiceItem> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int i) {
        return items.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        if (view == null) {
            view = View.inflate(context, R.layout.griditem_service, null);
        }

        ServiceItem item = items.get(i);
        // 服务名称
        TextView txtServiceName = (TextView) view
                .findViewById(R.id.txtServiceName);

        txtServiceName.setText(item.SS_Name);
        // A new listener is made on each bind, so a recycled cell always carries the service it
        // now shows.
        txtServiceName.setOnClickListener(new ServiceCallClickListener(this, item));

        return view;
    }
}
