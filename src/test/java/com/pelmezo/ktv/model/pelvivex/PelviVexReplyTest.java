/*
 * Builds raw replies with reply() and parses each with transData, then checks the command number,
 * error flag, result and list items. The replies cover configuration item 61, error reply 109,
 * state 203, device 185 and set meal 108. Each transData call fills the fields of the object it is
 * called on, and list items are objects of the same class.
 */
package com.pelmezo.ktv.model.pelvivex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.pelmezo.ktv.model.pelvivex.info.PelviVexCommInfo;
import com.pelmezo.ktv.model.pelvivex.info.PelviVexRoomDeviceInfo;
import com.pelmezo.ktv.model.pelvivex.info.PelviVexTaoCanListInfo;

import org.junit.Test;

import java.nio.charset.Charset;

/**
 * Room-service replies (ktv job 27): GBK lines, a head line, the command, the error flag, then the command's fields.
 */
public class PelviVexReplyTest {

    /**
     * Joins the lines with CRLF, adds a trailing CRLF and encodes the text as GBK; reply("SOYO",
     * "203", "7") becomes the bytes of "SOYO\r\n203\r\n7\r\n".
     */
    private static byte[] reply(String... lines) {
        return (String.join("\r\n", lines) + "\r\n").getBytes(Charset.forName("GBK"));
    }

    @Test
    public void aConfigurationItemReplyGivesItsValue() {
        PelviVexCommInfo info = new PelviVexCommInfo();
        // The head, command 61 and error flag 0 are followed by a blank line, then the value "1",
        // then END. The value lands in the first list item's strComment.
        info.transData(reply("SOYO", "61", "0", "", "1", "END"));
        assertEquals(61, info.cmd);
        assertFalse(info.isError);
        assertEquals(1, info.list.size());
        assertEquals("1", ((PelviVexCommInfo) info.list.get(0)).strComment);
    }

    @Test
    public void anErrorReplyCarriesTheServersMessage() {
        PelviVexCommInfo info = new PelviVexCommInfo();
        // An error flag of 1 makes the next line the server's message, stored in stringError.
        info.transData(reply("SOYO", "109", "1", "房台不存在"));
        assertTrue(info.isError);
        assertEquals("房台不存在", info.stringError);

        PelviVexCommInfo state = new PelviVexCommInfo();
        // For command 203 the third line is read as the result value, 7, rather than as an error
        // flag.
        state.transData(reply("SOYO", "203", "7"));
        assertEquals(7, state.result);

        PelviVexCommInfo broken = new PelviVexCommInfo();
        // With only the head line the result stays -1.
        broken.transData(reply("SOYO"));
        assertEquals(-1, broken.result);
    }

    @Test
    public void aStateReplyWithoutItsValueIsAFailedExchange() {
        PelviVexCommInfo state = new PelviVexCommInfo();
        // Command 203 with no value line leaves the result at -1 and also sets the error flag.
        state.transData(reply("SOYO", "203"));
        assertEquals(-1, state.result);
        assertTrue(state.isError);
    }

    @Test
    public void aDeviceReplyGivesTheCurrentCountNotTheCategory() {
        PelviVexRoomDeviceInfo info = new PelviVexRoomDeviceInfo();
        // The device fields follow the head lines, three blanks and "1": code, name, then "2",
        // "5", "5". The assertions show that both SetCount and CheckCount take 5, and that the 2
        // is not used as a count.
        info.transData(reply("SOYO", "185", "0", "", "", "", "1",
                "D01", "音箱", "2", "5", "5", "END"));
        PelviVexRoomDeviceInfo device = (PelviVexRoomDeviceInfo) info.list.get(0);
        assertEquals("音箱", device.DeviceName);
        assertEquals(5, device.SetCount);
        assertEquals(5, device.CheckCount);
    }

    @Test
    public void aSetMealReplyJoinsEachGroupWithItsDishes() {
        PelviVexTaoCanListInfo info = new PelviVexTaoCanListInfo();
        // One meal with group count 1 and two dishes. The group block holds the group name,
        // followed by two dish blocks of code, names, price and unit. Each dish gets its group's
        // name in SetItemName, and the price "18" is parsed as 18.0.
        info.transData(reply("SOYO", "108", "0", "", "1", "2",
                "5", "啤酒", "六选二", "2", "0", "0", "", "",
                "5", "F101", "青岛啤酒", "Tsingtao", "15", "瓶", "P1", "0", "0", "", "",
                "5", "F102", "百威啤酒", "Budweiser", "18", "瓶", "P1", "0", "0", "", "",
                "END"));
        PelviVexTaoCanListInfo meal = (PelviVexTaoCanListInfo) info.list.get(0);
        assertEquals(1, meal.GroupCount);
        assertEquals(2, meal.detail.size());
        assertEquals("啤酒", meal.detail.get(1).SetItemName);
        assertEquals("百威啤酒", meal.detail.get(1).FoodName_Cha);
        assertEquals(18.0, meal.detail.get(1).Price, 0);
    }
}
