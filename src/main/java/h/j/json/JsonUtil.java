package h.j.json;

/** The JSON helpers under the name {@code JsonUtil}; all work is in {@link JsonUtils}. */
public class JsonUtil extends JsonUtils {
}
