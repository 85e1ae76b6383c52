package app.util2;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class StringUtilsTest {

    @Test
    public void parseIntOrDefaultFallsBackOnBlankOrBadText() {
        assertEquals(12, StringUtils.parseIntOrDefault(" 12 ", 0));
        assertEquals(1, StringUtils.parseIntOrDefault("", 1));
        assertEquals(1, StringUtils.parseIntOrDefault("12a", 1));
    }

    @Test
    public void baseNameIsTheFileNameUpToItsFirstDot() {
        assertEquals("smile", StringUtils.getBaseName("/emoji/img/smile.webp"));
    }
}
