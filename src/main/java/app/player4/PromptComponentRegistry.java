/*
 * Provides the prompt components as LogTag entries. A static initializer builds the single entry,
 * named "WX_QRCODE", which binds PromptView to its layout resource id. getItems hands out that
 * same shared list on every call, so a change made by one caller is seen by all.
 */
package app.player4;

import com.pelmezo.android.stb.tvutil.api.ListUtil;
import com.pelmezo.ktv.player.R;
import com.pelmezo.ktv.tvcomponent.component.prompt.view.PromptView;

import java.util.ArrayList;

public class PromptComponentRegistry implements ItemProvider {

    public static ArrayList<LogTag> components;

    static {
        LogTag[] tags = new LogTag[1];
        LogTag.Builder builder = LogTag.builder();
        builder.setName("WX_QRCODE");
        builder.setClass(PromptView.class);
        builder.setId(R.layout.ui_tv_component_layout_prompt);
        tags[0] = builder.build();
        components = ListUtil.createArrayList(tags);
    }

    @Override
    public ArrayList<LogTag> getItems() {
        return components;
    }
}
