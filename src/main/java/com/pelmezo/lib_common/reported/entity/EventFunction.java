/*
 * Holds one reporting event as a single string-keyed map of loosely typed values: a time under
 * "dt", up to ten strings under "str1" to "str10" and up to ten ints under "int1" to "int10". Each
 * getter and setter reads or writes one fixed key of mEventMap, so the constants, the accessors
 * and the public map all work on the same storage. The nested builder fills the same keys, but
 * only str1 to str7, in its own map and hands that map over on build().
 */
package com.pelmezo.lib_common.reported.entity;

import com.pelmezo.lib_common.INonObscured;

import java.util.HashMap;
import java.util.Map;

public class EventFunction implements INonObscured {
    public static final String DATE = "dt";
    /**
     * Public and shared with the builder: build() replaces this field with the builder's map, and
     * callers may put entries directly. Any value stored here must have the type its getter casts
     * to.
     */
    public Map<String, Object> mEventMap = new HashMap<>();
    public long getEventTime() {
        // Requires the time to have been set. If the key is missing, unboxing throws
        // NullPointerException. If the value was stored as an Integer rather than a Long, the cast
        // throws ClassCastException.
        return (Long) mEventMap.get(DATE);
    }

    public static final String STR1 = "str1";//string 字符串类型字段
    public static final String STR2 = "str2";
    public static final String STR3 = "str3";
    public static final String STR4 = "str4";
    public static final String STR5 = "str5";
    public static final String STR6 = "str6";
    public static final String STR7 = "str7";
    public static final String STR8 = "str8";
    public static final String STR9 = "str9";
    public static final String STR10 = "str10";
    /**
     * String getters return null for a key that was never set, because HashMap.get yields null and
     * the cast lets null through.
     */
    public String getStr1() {
        return (String) mEventMap.get(STR1);
    }
    public String getStr2() {
        return (String) mEventMap.get(STR2);
    }
    public String getStr3() {
        return (String) mEventMap.get(STR3);
    }
    public String getStr4() {
        return (String) mEventMap.get(STR4);
    }
    public String getStr5() {
        return (String) mEventMap.get(STR5);
    }
    public String getStr6() {
        return (String) mEventMap.get(STR6);
    }
    public String getStr7() {
        return (String) mEventMap.get(STR7);
    }

    public String getStr8() {
        return (String) mEventMap.get(STR8);
    }
    public String getStr9() {
        return (String) mEventMap.get(STR9);
    }
    public String getStr10() {
        return (String) mEventMap.get(STR10);
    }

    /**
     * Setters overwrite any earlier value for the key. Passing null stores null, which reads back
     * the same as an unset key.
     */
    public void setStr1(String value) {
        mEventMap.put(STR1, value);
    }
    public void setStr2(String value) {
        mEventMap.put(STR2, value);
    }
    public void setStr3(String value) {
        mEventMap.put(STR3, value);
    }
    public void setStr4(String value) {
        mEventMap.put(STR4, value);
    }
    public void setStr5(String value) {
        mEventMap.put(STR5, value);
    }
    public void setStr6(String value) {
        mEventMap.put(STR6, value);
    }
    public void setStr7(String value) {
        mEventMap.put(STR7, value);
    }
    public void setStr8(String value) {
        mEventMap.put(STR8, value);
    }
    public void setStr9(String value) {
        mEventMap.put(STR9, value);
    }
    public void setStr10(String value) {
        mEventMap.put(STR10, value);
    }

    public static final String INT1 = "int1"; //int 整型字段
    public static final String INT2 = "int2";
    public static final String INT3 = "int3";
    public static final String INT4 = "int4";
    public static final String INT5 = "int5";
    public static final String INT6 = "int6";
    public static final String INT7 = "int7";
    public static final String INT8 = "int8";
    public static final String INT9 = "int9";
    public static final String INT10 = "int10";
    public int getInt1() {
        // Casting an Object to int unboxes an Integer. So an unset key throws
        // NullPointerException, and any other stored number type, such as a Long, throws
        // ClassCastException.
        return (int) mEventMap.get(INT1);
    }
    public int getInt10(){
        return (int) mEventMap.get(INT10);
    }

    public int getInt2() {
        return (int) mEventMap.get(INT2);
    }

    public int getInt3() {
        return (int) mEventMap.get(INT3);
    }

    public int getInt4() {
        return (int) mEventMap.get(INT4);
    }

    public int getInt5() {
        return (int) mEventMap.get(INT5);
    }

    public int getInt6() {
        return (int) mEventMap.get(INT6);
    }

    public int getInt7() {
        return (int) mEventMap.get(INT7);
    }

    public int getInt8() {
        return (int) mEventMap.get(INT8);
    }

    public int getInt9() {
        return (int) mEventMap.get(INT9);
    }

    public void setEventTime(long eventTime) {
        // The long is boxed to a Long here, which is the type getEventTime casts back to. Putting
        // the time into mEventMap as any other type breaks that getter.
        mEventMap.put(DATE, eventTime);
    }

    public void setInt1(int value) {
        // Boxed to an Integer, matching the unboxing cast in the int getters.
        mEventMap.put(INT1, value);
    }

    public void setInt10(int value) {
        mEventMap.put(INT10, value);
    }

    public void setInt2(int value) {
        mEventMap.put(INT2, value);
    }

    public void setInt3(int value) {
        mEventMap.put(INT3, value);
    }

    public void setInt4(int value) {
        mEventMap.put(INT4, value);
    }

    public void setInt5(int value) {
        mEventMap.put(INT5, value);
    }

    public void setInt6(int value) {
        mEventMap.put(INT6, value);
    }

    public void setInt7(int value) {
        mEventMap.put(INT7, value);
    }

    public void setInt8(int value) {
        mEventMap.put(INT8, value);
    }

    public void setInt9(int value) {
        mEventMap.put(INT9, value);
    }


    ////////////////////////////////
    //====builder=========
    /////////////////////////////////
    public final static class EventFunctionBuilder {
        public Map<String, Object> eventMap = new HashMap<>();

        /**
         * Builder setters write the same STR1 to STR7 keys as the instance setters and return the
         * builder for chaining. The builder has no setters for STR8 to STR10, the ints or the
         * time.
         */
        public EventFunctionBuilder setStr12(String eventCategory) {
            this.eventMap.put(STR1, eventCategory);
            return this;
        }

        public EventFunctionBuilder setStr22(String eventCode) {
            this.eventMap.put(STR2, eventCode);
            return this;
        }

        public EventFunctionBuilder setStr32(String stb) {
            this.eventMap.put(STR3, stb);
            return this;
        }

        public EventFunctionBuilder setStr42(String mac) {
            this.eventMap.put(STR4, mac);
            return this;
        }

        public EventFunctionBuilder setStr52(String appId) {
            this.eventMap.put(STR5, appId);
            return this;
        }

        public EventFunctionBuilder setStr62(String sessionId) {
            this.eventMap.put(STR6, sessionId);
            return this;
        }

        public EventFunctionBuilder setStr72(String curAppId) {
            this.eventMap.put(STR7, curAppId);
            return this;
        }

        public EventFunction build() {
            EventFunction event = new EventFunction();
            // The event receives this very map rather than a copy. Setter calls made on the
            // builder after build() therefore also change the event already returned, and two
            // builds from one builder share one map.
            event.mEventMap = this.eventMap;
            return event;
        }
    }
}
