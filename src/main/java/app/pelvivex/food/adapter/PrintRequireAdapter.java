/*
 * Draws each print requirement as a chip whose look follows its selected flag. A selected chip is
 * filled and outlined in the theme main color with white text. An unselected chip has sub-color
 * text and outline with a transparent fill. Colors are read from AppGlobals.rootColor at bind
 * time, so a theme change appears after the grid is redrawn.
 */
package app.pelvivex.food.adapter;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.pelvivex.food.R;
import app.pelvivex.http.entity.PrintRequire;
import app.ui.theme.AppGlobals;
import app.ui.theme.AppUtils;

import java.util.List;

/**
 * 打印要求GridView适配器
 */
public class PrintRequireAdapter extends BaseAdapter {
    public Context context;
    public List<PrintRequire> printRequires;

    public PrintRequireAdapter(Context context, List<PrintRequire> printRequires) {
        this.context = context;
        this.printRequires = printRequires;
    }

    @Override
    public int getCount() {
        return printRequires.size();
    }

    @Override
    public Object getItem(int i) {
        return printRequires.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        if (view == null) {
            view = View.inflate(context, R.layout.pelvivex_griditem_printrequire, null);
        }
        PrintRequire p = printRequires.get(i);
        LinearLayout layoutPrintRequire = (LinearLayout) view.findViewById(R.id.layoutPrintRequire);
        TextView txtPrintRequire = (TextView) view.findViewById(R.id.txtPrintRequire);

        if (p.selected) {
            txtPrintRequire.setTextColor(context.getResources().getColor(R.color.pelvivex_white));
            // The layout background must be a GradientDrawable for this cast. mutate() gives this
            // view its own drawable state, so recoloring one chip does not change other chips that
            // share the same background resource.
            GradientDrawable gd = (GradientDrawable) layoutPrintRequire.getBackground().mutate();
            // The stroke width is 3 pixels in both branches, so only the colors differ between the
            // two states.
            gd.setStroke(3, AppUtils.parseOpaqueColor(AppGlobals.rootColor.mainColor));
            int color = AppUtils.parseOpaqueColor(AppGlobals.rootColor.mainColor);
            gd.setColor(color);
        } else {
            txtPrintRequire.setTextColor(AppUtils.parseOpaqueColor(AppGlobals.rootColor.subColor));
            GradientDrawable gd = (GradientDrawable) layoutPrintRequire.getBackground().mutate();
            gd.setStroke(3, AppUtils.parseOpaqueColor(AppGlobals.rootColor.subColor));
            // The fill is set to transparent so a recycled chip loses its previous fill and only
            // the outline remains.
            int color = context.getResources().getColor(R.color.pelvivex_transparent);
            gd.setColor(color);
        }

        txtPrintRequire.setText(p.CPYQ_Name);
        return view;
    }
}
