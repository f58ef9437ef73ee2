/*
 * Stand-in for the app's backend: the shop endpoints (start and home, machines, goods, cart,
 * orders and payment, coupons and red packets). Each answer is computed from the Store and the
 * request; the paths are those of the app's global/U after the host.
 */
package zzss.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.time.LocalTime;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

import static zzss.server.StandInServer.fail;
import static zzss.server.StandInServer.ok;
import static zzss.server.StandInServer.okMsg;
import static zzss.server.StandInServer.okText;
import static zzss.server.StandInServer.route;
import static zzss.server.Store.array;
import static zzss.server.Store.num;
import static zzss.server.Store.pick;
import static zzss.server.Store.str;

final class ShopApi {

    /** Order status as the app's order list reads it; a mail order waits to be shipped, then is on its way. */
    static final int UNPAID = 1, CANCELLED = 3, TO_PICK_UP = 4, DONE = 5, REFUNDED = 7, TO_SHIP = 8, SHIPPED = 9;

    private static Store st;

    private ShopApi() {
    }

    static void register(Store store) {
        st = store;
        initAndHome();
        machines();
        goods();
        cart();
        orders();
        coupons();
    }

    // ================================================================ start and home

    private static void initAndHome() {
        route("/lua/system", r -> okMsg(new JsonPrimitive(System.currentTimeMillis() / 1000)));

        // sysinit answers with top-level keys, no envelope
        route("/open-sys/init/sysinit", r -> {
            JsonObject s = st.obj("settings");
            JsonObject o = new JsonObject();
            o.add("wxappid", s.get("wxappid"));
            o.add("guideMask", s.get("guideMask"));
            o.add("gray", s.get("gray"));
            JsonObject adv = new JsonObject();
            List<String> wanted = r.list("advs");
            for (String k : s.getAsJsonObject("adv").keySet()) {
                if (wanted.isEmpty() || wanted.contains(k)) adv.add(k, s.getAsJsonObject("adv").get(k));
            }
            o.add("adv", adv);
            o.add("clientVer", s.get("clientVer"));
            JsonObject user = st.find("users", "id", r.s("userId"));
            o.addProperty("pop", false);
            o.addProperty("initCount", 1);
            o.add("agreeVer", s.get("agreeVer"));
            o.addProperty("track", false);
            o.addProperty("virtualNum", user != null && str(user, "userMobile").isEmpty());
            return o;
        });

        route("/open-user/ip/to/location", r -> {
            JsonObject c = st.all("cities").get(0);
            JsonObject d = new JsonObject();
            d.add("longitude", c.get("longitude"));
            d.add("latitude", c.get("latitude"));
            d.add("cityName", c.get("name"));
            d.add("cityId", c.get("id"));
            return ok(d);
        });

        route("/open-sys/ui/area", r -> {
            JsonArray a = new JsonArray();
            for (JsonObject o : st.where("uiAreas", "group", r.s("group"))) {
                if (r.s("key").isEmpty() || r.s("key").equals(str(o, "key"))) {
                    a.add(pick(o, "code", "name", "valid", "bg", "order"));
                }
            }
            return okMsg(a);
        });

        route("/open-sys/func/config", r -> {
            JsonObject d = new JsonObject();
            d.add("16", array(st.all("funcConfig")));
            return ok(d);
        });

        route("/open-sys/sys/config", r -> {
            JsonArray a = new JsonArray();
            for (JsonObject kv : st.all("sysConfig")) {
                // a record of a group (e.g. the refund reasons) names it in "confkey"; a single setting is its own key
                String key = kv.has("confkey") ? str(kv, "confkey") : str(kv, "k");
                if (r.s("confkey").isEmpty() || r.s("confkey").equals(key)) a.add(pick(kv, "k", "v"));
            }
            return a.size() == 0 ? fail("no config " + r.s("confkey")) : okMsg(a);
        });

        // ads by position id; the splash ad (5) also carries skip/turns at the top level;
        // an ad of a machine (its mid: a station's notices, 28) goes only to that machine's requests
        route("/open-assist/ad/art", r -> {
            JsonArray a = new JsonArray();
            long now = System.currentTimeMillis();
            for (JsonObject ad : st.where("ads", "position", r.s("id"))) {
                if (ad.has("mid") && !str(ad, "mid").equals(r.s("mid"))) continue;
                if (num(ad, "etime") == 0 || num(ad, "etime") > now) a.add(ad);
            }
            if (a.size() == 0) return fail("no ad");
            JsonObject o = okMsg(a);
            o.add("skip", a.get(0).getAsJsonObject().get("skip"));
            o.add("turns", a.get(0).getAsJsonObject().get("turns"));
            return o;
        });

        route("/open-ms/banner/list", r -> {
            String ty = r.s("ty", "app");
            JsonArray a = new JsonArray();
            for (JsonObject b : st.where("banners", "ty", ty)) {
                a.add(pick(b, "id", "name", "imgURL", "type", "action", "articleId", "spusid"));
            }
            JsonObject d = new JsonObject();
            d.add("interval", st.obj("settings").get("bannerInterval"));
            d.add("data", a);
            return ok(d);
        });

        // 6-6 feed ("fans say"): goods comments as cards, paged by hotIndex
        route("/open-assist/crab/powder/speaking", r -> {
            List<JsonObject> all = newest(st.all("comments"));
            int from = r.i("hotIndex", 0), limit = r.i("limit", 10);
            JsonArray cards = new JsonArray();
            for (int i = from; i < all.size() && i < from + limit; i++) cards.add(fansSayCard(all.get(i)));
            JsonObject d = new JsonObject();
            d.add("cardList", cards);
            d.addProperty("hotIndex", from + cards.size());
            d.addProperty("popularIndex", r.i("popularIndex", 0));
            d.addProperty("purchasedIndex", r.i("purchasedIndex", 0));
            d.addProperty("nearbyIndex", r.i("nearbyIndex", 0));
            d.add("purchaseAidList", new JsonArray());
            d.add("nearbySidList", new JsonArray());
            return ok(d);
        });

        // home tab 2: the goods of a machine, by tag, and those sold out there
        route("/open-srp/goods/list/home", r -> {
            JsonObject m = st.find("machines", "id", r.s("mid"));
            if (m == null) return fail("站点不存在");
            JsonArray goods = new JsonArray(), sellout = new JsonArray();
            for (JsonObject sku : st.all("skus")) {
                int n = stock(m, str(sku, "aid"));
                if (n > 0) goods.add(skuJson(sku, m));
                else if (n == 0) sellout.add(skuJson(sku, m));
            }
            JsonObject d = new JsonObject();
            d.add("tags", array(st.all("tags")));
            d.add("goods", goods);
            d.add("sellout", sellout);
            return ok(d);
        });

        // older home list: payload in msg
        JsonObjectHandler srpHome = r -> {
            JsonObject m = st.find("machines", "id", r.s("mid"));
            if (m == null) return fail("站点不存在");
            JsonArray sku = new JsonArray();
            for (JsonObject s : st.all("skus")) {
                if (stock(m, str(s, "aid")) > 0) sku.add(skuJson(s, m));
            }
            JsonObject msg = new JsonObject();
            msg.add("tags", array(st.all("tags")));
            msg.add("sku", sku);
            msg.add("mix", new JsonArray());
            return okMsg(msg);
        };
        route("/open-srp/srp/home", srpHome::handle);
        route("/open-srp/srp/home/unlimited", srpHome::handle);

        route("/open-srp/home/search", r -> {
            JsonObject d = new JsonObject();
            d.add("goods", search(r.s("text")));
            d.add("bbs", UserApi.searchPosts(r.s("text"), r.uid()));
            d.add("message", new JsonArray());
            return ok(d);
        });
        route("/open-srp/home/search/goods/list", r -> ok(page(search(r.s("text")), r)));
        route("/open-srp/home/search/ms/list", r -> ok(page(UserApi.searchPosts(r.s("text"), r.uid()), r)));

        // new goods at the machine asked for, else the nearest one
        route("/open-srp/taste/new", r -> {
            JsonObject m = st.find("machines", "id", r.s("mid"));
            if (m == null) {
                List<JsonObject> near = nearby(r, r.s("cid"));
                if (near.isEmpty()) return fail("附近暂无站点");
                m = st.find("machines", "id", str(near.get(0), "id"));
            }
            JsonArray goods = new JsonArray();
            for (JsonObject s : st.all("skus")) {
                if (stock(m, str(s, "aid")) > 0) goods.add(skuJson(s, m));
            }
            JsonObject d = new JsonObject();
            d.add("mid", m.get("id"));
            d.add("mname", m.get("name"));
            d.addProperty("distance", distance(r, m));
            d.add("goods", goods);
            return ok(d);
        });

        // the user's live orders, of machines and by express, on the home page (PreCodeStruct): 2 = waiting
        // for payment, 1 = paid, with the pick-up code (machine orders only); biz 3 for an express order
        route("/open-srp/home/realtime/dynamic", r -> {
            JsonArray a = new JsonArray();
            for (JsonObject o : newest(MoreApi.ordersOf(r.uid()))) {
                int status = (int) num(o, "status");
                if (status != UNPAID && status != TO_PICK_UP) continue;
                JsonObject first = o.getAsJsonArray("items").get(0).getAsJsonObject();
                JsonObject x = new JsonObject();
                x.addProperty("type", status == UNPAID ? 2 : 1);
                x.addProperty("biz", num(o, "type") == 3 ? "3" : "1");
                x.add("thumb", first.get("pic"));
                x.add("oid", o.get("oid"));
                x.add("apid", o.get("oid"));
                x.addProperty("redeem", str(o, "code"));
                x.addProperty("msg", status == UNPAID
                        ? "订单待支付 ¥" + money(num(o, "price")) + (num(o, "point") > 0 ? "+" + (int) num(o, "point") + "尝新值" : "")
                        : "取货码 " + str(o, "code") + "，到" + str(st.find("machines", "id", str(o, "mid")), "name") + "取货");
                a.add(x);
            }
            return ok(a);
        });
    }

    /** A handler that answers a JSON object (to reuse one handler for two paths). */
    interface JsonObjectHandler {
        JsonObject handle(StandInServer.Req r);
    }

    // ================================================================ machines

    private static void machines() {
        // nearest machine in service (status 1 and open now, as check/machine/status has it) to the request's
        // position (in the city when given); the guide's focus/nearest takes the nearest of any state when
        // none is
        StandInServer.Handler nearest = r -> {
            boolean any = r.path.startsWith("/open-fet/focus/nearest");
            if (!r.seg(0).isEmpty()) {
                // the older guide: longitude, latitude and city id as path segments, the machine in msg
                r.p.addProperty("longitude", r.seg(0));
                r.p.addProperty("latitude", r.seg(1));
                List<JsonObject> l = nearby(r, r.seg(2));
                l.sort(Comparator.comparing(f -> f.get("resting").getAsBoolean()));
                l.removeIf(f -> !any && f.get("resting").getAsBoolean());
                return l.isEmpty() ? fail("附近暂无站点") : okMsg(l.get(0));
            }
            List<JsonObject> l = nearby(r, r.s("cid"));
            l.sort(Comparator.comparing(f -> f.get("resting").getAsBoolean()));
            l.removeIf(f -> !any && f.get("resting").getAsBoolean());
            return l.isEmpty() ? fail("附近暂无站点") : ok(l.get(0));
        };
        route("/open-srp/machine/fuse/nearest", nearest);
        route("/open-fet/focus/nearest", nearest);

        StandInServer.Handler nearbyList = r -> {
            List<JsonObject> l = nearby(r, r.s("cid"));
            JsonObject o = ok(page(array(l), r));
            o.addProperty("totalCount", l.size());
            return o;
        };
        route("/open-fet/machine/nearby", nearbyList);
        // 切换趣拿站: only the machines within the fuse distance its footer names
        route("/open-srp/machine/fuse/nearby", r -> {
            List<JsonObject> l = nearby(r, r.s("cid"), "fuse", "fuse_machine_nearby_max_distance");
            JsonObject o = ok(page(array(l), r));
            o.addProperty("totalCount", l.size());
            return o;
        });

        // machines with stock of an article
        route("/open-srp/machine/nearby/with/stock", r -> {
            String aid = r.s("articleId", r.s("aid"));
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject f : nearby(r, r.s("cid"))) {
                int n = stock(st.find("machines", "id", str(f, "id")), aid);
                if (n > 0) {
                    f.addProperty("count", n);
                    l.add(f);
                }
            }
            if (r.p.has("indexA")) {
                // the stock page pages by a cursor: data {indexA, indexB, data}; both 0 with no rows ends it
                int from = r.i("indexA", 0);
                JsonArray rows = new JsonArray();
                for (int i = from; i < l.size() && i < from + r.i("limit", 10); i++) rows.add(l.get(i));
                JsonObject d = new JsonObject();
                d.addProperty("indexA", rows.size() > 0 ? from + rows.size() : 0);
                d.addProperty("indexB", 0);
                d.add("data", rows);
                return ok(d);
            }
            JsonObject o = ok(page(array(l), r));
            o.addProperty("totalCount", l.size());
            return o;
        });
        route("/open-srp/machine/nearby/with/goods", r -> {
            List<JsonObject> l = new ArrayList<>();
            // 切换趣拿站 (the one caller sending showPrice) lists those within its footer's fuse distance
            List<JsonObject> near = r.p.has("showPrice") ? nearby(r, r.s("cid"), "fuse", "fuse_machine_nearby_max_distance") : nearby(r, r.s("cid"));
            for (JsonObject f : near) {
                if (stock(st.find("machines", "id", str(f, "id")), r.s("aid")) > 0) l.add(f);
            }
            return ok(array(l));
        });

