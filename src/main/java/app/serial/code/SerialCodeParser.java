/*
 * Reads a serial-code configuration out of tag-delimited text and builds a UserSerialCodeInfo from
 * it. parseTagSections finds the first <tag>…</tag> block and turns each [ … ] entry inside it
 * into a ParsedSection, choosing the layout by colon count. getIntValue, fillSenceLight and
 * toSerialCodeMap then read those sections as integers, light lists or byte codes.
 * parseUserSerialCode drives the pass one tag at a time and keeps whatever parsed before a
 * failure. packByte and unpackByte separately hide one byte inside a 16-bit word with random
 * filler, and parseDefaultConfig reads DefaultSerialConfig from JSON.
 */
package app.serial.code;

import android.text.TextUtils;
import android.util.Log;

import h.j.json.ConverterProvider;
import app.serial.code.ParsedSection.ValueGroup;
import app.util2.Logger2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class SerialCodeParser {
    /**
     * Read by index in parseUserSerialCode and fillSenceLight, so reordering this array changes
     * which tag each index reads.
     */
    public static String[] configKeys = {"中控版本","波特率","发码间隔","启用校验","启用情景灯光","启用单独效果器","上行码值","下行码值","情景灯光","基础灯光下行码","效果器下行码"};

    /**
     * @param data
     * @return
     */
    public static int packByte(int data) {
        // Only the low 8 bits of data are used, so nRet is at most 255.
        int nRet = data & 0x00ff;
        // Because nRet is at most 255, nRet >> 13 is 0, so power is 0 here.
        int power =  nRet >> 13 > 5 ? 3 : nRet >> 13;
        // hight is the bitwise complement of the byte, e.g. data 0x12 gives 0xED.
        int hight = (~(nRet >> power) & 0xFF)&0x00ff;//使用&0x00ff，避免数值越界
        // nextInt(32768) yields 0..32767, so bit 15 of low is always clear and the % 65536 leaves
        // the value unchanged.
        int low = new Random().nextInt(32768)%65536;// 随机数，用于填充
        // Bits 13-15 of the filler pick the shift; with bit 15 clear this is 0..3, and those bits
        // survive in the result so unpackByte can read the shift back.
        int lowpower =  low >> 13 & 0x0007;
        if (lowpower > 5) lowpower = 3;
        // The mask clears bits lowpower..lowpower+7 of the filler and the shifted byte fills them.
        // Example: hight 0xED and low 0x4321 give lowpower 2, filler 0x4321 & 0xFC03 = 0x4001,
        // byte part 0xED << 2 = 0x3B4, result 0x43B5.
        return (hight << lowpower) | (~(0xFF << lowpower) & 0xFFFF & low);
    }

    /**
     * @param value
     * @return
     */
    public static int unpackByte(int value){
        // The two bytes are swapped first, so the low byte is expected on top: value 0xB543
        // becomes result 0x43B5.
        int hight=(short)(value>>8&0x00ff);
        int low=(short)(value&0x00ff);
        int result=(low<<8)|hight;
        // The shift comes from bits 13-15, where packByte left it; for 0x43B5 that is 2, and
        // (0x43B5 >> 2) & 0xFF returns 0xED, the stored complemented byte.
        int power = result>>13&0x0007;
        int detaHight=result>>power&0x00ff;
        return detaHight;
    }

    /**
     * Type 0 sections give one code from their value, type 1 sections give one code per group plus
     * an optional hex range, and null or type 2 sections are skipped. Null or empty input yields
     * an empty map.
     */
    public static Map<String, ThirdSerialCode> toSerialCodeMap(Map<String, ParsedSection> source){
        Map<String, ThirdSerialCode> datamap = new HashMap<>();
        if(source == null || source.size() == 0){
            return datamap;
        }
        // This try spans the whole loop; a bad hex value in a type 0 section skips only that
        // section.
        try {
            ThirdSerialCode data;
            for(Map.Entry<String,ParsedSection> en:source.entrySet()){
                ParsedSection section = en.getValue();
                if(section == null)continue;
                //如果是type=0的基础解析结果，则
                if(section.type == 0){
                    // This catch drops only the current section when its hex text is malformed,
                    // such as an odd length or a non-hex pair.
                    try {
                    data = new ThirdSerialCode();
                    Map<String, String> values = section.values;
                    if(values != null && values.size() != 0) {
                        Set<Map.Entry<String, String>> entries = values.entrySet();
                        // data is reused across entries, so only the last value of a section would
                        // be kept; parseTagSections gives each type 0 section exactly one value.
                        for(Map.Entry<String,String> e:entries) {
                            String value = e.getValue();
                            Logger2.d("ParseUserSerialCodeUtils","key:"+en.getKey()+" value:"+section);

                            //1.数据解析
                            byte[] datas = new byte[value.length() / 2];
                            // Every two characters form one hex byte: "A0FF" gives {(byte)0xA0,
                            // (byte)0xFF}, that is {-96, -1}. An odd length makes the last
                            // substring call throw.
                            for (int i = 0; i < value.length(); i+=2) {
                                int x = Integer.valueOf(value.substring(i, i+2),16);
                                datas[i / 2] = (byte) x;
                            }
                            data.name = e.getKey();
                            data.code=datas;
                        }
                    }

                    // 6.数据汇总
                    datamap.put(data.name,data);
                    }catch (Exception ex){
                        ex.printStackTrace();
                    }
                }else if(section.type == 1){//type=1：带有修改通道的情况
                    if(section.groups == null)continue;
                    Map<String, ValueGroup> groups = section.groups;
                    if(groups == null || groups.isEmpty())continue;
                    Set<Map.Entry<String, ValueGroup>> entries = groups.entrySet();
                    for(Map.Entry<String,ValueGroup> e:entries) {
                        ValueGroup group = e.getValue();
                        if(group == null)continue;
                        try {
                            data = new ThirdSerialCode();
                            //1.1 从属性中获取属性值
                            Map<String, String> attributes = group.attributes;
                            if (attributes != null && !attributes.isEmpty()) {
                                // A 范围 attribute such as "5A10-5A5B" marks the code as
                                // parameterised, and both bounds are read as hex: minValue 23056,
                                // maxValue 23131. A range that does not split into exactly two
                                // parts keeps needChangeParam true but leaves both bounds at 0.
                                String fanwei = group.attributes.get("范围");
                                if(TextUtils.isEmpty(fanwei) == false){
                                    data.needChangeParam = true;
                                    String[] split = fanwei.split("-");
                                    if(split.length == 2){
                                        data.minValue = Integer.valueOf(split[0], 16);
                                        data.maxValue = Integer.valueOf(split[1],16);
                                    }
                                }
                            }
                            // The value is trimmed before decoding; a null value throws, and only
                            // this group is skipped.
                            String value = group.value.trim();

                            Logger2.d("ParseUserSerialCodeUtils","key:"+en.getKey()+" value:"+section);
                            byte[] datas = new byte[value.length() / 2];
                            for (int i = 0; i < value.length(); i+=2) {
                                int x = Integer.valueOf(value.substring(i, i+2),16);
                                datas[i / 2] = (byte) x;
                            }
                            data.name = e.getKey();
                            data.code = datas;
                            // Keys are code names, so a later group or section with the same name
                            // replaces an earlier one.
                            datamap.put(data.name,data);
                        }catch (Exception ex){
                            ex.printStackTrace();
                        }
                    }
                }
            }
        }catch (Exception e){
            e.printStackTrace();
        }
        return datamap;
    }

    /**
     * 解析指定的XML节点内特定内容
     * @param result
     * @param name
     * @return
     */
    public static LinkedHashMap<String, ParsedSection> parseTagSections(String result,String name) {
        Logger2.d("ParseUserSerialCodeUtils",result+"name"+name);
        LinkedHashMap<String,ParsedSection> dataMaps = new LinkedHashMap<>();
        // name goes into the pattern as-is, and the lazy body stops at the first closing tag. For
        // 波特率 the pattern is <波特率([\s\S]*?)</波特率>, which also spans line breaks.
        String formatterStr = String.format("<%s([\\s\\S]*?)</%s>",name,name);
        Logger2.d("ParseUserSerialCodeUtils",formatterStr);
        Pattern routeResultPattern = Pattern.compile(formatterStr);
        Matcher routeResultMatcher = routeResultPattern.matcher(result);
        try {
            // Only the first block with this tag is read, and a missing tag yields an empty map
            // rather than null.
            if (!routeResultMatcher.find()) {
                return dataMaps;
            }
            // Group 1 starts right after the tag name, so it still holds the rest of the opening
            // tag, such as its '>'. Only bracketed text is read from it next.
            String routeDevice=routeResultMatcher.group(1).trim();
            Logger2.d("ParseUserSerialCodeUtils",routeDevice);
            // Pattern：匹配中括号中间的内容
            String redicateResult="\\[(.+?)\\]";
            Logger2.d("ParseUserSerialCodeUtils",redicateResult);
            // Entries are the shortest [ … ] runs, so brackets cannot nest and an empty [] is not
            // matched.
            Pattern devicePattern = Pattern.compile(redicateResult);
            Matcher deviceMatcherResult = devicePattern.matcher(routeDevice);
            while (deviceMatcherResult.find()) {
                String group = deviceMatcherResult.group();
                Logger2.d("ParseUserSerialCodeUtils",group);
                group = group.replace("[","");
                group = group.replace("]","");
                //按冒号的数量区分格式
                int count = SerialCodeParser.countOccurrences(group,":");
                ParsedSection section;
                // 单项解析出错时跳过该项，继续解析后续内容
                try {
                    if(count == 1){//处理类似[键:值]条件
                        section = new ParsedSection();
                        String[] split1 = group.split(":");
                        // split drops trailing empty parts, so "波特率:" yields one part and the
                        // entry is skipped.
                        if(split1.length != 2)continue;
                        Map<String,String> valuesmap = new HashMap<>();
                        valuesmap.put(split1[0],split1[1]);

                        section.type = 0;
                        section.values = valuesmap;
                        // Keyed by the text before the colon, so <波特率>[波特率:9600]</波特率> stores key
                        // 波特率 with "9600". A repeated key replaces the earlier section but keeps
                        // its first position.
                        dataMaps.put(split1[0],section);
                    }else if(count == 2){//处理类似[键:值 属性:值]条件
                        section = new ParsedSection();
                        Map<String,ValueGroup> map = new HashMap<>();

                        // Only the first colon separates the key, which keeps the attribute's
                        // colon in the rest: "启用校验:1 校验模式:2" gives key 启用校验 and the rest "1
                        // 校验模式:2".
                        int index = group.indexOf(":");
                        String key = group.substring(0,index);
                        group = group.substring(index+1);
                        String attr = group;
                        String[] arr2 = attr.split(" ");
                        if(arr2 == null || arr2.length == 0)continue;

                        // The first space-separated token is the value and the second is the one
                        // attribute kept; further tokens are ignored, and an entry without a
                        // second token is skipped.
                        String s = arr2[0];
                        ValueGroup valueGroup = new ValueGroup();
                        if(arr2.length<2){
                         continue;
                        }
                        String s1 = arr2[1];
                        Map<String,String> valuesmap = new HashMap<>();
                        // A second token without a colon leaves split1 with one element, so
                        // split1[1] throws and the catch below skips the entry.
                        String[] split1 = s1.split(":");
                        valuesmap.put(split1[0],split1[1]);

                        valueGroup.value = s;
                        valueGroup.attributes = valuesmap;
                        map.put(key,valueGroup);

                        section.type = 1;
                        section.groups = map;
                        dataMaps.put(key,section);
                    }else if(count == 3){
                        LinkedHashMap<String, Map<String, String>> mapLinkedHashMap = new LinkedHashMap<>();
                        section = new ParsedSection();
                        //采用find及subString的方式，避免split(":")时存在两个分割符号的问题
                        int index = group.indexOf(":");
                        String key = group.substring(0,index);
                        String contents = group.substring(index+1);
                        Map<String, String> stringMap = new HashMap<>();
                        String[] split1 = contents.split(" ");
                        if(split1 == null || split1.length == 0)continue;

                        for(String s:split1){
                            if(TextUtils.isEmpty(s))continue;
                            // A token without a colon throws here, and the whole entry is dropped.
                            String[] split = s.split(":");
                            stringMap.put(split[0],split[1]);
                        }
                        mapLinkedHashMap.put(key,stringMap);

                        section.type = 2;
                        section.nestedValues = mapLinkedHashMap;
                        dataMaps.put(key,section);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return dataMaps;
    }

    /**
     * The search restarts one character after each hit, so overlapping matches are counted; for
     * the single ':' used here this is a plain count.
     */
    public static int countOccurrences(String str, String substring) {
        int count = 0;
        int index = str.indexOf(substring);

        while (index != -1) {
            count++;
            index = str.indexOf(substring, index + 1);
        }

        return count;
    }

    /**
     * Reads <key>[key:n]</key> as a trimmed decimal integer. It returns -1 when the tag or entry
     * is missing, is not type 0, is empty or is not a number, so a stored -1 cannot be told apart
     * from an absent value.
     */
    public static int getIntValue(String result,String key){
        LinkedHashMap<String, ParsedSection> parsedSectionLinkedHashMap = parseTagSections(result,key);
        if(parsedSectionLinkedHashMap == null || parsedSectionLinkedHashMap.size() == 0)return -1;
        // The entry must be keyed by the tag name itself; a bracket with any other key inside the
        // tag is ignored.
        ParsedSection parsedSection = parsedSectionLinkedHashMap.get(key);
        if(parsedSection != null && parsedSection.type == 0){//值为单独情况时最适用
            Map<String, String> values = parsedSection.values;
            if(values == null)return -1;
            String ret = values.get(key);
            if (!TextUtils.isEmpty(ret)) {
                Logger2.d("ParseUserSerialCodeUtils",ret);
                try {
                    return Integer.parseInt(ret.trim());
                }catch (Exception e){
                    e.printStackTrace();
                }
            }else{
                return -1;
            }
        }else{//处理带模式的情况
          return -1;
        }
        return -1;
    }

    /**
     * Only type 2 entries are read from either tag. Each field of senceLightInfo is set only when
     * its tag holds at least one entry; otherwise it keeps its earlier value.
     */
    public static void fillSenceLight(String result,SenceLightInfo senceLightInfo){
        //查找情景灯光内的Name值
        LinkedHashMap<String, ParsedSection> senceLights = parseTagSections(result, configKeys[8]);
        ParsedSection parsedSection1 = null;
        if(senceLights != null && senceLights.isEmpty() == false) {
            LinkedHashMap<String, SenceLightInfo.SenceLightModel> senceLightModelHashMap = new LinkedHashMap<>();
            Set<Map.Entry<String, ParsedSection>> entries = senceLights.entrySet();
            for (Map.Entry<String, ParsedSection> en : entries) {
                Logger2.d("ParseUserSerialCodeUtils", "key:" + en.getKey() + " value:" + en.getValue());
                parsedSection1 = en.getValue();
                if (parsedSection1 == null) continue;
                // Each type 2 section wraps a single nested map under its own key, so the inner
                // loop runs once per section.
                if (parsedSection1.type == 2) {
                    LinkedHashMap<String, Map<String, String>> stringMapLinkedHashMap = parsedSection1.nestedValues;
                    Set<Map.Entry<String, Map<String, String>>> entries1 = stringMapLinkedHashMap.entrySet();

                    for (Map.Entry<String, Map<String, String>> en2 : entries1) {
                        Map<String, String> value2 = en2.getValue();
                        if (value2 == null) continue;
                        String lightname = value2.get("name");
                        String lightcode = value2.get("value");
                        // A light needs both name and value. If value is not a decimal number, the
                        // light is still kept with code 0. Example: [灯1:name:红 value:3] gives key
                        // 灯1, lightName 红, code 3.
                        if (!TextUtils.isEmpty(lightname) && !TextUtils.isEmpty(lightcode)) {
                            SenceLightInfo.SenceLightModel senceLightModel = new SenceLightInfo.SenceLightModel();
                            senceLightModel.lightName = lightname;
                            try {
                                senceLightModel.code = Integer.parseInt(lightcode);
                            } catch (Exception e2) {
                                e2.printStackTrace();
                            }
                            senceLightModelHashMap.put(en.getKey(), senceLightModel);
                        }
                    }
                }
            }
            // Assigned even when no entry qualified, which leaves an empty map rather than null.
            senceLightInfo.senceLight = senceLightModelHashMap;
        }

        //2.基础灯光
        LinkedHashMap<String, ParsedSection> baseLights = parseTagSections(result, configKeys[9]);
        ArrayList<SenceLightInfo.BaseLight> baselist = new ArrayList<>();

        if(baseLights != null && baseLights.isEmpty() == false){
            Set<Map.Entry<String, ParsedSection>> entries2 = baseLights.entrySet();
            for (Map.Entry<String, ParsedSection> en : entries2) {
                Logger2.d("ParseUserSerialCodeUtils", "key:" + en.getKey() + " value:" + en.getValue());
                ParsedSection parsedSection2 = en.getValue();
                if (parsedSection2 == null) continue;
                if (parsedSection2.type == 2) {
                    LinkedHashMap<String, Map<String, String>> stringMapLinkedHashMap = parsedSection2.nestedValues;
                    Set<Map.Entry<String, Map<String, String>>> entries3 = stringMapLinkedHashMap.entrySet();
                    for (Map.Entry<String, Map<String,String>> data : entries3) {
                        Map<String, String> lightinfoMap = data.getValue();
                        if(lightinfoMap == null)continue;
                        // Each base light is named by its bracket key: [主灯:开:A1 关:A0] becomes name
                        // 主灯, open A1, close A0. An entry missing either value is dropped.
                        SenceLightInfo.BaseLight baseLight = new SenceLightInfo.BaseLight();

                        baseLight.name = data.getKey();
                        String open = lightinfoMap.get("开");
                        String off = lightinfoMap.get("关");
                        if(TextUtils.isEmpty(open) || TextUtils.isEmpty(off)){
                            continue;
                        }
                        baseLight.openValue = open;
                        baseLight.closeValue = off;
                        baselist.add(baseLight);
                    }
                }
            }
            senceLightInfo.baseLights = baselist;
            senceLightInfo.baseLightNum = baselist.size();
        }
    }
    /**
     * Values that are missing or unreadable keep the UserSerialCodeInfo defaults (0, {0,0} or
     * null). Only empty input returns null; an unexpected exception ends parsing early but still
     * returns what was filled.
     */
    public static UserSerialCodeInfo parseUserSerialCode(String result){
        UserSerialCodeInfo userSerialCodeInfo = new UserSerialCodeInfo();
        try{
            if(TextUtils.isEmpty(result)){
                return null;
            }

            Logger2.d("ParseUserSerialCodeUtils",result);
            // A -1 from getIntValue means absent or unreadable, so each field is written only for
            // other values.
            int supplier = getIntValue(result, configKeys[0]);//中控版本
            if(supplier != -1)userSerialCodeInfo.centerType =supplier;
            int baudrate = getIntValue(result,configKeys[1]);//波特率
            if(baudrate != -1)userSerialCodeInfo.speed = baudrate;

            int intervalTime = getIntValue(result,configKeys[2]);//间隔时间
            if(intervalTime != -1) userSerialCodeInfo.interval = intervalTime;

            // The check flag is a type 1 entry such as [启用校验:1 校验模式:2], which gives
            // checkCenterControl {1, 2}. If the 校验模式 attribute is missing, its parse throws after
            // index 0 was already set.
            LinkedHashMap<String, ParsedSection> getCheckCenterControl = parseTagSections(result, configKeys[3]);
            ParsedSection parsedSection = getCheckCenterControl.get(configKeys[3]);
            if(parsedSection != null && parsedSection.type == 1 && parsedSection.groups != null){
                Map<String, ValueGroup> groups = parsedSection.groups;
                if(groups != null && !groups.isEmpty()) {
                    ValueGroup data = groups.get(configKeys[3]);
                    if (data != null) {
                        try {
                            userSerialCodeInfo.checkCenterControl[0] = Integer.parseInt(data.value.trim());
                            Map<String, String> attributes = data.attributes;
                            if (attributes != null && !attributes.isEmpty()) {
                                String s = data.attributes.get("校验模式");
                                userSerialCodeInfo.checkCenterControl[1] = Integer.parseInt(s);
                            }
                        }catch (Exception e){
                            e.printStackTrace();
                        }
                    }
                }
            }
            // senceEnable is -1 when the tag is absent, and that -1 is stored in senceOn.
            int senceEnable = getIntValue(result,configKeys[4]);//启用情景灯光，1表示启用情景灯光

            SenceLightInfo senceLightInfo = new SenceLightInfo();

            // Scene lights are attached only when 中控版本 was read; otherwise senceLight stays null.
            // The light tags are parsed only when the enable value is exactly 1.
            if(supplier != -1) {

                senceLightInfo.senceOn=senceEnable;

                if(senceEnable==1){
                    fillSenceLight(result,senceLightInfo);
                }
                userSerialCodeInfo.senceLight = senceLightInfo;
            }

            // Down and up codes each come from the first block of their tag, and become an empty
            // map when the tag is missing.
            LinkedHashMap<String, ParsedSection> downSerialCodemap1 = parseTagSections(result, configKeys[7]);//下行码值
            Log.d("downSerialCodemap1",downSerialCodemap1.toString());

            Map<String, ThirdSerialCode> downSerialCodemap = toSerialCodeMap(downSerialCodemap1);
            Log.d("downSerialCodemap3",downSerialCodemap.toString());
            userSerialCodeInfo.downSerialCode = downSerialCodemap;

            LinkedHashMap<String, ParsedSection> upSerialCodemap2 = parseTagSections(result, configKeys[6]);//上行码值
            Log.d("downSerialCodemap2",upSerialCodemap2.toString());

            Map<String, ThirdSerialCode> upSerialCodemap = toSerialCodeMap(upSerialCodemap2);
            userSerialCodeInfo.upSerialCode = upSerialCodemap;

            // This one tag holds two type 0 entries, e.g. [启用单独效果器:1] and [效果器波特率:9600], which are
            // read into effector[0] and effector[1].
            LinkedHashMap<String, ParsedSection> effect = parseTagSections(result, "启用单独效果器");
            // These early returns end parsing, so effect codes are never read without a usable
            // enable entry.
            if(effect == null || effect.isEmpty())return userSerialCodeInfo;
            //如果启用单独效果器，则读取出来并且解析当前效果器的波特率，如果启用，则默认启用1；否则，启用0，波特率默认是0
            parsedSection = effect.get("启用单独效果器");
            if(parsedSection == null || parsedSection.type != 0)return userSerialCodeInfo;
            if(parsedSection.values == null || parsedSection.values.isEmpty())return userSerialCodeInfo;
            String code = parsedSection.values.get("启用单独效果器");
            if (!TextUtils.isEmpty(code)) {
                try {
                    userSerialCodeInfo.effector[0] = Integer.parseInt(code);
                }catch (Exception e){
                    e.printStackTrace();
                }
            }

            // The baud rate entry is optional; without it effector[1] stays 0.
            parsedSection = effect.get("效果器波特率");
            if(parsedSection != null && parsedSection.type == 0
                    && parsedSection.values != null && !parsedSection.values.isEmpty()) {
                code = parsedSection.values.get("效果器波特率");
                if (!TextUtils.isEmpty(code)) {
                    try {
                        userSerialCodeInfo.effector[1] = Integer.parseInt(code);
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                }
            }
            // Effect codes under 效果器下行码 are decoded only when the enable value is 1; otherwise
            // downEffectSerialCode stays null.
            if(userSerialCodeInfo.effector[0] == 1){
                LinkedHashMap<String, ParsedSection> parsedSectionLinkedHashMap = parseTagSections(result, configKeys[10]);
                userSerialCodeInfo.downEffectSerialCode = toSerialCodeMap(parsedSectionLinkedHashMap);
            }

        }catch (Exception e){
            e.printStackTrace();
        }
        return userSerialCodeInfo;
    }

    /**
     * @param xmlstring
     * @return
     */
    public static DefaultSerialConfig parseDefaultConfig(String xmlstring){

        // The text is read as JSON by the shared converter. Empty input, a null result or any
        // exception gives a new DefaultSerialConfig with its built-in values.
        try{
            if(TextUtils.isEmpty(xmlstring)){
                return new DefaultSerialConfig();
            }else{
                DefaultSerialConfig dataobj = ConverterProvider.getInstance().getConverter().fromJson(xmlstring, DefaultSerialConfig.class);
                if(dataobj == null){
                    return new DefaultSerialConfig();
                }
                return dataobj;
            }
        }catch (Exception e){
            e.printStackTrace();
        }
        return new DefaultSerialConfig();
    }
}
