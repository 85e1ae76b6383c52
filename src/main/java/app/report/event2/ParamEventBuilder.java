/*
 * Collects values under numbered keys str1, str2 and so on, continuing after the current size.
 * send reports a copy through a new EventReporter, then clears the map; an empty map sends
 * nothing.
 */
package app.report.event2;

import java.util.HashMap;
import java.util.Map;

public class ParamEventBuilder implements EventBuilder {

    public Map<String, String> params = new HashMap<>();


    public ParamEventBuilder() {
    }

    @Override
    public ParamEventBuilder addParams(String... values) {
        int start = params.size() + 1;
        for (String val : values) {
            params.put("str" + start, val);
            start++;
        }
        return this;
    }

    @Override
    public void send() {
        if (params.size() > 0) {
            new EventReporter().report(new HashMap<>(params));
            params.clear();
        }
    }
}
