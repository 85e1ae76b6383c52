/*
 * Checks the venue database client on two lookups. CallManager.loadCallTypes returns the business
 * server's three call types. getMediaTypeByMediaID returns 1 for a known song and leaves one raw
 * record in getData, which StructUnpacker reads into MediaTypesInfo fields in little-endian order.
 * An unknown id returns 0 and leaves getData null.
 */
package com.pelmezo.ktv.thunderndk.thunderapi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;

import com.pelmezo.ktv.model.MediaTypesInfo;
import com.pelmezo.lib_common.cypresscloud.erp.CallTypesHJResponse;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.nio.ByteOrder;
import java.util.List;

import app.call.manager.CallManager;
import struct.StructUnpacker;

/**
 * The venue database client (TDDatabaseEx) answering its callers from the venue's servers: the
 * business server's staff call types (CallManager), the database server's media type of a song.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class TDDatabaseExTest {

    @Test
    public void callTypesComeFromTheBusinessServer() {
        List<CallTypesHJResponse> types = new CallManager().loadCallTypes();

        assertEquals(3, types.size());
        assertEquals(2, types.get(1).dwCallTypeID);
        assertEquals("公关经理", types.get(1).szCallTypesName);
        assertEquals(1, types.get(1).nAttribute);
    }

    @Test
    public void mediaTypeIsLookedUpBySongId() throws Exception {
        TDDatabaseEx database = new TDDatabaseEx();

        assertEquals(1, database.getMediaTypeByMediaID(2048));
        // The buffer is exactly one record long, so it holds a single MediaTypesInfo struct.
        assertEquals(new MediaTypesInfo().getUnitSize(), database.getData().length);
        MediaTypesInfo type = new MediaTypesInfo();
        // The record's fields are read in little-endian byte order into the fresh object.
        new StructUnpacker(database.getData(), ByteOrder.LITTLE_ENDIAN).readObject(type);
        assertEquals(7, type.uiMediaType_ID);
        assertEquals("电影", type.getszMediaType_Name());
        assertEquals(1, type.uiMediaType_IsMovie);

        assertEquals(0, database.getMediaTypeByMediaID(99));
        // After the failed lookup getData is null, so the record from the earlier lookup is not
        // kept.
        assertNull(database.getData());
    }
}
