/*
 * Stand-in for the app's backend: the endpoints of the screens beyond start, home tab, login and
 * goods detail (home tabs and new goods, reminds, pick-up codes and trial tickets, more orders and
 * pay routes, coupons, tasks and taste gifts, community, goods comments, security, profile, share).
 * Each answer is computed from the Store and the request, through a few generic helpers: the
 * records of a user, one record by id, a toggled mark, a submitted record, a recorded event.
 */
package zzss.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;

import static zzss.server.ShopApi.distance;
import static zzss.server.ShopApi.money;
import static zzss.server.ShopApi.nearby;
import static zzss.server.ShopApi.newest;
import static zzss.server.ShopApi.page;
import static zzss.server.ShopApi.sku;
import static zzss.server.ShopApi.skuJson;
import static zzss.server.ShopApi.stock;
import static zzss.server.StandInServer.fail;
import static zzss.server.StandInServer.ok;
import static zzss.server.StandInServer.okMsg;
import static zzss.server.StandInServer.okText;
import static zzss.server.StandInServer.route;
import static zzss.server.Store.array;
import static zzss.server.Store.num;
import static zzss.server.Store.pick;
import static zzss.server.Store.str;

final class MoreApi {

    static final long DAY = 24 * 3600 * 1000L;
    private static Store st;

    private MoreApi() {
    }

    static void register(Store store) {
        st = store;
        homeAndGoods();
        machines();
        checkoutAndPay();
    }

    // ================================================================ generic helpers

    /** The user the request is for: uid/userId/my, else the first path segment. */
    static JsonObject user(StandInServer.Req r) {
        return UserApi.user(r.uid());
    }

    /** The first non-empty of these parameters, else the path segment at index seg. */
    static String param(StandInServer.Req r, int seg, String... keys) {
        for (String k : keys) {
            if (!r.s(k).isEmpty()) return r.s(k);
        }
        return r.seg(seg);
    }

    /** A user's records of a collection, newest first, through a view, paged by start/limit. */
    static JsonArray mine(String coll, String uid, StandInServer.Req r, Function<JsonObject, JsonObject> view) {
        JsonArray a = new JsonArray();
        for (JsonObject o : newest(st.where(coll, "uid", uid))) a.add(view.apply(o));
        return page(a, r);
    }

    /** A list answer with the count the paging screens read. */
    static JsonObject listAnswer(JsonArray a, int total) {
        JsonObject o = ok(a);
        o.addProperty("totalCount", total);
        o.addProperty("total", total);
        return o;
    }

    /** A new record of the request's parameters (the given keys) for a user. */
    static JsonObject save(String coll, String uid, StandInServer.Req r, String... keys) {
        JsonObject o = new JsonObject();
        o.addProperty("id", st.newId(coll.substring(0, 2)));
        o.addProperty("uid", uid);
        for (String k : keys) {
            JsonElement e = r.p.get(k);
            o.add(k, e == null ? new JsonPrimitive("") : e.deepCopy());
        }
        o.addProperty("ct", System.currentTimeMillis());
        return st.add(coll, o);
    }

    /** An event the app reports (clicks, displays, shares): kept in the store, answered ok. */
    static JsonObject event(StandInServer.Req r) {
        JsonObject e = r.p.deepCopy();
        e.addProperty("path", r.path);
        e.addProperty("ct", System.currentTimeMillis());
        st.add("events", e);
        return okText("");
    }

    /** Toggles a user's mark (like, remind, ...) on an id; true when it is now set. */
    static boolean toggle(String kind, String uid, String id, Boolean to) {
        String key = kind + "/" + uid + "/" + id;
        JsonObject m = st.find("marks", "key", key);
        boolean on = to != null ? to : m == null;
        if (on && m == null) {
            m = new JsonObject();
            m.addProperty("key", key);
            m.addProperty("kind", kind);
            m.addProperty("uid", uid);
            m.addProperty("ref", id);
            m.addProperty("ct", System.currentTimeMillis());
            st.add("marks", m);
        } else if (!on && m != null) {
            st.remove("marks", m);
        }
        return on;
    }

    static boolean marked(String kind, String uid, String id) {
        return st.find("marks", "key", kind + "/" + uid + "/" + id) != null;
    }

    static int marks(String kind, String id) {
        int n = 0;
        for (JsonObject m : st.where("marks", "kind", kind)) if (id.equals(str(m, "ref"))) n++;
        return n;
    }

    /** The machine of the request (mid), else the user's own, else the nearest. */
    static JsonObject machine(StandInServer.Req r) {
        JsonObject m = st.find("machines", "id", r.s("mid"));
        if (m == null && user(r) != null) m = st.find("machines", "id", str(user(r), "mid"));
        if (m == null) {
            List<JsonObject> near = nearby(r, r.s("cid"));
            if (!near.isEmpty()) m = st.find("machines", "id", str(near.get(0), "id"));
        }
        return m;
    }

    /** An article as the list beans read it (SKU, SPU, HomeListMainResultStruct, Goods). */
    static JsonObject goods(JsonObject sku, JsonObject m, StandInServer.Req r) {
        JsonObject x = skuJson(sku, m);
        JsonObject spu = st.find("spus", "sid", str(sku, "sid"));
        x.addProperty("type", "3");
        x.add("low", sku.get("price"));
        x.add("rPrice", sku.get("market"));
        x.add("high", sku.get("market"));
        x.add("remark", sku.get("sub"));
        x.addProperty("title", str(sku, "name"));
        x.addProperty("desc", str(spu, "introduce"));
        x.addProperty("introduce", str(spu, "introduce"));
        x.add("logo", sku.get("pic"));
        x.addProperty("mixType", "");
        x.addProperty("form", "");
        if (m != null) {
            int n = Math.max(0, stock(m, str(sku, "aid")));
            x.addProperty("stock", n);
            x.addProperty("amount", n);
            JsonObject stocks = new JsonObject();
            stocks.addProperty(str(m, "id"), n);
            x.add("stocks", stocks);
            if (r != null) x.addProperty("distance", distance(r, m));
        }
        return x;
    }

