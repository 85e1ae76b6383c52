/*
 * Lists KaiTaiPeiGroup entries, each as a titled row holding a nested MyListView of that group's
 * cart foods.
 */
package app.pelvivex.food.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import app.pelvivex.adapter.MyListView;
import app.pelvivex.food.R;
import app.pelvivex.http.entity.KaiTaiPeiGroup;

import java.util.List;

public class KaiTaiPeiGroupAdapter extends BaseAdapter {
    public Context context;
    public List<KaiTaiPeiGroup> allData;

    /**
     * The list is kept as given in allData, and getCount and getView read it by position.
     */
    public KaiTaiPeiGroupAdapter(Context context, List<KaiTaiPeiGroup> allKaiTai) {
        this.context = context;
        this.allData = allKaiTai;
    }

    @Override
    public int getCount() {
        return allData.size();
    }

    @Override
    public Object getItem(int position) {
        return allData.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        if (view == null) {
            view = View.inflate(context, R.layout.pelvivex_griditem_kaitaipeigroup, null);
        }

        KaiTaiPeiGroup groupItem = allData.get(position);
        TextView txtGroupName = (TextView) view.findViewById(R.id.txtGroupName);
        txtGroupName.setText(groupItem.title);

        MyListView gridView = (MyListView) view.findViewById(R.id.gridView);
        // A new CartFoodGridAdapter is built on every bind, so a recycled row always shows the
        // current group's foods.
        CartFoodGridAdapter adapter = new CartFoodGridAdapter(context, groupItem.list);
        gridView.setAdapter(adapter);

        return view;
    }
}
