package androidx.databinding;

/**
 * The app's mapper, which DataBindingUtil reads: it merges the modules' mappers, each named so that a module not in
 * the build is left out when a layout is looked up.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper("com.pelmezo.baiyunmsg.DataBinderMapperImpl");
    addMapper("com.pelmezo.biz_centerControl.DataBinderMapperImpl");
    addMapper("com.pelmezo.biz_game.DataBinderMapperImpl");
    addMapper("com.pelmezo.biz_home.DataBinderMapperImpl");
    addMapper("com.pelmezo.biz_launcher.DataBinderMapperImpl");
    addMapper("com.pelmezo.biz_main.DataBinderMapperImpl");
    addMapper("com.pelmezo.biz_nano.DataBinderMapperImpl");
    addMapper("com.pelmezo.biz_party.DataBinderMapperImpl");
    addMapper("com.pelmezo.biz_play.DataBinderMapperImpl");
    addMapper("com.pelmezo.biz_score.DataBinderMapperImpl");
    addMapper("com.pelmezo.biz_search.DataBinderMapperImpl");
    addMapper("com.pelmezo.biz_serviceprovider.DataBinderMapperImpl");
    addMapper("com.pelmezo.biz_skin.DataBinderMapperImpl");
    addMapper("com.pelmezo.biz_thirdscreen.DataBinderMapperImpl");
    addMapper("com.pelmezo.biz_xiaoai.DataBinderMapperImpl");
    addMapper("com.pelmezo.lib_base.DataBinderMapperImpl");
    addMapper("com.pelmezo.lib_common.DataBinderMapperImpl");
  }
}