    /** The articles a machine has in stock, as goods. */
    static JsonArray inStock(JsonObject m, StandInServer.Req r) {
        JsonArray a = new JsonArray();
        for (JsonObject s : st.all("skus")) {
            if (m != null && stock(m, str(s, "aid")) > 0) a.add(goods(s, m, r));
        }
        return a;
    }

    /** How many of an article have been ordered (for the popular lists). */
    static int sold(String aid) {
        int n = 0;
        for (JsonObject o : st.all("orders")) {
            for (JsonElement it : o.getAsJsonArray("items")) {
                if (aid.equals(str(it.getAsJsonObject(), "aid"))) n += (int) num(it.getAsJsonObject(), "am");
            }
        }
        return n;
    }

    // ================================================================ home and goods

    private static void homeAndGoods() {
        // home tab lists: the goods of the machines near the request, with their stock per machine
        route("/open-srp/home/tab/list", r -> {
            JsonArray result = new JsonArray();
            for (JsonObject f : nearby(r, r.s("cid"))) {
                JsonObject m = st.find("machines", "id", str(f, "id"));
                for (JsonElement g : inStock(m, r)) {
                    boolean seen = false;
                    for (JsonElement x : result) seen |= str(x.getAsJsonObject(), "aid").equals(str(g.getAsJsonObject(), "aid"));
                    if (!seen) result.add(g);
                }
            }
            JsonObject d = new JsonObject();
            d.add("extra", new JsonArray());
            d.add("result", page(result, r));
            return ok(d);
        });
        route("/open-srp/home/tab/store", r -> {
            JsonObject m = machine(r);
            if (m == null) return fail("附近暂无站点");
            JsonObject d = new JsonObject();
            d.add("machine", ShopApi.fet(m, r));
            d.add("result", inStock(m, r));
            return ok(d);
        });
        route("/open-assist/home/tab/remark/list", r -> {
            JsonArray a = new JsonArray();
            for (JsonObject c : newest(st.all("comments"))) a.add(commentWithGoods(c, r.uid()));
            return ok(page(a, r));
        });
        route("/open-assist/home/tab/topic/list", r -> {
            JsonArray a = new JsonArray();
            for (JsonObject p : newest(st.all("posts"))) {
                JsonObject x = UserApi.postJson(p, r.uid());
                x.addProperty("type", "5");
                x.add("img", x.get("pic"));
                x.add("name", p.get("title"));
                a.add(x);
            }
            return ok(page(a, r));
        });

        // new goods: trials on show, latest comments' authors, posts as news, best sellers
        route("/open-srp/new/product/home", r -> {
            JsonArray fore = new JsonArray(), info = new JsonArray(), popular = new JsonArray();
            List<String> seen = new ArrayList<>();
            for (JsonObject c : newest(st.all("comments"))) {
                JsonObject u = UserApi.user(str(c, "uid"));
                if (u != null && !seen.contains(str(u, "id"))) {
                    seen.add(str(u, "id"));
                    JsonObject x = new JsonObject();
                    x.add("pic", u.get("head"));
                    fore.add(x);
                }
            }
            int order = 0;
            for (JsonObject p : newest(st.all("posts"))) {
                JsonObject x = new JsonObject();
                x.addProperty("ssid", "");
                x.add("title", p.get("title"));
                x.add("desc", p.get("con"));
                JsonArray imgs = p.getAsJsonArray("imgs");
                x.add("pic", imgs.size() > 0 ? imgs.get(0) : new JsonPrimitive(""));
                x.addProperty("link", "");
                x.addProperty("action", "topic");
                x.add("tid", p.get("id"));
                x.addProperty("order", ++order);
                info.add(x);
            }
            List<JsonObject> skus = st.all("skus");
            skus.sort((a, b) -> sold(str(b, "aid")) - sold(str(a, "aid")));
            order = 0;
            for (JsonObject s : skus) {
                JsonObject x = new JsonObject();
                x.add("title", s.get("name"));
                x.add("desc", s.get("sub"));
                x.add("pic", s.get("pic"));
                x.add("ssid", s.get("sid"));
                x.addProperty("order", ++order);
                popular.add(x);
            }
            JsonObject d = new JsonObject();
            d.add("forerunner", fore);
            d.add("info", info);
            d.add("popular", popular);
            return ok(d);
        });
        route("/open-srp/new/product/free", r -> {
            JsonArray a = new JsonArray();
            for (JsonObject t : st.all("trials")) a.add(trialJson(t, r.uid()));
            return ok(a);
        });
        route("/open-srp/new/product/first/look", r -> {
            JsonArray a = new JsonArray();
            for (JsonObject s : st.all("skus")) {
                JsonObject x = goods(s, null, r);
                x.addProperty("select", marked("remind", r.uid(), str(s, "aid")));
                a.add(x);
            }
            return ok(a);
        });
        route("/open-srp/new/product/store", r -> {
            JsonObject m = machine(r);
            if (m == null) return fail("附近暂无站点");
            JsonObject d = new JsonObject();
            d.add("mid", m.get("id"));
            d.add("mname", m.get("name"));
            d.addProperty("distance", distance(r, m));
            d.add("newList", inStock(m, r));
            return ok(d);
        });
        // free trials near the machine (ViewPage1Fragment's "free" area)
        route("/open-fet/new/product", r -> {
            JsonObject m = machine(r);
            JsonArray free = new JsonArray();
            for (JsonObject t : st.all("trials")) free.add(trialJson(t, r.uid()));
            JsonObject item = new JsonObject();
            item.add("mid", m == null ? new JsonPrimitive("") : m.get("id"));
            item.add("mname", m == null ? new JsonPrimitive("") : m.get("name"));
            item.addProperty("distance", m == null ? 0 : distance(r, m));
            item.add("freeList", free);
            JsonArray products = new JsonArray();
            if (free.size() > 0) products.add(item);
            JsonObject d = new JsonObject();
            d.addProperty("moreDisplay", free.size() > 3);
            d.add("newProducts", products);
            return ok(d);
        });
        // "new arrivals" balls: the SPUs the machine sells
        route("/open-fet/brand/ball/list", r -> {
            JsonObject m = machine(r);
            JsonArray balls = new JsonArray();
            List<String> seen = new ArrayList<>();
            for (JsonElement g : inStock(m, r)) {
                if (!seen.contains(str(g.getAsJsonObject(), "sid"))) {
                    seen.add(str(g.getAsJsonObject(), "sid"));
                    balls.add(g);
                }
            }
            JsonObject d = new JsonObject();
            d.add("balls", balls);
            return ok(d);
        });
        // taste-gift cards on the home page
        route("/open-fet/free/card", r -> {
            JsonArray cards = new JsonArray();
            for (JsonObject g : st.all("tasteGifts")) cards.add(tasteCard(g));
            JsonObject d = new JsonObject();
            d.addProperty("turns", Math.min(3, cards.size()));
            d.add("tasteGiftCards", cards);
            if (cards.size() > 0) d.add("tasteGift", cards.get(0));
            return ok(d);
        });
        // LBS banners: the banners of that kind (answered in data, and in msg for the older caller)
        route("/open-fet/lbs/business", r -> {
            JsonArray a = new JsonArray();
            for (JsonObject b : st.where("banners", "ty", "lbs")) {
                JsonObject x = pick(b, "id", "name", "type", "action", "spusid");
                x.add("banner", b.get("imgURL"));
                x.addProperty("link", "");
                x.addProperty("gid", "3");
                x.add("ext", b.get("articleId"));
                x.add("machines", new JsonArray());
                a.add(x);
            }
            JsonObject o = ok(a);
            o.add("msg", a);
            return o;
        });
        route("/open-srp/special/offer/pop", r -> {
            JsonArray a = new JsonArray();
            for (JsonObject g : st.all("mallGoods")) {
                JsonObject sku = sku(str(g, "aid"));
                if (sku == null) continue;
                JsonObject x = pick(g, "name", "legs");
                x.add("aid", sku.get("aid"));
                x.add("thumb", sku.get("pic"));
                x.add("img", sku.get("pic"));
                x.addProperty("gid", "3");
                x.add("desc", sku.get("sub"));
                x.add("price", sku.get("price"));
                x.add("market", sku.get("market"));
                x.add("cost", g.get("legs"));
                x.addProperty("status", num(g, "stock") > 0 ? 1 : 0);
                a.add(x);
            }
            return ok(a);
        });
        route("/open-sys/config/ui", r -> ok(pick(st.obj("settings"), "gray", "bannerInterval")));

        // reminders of new goods: set, cancel, and the user's list
        StandInServer.Handler remind = r -> {
            if (user(r) == null) return fail("请先登录");
            String id = param(r, 1, "aid", "spuid", "sid");
            if (sku(id) == null && st.find("spus", "sid", id) == null) return fail("商品不存在");
            boolean on = toggle("remind", r.uid(), id, !r.path.endsWith("cancel"));
            return okText(on ? "上新后将提醒你" : "已取消提醒");
        };
        route("/open-srp/remind/set", remind);
        route("/open-srp/remind/cancel", remind);
        route("/open-srp/disable/replenishment/remind", r -> {
            JsonObject x = st.find("restockReminds", "key", r.uid() + "/" + r.s("mid") + "/" + r.s("aid"));
            if (x == null) return fail("尚未设置到货提醒");
            st.remove("restockReminds", x);
            return okText("已取消到货提醒");
        });
        route("/open-srp/remind/my", r -> {
            String uid = r.seg(0).isEmpty() ? r.uid() : r.seg(0);
            JsonArray valid = new JsonArray(), invalid = new JsonArray();
            for (JsonObject mk : st.where("marks", "kind", "remind")) {
                if (!uid.equals(str(mk, "uid"))) continue;
                String id = str(mk, "ref");
                JsonObject spu = st.find("spus", "sid", sku(id) != null ? str(sku(id), "sid") : id);
                if (spu == null) continue;
                double lo = Double.MAX_VALUE, hi = 0;
                for (JsonObject s : st.where("skus", "sid", str(spu, "sid"))) {
                    lo = Math.min(lo, num(s, "price"));
                    hi = Math.max(hi, num(s, "price"));
                }
                JsonObject x = new JsonObject();
                x.add("spsid", mk.get("key"));
                x.add("spuid", spu.get("sid"));
                x.add("spupic", spu.getAsJsonArray("imgs").get(0));
                x.add("spu", spu.get("name"));
                x.addProperty("etime", (long) num(mk, "ct") + 30 * DAY);
                x.addProperty("minprice", money(lo == Double.MAX_VALUE ? 0 : lo));
                x.addProperty("maxprice", money(hi));
                (lo == Double.MAX_VALUE ? invalid : valid).add(x);
            }
            JsonObject msg = new JsonObject();
            msg.add("valid", valid);
            msg.add("invalid", invalid);
            return okMsg(msg);
        });

        // stock of the articles at a machine: [{aid, amount}]
        StandInServer.Handler amounts = r -> {
            JsonObject m = st.find("machines", "id", r.s("mid"));
            if (m == null) return fail("站点不存在");
            List<String> ids = r.list("ids");
            if (ids.isEmpty()) ids = r.list("aid");
            JsonArray a = new JsonArray();
            JsonObject byId = new JsonObject();
            for (String aid : ids) {
                JsonObject x = new JsonObject();
                x.addProperty("aid", aid);
                x.addProperty("amount", Math.max(0, stock(m, aid)));
                a.add(x);
                byId.addProperty(aid, Math.max(0, stock(m, aid)));
            }
            return r.path.endsWith("stocks") ? okMsg(byId) : okMsg(a);
        };
        route("/open-srp/sku/num", amounts);
        route("/open-srp/stocks", amounts);

        // whether the article of a shared link is still on sale
        route("/assist/remark/article/online", r -> {
            JsonObject sku = sku(r.s("aid"));
            if (sku == null && !r.s("sid").isEmpty()) {
                List<JsonObject> l = st.where("skus", "sid", r.s("sid"));
                sku = l.isEmpty() ? null : l.get(0);
            }
            if (sku == null) return fail("商品已下架");
            JsonObject o = okText("");
            o.addProperty("online", 1);
            o.add("ssid", sku.get("sid"));
            o.add("sid", sku.get("sid"));
            o.add("aid", sku.get("aid"));
            o.addProperty("gid", "3");
            return o;
        });
        // share card of an article
        route("/assist/share/info", r -> {
            JsonObject sku = sku(r.s("aid"));
            if (sku == null) return fail("商品不存在");
            JsonObject x = new JsonObject();
            x.add("tl", sku.get("name"));
            x.add("subtl", sku.get("sub"));
            x.addProperty("url", "/share/sku.html?aid=" + str(sku, "aid") + "&mid=" + r.s("mid"));
            x.add("pic", sku.get("pic"));
            return okMsg(x);
        });
        route("/open-wx/wx/share/send", r -> {
            JsonObject s = st.obj("settings");
            JsonObject x = new JsonObject();
            x.addProperty("key", str(s, "wxappid"));
            x.addProperty("path", "pages/index/index");
            x.addProperty("title", "附近的自提站");
            x.addProperty("desc", "");
            x.addProperty("pic", "/img/share.png");
            x.addProperty("url", "/share/index.html");
            return okMsg(x);
        });
        // a "super user" may test machines: none of the store's users is one
        route("/assist/super/user/judge", r -> {
            JsonObject u = UserApi.user(r.seg(1));
            return u != null && Store.bool(u, "superUser") ? okText("") : fail("");
        });
        // where a post of a user's homepage leads: the goods it is about
        route("/assist/spu/matter/guide", r -> {
            JsonObject p = st.find("posts", "id", r.seg(0));
            if (p == null) return fail("内容不存在");
            JsonObject msg = new JsonObject();
            msg.addProperty("target", "topic");
            msg.addProperty("ssid", str(p, "sid"));
            msg.addProperty("gid", "3");
            return okMsg(msg);
        });
        // SPUs as brand cards; history = those the user ordered
        Function<JsonObject, JsonObject> brand = spu -> {
            JsonObject x = new JsonObject();
            x.add("SPUId", spu.get("sid"));
            x.add("imgUrl", spu.getAsJsonArray("imgs").get(0));
            x.add("logo", spu.getAsJsonArray("imgs").get(0));
            x.add("spuInfo", spu.get("name"));
            int hot = 0;
            for (JsonObject s : st.where("skus", "sid", str(spu, "sid"))) hot += sold(str(s, "aid"));
            x.addProperty("hot", hot);
            x.addProperty("joined", false);
            return x;
        };
        route("/open-fet/brand/list", r -> {
            JsonArray a = new JsonArray();
            for (JsonObject spu : st.all("spus")) a.add(brand.apply(spu));
            return okMsg(a);
        });
        route("/assist/spu/history", r -> {
            List<String> sids = new ArrayList<>();
            for (JsonObject o : st.where("orders", "uid", r.uid())) {
                for (JsonElement it : o.getAsJsonArray("items")) {
                    JsonObject s = sku(str(it.getAsJsonObject(), "aid"));
                    if (s != null && !sids.contains(str(s, "sid"))) sids.add(str(s, "sid"));
                }
            }
            JsonArray a = new JsonArray();
            for (String sid : sids) {
                JsonObject spu = st.find("spus", "sid", sid);
                if (r.s("text").isEmpty() || str(spu, "name").contains(r.s("text"))) {
                    JsonObject x = brand.apply(spu);
                    x.addProperty("joined", true);
                    a.add(x);
                }
            }
            return listAnswer(page(a, r), a.size());
        });
        // welfare (free goods) of a city
        route("/open-assist/welfare/list", r -> {
            JsonArray a = new JsonArray();
            for (JsonObject w : st.all("welfares")) {
                if (r.seg(0).isEmpty() || r.seg(0).equals(str(w, "cityId"))) a.add(w);
            }
            return a.size() == 0 ? fail("暂无福利") : okMsg(a);
        });
        route("/open-assist/welfare/detail", r -> {
            JsonObject w = st.find("welfares", "id", r.seg(0));
            return w == null ? fail("福利不存在") : okMsg(w);
        });

        // add-on offers at checkout: the machine's other goods; the record of what was offered
        route("/open-srp/combo/special", r -> {
            JsonObject m = machine(r);
            List<String> inOrder = r.list("aids");
            JsonArray a = new JsonArray();
            for (JsonElement g : inStock(m, r)) {
                String aid = str(g.getAsJsonObject(), "aid");
                boolean taken = false;
                for (String x : inOrder) taken |= x.split(":")[0].equals(aid);
                if (!taken) a.add(g);
            }
            JsonObject d = new JsonObject();
            d.add("comboSpecialField", a);
            d.addProperty("pop", a.size() > 0);
            d.addProperty("show", a.size() > 0);
            double total = 0;
            for (String x : inOrder) total += num(sku(x.split(":")[0]), "price");
            d.addProperty("total", ShopApi.round(total));
            return ok(d);
        });
        route("/open-srp/additional/purchase", MoreApi::event);
    }

