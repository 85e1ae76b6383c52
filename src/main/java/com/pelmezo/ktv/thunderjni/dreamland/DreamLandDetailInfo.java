package com.pelmezo.ktv.thunderjni.dreamland;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.util.List;

/**
 * A dream-land stage layout as JSON: the window drawn in a special way and, per video, the
 * frames (fields) it is shown in.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class DreamLandDetailInfo {
    public int specialWindow;
    public List<MvBean> mv;

    public int getSpecialWindow() {
        return specialWindow;
    }

    public List<MvBean> getMv() {
        return mv;
    }

    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class MvBean {
        public List<FieldBean> field;

        public List<FieldBean> getField() {
            return field;
        }

        @JsonIgnoreProperties(ignoreUnknown = true)
        public static class FieldBean {
            public int x;
            public int y;
            public int width;
            public int height;

            public int getX() {
                return x;
            }

            public int getY() {
                return y;
            }

            public int getWidth() {
                return width;
            }

            public int getHeight() {
                return height;
            }
        }
    }
}
