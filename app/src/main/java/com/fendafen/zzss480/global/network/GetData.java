/*
 * Sends the app's HTTP requests through one shared Volley queue and reports results to caller
 * listeners and to a GetDataReturn handle. getData is the common path: it finds or creates loading
 * and error overlay views for the given container, and it drops a call whose key is already in
 * flight. With caching on, it can answer from a stored response, and otherwise it adds a fixed set
 * of device, version, location and signature headers before queueing a request of the chosen type.
 * The Volley callbacks clear the in-flight key, update the overlays and call the listeners.
 * iniGetData should run first, because it stores the context and computes the User-Agent base;
 * getRequestQueue falls back to the application instance and creates the queue lazily. getDatas
 * waits on several handles and reports once all of them have finished.
 */
package com.fendafen.zzss480.global.network;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;

import com.android.volley.AuthFailureError;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.RetryPolicy;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectToArrayRequest;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.fendafen.zzss480.R;
import com.fendafen.zzss480.global.G;
import com.fendafen.zzss480.global.Res;
import com.fendafen.zzss480.global.S;
import com.fendafen.zzss480.global.constants.C;
import com.fendafen.zzss480.global.network.display_view.NetDisplayView;
import com.fendafen.zzss480.global.network.url.UrlC;
import com.fendafen.zzss480.misc.ZZSSApp;
import com.fendafen.zzss480.object.LoadingView;
import com.fendafen.zzss480.utils.location_util.LocationUtil;
import com.fendafen.zzss480.utils.log_util.ZZSSLog;
import com.fendafen.zzss480.utils.security_util.CommonSignUtils;
import com.fendafen.zzss480.view.alert.ZZSSAlert;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import v1.ClickTracker;

@SuppressLint("StaticFieldLeak")
public class GetData implements C {

    private static final String TAG = "GET_DATA";

    /**
     * Request types picked in getData's switch: 3 is a JSON-array request, 4 a form POST and 5 a
     * JSON request, where 4 and 5 are reached through the secure helpers that add a hashed code
     * header.
     */
    private static final int REQUEST_TYPE_JSONARRAY = 3;
    private static final int REQUEST_TYPE_NORMAL_SECURY = 4;
    private static final int REQUEST_TYPE_JSON_SECURY = 5;

    /**
     * Type 1 is the only type that reads isGet, so it becomes a GET with a query string or a form
     * POST. Type 2 is a plain JSON-body request.
     */
    static final int REQUEST_TYPE_NORMAL = 1;
    public static final int REQUEST_TYPE_JSON = 2;

    /**
     * Holds responses keyed by base URL plus parameters. It is read and written only when the
     * caller passes buffUrl as true.
     */
    private static final NetCachePool netCachePool = new NetCachePool();

    /**
     * Set by iniGetData, or by getRequestQueue from the application instance if it is still null.
     * It is passed to every NetDisplayView and cast to ZZSSApp by the shutdown alert's exit
     * button.
     */
    private static Context mContext;
    /**
     * The one shutdown alert. It is replaced only when it is null or no longer showing, so
     * repeated 599 errors do not stack dialogs.
     */
    private static ZZSSAlert zzssAlert;
    private static RequestQueue mQueue;
    /**
     * Stays empty until iniGetData runs. Before that, the User-Agent header starts with ";".
     */
    private static String APP_USER_AGENT = "";
    /**
     * Layout for the network-error overlay. It is assigned when the request queue is first
     * created.
     */
    private static int networkErrViewId;

    /**
     * Keys of requests that are queued and not yet answered. getData returns code 1 without
     * sending when the new key is already here.
     */
    static ArrayList<String> isRequestingList = new ArrayList<>();
    /**
     * Overlay views cached per container, so repeated calls on the same container reuse one
     * loading view and one error view. They are removed again from the Volley callbacks.
     */
    static HashMap<ViewGroup, NetDisplayView> loadingHashMap = new HashMap<>();
    static HashMap<ViewGroup, NetDisplayView> errHashMap = new HashMap<>();

    public static Context getContext() {
        return mContext;
    }

    public interface ResponseListener {
        void onResponse(ResponseParse response);
    }

    public interface ErrResponseListener {
        void onErrResponse(Exception exception);
    }