        // the user's own machine, else the nearest
        route("/open-srp/machine/recommend", r -> {
            JsonObject u = st.find("users", "id", r.uid());
            List<JsonObject> near = nearby(r, "");
            JsonObject own = u == null ? null : st.find("machines", "id", str(u, "mid"));
            JsonObject d = new JsonObject();
            if (own != null) d.add("machine", fet(own, r));
            else if (!near.isEmpty()) d.add("machine", near.get(0));
            if (!near.isEmpty()) d.add("recommendMachine", near.get(0));
            d.addProperty("recommend", own != null && !near.isEmpty() && !str(own, "id").equals(str(near.get(0), "id")));
            d.addProperty("lately", own == null);
            return d.has("machine") ? ok(d) : fail("附近暂无站点");
        });

        StandInServer.Handler detail = r -> {
            JsonObject m = st.find("machines", "id", r.s("mid", r.s("id")));
            return m == null ? fail("站点不存在") : ok(fet(m, r));
        };
        route("/open-ot/machine/detail/info", detail);
        route("/open-ot/app/info", r -> {
            JsonObject m = st.find("machines", "id", r.s("id", r.s("mid")));
            if (m == null) return fail("站点不存在");
            // the user's tie to it: "2" their own machine, "1" followed, "0" neither
            JsonObject f = fet(m, r), u = st.find("users", "id", r.uid());
            boolean own = u != null && str(m, "id").equals(str(u, "mid"));
            boolean fol = st.find("machineFollows", "key", r.uid() + "/" + str(m, "id")) != null;
            f.addProperty("focus", own ? "2" : fol ? "1" : "0");
            return okMsg(f);
        });
        route("/open-machine/loading/staff/machine/detail", r -> {
            JsonObject m = st.find("machines", "no", r.s("mno"));
            return m == null ? fail("站点不存在") : ok(fet(m, r));
        });

        route("/open-srp/check/machine/status", r -> {
            JsonObject m = st.find("machines", "id", r.s("mid"));
            if (m == null) return fail("3", "站点不存在");
            if (num(m, "status") != 1) return fail("2", "站点维护中");
            if (!open(m)) return fail("3", "站点营业时间 " + str(m, "open") + "-" + str(m, "close"));
            JsonObject o = okText("");
            o.addProperty("code", "0");
            return o;
        });

