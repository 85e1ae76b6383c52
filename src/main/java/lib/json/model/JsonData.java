package lib.json.model;

import com.alibaba.fastjson.JSONObject;

/**
 * A request body read as a plain JSON object, its values read by key (getInteger, getString ...).
 */
public class JsonData extends JSONObject {
}
