/*
 * Checks how JsonParser reads server answers. parseItems turns the objects in a top-level data
 * array into ApkInfo items, and it gives null for the whole answer when any entry is incomplete or
 * there is no data array. parseErrorCode and parseSuccess return -1000 whenever they cannot find
 * the value they look for.
 */
package com.pelnotra.icodestar.mapcompass.model.parser;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.pelnotra.icodestar.mapcompass.model.ApkInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class JsonParserTest {
    /**
     * One work that has every field these tests read; each response below is built around it.
     */
    static final String WORK = "{\"description\":\"d\",\"general\":\"g\",\"name\":\"n\",\"photo\":\"\","
            + "\"android_size\":\"1M\",\"android_url\":\"http://h/a.apk\",\"worksid\":7,"
            + "\"works_type\":2,\"android_packagename\":\"p\"}";

    @Test
    public void itemsNeedADataArrayOfCompleteWorks() {
        ArrayList items = JsonParser.parseItems("{\"data\":[" + WORK + "]}");
        ApkInfo info = (ApkInfo) items.get(0);
        assertEquals(7, info.getWorksId());
        assertEquals(2, info.getWorksType());
        assertEquals("http://h/a.apk", info.getUrl());
        assertEquals(0, JsonParser.parseItems("{\"data\":[]}").size());
        // A single incomplete entry makes the whole answer null rather than a shorter list.
        assertNull(JsonParser.parseItems("{\"data\":[" + WORK + ",{\"name\":\"x\"}]}"));
        assertNull(JsonParser.parseItems("{\"errorCode\":1001}"));
        // A top-level array is refused, even an empty one, because only an object with a data
        // array counts.
        assertNull(JsonParser.parseItems("[]"));
    }

    @Test
    public void errorCodeAndSuccessFallBackToMinus1000() {
        assertEquals(1001L, (long) JsonParser.parseErrorCode("{\"errorCode\":1001}"));
        // Text that is not JSON, or is empty, gives the same -1000 as a missing field.
        assertEquals(-1000L, (long) JsonParser.parseErrorCode("not json"));
        assertEquals(-1000L, (long) JsonParser.parseErrorCode(""));
        // success is a string here. Only "0" maps to 0, and "1" and a missing field both give
        // -1000, so a caller cannot tell them apart.
        assertEquals(0L, (long) JsonParser.parseSuccess("{\"success\":\"0\"}"));
        assertEquals(-1000L, (long) JsonParser.parseSuccess("{\"success\":\"1\"}"));
        assertEquals(-1000L, (long) JsonParser.parseSuccess("{}"));
    }
}
