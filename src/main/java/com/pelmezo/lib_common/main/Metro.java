/*
 * Top of the home layout tree: one home page for horizontal screens and one for vertical, each a
 * list of HomeItem rows that in turn hold Card objects.
 */
package com.pelmezo.lib_common.main;

import com.pelmezo.lib_common.INonObscured;

import java.util.List;

//主歌台显示
public class Metro implements INonObscured {
    public ScreenOrientation horizontal;
    public ScreenOrientation vertical;

    public ScreenOrientation getHorizontal() {
        return horizontal;
    }

    public ScreenOrientation getVertical() {
        return vertical;
    }

    public void setHorizontal(ScreenOrientation horizontal) {
        this.horizontal = horizontal;
    }

    public void setVertical(ScreenOrientation vertical) {
        this.vertical = vertical;
    }

    /**
     * Holds the home page list for one orientation. The list stays null until it is set, and
     * neither class chooses an orientation itself.
     */
    public static class ScreenOrientation implements INonObscured {
        //首页UI队列
        public List<HomeItem> homePageList;

        public List<HomeItem> getHomePageList() {
            return homePageList;
        }

        public void setHomePageList(List<HomeItem> homePageList) {
            this.homePageList = homePageList;
        }
    }
}
