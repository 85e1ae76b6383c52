package app.util2;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Reads an INI text ("[SECTION]" headers, "key=value" lines) into sections in file order. Lines
 * before the first header, comments (";" or "#") and lines without "=" are skipped; keys and
 * values are trimmed, and a later section of the same name replaces the earlier one.
 */
public class IniParser {

    private final Map<String, Section> sections = new LinkedHashMap<>();

    public void parse(InputStream in) throws IOException {
        BufferedReader reader = new BufferedReader(new InputStreamReader(in, StandardCharsets.UTF_8));
        Section section = null;
        String line;
        while ((line = reader.readLine()) != null) {
            line = line.trim();
            if (line.startsWith("[") && line.endsWith("]")) {
                section = new Section();
                section.setName(line.substring(1, line.length() - 1).trim());
                sections.put(section.getName(), section);
                continue;
            }
            int eq = line.indexOf('=');
            if (section == null || eq <= 0 || line.startsWith(";") || line.startsWith("#")) {
                continue;
            }
            section.putValue(line.substring(0, eq).trim(), line.substring(eq + 1).trim());
        }
    }

    public Map<String, Section> getSections() {
        return sections;
    }

    public static class Section {
        private String name;
        private final Map<String, String> values = new LinkedHashMap<>();

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public Map<String, String> getValues() {
            return values;
        }

        public String getValue(String key) {
            return values.get(key);
        }

        public void putValue(String key, String value) {
            values.put(key, value);
        }
    }
}
