package com.pelmezo.lib_common.wrap;

/**
 * Names the layout-id lookup of a module's DataBinderMapperImpl; DataBindingHelper reads its
 * static sKeys map by reflection to pick the layout variant to bind.
 */
public enum DataBinderMapperImplType {

    BIZ_MAIN("com.pelmezo.biz_main.DataBinderMapperImpl$InnerLayoutIdLookup"),
    BIZ_PARTY("com.pelmezo.biz_party.DataBinderMapperImpl$InnerLayoutIdLookup");

    public final String clazz;

    DataBinderMapperImplType(String clazz) {
        this.clazz = clazz;
    }
}