        // the default machine of a city (the one nearest the request): the city picker sends cid and
        // reads data; the older guide sends the city id as a path segment and reads msg
        route("/open-fet/city/machine", r -> {
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject m : st.where("machines", "cityId", r.s("cid", r.seg(0)))) l.add(fet(m, r));
            if (l.isEmpty()) return fail("该城市暂无站点");
            l.sort(Comparator.comparingDouble(f -> num(f, "distance")));
            return r.s("cid").isEmpty() ? okMsg(l.get(0)) : ok(l.get(0));
        });
        route("/open-assist/data/dict/hotcity", r -> {
            JsonArray a = new JsonArray();
            for (JsonElement id : st.obj("settings").getAsJsonArray("hotCities")) {
                JsonObject c = st.find("cities", "id", id.getAsString());
                if (c != null) {
                    JsonObject x = pick(c, "id", "name", "longitude", "latitude");
                    x.add("cityName", c.get("name"));
                    a.add(x);
                }
            }
            return ok(a);
        });
        route("/open-sys/city/list", r -> okMsg(array(st.all("cities"))));

        StandInServer.Handler search = r -> {
            List<JsonObject> l = new ArrayList<>();
            String text = r.s("text", r.s("name"));
            for (JsonObject f : nearby(r, r.s("cid"))) {
                if (str(f, "name").contains(text) || str(f, "address").contains(text)) l.add(f);
            }
            return okMsg(array(l));
        };
        route("/open-ot/search", search);
        route("/open-ot/activity/machine/search", search);
        route("/open-ot/nearby", r -> okMsg(array(nearby(r, ""))));
        // the stations near the user (in the city, within the near_machine distance) that hold the goods aid
        route("/open-ot/activity/machine/nearby", r -> {
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject f : nearby(r, r.s("cid"), "near_machine", "distance")) {
                if (r.s("aid").isEmpty() || stock(st.find("machines", "id", str(f, "id")), r.s("aid")) > 0) l.add(f);
            }
            return okMsg(array(l));
        });
        route("/open-ot/machine/detail/list", r -> {
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject f : nearby(r, r.s("cid"))) {
                if (!str(f, "name").contains(r.s("name"))) continue;
                // the switch list shows "【city】name" and stores the coordinates
                JsonObject c = st.find("cities", "id", str(f, "cityId"));
                f.add("city", c == null ? new JsonObject() : pick(c, "id", "name"));
                JsonObject gps = new JsonObject();
                JsonArray xy = new JsonArray();
                xy.add(f.get("longitude"));
                xy.add(f.get("latitude"));
                gps.add("coordinates", xy);
                f.add("gps", gps);
                l.add(f);
            }
            return ok(page(array(l), r));
        });

        // followed machines (the user's own machine first)
        route("/open-ot/my", r -> {
            JsonArray a = new JsonArray();
            JsonObject u = st.find("users", "id", r.uid());
            if (u == null) return fail("请先登录");
            for (JsonObject f : nearby(r, "")) {
                boolean own = str(f, "id").equals(str(u, "mid"));
                boolean fol = st.find("machineFollows", "key", r.uid() + "/" + str(f, "id")) != null;
                if (own || fol) {
                    f.addProperty("def", own);
                    f.addProperty("fol", true);
                    // asked with an article: its own count in the machine
                    if (!r.s("aid").isEmpty() && "true".equals(r.s("count"))) f.addProperty("count", Math.max(0, stock(st.find("machines", "id", str(f, "id")), r.s("aid"))));
                    a.add(f);
                }
            }
            return okMsg(a);
        });
        route("/fet/focus/machine/add", r -> follow(r.seg(0), r.seg(1), true));
        route("/fet/focus/machine/remove", r -> follow(r.seg(0), r.seg(1), false));
        // the user's default machine
        route("/fet/focus/machine/guide", r -> {
            JsonObject u = st.find("users", "id", r.seg(0));
            JsonObject m = st.find("machines", "id", r.seg(1));
            if (u == null || m == null) return fail("用户或站点不存在");
            u.addProperty("mid", str(m, "id"));
            return okText("设置成功");
        });

        route("/fet/machine/sku/list", r -> {
            JsonObject m = st.find("machines", "id", r.seg(0));
            if (m == null) return fail("站点不存在");
            JsonArray a = new JsonArray();
            for (JsonObject s : st.all("skus")) {
                int n = stock(m, str(s, "aid"));
                if (n < 0) continue;
                JsonObject x = pick(s, "aid", "sid", "name", "pic");
                x.add("ssid", s.get("sid"));
                x.addProperty("count", n);
                x.add("high", s.get("market"));
                x.add("low", s.get("price"));
                // the ways to have it here: "1" its free trial at this machine (the trial as ssid), else "2" buying it
                JsonObject trial = st.find("trials", "aid", str(s, "aid"));
                JsonArray gid = new JsonArray();
                boolean here = trial != null && str(m, "id").equals(str(trial, "mid"));
                gid.add(here ? "1" : "2");
                if (here) x.add("ssid", trial.get("id"));
                x.add("gid", gid);
                a.add(x);
            }
            return okMsg(a);
        });
    }

    private static JsonObject follow(String uid, String mid, boolean on) {
        if (st.find("users", "id", uid) == null || st.find("machines", "id", mid) == null) return fail("用户或站点不存在");
        JsonObject f = st.find("machineFollows", "key", uid + "/" + mid);
        if (on && f == null) {
            f = new JsonObject();
            f.addProperty("key", uid + "/" + mid);
            st.add("machineFollows", f);
        } else if (!on && f != null) {
            st.remove("machineFollows", f);
        }
        return okText(on ? "关注成功" : "已取消关注");
    }

    /** The machine as the app's Fet bean reads it, with the distance from the request. */
    static JsonObject fet(JsonObject m, StandInServer.Req r) {
        JsonObject f = pick(m, "id", "no", "name", "address", "longitude", "latitude", "cityId", "thumb",
                "category", "status", "notice");
        f.add("mno", m.get("no"));
        f.add("machineNo", m.get("no"));
        f.add("uniNo", m.get("no"));
        f.add("mid", m.get("id"));
        f.add("mname", m.get("name"));
        f.add("cid", m.get("cityId"));
        f.addProperty("desc", hours(m));
        f.addProperty("machineDesc", hours(m));
        f.addProperty("resting", !open(m));
        int count = 0;
        for (String aid : m.getAsJsonObject("stock").keySet()) count += Math.max(0, stock(m, aid));
        f.addProperty("count", count);
        f.addProperty("distance", r == null ? 0 : distance(r, m));
        // its latest reviewers, each once, up to three (FetInfoJsonBean.remarkUsr: nick, icon)
        JsonArray usr = new JsonArray();
        for (JsonObject c : newest(st.where("machineRemarks", "mid", str(m, "id")))) {
            JsonObject u = UserApi.user(str(c, "uid")), x = new JsonObject();
            x.addProperty("nick", str(u, "nickName"));
            x.addProperty("icon", str(u, "head"));
            if (u != null && usr.size() < 3 && !usr.contains(x)) usr.add(x);
        }
        f.add("remarkUsr", usr);
        return f;
    }

    /** Machines (of a city when cid is given) nearest first. */
    static List<JsonObject> nearby(StandInServer.Req r, String cid) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject m : st.all("machines")) {
            if (cid.isEmpty() || cid.equals(str(m, "cityId"))) out.add(fet(m, r));
        }
        if (out.isEmpty() && !cid.isEmpty()) return nearby(r, "");
        out.sort(Comparator.comparingDouble(f -> num(f, "distance")));
        return out;
    }

    /** Those of them within the distance (km; 1 without it) that the setting confkey/k names. */
    static List<JsonObject> nearby(StandInServer.Req r, String cid, String confkey, String k) {
        double km = 1;
        for (JsonObject kv : st.where("sysConfig", "confkey", confkey)) if (str(kv, "k").equals(k)) km = num(kv, "v");
        double m = km * 1000;
        List<JsonObject> out = nearby(r, cid);
        out.removeIf(f -> num(f, "distance") > m);
        return out;
    }

    static long distance(StandInServer.Req r, JsonObject m) {
        double lat = r.lat(), lon = r.lon();
        if (Double.isNaN(lat) || Double.isNaN(lon) || (lat == 0 && lon == 0)) return 0;
        double dLat = Math.toRadians(num(m, "latitude") - lat), dLon = Math.toRadians(num(m, "longitude") - lon);
        double a = Math.pow(Math.sin(dLat / 2), 2)
                + Math.cos(Math.toRadians(lat)) * Math.cos(Math.toRadians(num(m, "latitude"))) * Math.pow(Math.sin(dLon / 2), 2);
        return Math.round(6371000 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a)));
    }

    /** Whether the machine is open now, by its opening hours. */
    static boolean open(JsonObject m) {
        if (num(m, "status") != 1) return false;
        LocalTime now = LocalTime.now(StandInServer.ZONE);
        LocalTime from = LocalTime.parse(str(m, "open"));
        String close = str(m, "close");
        return !now.isBefore(from) && ("24:00".equals(close) || now.isBefore(LocalTime.parse(close)));
    }

    /** The opening hours, which the app shows as a machine's desc and machineDesc (营业时间：). */
    static String hours(JsonObject m) {
        return str(m, "open") + "-" + str(m, "close");
    }

    /**
     * Stock of an article in a machine, -1 when the machine does not sell it. A mix has as many as
     * the fewest of its goods; with no machine, an express article has its stock for mailing.
     */
    static int stock(JsonObject m, String aid) {
        JsonObject mix = st.find("mixes", "aid", aid);
        if (mix != null) {
            int n = Integer.MAX_VALUE;
            for (JsonElement a : mix.getAsJsonArray("aids")) n = Math.min(n, stock(m, a.getAsString()));
            return n;
        }
        if (m == null) return sku(aid) != null && sku(aid).has("mailStock") ? (int) num(sku(aid), "mailStock") : -1;
        JsonObject s = m.getAsJsonObject("stock");
        return s == null || !s.has(aid) ? -1 : s.get(aid).getAsInt();
    }

    static void takeStock(JsonObject m, String aid, int am) {
        JsonObject mix = st.find("mixes", "aid", aid);
        if (mix != null) {
            for (JsonElement a : mix.getAsJsonArray("aids")) takeStock(m, a.getAsString(), am);
        } else if (m == null) {
            sku(aid).addProperty("mailStock", stock(null, aid) - am);
        } else {
            m.getAsJsonObject("stock").addProperty(aid, stock(m, aid) - am);
        }
    }

    // ================================================================ goods

    /** An article as the app's list beans (HomeSellGoodsStruct.SKU, Goods) read it. */
    static JsonObject skuJson(JsonObject sku, JsonObject m) {
        JsonObject x = pick(sku, "aid", "sid", "name", "sub", "price", "market", "pic", "tags", "order");
        x.add("id", sku.get("aid"));
        x.add("ssid", sku.get("sid"));
        x.add("spuid", sku.get("sid"));
        x.add("subhead", sku.get("sub"));
        x.add("img", sku.get("pic"));
        x.add("thumb", sku.get("pic"));
        x.add("aname", sku.get("name"));
        x.add("apic", sku.get("pic"));
        x.addProperty("gid", "3");
        if (m != null) {
            x.add("mid", m.get("id"));
            x.add("mname", m.get("name"));
            x.add("longitude", m.get("longitude"));
            x.add("latitude", m.get("latitude"));
            x.addProperty("count", Math.max(0, stock(m, str(sku, "aid"))));
        }
        return x;
    }

    /**
     * Where a user stands with an article's first-piece offer: "enjoy" he has had his piece, "limit"
     * the pieces given today (orders neither cancelled nor refunded) reach the offer's max, else
     * "special"; "" without an offer.
     */
    static String firstPiece(JsonObject sku, String uid) {
        JsonObject first = sku.getAsJsonObject("first");
        if (first == null) return "";
        boolean had = false;
        int today = 0;
        long day = System.currentTimeMillis() - System.currentTimeMillis() % (24 * 3600 * 1000L);
        for (JsonObject o : st.all("orders")) {
            if (num(o, "status") == CANCELLED || num(o, "status") == REFUNDED) continue;
            for (JsonElement e : o.getAsJsonArray("items")) {
                JsonObject it = e.getAsJsonObject();
                if (!Store.bool(it, "first") || !str(sku, "aid").equals(str(it, "aid"))) continue;
                had |= str(o, "uid").equals(uid);
                if (num(o, "ct") >= day) today++;
            }
        }
        return had ? "enjoy" : today >= num(first, "max") ? "limit" : "special";
    }

    /**
     * The taste pop-up of a first-piece offer (TasteNewGiftStruct): invite until the user has
     * accepted the invitation, upgrade when his level rose above the one last shown (1 at first);
     * the levels with their perks (settings tastePerks), and the level noted as shown when the upgrade
     * pops without the invitation (after it, by the accept-reward call ending the invitation's chain).
     */
    static JsonObject tastePop(JsonObject u) {
        JsonObject d = MoreApi.tasteInfo(u);
        JsonArray perks = st.obj("settings").getAsJsonArray("tastePerks");
        int lv = MoreApi.tasteLevel(u), shown = (int) Math.max(1, num(u, "tasteShownLevel"));
        JsonObject now = perks.get(lv - 1).getAsJsonObject(), was = perks.get(shown - 1).getAsJsonObject();
        boolean invite = !Store.bool(u, "tasteInvited");
        d.addProperty("invite", invite);
        d.addProperty("upgrade", lv > shown);
        d.addProperty("judge", true);
        d.addProperty("initial", lv == 1);
        d.addProperty("initialLevel", shown);
        d.add("initialReward", was.get("reward"));
        d.addProperty("judgeLevel", lv);
        d.add("judgeReward", now.get("reward"));
        d.add("currentPoint", now.get("times"));
        d.add("currentDiscount", now.get("discount"));
        d.addProperty("expireTime", "至" + new java.text.SimpleDateFormat("yyyy.MM.dd", Locale.ROOT).format(new java.util.Date(d.get("et").getAsLong())));
        if (!invite && lv > shown) u.addProperty("tasteShownLevel", lv);
        return d;
    }

    /** An article, or a mix (goods sold together at one price, kept like an article). */
    static JsonObject sku(String aid) {
        JsonObject s = st.find("skus", "aid", aid);
        return s != null ? s : st.find("mixes", "aid", aid);
    }

    private static JsonArray search(String text) {
        JsonArray a = new JsonArray();
        for (JsonObject s : st.all("skus")) {
            if (text.isEmpty() || !str(s, "name").contains(text)) continue;
            JsonObject x = skuJson(s, null);
            // ca 1: sold at machines, the row shows its price; else (mailed goods) its description,
            // and its id is its SPU's, by which the row opens the express page (spuScheduleId)
            boolean atMachine = false;
            for (JsonObject m : st.all("machines")) atMachine |= stock(m, str(s, "aid")) >= 0;
            x.addProperty("ca", atMachine ? 1 : 2);
            if (!atMachine) x.add("id", s.get("sid"));
            x.addProperty("introduce", str(st.find("spus", "sid", str(s, "sid")), "introduce"));
            a.add(x);
        }
        return a;
    }

    private static void goods() {
        // goods detail of an article in a machine
        route("/open-srp/sku/fuse/detail", r -> {
            JsonObject sku = sku(r.s("aid", r.s("id")));
            if (sku == null) return fail("商品不存在");
            JsonObject m = st.find("machines", "id", r.s("mid"));
            if (m == null) return fail("站点不存在");
            if (stock(m, str(sku, "aid")) < 0) return fail("该站点暂无此商品");
            JsonObject spu = st.find("spus", "sid", str(sku, "sid"));
            JsonObject d = pick(sku, "aid", "sid", "name", "price", "market", "max", "tags");
            d.add("mid", m.get("id"));
            d.add("originalPrice", sku.get("price"));
            d.add("thumb", sku.get("pic"));
            JsonArray imgs = new JsonArray();
            imgs.add(sku.get("pic"));
            if (spu != null) imgs.addAll(spu.getAsJsonArray("imgs"));
            d.add("imgs", imgs);
            d.add("labels", spu == null ? new JsonArray() : spu.get("labels"));
            d.addProperty("introduce", str(spu, "introduce"));
            d.addProperty("remark", str(sku, "sub"));
            d.add("mname", m.get("name"));
            d.add("address", m.get("address"));
            d.add("no", m.get("no"));
            d.add("machineThumb", m.get("thumb"));
            d.addProperty("machineDesc", hours(m));
            d.addProperty("distance", distance(r, m));
            d.addProperty("amount", Math.max(0, stock(m, str(sku, "aid"))));
            // limit: today's purchases of this article by the user have reached its daily max
            int bought = 0;
            long today = System.currentTimeMillis() - System.currentTimeMillis() % (24 * 3600 * 1000L);
            for (JsonObject o : st.where("orders", "uid", r.uid())) {
                if (num(o, "ct") < today || num(o, "status") == CANCELLED) continue;
                for (JsonElement it : o.getAsJsonArray("items")) {
                    if (str(sku, "aid").equals(str(it.getAsJsonObject(), "aid"))) bought += (int) num(it.getAsJsonObject(), "am");
                }
            }
            // an article's first-piece offer (first): special while the user may have his first piece
            // at its price and 尝新值, enjoy once he has had it, limit once today's pieces reach its max
            String state = firstPiece(sku, r.uid());
            JsonObject first = sku.getAsJsonObject("first");
            d.addProperty("limit", num(sku, "max") > 0 && bought >= num(sku, "max") || state.equals("limit"));
            d.addProperty("special", state.equals("special"));
            d.addProperty("enjoy", state.equals("enjoy"));
            d.addProperty("specialPrice", num(first, "price"));
            if (first != null) {
                if (state.equals("special")) d.add("price", first.get("price"));
                d.add("max", first.get("max"));
                d.addProperty("tastePoint", (int) num(first, "point"));
                JsonObject u = st.find("users", "id", r.uid());
                d.addProperty("point", (int) num(u, "tastePoint"));
                d.addProperty("pull", !str(first, "link").isEmpty());
                d.addProperty("pullLink", r.base + str(first, "link"));
                if (u != null && state.equals("special") && num(first, "point") > 0) d.add("tastePopInfo", tastePop(u));
            }
            d.addProperty("up", st.where("comments", "sid", str(sku, "sid")).size());
            d.add("skuCoupon", skuCoupon(r.uid(), m, str(sku, "aid")));
            d.add("gifts", new JsonArray());
            // the other machines with the goods within the near_machine distance (km; 1 without it), nearest first
            JsonArray near = new JsonArray();
            for (JsonObject f : nearby(r, "", "near_machine", "distance")) {
                f.add("price", sku.get("price"));
                if (!str(f, "id").equals(str(m, "id")) && stock(st.find("machines", "id", str(f, "id")), str(sku, "aid")) > 0) near.add(f);
            }
            d.add("nearbyMachines", near);
            d.add("videos", new JsonArray());
            JsonArray support = new JsonArray();
            support.add("1");
            d.add("support", support);
            return ok(d);
        });

        // SPU detail (older detail screens)
        StandInServer.Handler spuDetail = r -> {
            String sid = r.s("sid", r.s("spuid"));
            JsonObject sku = sku(r.s("aid"));
            // a trial's schedule (the trial's id as sid): its SPU with the trial's own article alone
            JsonObject schedule = st.find("trials", "id", sid);
            if (schedule != null) sku = sku(str(schedule, "aid"));
            if ((sid.isEmpty() || schedule != null) && sku != null) sid = str(sku, "sid");
            JsonObject spu = st.find("spus", "sid", sid);
            if (spu == null) return fail("商品不存在");
            double low = Double.MAX_VALUE, high = 0;
            JsonArray skus = new JsonArray();
            for (JsonObject s : st.where("skus", "sid", sid)) {
                if (schedule != null && !str(s, "aid").equals(str(schedule, "aid"))) continue;
                low = Math.min(low, num(s, "price"));
                high = Math.max(high, num(s, "market"));
                JsonObject x = skuJson(s, null);
                // what is left of the article's free trial (SKU.surplus), and its kind and price in
                // legs (SKU.form "3" with entry legs)
                JsonObject trial = schedule != null ? schedule : st.find("trials", "aid", str(s, "aid"));
                if (trial != null) {
                    x.addProperty("surplus", (long) num(trial, "stock"));
                    if (trial.has("form")) x.add("form", trial.get("form"));
                    x.addProperty("entry", (int) num(trial, "entry"));
                }
                // an express article: its selling price and what is left to mail
                x.add("rprice", s.get("price"));
                if (s.has("mailStock")) x.add("surplus", s.get("mailStock"));
                skus.add(x);
            }
            JsonObject d = pick(spu, "sid", "name", "introduce", "imgs", "labels", "info");
            d.add("spuid", spu.get("sid"));
            d.add("ssid", spu.get("sid"));
            d.addProperty("price", String.format(Locale.ROOT, "%.2f", low));
            d.addProperty("rPrice", String.format(Locale.ROOT, "%.2f", high));
            d.addProperty("low", low);
            d.addProperty("high", high);
            d.add("thumb", spu.getAsJsonArray("imgs").get(0));
            d.addProperty("gid", "3");
            d.addProperty("showComment", true);
            d.addProperty("up", st.where("comments", "sid", sid).size());
            d.add("skus", skus);
            // ArticleSPUDetailStruct (the market/brand detail) reads its SKUs under "sku"
            d.add("sku", skus);
            // joinState "2": the user has entered this schedule's draw
            if (schedule != null && st.find("drawEntries", "key", r.uid() + "/" + str(schedule, "id")) != null) d.addProperty("joinState", "2");
            // the older goods detail (article_detail/ActivityArticleDetail) reads it under "msg"
            JsonObject o = ok(d);
            o.add("msg", d);
            return o;
        };
        route("/open-fet/spu/all/in/one", spuDetail);
        route("/open-fet/spu/one/post/detail", spuDetail);
        route("/open-oms/get/spu/detail", r -> {
            JsonObject sku = sku(r.s("aid"));
            if (sku == null) return fail("商品不存在");
            JsonObject o = ok(skuJson(sku, null));
            o.addProperty("couponSupport", true);
            return o;
        });
        // a mix at a machine (OptionalDivisionStruct): "1" a fixed set of goods, each with its stock there
        route("/open-srp/mix/fuse/detail", r -> {
            JsonObject mix = st.find("mixes", "aid", r.s("aid"));
            if (mix == null) return fail("不是组合商品");
            JsonObject m = st.find("machines", "id", r.s("mid"));
            if (m == null) return fail("站点不存在");
            JsonObject d = pick(mix, "name", "sub", "type");
            d.addProperty("price", money(num(mix, "price")));
            d.addProperty("market", money(num(mix, "market")));
            d.add("thumb", mix.get("pic"));
            JsonArray imgs = new JsonArray();
            imgs.add(mix.get("pic"));
            d.add("imgs", imgs);
            d.addProperty("coupon", true);
            d.addProperty("distance", distance(r, m));
            d.addProperty("machineDesc", hours(m));
            d.add("machineThumb", m.get("thumb"));
            d.add("address", m.get("address"));
            d.add("no", m.get("no"));
            JsonArray children = new JsonArray();
            for (JsonElement a : mix.getAsJsonArray("aids")) {
                JsonObject s = sku(a.getAsString());
                JsonObject c = pick(s, "name", "pic");
                c.add("id", a);
                c.addProperty("price", money(num(s, "price")));
                c.addProperty("market", money(num(s, "market")));
                c.addProperty("group", "2");
                c.addProperty("amount", Math.max(0, stock(m, a.getAsString())));
                children.add(c);
            }
            d.add("children", children);
            d.add("skuCoupon", skuCoupon(r.uid(), m, r.s("aid")));
            d.add("gifts", new JsonArray());
            return ok(d);
        });

        // the machine where the article can be had: the one asked for if it holds it, else the nearest
        // that does (a free trial's own stock stands at its machine); code 2: it must first become the
        // user's default
        route("/open-fet/spu/detail/attend/machine", r -> {
            // an express article is mailed, whatever the machines hold
            if (stock(null, r.s("aid")) > 0) return ok(new JsonArray());
            JsonObject trial = st.find("trials", "aid", r.s("aid")), at = null;
            // a trial for legs is exchanged once: code 6 the second time
            if (trial != null && num(trial, "entry") > 0) {
                for (JsonObject t : st.where("tickets", "uid", r.uid())) {
                    if (r.s("aid").equals(str(t, "aid")) && num(t, "status") != MoreApi.T_CANCELLED) return fail("6", "本产品仅限兑换一次");
                }
            }
            for (JsonObject f : nearby(r, "")) {
                boolean holds = stock(st.find("machines", "id", str(f, "id")), r.s("aid")) > 0
                        || trial != null && num(trial, "stock") > 0 && str(f, "id").equals(str(trial, "mid"));
                if (holds && (at == null || str(f, "id").equals(r.s("mid")))) at = f;
            }
            if (at == null) return fail("1", "附近站点暂无此商品");
            JsonObject o = ok(at), u = st.find("users", "id", r.uid());
            o.addProperty("code", u != null && str(at, "id").equals(str(u, "mid")) ? 0 : 2);
            return o;
        });

        // comments of an SPU: /{sid}/{uid}
        route("/assist/remark/remark/first", r -> {
            List<JsonObject> l = st.where("comments", "sid", r.seg(0));
            JsonArray a = new JsonArray();
            double sum = 0, high = 0;
            for (JsonObject c : l) {
                a.add(commentJson(c, r.seg(1)));
                sum += num(c, "total");
                if (num(c, "total") >= 4) high++;
            }
            JsonObject o = okMsg(a);
            o.addProperty("count", l.size());
            o.add("items", a);
            // the share of 4- and 5-star comments, and the average stars
            o.addProperty("spuhigh", l.isEmpty() ? 0 : Math.round(high * 100 / l.size()) / 100.0);
            o.add("labels", new JsonArray());
            o.addProperty("sputotal", l.isEmpty() ? 0 : Math.round(sum * 10 / l.size()) / 10.0);
            return o;
        });
        StandInServer.Handler more = r -> {
            String sid = r.s("sid", r.s("spuid", r.seg(0)));
            if (sid.isEmpty() && sku(r.s("aid")) != null) sid = str(sku(r.s("aid")), "sid");
            // data {count, msg: a page of the comments, items, bonus {myRemarkCount, myRemark}}
            JsonArray a = new JsonArray();
            JsonObject bonus = new JsonObject();
            int mine = 0, q = r.i("qtype", 0);
            List<JsonObject> cs = st.where("comments", "sid", sid);
            // 最新 (qtype 2): the newest first
            if (q == 2) newest(cs);
            // in the full list (qtype 0) the user's first comment goes in bonus only: the list shows it above the pages
            for (JsonObject c : cs) {
                boolean own = !r.uid().isEmpty() && str(c, "uid").equals(r.uid()) && mine++ == 0;
                if (own) bonus.add("myRemark", commentJson(c, r.uid()));
                // 图片 (qtype 1): only the comments with pictures
                if ((!own || q != 0) && (q != 1 || c.has("img"))) a.add(commentJson(c, r.uid()));
            }
            if (mine > 0) bonus.addProperty("myRemarkCount", mine);
            JsonObject data = new JsonObject();
            data.addProperty("count", st.where("comments", "sid", sid).size());
            data.add("msg", page(a, r));
            data.add("items", new JsonArray());
            data.add("bonus", bonus);
            return ok(data);
        };
        route("/open-assist/remark/more", more);
        route("/open-assist/remark/moreEnhance", more);

        route("/open-srp/goods/recommend", r -> {
            JsonObject m = st.find("machines", "id", r.s("mid"));
            if (m == null) return fail("站点不存在");
            JsonArray a = new JsonArray();
            for (JsonObject s : st.all("skus")) {
                if (stock(m, str(s, "aid")) > 0) a.add(skuJson(s, m));
            }
            JsonObject d = new JsonObject();
            d.add("newProducts", a);
            d.add("recent", recentGoods(r.uid(), m));
            return ok(d);
        });
        route("/open-srp/full/reduction/rule", r -> fail("暂无满减活动"));
        route("/open-srp/enable/replenishment/remind", r -> {
            if (st.find("users", "id", r.uid()) == null) return fail("请先登录");
            JsonObject x = new JsonObject();
            x.addProperty("key", r.uid() + "/" + r.s("mid") + "/" + r.s("aid"));
            if (st.find("restockReminds", "key", str(x, "key")) == null) st.add("restockReminds", x);
            return okText("到货后将提醒你");
        });
    }

    private static JsonArray recentGoods(String uid, JsonObject m) {
        JsonArray a = new JsonArray();
        List<String> seen = new ArrayList<>();
        for (JsonObject o : newest(st.where("orders", "uid", uid))) {
            for (JsonElement it : o.getAsJsonArray("items")) {
                String aid = str(it.getAsJsonObject(), "aid");
                if (!seen.contains(aid) && sku(aid) != null) {
                    seen.add(aid);
                    a.add(skuJson(sku(aid), m));
                }
            }
        }
        return a;
    }

    /** A goods comment as a "fans say" card (FansSayCommentStruct). */
    static JsonObject fansSayCard(JsonObject c) {
        JsonObject u = st.find("users", "id", str(c, "uid"));
        JsonObject spu = st.find("spus", "sid", str(c, "sid"));
        List<JsonObject> skus = st.where("skus", "sid", str(c, "sid"));
        JsonObject x = new JsonObject();
        x.add("rid", c.get("id"));
        x.add("id", c.get("id"));
        x.add("sid", c.get("sid"));
        x.addProperty("aid", skus.isEmpty() ? "" : str(skus.get(0), "aid"));
        x.addProperty("aname", str(spu, "name"));
        x.add("pic", skus.isEmpty() ? new JsonPrimitive("") : skus.get(0).get("pic"));
        x.addProperty("nickname", str(u, "nickName"));
        x.add("head", u == null ? new JsonPrimitive("") : u.get("head"));
        x.add("content", c.get("con"));
        // the goods' comment count (评论数), beside its share of good reviews
        x.addProperty("total", st.where("comments", "sid", str(c, "sid")).size());
        x.addProperty("score", str(c, "total"));
        // the goods' share of good reviews, and the article a tap opens, as the goods' review list has them
        x.add("rate", skus.isEmpty() ? new JsonPrimitive("") : MoreApi.fansSayJson(skus.get(0), "").get("rate"));
        x.add("tid", x.get("aid"));
        x.addProperty("enable", true);
        x.addProperty("type", 0);
        return x;
    }

    static JsonObject commentJson(JsonObject c, String me) {
        JsonObject u = st.find("users", "id", str(c, "uid"));
        JsonObject x = pick(c, "id", "uid", "con", "total", "up", "ct", "img");
        x.addProperty("nick", str(u, "nickName"));
        x.add("icon", u == null ? new JsonPrimitive("") : u.get("head"));
        x.addProperty("lv", UserApi.level(u));
        x.addProperty("val", true);
        x.addProperty("isup", str(c, "uid").equals(me));
        // 评论: the count of the review's replies
        x.addProperty("rl", st.where("commentReplies", "cid", str(c, "id")).size());
        return x;
    }

    // ================================================================ cart

    private static void cart() {
        route("/open-cart/add/single", r -> addToCart(r, r.s("id"), r.s("mid"), ""));
        route("/open-cart/add/mix", r -> addToCart(r, r.s("id"), r.s("mid"), r.s("selected")));
        // an express article goes in the cart without a machine
        route("/open-cart/add/express", r -> addToCart(r, r.s("id"), "", ""));

        route("/open-cart/amount", r -> {
            String uid = r.uid();
            int n = 0;
            for (JsonObject c : st.where("carts", "uid", uid)) n += (int) num(c, "am");
            return okMsg(new JsonPrimitive(n));
        });

        route("/open-cart/my", r -> {
            String uid = r.uid();
            if (st.find("users", "id", uid) == null) return fail("请先登录");
            JsonArray valid = new JsonArray(), expired = new JsonArray();
            for (JsonObject c : st.where("carts", "uid", uid)) {
                JsonObject x = cartJson(c, r);
                // a sold-out line stays in valid (not valid, stock 0), where 清除无货 finds it
                (!"已失效".equals(str(x, "msg")) ? valid : expired).add(x);
            }
            // the lines that start ticked: the valid ones of the cart's first machine, else the mailed ones (the cart tab ticks the same)
            String first = "";
            for (JsonElement e : valid) if (first.isEmpty()) first = str(e.getAsJsonObject(), "mid");
            for (JsonElement e : valid) e.getAsJsonObject().addProperty("select", first.equals(str(e.getAsJsonObject(), "mid")) && Store.bool(e.getAsJsonObject(), "valid"));
            JsonObject o = okText("");
            o.add("valid", valid);
            o.add("expired", expired);
            o.add("giftStock", new JsonObject());
            o.add("rubbishStock", new JsonObject()); // the stand-alone cart's name for it
            return o;
        });

        route("/open-cart/increase", r -> changeAmount(r, 1));
        route("/open-cart/decrease", r -> changeAmount(r, -1));
        route("/open-cart/remove", r -> removeCart(r.uid(), r.list("id")));
        route("/open-cart/remove/batch", r -> removeCart(r.uid(), r.list("ids")));
        route("/open-cart/remove/cart/item/expire", r -> removeCart(r.uid(), r.list("ids")));

        // the stock of cart lines; a line over it is cut to it, as the cart then shows the line
        route("/open-cart/stock/refresh", r -> {
            JsonObject d = new JsonObject();
            for (String id : r.list("ids")) {
                JsonObject c = cartItem(r.uid(), id);
                if (c == null) continue;
                int n = Math.max(0, stock(st.find("machines", "id", str(c, "mid")), str(c, "aid")));
                if (n > 0 && num(c, "am") > n) c.addProperty("am", n);
                d.addProperty(id, n);
            }
            return ok(d);
        });

        // checkout check (of a machine, or for mailing): warning, by cart line, on a line short of
        // stock (its amount is the user's to change); stock, by article, of an add-on sent
        // (rubbishes, garbages: {aid: am}) short of stock, which the app caps when it sends again
        StandInServer.Handler clearing = r -> {
            JsonObject warning = new JsonObject(), stock = new JsonObject();
            JsonObject items = r.obj("items");
            if (items.size() == 0) return fail("请选择商品");
            for (String id : items.keySet()) {
                JsonObject c = cartItem(r.uid(), id);
                if (c == null) return fail("购物车商品已失效，请刷新");
                JsonObject m = st.find("machines", "id", str(c, "mid"));
                int n = Math.max(0, stock(m, str(c, "aid")));
                if (n < num(c, "am")) warning.addProperty(id, n == 0 ? "已售罄" : "库存不足，仅剩" + n + "件");
                JsonObject line = items.get(id).isJsonObject() ? items.getAsJsonObject(id) : new JsonObject();
                for (String kind : new String[] {"rubbishes", "garbages"}) {
                    JsonObject addOns = line.has(kind) ? line.getAsJsonObject(kind) : new JsonObject();
                    for (String aid : addOns.keySet()) {
                        if (stock(m, aid) < num(addOns, aid)) stock.addProperty(aid, Math.max(0, stock(m, aid)));
                    }
                }
            }
            JsonObject msg = new JsonObject();
            msg.add("warning", warning);
            msg.add("stock", stock);
            return okMsg(msg);
        };
        route("/open-cart/clearing", clearing);
        route("/open-cart/clearing/express", clearing);

        route("/open-srp/srp/list/thumb", r -> {
            JsonArray a = new JsonArray();
            for (String aid : r.list("ids")) {
                if (sku(aid) != null) a.add(skuJson(sku(aid), null));
            }
            return okMsg(a);
        });

        // best coupon on the selected cart lines, whole yuan
        route("/open-coupon/cart/priority/calculation", r -> {
            double total = 0;
            List<String> aids = new ArrayList<>();
            for (String id : r.list("cartIds")) {
                JsonObject c = cartItem(r.uid(), id);
                if (c == null) continue;
                total += num(c, "am") * num(sku(str(c, "aid")), "price");
                aids.add(str(c, "aid"));
            }
            double best = 0;
            for (JsonObject cp : usableCoupons(r.uid(), aids, total)) best = Math.max(best, num(cp, "pr"));
            JsonObject d = new JsonObject();
            d.addProperty("discount", (long) Math.min(best, total));
            return ok(d);
        });
    }

    private static JsonObject addToCart(StandInServer.Req r, String aid, String mid, String selected) {
        String uid = r.uid();
        if (st.find("users", "id", uid) == null) return fail("请先登录");
        JsonObject sku = sku(aid);
        JsonObject m = st.find("machines", "id", mid);
        if (sku == null || m == null && !mid.isEmpty()) return fail("商品或站点不存在");
        if (m == null && stock(null, aid) < 0) return fail("该商品暂不支持快递");
        if (m != null && num(m, "status") != 1) return fail("2", "站点维护中");
        JsonObject c = null;
        for (JsonObject x : st.where("carts", "uid", uid)) {
            if (aid.equals(str(x, "aid")) && mid.equals(str(x, "mid")) && selected.equals(str(x, "selected"))) c = x;
        }
        int am = c == null ? 1 : (int) num(c, "am") + 1;
        if (stock(m, aid) < am) return fail("库存不足");
        if (num(sku, "max") > 0 && am > num(sku, "max")) return fail("每人限购" + (int) num(sku, "max") + "件");
        if (c == null) {
            c = new JsonObject();
            c.addProperty("id", st.newId("c"));
            c.addProperty("uid", uid);
            c.addProperty("aid", aid);
            c.addProperty("mid", mid);
            c.addProperty("selected", selected);
            c.addProperty("ct", System.currentTimeMillis());
            st.add("carts", c);
        }
        c.addProperty("am", am);
        return okText("已加入购物车");
    }

    private static JsonObject cartItem(String uid, String id) {
        JsonObject c = st.find("carts", "id", id);
        return c != null && (uid.isEmpty() || uid.equals(str(c, "uid"))) ? c : null;
    }

    /** A cart line as ShoppingCartListStruct reads it; group "2" is goods from a machine. */
    private static JsonObject cartJson(JsonObject c, StandInServer.Req r) {
        JsonObject sku = sku(str(c, "aid"));
        // goods gone from the store: the line reads none of their fields and has no stock (已失效)
        boolean gone = sku == null;
        if (gone) sku = new JsonObject();
        JsonObject m = st.find("machines", "id", str(c, "mid"));
        JsonObject x = pick(c, "id", "mid", "aid", "am", "ct");
        x.add("mname", m == null ? new JsonPrimitive("") : m.get("name"));
        x.add("name", sku.get("name"));
        x.add("remark", sku.get("sub"));
        x.add("thumb", sku.get("pic"));
        x.add("sid", sku.get("sid"));
        x.add("ssid", sku.get("sid"));
        x.add("price", sku.get("price"));
        x.add("rprice", sku.get("price"));
        x.add("market", sku.get("market"));
        boolean mail = str(c, "mid").isEmpty();
        x.addProperty("group", mail ? "3" : "2");
        x.addProperty("coupon", true);
        x.addProperty("couponUse", true);
        x.addProperty("status", 1);
        int n = gone ? -1 : stock(m, str(c, "aid"));
        x.addProperty("stock", Math.max(0, n));
        x.addProperty("distance", m == null ? "" : String.valueOf(distance(r, m)));
        boolean valid = (m != null || mail) && n > 0;
        x.addProperty("valid", valid);
        // 已售罄: the machine (or the post) carries the goods and has none left; 已失效: the goods or the machine is gone
        x.addProperty("msg", valid ? "" : (m != null || mail) && n == 0 ? "已售罄" : "已失效");
        // et: when the line became invalid, noted the first time it is found so and kept while it stays so
        if (valid) c.remove("et");
        else if (!c.has("et")) c.addProperty("et", System.currentTimeMillis());
        if (!valid) x.add("et", c.get("et"));
        return x;
    }

    private static JsonObject changeAmount(StandInServer.Req r, int by) {
        JsonObject c = cartItem(r.uid(), r.s("id"));
        if (c == null && r.segs.size() >= 2) {
            for (JsonObject x : st.where("carts", "uid", r.seg(0))) {
                if (r.seg(1).equals(str(x, "aid"))) c = x;
            }
        }
        if (c == null) return fail("购物车商品不存在");
        int am = (int) num(c, "am") + by;
        if (am < 1) return fail("至少购买1件");
        if (by > 0 && stock(st.find("machines", "id", str(c, "mid")), str(c, "aid")) < am) return fail("库存不足");
        JsonObject sku = sku(str(c, "aid"));
        if (by > 0 && num(sku, "max") > 0 && am > num(sku, "max")) return fail("每人限购" + (int) num(sku, "max") + "件");
        c.addProperty("am", am);
        // valid and msg of the line as the cart list gives them (cartJson), which the - handler reads
        JsonObject m = st.find("machines", "id", str(c, "mid"));
        boolean valid = (m != null || str(c, "mid").isEmpty()) && stock(m, str(c, "aid")) > 0;
        JsonObject o = okText(valid ? "" : "已售罄");
        o.addProperty("am", am);
        o.addProperty("valid", valid);
        return o;
    }

    private static JsonObject removeCart(String uid, List<String> ids) {
        int n = 0;
        for (String id : ids) {
            JsonObject c = cartItem(uid, id);
            if (c != null && st.remove("carts", c)) n++;
        }
        return n == 0 ? fail("购物车商品不存在") : okText("已删除" + n + "件");
    }

    // ================================================================ orders and payment

    private static void orders() {
        // an order from cart lines: {items: {cartId: {...}}}
        route("/open-oms/advance/prepay/order", r -> {
            List<JsonObject> lines = new ArrayList<>();
            String mid = null;
            for (String id : r.obj("items").keySet()) {
                JsonObject c = cartItem(r.uid(), id);
                if (c == null) return fail("购物车商品已失效，请刷新");
                if (mid != null && !mid.equals(str(c, "mid"))) return fail("请按站点分开结算");
                mid = str(c, "mid");
                lines.add(c);
            }
            if (lines.isEmpty()) return fail("请选择商品");
            return createOrder(r, mid, lines, true);
        });
        // an order for one article (a mix is bought like a single article here)
        StandInServer.Handler one = r -> {
            JsonObject line = new JsonObject();
            line.addProperty("aid", r.s("aid"));
            line.addProperty("am", Math.max(1, r.i("am", 1)));
            List<JsonObject> lines = new ArrayList<>();
            lines.add(line);
            return createOrder(r, r.s("mid"), lines, false);
        };
        route("/open-oms/advance/prepay/single", one);
        route("/open-oms/advance/prepay/mix", one);
        route("/open-oms/advance/prepay/sale", r -> fail("扫码订单不存在"));

        // payment: the pay SDK stand-ins answer unpaid, so these only hand out pay parameters
        // (of a machine's order, or of a mail order: "pack")
        StandInServer.Handler wx = r -> {
            JsonObject o = unpaid(r.s("id"));
            if (o == null) return fail("订单不存在或已支付");
            JsonObject p = new JsonObject();
            p.add("appid", st.obj("settings").get("wxappid"));
            p.addProperty("partnerid", "stand-in");
            p.addProperty("prepayid", "wx" + str(o, "oid"));
            p.addProperty("noncestr", Long.toHexString(System.nanoTime()));
            p.addProperty("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
            p.addProperty("package", "Sign=WXPay");
            p.addProperty("sign", "");
            return okMsg(p);
        };
        StandInServer.Handler ali = r -> {
            JsonObject o = unpaid(r.s("id"));
            if (o == null) return fail("订单不存在或已支付");
            return okText("out_trade_no=" + str(o, "oid") + "&total_amount=" + money(num(o, "price")));
        };
        route("/open-oms/tenpay/prepay/srp", wx);
        route("/open-oms/ant/prepay/srp", ali);
        route("/open-oms/tenpay/prepay/pack", wx);
        route("/open-oms/ant/prepay/pack", ali);
        // a zero-price order needs no payment; a legs exchange of nothing to pay is settled when made
        // (/open-oms/leg/convert/pay), and its zero pay then finds it waiting for pick-up
        StandInServer.Handler zero = r -> {
            JsonObject o = order(r.s("oid"));
            if (o == null || !str(o, "uid").equals(r.uid()) || num(o, "status") != UNPAID && num(o, "status") != TO_PICK_UP) return fail("订单不存在或已支付");
            if (num(o, "price") > 0) return fail("订单需要支付");
            if (num(o, "status") == UNPAID) paid(o);
            return okText("支付成功");
        };
        route("/open-oms/zero/srp", zero);
        route("/open-oms/express/zero", zero);

        // cancelling an unpaid order (a machine's or a mail order): its stock and coupons go back
        StandInServer.Handler cancel = r -> {
            JsonObject o = order(r.s("oid"));
            if (o == null || !str(o, "uid").equals(r.uid())) return fail("订单不存在");
            if (num(o, "status") != UNPAID) return fail("订单当前状态不能取消");
            close(o);
            return okText("订单已取消");
        };
        route("/open-oms/order/cancel", cancel);
        route("/open-oms/app/mail/cancel", cancel);

        // refund of a paid order not yet picked up: the stock goes back to the machine
        StandInServer.Handler refund = r -> {
            JsonObject o = st.find("orders", "oid", r.s("oid", r.s("aid")));
            if (o == null || !str(o, "uid").equals(r.uid())) return fail("订单不存在");
            if (num(o, "status") != TO_PICK_UP) return fail("订单当前状态不能退款");
            JsonObject m = st.find("machines", "id", str(o, "mid"));
            for (JsonElement it : o.getAsJsonArray("items")) {
                takeStock(m, str(it.getAsJsonObject(), "aid"), -(int) num(it.getAsJsonObject(), "am"));
            }
            o.addProperty("status", REFUNDED);
            o.addProperty("refundReason", r.s("reason"));
            giveBackPoint(o);
            UserApi.earnLegs(str(o, "uid"), -(int) Math.floor(num(o, "price")), "退款 " + str(o, "oid"));
            JsonObject res = ok(o.get("price"));
            res.addProperty("msg", "退款成功");
            // the taste points paid with the order go back too
            res.addProperty("point", (int) num(o, "point"));
            return res;
        };
        route("/open-oms/order/apply/refund", refund);
        route("/open-oms/refund", refund);

        route("/open-oms/order/purchase/record", r -> {
            List<JsonObject> bundles = newest(st.where("payOrders", "uid", r.uid()));
            bundles.removeIf(o -> !"bundle".equals(str(o, "kind")));
            int limit = r.i("limit", 20);
            JsonArray a = new JsonArray();
            JsonObject d = new JsonObject();
            // a page of each kind from its cursor; -1: no more orders of that kind
            d.addProperty("srpIndex", orderPage(newest(st.where("orders", "uid", r.uid())), r.i("srpIndex", 0), limit, a, ShopApi::orderListJson));
            d.addProperty("packetIndex", orderPage(bundles, r.i("packetIndex", 0), limit, a, MoreApi::bundleOrderJson));
            d.addProperty("mailIndex", orderPage(newest(st.where("mailOrders", "uid", r.uid())), r.i("mailIndex", 0), limit, a, ShopApi::orderListJson));
            d.add("orderList", a);
            return ok(d);
        });
        route("/open-oms/order/detail/retail", r -> {
            // the older detail screen sends the order as ono, with no user, and reads msg: one row per line
            if (r.p.has("ono")) {
                JsonObject o = st.find("orders", "oid", r.s("ono"));
                return o == null ? fail("订单不存在") : okMsg(legacyDetailRows(o));
            }
            JsonObject o = st.find("orders", "oid", r.s("oid"));
            if (o == null || !str(o, "uid").equals(r.uid())) return fail("订单不存在");
            return ok(orderDetailJson(o));
        });
        route("/open-oms/mail/order/detail", r -> {
            JsonObject o = order(r.s("oid", r.seg(0)));
            return o == null ? fail("订单不存在") : ok(paidOrderJson(o));
        });

        // orders waiting to be picked up
        StandInServer.Handler toPickUp = r -> {
            JsonArray a = new JsonArray();
            for (JsonObject o : newest(st.where("orders", "uid", r.uid()))) {
                if (num(o, "status") != TO_PICK_UP) continue;
                JsonObject x = pick(o, "oid", "mid");
                x.addProperty("type", "1");
                x.addProperty("apid", str(o, "oid"));
                x.addProperty("mname", str(st.find("machines", "id", str(o, "mid")), "name"));
                x.add("total", o.get("price"));
                x.addProperty("et", (long) num(o, "ct") + 24 * 3600 * 1000L);
                x.addProperty("refund", num(o, "price") > 0);
                // one goods line for each piece, as the code page has them
                JsonArray goods = new JsonArray();
                for (JsonElement it : o.getAsJsonArray("items")) {
                    for (int i = 0; i < num(it.getAsJsonObject(), "am"); i++) {
                        JsonObject g = pick(it.getAsJsonObject(), "aid", "price");
                        g.addProperty("am", 1);
                        g.addProperty("aname", str(it.getAsJsonObject(), "name"));
                        g.add("thumb", sku(str(g, "aid")) == null ? new JsonPrimitive("") : sku(str(g, "aid")).get("pic"));
                        goods.add(g);
                    }
                }
                x.add("goods", goods);
                a.add(x);
            }
            return ok(a);
        };
        route("/open-ot/order/apply/list", r -> {
            JsonObject res = (JsonObject) toPickUp.handle(r);
            // and the valid trial tickets, as type 3 (the row opens the ticket page by apid, or gives it back)
            for (JsonObject t : newest(st.where("tickets", "uid", r.uid()))) {
                if (num(t, "status") != MoreApi.T_VALID || MoreApi.expired(t)) continue;
                JsonObject x = pick(t, "apid", "et");
                x.addProperty("type", "3");
                JsonObject g = pick(t, "aid");
                g.addProperty("aname", str(sku(str(t, "aid")), "name"));
                g.add("thumb", sku(str(t, "aid")).get("pic"));
                JsonArray goods = new JsonArray();
                goods.add(g);
                x.add("goods", goods);
                res.getAsJsonArray("data").add(x);
            }
            return res;
        });
        route("/open-ot/order/apply/remind", r -> {
            JsonArray a = ((JsonObject) toPickUp.handle(r)).getAsJsonArray("data");
            JsonObject d = new JsonObject();
            d.add("orderList", a);
            d.addProperty("count", a.size());
            return ok(d);
        });
        StandInServer.Handler pickUpCode = r -> {
            JsonObject o = st.find("orders", "oid", r.s("id", r.s("oid")));
            if (o == null || !str(o, "uid").equals(r.uid())) return fail("订单不存在");
            if (num(o, "status") != TO_PICK_UP) return fail("订单不是待取货状态");
            // data: the six-digit pick-up code typed at the machine
            return ok(new JsonPrimitive(str(o, "code")));
        };
        route("/open-ot/redeem/order", pickUpCode);
        route("/open-ot/redeem/fetch", pickUpCode);
        route("/open-ot/order/apply/polling", r -> {
            JsonObject o = st.find("orders", "oid", r.s("oid"));
            if (o == null) return fail("订单不存在");
            JsonObject d = new JsonObject();
            d.add("status", o.get("status"));
            // initial: the order still waits at the machine (false once the goods are dispensed)
            d.addProperty("initial", num(o, "status") != DONE);
            return ok(d);
        });
        route("/open-ot/apply/isfinish", r -> {
            JsonObject o = st.find("orders", "code", r.s("barcode"));
            if (o == null) return fail("取货码不存在");
            JsonObject x = okText(num(o, "status") == DONE ? "已取货" : "待取货");
            x.addProperty("success", num(o, "status") == DONE);
            return x;
        });
        route("/open-ot/shipment/recommend/sku", r -> {
            JsonObject o = st.find("orders", "oid", r.s("oid"));
            if (o == null) return fail("订单不存在");
            JsonObject m = st.find("machines", "id", str(o, "mid"));
            JsonArray a = new JsonArray();
            for (JsonObject s : st.all("skus")) {
                if (stock(m, str(s, "aid")) > 0) a.add(skuJson(s, m));
            }
            return ok(a);
        });
    }

    /**
     * Makes an order of lines {aid, am} at a machine: checks stock, applies the chosen coupons
     * (a used coupon leaves the store), takes the stock, empties those cart lines. With no machine
     * (mid null) it is a mail order (type 3) to the request's receiver, mobile and address.
     */
    static JsonObject createOrder(StandInServer.Req r, String mid, List<JsonObject> lines, boolean fromCart) {
        String uid = r.uid();
        if (st.find("users", "id", uid) == null) return fail("请先登录");
        JsonObject m = mid == null ? null : st.find("machines", "id", mid);
        if (m == null && mid != null) return fail("站点不存在");
        if (m != null && !open(m)) return fail("站点休息中，营业时间 " + str(m, "open") + "-" + str(m, "close"));
        JsonArray shortOf = new JsonArray();
        JsonArray items = new JsonArray();
        double total = 0;
        int point = 0;
        List<String> aids = new ArrayList<>();
        for (JsonObject l : lines) {
            JsonObject sku = sku(str(l, "aid"));
            if (sku == null) return fail("商品不存在");
            int am = (int) num(l, "am");
            if (stock(m, str(l, "aid")) < am) {
                JsonObject g = skuJson(sku, m);
                g.addProperty("buy", am);
                shortOf.add(g);
            }
            JsonObject it = pick(sku, "aid", "name", "price", "pic");
            // the first piece of an article's offer, which the detail's buy asks for (special): one
            // piece at the offer's price, for its 尝新值
            if ("true".equals(r.s("special")) && sku.has("first")) {
                String state = firstPiece(sku, uid);
                if (!state.equals("special")) return fail(state.equals("enjoy") ? "您已享受过此商品的首件试用资格" : "今日首件已领完，超出件数需原价购买");
                JsonObject first = sku.getAsJsonObject("first");
                point += (int) num(first, "point");
                if (num(st.find("users", "id", uid), "tastePoint") < point) return fail("尝新值不足");
                l.addProperty("am", am = 1);
                it.add("price", first.get("price"));
                it.addProperty("first", true);
                it.add("point", first.get("point"));
            }
            it.addProperty("am", am);
            items.add(it);
            total += am * num(it, "price");
            aids.add(str(l, "aid"));
        }
        if (shortOf.size() > 0) {
            JsonObject f = fail("库存不足");
            f.add("data", shortOf);
            return f;
        }
        double discount = 0;
        JsonArray used = new JsonArray();
        List<JsonObject> usable = usableCoupons(uid, aids, total);
        for (String csid : r.list("coupons")) {
            JsonObject cp = st.find("coupons", "csid", csid);
            if (cp == null || !usable.contains(cp)) return fail("优惠券不可用");
            discount += num(cp, "pr");
            used.add(cp);
        }
        // a special item's 免单券 of the new-user plan (exchangeId) takes its value off too
        JsonObject ex = "true".equals(r.s("special")) && !r.s("exchangeId").isEmpty() ? MoreApi.exchange(uid, r.s("exchangeId")) : null;
        if (ex == null && "true".equals(r.s("special")) && !r.s("exchangeId").isEmpty()) return fail("免单券不可用");
        if (ex != null) discount += num(ex, "pr");
        JsonObject rp = st.find("redPackets", "id", r.s("rpid"));
        if (!r.s("rpid").isEmpty()) {
            if (rp == null || !MoreApi.usablePackets(uid, total).contains(rp)) return fail("红包不可用");
            discount += num(rp, "pr");
            used.add(rp);
            st.remove("redPackets", rp);
        }
        JsonObject bundle = MoreApi.boughtBundle(r);
        // with the legs switch on (leg): as many legs as the rule lets off what is left to pay
        JsonObject leg = MoreApi.legsFor(st.find("users", "id", uid), Math.max(0, total - discount));
        int legs = "true".equals(r.s("leg")) ? (int) num(leg, "maxLeg") : 0;
        double ldc = legs > 0 ? num(leg, "maxDuc") : 0;
        for (JsonElement cp : used) st.remove("coupons", cp.getAsJsonObject());
        for (JsonObject l : lines) {
            takeStock(m, str(l, "aid"), (int) num(l, "am"));
            if (fromCart) st.remove("carts", l);
        }
        JsonObject o = new JsonObject();
        o.addProperty("oid", st.newId("o"));
        o.addProperty("uid", uid);
        o.addProperty("mid", mid);
        o.add("items", items);
        o.addProperty("total", round(total));
        o.addProperty("discount", round(Math.min(discount, total)));
        // the price to pay: the goods less their coupons and legs, and the red-packet bundle bought with them
        o.addProperty("price", round(Math.max(0, total - discount) - ldc + (bundle == null ? 0 : num(bundle, "price"))));
        o.addProperty("usedLegs", legs);
        o.addProperty("ldc", ldc);
        UserApi.earnLegs(uid, -legs, "抵扣 " + str(o, "oid"));
        if (bundle != null) o.add("bundleId", bundle.get("id"));
        if (ex != null) o.add("exchangeId", ex.get("id"));
        o.add("usedCoupons", used);
        if (point > 0) {
            o.addProperty("point", point);
            JsonObject u = st.find("users", "id", uid);
            u.addProperty("tastePoint", (int) num(u, "tastePoint") - point);
        }
        o.addProperty("type", m == null ? 3 : 1);
        o.addProperty("status", UNPAID);
        o.addProperty("ct", System.currentTimeMillis());
        if (m == null) {
            for (String k : new String[] {"receiver", "mobile", "address"}) o.addProperty(k, r.s(k));
        }
        st.add(m == null ? "mailOrders" : "orders", o);
        JsonObject d = new JsonObject();
        d.add("oid", o.get("oid"));
        d.addProperty("price", money(num(o, "price")));
        d.add("total", o.get("total"));
        d.add("discount", o.get("discount"));
        return ok(d);
    }

    /** The 尝新值 an order took (a first piece) goes back to its user. */
    private static void giveBackPoint(JsonObject o) {
        JsonObject u = st.find("users", "id", str(o, "uid"));
        if (num(o, "point") > 0) u.addProperty("tastePoint", (int) num(u, "tastePoint") + (int) num(o, "point"));
    }

    /** Closes an unpaid order, as a cancel does: its stock, coupons, 蟹腿, legs-goods piece and 尝新值 go back. */
    private static void close(JsonObject o) {
        JsonObject m = st.find("machines", "id", str(o, "mid"));
        for (JsonElement it : o.getAsJsonArray("items")) {
            takeStock(m, str(it.getAsJsonObject(), "aid"), -(int) num(it.getAsJsonObject(), "am"));
        }
        for (JsonElement cp : o.has("usedCoupons") ? o.getAsJsonArray("usedCoupons") : new JsonArray()) {
            st.add(cp.getAsJsonObject().has("csid") ? "coupons" : "redPackets", cp.getAsJsonObject());
        }
        o.add("usedCoupons", new JsonArray());
        UserApi.earnLegs(str(o, "uid"), (int) num(o, "usedLegs"), "取消 " + str(o, "oid"));
        JsonObject g = st.find("mallGoods", "id", str(o, "mallId"));
        if (g != null) g.addProperty("stock", (int) num(g, "stock") + 1); // a legs-goods order's piece of its entry
        giveBackPoint(o);
        o.addProperty("status", CANCELLED);
    }

    /** Closes each unpaid order whose 15 minutes to pay (et) are over; the server calls it before each answer, so none reads such an order unpaid. */
    static void closeOverdue() {
        List<JsonObject> l = st.all("orders");
        l.addAll(st.all("mailOrders"));
        for (JsonObject o : l) if (num(o, "status") == UNPAID && num(o, "ct") + 15 * 60 * 1000L < System.currentTimeMillis()) close(o);
    }

    /** An order by id: a machine's order or a mail order. */
    static JsonObject order(String oid) {
        JsonObject o = st.find("orders", "oid", oid);
        return o != null ? o : st.find("mailOrders", "oid", oid);
    }

    private static JsonObject unpaid(String oid) {
        JsonObject o = order(oid);
        return o != null && num(o, "status") == UNPAID ? o : null;
    }

    /** A paid order waits to be picked up with a six-digit code (a mail order, to be shipped); it earns points. */
    static void paid(JsonObject o) {
        o.addProperty("nt", System.currentTimeMillis());
        o.addProperty("status", num(o, "type") == 3 ? TO_SHIP : TO_PICK_UP);
        if (num(o, "type") != 3) o.addProperty("code", String.format(Locale.ROOT, "%06d", Math.abs(str(o, "oid").hashCode()) % 1000000));
        o.addProperty("leg", (int) Math.floor(num(o, "price")));
        UserApi.earnLegs(str(o, "uid"), (int) num(o, "leg"), "订单 " + str(o, "oid"));
        if (o.has("bundleId")) MoreApi.giveBundle(o);
        // the new-user plan's coupons this order unlocks are put in the account
        MoreApi.retention(st.find("users", "id", str(o, "uid")));
    }

    static JsonObject orderListJson(JsonObject o) {
        JsonObject x = pick(o, "oid", "status", "type", "ct", "point");
        x.add("totalFee", o.get("price"));
        int am = 0;
        JsonArray goods = new JsonArray();
        for (JsonElement it : o.getAsJsonArray("items")) {
            am += (int) num(it.getAsJsonObject(), "am");
            goods.add(goodsOfLine(it.getAsJsonObject()));
        }
        x.addProperty("amount", am);
        x.addProperty("et", (long) num(o, "ct") + 15 * 60 * 1000L);
        x.add("goods", goods);
        // a paid order not yet picked up can be refunded in full
        x.addProperty("refund", refundable(o));
        x.addProperty("refundFee", refundable(o) ? num(o, "price") : 0);
        return x;
    }

    /** Adds the orders of one kind from cursor from (up to limit) as view shows them; the next cursor, -1 when done. */
    static int orderPage(List<JsonObject> l, int from, int limit, JsonArray into, java.util.function.Function<JsonObject, JsonObject> view) {
        int i = from;
        for (; i >= 0 && i < l.size() && i < from + limit; i++) into.add(view.apply(l.get(i)));
        return i >= 0 && i < l.size() ? i : -1;
    }

    static boolean refundable(JsonObject o) {
        return num(o, "status") == TO_PICK_UP && num(o, "price") > 0;
    }

    private static JsonObject goodsOfLine(JsonObject it) {
        JsonObject sku = sku(str(it, "aid"));
        JsonObject g = sku == null ? new JsonObject() : skuJson(sku, null);
        g.add("am", it.get("am"));
        g.add("amount", it.get("am"));
        g.add("price", it.get("price"));
        // cost: a unit's selling price (the order's coupons show on their own row); category 1: goods, shown with its cover
        g.add("cost", it.get("price"));
        g.addProperty("category", 1);
        return g;
    }

    static JsonObject orderDetailJson(JsonObject o) {
        JsonObject x = orderListJson(o);
        JsonObject m = st.find("machines", "id", str(o, "mid"));
        x.add("price", o.get("price"));
        x.add("market", o.get("total"));
        // the detail's 优惠券 (dc) is the coupons and red packet used, 蟹腿抵扣 (ldc) the legs', all the order saved (allDc); no 立减券 (discount)
        x.add("dc", o.get("discount"));
        x.addProperty("ldc", num(o, "ldc"));
        x.addProperty("allDc", round(num(o, "discount") + num(o, "ldc")));
        x.addProperty("apid", str(o, "oid"));
        x.addProperty("mname", str(m, "name"));
        x.addProperty("address", str(m, "address"));
        x.addProperty("number", str(o, "code"));
        x.addProperty("payment", num(o, "status") == UNPAID ? 0 : 1);
        // each line's after-sales entry: the order is refunded as a whole, so its id stands for the line
        for (JsonElement g : x.getAsJsonArray("goods")) {
            g.getAsJsonObject().addProperty("apid", str(o, "oid"));
            g.getAsJsonObject().addProperty("fifteen", refundable(o));
        }
        return x;
    }

    /**
     * An order as the pay-success page reads it: the sums (no postage on these orders), and its lines
     * with what is refunded, at a machine (fet) or in a parcel (box).
     */
    static JsonObject paidOrderJson(JsonObject o) {
        JsonObject d = new JsonObject();
        d.addProperty("postage", 0);
        d.add("coupon", o.get("discount"));
        d.add("total", o.get("price"));
        d.addProperty("ldc", num(o, "ldc"));
        // delay: nothing waits at a machine (no pick-up button)
        d.addProperty("delay", num(o, "status") != TO_PICK_UP);
        JsonArray lines = new JsonArray();
        for (JsonElement e : o.getAsJsonArray("items")) {
            JsonObject l = pick(e.getAsJsonObject(), "name", "price");
            l.add("amount", e.getAsJsonObject().get("am"));
            l.addProperty("refunding", 0);
            l.addProperty("refunded", num(o, "status") == REFUNDED ? (int) num(l, "amount") : 0);
            lines.add(l);
        }
        if (num(o, "type") == 3) {
            JsonObject box = pick(o, "receiver", "address", "mobile");
            box.add("boxId", o.get("oid"));
            box.add("items", lines);
            d.add("box", box);
        } else {
            d.add("fet", lines);
        }
        return d;
    }

    /** An order's lines as SrpOrderDetailStruct reads them (status 1 until picked up; rs "2" once refunded). */
    static JsonArray legacyDetailRows(JsonObject o) {
        JsonObject m = st.find("machines", "id", str(o, "mid"));
        JsonArray a = new JsonArray();
        for (JsonElement e : o.getAsJsonArray("items")) {
            JsonObject it = e.getAsJsonObject(), sku = sku(str(it, "aid"));
            JsonObject x = pick(sku, "aid", "name", "pic");
            x.add("apid", o.get("oid"));
            x.add("subname", sku.get("sub"));
            x.addProperty("market", money(num(sku, "market") * num(it, "am")));
            x.addProperty("price", money(num(it, "price") * num(it, "am")));
            x.add("rp", x.get("price"));
            x.add("ct", o.get("ct"));
            x.add("st", o.get("ct"));
            x.addProperty("et", (long) num(o, "ct") + (long) num(st.obj("settings"), "pickUpHours") * 3600 * 1000L);
            x.addProperty("ft", (long) num(o, "ftime"));
            x.add("mid", m.get("id"));
            x.add("mname", m.get("name"));
            x.addProperty("status", num(o, "status") == DONE ? 2 : 1);
            x.addProperty("rs", num(o, "status") == REFUNDED ? "2" : "");
            a.add(x);
        }
        return a;
    }

    /** A mail order as OrderDetailStruct reads it (detail and logistics); its shipment, once shipped, is in "express". */
    static JsonObject mailOrderJson(JsonObject o) {
        JsonObject x = orderDetailJson(o);
        x.add("boxId", o.get("oid"));
        for (String k : new String[] {"receiver", "mobile", "address", "nt"}) x.add(k, o.get(k));
        x.addProperty("postage", 0);
        x.addProperty("modify", Store.bool(o, "modify"));
        // each line's refund: the order is refunded as a whole once paid, so its id stands for the line
        for (JsonElement g : x.getAsJsonArray("goods")) {
            g.getAsJsonObject().add("itemId", o.get("oid"));
            g.getAsJsonObject().addProperty("thirty", num(o, "status") == TO_SHIP || num(o, "status") == SHIPPED);
            g.getAsJsonObject().addProperty("refundStatus", num(o, "status") == REFUNDED ? "2" : "");
        }
        JsonObject ship = o.getAsJsonObject("express");
        x.addProperty("number", str(ship, "number"));
        x.addProperty("typename", str(ship, "company"));
        x.add("list", ship == null ? new JsonArray() : ship.get("trace"));
        return x;
    }

    // ================================================================ coupons and red packets

    /** The user's coupons that apply to these articles at this total. */
    static List<JsonObject> usableCoupons(String uid, List<String> aids, double total) {
        List<JsonObject> out = new ArrayList<>();
        long now = System.currentTimeMillis();
        for (JsonObject cp : st.where("coupons", "uid", uid)) {
            if (num(cp, "st") > now || num(cp, "et") < now || num(cp, "vpr") > total) continue;
            JsonArray only = cp.getAsJsonArray("aids");
            boolean fits = only == null || only.size() == 0;
            for (String aid : aids) fits |= only != null && only.contains(new JsonPrimitive(aid));
            if (fits) out.add(cp);
        }
        return out;
    }

    static JsonObject couponJson(JsonObject cp) {
        JsonObject x = pick(cp, "csid", "name", "type", "pr", "vpr", "st", "et", "platform", "status");
        x.add("id", cp.get("csid"));
        x.add("stime", cp.get("st"));
        x.add("etime", cp.get("et"));
        x.addProperty("one", plain(num(cp, "pr")));
        x.addProperty("two", num(cp, "vpr") > 0 ? "满" + plain(num(cp, "vpr")) + "可用" : "无门槛");
        x.add("three", cp.get("name"));
        x.addProperty("four", validity(cp));
        x.add("disp", pick(x, "one", "two", "three", "four"));
        // suit 2: for the articles in ars only (sid: the article's aid); 1: for any
        JsonArray ars = new JsonArray();
        for (JsonElement aid : cp.has("aids") ? cp.getAsJsonArray("aids") : new JsonArray()) {
            JsonObject a = pick(sku(aid.getAsString()), "name");
            a.add("sid", aid);
            ars.add(a);
        }
        x.addProperty("suit", ars.size() > 0 ? 2 : 1);
        x.add("ars", ars);
        return x;
    }

    /** The older coupon list (the user in the path): the user's coupons under valid, used (on orders) and expired. */
    private static JsonObject legacyCoupons(String uid) {
        JsonObject o = ok(null);
        JsonArray valid = new JsonArray(), used = new JsonArray(), expired = new JsonArray();
        for (JsonObject cp : st.where("coupons", "uid", uid)) {
            (num(cp, "et") >= System.currentTimeMillis() ? valid : expired).add(legacyCoupon(cp, false));
        }
        for (JsonObject ord : st.where("orders", "uid", uid)) {
            for (JsonElement cp : ord.has("usedCoupons") ? ord.getAsJsonArray("usedCoupons") : new JsonArray()) {
                if (cp.getAsJsonObject().has("csid")) used.add(legacyCoupon(cp.getAsJsonObject(), true));
            }
        }
        o.add("valid", valid);
        o.add("used", used);
        o.add("expired", expired);
        return o;
    }

    private static JsonObject legacyCoupon(JsonObject cp, boolean used) {
        JsonObject x = couponJson(cp);
        x.add("desc", cp.get("name"));
        x.addProperty("used", used);
        return x;
    }

    private static JsonObject withStatus(JsonObject cp, String status) {
        JsonObject x = cp.deepCopy();
        x.addProperty("status", status);
        return x;
    }

    /** A red packet the user holds, shown like a coupon. */
    static JsonObject redPacketJson(JsonObject rp) {
        JsonObject x = pick(rp, "id", "name", "pr", "vpr", "st", "et", "platform", "status");
        x.add("stime", rp.get("st"));
        x.add("etime", rp.get("et"));
        JsonObject disp = new JsonObject();
        disp.addProperty("one", plain(num(rp, "pr")));
        disp.addProperty("two", num(rp, "vpr") > 0 ? "满" + plain(num(rp, "vpr")) + "可用" : "无门槛");
        disp.add("three", rp.get("name"));
        disp.addProperty("four", validity(rp));
        x.add("disp", disp);
        return x;
    }

    /** An amount as a person writes it: 3, 2.5. */
    static String plain(double v) {
        return new java.math.BigDecimal(money(v)).stripTrailingZeros().toPlainString();
    }

    private static String validity(JsonObject cp) {
        java.text.SimpleDateFormat f = new java.text.SimpleDateFormat("yyyy.MM.dd", Locale.ROOT);
        return f.format(new java.util.Date((long) num(cp, "st"))) + "-" + f.format(new java.util.Date((long) num(cp, "et")));
    }

    /** One page (start, limit) of a user's coupons or red packets, sorted by amount (moneyComp) or end time (timeComp), "0" ascending. */
    private static JsonArray couponPage(List<JsonObject> l, StandInServer.Req r, boolean red) {
        String money = r.s("moneyComp"), time = r.s("timeComp");
        if (!money.isEmpty()) {
            Comparator<JsonObject> c = Comparator.comparingDouble(o -> num(o, "pr"));
            l.sort("0".equals(money) ? c : c.reversed());
        } else if (!time.isEmpty()) {
            Comparator<JsonObject> c = Comparator.comparingDouble(o -> num(o, "et"));
            l.sort("0".equals(time) ? c : c.reversed());
        }
        JsonArray a = new JsonArray();
        int from = r.i("start", 0), limit = r.i("limit", 10);
        for (int i = from; i < l.size() && i < from + limit; i++) a.add(red ? redPacketJson(l.get(i)) : couponJson(l.get(i)));
        return a;
    }

    /** The coupon a machine offers for the detail screen ({} when none is left to receive). */
    private static JsonObject skuCoupon(String uid, JsonObject m, String aid) {
        for (JsonObject offer : st.where("couponOffers", "mid", str(m, "id"))) {
            JsonObject x = pick(offer, "name", "type", "pr", "vpr");
            x.add("csid", offer.get("cmid"));
            // receive: the user can still take it
            x.addProperty("receive", !received(uid, offer));
            x.addProperty("max", (int) num(offer, "pr"));
            x.add("disp", offerDisp(offer));
            return x;
        }
        return new JsonObject();
    }

    /** A machine's coupon offer as the coupon cards show it: the amount, its threshold, name and days. */
    private static JsonObject offerDisp(JsonObject offer) {
        JsonObject disp = new JsonObject();
        disp.addProperty("one", plain(num(offer, "pr")));
        disp.addProperty("two", num(offer, "vpr") > 0 ? "满" + plain(num(offer, "vpr")) + "可用" : "无门槛");
        disp.add("three", offer.get("name"));
        disp.addProperty("four", "领取后" + (int) num(offer, "days") + "天内有效");
        return disp;
    }

    private static boolean received(String uid, JsonObject offer) {
        return st.find("couponUses", "key", uid + "/" + str(offer, "cmid")) != null;
    }

    private static void coupons() {
        route("/open-coupon/my/new/coupon/list", r -> {
            if (!r.seg(0).isEmpty()) return legacyCoupons(r.seg(0));
            // sign: "0" coupons, "1" red packets, "2" both; the counts are always of both
            List<JsonObject> cps = new ArrayList<>(), rps = new ArrayList<>();
            long now = System.currentTimeMillis();
            // expired ones are history
            for (JsonObject cp : st.where("coupons", "uid", r.uid())) if (num(cp, "et") >= now) cps.add(cp);
            for (JsonObject rp : st.where("redPackets", "uid", r.uid())) if (num(rp, "et") >= now) rps.add(rp);
            String sign = r.s("sign", "2");
            JsonObject d = new JsonObject();
            d.add("coupons", "1".equals(sign) ? new JsonArray() : couponPage(cps, r, false));
            d.add("redBags", "0".equals(sign) ? new JsonArray() : couponPage(rps, r, true));
            d.addProperty("couponNum", cps.size());
            d.addProperty("redBagNum", rps.size());
            d.addProperty("totalNum", cps.size() + rps.size());
            return ok(d);
        });
        route("/open-coupon/my/coupon/history", r -> {
            // coupons and red packets used on orders (status "1") or expired (status "2"), a page (start, limit) of each
            List<JsonObject> cps = new ArrayList<>(), rps = new ArrayList<>();
            for (JsonObject o : st.where("orders", "uid", r.uid())) {
                for (JsonElement cp : o.has("usedCoupons") ? o.getAsJsonArray("usedCoupons") : new JsonArray()) {
                    JsonObject x = cp.getAsJsonObject().deepCopy();
                    x.addProperty("status", "1");
                    (x.has("csid") ? cps : rps).add(x);
                }
            }
            long now = System.currentTimeMillis();
            for (JsonObject cp : st.where("coupons", "uid", r.uid())) {
                if (num(cp, "et") < now) cps.add(withStatus(cp, "2"));
            }
            for (JsonObject rp : st.where("redPackets", "uid", r.uid())) {
                if (num(rp, "et") < now) rps.add(withStatus(rp, "2"));
            }
            JsonObject d = new JsonObject();
            d.add("coupons", couponPage(cps, r, false));
            d.add("redBags", couponPage(rps, r, true));
            return ok(d);
        });
        route("/open-coupon/query/expire/coupon", r -> {
            JsonArray a = new JsonArray();
            long now = System.currentTimeMillis(), soon = now + 3 * 24 * 3600 * 1000L;
            for (JsonObject cp : st.where("coupons", "uid", r.uid())) {
                if (num(cp, "et") >= now && num(cp, "et") < soon) a.add(couponJson(cp));
            }
            if (a.size() == 0) return fail("");
            JsonObject d = new JsonObject();
            d.addProperty("willExpire", true);
            d.add("coupons", a);
            return ok(d);
        });
        // coupons usable for an order of these articles at this machine
        route("/open-coupon/coupon/list/create/cache", r -> {
            double total = 0;
            for (String aid : r.list("aids")) total += num(sku(aid.split(":")[0]), "price");
            List<String> aids = new ArrayList<>();
            for (String aid : r.list("aids")) aids.add(aid.split(":")[0]);
            JsonArray a = new JsonArray();
            for (JsonObject cp : usableCoupons(r.uid(), aids, total)) a.add(couponJson(cp));
            JsonObject d = new JsonObject();
            d.add("coupons", a);
            d.addProperty("canSelectNum", a.size());
            return ok(d);
        });
        route("/open-coupon/machine/coupon/valid/list", r -> {
            JsonArray a = new JsonArray();
            for (JsonObject offer : st.where("couponOffers", "mid", r.s("mid"))) {
                JsonObject x = pick(offer, "cmid", "name", "type", "pr", "vpr", "platform");
                x.add("id", offer.get("cmid"));
                x.addProperty("receive", !received(r.uid(), offer));
                x.addProperty("one", money(num(offer, "pr")));
                x.addProperty("two", "满" + money(num(offer, "vpr")) + "可用");
                x.add("disp", offerDisp(offer));
                a.add(x);
            }
            return ok(a);
        });
        // receiving a machine's coupon, once per user; a goods detail (/sku/) reads data as whether
        // the user may take another, the machine's coupon lists read the coupon
        StandInServer.Handler receive = r -> {
            JsonObject offer = st.find("couponOffers", "cmid", r.s("cmid", r.s("csid")));
            if (offer == null) return fail("优惠券不存在");
            if (st.find("users", "id", r.uid()) == null) return fail("请先登录");
            if (received(r.uid(), offer)) return fail("已经领取过了");
            JsonObject use = new JsonObject();
            use.addProperty("key", r.uid() + "/" + str(offer, "cmid"));
            st.add("couponUses", use);
            JsonObject cp = pick(offer, "cmid", "name", "type", "pr", "vpr", "platform");
            long now = System.currentTimeMillis();
            cp.addProperty("csid", st.newId("cp"));
            cp.addProperty("uid", r.uid());
            cp.addProperty("st", now);
            cp.addProperty("et", now + (long) num(offer, "days") * 24 * 3600 * 1000L);
            cp.add("aids", new JsonArray());
            st.add("coupons", cp);
            JsonObject o = ok(r.path.startsWith("/open-coupon/sku/") ? new JsonPrimitive(!received(r.uid(), offer)) : couponJson(cp));
            o.addProperty("msg", "领取成功");
            return o;
        };
        route("/open-coupon/machine/coupon/receive", receive);
        route("/open-coupon/sku/coupon/receive", receive);
        // red-packet bundles on sale now (showprice: the discount, in tenths of the market price)
        route("/open-coupon/coupon/envelope/redlist", r -> {
            JsonArray a = new JsonArray();
            for (JsonObject b : st.all("redBundles")) {
                if (num(b, "et") >= System.currentTimeMillis()) a.add(MoreApi.bundleJson(b));
            }
            return ok(a);
        });
        // an exchange code gives its coupon to the first user who sends it; the code is used then
        route("/open-coupon/welfare/convert", r -> {
            JsonObject code = st.find("redeemCodes", "code", r.s("code"));
            if (code == null) return fail("兑换码无效");
            if (st.find("users", "id", r.uid()) == null) return fail("请先登录");
            if (!str(code, "uid").isEmpty()) return fail("兑换码已使用");
            code.addProperty("uid", r.uid());
            JsonObject cp = pick(code, "name", "type", "pr", "vpr", "platform");
            long now = System.currentTimeMillis();
            cp.addProperty("csid", st.newId("cp"));
            cp.addProperty("uid", r.uid());
            cp.addProperty("st", now);
            cp.addProperty("et", now + (long) num(code, "days") * 24 * 3600 * 1000L);
            cp.add("aids", new JsonArray());
            st.add("coupons", cp);
            return okText("兑换成功");
        });
    }

    // ================================================================ helpers

    static List<JsonObject> newest(List<JsonObject> l) {
        // ct is a time in ms (13 digits) or, for goods comments, a date text: both sort as text
        l.sort(Comparator.comparing((JsonObject o) -> str(o, "ct")).reversed());
        return l;
    }

    /** start/limit paging of a list. */
    static JsonArray page(JsonArray a, StandInServer.Req r) {
        int from = r.i("start", 0), limit = r.i("limit", 50);
        JsonArray out = new JsonArray();
        for (int i = from; i < a.size() && i < from + limit; i++) out.add(a.get(i));
        return out;
    }

    static double round(double v) {
        return Math.round(v * 100) / 100.0;
    }

    static String money(double v) {
        return String.format(Locale.ROOT, "%.2f", v);
    }

}