    // ================================================================ machines

    /** The district of a machine, from its address ("黄浦区..." gives "黄浦区"). */
    static String district(JsonObject m) {
        String a = str(m, "address");
        int i = a.indexOf('区');
        return i < 0 ? str(m, "cityId") : a.substring(0, i + 1);
    }

    static List<String> districts(String cityId) {
        List<String> ds = new ArrayList<>();
        for (JsonObject m : st.where("machines", "cityId", cityId)) {
            if (!ds.contains(district(m))) ds.add(district(m));
        }
        return ds;
    }

    private static void machines() {
        // the districts of a city that have machines (a bare array, read as such); id "city-n"
        route("/open-sys/area/list", r -> {
            JsonArray a = new JsonArray();
            JsonObject city = st.find("cities", "id", r.seg(0));
            List<String> ds = districts(r.seg(0));
            for (int i = 0; i < ds.size(); i++) {
                JsonObject x = new JsonObject();
                x.addProperty("id", r.seg(0) + "-" + (i + 1));
                x.addProperty("name", ds.get(i));
                x.add("code", city.get("code"));
                x.add("postCode", city.get("postCode"));
                a.add(x);
            }
            return a;
        });
        route("/open-ot/area/machine/list", r -> {
            String[] area = r.seg(0).split("-", 2);
            List<String> ds = districts(area[0]);
            int n = area.length > 1 ? Integer.parseInt(area[1]) - 1 : -1;
            JsonArray a = new JsonArray();
            for (JsonObject f : nearby(r, area[0])) {
                if (n >= 0 && n < ds.size() && ds.get(n).equals(district(st.find("machines", "id", str(f, "id"))))) a.add(f);
            }
            return listAnswer(page(a, r), a.size());
        });
        // a machine for an article (with its stock there), and the machines that have a mix
        route("/open-ot/activity/machine/appointed", r -> {
            JsonObject m = st.find("machines", "id", r.s("mid"));
            if (m == null) return fail("站点不存在");
            JsonObject f = ShopApi.fet(m, r);
            f.addProperty("count", Math.max(0, stock(m, r.s("aid"))));
            return okMsg(f);
        });
        route("/open-ot/activity/mix/nearby", r -> {
            JsonArray a = new JsonArray();
            for (JsonObject f : nearby(r, "")) {
                if (stock(st.find("machines", "id", str(f, "id")), r.s("mixid")) > 0) a.add(f);
            }
            return a.size() == 0 ? fail("附近站点暂无此商品") : okMsg(a);
        });
        // moving an order waiting for pick-up to another machine that has all its goods
        StandInServer.Handler change = r -> {
            JsonObject o = st.find("orders", "oid", r.s("oid", r.s("apid")));
            if (o == null || !str(o, "uid").equals(r.uid())) return fail("订单不存在");
            if (num(o, "status") != ShopApi.TO_PICK_UP) return fail("订单当前状态不能更换站点");
            JsonObject to = st.find("machines", "id", r.s("mid"));
            if (to == null) return fail("站点不存在");
            if (str(to, "id").equals(str(o, "mid"))) return fail("已是当前站点");
            for (JsonElement it : o.getAsJsonArray("items")) {
                if (stock(to, str(it.getAsJsonObject(), "aid")) < num(it.getAsJsonObject(), "am")) {
                    return fail("1", "该站点库存不足");
                }
            }
            JsonObject from = st.find("machines", "id", str(o, "mid"));
            for (JsonElement it : o.getAsJsonArray("items")) {
                int am = (int) num(it.getAsJsonObject(), "am");
                ShopApi.takeStock(from, str(it.getAsJsonObject(), "aid"), -am);
                ShopApi.takeStock(to, str(it.getAsJsonObject(), "aid"), am);
            }
            o.addProperty("mid", str(to, "id"));
            JsonObject res = ok(ShopApi.fet(to, r));
            res.addProperty("msg", "已更换站点");
            res.addProperty("code", "0");
            return res;
        };
        route("/open-ot/order/apply/machine/change", change);
        route("/open-ot/machine/change", change);
        // machines an order could move to
        route("/open-ot/order/apply/machine/nearby", r -> {
            JsonObject o = st.find("orders", "oid", r.s("oid"));
            if (o == null) return fail("订单不存在");
            JsonArray a = new JsonArray();
            for (JsonObject f : nearby(r, r.s("cid"))) {
                JsonObject m = st.find("machines", "id", str(f, "id"));
                boolean all = !str(m, "id").equals(str(o, "mid"));
                for (JsonElement it : o.getAsJsonArray("items")) {
                    all &= stock(m, str(it.getAsJsonObject(), "aid")) >= num(it.getAsJsonObject(), "am");
                }
                if (all) a.add(f);
            }
            return ok(a);
        });

        // the Unity map: the machines around a point as map elements, and their info
        route("/open-unity/map/element", r -> {
            JsonObject loc = r.obj("loc");
            StandInServer.Req at = new StandInServer.Req(r.path);
            at.p.add("longitude", loc.get("longitude"));
            at.p.add("latitude", loc.get("latitude"));
            JsonArray a = new JsonArray();
            for (JsonObject f : nearby(at, "")) {
                JsonObject e = new JsonObject();
                e.add("id", f.get("id"));
                JsonObject gps = new JsonObject();
                gps.addProperty("type", "Point");
                JsonArray c = new JsonArray();
                c.add(f.get("longitude"));
                c.add(f.get("latitude"));
                gps.add("coordinates", c);
                e.add("gps", gps);
                JsonObject sch = new JsonObject();
                sch.add("id", f.get("id"));
                sch.addProperty("type", "machine");
                JsonObject mould = new JsonObject();
                mould.addProperty("identi", "machine");
                mould.add("name", f.get("name"));
                mould.addProperty("thumb", "machine");
                mould.add("pic", f.get("thumb"));
                mould.addProperty("thereD", "");
                sch.add("mould", mould);
                e.add("schedule", sch);
                e.addProperty("action", "machine");
                e.addProperty("target", "");
                a.add(e);
            }
            return okMsg(a);
        });
        route("/open-unity/map/info/machine", r -> {
            JsonObject m = st.find("machines", "id", r.seg(0));
            if (m == null) return fail("站点不存在");
            JsonObject x = pick(m, "thumb", "name");
            x.addProperty("desc", str(m, "open") + "-" + str(m, "close"));
            x.add("addr", m.get("address"));
            return okMsg(x);
        });
        route("/open-unity/map/info/article", r -> {
            JsonObject sku = sku(r.seg(0));
            if (sku == null) return fail("商品不存在");
            JsonObject x = new JsonObject();
            x.add("pic", sku.get("pic"));
            JsonArray param = new JsonArray();
            for (String[] kv : new String[][]{{"名称", str(sku, "name")}, {"价格", money(num(sku, "price"))}}) {
                JsonObject p = new JsonObject();
                p.addProperty("label", kv[0]);
                p.addProperty("text", kv[1]);
                param.add(p);
            }
            x.add("param", param);
            return okMsg(x);
        });
        route("/open-unity/map/apply/lite", r -> fail("附近暂无可领取的商品"));
    }

