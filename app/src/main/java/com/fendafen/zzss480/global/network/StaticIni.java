/*
 * Loads eight JSON configuration sections (dict, common, ctrl, link, cities, log, img, adv) at
 * startup and publishes them into fields of Static, U and G. start fetches a base index file that
 * names a version for each section; initBaseObject stores it, empties the eight holders and calls
 * initObject per section, which either reuses the stored copy under that version or downloads it.
 * Each section's callback fills its holder and calls initEnd, which finishes only once all eight
 * holders are non-null: it sets inited, stops the timeout scheduler, runs initStatic and U.update,
 * and reports true to the callback given to start. If start gets a positive delay, a scheduled
 * task fills the holders from stored or built-in JSON instead, so the callback can complete
 * without the network.
 */
package com.fendafen.zzss480.global.network;

import android.text.TextUtils;

import com.android.volley.NetworkResponse;
import com.android.volley.VolleyError;
import com.fendafen.zzss480.R;
import com.fendafen.zzss480.global.Config;
import com.fendafen.zzss480.global.G;
import com.fendafen.zzss480.global.Res;
import com.fendafen.zzss480.global.Static;
import com.fendafen.zzss480.global.U;
import com.fendafen.zzss480.global.network.url.Url;
import com.fendafen.zzss480.global.network.url.UrlC;
import com.fendafen.zzss480.object.InfoCenterImg;
import com.fendafen.zzss480.utils.log_util.ZZSSLog;
import com.fendafen.zzss480.utils.net_util.JCLoader;

