/*
 * Keeps two registries per display name that the UI is built from: the layers that get their own
 * view class, and the names of layers drawn as common layers. Both start with defaults for
 * DISPLAY_TV and DISPLAY_THIRD, and registerDisplayLayers later swaps one display's entries for a
 * server-supplied set. The parseLayers overloads turn LayerInfo records, from a JSON string or an
 * already-read list, into UIComponentInfo entries carrying the layer and view name, while
 * parseDisplayInfo reads a DisplayLayersInfo from JSON. The getters return null for a display that
 * has neither defaults nor a registration.
 */
package com.pelmezo.ktv.tvdisplay.register;

import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.pelmezo.android.stb.tvutil.api.ListUtil;
import com.pelmezo.ktv.tvcomponent.component.common.CommonView;
import com.pelmezo.ktv.tvcomponent.component.pag.PagView;
import com.pelmezo.ktv.tvdisplay.model.UIComponentInfo;
import com.pelmezo.ktv.tvinterface.entity.layer.DisplayLayersInfo;
import com.pelmezo.ktv.tvinterface.entity.layer.LayerInfo;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class UIComponentRegister {

   public static Map<String, ArrayList<UIComponentInfo>> displayUIInfoMap = new HashMap<>();
   public static Map<String, ArrayList<String>> displayCommonLayerMap = new HashMap<>();

   /**
    * Default common-layer names. The getters hand out this same list object, so changing it
    * changes what both default displays see.
    */
   public static ArrayList<String> commonLayerList = ListUtil.createArrayList("AD_SUSPEND",
      "AD_CORNER_SIGN","AD_MARK","SHOW_VIDEO_USERINFO","SCORE_RESULT",
      "VIDEO_BLACK_SCREEN", "DRINK_PERFORMANCE", "SCORE","PHOTO_MV_BG","PHOTO_MV_STAGE", "CHUAN_SHAO",
      "LYRIC", "TRANS_LYRIC", "PROMPT","ADOPTION","AD_SCORE_RESULT", "AD_SCORE_RESULT_ANIMATION",
       "CAI_CAI", "AURA", "RICHEST_LIST", "BOTTOM_BAR", "WX_QRCODE", "EMOTICON",
      "INCREMENT", "INCREMENT_USER_INFO", "INCREMENT_ANIMATION_INDEX", "INCREMENT_ANIMATION",
      "SONG_LIST", "MARQUEE", "XIAO_AI_IMAGE", "XIAO_AI_TEXT", "UDISK_PIC", "CLOSE_SCREEN", "TOP_RIGHT_PROMPT", "COPY_RIGHT",
      "ASSOCIATION");

   /**
    * Default view layers: a PagView layer followed by COMMON_LAYER backed by CommonView.
    */
   public static ArrayList<UIComponentInfo> uiInfoListTV = ListUtil.createArrayList(
           UIComponentInfo.builder()
           .layer("INCREMENT_ANIMATION_PAG")
           .viewClass(PagView.class)
           .build(),
           UIComponentInfo.builder()
           .layer("COMMON_LAYER")
           .viewClass(CommonView.class)
           .build());

   static {
      // Static blocks run after the field initializers written above them, so uiInfoListTV is
      // already built here. Both displays get the same list instance, not copies.
      displayUIInfoMap.put("DISPLAY_TV", uiInfoListTV);
      displayUIInfoMap.put("DISPLAY_THIRD", uiInfoListTV);

      // 电视与三方投屏共用同一份commonLayer
      displayCommonLayerMap.put("DISPLAY_TV", commonLayerList);
      displayCommonLayerMap.put("DISPLAY_THIRD", commonLayerList);
   }

   public static ArrayList<String> getCommonLayerList(String displayName){
      return displayCommonLayerMap.get(displayName);
   }

   public static ArrayList<UIComponentInfo> getUiInfoList(String displayName){
      return displayUIInfoMap.get(displayName);
   }

   public static DisplayLayersInfo parseDisplayInfo(String content) throws IOException {
      // A new ObjectMapper is made per call, and readValue throws IOException, Jackson's parse
      // errors included, when content cannot be read as a DisplayLayersInfo.
      ObjectMapper serializer = new ObjectMapper();
      DisplayLayersInfo info = serializer.readValue(content,DisplayLayersInfo.class);
      return info;
   }

   public static ArrayList<UIComponentInfo> parseLayers(String content) throws IOException {
      ArrayList<UIComponentInfo> uiComponentInfos = new ArrayList<>();
      ObjectMapper serializer = new ObjectMapper();
      // The anonymous TypeReference keeps the element type at runtime, so Jackson builds LayerInfo
      // objects instead of generic maps; content must be a JSON array.
      List<LayerInfo> list = serializer.readValue(content,new TypeReference<List<LayerInfo>>(){});
      for (LayerInfo info:list){
         // Only layer and viewName are set here; viewClass is not set by this call.
         UIComponentInfo uiComponentInfo = UIComponentInfo.builder()
                 .layer(info.layerName)
                 .viewName(info.viewClassName).build();
         uiComponentInfos.add(uiComponentInfo);
      }
      return uiComponentInfos;
   }

   /**
    * Replaces the entries for displayName only, so another display that shared the default lists
    * keeps them. Entries with a registered view class are kept as layers (as the default list keeps
    * its PagView layer). Every entry without one contributes only its layer name to the
    * common-layer list.
    */
   public static void registerDisplayLayers(String displayName, ArrayList<UIComponentInfo> serverLayerList) {
      ArrayList<UIComponentInfo> localLayerList = new ArrayList<>();
      ArrayList<String> localCommonLayerList = new ArrayList<>();

      // Example: [A with PagView, B with no class, C with no class] yields layers [A,
      // COMMON_LAYER] and common layers [B, C], while an empty input yields [COMMON_LAYER] and an
      // empty list. Input order is kept within each list, and a null serverLayerList throws
      // NullPointerException here.
      for (UIComponentInfo uiComponentInfo : serverLayerList) {
         if (uiComponentInfo.viewClass != null) {
            localLayerList.add(uiComponentInfo);
         }else {
            localCommonLayerList.add(uiComponentInfo.layer);
         }
      }

      // 为commonView主动添加一个CommonLayer
      UIComponentInfo commonLayerInfo = UIComponentInfo.builder().layer("COMMON_LAYER").viewClass(CommonView.class).build();
      // Appended after every server layer, whatever the server list contains, so COMMON_LAYER is
      // always the last view layer for this display.
      localLayerList.add(commonLayerInfo);

      // Both puts replace whole entries, so nothing from the display's previous lists is merged
      // in.
      displayCommonLayerMap.put(displayName, localCommonLayerList);
      displayUIInfoMap.put(displayName, localLayerList);
   }

   /**
    * Same mapping as the JSON overload, for LayerInfo records that are already deserialized; an
    * empty list gives an empty result.
    */
   public static ArrayList<UIComponentInfo> parseLayers(List<LayerInfo> content) throws IOException {
      ArrayList<UIComponentInfo> uiComponentInfos = new ArrayList<>();

      for (LayerInfo info:content){
         UIComponentInfo uiComponentInfo = UIComponentInfo.builder()
                 .layer(info.layerName)
                 .viewName(info.viewClassName).build();
         uiComponentInfos.add(uiComponentInfo);
      }
      return uiComponentInfos;
   }
}