    /**
     * Marker subtypes with no added methods, so any ResponseListener or ErrResponseListener logic
     * applies to them unchanged.
     */
    public interface GetStringCallBack extends ResponseListener {
    }

    public interface GetErrorCallBack extends ErrResponseListener {
    }

    /**
     * Overload that passes null headers, which makes the next method build the default secure
     * header set.
     */
    private static GetDataReturn getDataSecury(int requestType,
                                                 UrlC urlc, ViewGroup loadingView,
                                                 Map<String, ?> params, ResponseListener listener,
                                                 ErrResponseListener errorListener, String code) {
        return getDataSecury(requestType, urlc, loadingView, params, null, listener, errorListener, code);
    }

    /**
     * Builds headers only when the caller passes none: sign=1, code set to the MD5 sign of the
     * given code, and Accept-Language. A caller-supplied map is used as it is and gets no sign or
     * code entries. The request always goes out with isGet false, no response cache and the
     * default retry policy.
     */
    private static GetDataReturn getDataSecury(int requestType,
                                                 UrlC urlc, ViewGroup loadingView,
                                                 Map<String, ?> params,  Map<String, String> headers, ResponseListener listener,
                                                 ErrResponseListener errorListener, String code) {
        Map<String, String> headerMap = headers;
        if (headerMap == null) {
            headerMap = new HashMap<>();
            headerMap.put("sign", "1");
            try {
                String md5 = CommonSignUtils.getMd5Sign(code);
                headerMap.put("code", md5);
            } catch (UnsupportedEncodingException ignore) {
                headerMap.put("code", "");
            }
            headerMap.put("Accept-Language", "zh-cn");
        }

        return getData(false, false, requestType, urlc, loadingView, params, headerMap, listener, errorListener, null);
    }

    /**
     * Same as the six-argument form with no error listener, so failures only update the overlays
     * and the alert.
     */
    public static GetDataReturn getDataSecuryNormal(UrlC urlc, ViewGroup loadingView, Map<String, ?> params, ResponseListener listener, String code) {
        return getDataSecuryNormal(urlc, loadingView, params, listener, null, code);
    }

    public static GetDataReturn getDataSecuryJson(UrlC urlc, ViewGroup loadingView, Map<String, ?> params, ResponseListener listener, String code) {
        return getDataSecuryJson(urlc, loadingView, params, listener, null, code);
    }

    public static GetDataReturn getDataSecuryNormal(UrlC urlc, ViewGroup loadingView, Map<String, ?> params, ResponseListener listener,
                                                      ErrResponseListener errorListener, String code) {
        return getDataSecury(REQUEST_TYPE_NORMAL_SECURY, urlc, loadingView, params, listener, errorListener, code);
    }

    public static GetDataReturn getDataSecuryJson(UrlC urlc, ViewGroup loadingView, Map<String, ?> params, ResponseListener listener,
                                                    ErrResponseListener errorListener, String code) {
        return getDataSecury(REQUEST_TYPE_JSON_SECURY, urlc, loadingView, params, listener, errorListener, code);
    }

    public static GetDataReturn getDataSecuryJson(UrlC urlc, ViewGroup loadingView, Map<String, ?> params, Map<String, String> headers, ResponseListener listener,
                                                    ErrResponseListener errorListener, String code) {
        return getDataSecury(REQUEST_TYPE_JSON_SECURY, urlc, loadingView, params, headers, listener, errorListener, code);
    }

    /**
     * Caller-supplied headers with no error listener. The headers map is passed through to
     * getData, which adds its common headers into that same map.
     */
    public static GetDataReturn getDataSecuryJson(UrlC urlc, ViewGroup loadingView, Map<String, ?> params, Map<String, String> headers, ResponseListener listener,
                                                    String code) {
        return getDataSecuryJson(urlc, loadingView, params, headers, listener, null, code);
    }

    /**
     * Like getDataSecuryJson, but sign and refresh are added only when G.getFlash() is true, while
     * code and Accept-Language are always set. Since the header map is non-null, getDataSecury
     * does not overwrite it with its defaults.
     */
    public static void getDataSecuryJsonRefresh(UrlC urlc, ViewGroup loadingView, Map<String, ?> params, ResponseListener listener,
                                                  ErrResponseListener errorListener, String code) {

        Map<String, String> headers = new HashMap<>();
        if (G.getFlash()) {
            headers.put("sign", "1");
            headers.put("refresh", "1");
        }

        try {
            String md5 = CommonSignUtils.getMd5Sign(code);
            headers.put("code", md5);
        } catch (UnsupportedEncodingException ignore) {
            headers.put("code", "");
        }
        headers.put("Accept-Language", "zh-cn");
        // the refresh request is sent without a loading view
        getDataSecuryJson(urlc, null, params, headers, listener, errorListener, code);
    }


