/*
 * Sends a JSON object as the POST body and reads the reply as a JSONArray, delivered to the
 * listener on success or as a ParseError to the error listener.
 */
package com.android.volley.toolbox;

import com.android.volley.NetworkResponse;
import com.android.volley.ParseError;
import com.android.volley.Request;
import com.android.volley.Response;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.UnsupportedEncodingException;

/**
 * POST of a JSONObject body whose answer is a JSONArray (Volley's JsonArrayRequest takes a
 * JSONArray body instead).
 */
public class JsonObjectToArrayRequest extends JsonRequest<JSONArray> {

    public JsonObjectToArrayRequest(String url, JSONObject jsonRequest, Response.Listener<JSONArray> listener, Response.ErrorListener errorListener) {
        // The body text is fixed here, so later changes to jsonRequest are not sent; a null
        // jsonRequest throws a NullPointerException.
        super(Request.Method.POST, url, jsonRequest.toString(), listener, errorListener);
    }

    @Override
    protected Response<JSONArray> parseNetworkResponse(NetworkResponse response) {
        try {
            // The charset comes from the reply's Content-Type and falls back to PROTOCOL_CHARSET
            // when none is named.
            String json = new String(response.data, HttpHeaderParser.parseCharset(response.headers, PROTOCOL_CHARSET));
            return Response.success(new JSONArray(json), HttpHeaderParser.parseCacheHeaders(response));
        } catch (UnsupportedEncodingException | JSONException e) {
            // Both an unknown charset and text that is not a JSON array end up here.
            return Response.error(new ParseError(e));
        }
    }
}
