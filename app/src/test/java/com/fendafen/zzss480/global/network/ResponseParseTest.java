/*
 * Checks how ResponseParse sorts an answer. Text holding a JSON object, or a JSONObject itself,
 * gives type 1 with getJsonObject filled. A JSON array gives type 2 with getJsonObject null. Any
 * other text gives type 0 and is kept as the string. Each test builds one parser and reads it
 * through its type checks and getters.
 */
package com.fendafen.zzss480.global.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;

/** How an answer is read: a form or GET answer arrives as text and is read as JSON when it is JSON. */
public class ResponseParseTest {

    @Test
    public void textHoldingAnObjectIsReadAsTheEnvelope() throws Exception {
        ResponseParse parse = new ResponseParse("{\"success\":true,\"data\":{\"id\":\"u1\"},\"msg\":\"ok\"}");
        assertTrue(parse.typeIsJsonObject());
        // Type 1 is the object case; the tests below show 2 for an array and 0 for plain text.
        assertEquals(1, parse.getResponseType());
        JSONObject json = parse.getJsonObject();
        assertTrue(json.getBoolean("success"));
        assertEquals("u1", json.getJSONObject("data").getString("id"));
        assertEquals("ok", ((JSONObject) parse.getResponseObject()).getString("msg"));
    }

    @Test
    public void aFailureKeepsItsMessage() throws Exception {
        // The constructor also takes a JSONObject that is already parsed, and the Chinese message
        // text comes back unchanged.
        ResponseParse parse = new ResponseParse(new JSONObject("{\"success\":false,\"msg\":\"验证码错误\"}"));
        assertTrue(parse.typeIsJsonObject());
        assertFalse(parse.getJsonObject().getBoolean("success"));
        assertEquals("验证码错误", parse.getJsonObject().getString("msg"));
    }

    @Test
    public void anArrayIsTypeTwo() {
        ResponseParse parse = new ResponseParse("[{\"id\":1},{\"id\":2}]");
        assertTrue(parse.typeIsJsonArray());
        assertFalse(parse.typeIsJsonObject());
        assertEquals(2, parse.getResponseType());
        assertEquals(2, ((JSONArray) parse.getResponseObject()).length());
        // An array gives no JSONObject view, so a caller must check the type before calling
        // getJsonObject.
        assertNull(parse.getJsonObject());
    }

    @Test
    public void plainTextStaysText() {
        ResponseParse parse = new ResponseParse("service stopped");
        assertFalse(parse.typeIsJsonObject());
        assertFalse(parse.typeIsJsonArray());
        assertEquals(0, parse.getResponseType());
        assertEquals("service stopped", parse.getStringObject());
        // For plain text, toString gives back the text itself.
        assertEquals("service stopped", parse.toString());
    }
}