    // ================================================================ checkout and pay

    /** The articles of a checkout request: "aids" as [aid, aid, ...] or ["aid:am", ...]. */
    static List<String> orderAids(StandInServer.Req r) {
        List<String> out = new ArrayList<>();
        for (String x : r.list("aids")) {
            String[] p = x.split(":");
            int am = p.length > 1 ? Integer.parseInt(p[1].trim()) : 1;
            for (int i = 0; i < am; i++) out.add(p[0]);
        }
        if (out.isEmpty() && !r.s("aid").isEmpty()) out.add(r.s("aid"));
        return out;
    }

    static double totalOf(List<String> aids) {
        double t = 0;
        for (String aid : aids) t += num(sku(aid), "price");
        return ShopApi.round(t);
    }

    /** The user's red packets that apply to an order of this total. */
    static List<JsonObject> usablePackets(String uid, double total) {
        List<JsonObject> out = new ArrayList<>();
        long now = System.currentTimeMillis();
        for (JsonObject rp : st.where("redPackets", "uid", uid)) {
            if (num(rp, "st") <= now && num(rp, "et") >= now && num(rp, "vpr") <= total) out.add(rp);
        }
        return out;
    }

    static JsonObject packetJson(JsonObject rp) {
        JsonObject x = ShopApi.couponJson(rp);
        x.add("id", rp.get("id"));
        x.add("csid", rp.get("id"));
        return x;
    }

