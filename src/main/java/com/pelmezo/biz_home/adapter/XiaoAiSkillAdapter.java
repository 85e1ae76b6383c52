/*
 * Shows each skill's display name in a padded text view whose background selector cycles through
 * four colours by row position.
 */
package com.pelmezo.biz_home.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pelmezo.biz_home.R;
import com.pelmezo.lib_common.feature.xiaoai.XiaoAiInstantItem;

import app.util2.AppInstance;

import org.jetbrains.annotations.NotNull;

public class XiaoAiSkillAdapter extends BaseQuickAdapter<XiaoAiInstantItem, BaseViewHolder> {

    /**
     * Horizontal padding in pixels from res_dp_26, read once from the application resources in the
     * constructor.
     */
    public int paddingPx;

    public XiaoAiSkillAdapter(int layoutResId) {
        super(layoutResId);
        paddingPx = AppInstance.getApplication().getResources().getDimensionPixelOffset(R.dimen.res_dp_26);
    }

    @Override
    public void convert(@NotNull BaseViewHolder helper, XiaoAiInstantItem item) {
        TextView textView = (TextView) helper.getView(R.id.xiao_ai_display_name);
        textView.setBackgroundResource(getBackgroundRes(helper.getPosition()));
        // Padding is set after the background, because setting a background drawable can replace
        // the view's padding with the drawable's own.
        textView.setPadding(paddingPx, 0, paddingPx, 0);
        textView.setText(item.getDisplayName());
    }

    /**
     * Cycles green, red, blue, yellow by position modulo 4; for example, position 6 gives 6 % 4 =
     * 2, which is blue. A negative position such as -1 gives -1 in Java, matches no case and keeps
     * the blue default.
     */
    public int getBackgroundRes(int position) {
        int resId = R.drawable.xiao_ai_skill_blue_selector;
        switch (position % 4) {
            case 0:
                resId = R.drawable.xiao_ai_skill_green_selector;
                break;
            case 1:
                resId = R.drawable.xiao_ai_skill_red_selector;
                break;
            case 2:
                resId = R.drawable.xiao_ai_skill_blue_selector;
                break;
            case 3:
                resId = R.drawable.xiao_ai_skill_yellow_selector;
                break;
        }
        return resId;
    }
}