import java.util.ArrayList;
import java.util.TimerTask;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class StaticIni {
    /**
     * Section names, used as keys inside the base file and as the middle part of storage keys and
     * remote file names.
     */
    static class Base {
        static final String DICT = "dict";
        static final String COMMON = "common";
        static final String CTRL = "ctrl";
        static final String LINK = "link";
        static final String CITIES = "cities";
        static final String LOG = "log";
        static final String IMG = "img";
        static final String ADV = "adv";
    }

    /**
     * FILE_TYPE, ANDROID and VER_CODE make up the base file name; with an adaptType of "a" and a
     * version code of "5" it is "a.5.txt". That name is also the preference key under which the
     * last base object is stored.
     */
    private static final String FILE_TYPE = "txt";
    private static final String ANDROID = Res.getString(R.string.adaptType);
    private static final String VER_CODE = Res.getString(R.string.Constants_Ver_Code);

    private static final String URL_BASE_FILE = ANDROID + "." + VER_CODE + "." + FILE_TYPE;
    private static final String URL_BRAND_PATH = "https://api.shop.example/manager/static/";
    private static final String URL_TEST_PATH = "https://test.shop.example/manager/static/";
    /**
     * Prefix of the once-per-version flag; it is combined with VER_CODE, so each version code
     * seeds its own defaults.
     */
    private static final String STATIC_INITED = "S.I.";

    public interface BooleanCallBack {
        void callBack(boolean init);
    }

    public interface ResponseParseCallBack {
        void callBack(ResponseParse responseParse);
    }

    /**
     * Dict holds lookup tables for protocol, domain and port. Common holds the keys that
     * initStatic resolves through those tables.
     */
    static class Dict {
        static final String PROTOCOL = "protocol";
        static final String DOMAIN = "domain";
        static final String PORT = "port";
        static JSONObject object;
    }

    static class Common {
        static final String PROTOCOL = "protocol";
        static final String DOMAIN = "domain";
        static final String PORT = "port";
        static final String LOG = "log";
        static JSONObject object;

        /**
         * Filled in initStatic from Common's "log" entry; its fields are keys into Dict, like
         * Common's own.
         */
        static class LOG_ {
            static final String PROTOCOL = "protocol";
            static final String DOMAIN = "domain";
            static final String PORT = "port";
            static final String PATH = "path";
            static JSONObject object;
        }
    }

    static class Ctrl {
        static String SPU_IMG_HOT = "spu.img.hot";
        static JSONObject object;
    }

    static class Link {
        static final String SHARE = "share";
        static final String ACTIVITY = "activity";
        static JSONObject object;
    }

    static class Cities {
        static JSONArray array;
    }

    static class Log {
        static JSONArray array;
    }

    static class Img {
        static JSONArray array;
    }

    static class Adv {
        static JSONObject object;
    }

    /**
     * Set only by initEnd. Once true, start reports false straight away and loads nothing again.
     */
    private static boolean inited;

    /**
     * Builds a storage key from the version code, section and section version; for version code
     * "5", "dict" and "def.1" it gives "5.dict.def.1". Because the version code is part of the
     * key, each app version reads only its own stored sections.
     */
    private static String getSaveKey(String type, String version) {
        return VER_CODE + "." + type + "." + version;
    }

    /**
     * Seeds preferences with the built-in JSON under version "def.1", once per version code, and
     * never in the test config. JSON_OBJECT_BASE names "def.1" for every section, so
     * initLocalObjects finds these seeded entries before any download.
     */
    private static void SaveLocalObjects() {
        if (!"t".equals(G.getS(STATIC_INITED + VER_CODE)) && !Config.isTest) {
            G.setS(STATIC_INITED + VER_CODE, "t");
            G.setS(getSaveKey(Base.DICT, "def.1"), JSON_OBJECT_DICT);
            G.setS(getSaveKey(Base.COMMON, "def.1"), JSON_OBJECT_COMMON);
            G.setS(getSaveKey(Base.CTRL, "def.1"), JSON_OBJECT_CTRL);
            G.setS(getSaveKey(Base.LINK, "def.1"), JSON_OBJECT_LINK);
            G.setS(getSaveKey(Base.CITIES, "def.1"), JSON_ARRAY_CITIES);
            G.setS(getSaveKey(Base.LOG, "def.1"), JSON_ARRAY_LOG);
            G.setS(getSaveKey(Base.IMG, "def.1"), JSON_ARRAY_IMG);
            G.setS(getSaveKey(Base.ADV, "def.1"), JSON_OBJECT_ADV);
        }
    }

    /**
     * Nulls all eight holders so that initEnd waits until every section of the current base file
     * has reported. It is synchronized with initEnd and initTimeout, which read and fill the same
     * fields.
     */
    private static synchronized void clearObjects() {
        Dict.object = null;
        Common.object = null;
        Ctrl.object = null;
        Link.object = null;
        Cities.array = null;
        Log.array = null;
        Img.array = null;
        Adv.object = null;
    }

    /**
     * Becomes true only when the timeout path in initTimeout has filled the holders and called
     * initEnd.
     */
    public static boolean INIT_TIME_OUT = false;
    /**
     * Single-thread scheduler that exists only while a positive-delay start is waiting. initEnd or
     * the status-599 branch shuts it down and nulls it.
     */
    private static ScheduledExecutorService timer;

    /**
     * The callback is kept in mCallBack before any request goes out, so initEnd can still reach it
     * from a response or from the timer thread. When already inited, callBack runs synchronously
     * with false.
     */
    public static void start(final BooleanCallBack callBack, final int delay) {
        if (inited) {
            ZZSSLog.e("StaticIni==", "inited = true");
            callBack.callBack(false);
        } else {
            ZZSSLog.e("StaticIni==", "inited = false");

            SaveLocalObjects();

            mCallBack = callBack;

            // delay is in milliseconds. With zero or less no fallback is scheduled, and completion
            // depends only on the network and cached paths.
            if (delay > 0) {
                timer = new ScheduledThreadPoolExecutor(1);
                // The TimerTask is used only as a Runnable for the executor, which runs it once
                // after delay.
                timer.schedule(new TimerTask() {
                    @Override
                    public void run() {
                        try {
                            // Fills the holders from stored or built-in JSON and ends
                            // initialization with that data unless initEnd has already finished.
                            initTimeout();
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                }, delay, TimeUnit.MILLISECONDS);
            }

            // Downloads the base file from the test or production path; a response that parses
            // goes to initBaseObject.
            GetData.getData(true, false, 1, new UrlC(new Url(getFullUrl(URL_BASE_FILE))), null, null, null, new GetData.ResponseListener() {
                @Override
                public void onResponse(ResponseParse responseParse) {
                    try {
                        initBaseObject(responseParse);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }, new GetData.ErrResponseListener() {
                @Override
                public void onErrResponse(Exception e) {
                    try {
                        // a 599 response cancels the timeout fallback and stops here
                        if (e instanceof VolleyError) {
                            NetworkResponse networkResponse = ((VolleyError) e).networkResponse;
                            if (networkResponse != null) {
                                if (networkResponse.statusCode == 599) {
                                    // On this branch nothing calls initBaseObject or initEnd, so
                                    // the callback passed to start is not invoked and mCallBack
                                    // stays set.
                                    if (timer != null) {
                                        timer.shutdownNow();
                                        timer = null;
                                    }
                                    return;
                                }
                            }
                        }
                        // Other failures use the last stored base object, or JSON_OBJECT_BASE when
                        // none is stored. They then take the same route as a successful response,
                        // so the sections still load from cache or the network.
                        ResponseParse responseParse = getResponseParse(URL_BASE_FILE, JSON_OBJECT_BASE);
                        initBaseObject(responseParse);
                    } catch (JSONException e1) {
                        e1.printStackTrace();
                    }
                }
            }, null);
        }
    }

    /**
     * Called on the scheduler thread. It overwrites the holders with local values, marks the
     * timeout and lets initEnd publish them. If initEnd already ran, inited is true and initEnd
     * does nothing more.
     */
    private static synchronized void initTimeout() throws JSONException {
        initObjects();
        INIT_TIME_OUT = true;
        initEnd();
    }

    /**
     * Applies stored or built-in sections and refreshes U without any network request; it does not
     * touch inited or the start callback.
     */
    public static void initLocalStaticAndUpdate() {
        try {
            initObjects();
            initStatic();
            U.update();
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Reads the stored base object, falling back to the built-in one. If that text is a JSON
     * object, each section is read at the version it names; otherwise every holder gets its
     * built-in default.
     */
    private static void initObjects() throws JSONException {
        ResponseParse responseParse = getResponseParse(URL_BASE_FILE, JSON_OBJECT_BASE);
        if (responseParse.typeIsJsonObject()) {
            initLocalObjects(responseParse.getJsonObject());
        } else {
            initOriginalObjects();
        }
    }

    /**
     * Returns the preference under saveKey, or jsonString when the preference is null or empty,
     * wrapped in a ResponseParse.
     */
    private static ResponseParse getResponseParse(String saveKey, String jsonString) {
        String responseParseString = G.getS(saveKey);
        if (TextUtils.isEmpty(responseParseString)) {
            responseParseString = jsonString;
        }
        return new ResponseParse(responseParseString);
    }

    /**
     * A stored section under the versioned key wins. When it is missing, the fallback lookup reads
     * the same key again and so ends in jsonString.
     */
    private static ResponseParse getLocalObject(String type, String version, String jsonString) {
        String saveKey = getSaveKey(type, version);
        String json = G.getS(saveKey);
        if (TextUtils.isEmpty(json)) {
            return getResponseParse(saveKey, jsonString);
        } else {
            return new ResponseParse(json);
        }
    }

    /**
     * base.getString throws JSONException when the base object lacks a section name, which stops
     * the remaining sections. A stored section whose text is not the expected shape is replaced by
     * its built-in default, so every holder is non-null when this returns.
     */
    private static void initLocalObjects(JSONObject base) throws JSONException {
        ResponseParse responseParse = getLocalObject(Base.DICT, base.getString(Base.DICT), JSON_OBJECT_DICT);
        if (responseParse.getResponseObject() != null && responseParse.typeIsJsonObject()) {
            Dict.object = responseParse.getJsonObject();
        } else {
            Dict.object = new JSONObject(JSON_OBJECT_DICT);
        }

        responseParse = getLocalObject(Base.COMMON, base.getString(Base.COMMON), JSON_OBJECT_COMMON);
        if (responseParse.getResponseObject() != null && responseParse.typeIsJsonObject()) {
            Common.object = responseParse.getJsonObject();
        } else {
            Common.object = new JSONObject(JSON_OBJECT_COMMON);
        }

        responseParse = getLocalObject(Base.CTRL, base.getString(Base.CTRL), JSON_OBJECT_CTRL);
        if (responseParse.getResponseObject() != null && responseParse.typeIsJsonObject()) {
            Ctrl.object = responseParse.getJsonObject();
        } else {
            Ctrl.object = new JSONObject(JSON_OBJECT_CTRL);
        }

        responseParse = getLocalObject(Base.LINK, base.getString(Base.LINK), JSON_OBJECT_LINK);
        if (responseParse.getResponseObject() != null && responseParse.typeIsJsonObject()) {
            Link.object = responseParse.getJsonObject();
        } else {
            Link.object = new JSONObject(JSON_OBJECT_LINK);
        }

        // cities, log and img must be JSON arrays; the other five sections must be JSON objects.
        responseParse = getLocalObject(Base.CITIES, base.getString(Base.CITIES), JSON_ARRAY_CITIES);
        if (responseParse.getResponseObject() != null && responseParse.typeIsJsonArray()) {
            Cities.array = responseParse.getJsonArrayObject();
        } else {
            Cities.array = new JSONArray(JSON_ARRAY_CITIES);
        }

        responseParse = getLocalObject(Base.LOG, base.getString(Base.LOG), JSON_ARRAY_LOG);
        if (responseParse.getResponseObject() != null && responseParse.typeIsJsonArray()) {
            Log.array = responseParse.getJsonArrayObject();
        } else {
            Log.array = new JSONArray(JSON_ARRAY_LOG);
        }

        responseParse = getLocalObject(Base.IMG, base.getString(Base.IMG), JSON_ARRAY_IMG);
        if (responseParse.getResponseObject() != null && responseParse.typeIsJsonArray()) {
            Img.array = responseParse.getJsonArrayObject();
        } else {
            Img.array = new JSONArray(JSON_ARRAY_IMG);
        }

        responseParse = getLocalObject(Base.ADV, base.getString(Base.ADV), JSON_OBJECT_ADV);
        if (responseParse.getResponseObject() != null && responseParse.typeIsJsonObject()) {
            Adv.object = responseParse.getJsonObject();
        } else {
            Adv.object = new JSONObject(JSON_OBJECT_ADV);
        }
    }

    /**
     * Built-in defaults for all eight holders, used when no usable base object exists.
     */
    private static void initOriginalObjects() throws JSONException {
        Dict.object = new JSONObject(JSON_OBJECT_DICT);
        Common.object = new JSONObject(JSON_OBJECT_COMMON);
        Ctrl.object = new JSONObject(JSON_OBJECT_CTRL);
        Link.object = new JSONObject(JSON_OBJECT_LINK);
        Cities.array = new JSONArray(JSON_ARRAY_CITIES);
        Log.array = new JSONArray(JSON_ARRAY_LOG);
        Img.array = new JSONArray(JSON_ARRAY_IMG);
        Adv.object = new JSONObject(JSON_OBJECT_ADV);
    }

    /**
     * A response that is not a JSON object is ignored and changes nothing; any scheduled timeout
     * is still pending.
     */
    private static void initBaseObject(ResponseParse responseParse) throws JSONException {
        if (!responseParse.typeIsJsonObject()) {
            return;
        }

        // Clearing first means a section filled by an earlier run cannot count as ready for this
        // base file.
        clearObjects();

        JSONObject jsonObject = responseParse.getJsonObject();

        // Stored so that initObjects and the error path in start can use this base object later.
        G.setS(URL_BASE_FILE, jsonObject.toString());

        // Every section callback sets its holder and then calls initEnd; only the call that fills
        // the last null holder completes initialization, so responses may arrive in any order.
        // Cached sections call back synchronously inside initObject, so several initEnd calls can
        // happen before this method returns. A callback whose value has the wrong shape leaves its
        // holder null, and initEnd then cannot finish on this path.
        initObject(Base.DICT, jsonObject.getString(Base.DICT), JSON_OBJECT_DICT, new ResponseParseCallBack() {
            @Override
            public void callBack(ResponseParse responseParse) {
                if (responseParse.getResponseObject() != null && responseParse.typeIsJsonObject()) {
                    Dict.object = responseParse.getJsonObject();
                    initEnd();
                }
            }
        });
        initObject(Base.COMMON, jsonObject.getString(Base.COMMON), JSON_OBJECT_COMMON, new ResponseParseCallBack() {
            @Override
            public void callBack(ResponseParse responseParse) {
                if (responseParse.getResponseObject() != null && responseParse.typeIsJsonObject()) {
                    Common.object = responseParse.getJsonObject();
                    initEnd();
                }
            }
        });
        initObject(Base.CTRL, jsonObject.getString(Base.CTRL), JSON_OBJECT_CTRL, new ResponseParseCallBack() {
            @Override
            public void callBack(ResponseParse responseParse) {
                if (responseParse.getResponseObject() != null && responseParse.typeIsJsonObject()) {
                    Ctrl.object = responseParse.getJsonObject();
                    initEnd();
                }
            }
        });
        initObject(Base.LINK, jsonObject.getString(Base.LINK), JSON_OBJECT_LINK, new ResponseParseCallBack() {
            @Override
            public void callBack(ResponseParse responseParse) {
                if (responseParse.getResponseObject() != null && responseParse.typeIsJsonObject()) {
                    Link.object = responseParse.getJsonObject();
                    initEnd();
                }
            }
        });
        initObject(Base.CITIES, jsonObject.getString(Base.CITIES), JSON_ARRAY_CITIES, new ResponseParseCallBack() {
            @Override
            public void callBack(ResponseParse responseParse) {
                if (responseParse.getResponseObject() != null && responseParse.typeIsJsonArray()) {
                    Cities.array = responseParse.getJsonArrayObject();
                    initEnd();
                }
            }
        });
        initObject(Base.LOG, jsonObject.getString(Base.LOG), JSON_ARRAY_LOG, new ResponseParseCallBack() {
            @Override
            public void callBack(ResponseParse responseParse) {
                if (responseParse.getResponseObject() != null && responseParse.typeIsJsonArray()) {
                    Log.array = responseParse.getJsonArrayObject();
                    initEnd();
                }
            }
        });
        initObject(Base.IMG, jsonObject.getString(Base.IMG), JSON_ARRAY_IMG, new ResponseParseCallBack() {
            @Override
            public void callBack(ResponseParse responseParse) {
                if (responseParse.getResponseObject() != null && responseParse.typeIsJsonArray()) {
                    Img.array = responseParse.getJsonArrayObject();
                    initEnd();
                }
            }
        });
        initObject(Base.ADV, jsonObject.getString(Base.ADV), JSON_OBJECT_ADV, new ResponseParseCallBack() {
            @Override
            public void callBack(ResponseParse responseParse) {
                if (responseParse.getResponseObject() != null && responseParse.typeIsJsonObject()) {
                    Adv.object = responseParse.getJsonObject();
                    initEnd();
                }
            }
        });
    }

    /**
     * Test and dev builds both use the test path; every other build uses the production path.
     */
    private static String getFullUrl(String file) {
        if (Config.isTest || Config.isDev) {
            return URL_TEST_PATH + file;
        }
        return URL_BRAND_PATH + file;
    }

    /**
     * The storage key includes the section version from the base file, so a new version name
     * forces a download while a known one reuses the stored text. A download whose response object
     * is null calls back with nothing. A failed download calls back with the stored text or
     * defaultJson.
     */
    private static void initObject(final String savePrefix, String name, final String defaultJson, final ResponseParseCallBack callBack) {
        final String key = getSaveKey(savePrefix, name);

        final String localValue = G.getS(key);

        // cities are always fetched from the server, the others only when nothing is cached
        if (savePrefix.equals(Base.CITIES)) {
            GetData.getData(true, false, 1, new UrlC(new Url(getFullUrl(getFileName(savePrefix, name)))), null, null, null, new GetData.ResponseListener() {
                @Override
                public void onResponse(ResponseParse responseParse) {
                    // The raw response string is stored before the callback, so it is the cached
                    // copy for later runs even if its shape is rejected.
                    if (responseParse.getResponseObject() != null) {
                        String value = responseParse.getStringObject();
                        G.setS(key, value);
                        callBack.callBack(responseParse);
                    }
                }
            }, new GetData.ErrResponseListener() {
                @Override
                public void onErrResponse(Exception exception) {
                    ResponseParse responseParse = getResponseParse(key, defaultJson);
                    callBack.callBack(responseParse);
                }
            }, null);
        } else {
            ZZSSLog.e("initObject" + localValue);
            if (TextUtils.isEmpty(localValue)) {
                GetData.getData(true, false, 1, new UrlC(new Url(getFullUrl(getFileName(savePrefix, name)))), null, null, null, new GetData.ResponseListener() {
                    @Override
                    public void onResponse(ResponseParse responseParse) {
                        if (responseParse.getResponseObject() != null) {
                            String value = responseParse.getStringObject();
                            G.setS(key, value);
                            callBack.callBack(responseParse);
                        }
                    }
                }, new GetData.ErrResponseListener() {
                    @Override
                    public void onErrResponse(Exception exception) {
                        ResponseParse responseParse = getResponseParse(key, defaultJson);
                        callBack.callBack(responseParse);
                    }
                }, null);
            } else {
                // A stored copy is handed over synchronously without checking its shape; the
                // callback does that check.
                callBack.callBack(new ResponseParse(localValue));
            }
        }
    }

    /**
     * Set by start and cleared after the first true result, so the result is reported at most
     * once.
     */
    private static BooleanCallBack mCallBack;

    /**
     * Synchronized because network callbacks, synchronous cache callbacks and the timer thread can
     * all call it. Its checks run under one lock, so only one caller sets inited and runs the
     * publish steps.
     */
    private static synchronized void initEnd() {
        if (!inited) {
            if (Dict.object != null &&
                    Common.object != null &&
                    Ctrl.object != null &&
                    Link.object != null &&
                    Cities.array != null &&
                    Log.array != null &&
                    Img.array != null &&
                    Adv.object != null) {
                inited = true;
                if (timer != null) {
                    timer.shutdownNow();
                    timer = null;
                }
                try {
                    initStatic();
                    U.update();
                    // The callback runs on the thread that completed initialization, which is the
                    // scheduler thread when the timeout path finishes first.
                    if (mCallBack != null) {
                        mCallBack.callBack(true);
                        mCallBack = null;
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Resolves each key held in Common through Dict's tables. With the built-in defaults, Common
     * protocol "2" selects "https" from Dict.protocol and Common port "2" selects "443" from
     * Dict.port. A key missing from a table makes getString throw JSONException, which stops the
     * rest of this method.
     */
    private static void initStatic() throws JSONException {

        if (Dict.object != null) {
            Static.PROTOCOL = Dict.object.getJSONObject(Dict.PROTOCOL).getString(Common.object.getString(Common.PROTOCOL));
            Static.DOMAIN = Dict.object.getJSONObject(Dict.DOMAIN).getString(Common.object.getString(Common.DOMAIN));
            Static.PORT = Dict.object.getJSONObject(Dict.PORT).getString(Common.object.getString(Common.PORT));
        }

        if (Ctrl.object != null) {
            Static.SPU_IMG_HOT = Ctrl.object.getString(Ctrl.SPU_IMG_HOT);
        }

        if (Link.object != null) {
            Static.SHARE = Link.object.getString(Link.SHARE);
            Static.ACTIVITY = Link.object.getString(Link.ACTIVITY);
        }

        // The log array is published as its JSON text and not as parsed objects.
        if (Log.array != null) {
            Static.LOG_CONFIG = Log.array.toString();
        }

        // These stay empty when Common has no log entry.
        String common_log_protocol = "";
        String common_log_domain = "";
        String common_log_port = "";
        String common_log_path = "";

        String protocol = "";
        String domain = "";
        String port = "";

        if (Common.object != null) {
            // getJSONObject throws when Common has no "log" entry, so the log lookups and every
            // step below them are skipped.
            Common.LOG_.object = Common.object.getJSONObject(Common.LOG);
        }

        if (Common.LOG_.object != null) {
            common_log_protocol = Common.LOG_.object.getString(Common.LOG_.PROTOCOL);
            common_log_domain = Common.LOG_.object.getString(Common.LOG_.DOMAIN);
            common_log_port = Common.LOG_.object.getString(Common.LOG_.PORT);
            common_log_path = Common.LOG_.object.getString(Common.LOG_.PATH);
        }

        // the log entries hold keys into the dictionary
        if (Dict.object != null) {
            // With the built-in defaults, log protocol "1" resolves to "http" and log port "3" to
            // "8094"; the path is used as stored and not looked up.
            protocol = Dict.object.getJSONObject(Dict.PROTOCOL).getString(common_log_protocol);
            domain = Dict.object.getJSONObject(Dict.DOMAIN).getString(common_log_domain);
            port = Dict.object.getJSONObject(Dict.PORT).getString(common_log_port);
        }

        // The log record URL is rebuilt from the resolved parts on every call, so a new Common or
        // Dict takes effect after the next initStatic.
        Url url = new Url(protocol, domain, port, common_log_path);
        U.LOG_RECORD_URL = new UrlC(url);

        G.initCities(Cities.array);

        initInfoCenterImgs(Img.array);

        Static.ADV = Adv.object;
    }

    /**
     * A null array leaves the current list unchanged. Otherwise the list is cleared and refilled,
     * so a repeated initStatic does not duplicate entries. Each element must be a JSON object, or
     * getJSONObject throws, and JCLoader maps it to an InfoCenterImg.
     */
    private static void initInfoCenterImgs(JSONArray jsonArray) throws JSONException {
        if (jsonArray == null) return;

        if (Static.INFO_CENTER_IMGS == null) {
            Static.INFO_CENTER_IMGS = new ArrayList<>();
        } else {
            Static.INFO_CENTER_IMGS.clear();
        }

        for (int i = 0; i < jsonArray.length(); i++) {
            JSONObject jsonObject = jsonArray.getJSONObject(i);
            InfoCenterImg infoCenterImg = JCLoader.load(jsonObject, InfoCenterImg.class);
            Static.INFO_CENTER_IMGS.add(infoCenterImg);
        }
    }

    /**
     * Remote file name for a section version; with an adaptType of "a", "dict" and "def.1" it
     * gives "a.dict.def.1.txt", which getFullUrl then prefixes with the server path.
     */
    private static String getFileName(String savePrefix, String name) {
        return ANDROID + "." + savePrefix + "." + name + "." + FILE_TYPE;
    }

    /**
     * Built-in base object naming version "def.1" for each section, which matches the keys seeded
     * by SaveLocalObjects.
     */
    private static final String JSON_OBJECT_BASE = "{\"dict\":\"def.1\",\"common\":\"def.1\",\"ctrl\":\"def.1\",\"text\":\"def.1\",\"link\":\"def.1\",\"cities\":\"def.1\",\"log\":\"def.1\",\"img\":\"def.1\",\"adv\":\"def.1\"}";
    /**
     * Built-in lookup tables; Common and its log entry hold keys into these three maps.
     */
    private static final String JSON_OBJECT_DICT = "{\"protocol\":{\"1\":\"http\",\"2\":\"https\"},\"domain\":{\"1\":\"api.shop.example\",\"2\":\"test.shop.example\",\"3\":\"mall.shop.example\",\"4\":\"data.shop.example\"},\"port\":{\"1\":\"443\",\"2\":\"443\",\"3\":\"8094\"}}";
    /**
     * Built-in keys that initStatic resolves through the dictionary, with a nested log entry for
     * the log record URL.
     */
    private static final String JSON_OBJECT_COMMON = "{\"protocol\":\"2\",\"domain\":\"1\",\"port\":\"2\",\"log\":{\"protocol\":\"1\",\"domain\":\"4\",\"port\":\"3\",\"path\":\"/collect/log/collect\"}}";
    private static final String JSON_OBJECT_CTRL = "{\"spu.img.hot\":\"300\"}";
    private static final String JSON_OBJECT_LINK = "{\"share\":\"http://mall.shop.example/wxmall/page/detail_sku.html\",\"activity\":\"https://api.shop.example/web/luckdrawApps/page/index.html\"}";
    /**
     * Built-in city list, used whenever no stored copy exists and the cities download fails; it is
     * passed to G.initCities.
     */
    private static final String JSON_ARRAY_CITIES = "[{\"id\":\"1\",\"name\":\"上海市\",\"code\":\"021\",\"postCode\":\"200083\"},{\"id\":\"10002\",\"name\":\"南京市\",\"code\":\"025\",\"postCode\":\"210000\"},{\"id\":\"10013\",\"name\":\"无锡市\",\"code\":\"0510\",\"postCode\":\"214000\"},{\"id\":\"10015\",\"name\":\"重庆市\",\"code\":\"023\",\"postCode\":\"404100\"},{\"id\":\"10018\",\"name\":\"西安市\",\"code\":\"029\",\"postCode\":\"710000\"},{\"id\":\"10025\",\"name\":\"成都市\",\"code\":\"028\",\"postCode\":\"610000\"},{\"id\":\"10031\",\"name\":\"合肥市\",\"code\":\"0551\",\"postCode\":\"230000\"},{\"id\":\"10036\",\"name\":\"广州市\",\"code\":\"020\",\"postCode\":\"510000\"},{\"id\":\"10037\",\"name\":\"深圳市\",\"code\":\"0755\",\"postCode\":\"518000\"},{\"id\":\"10042\",\"name\":\"苏州市\",\"code\":\"0512\",\"postCode\":\"215000\"},{\"id\":\"2\",\"name\":\"北京市\",\"code\":\"010\",\"postCode\":\"100000\"},{\"id\":\"5\",\"name\":\"杭州市\",\"code\":\"0571\",\"postCode\":\"310000\"},{\"id\":\"10051\",\"name\":\"长沙市\",\"code\":\"0731\",\"postCode\":\"410000\"},{\"id\":\"10065\",\"name\":\"厦门市\",\"code\":\"0592\",\"postCode\":\"361000\"},{\"id\":\"10053\",\"name\":\"武汉市\",\"code\":\"027\",\"postCode\":\"430070\"},{\"id\":\"10116\",\"name\":\"佛山市\",\"code\":\"0757\",\"postCode\":\"528000\"},{\"id\":\"10109\",\"name\":\"常州市\",\"code\":\"0519\",\"postCode\":\"213000\"},{\"id\":\"10165\",\"name\":\"青岛市\",\"code\":\"0532\",\"postCode\":\"266000\"},{\"id\":\"10158\",\"name\":\"济南市\",\"code\":\"0531\",\"postCode\":\"250000\"},{\"id\":\"10170\",\"name\":\"郑州市\",\"code\":\"0371\",\"postCode\":\"450000\"},{\"id\":\"10193\",\"name\":\"南通市\",\"code\":\"0513\",\"postCode\":\"226000\"},{\"id\":\"10112\",\"name\":\"宁波市\",\"code\":\"0574\",\"postCode\":\"315000\"},{\"id\":\"10119\",\"name\":\"常熟市\",\"code\":\"0512\",\"postCode\":\"215500\"},{\"id\":\"10122\",\"name\":\"溧阳市\",\"code\":\"0519\",\"postCode\":\"213300\"},{\"id\":\"10124\",\"name\":\"宜兴市\",\"code\":\"0510\",\"postCode\":\"450000\"},{\"id\":\"10128\",\"name\":\"镇江市\",\"code\":\"0511\",\"postCode\":\"212000\"},{\"id\":\"10152\",\"name\":\"咸阳市\",\"code\":\"029\",\"postCode\":\"2712000\"},{\"id\":\"10156\",\"name\":\"沈阳市\",\"code\":\"024\",\"postCode\":\"110000\"},{\"id\":\"10229\",\"name\":\"天津市\",\"code\":\"022\",\"postCode\":\"300000\"},{\"id\":\"10236\",\"name\":\"东莞市\",\"code\":\"0769\",\"postCode\":\"523000\"},{\"id\":\"10240\",\"name\":\"芜湖市\",\"code\":\"0553\",\"postCode\":\"241000\"},{\"id\":\"10246\",\"name\":\"福州市\",\"code\":\"0591\",\"postCode\":\"350000\"},{\"id\":\"10255\",\"name\":\"烟台市\",\"code\":\"0535\",\"postCode\":\"264000\"},{\"id\":\"10263\",\"name\":\"南昌市\",\"code\":\"0791\",\"postCode\":\"330000\"},{\"id\":\"10272\",\"name\":\"徐州市\",\"code\":\"0516\",\"postCode\":\"221000\"},{\"id\":\"10279\",\"name\":\"南宁市\",\"code\":\"0771\",\"postCode\":\"530000\"},{\"id\":\"10282\",\"name\":\"温州市\",\"code\":\"0577\",\"postCode\":\"325000\"},{\"id\":\"10294\",\"name\":\"太原市\",\"code\":\"0351\",\"postCode\":\"030000\"},{\"id\":\"10299\",\"name\":\"绵阳市\",\"code\":\"0816\",\"postCode\":\"621000\"},{\"id\":\"10301\",\"name\":\"泉州市\",\"code\":\"0595\",\"postCode\":\"362000\"},{\"id\":\"10307\",\"name\":\"保定市\",\"code\":\"0312\",\"postCode\":\"071000\"},{\"id\":\"10314\",\"name\":\"洛阳市\",\"code\":\"0379\",\"postCode\":\"471000\"},{\"id\":\"10316\",\"name\":\"廊坊市\",\"code\":\"0316\",\"postCode\":\"065000\"},{\"id\":\"10318\",\"name\":\"泸州市\",\"code\":\"0318\",\"postCode\":\"646000\"}]";
    /**
     * Built-in log rules, published unchanged as text through Static.LOG_CONFIG.
     */
    private static final String JSON_ARRAY_LOG = "[{\"pId\":102,\"sys\":0,\"cversion\":0,\"period\":0,\"wifiP\":0,\"cache\":2,\"expireP\":168,\"up\":true,\"encry\":true,\"black\":\"10076&10028\"},{\"pId\":103,\"sys\":0,\"cversion\":0,\"period\":0,\"wifiP\":0,\"cache\":2,\"expireP\":168,\"up\":true,\"encry\":true,\"black\":\"10076&10028\"},{\"pId\":201,\"sys\":0,\"cversion\":0,\"period\":24,\"wifiP\":4,\"cache\":2,\"expireP\":168,\"up\":true,\"encry\":true,\"black\":\"10076&10028\"},{\"pId\":202,\"sys\":0,\"cversion\":0,\"period\":24,\"wifiP\":4,\"cache\":2,\"expireP\":168,\"up\":true,\"encry\":true,\"black\":\"10076&10028\"},{\"pId\":101,\"sys\":0,\"cversion\":0,\"period\":8,\"wifiP\":4,\"cache\":2,\"expireP\":168,\"up\":true,\"encry\":true,\"black\":\"10701&10702\"}]";
    /**
     * Built-in message-center images; each element is mapped to an InfoCenterImg by
     * initInfoCenterImgs.
     */
    private static final String JSON_ARRAY_IMG = "[{\"ty\":1,\"name\":\"系统通知\",\"2x\":\"https://pic.shop.example/manager/news/ty/1_2x.png\",\"3x\":\"https://pic.shop.example/manager/news/ty/1_3x.png\"},{\"ty\":2,\"name\":\"活动精选\",\"2x\":\"https://pic.shop.example/manager/news/ty/2_2x.png\",\"3x\":\"https://pic.shop.example/manager/news/ty/2_3x.png\"},{\"ty\":3,\"name\":\"个人消息\",\"2x\":\"https://pic.shop.example/manager/news/ty/3_2x.png\",\"3x\":\"https://pic.shop.example/manager/news/ty/3_3x.png\"},{\"ty\":4,\"name\":\"官方通知\",\"2x\":\"https://pic.shop.example/manager/news/ty/4_2x.png\",\"3x\":\"https://pic.shop.example/manager/news/ty/4_3x.png\"},{\"ty\":5,\"name\":\"我的钱包\",\"2x\":\"https://pic.shop.example/manager/news/ty/5_2x.png\",\"3x\":\"https://pic.shop.example/manager/news/ty/5_3x.png\"}]";
    /**
     * Built-in adv object, published as Static.ADV without further parsing.
     */
    private static final String JSON_OBJECT_ADV = "{\"1\":{\"ut\":120,\"limit\":true,\"st\":2880},\"2\":{\"ut\":5,\"limit\":false},\"3\":{\"ut\":5,\"limit\":false}}";
}
