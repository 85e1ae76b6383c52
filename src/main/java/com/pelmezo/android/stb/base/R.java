package com.pelmezo.android.stb.base;

public final class R {
    public static final class id {

        public static final int dot_item_v = com.pelmezo.ktv.thundertvservice.R.id.dot_item_v;
    }

    public static final class layout {

        public static final int dot_bottom_item = com.pelmezo.ktv.thundertvservice.R.layout.dot_bottom_item;
    }

    public static final class drawable {

        public static final int selectplayingtune = com.pelmezo.ktv.thundertvservice.R.drawable.selectplayingtune;
        public static final int dot_focused = com.pelmezo.ktv.thundertvservice.R.drawable.dot_focused;
        public static final int dot_normal = com.pelmezo.ktv.thundertvservice.R.drawable.dot_normal;
    }

}