    /**
     * Overload with no extra headers and no retry policy, so Volley's default retry applies.
     */
    public static GetDataReturn getData(boolean isGet, boolean buffUrl, int requestType,
                                           UrlC urlc, ViewGroup loadingView, Map<String, ?> parameters,
                                           ResponseListener listener, ErrResponseListener errorListener) {
        return getData(isGet, buffUrl, requestType, urlc, loadingView, parameters, null, listener, errorListener, null);
    }


    /**
     * Result codes set on the returned handle: -1 for an unknown request type, 0 when queued, 1
     * when an identical request is already in flight, and 2 when served from cache. The finish
     * type is set later to 1 on success and 2 on error. The header map is filled in place, so a
     * map passed by the caller ends up holding cid, did, ver and the other common headers.
     */
    public static GetDataReturn getData(final boolean isGet, final boolean buffUrl, final int requestType,
                                           UrlC urlc, ViewGroup loadingView, Map<String, ?> parameters, Map<String, String> headerMap,
                                           final ResponseListener listener, final ErrResponseListener errorListener, RetryPolicy retryPolicy) {

        // urlStr stays the base URL, used for logging, the cache key and the retry calls. The
        // StringBuilder is extended only in the GET branch.
        String urlStr = urlc.getUrl().getFullUrl();
        final StringBuilder url = new StringBuilder(urlStr);
        ZZSSLog.e(TAG, "url ===== " + urlStr);

        final Map<String, Object> mparam;
        if (parameters == null) {
            mparam = new HashMap<>();
        } else {
            // Unchecked cast: the caller's map is used directly as the parameter map and is not
            // copied.
            mparam = (Map<String, Object>) parameters;
            ZZSSLog.e(TAG, "getData parameter ===== " + parameters.toString());
        }
        final Map<String, String> headers;
        if(headerMap == null){
            headers = new HashMap<>();
        }else{
            headers = headerMap;
        }

        GetDataReturn rg = new GetDataReturn();
        final NetDisplayView netDisplayViewLoading;//load layout
        final NetDisplayView netDisplayViewErr;//netErr layout
        // A LoadingView supplies its own layout id and target container. Cached overlays for that
        // container are hidden if visible before reuse.
        if (loadingView instanceof LoadingView) {
            LoadingView loadingView1 = (LoadingView) loadingView;
            if (loadingHashMap.get(loadingView1.mViewGroup) == null) {
                netDisplayViewLoading = new NetDisplayView(mContext, loadingView1.mViewGroup,
                        loadingView1.mViewLayoutId, false);
                loadingHashMap.put(loadingView1.mViewGroup, netDisplayViewLoading);
            } else {
                netDisplayViewLoading = loadingHashMap.get(loadingView1.mViewGroup);
                if (!netDisplayViewLoading.isHidden()) {
                    netDisplayViewLoading.hideView();
                }
            }

            if (errHashMap.get(loadingView1.mViewGroup) == null) {
                netDisplayViewErr = new NetDisplayView(mContext, loadingView1.mViewGroup,
                        networkErrViewId, true);
                errHashMap.put(loadingView1.mViewGroup, netDisplayViewErr);
            } else {
                netDisplayViewErr = errHashMap.get(loadingView1.mViewGroup);
                if (!netDisplayViewErr.isHidden()) {
                    netDisplayViewErr.hideView();
                }
            }

        } else if (loadingView != null) {//viewgroup
            if (loadingHashMap.get(loadingView) == null) {
                netDisplayViewLoading = new NetDisplayView(mContext, loadingView,
                        LoadingView.getDefaultLayoutId(), false);
                loadingHashMap.put(loadingView, netDisplayViewLoading);
            } else {
                netDisplayViewLoading = loadingHashMap.get(loadingView);
            }

            if (errHashMap.get(loadingView) == null) {
                netDisplayViewErr = new NetDisplayView(mContext, loadingView,
                        networkErrViewId, true);
                errHashMap.put(loadingView, netDisplayViewErr);


                // The retry listener is attached only when the error view is first created. It
                // replays getData with the same arguments and the same header map.
                netDisplayViewErr.setOnDisplayViewClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // tapping the error view repeats the request
                        ClickTracker.trackViewClick(v);
                        getData(isGet, buffUrl, requestType, urlc,
                                loadingView, mparam, headers,
                                listener, errorListener, retryPolicy);
                    }
                });
            } else {
                netDisplayViewErr = errHashMap.get(loadingView);
            }
        } else {
            netDisplayViewLoading = null;
            netDisplayViewErr = null;
        }

        // The key is built before any GET query string is appended, so it covers the base URL plus
        // parameters no matter the method.
        final String requestKey = new NetCache(url.toString(), mparam, null).getKey();

        if (isRequestingList.contains(requestKey)) {
            rg.setInfo(1, requestKey, null, loadingView);
            return rg;
        }

        // A cache hit calls the listener synchronously, before getData returns, with the buffered
        // flag set. No network request is made and the key is not marked in flight.
        if (buffUrl) {
            String cacheStr = netCachePool.getCache(url.toString(), mparam);
            if (!TextUtils.isEmpty(cacheStr)) {
                ResponseParse responseParse = new ResponseParse(cacheStr);
                if (listener != null) {
                    responseParse.setIsBuffed(true);
                    listener.onResponse(responseParse);
                }
                rg.setInfo(2, requestKey, null, loadingView);
                return rg;
            }
        }

        final GetDataReturn innerReturn = rg;
        Response.Listener respListener = new Response.Listener() {
            @Override
            public void onResponse(Object response) {
                // The in-flight key is cleared first, so a listener that immediately issues the
                // same request is not rejected as a duplicate.
                isRequestingList.remove(requestKey);
                ResponseParse responseParse = new ResponseParse(response);
                if (buffUrl) {
                    // Stores the raw response under the base URL and parameters, which match the
                    // getCache lookup above because url is still unmodified there.
                    netCachePool.putCache(urlStr, mparam, response);
                }
                if (netDisplayViewLoading != null) {
                    netDisplayViewLoading.hideView();
                }
                // Dropping both map entries means the next call on this container builds fresh
                // overlay views.
                loadingHashMap.remove(loadingView);
                errHashMap.remove(loadingView);

                try {
                    Map<String, String> receiveMap = new HashMap<>();
                    receiveMap.put("url", urlStr);
                    // Parses the map's string form as JSON only for this log entry. A
                    // JSONException just skips the log.
                    receiveMap.put("parameter", new JSONObject(mparam.toString()).toString());
                    receiveMap.put("responseParse", responseParse.toString());
                    ZZSSLog.d("receive", receiveMap.toString());
                } catch (JSONException e) {
                }

                // A SecurityException thrown by the listener is swallowed, so the finish type
                // below is still recorded.
                try {
                    if (listener != null) {
                        responseParse.setIsBuffed(false);
                        listener.onResponse(responseParse);
                        ZZSSLog.e(TAG, "url ===== " + urlStr
                                + "\nresponseParse ===== " + responseParse.toString());
                    }
                } catch (SecurityException e) {
                }
                innerReturn.setFinishType(1);
            }
        };

        Response.ErrorListener errListener = new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                isRequestingList.remove(requestKey);
                if (netDisplayViewLoading != null) {
                    netDisplayViewLoading.hideView();
                }
                // Only the loading entry is dropped. The error view stays cached with its retry
                // click listener, so it is reused by the next call on this container.
                loadingHashMap.remove(loadingView);

                if (netDisplayViewErr != null) {
                    netDisplayViewErr.displayView();
                }
                // Makes the container visible so that the error overlay shown above can actually
                // be seen.
                if (loadingView instanceof LoadingView) {
                    ViewGroup viewGroup = ((LoadingView) loadingView).mViewGroup;
                    if (viewGroup != null) {
                        viewGroup.setVisibility(View.VISIBLE);
                    }
                } else if (loadingView != null) {
                    loadingView.setVisibility(View.VISIBLE);
                }
                error.printStackTrace();
                Map<String, String> receiveMap = new HashMap<>();
                receiveMap.put("url", urlStr);
                receiveMap.put("parameter", mparam.toString());
                receiveMap.put("responseParse", "err");
                ZZSSLog.d("receive", receiveMap.toString());

                // The finish type is recorded before the caller's error listener runs.
                innerReturn.setFinishType(2);
                if (errorListener != null) {
                    errorListener.onErrResponse(error);
                }

                try {
                    if (error.networkResponse != null) {
                        ZZSSLog.e("VolleyError", error.networkResponse.statusCode + "");
                        // status 599 carries a service shutdown notice in the body
                        if (error.networkResponse.statusCode == 599) {
                            // The alert has a title, the response body decoded with the platform
                            // charset, and two buttons. The first exits the app through ZZSSApp,
                            // and the second replays this request with the same arguments.
                            if (zzssAlert == null || !zzssAlert.isShowing()) {
                                zzssAlert = new ZZSSAlert(G.getActivity(),
                                        "\u505c\u673a\u516c\u544a",
                                        new String(error.networkResponse.data), "\u9000\u51fa", "\u91cd\u8bd5",
                                        alert -> ((ZZSSApp) mContext).exitAPP(),
                                        new ZZSSAlert.ButtListener() {
                                    @Override
                                    public void click(ZZSSAlert alertt) {
                                        getData(isGet, buffUrl, requestType, urlc,
                                                loadingView, mparam, headers,
                                                listener, errorListener, retryPolicy);
                                    }
                                });
                                // Not cancelable, so the user must choose exit or retry.
                                zzssAlert.setCancelable(false);
                                if (!zzssAlert.isShowing())
                                    zzssAlert.show();
                            }
                        }
                    }
                } catch (Exception e) {
                }
            }
        };
        Request r;
        String cid = G.getCityId();
        // Common headers start here and are written into the same map the secure helpers or the
        // caller provided, overwriting any entries with the same names.
        headers.put("cid", cid);
        headers.put("did", G.getDeviceId());

        String version;
        try {
            // A non-empty Constants_Ver resource wins. If it is empty or the lookup throws, the
            // version name from G is used. This value only goes into the User-Agent.
            version = !TextUtils.isEmpty(Res.getString(R.string.Constants_Ver)) ? Res.getString(R.string.Constants_Ver) : G.getVersionName() + "";
        } catch (Exception e) {
            version = G.getVersionName() + "";
        }

        String ver_code;
        try {
            // Same fallback rule for the version code, which is sent as the ver header.
            ver_code = !TextUtils.isEmpty(Res.getString(R.string.Constants_Ver_Code)) ? Res.getString(R.string.Constants_Ver_Code) : G.getVersionCode() + "";
        } catch (Exception e) {
            ver_code = G.getVersionCode() + "";
        }
        headers.put("ver", ver_code);

        String os;
        try {
            os = !TextUtils.isEmpty(Res.getString(R.string.Constants_OS)) ? Res.getString(R.string.Constants_OS) : S.Constants_OS;
        } catch (Exception e) {
            os = S.Constants_OS;
        }
        headers.put("os", os);

        String appid;
        try {
            appid = !TextUtils.isEmpty(Res.getString(R.string.Constants_APP_ID)) ? Res.getString(R.string.Constants_APP_ID) : S.Constants_APP_ID;
        } catch (Exception e) {
            appid = S.Constants_APP_ID;
        }
        headers.put("app", appid);

        headers.put("time", S.Time.getTime() + "");
        LocationUtil.BDLocation location = LocationUtil.getInstance().getBdLocation();
        // Without a location fix, both coordinates are sent as empty strings rather than left out.
        if (location != null) {
            headers.put("latitude", location.getLatitude() + "");
            headers.put("longitude", location.getLongitude() + "");
        } else {
            headers.put("latitude", "");
            headers.put("longitude", "");
        }

        String sign;
        try {
            // The key header is the MD5 sign of the app id and app value resources joined
            // together, so it is the same for every request. If encoding fails, no key header is
            // sent.
            sign = CommonSignUtils.getMd5Sign(Res.getString(R.string.Constants_APP_ID) + Res.getString(R.string.Constants_APP_VALUE));
            headers.put("key", sign);
        } catch (UnsupportedEncodingException e) {
        }

        String phoneModel;
        try {
            phoneModel = Build.BRAND + "-" + Build.MODEL;
        } catch (Exception e) {
            phoneModel = "";
        }
        // Replaces any caller-supplied User-Agent. The result looks like "<default
        // agent>;Brand-Model/<version>".
        headers.remove("User-Agent");
        headers.put("User-Agent", APP_USER_AGENT + ";" + phoneModel + "/" + version);

        // The JSON body holds all parameters and is used by types 2, 3 and 5. Types 2 and 5 pass a
        // non-null body to JsonObjectRequest's two-argument form, which Volley sends as a POST.
        JSONObject jsonObject = new JSONObject(mparam);
        switch (requestType) {
            case REQUEST_TYPE_JSONARRAY:
                r = new JsonObjectToArrayRequest(url.toString(), jsonObject, respListener, errListener) {
                    @Override
                    public Map<String, String> getHeaders() {
                        ZZSSLog.d("headerMap", headers.keySet().toString());
                        return headers;
                    }
                };
                break;
            case REQUEST_TYPE_NORMAL:
                if (isGet) {
                    // Example: params {q: "a b"} produce "base?q=a+b&", because URLEncoder turns a
                    // space into "+". The entry order follows the map, and a trailing "&" remains.
                    if (mparam.size() > 0) {// GET: parameters go into the query string as key=value&
                        url.append("?");
                        for (Map.Entry<String, Object> entry : mparam.entrySet()) {
                            String key;
                            String value;
                            try {
                                key = URLEncoder.encode(entry.getKey().toString(), "UTF-8");
                                try {
                                    value = URLEncoder.encode(entry.getValue().toString(), "UTF-8");
                                } catch (UnsupportedEncodingException e) {
                                    value = "";
                                }
                            } catch (UnsupportedEncodingException e) {
                                key = "";
                                value = "";
                            }
                            url.append(key).append("=")
                                    .append(value).append("&");
                        }
                    }
                    r = new StringRequest(Request.Method.GET, url.toString(),
                            respListener, errListener);
                } else {
                    // Form POST: each parameter value is turned into a string with toString and
                    // sent form-encoded, together with the shared header map.
                    r = new StringRequest(Request.Method.POST, url.toString(),
                            respListener, errListener) {

                        @Override
                        protected Map<String, String> getParams() {
                            Map<String, String> params;
                            params = new HashMap<>();
                            if (mparam.size() > 0) {
                                for (Map.Entry<String, Object> entry : mparam.entrySet()) {
                                    if (entry != null) {
                                        params.put(entry.getKey().toString(), entry.getValue().toString());
                                    }
                                }
                            }
                            return params;
                        }

                        @Override
                        public Map<String, String> getHeaders() {
                            ZZSSLog.d("headerMap", headers.keySet().toString());
                            return headers;
                        }
                    };
                }
                break;
            case REQUEST_TYPE_JSON:
                r = new JsonObjectRequest(url.toString(), jsonObject, respListener, errListener) {
                    @Override
                    public Map<String, String> getHeaders() {
                        ZZSSLog.d("headerMap", headers.keySet().toString());
                        return headers;
                    }
                };
                break;
            case REQUEST_TYPE_JSON_SECURY:
                r = new JsonObjectRequest(url.toString(), jsonObject, respListener, errListener) {
                    @Override
                    public Map<String, String> getHeaders() {
                        ZZSSLog.d("headerMap", headers.keySet().toString());
                        return headers;
                    }

                    // Returns whatever the parent request gives. The JSON body above carries the
                    // parameters.
                    @Override
                    protected Map<String, String> getParams() throws AuthFailureError {
                        return super.getParams();
                    }
                };
                break;
            case REQUEST_TYPE_NORMAL_SECURY:
                // Always a POST, whatever isGet says, with the same form-parameter conversion as
                // the type-1 POST branch.
                r = new StringRequest(Request.Method.POST, url.toString(),
                        respListener, errListener) {
                    @Override
                    protected Map<String, String> getParams() {
                        Map<String, String> params;
                        params = new HashMap<>();
                        if (mparam.size() > 0) {
                            for (Map.Entry<String, Object> entry : mparam.entrySet()) {
                                params.put(entry.getKey(), entry.getValue().toString());
                            }
                        }
                        return params;
                    }

                    @Override
                    public Map<String, String> getHeaders() {
                        ZZSSLog.d("headerMap", headers.keySet().toString());
                        return headers;
                    }
                };
                break;
            default:
                // An unknown request type leaves no request to send, and the -1 code is returned
                // below.
                r = null;
        }
        // Any visible error overlay is hidden before the loading overlay is shown for the new
        // attempt.
        if (netDisplayViewErr != null) {
            netDisplayViewErr.hideView();
            errHashMap.remove(netDisplayViewErr);
        }
        if (netDisplayViewLoading != null) {
            netDisplayViewLoading.displayView();
        }

        if (r == null) {
            rg.setInfo(-1, requestKey, null, loadingView);
            return rg;
        } else {
            // Without a policy, Volley's default timeout and retry settings apply.
            if(retryPolicy != null){
                r.setRetryPolicy(retryPolicy);
            }
            // getRequestQueue creates the queue on first use. The key is marked in flight after
            // the request is added, so identical calls return code 1 until a response or an error
            // clears it.
            if (getRequestQueue() != null) {
                getRequestQueue().add(r);
            }
            isRequestingList.add(requestKey);
            rg.setInfo(0, requestKey, r, loadingView);
            return rg;
        }
    }

    /**
     * GET wrapper that discards the returned handle, so callers cannot wait on it with getDatas.
     */
    public static void getDataGet(boolean buffUrl, UrlC urlc, ViewGroup loadingView,
                                  Map<String, ?> mparam,
                                  ResponseListener listener, ErrResponseListener errorListener) {
        getDataNormal(true, buffUrl, urlc, loadingView, mparam, listener, errorListener);
    }

    public static GetDataReturn getDataPost(boolean buffUrl, UrlC urlc, ViewGroup loadingView,
                                  Map<String, ?> mparam,
                                  ResponseListener listener, ErrResponseListener errorListener) {
        return getDataNormal(false, buffUrl, urlc, loadingView, mparam, listener, errorListener);
    }

    public static GetDataReturn getDataNormal(boolean isGet, boolean buffUrl, UrlC urlc, ViewGroup loadingView, Map<String, ?> mparam,
                                                ResponseListener listener, ErrResponseListener errorListener) {
        return getData(isGet, buffUrl, REQUEST_TYPE_NORMAL, urlc, loadingView, mparam, listener, errorListener);
    }


    /**
     * isGet is passed as false, but only type 1 reads it. The request type decides the method.
     */
    public static void getDataJsonArray(boolean buffUrl, UrlC urlc, ViewGroup loadingView,
                                        Map<String, ?> mparam, ResponseListener listener,
                                        ErrResponseListener errorListener) {
        getData(false, buffUrl, REQUEST_TYPE_JSONARRAY, urlc, loadingView, mparam, listener, errorListener);
    }

    public static GetDataReturn getDataJson(boolean buffUrl, UrlC urlc, ViewGroup loadingView,
                                  Map<String, ?> mparam, final ResponseListener listener,
                                  final ErrResponseListener errorListener) {
        return getData(false, buffUrl, REQUEST_TYPE_JSON, urlc, loadingView, mparam, listener, errorListener);
    }

    public interface GetDatasFinishListener {
        void onFinish(LinkedList<GetDataReturn> list);
    }

    /**
     * Builds one shared pair of overlays on loadingView and counts each handle once it finishes,
     * either right away if it is already done or later through its finish listener. When the count
     * reaches the number of handles, it reports the list in completion order, hides loading and
     * shows the error overlay if any handle had type 2 or 3. Example: three handles, one already
     * finished with 1, the others later with 2 and 1, give onFinish with three items and the error
     * overlay shown. Finish types outside 1 to 3 are not added to the list.
     */
    public static void getDatas(final ViewGroup loadingView, final GetDatasFinishListener finishListener, GetDataReturn... getDataReturns) {
        if (getDataReturns == null) {
            return;
        }
        // A one-element array lets the anonymous listeners set the shared error flag.
        final boolean[] netErr = {false};
        final LinkedList<GetDataReturn> list = new LinkedList<>();
        final NetDisplayView netDisplayViewLoading = new NetDisplayView(mContext,
                loadingView, LoadingView.getDefaultLayoutId(), false);
        final NetDisplayView netDisplayViewErr = new NetDisplayView(mContext, loadingView,
                networkErrViewId, true);
        for (GetDataReturn getDataReturn : getDataReturns) {
            // Each handle's own overlays are cancelled so only the shared pair created here is
            // shown.
            getDataReturn.cancleNetDisplayView();
            if (getDataReturn.isFinish) {
                // finish type 1 counts as success, 2 and 3 as network errors
                switch (getDataReturn.getFinishType()) {
                    case 1:
                        list.add(getDataReturn);
                        if (list.size() == getDataReturns.length) {
                            if (finishListener != null)
                                finishListener.onFinish(list);
                            netDisplayViewLoading.hideView();
                            if (netErr[0])
                                netDisplayViewErr.displayView();
                            else
                                netDisplayViewErr.hideView();
                        }
                        break;
                    case 2:
                    case 3:
                        netErr[0] = true;
                        list.add(getDataReturn);
                        if (list.size() == getDataReturns.length) {
                            if (finishListener != null)
                                finishListener.onFinish(list);
                            netDisplayViewLoading.hideView();
                            if (netErr[0])
                                netDisplayViewErr.displayView();
                            else
                                netDisplayViewErr.hideView();
                        }
                        break;
                }

            } else {
                getDataReturn.setOnFinishListener(new GetDataReturn.OnFinishListener() {
                    @Override
                    public void onFinish(int finishType) {
                        switch (finishType) {
                            case 1:
                                list.add(getDataReturn);
                                if (list.size() == getDataReturns.length) {
                                    if (finishListener != null)
                                        finishListener.onFinish(list);
                                    netDisplayViewLoading.hideView();
                                    if (netErr[0])
                                        netDisplayViewErr.displayView();
                                    else
                                        netDisplayViewErr.hideView();
                                }
                                break;
                            case 2:
                            case 3:
                                netErr[0] = true;
                                list.add(getDataReturn);
                                if (list.size() == getDataReturns.length) {
                                    if (finishListener != null)
                                        finishListener.onFinish(list);
                                    netDisplayViewLoading.hideView();
                                    if (netErr[0])
                                        netDisplayViewErr.displayView();
                                    else
                                        netDisplayViewErr.hideView();
                                }
                                break;
                        }
                    }
                });
            }
        }
        // Loading is shown only when some handle is still pending after the loop. With zero
        // handles the count already matches, so nothing is shown and onFinish is never called.
        if (list.size() != getDataReturns.length)
            netDisplayViewLoading.displayView();
    }


    /**
     * Lazily creates the single queue and assigns the default loading and error layouts at that
     * moment. Any exception is swallowed, and the result may then be null, which getData checks
     * before adding.
     */
    private static RequestQueue getRequestQueue() {

        try {
            if (mContext == null) {
                mContext = ZZSSApp.getInstance();
            }
            if (mQueue == null) {
                mQueue = Volley.newRequestQueue(mContext);
                setLoadingView(R.layout.loading_layout);
                setErrView(R.layout.layout_out_of_net);
            }
        } catch (Exception e) {
        }
        return mQueue;
    }

    private static String getUserAgent() {
        String userAgent;
        try {
            // Uses the WebView default agent, and falls back to the JVM http.agent property if
            // that call throws.
            userAgent = WebSettings.getDefaultUserAgent(mContext);
        } catch (Exception e) {
            userAgent = System.getProperty("http.agent");
        }

        // non-printable and non-ASCII characters are escaped as \\uXXXX
        StringBuffer sb = new StringBuffer();
        int length = userAgent.length();
        for (int i = 0; i < length; i++) {

            char c = userAgent.charAt(i);
            if (c <= '\u001f' || c >= '\u007f') {
                sb.append(String.format("\\u%04x", (int) c));
            } else {
                sb.append(c);
            }
        }

        return sb.toString();
    }

    /**
     * Should run before any request: it fixes the context for overlays and the alert, and computes
     * the User-Agent base once.
     */
    public static void iniGetData(Context context) {
        mContext = context;
        APP_USER_AGENT = getUserAgent();
    }

    /**
     * Only the id is stored. Error views created afterwards use it.
     */
    private static void setErrView(int layoutId) {
        networkErrViewId = layoutId;
    }

    /**
     * Sets the default layout id on LoadingView, which plain-ViewGroup containers and getDatas
     * then use for their loading overlay.
     */
    private static void setLoadingView(int layoutId) {
        LoadingView.setDefaultLayout(layoutId);
    }


}
