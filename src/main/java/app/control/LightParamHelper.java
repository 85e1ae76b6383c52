/*
 * Loads lighting and tune settings from the main server and turns them into serial code tables.
 * syncLightFromServer fetches JSON from port 8888 of the main server IP and parses it into a
 * LightInfo. When that has lights and tunes, it is kept in memory and the raw text is persisted;
 * until then getLightInfo parses the stored light parameter from AddressManager on each call. Each
 * successful parse also runs saveLightDefaults, which registers a light table (group 0) and a
 * four-entry tune table (group 1) with CodeParamHelper, using built-in entries where the server
 * gives none. House-light settings and per-device user text files are fetched as plain text from
 * the same server and read with regular expressions.
 */
package app.control;

import android.text.TextUtils;
import android.util.Log;

import com.pelmezo.ktv.thunderndk.thunderapi.TDMainConfig;
import com.pelmezo.lib_common.cypresscloud.entity.light.LightDetail;
import com.pelmezo.lib_common.cypresscloud.entity.light.LightInfo;
import com.pelmezo.lib_common.cypresscloud.entity.light.LightItem;
import com.pelmezo.lib_common.cypresscloud.entity.light.ThunderSerialCode;

import app.config.baiyun.ServerConfigCenter;
import app.light.helper.CodeParamHelper;
import app.score.config.AddressManager;
import app.serial.code.DefaultSerialConfig;
import app.util2.Logger2;
import h.j.json.ConverterProvider;
import h.j.json.api.JsonParser;
import kv.store.KvManager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class LightParamHelper {

  private   LightInfo lightInfo=null;
  private  LightItem lightItem=null;
  private  static  volatile LightParamHelper instance;

  /**
   * Memoized result of loadHouseLight; once it is non-empty, later calls return it without
   * fetching.
   */
  private String lightJson = "";

  private DefaultSerialConfig cache;

  /**
   * Double-checked lazy singleton; the volatile instance field makes the fully built object
   * visible to other threads.
   */
  public static LightParamHelper getInstance() {
    if (instance == null) {
      synchronized (LightParamHelper.class) {
        if (instance == null) {
          instance = new LightParamHelper();
        }
      }
    }
    return instance;
  }

  /**
   * 获取灯光编码
   */
  public int[] getLightCodes(){
    LightInfo lightInfoTemp=getLightInfo();
     if(lightInfoTemp!=null){
        List<LightItem> lights=lightInfoTemp.result.light;
        if(lights!=null&&!lights.isEmpty()) {
           int[] lightCodes = new int[lights.size()];
          for (int i = 0; i < lights.size(); i++) {
            try {
              // Each light_code is parsed as hexadecimal, so "2A" becomes 42. An entry that fails
              // to parse keeps 0 in its slot, and the array length still matches the light list.
              lightCodes[i] = Integer.valueOf(lights.get(i).light_code,16);
            } catch (Exception ex) {
              ex.printStackTrace();
            }
          }
           return lightCodes;
        }
     }
    return new int[0];
  }

  /**
   * 获取灯光名称
   */
  public String[] getLightNames(){
    LightInfo lightInfoTemp=getLightInfo();
    if(lightInfoTemp!=null&&lightInfoTemp.result!=null){
      List<LightItem> lights=lightInfoTemp.result.light;
      if(lights!=null&&!lights.isEmpty()){
        // Names come in the same list order as getLightCodes, so index i in both arrays refers to
        // the same light.
        String[] lightNames=new String[lights.size()];
        for(int i = 0; i < lights.size(); i++){
           lightNames[i]=lights.get(i).light_name;
        }
        return lightNames;
      }
    }
    return new String[0];
  }

  /**
   * The low four bits of keyCode select the tune slot, so 0x12 gives slot 2. With no server tune
   * name at that slot, the lookup goes to TDMainConfig. Otherwise a TuneInfo is built here; its
   * default index of 14 to 17 matches the codes 0x0e to 0x11 that saveLightDefaults registers, and
   * its last argument is the slot plus one.
   */
  public  TDMainConfig.TuneInfo getTuneInfo(int keyCode){
   int mapCode=keyCode&0x0f;
   boolean mirror=AddressManager.getInstance().getSettingsReader().isSwapFirstTwoEffects();
   String tuneName=getTuneName(mapCode);
   if(tuneName==null){
     return   TDMainConfig.getInstance().GetTuneInfo(keyCode, mirror);
   }
    // the first two tune codes swap in mirror mode
    int defaultTuneIndex = 0;
    // With mirror on, slot 0 gets 15 and slot 1 gets 14; slots 2 and 3 are unaffected. A named
    // slot above 3 keeps default index 0.
    switch (mapCode) {
      case 0:
        defaultTuneIndex =  !mirror ?  14 : 15 ;
        break;
      case 1:
        defaultTuneIndex =  !mirror ?  15 : 14;
        break;
      case 2:
        defaultTuneIndex = 16;
        break;
      case 3:
        defaultTuneIndex = 17;
        break;
    }
    TDMainConfig.TuneInfo mTuneInfo=new   TDMainConfig.TuneInfo(keyCode,tuneName,defaultTuneIndex,mapCode+1);
    Logger2.info("LightParamHelper","TuneInfo = "+mTuneInfo);
    return mTuneInfo;
  }

  public int getDefaultLightId(){
    LightItem defaultLight=getDefaultLight();
     if(defaultLight!=null){
        return defaultLight.light_id;
     }else{
       return 0;
     }
  }
  /**
   * 获取调音信息
   */
  private String getTuneName(int mapCode){
    // Returns null when the tune list has no entry at mapCode. A list that was empty when parsed
    // already holds the four built-in names, because saveLightDefaults writes them back into the
    // parsed object.
    LightInfo lightInfoTemp=getLightInfo();
    if(lightInfoTemp!=null){
       ArrayList<String>  tuneInfo=lightInfoTemp.result.tune;
       if(tuneInfo!=null&&tuneInfo!=null&&tuneInfo.size()>mapCode){
          return tuneInfo.get(mapCode);
       }
    }
    return null;
  }



  public   int  getAutoSerial(){
    String  autoSerial=loadUserLightInfo();
    if(TextUtils.isEmpty(autoSerial)){
      return   -1;
    }
    // The digits must follow the optional '=' directly, so "AutoSerial=3" gives 3. "AutoSerial3"
    // matches but has no '=' to split on and yields -1, as do empty text, no match or a failed
    // parse.
    String regex = "(AutoSerial+?)=?(\\d+)";
    Logger2.debug("LightParamHelper",regex);
    Pattern p = Pattern.compile(regex);
    Matcher m = p.matcher(autoSerial);
    if(m.find()) {
      try {
        String temp = m.group(0).replace(" ", "");
        if (!TextUtils.isEmpty(temp)) {
          String keyValue[]=temp.split("=");
           if(keyValue.length==2){
             return  Integer.parseInt(keyValue[1]);
           }
        }
      } catch (Exception ex) {
        ex.printStackTrace();
      }
    }
    return -1;
  }

    /**
     * The current light info is scanned for is_default == 1 while the lightItem field is unset.
     * Otherwise, or when no entry is flagged, the lightItem field is returned.
     */
    public LightItem getDefaultLight() {
        if(lightItem==null){
           LightInfo  mLightInfo=getLightInfo();
          if(mLightInfo!=null&&mLightInfo.result!=null&&  mLightInfo.result.light!=null&&!mLightInfo.result.light.isEmpty()) {
            List<LightItem> lights = mLightInfo.result.light;
            // The first flagged entry in list order wins.
            for(int i=0;i<lights.size();i++){
              LightItem mLightItem=lights.get(i);
              if(mLightItem.is_default==1){
                return  mLightItem;
              }
            }
          }
        }
       return  lightItem;
    }

  public DefaultSerialConfig getCache() {
     // When no cache has been set, a fresh default object is returned on each call and is not
     // stored, so changes made to it are not kept.
     if(cache==null){
       return  new DefaultSerialConfig();
     }
    return cache;
  }


  public String loadHouseLight() {
    // A missing server IP returns null without caching. An empty body still produces and caches
    // the JSON of an unchanged DefaultSerialConfig.
    if (!TextUtils.isEmpty(lightJson)) return lightJson;
    String urlLightInfo = buildHouseLightUrl();
    DefaultSerialConfig defaultSerialConfig = new DefaultSerialConfig();
    if (TextUtils.isEmpty(urlLightInfo)) return null;
    String houseLight = ServerConfigCenter.getInstance().fetchBodyText(urlLightInfo, "gb2312");
    if (!TextUtils.isEmpty(houseLight)) {
      Log.d("LightParamHelper",houseLight);
      // Each match is a run of characters, an optional '=', then digits, all on one line because
      // '.' does not match line breaks. For example, "openroom=12" splits into a key and 12 and
      // sets speed. A match that does not split into exactly two parts is skipped.
      String regex = "(.+?)=?(\\d+)";
      Logger2.debug("LightParamHelper",regex);
      Pattern p = Pattern.compile(regex);
      Matcher m = p.matcher(houseLight);
      try{
        while (m.find()) {
          String lineTemp=m.group().trim();
          String keyValue[]=lineTemp.split("=");
          if(keyValue.length!=2) continue;
          try {
            if (lineTemp.contains("openroom")) {
              defaultSerialConfig.speed = Integer.parseInt(keyValue[1].replace(" ","").trim());
            } else if (lineTemp.contains("closeroom")) {
              defaultSerialConfig.interval = Integer.parseInt(keyValue[1].replace(" ","").trim());
            } else if (lineTemp.contains("houselightsflashing")) {
              // The cancel key is tested inside the flashing branch because
              // "houselightsflashingcancel" also contains "houselightsflashing"; this way the
              // cancel key sets gap and the plain key sets centerType.
              if(lineTemp.contains("houselightsflashingcancel")){
                defaultSerialConfig.gap = Integer.parseInt(keyValue[1].replace(" ","").trim());
              }else{
                defaultSerialConfig.centerType = Integer.parseInt(keyValue[1].replace(" ","").trim());
              }
            }  else if (lineTemp.contains("clearroom")) {
              defaultSerialConfig.effector = Integer.parseInt(keyValue[1].replace(" ","").trim());
            }
          }catch ( Exception ex2){
            // A bad number only skips its own line; the other keys are still read.
            ex2.printStackTrace();
          }
        }
      }catch ( Exception ex){
        ex.printStackTrace();
      }
    }
    getAutoSerial();
    // The result is kept both as JSON in lightJson and as the object that getCache returns.
    lightJson = ConverterProvider.getInstance().getConverter().toJsonString(defaultSerialConfig);
    setCache(defaultSerialConfig);
    return lightJson;
  }

  /**
   * Replaces the serviceip placeholder with the trimmed main server IP; returns null when no IP is
   * known, and the caller then fetches nothing.
   */
  private String buildHouseLightUrl() {
    String localIp = AddressManager.getInstance().getMainServerIp();
    if (TextUtils.isEmpty(localIp)) return null;
    String uriTemp = "http://serviceip/HouseLight.ini";
    return uriTemp.replace("serviceip", localIp.trim());
  }

  public void syncLightFromServer() {

    String serverUrl = buildSysSetUrl();
    Logger2.debug("LightParamHelper", "getLightFromServer :" + serverUrl);
    if (TextUtils.isEmpty(serverUrl)) {
      return;
    }
    String jsonLight = ServerConfigCenter.getInstance().fetchBodyText(serverUrl, "UTF-8");
    Logger2.debug("LightParamHelper", "getLightFromServer :doGetSyncByRetry:" + jsonLight);
    Logger2.debug("getLightFromServer", jsonLight);
    if (TextUtils.isEmpty(jsonLight)) {
      return;
    }

    // Parsing already registers code tables with CodeParamHelper, even for a response that the
    // checks below reject. Only a response with both lights and tunes replaces the in-memory
    // LightInfo and is persisted under light_param; otherwise the previous state stays.
    LightInfo lightInfoTemp=parseLightInfo(jsonLight);
   if(lightInfoTemp!=null&&lightInfoTemp.result!=null&&lightInfoTemp.result.light!=null&&
           !lightInfoTemp.result.light.isEmpty()&&lightInfoTemp.result.tune!=null&&
          !lightInfoTemp.result.tune.isEmpty() ){
     lightInfo=lightInfoTemp;
     KvManager.putString2("light_param",jsonLight);
   }

  }

  public LightInfo getLightInfo(){
    // Until a sync succeeds, the stored parameter is parsed on every call and the result is not
    // kept, so each call repeats the parse and registers the code tables again.
    if(lightInfo==null){
      String param=AddressManager.getInstance().getLightParam();
      if(!TextUtils.isEmpty(param)){
        return  parseLightInfo(param);
      }
    }
    return lightInfo;
  }

  /**
   * Returns null when the converter is missing, parsing throws, or the JSON has no result.
   * saveLightDefaults is skipped only in the no-result case.
   */
  private  LightInfo parseLightInfo(String param){
    LightInfo tempInfo = null;
    try {
      JsonParser mJsonParser = ConverterProvider.getInstance().getConverter();
      if (mJsonParser != null) {
        tempInfo = mJsonParser.parseObject2(param, LightInfo.class);
        if (tempInfo == null || tempInfo.result == null) {
          return  null;
        }
      }
    } catch (Exception e) {
      e.printStackTrace();
    }
    saveLightDefaults(tempInfo);
    return  tempInfo;
  }




  private String buildSysSetUrl() {
    String localIp = AddressManager.getInstance().getMainServerIp();
    if (TextUtils.isEmpty(localIp)) return null;
    String uriTemp = "http://serviceip:8888/light/sys_set";
    return uriTemp.replace("serviceip", localIp.trim());
  }


  public   String  loadUserLightInfo()  {
    // Tries the device-specific file named after the local IP first and falls back to the shared
    // file when that body is empty. With no local IP, both URLs name the shared file, so it is
    // fetched twice. Returns null when no server IP is known.
    String serverUrl = buildUserLightUrl(true);

    if (TextUtils.isEmpty(serverUrl)) {
      return null;
    }

    String jsonUserLight = ServerConfigCenter.getInstance().fetchBodyText(serverUrl,"gb2312");
    if(!TextUtils.isEmpty(jsonUserLight)){
      Log.d("LightParamHelper",jsonUserLight);
      return jsonUserLight;
    }else {
      serverUrl = buildUserLightUrl(false);
      if (TextUtils.isEmpty(serverUrl)) {
        return null;
      }
      jsonUserLight = ServerConfigCenter.getInstance().fetchBodyText(serverUrl,"gb2312");
      if(!TextUtils.isEmpty(jsonUserLight)) {
        Log.d("LightParamHelper", jsonUserLight);
      }
      return  jsonUserLight;
    }

  }


  private String buildUserLightUrl(boolean byDevice) {
    String uriTemp ="http://serviceip/UserLightInfo.txt";
    if (byDevice) {
      String devId = AddressManager.getInstance().getLocalIp();
      if (!TextUtils.isEmpty(devId))
      uriTemp ="http://serviceip/UserLightInfo_"+devId+".txt";
    }
    String localIp =AddressManager.getInstance().getMainServerIp();
    if (TextUtils.isEmpty(localIp)) return null;
    return uriTemp.replace("serviceip", localIp.trim());
  }



  public  String  loadUserSerialCode() {
    // Same two-step lookup as loadUserLightInfo: the device-specific UserSerialCode file first,
    // then the shared one.
    String serverUrl = buildUserSerialUrl(true);
    if (TextUtils.isEmpty(serverUrl)) {
      return null;
    }
    String jsonCode = ServerConfigCenter.getInstance().fetchBodyText(serverUrl,"gb2312");
    if(!TextUtils.isEmpty(jsonCode)){
      Log.d("LightParamHelper",jsonCode);
      return jsonCode;
    }else {
      serverUrl = buildUserSerialUrl(false);
      if (TextUtils.isEmpty(serverUrl)) {
        return null;
      }
      jsonCode = ServerConfigCenter.getInstance().fetchBodyText(serverUrl,"gb2312");
      if(!TextUtils.isEmpty(jsonCode)) {
        Log.d("LightParamHelper", jsonCode);
      }
      return  jsonCode;
    }

  }

  private String buildUserSerialUrl(boolean byDevice) {
    String uriTemp ="http://serviceip/UserSerialCode.txt";
    if (byDevice) {
      String devId = AddressManager.getInstance().getLocalIp();
      if (!TextUtils.isEmpty(devId))
        uriTemp ="http://serviceip/UserSerialCode_"+devId+".txt";
    }
    String localIp = AddressManager.getInstance().getMainServerIp();
    if (TextUtils.isEmpty(localIp)) return null;
    return uriTemp.replace("serviceip", localIp.trim());
  }


  private  void saveLightDefaults(LightInfo  tempInfo) {
    if(tempInfo==null){
      Logger2.debug("LightParamHelper", "tempInfo is null");
      return;
    }

    LightDetail lightDetail = tempInfo.result;
    if (lightDetail == null) {
      Logger2.debug("LightParamHelper", "result is null");
      return;
    }

    // With no server lights, eight built-in entries with codes 0x20 to 0x27 and indexes 0 to 7 are
    // used, and the first is marked default.
    List<ThunderSerialCode> lightDefaults = new ArrayList<>();

    List<LightItem> lightItems = lightDetail.light;
    if (lightItems == null||lightItems.isEmpty()) {
      Logger2.debug("LightParamHelper", "light is null");
      String[] tips = new String[]{"柔和", "抒情", "摇滚","明亮", "伤感", "唯美", "朦胧", "慢摇"};
      int[] mWaveIndices = {0x20, 0x21, 0x22, 0x23, 0x24, 0x25, 0x26, 0x27};
      for (int  i = 0; i < tips.length; i++) {
        ThunderSerialCode  item = new ThunderSerialCode();
        item.setCode(mWaveIndices[i]);
        item.setIndex(i);
        item.setPortray(tips[i]);
        if(i==0){
          item.setIsdefault(1);
        }else {
          item.setIsdefault(0);
        }
        lightDefaults.add(item);
      }
    } else {
      // Server lights keep their own id, name and default flag, and null items are skipped. A
      // light_code that is not valid hex leaves the code unset on that item, which is still added.
      for(int i = 0; i < lightItems.size(); i++){
      ThunderSerialCode  item = new ThunderSerialCode();
        LightItem  lightItem=lightItems.get(i);
        if(lightItem!=null) {
          try {
            item.setCode(Integer.valueOf(lightItems.get(i).light_code,16));
          } catch (Exception ex) {
            ex.printStackTrace();
          }
          item.setIndex(lightItem.light_id);
          item.setPortray(lightItem.light_name);
          item.setIsdefault(lightItem.is_default);
          lightDefaults.add(item);
      }
    }
    }

    String[] tips = new String[]{"演奏会","音乐厅","录音室","k歌"};

    ArrayList<String> mTuneNames= lightDetail.tune;
    if (mTuneNames == null||mTuneNames.isEmpty()) {
      mTuneNames = new ArrayList<>();
      mTuneNames.addAll(Arrays.asList(tips));
      lightDetail.tune = mTuneNames;
    }else {
      // Up to four server tune names replace the built-in names in order, so a list of two names
      // changes only the first two; extra names are ignored. An empty list is replaced by the
      // built-ins and written back into the parsed object.
      int count=0;
      if(mTuneNames.size()>4){
        count=4;
      }else{
        count=mTuneNames.size();
      }
      for(int i=0;i<count;i++){
        tips[i]=mTuneNames.get(i);
      }
    }

    // Tune codes 0x0e to 0x11 pair with indexes 14 to 17 in getTuneInfo; mirror mode swaps the
    // first two in both places.
    int[]  mTuneCodes=new int[]{0x0e,0x0f,0x10,0x11};

    boolean isMirror = AddressManager.getInstance().getSettingsReader()
            .isSwapFirstTwoEffects();
    if(isMirror) {
      mTuneCodes=new int[]{0x0f,0x0e,0x10,0x11};
    }

    CodeParamHelper helper=CodeParamHelper.getInstance();

    // Lights are registered as group 0 and the four tunes as group 1; the first tune is always the
    // default, whatever the server sent.
    helper.putSerialCodes(lightDefaults,0);

    List<ThunderSerialCode> lightDefaults1 = new ArrayList<>();
    for (int  i = 0; i < 4; i++) {
      ThunderSerialCode  item = new ThunderSerialCode();
      item.setCode(mTuneCodes[i]);
      item.setIndex(i);
      item.setPortray(tips[i]);
      if(i==0){
        item.setIsdefault(1);
      }else {
        item.setIsdefault(0);
      }
      lightDefaults1.add(item);
    }
    helper.putSerialCodes(lightDefaults1,1);
 }

  public void setCache(DefaultSerialConfig cache) {
    this.cache = cache;
  }
}
