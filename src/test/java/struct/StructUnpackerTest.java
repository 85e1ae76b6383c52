package struct;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import com.pelmezo.ktv.model.AutoPresentDetailsInfo;
import com.pelmezo.ktv.model.CarselCustomVideoInfo;
import com.pelmezo.lib_common.cypresscloud.erp.HJCallEntity;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.Arrays;

import org.junit.Test;

public class StructUnpackerTest {

    private static byte[] text(String s, int length) {
        return Arrays.copyOf(s.getBytes(), length);
    }

    @Test
    public void readsRecordsOneAfterAnotherLittleEndian() throws Exception {
        ByteBuffer data = ByteBuffer.allocate(200).order(ByteOrder.LITTLE_ENDIAN);
        data.putInt(7).put(text("intro", 32)).put(text("/v/intro.mp4", 64));
        data.putInt(0x01020304).put(text("ad", 32)).put(text("/v/ad.mp4", 64));

        StructUnpacker unpacker = new StructUnpacker(data.array(), ByteOrder.LITTLE_ENDIAN);
        CarselCustomVideoInfo first = new CarselCustomVideoInfo();
        CarselCustomVideoInfo second = new CarselCustomVideoInfo();
        unpacker.readObject(first);
        unpacker.readObject(second);
        unpacker.close();

        assertEquals(7, first.nCustomVideoID);
        assertArrayEquals(text("intro", 32), first.szCustomVideoName);
        assertArrayEquals(text("/v/intro.mp4", 64), first.szCustomVideoPath);
        assertEquals(0x01020304, second.nCustomVideoID);
        assertArrayEquals(text("/v/ad.mp4", 64), second.szCustomVideoPath);
    }

    @Test
    public void readsNumbersInBigEndian() throws Exception {
        ByteBuffer data = ByteBuffer.allocate(156).order(ByteOrder.BIG_ENDIAN);
        data.putInt(12).put(text("beer", 64)).put(text("bottle", 8)).putFloat(9.5f)
                .putInt(3).putInt(2).putInt(11).put(text("cold", 64));

        AutoPresentDetailsInfo info = new AutoPresentDetailsInfo();
        new StructUnpacker(data.array(), ByteOrder.BIG_ENDIAN).readObject(info);

        assertEquals(12, info.dwRecipeID);
        assertArrayEquals(text("beer", 64), info.szRecipeName);
        assertArrayEquals(text("bottle", 8), info.szRecipeUnit);
        assertEquals(9.5f, info.ftRecipePrice, 0f);
        assertEquals(3, info.dwQuantity);
        assertEquals(2, info.dwTasetGroupID);
        assertEquals(11, info.dwMainRecipeID);
        assertArrayEquals(text("cold", 64), info.szTaste);
    }

    @StbStructClass
    public static class Reordered {
        @StbStructField(order = 2)
        public byte last;
        @StbStructField(order = 0)
        public short first;
        public int notInStruct = 5;
        @StbStructField(order = 1)
        public byte[] middle = new byte[3];
    }

    @Test
    public void readsFieldsByOrderNotDeclaration() throws Exception {
        byte[] data = {0x34, 0x12, 'a', 'b', 'c', 9};

        Reordered record = new Reordered();
        new StructUnpacker(data, ByteOrder.LITTLE_ENDIAN).readObject(record);

        assertEquals(0x1234, record.first);
        assertArrayEquals(new byte[] {'a', 'b', 'c'}, record.middle);
        assertEquals(9, record.last);
        assertEquals(5, record.notInStruct);
    }

    @Test
    public void tooShortDataThrowsStructException() {
        HJCallEntity entity = new HJCallEntity();
        try {
            new StructUnpacker(new byte[63], ByteOrder.LITTLE_ENDIAN).readObject(entity);
            fail("63 bytes cannot fill a 64-byte field");
        } catch (StructException expected) {
            assertEquals(64, entity.czResult.length);
        }
    }
}
