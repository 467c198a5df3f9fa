/*
 * Tests JsonWrapper under Robolectric: converting to org.json keeps nested objects and arrays
 * intact, and asking for a key that is absent gives a null wrapper.
 */
package com.ixdevex.uplive.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class JsonWrapperTest {

    @Test
    public void toOrgJsonKeepsNestedObjectsAndArrays() throws Exception {
        org.json.JSONObject json = new JsonWrapper("{\"user\":{\"uid\":7},\"tags\":[1,2]}").toOrgJson();
        assertEquals(7, json.getJSONObject("user").getInt("uid"));
        assertEquals(2, json.getJSONArray("tags").length());
    }

    @Test
    public void anUploadReplyWithoutDataHasNoDataWrapper() {
        // With only a code field present, getWrapper("data") is expected to give null rather than
        // an empty wrapper.
        assertNull(new JsonWrapper("{\"code\":\"E000210\"}").getWrapper("data"));
    }
}
