package app.common.json.converter;

import h.j.json.converter.FastJsonParserImpl;

/** The JSON parser under the name the Application sets; all work is in {@link FastJsonParserImpl}. */
public class JsonParserImpl extends FastJsonParserImpl {
}