    /** Order totals with coupons and red packets: the best choice, or the chosen ones. */
    static JsonObject checkout(StandInServer.Req r, boolean best) {
        String uid = r.uid();
        JsonObject u = user(r);
        if (u == null) return fail("请先登录");
        List<String> aids = orderAids(r);
        if (aids.isEmpty()) return fail("请选择商品");
        double total = totalOf(aids);
        List<JsonObject> cps = ShopApi.usableCoupons(uid, aids, total);
        List<JsonObject> rps = usablePackets(uid, total);
        List<String> chosen = best ? new ArrayList<>() : r.list("couponids");
        String rpId = best ? "" : r.s("rpId");
        if (best) {
            JsonObject top = null;
            for (JsonObject cp : cps) if (top == null || num(cp, "pr") > num(top, "pr")) top = cp;
            if (top != null) chosen.add(str(top, "csid"));
            JsonObject topRp = null;
            for (JsonObject rp : rps) if (topRp == null || num(rp, "pr") > num(topRp, "pr")) topRp = rp;
            if (topRp != null) rpId = str(topRp, "id");
        }
        double discount = 0;
        JsonArray ava = new JsonArray(), unusable = new JsonArray(), rpAva = new JsonArray(), rpUnusable = new JsonArray();
        for (JsonObject cp : st.where("coupons", "uid", uid)) {
            if (!cps.contains(cp)) {
                unusable.add(cp.get("csid"));
            } else if (chosen.contains(str(cp, "csid"))) {
                discount += num(cp, "pr");
                JsonObject x = ShopApi.couponJson(cp);
                x.addProperty("used", true);
                ava.add(x);
            } else if (best) {
                ava.add(ShopApi.couponJson(cp));
            }
        }
        for (JsonObject rp : st.where("redPackets", "uid", uid)) {
            if (!rps.contains(rp)) {
                rpUnusable.add(rp.get("id"));
            } else {
                if (str(rp, "id").equals(rpId)) discount += num(rp, "pr");
                rpAva.add(packetJson(rp));
            }
        }
        double pay = ShopApi.round(Math.max(0, total - discount));
        JsonObject d = new JsonObject();
        d.addProperty("total", pay);
        d.addProperty("orderTotal", total);
        d.addProperty("twd", total);
        d.addProperty("price", pay);
        d.addProperty("nonce", r.s("nonce").isEmpty() ? st.newId("n") : r.s("nonce"));
        d.add("couponAva", ava);
        d.add("redPacketAva", rpAva);
        d.add("unUsableIds", unusable);
        d.add("unUsableRpIds", rpUnusable);
        d.addProperty("temporaryDiscount", 0);
        d.addProperty("rpUseType", !rpId.isEmpty());
        d.addProperty("zero", pay == 0);
        d.addProperty("behavior", r.i("behavior", 0));
        d.addProperty("supportCoupon", 1);
        d.addProperty("supportRedpacket", 1);
        d.addProperty("supportLeg", 0);
        d.addProperty("avaLegs", (int) num(u, "legs"));
        d.addProperty("legs", (int) num(u, "legs"));
        d.addProperty("ldc", ShopApi.round(discount));
        d.add("ldfList", new JsonArray());
        d.addProperty("firstOrder", st.where("orders", "uid", uid).isEmpty());
        d.addProperty("firstOffer", "");
        d.addProperty("maxOffer", money(Math.min(discount, total)));
        JsonObject use = new JsonObject();
        use.addProperty("discount", ShopApi.round(Math.min(discount, total)));
        use.addProperty("display", discount > 0);
        d.add("couponUse", use);
        return ok(d);
    }

