/*
 * Keeps one app-wide JsonParser behind a holder-class singleton. The parser stays null until
 * setConverter installs one, so readers such as ControlSongHandler check for null before use.
 */
package h.j.json;

import h.j.json.api.JsonParser;

/**
 * json 解析转换提供
 */
public class ConverterProvider {
    public JsonParser converter;

    public ConverterProvider() {
    }

    public static class Holder {
        /**
         * Created when Holder is first initialized, which happens on the first getInstance call.
         */
        public static final ConverterProvider INSTANCE = new ConverterProvider();

        public static ConverterProvider getInstance() {
            return INSTANCE;
        }
    }

    /**
     * 获取对象单例实现
     */
    public static ConverterProvider getInstance() {
        return Holder.getInstance();
    }

    /**
     * 获取Json转换解析工具类
     */
    public JsonParser getConverter() {
        return converter;
    }

    /**
     * 设置自定义的json转换解析工具类
     */
    public void setConverter(JsonParser converter) {
        this.converter = converter;
    }
}
