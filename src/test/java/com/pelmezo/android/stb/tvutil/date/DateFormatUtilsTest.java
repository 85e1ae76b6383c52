package com.pelmezo.android.stb.tvutil.date;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class DateFormatUtilsTest {

    @Test
    public void pastDateCountsFromTheFormattedTime() {
        long time = 1_700_000_000_000L;
        String date = DateFormatUtils.getSystemDate(time);
        assertEquals("刚刚", DateFormatUtils.getPastDate(date, time + 30_000L));
        assertEquals("5分钟前", DateFormatUtils.getPastDate(date, time + 5 * 60_000L));
        assertEquals("3小时前", DateFormatUtils.getPastDate(date, time + 3 * 3_600_000L));
        assertEquals("2天前", DateFormatUtils.getPastDate(date, time + 2 * 86_400_000L));
        assertEquals(date.substring(0, 10), DateFormatUtils.getPastDate(date, time + 40 * 86_400_000L));
        assertEquals("-", DateFormatUtils.getPastDate(date, time - 1_000L));
        assertEquals("-", DateFormatUtils.getPastDate("yesterday", time));
    }
}
