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
import static zzss.server.ShopApi.hours;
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
        pickUp();
        scanAndExtras();
        orders();
        coupons();
        tasks();
        tasteGifts();
        community();
        comments();
        account();
        machineRemarks();
        misc();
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
        // the goods the community's posts talk about, at the user's machine
        route("/open-assist/home/tab/topic/list", r -> {
            JsonObject m = machine(r);
            JsonArray a = new JsonArray();
            List<String> seen = new ArrayList<>();
            for (JsonObject p : newest(st.all("posts"))) {
                String text = str(p, "title") + str(p, "con");
                for (JsonObject spu : st.all("spus")) {
                    if (!text.contains(str(spu, "name"))) continue;
                    for (JsonObject s : st.where("skus", "sid", str(spu, "sid"))) {
                        if (seen.contains(str(s, "aid")) || stock(m, str(s, "aid")) < 0) continue;
                        seen.add(str(s, "aid"));
                        a.add(goods(s, m, r));
                    }
                }
            }
            return ok(a);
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
                x.addProperty("select", marked("remind", r.uid(), str(s, "sid")));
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
                    // form (ActivityGoodsNewItem): a trial of the store has its own (1 free, 3 for its legs; the trial page,
                    // which takes the trial as ssid), else 4 sold at its price (the machine's goods detail, which takes the article as ssid);
                    // a draw (5) is no form of the balls: its article is sold at its price, and the draw stays on its home card
                    JsonObject trial = st.find("trials", "aid", str(g.getAsJsonObject(), "aid"));
                    if (trial != null && "5".equals(str(trial, "form"))) trial = null;
                    g.getAsJsonObject().addProperty("form", trial == null ? "4" : str(trial, "form").isEmpty() ? "1" : str(trial, "form"));
                    if (trial != null) g.getAsJsonObject().add("legs", trial.get("entry"));
                    g.getAsJsonObject().add("ssid", trial != null ? trial.get("id") : g.getAsJsonObject().get("aid"));
                    g.getAsJsonObject().add("subName", g.getAsJsonObject().get("sub"));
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
                x.add("aname", sku.get("name"));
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
        // icons of the main screen by area ("10", "12" lists; "08", "09" by code)
        route("/open-sys/config/ui", r -> {
            JsonObject d = new JsonObject();
            for (String area : new String[]{"08", "09", "10", "12"}) {
                JsonArray a = new JsonArray();
                for (JsonObject x : st.where("dynamicUi", "area", area)) a.add(x);
                d.add(area, a);
            }
            return ok(d);
        });

        // reminders of new goods: set, cancel, and the user's list
        StandInServer.Handler remind = r -> {
            if (user(r) == null) return fail("请先登录");
            String id = param(r, 1, "aid", "spuid", "sid");
            String sid = sku(id) != null ? str(sku(id), "sid") : id;
            if (st.find("spus", "sid", sid) == null) return fail("商品不存在");
            boolean on = toggle("remind", r.uid(), sid, r.path.endsWith("cancel") ? Boolean.FALSE : null);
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
                JsonObject spu = st.find("spus", "sid", str(mk, "ref"));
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
        // mini program card of an article (param: {cid, mid, sid = the article's aid, uid})
        route("/open-wx/wx/share/send", r -> {
            JsonObject s = st.obj("settings"), p = r.obj("param"), sku = sku(str(p, "sid"));
            if (sku == null) return fail("商品不存在");
            String q = "?aid=" + str(sku, "aid") + "&mid=" + str(p, "mid");
            JsonObject x = new JsonObject();
            x.addProperty("key", str(s, "wxappid"));
            x.addProperty("path", "pages/index/index" + q);
            x.add("title", sku.get("name"));
            x.add("desc", sku.get("sub"));
            x.add("pic", sku.get("pic"));
            x.addProperty("url", "/share/sku.html" + q);
            return okMsg(x);
        });
        // a "super user" may test machines (msg true): none of the store's users is one
        route("/assist/super/user/judge", r -> {
            JsonObject u = UserApi.user(r.seg(1));
            return u != null && Store.bool(u, "superUser") ? okMsg(new JsonPrimitive(true)) : fail("");
        });
        // where a goods comment's card of a user's homepage leads (its id: the goods' SPU): that goods' detail
        route("/assist/spu/matter/guide", r -> {
            JsonObject spu = st.find("spus", "sid", r.seg(0));
            if (spu == null) return fail("商品不存在");
            JsonObject msg = new JsonObject();
            msg.addProperty("target", "1");
            msg.add("ssid", spu.get("sid"));
            msg.addProperty("gid", "3");
            return okMsg(msg);
        });
        // SPUs as brand cards
        Function<JsonObject, JsonObject> brand = spu -> {
            JsonObject x = new JsonObject();
            // the names BrandZoneItemJsonBean reads: id, pic, logo, name, score, join
            x.add("id", spu.get("sid"));
            x.add("pic", spu.getAsJsonArray("imgs").get(0));
            x.add("logo", spu.getAsJsonArray("imgs").get(0));
            x.add("name", spu.get("name"));
            int hot = 0;
            for (JsonObject s : st.where("skus", "sid", str(spu, "sid"))) hot += sold(str(s, "aid"));
            x.addProperty("score", hot);
            x.addProperty("join", false);
            return x;
        };
        route("/open-fet/brand/list", r -> {
            JsonArray a = new JsonArray();
            for (JsonObject spu : st.all("spus")) a.add(brand.apply(spu));
            return okMsg(a);
        });
        // the brands on sale so far (every SPU), hottest first when sorted by score, newest first by mtime; join = the user has ordered it
        route("/assist/spu/history", r -> {
            List<String> sids = new ArrayList<>();
            for (JsonObject o : st.where("orders", "uid", r.uid())) {
                for (JsonElement it : o.getAsJsonArray("items")) {
                    JsonObject s = sku(str(it.getAsJsonObject(), "aid"));
                    if (s != null && !sids.contains(str(s, "sid"))) sids.add(str(s, "sid"));
                }
            }
            List<JsonObject> brands = new ArrayList<>();
            List<JsonObject> spus = st.all("spus");
            if ("mtime".equals(r.s("sort"))) newest(spus);
            for (JsonObject spu : spus) {
                if (r.s("text").isEmpty() || str(spu, "name").contains(r.s("text"))) {
                    JsonObject x = brand.apply(spu);
                    x.addProperty("join", sids.contains(str(spu, "sid")));
                    brands.add(x);
                }
            }
            if ("score".equals(r.s("sort"))) brands.sort((x, y) -> Double.compare(num(y, "score"), num(x, "score")));
            JsonArray a = new JsonArray();
            brands.forEach(a::add);
            return listAnswer(page(a, r), a.size());
        });
        route("/assist/spu/history/detail", r -> {
            JsonObject spu = st.find("spus", "sid", param(r, 0, "sid", "id", "spuid"));
            if (spu == null) return fail("商品不存在");
            JsonObject d = pick(spu, "name", "introduce", "imgs");
            d.add("id", spu.get("sid"));
            d.add("pic", spu.getAsJsonArray("imgs").get(0));
            d.add("img", spu.getAsJsonArray("imgs").get(0));
            d.addProperty("remark", "");
            d.addProperty("comment", true);
            JsonArray remarks = new JsonArray();
            for (JsonObject c : st.where("comments", "sid", str(spu, "sid"))) remarks.add(ShopApi.commentJson(c, r.uid()));
            d.add("remarks", remarks);
            // 热度: the sold figure, as the brand list's score
            d.add("score", brand.apply(spu).get("score"));
            d.add("words", spu.get("labels"));
            return okMsg(d);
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
            // total: what the offered goods save against their market prices
            double total = 0;
            for (JsonElement g : a) total += num(g.getAsJsonObject(), "market") - num(g.getAsJsonObject(), "price");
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
            for (JsonObject f : nearby(r, "", "near_machine", "distance")) {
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
        // machines an order could move to (within the order_apply distance)
        route("/open-ot/order/apply/machine/nearby", r -> {
            JsonObject o = st.find("orders", "oid", r.s("oid"));
            if (o == null) return fail("订单不存在");
            JsonArray a = new JsonArray();
            for (JsonObject f : nearby(r, r.s("cid"), "order_apply", "order_apply_machine_nearby_max_distance")) {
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

    static JsonObject unavailableCard(JsonObject x, int sign) {
        x.addProperty("sign", sign);
        x.add("recordInfo", x.deepCopy());
        x.add("infoList", new JsonArray());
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
        List<String> chosen = best ? new ArrayList<>() : r.list(r.p.has("couponids") ? "couponids" : "rids");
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
        // unavailable: the picker's cards of the coupons (sign 0) and red packets (sign 1) not usable on this order
        JsonArray ava = new JsonArray(), unusable = new JsonArray(), rpAva = new JsonArray(), rpUnusable = new JsonArray(), unavailable = new JsonArray();
        for (JsonObject cp : st.where("coupons", "uid", uid)) {
            if (!cps.contains(cp)) {
                unusable.add(cp.get("csid"));
                unavailable.add(unavailableCard(ShopApi.couponJson(cp), 0));
            } else if (!best || chosen.contains(str(cp, "csid"))) {
                // one card of the coupon picker (of the best way: only its own, which the app
                // takes as chosen): the coupon, its record (recordInfo) and the same kind of
                // coupons grouped under it (infoList, none here)
                JsonObject x = ShopApi.couponJson(cp);
                if (chosen.contains(str(cp, "csid"))) {
                    discount += num(cp, "pr");
                    x.addProperty("used", true);
                }
                x.add("recordInfo", x.deepCopy());
                x.add("infoList", new JsonArray());
                ava.add(x);
            }
        }
        for (JsonObject rp : st.where("redPackets", "uid", uid)) {
            if (!rps.contains(rp)) {
                rpUnusable.add(rp.get("id"));
                unavailable.add(unavailableCard(packetJson(rp), 1));
            } else if (!best || str(rp, "id").equals(rpId)) {
                if (str(rp, "id").equals(rpId)) discount += num(rp, "pr");
                JsonObject x = packetJson(rp);
                x.add("recordInfo", x.deepCopy());
                x.add("infoList", new JsonArray());
                rpAva.add(x);
            }
        }
        double pay = ShopApi.round(Math.max(0, total - discount));
        JsonObject d = new JsonObject();
        // total: the coupons' deduction (of the best way, or of a picker's choice)
        d.addProperty("total", ShopApi.round(Math.min(discount, total)));
        d.addProperty("orderTotal", total);
        d.addProperty("twd", total);
        d.addProperty("price", pay);
        d.addProperty("nonce", r.s("nonce").isEmpty() ? st.newId("n") : r.s("nonce"));
        // the red-packet bundle offered with the order (the one ticked, else the first on sale to a
        // user who holds no red packet in force); an order with its nonce and buy buys it
        JsonObject b = r.s("bundleId").isEmpty() ? offeredBundle(uid) : st.find("redBundles", "id", r.s("bundleId"));
        if (b != null) {
            if (!r.s("bundleId").isEmpty() || bundleOf(str(d, "nonce")) == null) bindBundle(str(d, "nonce"), str(b, "id"));
            d.add("redpacketBundle", bundleJson(b));
        }
        d.add("couponAva", ava);
        d.add("redPacketAva", rpAva);
        d.add("unUsableIds", unusable);
        d.add("unUsableRpIds", rpUnusable);
        d.add("unavailable", unavailable);
        d.addProperty("temporaryDiscount", 0);
        d.addProperty("rpTempMutex", false);
        d.addProperty("rpUseType", !rpId.isEmpty());
        d.addProperty("zero", pay == 0);
        d.addProperty("behavior", r.i("behavior", 0));
        d.addProperty("supportCoupon", 1);
        d.addProperty("supportRedpacket", 1);
        d.addProperty("supportLeg", 1);
        // the user's legs and what they may take off what is left to pay (leg); avaLegs and ldc, the
        // same for the coupon picker's choice
        JsonObject leg = legsFor(u, pay);
        d.add("leg", leg);
        d.add("avaLegs", leg.get("maxLeg"));
        d.addProperty("legs", (int) num(u, "legs"));
        d.add("ldc", leg.get("maxDuc"));
        d.add("ldfList", new JsonArray());
        // no first-order cut is taken off here, for any user: the pages word maxOffer as one when firstOrder
        d.addProperty("firstOrder", false);
        d.addProperty("firstOffer", "");
        d.addProperty("maxOffer", "");
        JsonObject use = new JsonObject();
        use.addProperty("discount", ShopApi.round(Math.min(discount, total)));
        use.addProperty("display", discount > 0);
        d.add("couponUse", use);
        return ok(d);
    }

    /**
     * The legs a user may take off an order with pay left to pay, by the settings' legRule: each unit
     * legs take deduction yuan off, once the user holds lowest legs, at most cap yuan an order; as
     * CrabLegs reads it (maxLeg and maxDuc, and the same after a full reduction, which no order has here).
     */
    static JsonObject legsFor(JsonObject u, double pay) {
        JsonObject rule = st.obj("settings").getAsJsonObject("legRule"), x = pick(rule, "lowest", "unit", "deduction");
        int legs = (int) num(u, "legs");
        long units = legs < num(rule, "lowest") ? 0 : Math.min(legs / (int) num(rule, "unit"),
                Math.round(Math.min(pay, num(rule, "cap")) * 100) / Math.round(num(rule, "deduction") * 100));
        x.addProperty("legs", legs);
        x.addProperty("uleg", legs);
        x.addProperty("maxLeg", units * (int) num(rule, "unit"));
        x.addProperty("maxDuc", ShopApi.round(units * num(rule, "deduction")));
        x.add("afrLeg", x.get("maxLeg"));
        x.add("afrDuc", x.get("maxDuc"));
        x.addProperty("swi", true);
        x.addProperty("use", units > 0);
        return x;
    }

    /** What n legs are worth by the settings' legRule: deduction yuan a unit of legs. */
    static double legsWorth(int n) {
        JsonObject rule = st.obj("settings").getAsJsonObject("legRule");
        return ShopApi.round(n * num(rule, "deduction") / num(rule, "unit"));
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

    /** The first red-packet bundle on sale, for a user who holds no red packet in force; else null. */
    static JsonObject offeredBundle(String uid) {
        for (JsonObject rp : st.where("redPackets", "uid", uid)) if (num(rp, "et") >= System.currentTimeMillis()) return null;
        for (JsonObject b : st.all("redBundles")) if (num(b, "et") >= System.currentTimeMillis()) return b;
        return null;
    }

    /**
     * A bundle as ShoppingCartCoupon reads it: showprice, the discount in tenths of the market price;
     * bd, what it saves (its market less its price), and xdy, what it costs after that; packets, one per
     * kind of packet with how many of it.
     */
    static JsonObject bundleJson(JsonObject b) {
        JsonObject x = pick(b, "id", "name", "market", "price");
        x.addProperty("showprice", Math.round(num(b, "price") / num(b, "market") * 100) / 10.0);
        x.addProperty("bd", ShopApi.round(num(b, "market") - num(b, "price")));
        x.addProperty("xdy", ShopApi.plain(num(b, "price")));
        JsonArray packets = new JsonArray();
        for (JsonElement e : b.getAsJsonArray("packets")) {
            JsonObject p = e.getAsJsonObject(), row = null;
            for (JsonElement y : packets) if (str(y.getAsJsonObject(), "pr").equals(str(p, "pr")) && str(y.getAsJsonObject(), "vpr").equals(str(p, "vpr"))) row = y.getAsJsonObject();
            if (row == null) packets.add(row = pick(p, "pr", "vpr"));
            row.addProperty("num", (int) num(row, "num") + 1);
        }
        x.add("packets", packets);
        return x;
    }

    /** Ties a checkout's nonce to the bundle chosen with it: an order sent with that nonce and buy buys that bundle. */
    static void bindBundle(String nonce, String bid) {
        JsonObject n = st.find("bundleNonces", "nonce", nonce);
        if (n == null) {
            n = new JsonObject();
            n.addProperty("nonce", nonce);
            st.add("bundleNonces", n);
        }
        n.addProperty("bid", bid);
    }

    /** The bundle tied to a nonce, or null. */
    static JsonObject bundleOf(String nonce) {
        JsonObject n = st.find("bundleNonces", "nonce", nonce);
        return n == null ? null : st.find("redBundles", "id", str(n, "bid"));
    }

    /** The bundle an order buys: the one tied to its nonce when it is sent with buy, else null. */
    static JsonObject boughtBundle(StandInServer.Req r) {
        return "true".equals(r.s("buy")) ? bundleOf(r.s("nonce")) : null;
    }

    /** Once an order with a bundle is paid, the bundle's packets are the user's, each in force for its days (30 when none). */
    static void giveBundle(JsonObject o) {
        JsonObject b = st.find("redBundles", "id", str(o, "bundleId"));
        if (b == null) return;
        long now = System.currentTimeMillis();
        for (JsonElement e : b.getAsJsonArray("packets")) {
            JsonObject p = e.getAsJsonObject(), rp = pick(p, "pr", "vpr");
            rp.addProperty("id", st.newId("rp"));
            rp.add("uid", o.get("uid"));
            rp.addProperty("name", num(p, "vpr") > 0 ? "满" + ShopApi.plain(num(p, "vpr")) + "减" + ShopApi.plain(num(p, "pr")) + "红包" : "无门槛红包");
            rp.addProperty("st", now);
            rp.addProperty("et", now + (num(p, "days") > 0 ? (long) num(p, "days") : 30) * 24 * 3600 * 1000L);
            rp.addProperty("platform", "1");
            rp.add("oid", o.get("oid"));
            st.add("redPackets", rp);
        }
    }

    /** A red-packet bundle order as OrderListStruct reads it: type 5, its one line the bundle. */
    static JsonObject bundleOrderJson(JsonObject o) {
        JsonObject b = st.find("redBundles", "id", str(o, "ref"));
        JsonObject x = pick(o, "oid", "status", "ct");
        x.addProperty("type", 5);
        x.add("totalFee", o.get("price"));
        x.addProperty("amount", 1);
        x.addProperty("et", (long) num(o, "ct") + 15 * 60 * 1000L);
        JsonObject g = pick(b, "market");
        g.add("aid", b.get("id"));
        g.add("aname", b.get("name"));
        g.add("cost", o.get("price"));
        JsonArray goods = new JsonArray();
        goods.add(g);
        x.add("goods", goods);
        return x;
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
        route("/open-coupon/coupon/list/select", r -> {
            if (r.seg(0).isEmpty()) return checkout(r, false);
            // the older cart (the user in the path, no goods): all the user's coupons in force, under msg
            JsonArray cps = new JsonArray();
            for (JsonObject cp : st.where("coupons", "uid", r.seg(0))) {
                if (num(cp, "et") >= System.currentTimeMillis()) cps.add(ShopApi.couponJson(cp));
            }
            return okMsg(cps);
        });

        route("/open-oms/order/wait/pay", r -> {
            JsonObject o = st.find("orders", "oid", r.s("oid"));
            if (o == null) return fail("订单不存在");
            if (num(o, "status") != ShopApi.UNPAID) return fail("订单已支付或已取消");
            JsonObject d = new JsonObject();
            d.addProperty("total", money(num(o, "price")));
            d.addProperty("ldc", num(o, "ldc"));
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
            if (!r.path.startsWith("/open-oms/ant/")) return okMsg(wxParams(o));
            JsonObject ali = okText(aliParams(o));
            ali.add("outno", o.get("oid")); // the trade number the app checks the payment by
            return ali;
        };
        route("/open-oms/ant/prepay/leg", buy);
        route("/open-oms/ant/prepay/vip", buy);
        route("/open-oms/tenpay/prepay/leg", buy);
        route("/open-oms/tenpay/prepay/vip", buy);
        route("/open-oms/ant/prepay/grade", buy);
        route("/open-oms/tenpay/prepay/grade", buy);
        route("/open-oms/tenpay/check", r -> {
            JsonObject o = st.find("payOrders", "oid", r.segs.isEmpty() ? r.s("oid") : r.seg(r.segs.size() - 1));
            if (o == null) return fail("订单不存在");
            return num(o, "status") == ShopApi.UNPAID ? fail("订单未支付") : okText("支付成功");
        });
        // a pack's legs are its "amount" to the buy-legs page
        route("/open-srp/leg/list", r -> {
            JsonArray a = new JsonArray();
            for (JsonObject p : st.all("legPacks")) {
                JsonObject x = pick(p, "id", "price");
                x.add("amount", p.get("legs"));
                a.add(x);
            }
            return okMsg(a);
        });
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
            // showprice: the discount, in tenths of the market price (as in the bundle list)
            d.addProperty("showprice", Math.round(num(b, "price") / num(b, "market") * 100) / 10.0);
            // disp: one row per kind of packet in the bundle, with how many of it
            JsonArray disp = new JsonArray();
            for (JsonElement e : b.getAsJsonArray("packets")) {
                JsonObject p = e.getAsJsonObject(), row = null;
                for (JsonElement x : disp) {
                    JsonObject y = x.getAsJsonObject();
                    if (str(y, "pr").equals(str(p, "pr")) && str(y, "vpr").equals(str(p, "vpr"))) row = y;
                }
                if (row == null) {
                    row = pick(p, "pr", "vpr");
                    row.addProperty("name", num(p, "vpr") > 0 ? "满" + ShopApi.plain(num(p, "vpr")) + "减" + ShopApi.plain(num(p, "pr")) + "红包" : "无门槛红包");
                    row.addProperty("price", ShopApi.plain(num(p, "pr")));
                    row.addProperty("redsix", 0);
                    row.addProperty("edays", num(p, "days") > 0 ? (int) num(p, "days") : 30);
                    row.addProperty("platform", "1");
                    disp.add(row);
                }
                row.addProperty("redsix", (int) num(row, "redsix") + 1);
            }
            d.add("disp", disp);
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
            d.add("market", st.find("redBundles", "id", str(o, "ref")).get("market"));
            d.add("desc", o.get("name"));
            // the packets the paid order gave the user (1 usable, 3 expired)
            JsonArray packets = new JsonArray();
            for (JsonObject rp : st.where("redPackets", "oid", str(o, "oid"))) {
                JsonObject p = pick(rp, "pr");
                p.addProperty("status", num(rp, "et") < System.currentTimeMillis() ? 3 : 1);
                p.add("card", ShopApi.redPacketJson(rp).get("disp"));
                packets.add(p);
            }
            d.add("packet", packets);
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
            // data: the new nonce of the order, now tied to this bundle
            String nonce = st.newId("n");
            bindBundle(nonce, str(b, "id"));
            return ok(new JsonPrimitive(nonce));
        });

        // express (mail) orders: only articles with a stock for mailing can be mailed; an order of
        // the user's cart lines ("cart"), or of the articles bought at once ("aids")
        route("/open-oms/express/price", r -> okMsg(st.obj("settings").get("expressFee")));
        route("/open-oms/express/check", r -> fail("该地区暂不支持快递"));
        route("/open-oms/mail/create/prepay", r -> {
            List<JsonObject> lines = new ArrayList<>();
            for (String id : r.list("cart")) {
                JsonObject c = st.find("carts", "id", id);
                if (c != null && str(c, "uid").equals(r.uid())) lines.add(c);
            }
            boolean fromCart = !lines.isEmpty();
            for (String aid : fromCart ? new ArrayList<String>() : orderAids(r)) {
                JsonObject line = new JsonObject();
                line.addProperty("aid", aid);
                line.addProperty("am", 1);
                lines.add(line);
            }
            for (JsonObject l : lines) {
                if (stock(null, str(l, "aid")) < 0) return fail("该商品暂不支持快递");
            }
            return lines.isEmpty() ? fail("请选择商品") : ShopApi.createOrder(r, null, lines, fromCart);
        });
    }

    // ================================================================ pick-up codes and trial tickets

    /** Ticket status: valid, used (picked up), cancelled; a valid one past its time is expired. */
    static final int T_VALID = 1, T_USED = 2, T_CANCELLED = 4;

    /** A ticket's code: the QR's text and the six digits typed at the machine. */
    static String barcode() {
        return String.format(java.util.Locale.ROOT, "%06d", (long) (Math.random() * 1e6));
    }

    static boolean expired(JsonObject t) {
        return num(t, "status") == T_VALID && num(t, "et") < System.currentTimeMillis();
    }

    /** A ticket as a market order: 0 to pick up, 1 closed (given back or expired), 2 picked up. */
    static int marketState(JsonObject t) {
        return num(t, "status") == T_USED ? 2 : num(t, "status") == T_VALID && !expired(t) ? 0 : 1;
    }

    /** A trial ticket as BarcodeDetailSprStruct and the history lists read it. */
    static JsonObject ticketJson(JsonObject t, StandInServer.Req r) {
        JsonObject sku = sku(str(t, "aid"));
        JsonObject m = st.find("machines", "id", str(t, "mid"));
        JsonObject x = pick(t, "apid", "aid", "mid", "status", "ct", "et", "refLimit", "ftime");
        x.add("id", t.get("apid"));
        x.add("applyId", t.get("apid"));
        x.add("articleId", t.get("aid"));
        x.add("barCode", t.get("barcode"));
        x.add("barcode", t.get("barcode"));
        x.addProperty("gid", "1");
        x.add("name", sku.get("name"));
        x.add("introduce", sku.get("sub"));
        x.add("pic", sku.get("pic"));
        x.add("market", sku.get("market"));
        x.add("rPrice", sku.get("market"));
        x.addProperty("price", 0);
        x.addProperty("count", 1);
        x.add("st", t.get("ct"));
        x.add("etime", t.get("et"));
        x.add("mname", m.get("name"));
        x.add("address", m.get("address"));
        x.addProperty("machineDesc", hours(m));
        x.addProperty("distance", r == null ? 0 : distance(r, m));
        JsonArray goods = new JsonArray();
        goods.add(goods(sku, m, r));
        x.add("goods", goods);
        if (expired(t)) x.addProperty("status", 3);
        return x;
    }

    /** An order as a purchase record (MyOrder): status 2 paid (its detail), 1 unpaid (to cancel); bid: a mail order's parcel. */
    static JsonObject purchaseJson(JsonObject o) {
        JsonObject x = new JsonObject();
        x.add("id", o.get("oid"));
        x.add("crtime", o.get("ct"));
        x.addProperty("total", money(num(o, "price")));
        List<String> names = new ArrayList<>();
        JsonArray pics = new JsonArray();
        int am = 0;
        for (JsonElement e : o.getAsJsonArray("items")) {
            names.add(str(e.getAsJsonObject(), "name"));
            pics.add(sku(str(e.getAsJsonObject(), "aid")).get("pic"));
            am += (int) num(e.getAsJsonObject(), "am");
        }
        x.addProperty("name", String.join("、", names));
        x.addProperty("desc", "共" + am + "件");
        x.add("pics", pics);
        x.addProperty("delay", num(o, "status") != ShopApi.TO_PICK_UP);
        x.addProperty("bid", num(o, "type") == 3 ? str(o, "oid") : "");
        x.addProperty("status", num(o, "status") == ShopApi.UNPAID ? 1 : 2);
        return x;
    }

    /** A machine order waiting for pick-up as BarcodeDetailSprStruct reads it. */
    static JsonObject orderCodeJson(JsonObject o, StandInServer.Req r) {
        JsonObject m = st.find("machines", "id", str(o, "mid"));
        JsonObject x = pick(o, "oid", "status", "ct", "price");
        x.add("total", o.get("price")); // the page shows it as the sum paid (下单成功，已支付¥, 合计¥)
        x.add("apid", o.get("oid"));
        x.addProperty("barCode", str(o, "code"));
        x.add("mid", m.get("id"));
        x.add("mname", m.get("name"));
        x.add("address", m.get("address"));
        x.addProperty("machineDesc", hours(m));
        x.add("category", m.get("category"));
        x.addProperty("distance", distance(r, m));
        x.addProperty("et", o.has("et") ? (long) num(o, "et") : (long) num(o, "ct") + (long) num(st.obj("settings"), "pickUpHours") * 3600 * 1000L);
        x.addProperty("refLimit", System.currentTimeMillis() + 60000);
        x.addProperty("change", num(o, "status") == ShopApi.TO_PICK_UP);
        // one goods line for each piece (the code page shows each line as "x1" at its cost, with a first piece's 尝新值)
        JsonArray goods = new JsonArray();
        int count = 0;
        for (JsonElement it : o.getAsJsonArray("items")) {
            JsonObject sku = sku(str(it.getAsJsonObject(), "aid"));
            for (int i = 0; i < num(it.getAsJsonObject(), "am"); i++, count++) {
                JsonObject g = goods(sku, m, r);
                g.add("cost", it.getAsJsonObject().get("price"));
                g.addProperty("point", (int) num(it.getAsJsonObject(), "point"));
                goods.add(g);
            }
        }
        x.add("goods", goods);
        x.addProperty("count", count);
        x.add("plus", new JsonArray());
        JsonObject pop = new JsonObject();
        pop.addProperty("exists", false);
        pop.addProperty("tips", "");
        x.add("pop", pop);
        return x;
    }

    /** The user's order (by oid/apid/uniqueId) that waits for pick-up. */
    static JsonObject codeOrder(StandInServer.Req r) {
        JsonObject o = st.find("orders", "oid", param(r, 0, "oid", "apid", "apId", "uniqueId", "id"));
        return o != null && (r.uid().isEmpty() || str(o, "uid").equals(r.uid())) ? o : null;
    }

    /**
     * The dispensing state of an order, as OutOrderStruct (the pick-up float) and the dispense
     * result page read it: status 1 dispensing, 2 done (with result 1 / outrs "3": all out).
     */
    static JsonObject outJson(JsonObject o) {
        boolean done = num(o, "status") == ShopApi.DONE;
        JsonObject x = pick(o, "oid");
        x.addProperty("status", done ? 2 : 1);
        x.addProperty("outrs", done ? "3" : "");
        x.add("apid", o.get("oid"));
        x.addProperty("ct", str(o, "ct"));
        x.addProperty("pick", done);
        x.addProperty("spit", done);
        x.addProperty("result", done ? 1 : 0);
        x.addProperty("leg", (int) num(o, "leg"));
        int total = 0;
        JsonArray goods = new JsonArray(), skus = new JsonArray();
        for (JsonElement it : o.getAsJsonArray("items")) {
            int am = (int) num(it.getAsJsonObject(), "am");
            total += am;
            JsonObject g = pick(it.getAsJsonObject(), "aid", "name", "pic", "am");
            g.add("apid", o.get("oid"));
            g.addProperty("status", done ? 1 : 0);
            g.addProperty("spit", done);
            goods.add(g);
            JsonObject s = goods(sku(str(it.getAsJsonObject(), "aid")), null, null);
            s.addProperty("am", am);
            skus.add(s);
        }
        x.addProperty("total", total);
        x.addProperty("count", total);
        x.add("sku", skus);
        x.addProperty("curr", done ? total : 0);
        x.addProperty("win", done ? total : 0);
        x.addProperty("lose", 0);
        x.add("ma", x.get("lose"));
        x.add("goods", goods);
        x.add("periodNotice", new JsonArray());
        x.add("completeNotice", new JsonArray());
        x.addProperty("remark", "");
        x.addProperty("other", false);
        x.addProperty("type", 1);
        return x;
    }

    private static void pickUp() {
        // a trial ticket for a free article: one valid ticket per user and article; data: the ticket
        // (a goods detail takes it as its barcode and opens it by its applyId)
        StandInServer.Handler apply = r -> {
            JsonObject u = user(r);
            if (u == null) return fail("请先登录");
            String aid = param(r, 0, "articleId", "aid");
            JsonObject trial = st.find("trials", "aid", aid);
            if (trial == null) return fail("该商品暂无试吃");
            long now = System.currentTimeMillis();
            if (num(trial, "stime") > now || num(trial, "etime") < now) return fail("不在试吃时间内");
            // a draw (form 5) takes the user's entry once, without a ticket; data: the message shown
            if ("5".equals(str(trial, "form"))) {
                if (st.find("drawEntries", "key", str(u, "id") + "/" + str(trial, "id")) != null) return fail("您已参与过本次抽取");
                JsonObject e = new JsonObject();
                e.addProperty("key", str(u, "id") + "/" + str(trial, "id"));
                e.addProperty("ct", now);
                st.add("drawEntries", e);
                JsonObject d = new JsonObject();
                d.addProperty("msg", "参与成功，等待开奖");
                return ok(d);
            }
            for (JsonObject t : st.where("tickets", "uid", str(u, "id"))) {
                if (aid.equals(str(t, "aid")) && num(t, "status") != T_CANCELLED && !expired(t)) return fail("已经领取过了");
            }
            if (num(trial, "stock") < 1) return fail("已领完");
            int today = 0;
            for (JsonObject t : st.where("tickets", "uid", str(u, "id"))) if (now - num(t, "ct") < DAY) today++;
            if (today >= num(st.obj("settings"), "freeLimit")) return fail("今日免费领取次数已用完");
            // a trial for legs (entry) takes them from the user
            if (num(u, "legs") < num(trial, "entry")) return fail("蟹腿不足");
            UserApi.earnLegs(str(u, "id"), -(int) num(trial, "entry"), "兑换 " + str(sku(aid), "name"));
            trial.addProperty("stock", (int) num(trial, "stock") - 1);
            JsonObject t = new JsonObject();
            t.addProperty("apid", st.newId("ap"));
            t.addProperty("uid", str(u, "id"));
            t.addProperty("aid", aid);
            // the ticket stands where the trial's stock is (the fetId sent may be the default from before the attend check)
            t.addProperty("mid", str(trial, "mid"));
            t.addProperty("barcode", barcode());
            t.addProperty("status", T_VALID);
            t.addProperty("ct", now);
            t.addProperty("et", now + (long) num(st.obj("settings"), "pickUpHours") * 3600 * 1000L);
            t.addProperty("refLimit", now + 60000);
            st.add("tickets", t);
            JsonObject o = ok(ticketJson(t, r));
            o.addProperty("msg", "领取成功");
            return o;
        };
        route("/open-fet/barcode/apply", apply);
        route("/flash/barcode/apply", apply);
        // today's free tickets against the daily limit
        route("/fet/barcode/device/limit", r -> {
            String today = java.time.LocalDate.now(StandInServer.ZONE).toString();
            int free = 0, valid = 0;
            for (JsonObject t : st.where("tickets", "uid", r.uid())) {
                if (java.time.Instant.ofEpochMilli((long) num(t, "ct")).atZone(StandInServer.ZONE).toLocalDate().toString().equals(today)) free++;
                if (num(t, "status") == T_VALID && !expired(t)) valid++;
            }
            JsonObject msg = new JsonObject();
            msg.addProperty("free", free);
            msg.add("freeLimit", st.obj("settings").get("freeLimit"));
            msg.addProperty("fee", 0);
            msg.add("feeLimit", st.obj("settings").get("freeLimit"));
            msg.addProperty("freeApply", valid);
            return okMsg(msg);
        });
        StandInServer.Handler ticket = r -> {
            String apid = r.s("apid").isEmpty() ? r.seg(1) : r.s("apid");
            JsonObject t = st.find("tickets", "apid", apid);
            if (t == null) return fail("取货码不存在");
            JsonObject x = ticketJson(t, r);
            JsonObject o = ok(x);
            o.add("msg", x);
            o.add("articleId", t.get("aid"));
            x.add("spitResult", new JsonArray());
            // as the code page (Ticket) reads it: its machine, a live code (1) or picked up (7),
            // its times, free (rPrice: what is paid) against the market price
            JsonArray machines = new JsonArray();
            machines.add(ShopApi.fet(st.find("machines", "id", str(t, "mid")), r));
            x.add("machines", machines);
            x.add("fetId", t.get("mid"));
            x.add("fname", machines.get(0).getAsJsonObject().get("name"));
            if (num(t, "status") == T_VALID && !expired(t)) x.addProperty("type", 1);
            if (num(t, "status") == T_USED) x.addProperty("type", 7);
            x.add("createTime", t.get("ct"));
            x.add("expireTime", t.get("et"));
            x.add("price", x.get("market"));
            x.addProperty("rPrice", 0);
            return o;
        };
        route("/open-fet/barcode/detail", ticket);
        // a new code for a valid ticket (the code shown is refreshed once a minute)
        route("/open-fet/barcode/refresh", r -> {
            JsonObject t = st.find("tickets", "apid", r.s("apid"));
            if (t == null || !str(t, "uid").equals(r.uid())) return fail("取货码不存在");
            if (num(t, "status") != T_VALID || expired(t)) return fail("取货码已失效");
            // the codes it had stay the ticket's: a page polls with the code it shows, which another
            // page of the ticket (or one left behind) may have replaced since
            if (!t.has("codes")) t.add("codes", new JsonArray());
            t.getAsJsonArray("codes").add(t.get("barcode"));
            t.addProperty("barcode", barcode());
            t.addProperty("refLimit", System.currentTimeMillis() + 60000);
            // data: the new code and the time (ms) until the next refresh
            JsonObject d = new JsonObject();
            d.add("barCode", t.get("barcode"));
            d.addProperty("refLimit", (long) num(t, "refLimit") - System.currentTimeMillis());
            return ok(d);
        });
        route("/open-ot/redeem/free", r -> {
            JsonObject t = st.find("tickets", "apid", r.s("id"));
            if (t == null || !str(t, "uid").equals(r.uid())) return fail("取货码不存在");
            return num(t, "status") == T_VALID && !expired(t) ? ok(t.get("barcode")) : fail("取货码已失效");
        });
        // whether the goods of a code were picked up
        route("/open-fet/barcode/isfinish", r -> {
            JsonObject t = st.find("tickets", "barcode", r.s("barcode"));
            for (JsonObject x : st.all("tickets")) if (t == null && x.has("codes") && x.getAsJsonArray("codes").contains(new JsonPrimitive(r.s("barcode")))) t = x;
            if (t == null) return fail("取货码不存在");
            // "goon": not picked up yet, ask again (a code would be a refusal)
            JsonObject o = num(t, "status") == T_USED ? okText("已取货") : fail("goon");
            o.addProperty("link", "");
            o.addProperty("gift", 0);
            o.addProperty("mname", str(st.find("machines", "id", str(t, "mid")), "name"));
            o.addProperty("ftime", (long) num(t, "ftime"));
            return o;
        });
        route("/open-fet/barcode/location", MoreApi::event);
        // giving a code back: a ticket is cancelled (its stock returns); a machine order is refunded
        route("/open-fet/barcode/back", r -> {
            String apid = r.s("apid").isEmpty() ? r.seg(0) : r.s("apid");
            String uid = r.uid().equals(apid) ? r.seg(1) : r.uid();
            JsonObject t = st.find("tickets", "apid", apid);
            if (t == null) {
                StandInServer.Req q = new StandInServer.Req("/open-oms/refund");
                q.p.addProperty("oid", apid);
                q.p.addProperty("uid", uid);
                return StandInServer.routeOf("/open-oms/refund").handle(q);
            }
            if (!str(t, "uid").equals(uid)) return fail("取货码不存在");
            if (num(t, "status") != T_VALID || expired(t)) return fail("取货码已失效");
            t.addProperty("status", T_CANCELLED);
            JsonObject trial = st.find("trials", "aid", str(t, "aid"));
            if (trial != null) trial.addProperty("stock", (int) num(trial, "stock") + 1);
            return okText("已退还");
        });
        route("/open-fet/barcode/history/cancel", r -> {
            JsonObject t = st.find("tickets", "apid", r.s("oid"));
            // a purchase record's row cancels an unpaid order
            if (t == null && ShopApi.order(r.s("oid")) != null) return StandInServer.routeOf("/open-oms/order/cancel").handle(r);
            if (t == null || !str(t, "uid").equals(r.uid())) return fail("取货码不存在");
            if (num(t, "status") != T_VALID || expired(t)) return fail("取货码已失效");
            t.addProperty("status", T_CANCELLED);
            JsonObject trial = st.find("trials", "aid", str(t, "aid"));
            if (trial != null) trial.addProperty("stock", (int) num(trial, "stock") + 1);
            return okText("已取消");
        });
        // the user's purchase records: the orders of machines and by mail, but the cancelled ones
        route("/open-fet/barcode/history/my", r -> {
            List<JsonObject> l = st.where("orders", "uid", r.uid());
            l.addAll(st.where("mailOrders", "uid", r.uid()));
            JsonArray a = new JsonArray();
            for (JsonObject o : newest(l)) if (num(o, "status") != ShopApi.CANCELLED) a.add(purchaseJson(o));
            return listAnswer(page(a, r), a.size());
        });
        // the user's tickets by state
        StandInServer.Handler history = r -> {
            boolean used = r.path.endsWith("/used");
            JsonArray a = new JsonArray();
            for (JsonObject t : newest(st.where("tickets", "uid", r.uid()))) {
                if (used ? num(t, "status") == T_USED : expired(t)) a.add(ticketJson(t, r));
            }
            return listAnswer(page(a, r), a.size());
        };
        route("/open-fet/barcode/history/used", history);
        route("/open-fet/barcode/history/expired", history);
        // the user's market (trial) orders, as SPU rows (state 0 to pick up, 1 closed, 2 done), and one's detail
        route("/open-fet/barcode/collect", r -> {
            JsonArray a = new JsonArray();
            for (JsonObject t : newest(st.where("tickets", "uid", r.uid()))) {
                JsonObject sku = sku(str(t, "aid"));
                JsonObject x = pick(sku, "name", "pic");
                x.add("id", t.get("apid"));
                x.add("createTime", t.get("ct"));
                x.addProperty("state", marketState(t));
                // rPrice: what was paid (a trial is free), price: the article's own
                x.addProperty("rPrice", 0);
                x.add("price", sku.get("market"));
                a.add(x);
            }
            JsonObject d = new JsonObject();
            d.addProperty("totalCount", a.size());
            d.add("pageData", page(a, r));
            return ok(d);
        });
        route("/open-fet/order/detail/free", r -> {
            JsonObject t = st.find("tickets", "apid", r.s("apid"));
            if (t == null || !str(t, "uid").equals(r.uid())) return fail("订单不存在");
            JsonObject sku = sku(str(t, "aid"));
            JsonObject x = pick(t, "apid", "ct");
            // 4 to pick up, 3 closed (reason 1: not picked up in time), 5 done at ft
            x.addProperty("status", new int[]{4, 3, 5}[marketState(t)]);
            x.addProperty("reason", expired(t) ? 1 : 0);
            x.addProperty("ft", (long) num(t, "ftime"));
            x.addProperty("mname", str(st.find("machines", "id", str(t, "mid")), "name"));
            JsonObject g = pick(sku, "aid", "market");
            g.add("aname", sku.get("name"));
            g.add("thumb", sku.get("pic"));
            g.addProperty("cost", 0);
            JsonArray goods = new JsonArray();
            goods.add(g);
            x.add("goods", goods);
            return ok(x);
        });

        // the pick-up code of a machine order
        route("/open-ot/apply/detail", r -> {
            JsonObject o = codeOrder(r);
            return o == null ? fail("订单不存在") : okMsg(orderCodeJson(o, r));
        });
        route("/open-ot/order/apply/detail", r -> {
            JsonObject o = codeOrder(r);
            if (o == null) return fail("订单不存在");
            JsonObject res = ok(orderCodeJson(o, r));
            res.add("msg", res.get("data"));
            return res;
        });
        // dispensing: the machine reports it; the app polls the state of the order
        StandInServer.Handler out = r -> {
            JsonObject o = codeOrder(r);
            return o == null ? fail("订单不存在") : ok(outJson(o));
        };
        route("/open-ot/spit/period/polling", out);
        route("/open-ot/delivery/single/status", out);
        route("/open-ot/order/apply/spit/result", out);
        route("/open-ot/product/All/status", out);
        route("/open-ot/spit/period/page", r -> {
            int waiting = 0;
            for (JsonObject o : st.where("orders", "uid", r.uid())) {
                if (num(o, "status") == ShopApi.TO_PICK_UP && (r.s("mid").isEmpty() || r.s("mid").equals(str(o, "mid")))) waiting++;
            }
            JsonObject d = new JsonObject();
            d.addProperty("page", waiting > 0 ? 1 : 0);
            d.addProperty("type", r.i("type", 1));
            d.addProperty("link", "");
            JsonObject res = ok(d);
            res.addProperty("page", waiting > 0 ? 1 : 0);
            res.addProperty("type", r.i("type", 1));
            res.addProperty("link", "");
            return res;
        });
        route("/open-ot/app/goods/spit/list/srp", r -> {
            JsonObject o = codeOrder(r);
            if (o == null) return fail("订单不存在");
            JsonArray res = new JsonArray();
            if (num(o, "status") == ShopApi.DONE) {
                for (JsonElement it : o.getAsJsonArray("items")) res.add(goods(sku(str(it.getAsJsonObject(), "aid")), null, r));
            }
            JsonObject d = new JsonObject();
            d.add("spitResult", res);
            JsonObject pop = new JsonObject();
            pop.addProperty("exists", false);
            d.add("pop", pop);
            d.addProperty("popAction", 0);
            d.addProperty("popPic", "");
            return ok(d);
        });

        // quick pick-up: the button shows while an order waits; its cells; the code of a cell
        route("/open-assist/shortcut/delivery/button/display", r -> {
            boolean any = false;
            for (JsonObject o : st.where("orders", "uid", r.uid())) any |= num(o, "status") == ShopApi.TO_PICK_UP;
            return ok(new JsonPrimitive(any));
        });
        route("/open-assist/shortcut/delivery/button/click", r -> {
            JsonObject o = codeOrder(r);
            if (o == null || num(o, "status") != ShopApi.TO_PICK_UP) return fail("没有待取货的订单");
            // three numbers to choose from; the machine's screen lights one of them, which the pick must name
            List<Integer> nums = new ArrayList<>();
            while (nums.size() < 3) {
                int n = 10 + (int) (Math.random() * 90);
                if (!nums.contains(n)) nums.add(n);
            }
            o.addProperty("pickNum", nums.get((int) (Math.random() * 3)));
            JsonArray cells = new JsonArray();
            for (int n : nums) cells.add(n);
            JsonObject res = ok(cells);
            res.addProperty("mname", str(st.find("machines", "id", str(o, "mid")), "name"));
            res.addProperty("second", 60);
            res.addProperty("now", System.currentTimeMillis());
            return res;
        });
        route("/open-assist/shortcut/delivery/code/click", r -> {
            JsonObject o = codeOrder(r);
            if (o == null || num(o, "status") != ShopApi.TO_PICK_UP) return fail("没有待取货的订单");
            if (!o.has("pickNum") || r.i("num", -1) != num(o, "pickNum")) return fail("1001", "验证码选择错误");
            JsonObject res = okText("");
            res.addProperty("code", str(o, "code"));
            return res;
        });
        route("/open-assist/shortcut/delivery/code/close", MoreApi::event);
    }

    // ================================================================ scans, extras, pay after use

    /** Records of a collection whose key equals the first path segment (or the parameter). */
    static List<JsonObject> refs(String coll, String key, StandInServer.Req r, String param) {
        return st.where(coll, key, r.s(param).isEmpty() ? r.seg(0) : r.s(param));
    }

    /** What a scanned code is: a machine, an article, a user, an unpaid order, a code, a link. */
    static JsonObject scan(StandInServer.Req r) {
        String code = r.s("code", r.s("barcode")).trim();
        JsonObject o = okText("");
        JsonObject m = st.find("machines", "no", code);
        JsonObject sku = sku(code);
        JsonObject order = st.find("orders", "oid", code);
        if (m != null) {
            o.addProperty("action", "m");
            o.add("category", m.get("category"));
            o.add("mid", m.get("id"));
            o.add("mname", m.get("name"));
            o.add("mno", m.get("no"));
            o.add("longitude", m.get("longitude"));
            o.add("latitude", m.get("latitude"));
        } else if (sku != null) {
            JsonObject near = machine(r);
            o.addProperty("action", "f");
            o.add("ssid", sku.get("sid"));
            o.add("aid", sku.get("aid"));
            o.add("name", sku.get("name"));
            o.add("pic", sku.get("pic"));
            o.add("low", sku.get("price"));
            o.addProperty("gid", "3");
            o.addProperty("mid", str(near, "id"));
            o.addProperty("mno", str(near, "no"));
            o.addProperty("mname", str(near, "name"));
            o.addProperty("count", Math.max(0, stock(near, str(sku, "aid"))));
            o.addProperty("spit", false);
        } else if (code.startsWith("U") && UserApi.user(code.substring(1)) != null) {
            o.addProperty("action", "1");
            o.addProperty("uid", code.substring(1));
        } else if (order != null && num(order, "status") == ShopApi.UNPAID) {
            o.addProperty("action", "s");
            o.addProperty("saleId", code);
        } else if (st.find("orders", "code", code) != null || st.find("tickets", "barcode", code) != null) {
            return fail("1", "请进入“我的-取货码”去取货");
        } else if (code.startsWith("http://") || code.startsWith("https://")) {
            o.addProperty("action", "sb");
        } else if (st.find("welfares", "id", code) != null) {
            o.addProperty("action", "n");
            o.addProperty("wid", code);
        } else {
            return fail("无法识别的二维码");
        }
        return o;
    }

    private static void scanAndExtras() {
        route("/open-assist/adapt/general", MoreApi::scan);
        route("/open-assist/sms/launch", MoreApi::scan);
        // a secret code copied from a share
        route("/open-assist/cipher/discern", r -> {
            JsonObject c = st.find("ciphers", "code", r.s("code"));
            return c == null ? fail("口令无效") : ok(c);
        });
        // an unpaid order opened by its sale id (scanned at a machine)
        route("/open-oms/evo/sale/detail/new", r -> {
            JsonObject o = st.find("orders", "oid", r.s("saleId"));
            if (o == null || num(o, "status") != ShopApi.UNPAID) return fail("订单不存在或已支付");
            JsonObject m = st.find("machines", "id", str(o, "mid"));
            JsonArray lines = new JsonArray();
            for (JsonElement it : o.getAsJsonArray("items")) {
                JsonObject sku = sku(str(it.getAsJsonObject(), "aid"));
                JsonObject x = pick(sku, "aid", "name", "price", "market");
                x.add("id", sku.get("aid"));
                x.add("thumb", sku.get("pic"));
                x.add("mid", m.get("id"));
                x.add("mname", m.get("name"));
                x.add("am", it.getAsJsonObject().get("am"));
                x.addProperty("group", "2");
                lines.add(x);
            }
            JsonObject d = new JsonObject();
            d.addProperty("show", true);
            d.add("totalReduce", o.get("discount"));
            d.add("detailRespDTO", lines);
            d.addProperty("addRevoke", false);
            d.add("addition", new JsonArray());
            return ok(d);
        });

        // activations, gifts that come with an order or a code, virtual machines: by reference
        route("/assist/active/get", r -> {
            JsonObject a = st.find("activations", "sid", r.s("sid"));
            return a == null ? fail("该商品暂无活动") : okMsg(a);
        });
        route("/assist/active/isfinish", r -> {
            JsonObject a = st.find("activations", "barcode", r.s("barcode"));
            if (a == null) return fail("激活码不存在");
            // code "1": not used yet, ask again; "2": used at the venue
            JsonObject o = okText(Store.bool(a, "done") ? "已完成" : "未完成");
            o.addProperty("code", Store.bool(a, "done") ? "2" : "1");
            o.addProperty("url", str(a, "url"));
            return o;
        });
        route("/assist/active/record/detail", r -> {
            JsonObject a = st.find("activations", "id", r.seg(1));
            return a == null || !str(a, "uid").equals(r.seg(0)) ? fail("记录不存在") : okMsg(a);
        });
        route("/open-assist/active/records", r -> ok(array(refs("activations", "uid", r, "uid"))));
        StandInServer.Handler extras = r -> {
            JsonObject o = okMsg(array(refs("extras", "ref", r, "applyId")));
            o.addProperty("delay", false);
            return o;
        };
        route("/assist/extra/query/get", extras);
        route("/assist/extra/query/upload", extras);
        route("/oms/order/extra", extras);
        route("/open-fet/virtual/capture", r -> {
            JsonObject v = st.find("virtualMachines", "barcode", r.s("barcode"));
            return v == null ? fail("虚拟站点不存在") : okMsg(v);
        });
        route("/open-fet/virtual/upload", r -> fail("虚拟站点不存在"));
        route("/open-fet/virtual/used", r -> {
            JsonObject t = st.find("tickets", "apid", r.seg(0));
            if (t == null) return fail("取货码不存在");
            if (num(t, "status") != T_VALID || expired(t)) return fail("取货码已失效");
            t.addProperty("status", T_USED);
            t.addProperty("ftime", System.currentTimeMillis());
            return okText("已使用");
        });

        // pay after use: a trial that was picked up may be paid for, by choice of price
        route("/open-fet/trial/pay/list", r -> {
            JsonArray a = new JsonArray();
            for (JsonObject t : newest(st.where("tickets", "uid", r.seg(0)))) {
                if (num(t, "status") != T_USED || Store.bool(t, "paidBack")) continue;
                JsonObject sku = sku(str(t, "aid"));
                JsonObject x = pick(t, "aid", "et");
                x.add("id", t.get("apid"));
                x.add("name", sku.get("name"));
                x.add("price", sku.get("price"));
                x.add("rPrice", sku.get("market"));
                x.add("pic", sku.get("pic"));
                x.add("etime", t.get("et"));
                a.add(x);
            }
            return a;
        });
        route("/open-oms/payback/rate", r -> {
            JsonObject sku = sku(r.seg(0));
            if (sku == null) return fail("商品不存在");
            JsonObject rates = new JsonObject();
            rates.addProperty("1", money(num(sku, "price") * 0.3));
            rates.addProperty("2", money(num(sku, "price") * 0.6));
            rates.addProperty("3", money(num(sku, "price")));
            JsonObject o = okMsg(rates);
            o.add("3", rates.get("3"));
            return o;
        });
        route("/open-oms/payback/apply", r -> {
            for (JsonObject t : st.where("tickets", "aid", r.seg(0))) {
                if (num(t, "status") == T_USED && !Store.bool(t, "paidBack")) return okMsg(ticketJson(t, null));
            }
            return fail("没有可回馈的试吃");
        });
        StandInServer.Handler payback = r -> {
            JsonObject t = null;
            for (JsonObject x : st.where("tickets", "aid", r.s("aid"))) {
                if (num(x, "status") == T_USED && !Store.bool(x, "paidBack")) t = x;
            }
            if (t == null) return fail("没有可回馈的试吃");
            if (r.d("price", 0) <= 0) return fail("请选择金额");
            JsonObject o = payOrder(str(t, "uid"), "payback", str(t, "apid"), r.d("price", 0), "试吃回馈");
            return r.path.endsWith("ant") ? okText(aliParams(o)) : okMsg(wxParams(o));
        };
        route("/open-oms/payback/ant", payback);
        route("/open-oms/payback/tenpay", payback);
        route("/open-oms/payback/zero", r -> {
            JsonObject t = st.find("tickets", "apid", r.seg(0));
            if (t == null || num(t, "status") != T_USED || Store.bool(t, "paidBack")) return fail("没有可回馈的试吃");
            t.addProperty("paidBack", true);
            return okText("感谢反馈");
        });
    }

    // ================================================================ orders and after-sales

    /** A machine order as SrpOrderListStruct reads it. */
    static JsonObject srpOrderJson(JsonObject o) {
        JsonObject m = st.find("machines", "id", str(o, "mid"));
        JsonObject x = pick(o, "oid", "status", "ct");
        x.add("id", o.get("oid"));
        x.addProperty("mname", str(m, "name"));
        x.add("total", o.get("price"));
        x.add("market", o.get("total"));
        x.addProperty("et", (long) num(o, "ct") + (long) num(st.obj("settings"), "pickUpHours") * 3600 * 1000L);
        x.addProperty("type", "1");
        x.addProperty("orderType", 1);
        JsonArray items = new JsonArray(), goods = new JsonArray();
        int amount = 0;
        for (JsonElement e : o.getAsJsonArray("items")) {
            JsonObject it = e.getAsJsonObject();
            JsonObject sku = sku(str(it, "aid"));
            JsonObject i = new JsonObject();
            i.add("aid", it.get("aid"));
            i.add("am", it.get("am"));
            i.add("aname", sku.get("name"));
            i.add("thumb", sku.get("pic"));
            i.addProperty("market", money(num(sku, "market")));
            i.addProperty("price", money(num(it, "price")));
            i.addProperty("cost", money(num(it, "price") * num(it, "am")));
            items.add(i);
            goods.add(goods(sku, m, null));
            amount += (int) num(it, "am");
        }
        x.add("items", items);
        x.add("goods", goods);
        x.addProperty("num", amount);
        JsonObject d = new JsonObject();
        d.addProperty("code", str(o, "code"));
        d.addProperty("total", money(num(o, "price")));
        d.addProperty("kinds", items.size());
        d.addProperty("amount", amount);
        d.add("ldc", o.get("discount"));
        d.addProperty("bdc", "");
        d.addProperty("cdc", money(num(o, "discount")));
        x.add("data", d);
        return x;
    }

    static boolean closed(JsonObject o) {
        return num(o, "status") == ShopApi.CANCELLED || num(o, "status") == ShopApi.REFUNDED;
    }

    /** A user's orders: of machines and by express. */
    static List<JsonObject> ordersOf(String uid) {
        List<JsonObject> l = st.where("orders", "uid", uid);
        l.addAll(st.where("mailOrders", "uid", uid));
        return l;
    }

    private static void orders() {
        StandInServer.Handler history = r -> {
            boolean wantClosed = r.path.endsWith("closed");
            JsonArray a = new JsonArray();
            for (JsonObject o : newest(st.where("orders", "uid", r.uid()))) {
                if (closed(o) == wantClosed) a.add(srpOrderJson(o));
            }
            return listAnswer(page(a, r), a.size());
        };
        route("/open-oms/order/history", history);
        route("/open-oms/order/closed", history);

        // refunds of machine orders: whether one can be had, what it covers
        route("/open-oms/refund/judge", r -> {
            JsonObject o = st.find("orders", "oid", r.s("aid", r.s("oid")));
            if (o == null) return fail("订单不存在");
            boolean can = num(o, "status") == ShopApi.TO_PICK_UP;
            JsonObject msg = new JsonObject();
            msg.addProperty("refund", can ? "1" : "0");
            msg.addProperty("info", can ? "取货前可全额退款" : "订单当前状态不能退款");
            return okMsg(msg);
        });
        route("/open-oms/refund/apply/detail", r -> {
            JsonObject o = st.find("orders", "oid", r.s("apid", r.s("oid")));
            if (o == null || !str(o, "uid").equals(r.uid())) return fail("订单不存在");
            JsonObject d = ShopApi.orderDetailJson(o);
            d.addProperty("refund", num(o, "status") == ShopApi.TO_PICK_UP);
            // the screen reads the line to refund as goods: the order is refunded whole, at its price
            JsonArray lines = d.getAsJsonArray("goods");
            if (lines.size() > 0) {
                for (java.util.Map.Entry<String, JsonElement> e : lines.get(0).getAsJsonObject().entrySet()) {
                    if (!d.has(e.getKey())) d.add(e.getKey(), e.getValue());
                }
            }
            d.add("cost", o.get("price"));
            JsonArray reasons = new JsonArray();
            for (JsonObject kv : st.where("sysConfig", "confkey", "order_refund_reason")) reasons.add(pick(kv, "k", "v"));
            d.add("reason", reasons);
            return ok(d);
        });
        // express (mail) orders, by order id (the logistics page sends it as boxId)
        StandInServer.Handler mail = r -> {
            JsonObject o = st.find("mailOrders", "oid", param(r, 0, "oid", "boxId"));
            return o == null || !str(o, "uid").equals(r.uid()) ? fail("订单不存在") : ok(ShopApi.mailOrderJson(o));
        };
        route("/open-oms/order/detail/mail", mail);
        route("/open-fet/mail/express/detail", mail);
        // once, before it is shipped, a mail order can go to another of the user's addresses
        route("/open-oms/mail/modify/address", r -> {
            JsonObject o = st.find("mailOrders", "oid", r.s("oid"));
            JsonObject a = st.find("addresses", "code", r.s("addrId"));
            if (o == null || a == null || !str(o, "uid").equals(r.uid()) || !str(a, "uid").equals(r.uid())) return fail("订单或地址不存在");
            if (num(o, "status") != ShopApi.TO_SHIP || Store.bool(o, "modify")) return fail("订单当前状态不能修改地址");
            o.add("receiver", a.get("usr"));
            o.add("mobile", a.get("mobile"));
            o.add("address", a.get("addr"));
            o.addProperty("modify", true);
            return okText("地址已修改");
        });
        // refund of paid mail orders (idList: the orders' ids): the stock for mailing goes back
        route("/open-oms/refund/item/submit", r -> {
            for (String id : r.list("idList")) {
                JsonObject o = st.find("mailOrders", "oid", id);
                if (o == null || !str(o, "uid").equals(r.uid())) return fail("订单不存在");
                if (num(o, "status") != ShopApi.TO_SHIP && num(o, "status") != ShopApi.SHIPPED) return fail("订单当前状态不能退款");
            }
            for (String id : r.list("idList")) {
                JsonObject o = st.find("mailOrders", "oid", id);
                for (JsonElement it : o.getAsJsonArray("items")) {
                    ShopApi.takeStock(null, str(it.getAsJsonObject(), "aid"), -(int) num(it.getAsJsonObject(), "am"));
                }
                o.addProperty("status", ShopApi.REFUNDED);
                o.addProperty("refundReason", r.s("reason"));
                UserApi.earnLegs(str(o, "uid"), -(int) Math.floor(num(o, "price")), "退款 " + str(o, "oid"));
            }
            return okText("退款成功");
        });
    }

    // ================================================================ coupons, welfare, new-user retention

    /** A coupon for a user from a template {name, pr, vpr, days}. */
    static JsonObject grant(String uid, JsonObject tpl, String from) {
        long now = System.currentTimeMillis();
        JsonObject cp = pick(tpl, "name", "pr", "vpr");
        cp.addProperty("csid", st.newId("cp"));
        cp.addProperty("uid", uid);
        cp.addProperty("type", 1);
        cp.addProperty("st", now);
        cp.addProperty("et", now + (long) Math.max(1, num(tpl, "days")) * DAY);
        cp.addProperty("platform", "1");
        cp.addProperty("from", from);
        cp.add("aids", tpl.has("aids") ? tpl.get("aids").deepCopy() : new JsonArray());
        return st.add("coupons", cp);
    }

    /** The new-user plan of a user: its cards' states from what the user did within it, against the settings. */
    static JsonObject retention(JsonObject u) {
        JsonObject plan = st.obj("settings").getAsJsonObject("retention");
        String uid = str(u, "id");
        long joined = (long) num(u, "createTime"), et = joined + (long) num(plan, "days") * DAY, left = et - System.currentTimeMillis();
        int orders = 0, used = 0;
        for (JsonObject o : ordersOf(uid)) {
            if (num(o, "ct") >= joined && num(o, "ct") < et && num(o, "status") != ShopApi.UNPAID && !closed(o)) orders++;
        }
        JsonObject x = pick(plan, "name", "pr", "vpr", "need");
        x.addProperty("et", et);
        // the days left of the plan (a coupon's 还剩N天失效 before it is in the account)
        x.addProperty("day", (long) Math.max(0, Math.ceil(left / (double) DAY)));
        // the home area and prize while the plan lasts; the gift page's own pop is its route's
        x.addProperty("pop", left > 0);
        // the leave dialog in the plan's last day: the whole hours left (unit 1), in its last hour the minutes (unit 2)
        x.addProperty("remind", left > 0 && left <= DAY);
        x.addProperty("counting", left > 3600000 ? left / 3600000 : left / 60000);
        x.addProperty("unit", left > 3600000 ? 1 : 2);
        // the cards: an order coupon (scene 1) is the user's with each order within the plan, a task's (scenes
        // 2-4) once its task is done (planTask); each then 3 until a paid order used it (5). The 免单券
        // (exchanges, 超值体验's at its goods' price and sid) are the user's while the plan lasts
        JsonArray cps = new JsonArray(), exs = new JsonArray();
        int k = 0;
        for (int i = 0; i < plan.getAsJsonArray("coupons").size(); i++) {
            JsonObject cp = plan.getAsJsonArray("coupons").get(i).getAsJsonObject().deepCopy();
            cp.addProperty("id", "rc" + i);
            if ("1".equals(str(cp, "scene")) && orders > k++) give(u, cp, "rc" + i);
            cp.addProperty("status", !marked("retention", uid, "rc" + i) ? "1".equals(str(cp, "scene")) ? "1" : "2" : usedState(uid, "rc" + i));
            if ("5".equals(str(cp, "status"))) used++;
            cps.add(cp);
        }
        for (int i = 0; i < plan.getAsJsonArray("exchanges").size(); i++) {
            JsonObject cp = plan.getAsJsonArray("exchanges").get(i).getAsJsonObject().deepCopy();
            JsonObject s = st.find("skus", "aid", str(cp, "aid"));
            if (s != null) {
                cp.addProperty("ssid", str(s, "sid"));
                cp.addProperty("pr", num(s, "price"));
            }
            cp.addProperty("id", "rx" + i);
            cp.addProperty("status", "5".equals(usedState(uid, "rx" + i)) ? "5" : left > 0 ? "3" : "6");
            if ("5".equals(str(cp, "status"))) used++;
            exs.add(cp);
        }
        // the big coupon: the plan's coupons used in paid orders against its need (6 of the 8), then the user's
        x.addProperty("num", used);
        if (used >= num(plan, "need")) give(u, plan, "rbig");
        x.addProperty("status", !marked("retention", uid, "rbig") ? "1" : usedState(uid, "rbig"));
        x.add("coupons", cps);
        x.add("exchanges", exs);
        x.add("finishedTasks", new JsonArray());
        return x;
    }

    /** Puts a coupon of the user's plan in the account, once and while the plan lasts (from: its key). */
    private static boolean give(JsonObject u, JsonObject tpl, String key) {
        JsonObject plan = st.obj("settings").getAsJsonObject("retention");
        if (marked("retention", str(u, "id"), key) || System.currentTimeMillis() >= num(u, "createTime") + num(plan, "days") * DAY) return false;
        toggle("retention", str(u, "id"), key, true);
        JsonObject cp = pick(tpl, "pr", "vpr");
        cp.add("name", plan.get("name"));
        cp.add("days", plan.get("days"));
        grant(str(u, "id"), cp, key);
        return true;
    }

    /** The user's order (not cancelled or refunded) that used the plan's coupon or 免单券 of this key, else null. */
    static JsonObject usedOn(String uid, String key) {
        for (String c : new String[] {"orders", "mailOrders"}) {
            for (JsonObject o : st.where(c, "uid", uid)) {
                if (closed(o)) continue;
                if (key.equals(str(o, "exchangeId"))) return o;
                for (JsonElement cp : o.has("usedCoupons") ? o.getAsJsonArray("usedCoupons") : new JsonArray()) {
                    if (key.equals(str(cp.getAsJsonObject(), "from"))) return o;
                }
            }
        }
        return null;
    }

    /** 5 (已使用) once a paid order used the plan's coupon or 免单券 of this key, else 3 (去使用). */
    private static String usedState(String uid, String key) {
        JsonObject o = usedOn(uid, key);
        return o != null && num(o, "status") != ShopApi.UNPAID ? "5" : "3";
    }

    /** An unused 免单券 of the user's plan (any when id is empty), else null. */
    static JsonObject exchange(String uid, String id) {
        for (JsonElement e : retention(UserApi.user(uid)).getAsJsonArray("exchanges")) {
            JsonObject x = e.getAsJsonObject();
            if ((id.isEmpty() || id.equals(str(x, "id"))) && "3".equals(str(x, "status")) && usedOn(uid, str(x, "id")) == null) return x;
        }
        return null;
    }

    /**
     * A task of the user's plan done (scene 2 a goods review, 3 the questionnaire qid, 4 the browsing tid):
     * within the plan its coupon is put in the account once, and the answer carries it (reward, rewardField).
     */
    static void planTask(JsonObject d, String uid, String scene, String ref) {
        JsonObject u = UserApi.user(uid), plan = st.obj("settings").getAsJsonObject("retention");
        JsonArray a = plan.getAsJsonArray("coupons");
        for (int i = 0; u != null && i < a.size(); i++) {
            JsonObject cp = a.get(i).getAsJsonObject();
            if (scene.equals(str(cp, "scene")) && (ref == null || ref.equals(str(cp, "qid") + str(cp, "tid"))) && give(u, cp, "rc" + i)) {
                d.add("rewardField", couponField(cp, retention(u), uid, "rc" + i));
            }
        }
        d.addProperty("reward", d.has("rewardField"));
    }

    /**
     * A coupon as the new-user dialogs' rows read it: its money, its threshold, the days left of the user's coupon
     * of this key in the account (its et, as 我的优惠券 has it), else (not yet given) the plan's days left.
     */
    static JsonObject couponField(JsonObject tpl, JsonObject plan, String uid, String key) {
        JsonObject cp = pick(tpl, "name", "pr", "vpr");
        cp.addProperty("one", ShopApi.plain(num(cp, "pr")));
        cp.addProperty("two", num(cp, "vpr") > 0 ? "满" + ShopApi.plain(num(cp, "vpr")) + "可用" : "无门槛");
        long day = (long) num(plan, "day");
        for (JsonObject c : st.where("coupons", "uid", uid)) {
            if (key.equals(str(c, "from"))) day = (long) Math.max(0, Math.ceil((num(c, "et") - System.currentTimeMillis()) / (double) DAY));
        }
        cp.addProperty("four", "还剩" + day + "天失效");
        cp.addProperty("day", day);
        return cp;
    }

    private static void coupons() {
        // the nearest machine that sells the article a coupon is for
        route("/open-coupon/limit/coupon/nearest", r -> {
            for (JsonObject f : nearby(r, r.s("cid"))) {
                if (stock(st.find("machines", "id", str(f, "id")), r.s("aid")) > 0) return ok(f.get("id"));
            }
            return fail("附近站点暂无此商品");
        });
        // the goods a coupon can be used on
        route("/open-coupon/limit/coupon/sku", r -> {
            JsonObject cp = st.find("coupons", "csid", r.s("rid"));
            if (cp == null) return fail("优惠券不存在");
            JsonArray only = cp.getAsJsonArray("aids");
            JsonArray a = new JsonArray();
            for (JsonObject s : st.all("skus")) {
                if (only == null || only.size() == 0 || only.contains(s.get("aid"))) a.add(goods(s, null, r));
            }
            return ok(a);
        });
        // new-user welfare by id: its coupons, received once per user
        route("/open-assist/ground/push/prize", r -> {
            JsonObject w = st.find("welfares", "id", r.s("wid"));
            if (w == null) return fail("活动不存在");
            JsonArray a = new JsonArray();
            for (JsonElement e : w.getAsJsonArray("coupons")) {
                JsonObject x = pick(e.getAsJsonObject(), "name", "pr", "vpr");
                // each template is one coupon unless it says how many
                x.addProperty("num", num(e.getAsJsonObject(), "num") > 0 ? (int) num(e.getAsJsonObject(), "num") : 1);
                x.addProperty("receive", marked("welfare", r.uid(), str(w, "id")));
                x.addProperty("one", money(num(x, "pr")));
                x.addProperty("two", num(x, "vpr") > 0 ? "满" + money(num(x, "vpr")) + "可用" : "无门槛");
                a.add(x);
            }
            return ok(a);
        });
        route("/open-assist/ground/push/receive", r -> {
            JsonObject w = st.find("welfares", "id", r.s("wid"));
            if (w == null) return fail("活动不存在");
            if (user(r) == null) return fail("请先登录");
            if (marked("welfare", r.uid(), str(w, "id"))) return fail("已经领取过了");
            if (num(w, "surplus") < 1) return fail("已领完");
            toggle("welfare", r.uid(), str(w, "id"), true);
            w.addProperty("surplus", (int) num(w, "surplus") - 1);
            for (JsonElement e : w.getAsJsonArray("coupons")) grant(r.uid(), e.getAsJsonObject(), "welfare " + str(w, "id"));
            return okText("领取成功");
        });

        // new-user retention: the plan, its pop-ups, and the reward once its coupons are used
        route("/open-mission/retention/home/page", r -> {
            JsonObject u = user(r);
            if (u == null) return fail("请先登录");
            JsonObject x = retention(u);
            // 收下奖励 once, on the first load after the reward was put in the account, with the days its coupon
            // has left; each task's coupon (开心收下) once, on the first load after the task was done
            x.addProperty("pop", marked("retention", r.uid(), "rbig") && !marked("retentionShown", r.uid(), "rbig"));
            if (Store.bool(x, "pop")) toggle("retentionShown", r.uid(), "rbig", true);
            for (JsonElement e : x.getAsJsonArray("coupons")) {
                JsonObject cp = e.getAsJsonObject();
                if (!"1".equals(str(cp, "scene")) && !"2".equals(str(cp, "status")) && !marked("retentionShown", r.uid(), str(cp, "id"))) {
                    toggle("retentionShown", r.uid(), str(cp, "id"), true);
                    x.getAsJsonArray("finishedTasks").add(couponField(cp, x, r.uid(), str(cp, "id")));
                }
            }
            // after the rows, whose coupons no longer in the account read the plan's days
            if (Store.bool(x, "pop")) x.add("day", couponField(x, x, r.uid(), "rbig").get("day"));
            return ok(x);
        });
        StandInServer.Handler pop = r -> {
            JsonObject u = user(r);
            if (u == null) return ok(new JsonPrimitive(false));
            JsonObject plan = retention(u);
            if (!Store.bool(plan, "pop")) return ok(new JsonPrimitive(false));
            JsonObject d = new JsonObject();
            // the reward coupon as the pop-up's coupon row reads it: its money, its threshold, the days left
            d.add("couponInfo", couponField(plan, plan, str(u, "id"), "rbig"));
            d.add("exchangeInfo", new JsonObject());
            d.addProperty("first", st.where("orders", "uid", str(u, "id")).isEmpty());
            d.addProperty("pop", true);
            d.addProperty("reward", !"1".equals(str(plan, "status")));
            d.addProperty("couponDisplay", true);
            d.addProperty("exchangeDisplay", false);
            d.addProperty("total", money(num(plan, "pr")));
            return ok(d);
        };
        route("/open-mission/retention/home/pop", pop);
        // whether the home tab shows the new-user block: a boolean, true while the plan pops
        route("/open-mission/retention/activity/block", r -> {
            JsonObject u = user(r);
            return ok(new JsonPrimitive(u != null && Store.bool(retention(u), "pop")));
        });
        route("/open-mission/retention/valid/exchange", r -> {
            JsonObject u = user(r);
            if (u == null) return fail("请先登录");
            // an unused 免单券 of the user's plan: its id (the order's exchangeId) and value
            JsonObject x = exchange(str(u, "id"), "");
            if (x == null) return fail("暂无可用的免单券");
            JsonObject o = ok(x.get("id"));
            o.add("pr", x.get("pr"));
            return o;
        });
    }

    // ================================================================ tasks, prizes, legs

    /** Orders a user has paid and picked up (done: its goods out of the machine) of at least the ladder's least amount per order (fee). */
    static int paidOrders(String uid) {
        int n = 0;
        double least = num(st.obj("settings"), "orderLegFee");
        for (JsonObject o : st.where("orders", "uid", uid)) if (num(o, "status") == ShopApi.DONE && num(o, "price") >= least) n++;
        return n;
    }

    /** The legs-for-orders ladder of a user (TaskCenterLegsStruct): each step's status 1 not reached, 2 reached (to take), 3 taken. */
    static JsonObject orderLegs(String uid) {
        int paid = paidOrders(uid);
        JsonArray steps = new JsonArray();
        int next = 0;
        boolean all = true;
        for (JsonElement e : st.obj("settings").getAsJsonArray("orderLegs")) {
            JsonObject step = e.getAsJsonObject();
            boolean taken = marked("orderLeg", uid, str(step, "num"));
            JsonObject x = pick(step, "leg", "num");
            x.addProperty("status", taken ? "3" : paid >= num(step, "num") ? "2" : "1");
            if (next == 0 && paid < num(step, "num")) next = (int) num(step, "leg"); // what the next order earns
            all &= taken;
            steps.add(x);
        }
        JsonObject d = new JsonObject();
        d.addProperty("sid", "orderLegs");
        d.add("progress", steps);
        d.addProperty("leg", next);
        d.add("fee", st.obj("settings").get("orderLegFee"));
        d.addProperty("et", System.currentTimeMillis() + 7 * DAY);
        d.addProperty("finish", all);
        return d;
    }

    /** Whether a ladder holds a step reached and not yet taken (status 2). */
    static boolean legsDue(JsonObject d) {
        for (JsonElement e : d.getAsJsonArray("progress")) if ("2".equals(str(e.getAsJsonObject(), "status"))) return true;
        return false;
    }

    /** A prize record as TaskCenterPrizeListStruct / SigninPrizeListStruct read it. */
    static JsonObject prizeJson(JsonObject x) {
        JsonObject g = st.find("mallGoods", "id", str(x, "gid"));
        if (g == null) g = st.find("tasteGifts", "id", str(x, "gid"));
        JsonObject o = pick(x, "id", "gid", "name", "ct");
        o.add("rid", x.get("id"));
        o.add("thumb", g == null ? new JsonPrimitive("") : g.has("pic") ? g.get("pic") : g.get("thumb"));
        o.addProperty("am", 1);
        o.addProperty("num", 1);
        o.add("cost", x.get("legs"));
        // 1 a coupon, 2 an article picked up by code, 3 goods sent by post (a taste gift, other mall goods)
        o.addProperty("type", g != null && g.has("pr") ? "1" : g != null && g.has("aid") ? "2" : "3");
        JsonObject post = new JsonObject();
        post.addProperty("usr", str(x, "receiver"));
        post.addProperty("mb", str(x, "mobile"));
        post.addProperty("addr", str(x, "address"));
        o.add("post", post);
        return o;
    }

    /** A task as the task centre's daily and time-limited lists read it. */
    static JsonObject dailyTaskJson(JsonObject t, String uid) {
        JsonObject x = pick(t, "id", "name");
        x.add("sub", t.get("desc"));
        x.addProperty("icon", "/img/task_" + str(t, "id") + ".png");
        // target: where 去完成 leads (1 the home tab, with its sign-in entry and goods; 2 the cart)
        x.add("target", t.get("target"));
        x.add("tid", t.get("id"));
        x.add("rid", t.get("id"));
        JsonArray gn = new JsonArray();
        gn.add("+" + (int) num(t, "legs") + "蟹腿");
        x.add("gnames", gn);
        int done = 0;
        String today = java.time.LocalDate.now(StandInServer.ZONE).toString();
        for (JsonObject rec : st.where("taskRecords", "uid", uid)) {
            if (str(t, "id").equals(str(rec, "tid")) && today.equals(str(rec, "day"))) done++;
        }
        // 1 to do, 3 done (never 2, a prize to claim: a task's legs are paid as it is done)
        x.addProperty("status", done >= num(t, "limit") ? "3" : "1");
        x.addProperty("p1", String.valueOf(done));
        x.addProperty("p2", str(t, "limit"));
        return x;
    }

    private static void tasks() {
        route("/open-mission/task/center/daily", r -> {
            JsonArray a = new JsonArray();
            for (JsonObject t : st.all("tasks")) if (num(t, "limit") > 0) a.add(dailyTaskJson(t, r.seg(0)));
            return okMsg(a);
        });
        route("/open-mission/task/center/limit", r -> {
            JsonArray a = new JsonArray();
            for (JsonObject t : st.all("tasks")) if (t.has("et") && num(t, "et") > System.currentTimeMillis()) a.add(dailyTaskJson(t, r.seg(0)));
            return okMsg(a);
        });
        route("/open-mission/task/center/dynamic", r -> {
            boolean open = false;
            for (JsonObject t : st.all("tasks")) open |= "1".equals(str(dailyTaskJson(t, r.seg(0)), "status"));
            JsonObject msg = new JsonObject();
            msg.addProperty("dailyRed", open);
            msg.addProperty("limitRed", false);
            msg.addProperty("dailyNotice", open ? "还有每日任务未完成" : "");
            msg.addProperty("limitNotice", "");
            return okMsg(msg);
        });
        route("/open-mission/new/user/mission", r -> {
            JsonObject u = user(r);
            // the new-user card (show, srp, task) until the user has a paid order not cancelled or refunded
            boolean fresh = u != null;
            for (JsonObject o : ordersOf(r.uid())) fresh &= num(o, "status") == ShopApi.UNPAID || closed(o);
            JsonObject d = new JsonObject();
            d.addProperty("show", fresh);
            d.addProperty("art", false);
            d.addProperty("artType", 0);
            d.addProperty("srp", fresh);
            d.addProperty("srpType", 1);
            d.addProperty("task", fresh);
            d.addProperty("ssid", "");
            return ok(d);
        });
        // prizes (mall exchanges) of a user: /{type}/{uid}/{page}/{limit}, or uid/start/limit
        StandInServer.Handler prizes = r -> {
            String uid = r.s("uid").isEmpty() ? r.seg(1) : r.s("uid");
            JsonArray a = new JsonArray();
            for (JsonObject x : newest(st.where("mallExchanges", "uid", uid))) a.add(prizeJson(x));
            if (r.s("start").isEmpty() && !r.seg(2).isEmpty()) {
                StandInServer.Req q = new StandInServer.Req(r.path);
                int pg = Integer.parseInt(r.seg(2)), lim = Integer.parseInt(r.seg(3).isEmpty() ? "20" : r.seg(3));
                q.p.addProperty("start", Math.max(0, pg - 1) * lim);
                q.p.addProperty("limit", lim);
                return ok(page(a, q));
            }
            return ok(page(a, r));
        };
        route("/open-mission/task/gift/record", prizes);
        route("/article/gift/record/list", prizes);
        route("/article/gift/record/post", r -> {
            JsonObject x = st.find("mallExchanges", "id", r.s("id"));
            if (x == null) return fail("记录不存在");
            if (r.s("usr").isEmpty() || r.s("mb").isEmpty() || r.s("addr").isEmpty()) return fail("请填写完整的收货信息");
            x.addProperty("receiver", r.s("usr"));
            x.addProperty("mobile", r.s("mb"));
            x.addProperty("address", r.s("addr"));
            JsonObject o = okText("地址已提交");
            o.addProperty("usr", r.s("usr"));
            o.addProperty("mobile", r.s("mb"));
            o.addProperty("addr", r.s("addr"));
            return o;
        });

        // legs for orders: the ladder, its pop-up, and taking a step's legs
        route("/open-mission/order/leg/progress", r -> user(r) == null ? fail("请先登录") : ok(orderLegs(r.uid())));
        route("/open-mission/order/leg/pop", r -> {
            if (user(r) == null) return ok(new JsonPrimitive(false));
            JsonObject d = orderLegs(r.uid());
            return legsDue(d) ? ok(d) : ok(new JsonPrimitive(false));
        });
        route("/open-mission/order/leg/remind", r -> ok(new JsonPrimitive(user(r) != null && legsDue(orderLegs(r.uid())))));
        route("/open-mission/order/leg/bar", r -> {
            if (user(r) == null) return fail("请先登录");
            JsonObject d = orderLegs(r.uid());
            JsonObject x = new JsonObject();
            x.add("leg", d.get("leg"));
            x.add("fee", d.get("fee"));
            return ok(x);
        });
        route("/open-mission/order/leg/award", r -> {
            if (user(r) == null) return fail("请先登录");
            for (JsonElement e : st.obj("settings").getAsJsonArray("orderLegs")) {
                JsonObject step = e.getAsJsonObject();
                if (!str(step, "num").equals(r.s("num"))) continue;
                if (paidOrders(r.uid()) < num(step, "num")) return fail("尚未达成");
                if (marked("orderLeg", r.uid(), str(step, "num"))) return fail("已经领取过了");
                toggle("orderLeg", r.uid(), str(step, "num"), true);
                UserApi.earnLegs(r.uid(), (int) num(step, "leg"), "下单奖励");
                return okText("领取成功");
            }
            return fail("奖励不存在");
        });

        // legs with money for an article at a machine (mall goods with an article)
        route("/open-srp/leg/convert/list", r -> {
            JsonArray machines = new JsonArray();
            for (JsonObject f : nearby(r, r.s("cid"))) {
                JsonObject m = st.find("machines", "id", str(f, "id"));
                JsonArray skus = new JsonArray();
                for (JsonObject g : st.all("mallGoods")) {
                    if (!g.has("aid") || stock(m, str(g, "aid")) < 1) continue;
                    JsonObject x = goods(sku(str(g, "aid")), m, r);
                    x.add("legs", g.get("legs"));
                    x.addProperty("price", num(g, "price"));
                    x.addProperty("count", (int) Math.min(num(x, "count"), num(g, "stock"))); // what can be had
                    x.add("mallId", g.get("id"));
                    skus.add(x);
                }
                if (skus.size() == 0) continue;
                JsonObject ms = new JsonObject();
                ms.add("mid", f.get("id"));
                ms.add("mname", f.get("name"));
                ms.addProperty("distance", str(f, "distance"));
                ms.addProperty("expand", false);
                ms.add("skus", skus);
                machines.add(ms);
            }
            JsonObject d = new JsonObject();
            d.add("machines", machines);
            return ok(d);
        });
        route("/open-oms/leg/convert/verify", r -> {
            JsonObject u = user(r);
            JsonObject g = st.find("mallGoods", "aid", r.s("aid"));
            if (u == null || g == null) return fail("商品不存在");
            // the offer to a user short of legs: the legs they hold (legs) and their worth (lprice); left to
            // pay (price), the entry's money and the worth of the legs they lack
            int legs = (int) Math.min(num(u, "legs"), num(g, "legs"));
            JsonObject d = new JsonObject();
            d.addProperty("legs", legs);
            d.addProperty("price", ShopApi.round(num(g, "price") + legsWorth((int) num(g, "legs") - legs)));
            d.addProperty("lprice", legsWorth(legs));
            d.addProperty("en", num(u, "legs") >= num(g, "legs"));
            d.addProperty("pleg", (int) num(u, "legs"));
            return ok(d);
        });
        route("/open-oms/leg/convert/pay", r -> {
            JsonObject u = user(r);
            JsonObject g = st.find("mallGoods", "aid", r.s("aid"));
            if (u == null || g == null) return fail("商品不存在");
            // the offer taken (the entry's, or verify's to a user short of legs): the legs sent, and the
            // entry's money with the worth of the legs short of the entry's
            int legs = Math.min(r.i("legs", 0), (int) num(g, "legs"));
            if (num(u, "legs") < legs) return fail("蟹腿不足");
            if (num(g, "stock") < 1) return fail("已兑完");
            StandInServer.Req q = new StandInServer.Req("/open-oms/advance/prepay/single");
            q.p.addProperty("uid", str(u, "id"));
            q.p.addProperty("mid", r.s("mid"));
            q.p.addProperty("aid", r.s("aid"));
            q.p.addProperty("am", 1);
            JsonObject made = (JsonObject) StandInServer.routeOf(q.path).handle(q);
            if (!Store.bool(made, "success")) return made;
            JsonObject o = st.find("orders", "oid", str(made.getAsJsonObject("data"), "oid"));
            o.addProperty("price", ShopApi.round(num(g, "price") + legsWorth((int) num(g, "legs") - legs)));
            o.addProperty("discount", ShopApi.round(num(o, "total") - num(o, "price")));
            o.addProperty("usedLegs", legs);
            o.add("mallId", g.get("id"));
            // kept until et (its pick-up code page reads it too); with nothing to pay it is settled now,
            // as the card's dialog pays nothing after it
            o.addProperty("et", (long) num(o, "ct") + 15 * 60 * 1000L);
            if (num(o, "price") == 0) ShopApi.paid(o);
            g.addProperty("stock", (int) num(g, "stock") - 1);
            UserApi.earnLegs(str(u, "id"), -legs, "兑换 " + str(g, "name"));
            JsonObject d = new JsonObject();
            d.add("oid", o.get("oid"));
            d.addProperty("price", money(num(o, "price")));
            d.addProperty("et", str(o, "et"));
            return ok(d);
        });
        // the older legs pages: gifts to convert, and converting by gift id
        route("/open-user/leg/gift/list", r -> {
            JsonArray a = new JsonArray();
            for (JsonObject g : st.all("mallGoods")) {
                JsonObject sku = sku(str(g, "aid"));
                JsonObject x = pick(g, "id", "name");
                x.add("thumb", g.get("pic"));
                x.add("img", g.get("pic"));
                x.addProperty("desc", sku == null ? "" : str(sku, "sub"));
                x.addProperty("price", num(g, "price"));
                x.add("cost", g.get("legs"));
                x.addProperty("type", g.has("pr") ? 2 : 1);
                a.add(x);
            }
            return okMsg(a);
        });
        route("/open-user/leg/convert", r -> {
            StandInServer.Req q = new StandInServer.Req("/open-user/leg/mall/exchange");
            q.p.addProperty("uid", r.uid());
            q.p.addProperty("gid", r.s("gid"));
            return StandInServer.routeOf(q.path).handle(q);
        });
        // growth: the grade goods are the mall goods, the history is the legs records
        route("/open-user/grade/exchange/goods/list", r -> {
            JsonArray a = new JsonArray();
            for (JsonObject g : st.all("mallGoods")) {
                JsonObject x = pick(g, "id", "name");
                x.addProperty("desc", "");
                x.addProperty("grade", str(g, "legs"));
                x.addProperty("price", str(g, "legs"));
                x.add("thumbnail", g.get("pic"));
                x.add("image", g.get("pic"));
                a.add(x);
            }
            return okMsg(a);
        });
        route("/open-user/grade/exchange", r -> {
            StandInServer.Req q = new StandInServer.Req("/open-user/leg/mall/exchange");
            q.p.addProperty("uid", r.s("userId"));
            q.p.addProperty("gid", r.s("articleConversionInfoId"));
            return StandInServer.routeOf(q.path).handle(q);
        });
        route("/open-user/grade/history/list", r -> {
            List<JsonObject> recs = newest(st.where("legRecords", "uid", r.s("userId")));
            int pg = Math.max(0, r.i("page", 0)), size = 20;
            JsonArray content = new JsonArray();
            for (int i = pg * size; i < recs.size() && i < pg * size + size; i++) {
                JsonObject rec = recs.get(i);
                JsonObject x = new JsonObject();
                x.add("actionName", rec.get("reason"));
                x.addProperty("actionSubject", (num(rec, "legs") > 0 ? "+" : "") + (int) num(rec, "legs"));
                x.addProperty("type", num(rec, "legs") > 0 ? "1" : "2");
                x.addProperty("createTime", str(rec, "ct"));
                content.add(x);
            }
            JsonObject o = okText("");
            o.add("content", content);
            o.addProperty("numberOfElements", content.size());
            o.addProperty("lastPage", (pg + 1) * size >= recs.size());
            return o;
        });
        // a lucky draw of an order: no draws are set up in the store
        route("/assist/apply/prize/draw", r -> {
            JsonObject d = st.find("draws", "id", r.s("alyId", r.s("id")));
            return d == null ? fail("暂无抽奖") : okMsg(d);
        });
        // a share earns the share task once a day
        route("/open-mission/action/share", r -> {
            JsonObject t = st.find("tasks", "type", "share");
            if (t == null || user(r) == null) return event(r);
            StandInServer.Req q = new StandInServer.Req("/open-mission/task/browse/finish");
            q.p.addProperty("uid", r.uid());
            q.p.addProperty("id", str(t, "id"));
            StandInServer.routeOf(q.path).handle(q);
            return event(r);
        });
    }

    // ================================================================ taste gifts and evaluations

    /** Taste level from taste experience: one level per threshold passed. */
    static int tasteLevel(JsonObject u) {
        int lv = 0;
        for (JsonElement e : st.obj("settings").getAsJsonArray("tasteLevels")) if (num(u, "tasteExp") >= e.getAsDouble()) lv++;
        return Math.max(1, lv);
    }

    static JsonObject giftJson(JsonObject g, JsonObject u) {
        JsonObject x = pick(g, "name", "thumb", "price", "market", "point");
        x.add("sid", g.get("id"));
        x.add("pic", g.get("thumb"));
        x.add("rprice", g.get("price"));
        x.add("rpoint", g.get("point"));
        x.add("count", g.get("stock"));
        x.addProperty("status", num(g, "stock") > 0 ? 1 : 0);
        x.addProperty("level", (int) Math.max(1, num(g, "level")));
        x.addProperty("display", true);
        x.addProperty("displayLevel", u != null && tasteLevel(u) >= num(g, "level"));
        x.addProperty("am", 1);
        return x;
    }

    static JsonObject tasteInfo(JsonObject u) {
        JsonObject d = new JsonObject();
        JsonArray gifts = new JsonArray();
        for (JsonObject g : st.all("tasteGifts")) gifts.add(giftJson(g, u));
        int lv = u == null ? 1 : tasteLevel(u);
        JsonArray levels = st.obj("settings").getAsJsonArray("tasteLevels");
        d.add("giftList", gifts);
        d.add("tasteLevelGiftList", gifts);
        d.addProperty("level", lv);
        d.addProperty("point", num(u, "tastePoint"));
        d.addProperty("currentPoint", num(u, "tastePoint"));
        d.addProperty("current", (int) num(u, "tasteExp"));
        d.addProperty("next", lv < levels.size() ? levels.get(lv).getAsInt() : 0);
        d.addProperty("progress", (int) num(u, "tasteExp"));
        d.addProperty("highest", lv >= levels.size());
        d.addProperty("initial", u != null && num(u, "tasteExp") == 0);
        // the level holds for tasteLevelDays after the user last earned taste experience
        if (u != null) {
            long since = (long) num(u, "createTime");
            for (JsonObject t : st.where("tasteRecords", "uid", str(u, "id"))) since = Math.max(since, (long) num(t, "ct"));
            d.addProperty("et", since + (long) num(st.obj("settings"), "tasteLevelDays") * DAY);
        }
        d.add("infoList", new JsonArray());
        d.add("iconList", new JsonArray());
        // 测评中心's market row: the goods the data file puts on it; action 1 opens the article (at machine ref), another the taste gift ref
        JsonArray market = new JsonArray();
        for (JsonObject m : st.all("evaluationMarket")) {
            JsonObject sku = sku(str(m, "aid"));
            JsonObject x = pick(m, "aid", "type", "action", "ref");
            x.add("aname", sku.get("name"));
            x.add("thumb", sku.get("pic"));
            x.add("price", sku.get("price"));
            x.add("market", sku.get("market"));
            market.add(x);
        }
        d.add("skuList", market);
        d.addProperty("quest", st.all("questionnaires").size());
        return d;
    }

    private static void tasteGifts() {
        StandInServer.Handler info = r -> ok(tasteInfo(user(r)));
        route("/open-mission/taste/gift/list", info);
        route("/open-mission/taste/level/info", info);
        route("/open-mission/evaluation/center/homepage", info);
        route("/open-mission/taste/gift/detail", r -> {
            JsonObject g = st.find("tasteGifts", "id", r.s("sid"));
            if (g == null) return fail("礼包不存在");
            JsonObject u = user(r);
            JsonObject d = giftJson(g, u);
            d.addProperty("userLevel", u == null ? 1 : tasteLevel(u));
            d.add("num", g.get("stock"));
            d.addProperty("reward", 0);
            d.addProperty("link", "");
            d.addProperty("progress", (int) num(u, "tastePoint"));
            JsonArray skus = new JsonArray(), imgs = new JsonArray();
            for (JsonElement aid : g.getAsJsonArray("aids")) {
                JsonObject sku = sku(aid.getAsString());
                JsonObject x = pick(sku, "aid", "name", "price", "market", "pic");
                x.add("aname", sku.get("name"));
                x.add("thumb", sku.get("pic"));
                x.addProperty("am", 1);
                skus.add(x);
                imgs.add(sku.get("pic"));
            }
            d.add("skuList", skus);
            d.add("imgList", imgs);
            d.add("kpiList", new JsonArray());
            d.addProperty("ver", 1);
            return ok(d);
        });
        // a gift for taste points, or ordered (paid by money, which stays unpaid here)
        route("/open-mission/taste/gift/exchange", r -> {
            JsonObject u = user(r);
            JsonObject g = st.find("tasteGifts", "id", r.s("sid"));
            if (u == null || g == null) return fail("礼包不存在");
            if (num(g, "stock") < 1) return fail("已兑完");
            // exchange=false: bought at the original price, no points taken
            int point = "false".equals(r.s("exchange")) ? 0 : (int) num(g, "point");
            if (num(u, "tastePoint") < point) {
                JsonObject f = fail("1002", "尝鲜值不足");
                f.addProperty("data", (int) num(u, "tastePoint"));
                return f;
            }
            u.addProperty("tastePoint", num(u, "tastePoint") - point);
            g.addProperty("stock", (int) num(g, "stock") - 1);
            JsonObject x = new JsonObject();
            x.addProperty("id", st.newId("mx"));
            x.addProperty("uid", str(u, "id"));
            x.add("gid", g.get("id"));
            x.add("name", g.get("name"));
            x.addProperty("legs", 0);
            x.addProperty("ct", System.currentTimeMillis());
            st.add("mallExchanges", x);
            return okText("兑换成功");
        });
        route("/open-oms/taste/gift/prepay/app", r -> {
            JsonObject u = user(r);
            JsonObject g = st.find("tasteGifts", "id", r.s("sid"));
            if (u == null || g == null) return fail("礼包不存在");
            if (num(g, "stock") < 1) return fail("已兑完");
            if (r.s("receiver").isEmpty() || r.s("address").isEmpty()) return fail("请填写收货地址");
            JsonObject o = payOrder(str(u, "id"), "tasteGift", str(g, "id"), num(g, "price"), str(g, "name"));
            JsonObject d = new JsonObject();
            d.add("oid", o.get("oid"));
            d.addProperty("price", money(num(o, "price")));
            return ok(d);
        });
        route("/open-mission/taste/exp/record", r -> ok(mine("tasteRecords", r.uid(), r, x -> pick(x, "name", "exp", "ct", "type"))));
        route("/open-mission/taste/nearby/gift", r -> {
            JsonObject m = machine(r);
            if (m == null) return fail("附近暂无站点");
            JsonArray goods = new JsonArray();
            for (JsonObject g : st.all("tasteGifts")) {
                boolean all = true;
                for (JsonElement aid : g.getAsJsonArray("aids")) all &= stock(m, aid.getAsString()) > 0;
                if (all) goods.add(giftJson(g, user(r)));
            }
            JsonObject d = new JsonObject();
            d.add("mid", m.get("id"));
            d.addProperty("link", "");
            d.addProperty("distance", distance(r, m));
            d.add("goods", goods);
            return ok(d);
        });
        // an invitation to the taste club: accepted once, with the user's default address; a level's reward, once a level
        StandInServer.Handler accept = r -> {
            JsonObject u = user(r);
            if (u == null) return fail("请先登录");
            String flag = r.path.endsWith("invitation") ? "tasteInvited" : "tasteRewarded" + tasteLevel(u);
            boolean first = toggle(r.path.endsWith("invitation") ? "tasteInvite" : "tasteReward", r.uid(), "1", true)
                    && !Store.bool(u, flag);
            u.addProperty(flag, true);
            if (r.path.endsWith("reward")) u.addProperty("tasteShownLevel", tasteLevel(u)); // the invitation's chain gone through
            // the reward of the user's taste level (settings tastePerks), which the level dialogs name
            if (first && r.path.endsWith("reward")) {
                JsonObject perk = st.obj("settings").getAsJsonArray("tastePerks").get(tasteLevel(u) - 1).getAsJsonObject();
                u.addProperty("tastePoint", (int) num(u, "tastePoint") + (int) num(perk, "reward"));
            }
            JsonObject o = first ? okText("已接受") : fail("已经接受过了");
            JsonObject ad = null;
            for (JsonObject a : st.where("addresses", "uid", r.uid())) if (Store.bool(a, "def")) ad = a;
            o.addProperty("usr", str(ad, "usr"));
            o.addProperty("mobile", str(ad, "mobile"));
            o.addProperty("addr", str(ad, "addr"));
            return o;
        };
        route("/open-mission/taste/accept/invitation", accept);
        route("/open-mission/taste/accept/reward", accept);
        // questionnaires to answer after tasting
        route("/open-mission/taste/question/remind", r -> {
            int open = 0;
            for (JsonObject q : st.all("questionnaires")) {
                boolean done = false;
                for (JsonObject a : st.where("questAnswers", "qid", str(q, "id"))) done |= r.uid().equals(str(a, "uid"));
                if (!done) open++;
            }
            return ok(new JsonPrimitive(user(r) != null && open > 0));
        });
        route("/open-mission/newproduct/test/question/list", r -> {
            JsonArray qs = new JsonArray(), fin = new JsonArray();
            for (JsonObject q : st.all("questionnaires")) {
                boolean done = false;
                for (JsonObject a : st.where("questAnswers", "qid", str(q, "id"))) done |= r.uid().equals(str(a, "uid"));
                JsonObject x = new JsonObject();
                x.add("qid", q.get("id"));
                x.add("skuName", q.get("title"));
                x.add("pic", q.get("pic"));
                x.add("remark", q.get("desc"));
                x.add("legs", q.get("legs"));
                x.addProperty("finish", done);
                (done ? fin : qs).add(x);
            }
            JsonObject d = new JsonObject();
            d.add("questions", qs);
            d.add("finishes", fin);
            return ok(d);
        });
        // the questionnaire of an article bought
        route("/open-mission/sku/evaluation/question", r -> {
            for (JsonObject q : st.all("questionnaires")) {
                if (r.s("aid").equals(str(q, "aid")) || !q.has("aid")) {
                    JsonObject o = ok(q.get("id"));
                    o.addProperty("url", "");
                    o.addProperty("code", "0");
                    return o;
                }
            }
            return fail("暂无问卷");
        });
    }

    // ================================================================ community

    /**
     * An article as a post's recommended goods (RecommendGoods): type 3 a product sold by express,
     * which the post opens on the express page by its SPU's sid; else 1 an article sold at
     * machines, opened by its aid at the user's machine.
     */
    static JsonObject recommendJson(JsonObject sku) {
        JsonObject x = pick(sku, "name", "pic", "aid", "sid", "price");
        x.add("thumb", sku.get("pic"));
        x.add("ssid", sku.get("sid"));
        x.addProperty("type", sku.has("mailStock") ? 3 : 1);
        return x;
    }

    /** A user's orders paid and not closed (only of these order statuses if given), newest first. */
    static List<JsonObject> paid(String uid, Integer... only) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : newest(ordersOf(uid))) {
            if (num(o, "status") == ShopApi.UNPAID || closed(o)) continue;
            if (only.length > 0 && !List.of(only).contains((int) num(o, "status"))) continue;
            out.add(o);
        }
        return out;
    }

    /** The articles of a user's orders paid and not closed (only of these order statuses if given), newest order first. */
    static List<JsonObject> bought(String uid, Integer... only) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : paid(uid, only)) {
            for (JsonElement it : o.getAsJsonArray("items")) {
                JsonObject s = sku(str(it.getAsJsonObject(), "aid"));
                if (s != null && !out.contains(s)) out.add(s);
            }
        }
        return out;
    }

    private static void community() {
        route("/open-assist/topic/get/buy/goods", r -> {
            JsonArray a = new JsonArray();
            for (JsonObject s : bought(r.uid())) a.add(recommendJson(s));
            return ok(a);
        });
        route("/open-assist/topic/get/fet/goods", r -> {
            JsonObject m = machine(r);
            JsonArray a = new JsonArray();
            List<JsonObject> had = bought(r.uid()); // the bought list gives these already
            for (JsonObject s : st.all("skus")) if (stock(m, str(s, "aid")) > 0 && !had.contains(s)) a.add(recommendJson(s));
            return ok(a);
        });
        route("/open-assist/topic/get/good", r -> {
            JsonArray a = new JsonArray();
            for (JsonObject s : st.all("skus")) if (!r.s("name").isEmpty() && str(s, "name").contains(r.s("name"))) a.add(recommendJson(s));
            return ok(a);
        });
        // rewarding a post's author with a leg of one's own, once per post
        route("/open-assist/topic/reward/legs", r -> {
            JsonObject u = UserApi.user(r.seg(0));
            return u == null ? fail("用户不存在") : ok(new JsonPrimitive((int) num(u, "legs")));
        });
        route("/open-assist/topic/reward", r -> {
            JsonObject p = st.find("posts", "id", r.seg(0));
            JsonObject u = UserApi.user(r.seg(1));
            if (p == null || u == null) return fail("内容不存在");
            if (str(p, "uid").equals(str(u, "id"))) return fail("不能打赏自己");
            if (num(u, "legs") < 1) return fail("蟹腿不足");
            if (marked("reward", str(u, "id"), str(p, "id"))) return fail("已经打赏过了");
            toggle("reward", str(u, "id"), str(p, "id"), true);
            UserApi.earnLegs(str(u, "id"), -1, "打赏帖子");
            UserApi.earnLegs(str(p, "uid"), 1, "帖子获得打赏");
            return okText("打赏成功");
        });
        // whether an article (of a post or a search) can be bought: in stock near the user (and at
        // which machine), or sold by express with mail stock left; result and shield both say so
        route("/open-assist/topic/check/fet", r -> {
            JsonObject d = new JsonObject();
            JsonObject at = null;
            for (JsonObject f : nearby(r, r.s("cid"))) {
                if (at == null && stock(st.find("machines", "id", str(f, "id")), r.s("aid")) > 0) at = f;
            }
            boolean can = at != null || stock(null, r.s("aid")) > 0;
            d.addProperty("result", can);
            JsonArray gid = new JsonArray();
            gid.add("3");
            d.add("gid", gid);
            d.addProperty("shield", can);
            if (at != null) d = mergeInto(d, at);
            return ok(d);
        });
        // reports and blocks of posts and comments
        route("/open-assist/record/topic/action", r -> save("reports", r.uid(), r, "action", "tid", "rid", "blockUid", "reason") == null ? fail("") : okText("已提交"));
        route("/open-assist/record/article/action", r -> save("reports", r.uid(), r, "action", "articleId", "replyId", "blockUid", "reason") == null ? fail("") : okText("已提交"));
        // machine comments: the items to rate, and a comment
        route("/assist/machine/remark/items", r -> okMsg(st.obj("settings").get("machineRemarkItems")));
        route("/assist/machine/remark/put", r -> {
            if (user(r) == null) return fail("请先登录");
            if (st.find("machines", "id", r.s("mid")) == null) return fail("站点不存在");
            if (r.s("con").isEmpty() && r.list("items").isEmpty()) return fail("请填写评价");
            JsonObject c = save("machineRemarks", r.uid(), r, "mid", "con", "items");
            // its stars: the mean of the ratings sent ({k, v})
            JsonArray items = c.get("items").isJsonArray() ? c.getAsJsonArray("items") : new JsonArray();
            double sum = 0;
            for (JsonElement e : items) sum += num(e.getAsJsonObject(), "v");
            c.addProperty("total", items.size() == 0 ? 0 : ShopApi.round(sum / items.size()));
            // each picture sent ({thumb, pic} in Base64), kept as a picture of this server
            JsonArray img = new JsonArray();
            for (int i = 1; r.p.has("img") && r.p.get("img").isJsonArray() && i <= r.p.getAsJsonArray("img").size(); i++) {
                JsonObject pic = new JsonObject();
                pic.addProperty("thumb", "/img/" + str(c, "id") + "_" + i + ".png");
                pic.add("pic", pic.get("thumb"));
                img.add(pic);
            }
            c.add("img", img);
            JsonObject o = okText("评价成功");
            o.add("id", c.get("id"));
            return o;
        });
        // WeChat: subscribe messages and the service account need WeChat, which is not here
        route("/open-user/send/oamessage", r -> {
            JsonObject u = user(r);
            if (u == null || str(u, "openid").isEmpty()) return fail("未绑定微信");
            JsonObject d = new JsonObject();
            d.add("unionid", u.get("unionid"));
            return ok(d);
        });
        route("/open-wx/enterprise/get/channel/pic", r -> {
            JsonObject u = user(r);
            JsonObject d = new JsonObject();
            d.addProperty("externalUser", u != null && !str(u, "unionid").isEmpty());
            d.addProperty("pic", "/img/wx_contact.png");
            d.addProperty("page", "");
            d.addProperty("miniprogramid", "");
            return ok(d);
        });
    }

    static JsonObject mergeInto(JsonObject into, JsonObject from) {
        for (String k : from.keySet()) if (!into.has(k)) into.add(k, from.get(k));
        return into;
    }

    // ================================================================ goods comments and "fans say"

    /** Articles a user has in hand (orders picked up at the machine, or sent) and has not commented on yet. */
    static List<JsonObject> toComment(String uid) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject s : bought(uid, ShopApi.DONE, ShopApi.SHIPPED)) {
            boolean done = false;
            for (JsonObject c : st.where("comments", "uid", uid)) done |= str(c, "sid").equals(str(s, "sid"));
            if (!done) out.add(s);
        }
        return out;
    }

    /** The user's newest order in hand (of those toComment takes) holding the article, or null. */
    static JsonObject inHand(String uid, JsonObject s) {
        for (JsonObject o : paid(uid, ShopApi.DONE, ShopApi.SHIPPED)) {
            for (JsonElement it : o.getAsJsonArray("items")) if (str(s, "aid").equals(str(it.getAsJsonObject(), "aid"))) return o;
        }
        return null;
    }

    static JsonObject toCommentJson(String uid, JsonObject s, boolean pop) {
        JsonObject x = new JsonObject();
        x.add("tid", s.get("aid"));
        x.add("aid", s.get("aid"));
        x.add("aname", s.get("name"));
        x.add("thumb", s.get("pic"));
        x.add("title", s.get("name"));
        x.addProperty("prize", "+" + st.obj("settings").get("reviewLegs").getAsInt() + "蟹腿");
        x.add("prizeName", x.get("prize"));
        x.addProperty("pop", pop);
        x.addProperty("option", pop);
        x.addProperty("tag", false);
        x.addProperty("commt", false);
        x.addProperty("question", "");
        JsonObject in = inHand(uid, s);
        x.addProperty("type", in != null && num(in, "type") == 3 ? "3" : "1"); // the form's "… 下单" (an express order) or "… 取货"
        x.addProperty("newTime", in == null ? 0 : (long) num(in, "ct")); // when the article came into hand (待评价's "… 已尝新")
        JsonArray opts = new JsonArray();
        for (JsonElement e : st.obj("settings").getAsJsonArray("reviewOptions")) opts.add(e);
        x.add("options", opts);
        return x;
    }

    /** The quick review's option of this key (settings reviewOptions), or null. */
    static JsonObject reviewOption(String k) {
        for (JsonElement e : st.obj("settings").getAsJsonArray("reviewOptions")) if (k.equals(str(e.getAsJsonObject(), "k"))) return e.getAsJsonObject();
        return null;
    }

    /** An article with its comments as FansSayGoodsStruct reads it. */
    static JsonObject fansSayJson(JsonObject sku, String uid) {
        JsonObject spu = st.find("spus", "sid", str(sku, "sid"));
        JsonObject x = pick(sku, "aid", "sid", "price", "market");
        x.add("aname", sku.get("name"));
        x.add("pic", sku.get("pic"));
        x.add("ssid", sku.get("sid"));
        x.add("tid", sku.get("aid"));
        x.addProperty("gid", "3");
        x.addProperty("uid", uid);
        x.addProperty("introduce", str(spu, "introduce"));
        x.add("imgs", spu == null ? new JsonArray() : spu.get("imgs"));
        x.add("tags", spu == null ? new JsonArray() : spu.get("labels"));
        x.addProperty("praise", marked("want", uid, str(sku, "aid")));
        x.addProperty("want", marks("want", str(sku, "aid")));
        List<JsonObject> cs = st.where("comments", "sid", str(sku, "sid"));
        double[] stars = new double[6];
        double sum = 0;
        for (JsonObject c : cs) {
            int t = (int) Math.max(1, Math.min(5, num(c, "total")));
            stars[t]++;
            sum += t;
        }
        String[] names = {"", "one", "two", "three", "four", "five"};
        for (int i = 1; i <= 5; i++) x.addProperty(names[i], cs.isEmpty() ? 0 : Math.round(100 * stars[i] / cs.size())); // the share of each star level in percent, as the score card's bars read it
        x.addProperty("total", cs.size());
        x.addProperty("valid", cs.size());
        x.addProperty("score", cs.isEmpty() ? 0 : Math.round(sum * 10 / cs.size()) / 10.0);
        x.addProperty("rate", cs.isEmpty() ? "" : String.valueOf(Math.round(100 * (stars[4] + stars[5]) / cs.size())));
        x.addProperty("enable", true);
        x.addProperty("exp", false);
        x.addProperty("type", "3");
        return x;
    }

    private static void comments() {
        route("/open-assist/article/remark/list", r -> {
            JsonArray a = new JsonArray();
            for (JsonObject s : toComment(r.uid())) {
                JsonObject x = toCommentJson(r.uid(), s, false);
                x.addProperty("question", false); // GoodsComment reads it as a flag
                a.add(x);
            }
            return ok(a);
        });
        route("/open-assist/article/remark/item", r -> {
            JsonObject s = sku(r.s("tid"));
            if (s == null) return fail("商品不存在");
            JsonObject x = toCommentJson(r.uid(), s, false);
            x.add("nt", x.get("newTime")); // nt: the same time, the form's "… 取货" or "… 下单" line
            return ok(x);
        });
        // the review pop-up after an order: the first article not reviewed yet
        route("/open-assist/article/review/pop", r -> {
            List<JsonObject> l = toComment(r.uid());
            if (l.isEmpty()) {
                JsonObject d = new JsonObject();
                d.addProperty("pop", false);
                return ok(d);
            }
            return ok(toCommentJson(r.uid(), l.get(0), true));
        });
        // a quick review: the option (stars) makes the comment, the tags are added to it
        route("/open-assist/article/review/option/submit", r -> {
            JsonObject s = sku(r.s("tid"));
            if (s == null || user(r) == null) return fail("商品不存在");
            if (!toComment(r.uid()).contains(s)) return fail("购买后才能评价");
            JsonObject opt = reviewOption(r.s("option"));
            if (opt == null) return fail("请选择评价");
            JsonObject c = new JsonObject();
            c.addProperty("id", st.newId("r"));
            c.add("sid", s.get("sid"));
            c.addProperty("uid", r.uid());
            c.addProperty("con", "");
            c.addProperty("total", Math.max(1, Math.min(5, r.i("option", 5))));
            c.addProperty("up", 0);
            c.addProperty("ct", java.time.LocalDate.now(StandInServer.ZONE).toString());
            c.add("option", opt.get("k"));
            st.add("comments", c);
            // pop: the option's tags to pick (item); an option without tags ends the review, and its prize is given
            boolean tags = opt.has("tags") && opt.getAsJsonArray("tags").size() > 0;
            if (!tags) UserApi.earnLegs(r.uid(), st.obj("settings").get("reviewLegs").getAsInt(), "评价奖励");
            JsonObject d = toCommentJson(r.uid(), s, tags);
            d.add("rid", c.get("id"));
            d.add("item", opt);
            d.addProperty("tag", tags);
            JsonObject o = ok(d);
            o.addProperty("msg", "感谢评价");
            return o;
        });
        route("/open-assist/article/review/tag/submit", r -> {
            JsonObject c = st.find("comments", "id", r.s("rid"));
            if (c == null || !str(c, "uid").equals(r.uid()) || c.has("tags") || reviewOption(str(c, "option")) == null) return fail("评价不存在");
            // the picked tags of the review's option: their names are its words, and the review's prize is given
            JsonArray ids = new JsonArray();
            List<String> names = new ArrayList<>();
            for (JsonElement t : reviewOption(str(c, "option")).getAsJsonArray("tags")) {
                if (r.list("tags").contains(str(t.getAsJsonObject(), "id"))) {
                    ids.add(t.getAsJsonObject().get("id"));
                    names.add(str(t.getAsJsonObject(), "name"));
                }
            }
            if (names.isEmpty()) return fail("请选择标签");
            c.add("tags", ids);
            c.addProperty("con", String.join(" ", names));
            UserApi.earnLegs(r.uid(), st.obj("settings").get("reviewLegs").getAsInt(), "评价奖励");
            // no data: the app then shows its prize panel
            return okText("感谢评价");
        });
        // one comment with its article and its replies, and "up" on a comment or a reply
        route("/open-assist/remark/detail", r -> {
            JsonObject c = st.find("comments", "id", r.s("id"));
            if (c == null) return fail("评价不存在");
            JsonObject x = commentWithGoods(c, r.uid());
            for (JsonObject rp : st.where("commentReplies", "cid", str(c, "id"))) x.getAsJsonArray("reply").add(replyJson(rp, r.uid()));
            List<JsonObject> skus = st.where("skus", "sid", str(c, "sid"));
            x.add("spuid", c.get("sid"));
            if (!skus.isEmpty()) {
                x.add("aid", skus.get(0).get("aid"));
                x.add("aname", skus.get(0).get("name"));
                x.add("apic", skus.get(0).get("pic"));
            }
            x.addProperty("attention", st.find("follows", "uid", r.uid()) != null
                    && !st.where("follows", "fid", str(c, "uid")).isEmpty());
            x.addProperty("isup", marked("up", r.uid(), str(c, "id")));
            return ok(x);
        });
        route("/open-assist/article/remark/endorse", r -> {
            JsonObject c = st.find("comments", "id", r.s("rid"));
            if (c == null || user(r) == null) return fail("评价不存在");
            boolean on = toggle("up", r.uid(), str(c, "id"), null);
            c.addProperty("up", (int) num(c, "up") + (on ? 1 : -1));
            return okText(on ? "点赞成功" : "已取消点赞");
        });
        route("/open-assist/article/remark/reply/like", r -> {
            if (user(r) == null) return fail("请先登录");
            String id = r.s("rpid").isEmpty() ? r.s("rid") : r.s("rpid");
            return okText(toggle("replyUp", r.uid(), id, null) ? "点赞成功" : "已取消点赞");
        });

        // "fans say": articles with their comments
        route("/open-assist/crab/powder/detail", r -> {
            JsonObject s = sku(r.s("aid", r.s("tid")));
            return s == null ? fail("商品不存在") : ok(fansSayJson(s, r.uid()));
        });
        route("/open-assist/crab/powder/hot", r -> {
            List<JsonObject> skus = st.all("skus");
            skus.sort((a, b) -> st.where("comments", "sid", str(b, "sid")).size() - st.where("comments", "sid", str(a, "sid")).size());
            int from = r.i("hotIndex", 0), limit = r.i("limit", 10);
            JsonArray a = new JsonArray();
            for (int i = from; i < skus.size() && i < from + limit; i++) a.add(fansSayJson(skus.get(i), r.uid()));
            JsonObject d = new JsonObject();
            d.add("hotList", a);
            d.addProperty("hotIndex", from + a.size());
            d.addProperty("popularIndex", r.i("popularIndex", 0));
            return ok(d);
        });
        route("/open-assist/crab/powder/purchased", r -> {
            JsonArray a = new JsonArray();
            for (JsonObject s : bought(r.uid())) a.add(fansSayJson(s, r.uid()));
            return ok(a);
        });
        route("/open-assist/crab/powder/search", r -> {
            JsonArray a = new JsonArray();
            for (JsonObject s : st.all("skus")) if (!r.s("text").isEmpty() && str(s, "name").contains(r.s("text"))) a.add(fansSayJson(s, r.uid()));
            return ok(a);
        });
        route("/open-assist/crab/powder/want", r -> {
            if (user(r) == null || sku(r.s("aid")) == null) return fail("商品不存在");
            toggle("want", r.uid(), r.s("aid"), null);
            return ok(new JsonPrimitive(marks("want", r.s("aid"))));
        });
        route("/open-assist/crab/powder/publish", r -> StandInServer.routeOf("/open-assist/remark/submit/with/file").handle(r));
    }

    // ================================================================ account, security, profile

    /** The A/B group of a user, fixed by the user id. */
    static String abGroup(String uid) {
        return Math.abs(uid.hashCode()) % 2 == 0 ? "A" : "B";
    }

    private static void account() {
        route("/open-user/register", r -> {
            String mb = r.s("mb");
            if (st.find("users", "userMobile", mb) != null) return fail("4", "该手机号已注册，请直接登录");
            if (r.s("pwd").length() < 6) return fail("密码至少6位");
            if (!UserApi.useCode(mb, r.s("vcode"))) return fail("验证码错误或已失效");
            JsonObject u = UserApi.newUser(mb);
            u.addProperty("pwd", r.s("pwd"));
            JsonObject d = UserApi.loginAnswer(u, true).getAsJsonObject("data");
            d.addProperty("group", abGroup(str(u, "id")));
            return okMsg(d);
        });
        route("/open-user/abtest/group", r -> {
            JsonObject msg = new JsonObject();
            msg.addProperty("group", abGroup(r.uid()));
            return okMsg(msg);
        });
        // group B gets a trial article once
        route("/open-user/abtest/check/gift", r -> {
            if (user(r) == null || !"B".equals(abGroup(r.uid()))) return fail("");
            if (marked("abGift", r.uid(), "1")) return fail("已经领取过了");
            List<JsonObject> trials = st.all("trials");
            if (trials.isEmpty()) return fail("");
            JsonObject sku = sku(str(trials.get(0), "aid"));
            JsonObject msg = pick(sku, "aid", "name", "pic");
            msg.add("ssid", sku.get("sid"));
            msg.addProperty("gid", "1");
            msg.addProperty("price", money(num(sku, "price")));
            return okMsg(msg);
        });
        route("/open-user/abtest/get/gift", r -> {
            if (user(r) == null || !"B".equals(abGroup(r.uid()))) return fail("");
            if (marked("abGift", r.uid(), "1")) return fail("已经领取过了");
            StandInServer.Req q = new StandInServer.Req("/open-fet/barcode/apply");
            q.p.addProperty("userId", r.uid());
            q.p.addProperty("articleId", r.s("aid"));
            JsonObject res = (JsonObject) StandInServer.routeOf(q.path).handle(q);
            if (Store.bool(res, "success")) toggle("abGift", r.uid(), "1", true);
            return res;
        });
        // face sign-in consent: recorded once, then known
        route("/open-user/ab/face/info", r -> user(r) != null && Store.bool(user(r), "faceAgreed") ? okText("") : fail(""));
        route("/open-user/ab/face/init", r -> {
            JsonObject u = user(r);
            if (u == null) return fail("用户不存在");
            u.addProperty("faceAgreed", true);
            JsonObject d = new JsonObject();
            d.add("unionid", u.get("unionid"));
            return ok(d);
        });
        route("/open-user/treasure/box", r -> {
            JsonObject box = st.find("treasureBoxes", "uid", r.uid());
            return box == null ? fail("暂无宝箱") : okText(box.toString());
        });

        // security: pay password and safety questions
        route("/open-user/security/status", r -> {
            JsonObject u = user(r);
            if (u == null) return fail("用户不存在");
            JsonObject msg = new JsonObject();
            msg.addProperty("payment", !str(u, "payPwd").isEmpty());
            JsonArray q = new JsonArray();
            JsonObject safe = u.has("safe") ? u.getAsJsonObject("safe") : new JsonObject();
            for (String k : safe.keySet()) q.add(k);
            msg.add("question", q);
            return okMsg(msg);
        });
        route("/open-user/security/question/list", r -> okMsg(st.obj("settings").get("securityQuestions")));
        route("/open-user/security/payment/password/init", r -> {
            JsonObject u = user(r);
            if (u == null) return fail("用户不存在");
            if (!str(u, "payPwd").isEmpty()) return fail("支付密码已设置");
            if (!r.s("pwd").matches("\\d{6}")) return fail("支付密码为6位数字");
            u.addProperty("payPwd", r.s("pwd"));
            return okMsg(st.obj("settings").get("securityQuestions"));
        });
        StandInServer.Handler reset = r -> {
            JsonObject u = user(r);
            if (u == null) return fail("用户不存在");
            if (!str(u, "userMobile").equals(r.s("mb"))) return fail("手机号与账号不符");
            if (!UserApi.useCode(r.s("mb"), r.s("vcode"))) return fail("验证码错误或已失效");
            boolean pay = r.path.contains("/payment/");
            if (pay ? !r.s("pwd").matches("\\d{6}") : r.s("pwd").length() < 6) return fail(pay ? "支付密码为6位数字" : "密码至少6位");
            u.addProperty(pay ? "payPwd" : "pwd", r.s("pwd"));
            return okText("密码已修改");
        };
        route("/open-user/security/login/password/reset", reset);
        route("/open-user/security/payment/password/reset", reset);
        route("/open-user/security/question/init", r -> {
            JsonObject u = user(r);
            if (u == null) return fail("用户不存在");
            if (!UserApi.useCode(r.s("mb"), r.s("vcode"))) return fail("验证码错误或已失效");
            JsonObject safe = r.obj("safe");
            if (safe.size() == 0) return fail("请回答安全问题");
            u.add("safe", safe);
            return okText("安全问题已设置");
        });
        route("/open-user/security/question/verify", r -> {
            JsonObject u = user(r);
            if (u == null || !u.has("safe")) return fail("尚未设置安全问题");
            JsonObject ans = r.obj("answer");
            JsonObject safe = u.getAsJsonObject("safe");
            for (String k : safe.keySet()) {
                if (!str(safe, k).equals(str(ans, k))) return fail("答案不正确");
            }
            return okText("验证成功");
        });

        // profile: sex, and the head picture (multipart to /open-user/common/head/<uid>)
        route("/open-user/modify/sex", r -> {
            JsonObject u = UserApi.user(r.seg(0));
            if (u == null) return fail("用户不存在");
            if (!r.seg(1).matches("male|female")) return fail("性别不正确");
            u.addProperty("sex", r.seg(1));
            return ok(u.get("sex"));
        });
        route("/open-user/common/head", r -> {
            JsonObject u = UserApi.user(r.seg(0).isEmpty() ? r.s("userId") : r.seg(0));
            if (u == null) return fail("用户不存在");
            if (r.i("_files", 0) < 1) return fail("请选择图片");
            u.addProperty("head", "/img/head" + str(u, "id") + "_" + st.newId("") + ".png");
            JsonObject o = ok(u.get("head"));
            o.addProperty("msg", "头像已更新");
            return o;
        });
    }

    /** A reply to a comment of a collection (remarkid), answered as CommentReplyStruct. */
    static JsonObject reply(StandInServer.Req r, String comments, String replies) {
        JsonObject u = user(r);
        if (u == null) return fail("请先登录");
        String cid = r.s("remarkid", r.s("commentId", r.s("rid")));
        if (st.find(comments, "id", cid) == null) return fail("评价不存在");
        if (r.s("con").trim().isEmpty()) return fail("回复不能为空");
        JsonObject rp = save(replies, r.uid(), r, "con", "replyid", "replyuid", "replyname", "rt");
        rp.addProperty("cid", cid);
        JsonObject x = replyJson(rp, r.uid());
        JsonObject o = ok(x);
        o.addProperty("msg", "回复成功");
        return o;
    }

    static JsonObject replyJson(JsonObject rp, String me) {
        JsonObject ru = UserApi.user(str(rp, "uid"));
        JsonObject x = pick(rp, "id", "uid", "con", "ct");
        x.addProperty("name", str(ru, "nickName"));
        x.add("icon", ru == null ? new JsonPrimitive("") : ru.get("head"));
        x.add("sname", rp.has("replyname") ? rp.get("replyname") : new JsonPrimitive(""));
        x.add("sid", rp.has("replyuid") ? rp.get("replyuid") : new JsonPrimitive(""));
        x.addProperty("rt", "2".equals(str(rp, "rt")) ? 2 : 1);
        x.addProperty("up", marks("replyUp", str(rp, "id")));
        x.addProperty("isup", marked("replyUp", me, str(rp, "id")));
        x.addProperty("like", marked("replyUp", me, str(rp, "id")));
        x.add("remarkList", new JsonArray());
        return x;
    }

    // ================================================================ machine comments

    static JsonObject machineRemarkJson(JsonObject c, String me) {
        JsonObject u = UserApi.user(str(c, "uid"));
        JsonObject x = pick(c, "id", "uid", "con", "ct", "total", "img");
        JsonObject user = pick(c, "uid");
        user.addProperty("mobile", str(u, "userMobile"));
        user.addProperty("nick", str(u, "nickName"));
        user.add("icon", u == null ? new JsonPrimitive("") : u.get("head"));
        user.addProperty("level", UserApi.level(u));
        x.add("user", user);
        x.addProperty("up", marks("fetUp", str(c, "id")));
        x.addProperty("isup", marked("fetUp", me, str(c, "id")));
        x.addProperty("val", true);
        JsonArray reply = new JsonArray();
        for (JsonObject rp : st.where("machineRemarkReplies", "cid", str(c, "id"))) reply.add(replyJson(rp, me));
        x.add("reply", reply);
        x.addProperty("rl", reply.size());
        return x;
    }

    private static void machineRemarks() {
        route("/assist/machine/remark/list", r -> {
            JsonArray a = new JsonArray();
            for (JsonObject c : newest(st.where("machineRemarks", "mid", r.s("mid")))) a.add(machineRemarkJson(c, r.uid()));
            return okMsg(page(a, r));
        });
        route("/assist/machine/remark/detail", r -> {
            JsonObject c = st.find("machineRemarks", "id", r.seg(1));
            return c == null ? fail("评价不存在") : okMsg(machineRemarkJson(c, r.seg(0)));
        });
        route("/assist/machine/remark/reply", r -> reply(r, "machineRemarks", "machineRemarkReplies"));
        // up / down on a comment or reply: /{uid}/{id} or commentId/replyId with uid
        route("/assist/machine/remark/upvote", r -> {
            String uid = r.s("uid").isEmpty() ? r.seg(0) : r.s("uid");
            String id = !r.s("replyId").isEmpty() ? r.s("replyId") : !r.s("commentId").isEmpty() ? r.s("commentId") : r.seg(1);
            if (UserApi.user(uid) == null) return fail("请先登录");
            return okText(toggle("fetUp", uid, id, true) ? "点赞成功" : "");
        });
        // a "down" on a comment, by device (the app sends no user here)
        route("/assist/machine/remark/downvote", r -> {
            String id = r.s("id").isEmpty() ? r.seg(0) : r.s("id");
            if (st.find("machineRemarks", "id", id) == null && st.find("machineRemarkReplies", "id", id) == null) return fail("评价不存在");
            String who = r.headers.getOrDefault("did", "");
            if (marked("fetDown", who, id)) return fail("已经踩过了");
            toggle("fetDown", who, id, true);
            return okText("已踩");
        });
    }

    // ================================================================ the rest

    private static void misc() {
        // the log collector: the upload is counted, the answer is success
        route("/collect/log/collect", r -> {
            JsonObject e = new JsonObject();
            e.addProperty("files", r.i("_files", 0));
            e.addProperty("ct", System.currentTimeMillis());
            st.add("logUploads", e);
            return okText("");
        });
        // goods comments: delete one's own, reply, one comment with replies, whether commented
        route("/open-assist/article/remark/delete", r -> {
            int n = 0;
            List<String> ids = r.list("ids");
            ids.addAll(r.list("rid"));
            for (String id : ids) {
                JsonObject c = st.find("comments", "id", id);
                if (c != null && str(c, "uid").equals(r.uid()) && st.remove("comments", c)) n++;
            }
            return n == 0 ? fail("评价不存在") : okText("已删除");
        });
        route("/open-assist/article/remark/reply", r -> reply(r, "comments", "commentReplies"));
        route("/open-assist/crab/powder/remark", r -> {
            JsonObject c = st.find("comments", "id", r.s("rid"));
            if (c == null) return fail("评价不存在");
            JsonObject x = ShopApi.commentJson(c, r.uid());
            x.add("rid", c.get("id"));
            List<JsonObject> skus = st.where("skus", "sid", str(c, "sid"));
            if (!skus.isEmpty()) {
                // total and rate: the goods' count of reviews and share of good ones, as on its review list
                JsonObject g = fansSayJson(skus.get(0), r.uid());
                x.add("total", g.get("total"));
                x.add("rate", g.get("rate"));
                x.add("aid", skus.get(0).get("aid"));
                x.add("tid", skus.get(0).get("aid"));
                x.add("aname", skus.get(0).get("name"));
                x.add("pic", skus.get(0).get("pic"));
            }
            x.add("sid", c.get("sid"));
            x.addProperty("ct", UserApi.ctMillis(c));
            x.add("score", c.get("total"));
            x.addProperty("like", marked("up", r.uid(), str(c, "id")));
            JsonArray reply = new JsonArray();
            for (JsonObject rp : st.where("commentReplies", "cid", str(c, "id"))) reply.add(replyJson(rp, r.uid()));
            x.add("reply", reply);
            return ok(x);
        });
        route("/open-assist/remark/commented", r -> {
            JsonArray a = new JsonArray();
            for (JsonObject c : st.where("comments", "uid", r.uid())) {
                JsonObject sku = sku(r.s("apid"));
                if (sku == null || str(sku, "sid").equals(str(c, "sid"))) a.add(ShopApi.commentJson(c, r.uid()));
            }
            return a.size() == 0 ? fail("尚未评价") : okMsg(a);
        });
        // goods to pick for a mix at a machine, with their stock
        route("/open-cart/garb", r -> {
            JsonObject m = st.find("machines", "id", r.s("mid"));
            if (m == null) return fail("站点不存在");
            JsonArray a = new JsonArray();
            for (JsonObject s : st.all("skus")) {
                if (stock(m, str(s, "aid")) < 0) continue;
                JsonObject x = pick(s, "name", "sid");
                x.add("sid", s.get("aid"));
                x.addProperty("price", money(num(s, "price")));
                x.addProperty("aprice", money(num(s, "market")));
                x.add("thumb", s.get("pic"));
                x.addProperty("stock", Math.max(0, stock(m, str(s, "aid"))));
                x.addProperty("am", 0);
                x.addProperty("amEnd", Math.max(0, stock(m, str(s, "aid"))));
                a.add(x);
            }
            JsonObject o = ok(a);
            o.addProperty("max", 5);
            return o;
        });
        // redeem codes at checkout: only codes the store knows
        route("/open-coupon/code/check", r -> {
            JsonObject c = st.find("redeemCodes", "code", r.s("code"));
            return c == null ? fail("优惠码无效") : okMsg(c);
        });
        // the questionnaire a user has still to answer before claiming (its head, as quest/detail answers it)
        route("/open-mission/quest/kpi", r -> {
            for (JsonObject q : st.all("questionnaires")) {
                boolean done = false;
                for (JsonObject a : st.where("questAnswers", "qid", str(q, "id"))) done |= r.uid().equals(str(a, "uid"));
                if (done) continue;
                StandInServer.Req at = new StandInServer.Req(r.path);
                at.p.add("id", q.get("id"));
                at.p.addProperty("uid", r.uid());
                JsonObject o = (JsonObject) StandInServer.routeOf("/open-mission/quest/detail").handle(at);
                o.add("msg", o.get("data"));
                return o;
            }
            return fail("暂无问卷");
        });
        // when a machine is out of an article: the nearest other machine of its city that has it
        route("/open-ot/machine/group/list", r -> {
            JsonObject m = st.find("machines", "id", r.seg(0));
            if (m == null) return fail("站点不存在");
            StandInServer.Req at = new StandInServer.Req(r.path);
            at.p.add("longitude", m.get("longitude"));
            at.p.add("latitude", m.get("latitude"));
            for (JsonObject f : nearby(at, str(m, "cityId"))) {
                JsonObject x = st.find("machines", "id", str(f, "id"));
                if (x != m && stock(x, r.seg(1)) > 0) {
                    f.addProperty("count", stock(x, r.seg(1)));
                    f.add("machineNo", x.get("no"));
                    return okMsg(f);
                }
            }
            return fail("附近站点暂无此商品");
        });
        // best sellers of a machine (two cards)
        route("/open-srp/home/hot", r -> {
            JsonObject m = machine(r);
            List<JsonObject> skus = new ArrayList<>();
            for (JsonObject s : st.all("skus")) if (stock(m, str(s, "aid")) > 0) skus.add(s);
            skus.sort((a, b) -> sold(str(b, "aid")) - sold(str(a, "aid")));
            JsonArray a = new JsonArray();
            int order = 0;
            for (JsonObject s : skus) {
                JsonObject x = pick(s, "name", "pic");
                x.add("id", s.get("aid"));
                x.addProperty("price", money(num(s, "price")));
                x.addProperty("market", money(num(s, "market")));
                x.addProperty("timeShow", "");
                x.addProperty("longitude", str(m, "longitude"));
                x.addProperty("latitude", str(m, "latitude"));
                x.addProperty("mid", str(m, "id"));
                x.addProperty("order", String.valueOf(++order));
                a.add(x);
            }
            return a.size() < 2 ? fail("暂无热卖") : okMsg(a);
        });
        // the older main list: SPU groups by tag
        route("/open-srp/main/page/list", r -> {
            JsonArray groups = new JsonArray();
            for (JsonObject t : st.all("tags")) {
                JsonArray data = new JsonArray();
                for (JsonObject s : st.all("skus")) {
                    if (s.getAsJsonArray("tags").contains(t.get("id"))) data.add(goods(s, null, r));
                }
                JsonObject g = pick(t, "id", "name", "img", "order");
                g.add("data", data);
                groups.add(g);
            }
            JsonObject o = okText("");
            o.add("spu", groups);
            o.add("data", new JsonArray());
            return o;
        });
    }

    /** A free trial as the new-goods screens read it. */
    static JsonObject trialJson(JsonObject t, String uid) {
        JsonObject sku = sku(str(t, "aid"));
        JsonObject x = pick(t, "id", "stime", "etime", "status", "gid", "aid", "form");
        // its schedule is the trial itself: the trial page opens it with the trial's own article
        x.add("ssid", t.get("id"));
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
        if (!x.has("img")) x.add("img", new JsonArray());
        x.add("reply", new JsonArray());
        x.addProperty("tread", marks("tread", str(c, "id")));
        x.addProperty("treaded", marked("tread", me, str(c, "id")));
        return x;
    }
}
