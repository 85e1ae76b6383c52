/*
 * Maps view components to the layout resource each is inflated from. Entries are keyed by the
 * class's simple name, so a component can be looked up either by a name string or by its Class,
 * and both getViewInfo overloads reach the same UIViewInfo. The table is filled once, when the
 * class loads, through putView.
 */
package com.pelmezo.ktv.tvdisplay.register;

import com.pelmezo.ktv.tvcomponent.component.common.CommonListView;
import com.pelmezo.ktv.tvcomponent.component.common.CommonView;
import com.pelmezo.ktv.tvcomponent.component.danmuku.DanMuParentView;
import com.pelmezo.ktv.tvcomponent.component.inform.view.InformView;
import com.pelmezo.ktv.tvcomponent.component.lyric.view.LyricView;
import com.pelmezo.ktv.tvcomponent.component.lyric.view.TransLyricView;
import com.pelmezo.ktv.tvcomponent.component.marguee.glview.MarqueeGLSurfaceView;
import com.pelmezo.ktv.tvcomponent.component.marguee.view.MarqueeView;
import com.pelmezo.ktv.tvcomponent.component.pag.PagView;
import com.pelmezo.ktv.tvcomponent.component.parody.view.ImitationView;
import com.pelmezo.ktv.tvcomponent.component.photomv.view.PhotoMVView;
import com.pelmezo.ktv.tvcomponent.component.prompt.view.PromptView;
import com.pelmezo.ktv.tvcomponent.component.score.glview.ScoreViewGL;
import com.pelmezo.ktv.tvcomponent.component.score.view.ScoreView;
import com.pelmezo.ktv.tvcomponent.component.scoregame.view.ScoreGameView;
import com.pelmezo.ktv.tvcomponent.component.sidebar.view.SideBarView;
import com.pelmezo.ktv.tvcomponent.component.songslist.SongsListView;
import com.pelmezo.ktv.tvdisplay.R;
import com.pelmezo.ktv.tvdisplay.model.UIViewInfo;

import java.util.HashMap;
import java.util.Map;

public class UIViewInfoRegister {

    /**
     * Filled in an anonymous subclass's instance initializer that passes the map under
     * construction (this) to putView. Each view class needs a distinct simple name: two classes
     * sharing one, even in different packages, would leave only the later registration.
     */
    public static Map<String, UIViewInfo> viewInfoMap = new HashMap<String, UIViewInfo>(){{
        putView(this, CommonView.class, R.layout.ui_component_layout_common);
        putView(this, PromptView.class, R.layout.ui_component_layout_prompt);
        putView(this, ScoreView.class, R.layout.ui_component_layout_score);
        putView(this, ScoreViewGL.class, R.layout.ui_component_layout_score_gl);
        putView(this, ScoreGameView.class, R.layout.ui_component_layout_score_game);
        putView(this, ImitationView.class, R.layout.ui_component_layout_imitation);
        putView(this, PhotoMVView.class, R.layout.ui_component_layout_photomv);
        putView(this, LyricView.class, R.layout.ui_component_layout_lyrics);
        putView(this, TransLyricView.class, R.layout.ui_component_layout_translyrics);
        putView(this, DanMuParentView.class, R.layout.ui_component_layout_danmu);
        putView(this, SideBarView.class, R.layout.ui_component_layout_sidebar);
        putView(this, CommonListView.class, R.layout.ui_component_layout_listview);
        putView(this, InformView.class, R.layout.ui_component_layout_inform);
        putView(this, MarqueeView.class, R.layout.ui_component_layout_marquee);
        // The GL and non-GL variants have different simple names, for example MarqueeView and
        // MarqueeGLSurfaceView, so each keeps its own layout.
        putView(this, MarqueeGLSurfaceView.class, R.layout.ui_component_layout_marquee_gl);
        putView(this, SongsListView.class, R.layout.ui_component_layout_songlist);

        //PAG 动画布局
        putView(this, PagView.class, R.layout.ui_component_layout_pag);
    }};

    /**
     * The key is getSimpleName(), so PagView.class is stored under "PagView"; putting a class
     * already present replaces its UIViewInfo.
     */
    public static void putView(Map<String, UIViewInfo> map, Class view, int layoutId){
        UIViewInfo uiViewInfo = new UIViewInfo(view, layoutId);
        map.put(view.getSimpleName(), uiViewInfo);
    }

    /**
     * The name must match the simple class name exactly, such as "ScoreViewGL"; a
     * package-qualified name or an unregistered view returns null.
     */
    public static UIViewInfo getViewInfo(String name){
        return viewInfoMap.get(name);
    }

    /**
     * Derives the same key as putView. It returns null for an unregistered class and throws
     * NullPointerException for a null one.
     */
    public static UIViewInfo getViewInfo(Class viewClass){
        return viewInfoMap.get(viewClass.getSimpleName());
    }

}
