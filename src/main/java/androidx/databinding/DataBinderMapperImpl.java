package androidx.databinding;

/**
 * The app's mapper, which DataBindingUtil reads: it merges the modules' mappers, each named by its package (the
 * runtime adds ".DataBinderMapperImpl"), so that a module not in the build is left out when a layout is looked up.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper("com.pelmezo.baiyunmsg");
    addMapper("com.pelmezo.biz_centerControl");
    addMapper("com.pelmezo.biz_game");
    addMapper("com.pelmezo.biz_home");
    addMapper("com.pelmezo.biz_launcher");
    addMapper("com.pelmezo.biz_main");
    addMapper("com.pelmezo.biz_nano");
    addMapper("com.pelmezo.biz_party");
    addMapper("com.pelmezo.biz_play");
    addMapper("com.pelmezo.biz_score");
    addMapper("com.pelmezo.biz_search");
    addMapper("com.pelmezo.biz_serviceprovider");
    addMapper("com.pelmezo.biz_skin");
    addMapper("com.pelmezo.biz_thirdscreen");
    addMapper("com.pelmezo.biz_xiaoai");
    addMapper("com.pelmezo.lib_base");
    addMapper("com.pelmezo.lib_common");
  }
}
