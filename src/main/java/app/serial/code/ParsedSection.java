/*
 * Holds one parsed bracket entry; type says which of values, groups or nestedValues
 * parseTagSections filled.
 */
package app.serial.code;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * 解析结果对象
 */
public class ParsedSection {
    /**
     * 类型：0为键值对，1为带有值内容，2为有多个嵌套的键值对
     */
    public int type;
    public Map<String,String> values;
    /**
     * For type 1 this holds exactly one group, keyed like the section, with only its first
     * attribute.
     */
    public Map<String, ValueGroup> groups;
    public LinkedHashMap<String,Map<String,String>> nestedValues;//键值对多嵌套形式

    public static class ValueGroup {//键值对特殊形式
        public String value; // 值
        public Map<String, String> attributes; // 属性
    }
}