    /** A pay order for something other than goods (legs, VIP, a red-packet bundle): never paid here. */
    static JsonObject payOrder(String uid, String kind, String ref, double price, String name) {
        JsonObject o = new JsonObject();
        o.addProperty("oid", st.newId("po"));
        o.addProperty("uid", uid);
        o.addProperty("kind", kind);
        o.addProperty("ref", ref);
        o.addProperty("name", name);
        o.addProperty("price", ShopApi.round(price));
        o.addProperty("status", ShopApi.UNPAID);
        o.addProperty("ct", System.currentTimeMillis());
        return st.add("payOrders", o);
    }

    /** WeChat pay parameters for an order (the pay stand-in leaves it unpaid). */
    static JsonObject wxParams(JsonObject o) {
        JsonObject p = new JsonObject();
        p.add("appid", st.obj("settings").get("wxappid"));
        p.addProperty("partnerid", "stand-in");
        p.addProperty("prepayid", "wx" + str(o, "oid"));
        p.addProperty("noncestr", Long.toHexString(System.nanoTime()));
        p.addProperty("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
        p.addProperty("package", "Sign=WXPay");
        p.addProperty("sign", "");
        return p;
    }

    static String aliParams(JsonObject o) {
        return "out_trade_no=" + str(o, "oid") + "&total_amount=" + money(num(o, "price"));
    }

    /** What a user buys besides goods: legs packs and VIP levels, by id. */
    static JsonObject product(String kind, String id) {
        if ("vip".equals(kind)) {
            JsonArray levels = st.obj("settings").getAsJsonArray("vip");
            for (JsonElement e : levels) {
                if (id.equals(str(e.getAsJsonObject(), "lv"))) return e.getAsJsonObject();
            }
            return null;
        }
        return st.find("legPacks", "id", id);
    }

    private static void checkoutAndPay() {
        route("/open-coupon/user/maximum/wleg", r -> checkout(r, true));
        route("/open-coupon/srp/mutex/calculate", r -> checkout(r, false));
        route("/open-coupon/coupon/list/select", r -> checkout(r, false));

        route("/open-oms/order/wait/pay", r -> {
            JsonObject o = st.find("orders", "oid", r.s("oid"));
            if (o == null) return fail("订单不存在");
            if (num(o, "status") != ShopApi.UNPAID) return fail("订单已支付或已取消");
            JsonObject d = new JsonObject();
            d.addProperty("total", money(num(o, "price")));
            d.add("ldc", o.get("discount"));
            d.addProperty("mname", str(st.find("machines", "id", str(o, "mid")), "name"));
            d.add("et", new JsonPrimitive((long) num(o, "ct") + 15 * 60 * 1000L));
            return ok(d);
        });
        // the pick-up deadline of an order paid now
        route("/open-oms/order/success/et", r ->
                ok(new JsonPrimitive(System.currentTimeMillis() + (long) num(st.obj("settings"), "pickUpHours") * 3600 * 1000L)));
        route("/open-sys/srp/rule", r -> okText(str(st.obj("settings"), "srpRule")));

        // purse: the user's balance; paying from it needs the pay password and enough money
        route("/open-user/purse/balance", r -> {
            JsonObject u = user(r);
            return u == null ? fail("用户不存在") : okMsg(new JsonPrimitive(num(u, "purse")));
        });
        route("/open-oms/purse/prepay", r -> {
            JsonObject u = user(r);
            if (u == null) return fail("请先登录");
            if (str(u, "payPwd").isEmpty()) return fail("请先设置支付密码");
            if (!str(u, "payPwd").equals(r.s("pwd"))) return fail("支付密码错误");
            String kind = r.seg(0);
            JsonObject o;
            double price;
            JsonObject prod = null;
            if ("srp".equals(kind) || "pack".equals(kind)) {
                o = st.find("orders", "oid", r.s("oid"));
                if (o == null || num(o, "status") != ShopApi.UNPAID) return fail("订单不存在或已支付");
                price = num(o, "price");
            } else {
                prod = product(kind, r.s("id"));
                if (prod == null) return fail("商品不存在");
                o = null;
                price = num(prod, "price") > 0 ? num(prod, "price") : num(prod, "cost");
            }
            if (num(u, "purse") < price) return fail("余额不足");
            u.addProperty("purse", ShopApi.round(num(u, "purse") - price));
            if (o != null) {
                ShopApi.paid(o);
            } else if ("leg".equals(kind)) {
                UserApi.earnLegs(str(u, "id"), (int) num(prod, "legs"), "购买蟹腿");
            } else {
                u.addProperty("grade", (int) num(prod, "lv"));
            }
            return okText("支付成功");
        });
        // legs packs and VIP levels bought by WeChat or Alipay: a pay order that stays unpaid
        StandInServer.Handler buy = r -> {
            JsonObject u = user(r);
            if (u == null) return fail("请先登录");
            String kind = r.seg(0);
            JsonObject prod = product(kind, r.s("id"));
            if (prod == null) return fail("商品不存在");
            double price = num(prod, "price") > 0 ? num(prod, "price") : num(prod, "cost");
            JsonObject o = payOrder(str(u, "id"), kind, r.s("id"), price, str(prod, "name"));
            return r.path.startsWith("/open-oms/ant/") ? okText(aliParams(o)) : okMsg(wxParams(o));
        };
        route("/open-oms/ant/prepay/leg", buy);
        route("/open-oms/ant/prepay/vip", buy);
        route("/open-oms/tenpay/prepay/leg", buy);
        route("/open-oms/tenpay/prepay/vip", buy);
        route("/open-oms/ant/prepay/grade", buy);
        route("/open-oms/tenpay/prepay/grade", buy);
        route("/open-oms/tenpay/check", r -> {
            JsonObject o = st.find("payOrders", "oid", r.seg(r.segs.size() - 1));
            if (o == null) return fail("订单不存在");
            return num(o, "status") == ShopApi.UNPAID ? fail("订单未支付") : okText("支付成功");
        });
        route("/open-srp/leg/list", r -> okMsg(array(st.all("legPacks"))));
        route("/open-user/vip/level/cost", r -> {
            JsonArray a = new JsonArray();
            for (JsonElement e : st.obj("settings").getAsJsonArray("vip")) {
                JsonObject x = pick(e.getAsJsonObject(), "name", "cost", "price");
                x.add("id", e.getAsJsonObject().get("lv"));
                a.add(x);
            }
            return okMsg(a);
        });

        // red-packet bundles: the bundle, an order for it, its pay routes, detail and cancel
        route("/open-coupon/coupon/envelope/red", r -> {
            JsonObject b = st.find("redBundles", "id", r.s("id"));
            if (b == null) return fail("红包不存在");
            JsonObject d = pick(b, "id", "name", "market", "price", "packets");
            d.addProperty("showprice", money(num(b, "price")));
            d.add("disp", b.get("name"));
            d.addProperty("past", num(b, "et") < System.currentTimeMillis());
            return ok(d);
        });
        route("/open-oms/red/packet/create", r -> {
            JsonObject b = st.find("redBundles", "id", r.s("bid"));
            if (user(r) == null) return fail("请先登录");
            if (b == null) return fail("红包不存在");
            JsonObject o = payOrder(r.uid(), "bundle", str(b, "id"), num(b, "price"), str(b, "name"));
            JsonObject d = new JsonObject();
            d.add("oid", o.get("oid"));
            d.addProperty("price", money(num(o, "price")));
            return ok(d);
        });
        route("/open-oms/red/packet/prepay/zfb", r -> {
            JsonObject o = st.find("payOrders", "oid", r.s("id"));
            return o == null || num(o, "status") != ShopApi.UNPAID ? fail("订单不存在或已支付") : okText(aliParams(o));
        });
        route("/open-oms/wx/redpacket/pay", r -> {
            JsonObject o = st.find("payOrders", "oid", r.s("id"));
            return o == null || num(o, "status") != ShopApi.UNPAID ? fail("订单不存在或已支付") : okMsg(wxParams(o));
        });
        route("/open-oms/order/detail/bundle", r -> {
            JsonObject o = st.find("payOrders", "oid", r.s("oid"));
            if (o == null || !str(o, "uid").equals(r.uid())) return fail("订单不存在");
            JsonObject d = pick(o, "oid", "name", "price", "status", "ct");
            d.add("totalFee", o.get("price"));
            d.addProperty("type", 3);
            d.addProperty("payment", num(o, "status") == ShopApi.UNPAID ? 0 : 1);
            return ok(d);
        });
        route("/open-oms/red/packet/order/cancel", r -> {
            JsonObject o = st.find("payOrders", "oid", r.s("oid"));
            if (o == null || !str(o, "uid").equals(r.uid())) return fail("订单不存在");
            if (num(o, "status") != ShopApi.UNPAID) return fail("订单当前状态不能取消");
            o.addProperty("status", ShopApi.CANCELLED);
            return okText("订单已取消");
        });
        route("/open-coupon/change/bundle", r -> {
            JsonObject b = st.find("redBundles", "id", r.s("bid"));
            if (b == null) return fail("红包不存在");
            JsonObject d = pick(b, "id", "name", "price", "market", "packets");
            d.addProperty("nonce", st.newId("n"));
            return ok(d);
        });

        // express (mail) orders: only articles marked for express can be mailed
        route("/open-oms/express/price", r -> okMsg(st.obj("settings").get("expressFee")));
        route("/open-oms/express/check", r -> fail("该地区暂不支持快递"));
        route("/open-oms/mail/create/prepay", r -> {
            for (String aid : orderAids(r)) {
                if (!Store.bool(sku(aid), "express")) return fail("该商品暂不支持快递");
            }
            return fail("请选择商品");
        });
    }

    /** A free trial as the new-goods screens read it. */
    static JsonObject trialJson(JsonObject t, String uid) {
        JsonObject sku = sku(str(t, "aid"));
        JsonObject x = pick(t, "id", "stime", "etime", "status", "gid", "aid");
        x.add("ssid", sku.get("sid"));
        x.add("sid", sku.get("sid"));
        x.add("name", sku.get("name"));
        x.add("remark", sku.get("sub"));
        x.add("pic", sku.get("pic"));
        x.add("logo", sku.get("pic"));
        x.add("thumb", sku.get("pic"));
        x.add("rPrice", sku.get("market"));
        x.addProperty("prevue", num(t, "stime") > System.currentTimeMillis());
        return x;
    }

    /** A taste-gift card (HomeCxliStruct). */
    static JsonObject tasteCard(JsonObject g) {
        JsonObject x = pick(g, "name", "price", "point", "market", "thumb", "remark");
        x.add("cardId", g.get("id"));
        return x;
    }

    /** A goods comment with its article (UserCommentItemStruct with goods). */
    static JsonObject commentWithGoods(JsonObject c, String me) {
        JsonObject x = ShopApi.commentJson(c, me);
        List<JsonObject> skus = st.where("skus", "sid", str(c, "sid"));
        if (!skus.isEmpty()) x.add("goods", goods(skus.get(0), null, null));
        x.add("img", new JsonArray());
        x.add("reply", new JsonArray());
        x.addProperty("tread", marks("tread", str(c, "id")));
        x.addProperty("treaded", marked("tread", me, str(c, "id")));
        return x;
    }
}
