/*
 * Checks that LyricsFilter.isExcluded flags a credit line, a bracketed tag, a title in title marks
 * and an artist-dash-title line, and lets an ordinary sung line through.
 */
package app.player4;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class LyricsFilterTest {

    @Test
    public void dropsCreditAndTitleLinesAndKeepsSungLines() {
        assertTrue(LyricsFilter.isExcluded("作词:张三"));
        assertTrue(LyricsFilter.isExcluded("[ti:月亮代表我的心]"));
        assertTrue(LyricsFilter.isExcluded("《月亮代表我的心》"));
        assertTrue(LyricsFilter.isExcluded("邓丽君 - 月亮代表我的心"));
        assertFalse(LyricsFilter.isExcluded("你问我爱你有多深"));
    }
}
