/*
 * Stand-in for the app's backend: the user endpoints (SMS code and login, account, profile,
 * addresses, tasks, sign-in and points ("legs"), points mall, questionnaires, community posts,
 * comments and follows, messages and chat). Each answer is computed from the Store and the request.
 */
package zzss.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.security.SecureRandom;
import java.time.LocalDate;
import java.util.List;
import java.util.Locale;

import static zzss.server.ShopApi.newest;
import static zzss.server.ShopApi.page;
import static zzss.server.StandInServer.fail;
import static zzss.server.StandInServer.ok;
import static zzss.server.StandInServer.okMsg;
import static zzss.server.StandInServer.okText;
import static zzss.server.StandInServer.route;
import static zzss.server.Store.num;
import static zzss.server.Store.pick;
import static zzss.server.Store.str;

final class UserApi {

    private static final SecureRandom random = new SecureRandom();
    private static Store st;

    private UserApi() {
    }

    static void register(Store store) {
        st = store;
        login();
        account();
        addresses();
        tasksAndPoints();
        questionnaires();
        community();
        messages();
    }

    static JsonObject user(String id) {
        return id == null || id.isEmpty() ? null : st.find("users", "id", id);
    }

    /** A user's level: the highest settings.vip row whose cost his 好奇心 (the legs he holds) reaches, or the one he bought if higher. */
    static int level(JsonObject u) {
        int lv = (int) Math.max(1, num(u, "grade"));
        for (JsonElement e : st.obj("settings").getAsJsonArray("vip")) if (num(u, "legs") >= num(e.getAsJsonObject(), "cost")) lv = Math.max(lv, (int) num(e.getAsJsonObject(), "lv"));
        return lv;
    }

    // ================================================================ SMS code and login

    private static void login() {
        // sends a code to the mobile: the stand-in's "SMS" is the server log and sentCode()
        route("/user/common/captchas/send", r -> {
            String mb = r.s("sendNum", r.s("mobile"));
            if (!mb.matches("1\\d{10}")) return fail("手机号格式不正确");
            // the app's code fields take 4 digits (ClearEditText.setCustomLength(4))
            String code = String.format(Locale.ROOT, "%04d", random.nextInt(10000));
            st.smsCodes.put(mb, code);
            System.out.println("[stand-in SMS] " + mb + ": " + code);
            return okText("验证码已发送");
        });
        route("/sys/sms/interface/sw", r -> fail("语音验证码未开启"));

        route("/open-user/login/vcode", r -> {
            String mb = r.s("mb");
            if (!useCode(mb, r.s("vcode"))) return fail("验证码错误或已失效");
            JsonObject u = st.find("users", "userMobile", mb);
            boolean created = u == null;
            if (created) u = newUser(mb);
            return loginAnswer(u, created);
        });
        route("/open-user/login/pwd", r -> {
            JsonObject u = st.find("users", "userMobile", r.s("mb"));
            if (u == null) return fail("4", "该手机号未注册，请使用验证码登录");
            if (str(u, "pwd").isEmpty()) return fail("7", "未设置密码，请使用验证码登录");
            if (!str(u, "pwd").equals(r.s("pwd"))) return fail("密码错误");
            return loginAnswer(u, false);
        });
        route("/open-user/mobile/bind/wechat", r -> {
            // the bind page reads the refusal's code: any but "1" (a barred account) shows the message
            if (!useCode(r.s("mb"), r.s("vcode"))) return fail("2", "验证码错误或已失效");
            JsonObject u = st.find("users", "userMobile", r.s("mb"));
            boolean created = u == null;
            if (created) u = newUser(r.s("mb"));
            u.addProperty("unionid", r.s("unionid"));
            u.addProperty("openid", r.s("openid"));
            JsonObject w = st.find("wechat", "unionid", r.s("unionid"));
            if (w != null) u.add("wxnick", w.get("nick"));
            return loginAnswer(u, created);
        });
        // WeChat's log-in: the code WeChat gave the app stands for one of the WeChat accounts ("wechat");
        // a user bound to it logs in, else code "9" with its ids asks the app to bind a mobile
        route("/open-user/authcode/login/wechat", r -> {
            JsonObject w = st.find("wechat", "code", r.s("authCode"));
            if (w == null) return fail("微信授权已失效，请重试");
            JsonObject u = st.find("users", "unionid", str(w, "unionid"));
            if (u != null) return loginAnswer(u, false);
            JsonObject o = fail("9", "请绑定手机号");
            o.add("unionid", w.get("unionid"));
            o.add("openid", w.get("openid"));
            return o;
        });
        route("/open-user/wx/unionid", r -> fail("微信授权不可用"));
        // binds the WeChat account of the code to the logged-in user; data: the names and head the app keeps
        StandInServer.Handler bindWX = r -> {
            JsonObject u = user(r.uid());
            JsonObject w = st.find("wechat", "code", r.s("authCode"));
            if (u == null) return fail("请先登录");
            if (w == null) return fail("微信授权已失效，请重试");
            JsonObject other = st.find("users", "unionid", str(w, "unionid"));
            if (other != null && other != u) return fail("该微信已绑定其他账号");
            u.add("unionid", w.get("unionid"));
            u.add("openid", w.get("openid"));
            u.add("wxnick", w.get("nick"));
            JsonObject o = ok(pick(u, "nickName", "wxnick", "head"));
            o.addProperty("msg", "绑定成功");
            return o;
        };
        route("/open-user/bind/unionid", bindWX);
        route("/open-user/wechat/grant/bind", bindWX);

        route("/user/register/isregister", r -> ok(new JsonPrimitive(st.find("users", "userMobile", r.s("mobile")) != null)));
        // checks the code without using it up: the forgotten-password page sends it again with the new password
        route("/user/common/validate/mobile", r ->
                r.s("vcode").equals(st.smsCodes.get(r.s("mb"))) ? okText("验证成功") : fail("验证码错误或已失效"));
        route("/user/common/change/password", r -> {
            JsonObject u = st.find("users", "userMobile", r.s("mobile"));
            if (u == null) return fail("该手机号未注册");
            if (!useCode(r.s("mobile"), r.s("code"))) return fail("验证码错误或已失效");
            u.addProperty("pwd", r.s("pwd"));
            return okText("密码已修改");
        });
        StandInServer.Handler setPwd = r -> {
            JsonObject u = user(r.uid());
            if (u == null) return fail("用户不存在");
            if (r.s("pwd").length() < 6) return fail("密码至少6位");
            u.addProperty("pwd", r.s("pwd"));
            return okText("密码已修改");
        };
        route("/open-user/password/reset", setPwd);
        route("/user/modify/password/uid", setPwd);
        route("/open-user/modify/mobile", r -> {
            JsonObject u = user(r.uid());
            if (u == null) return fail("用户不存在");
            if (st.find("users", "userMobile", r.s("mobile")) != null) return fail("该手机号已被使用");
            if (!useCode(r.s("mobile"), r.s("code"))) return fail("验证码错误或已失效");
            u.addProperty("userMobile", r.s("mobile"));
            return okText("手机号已更换");
        });
        route("/user/common/logout", r -> user(r.uid()) == null ? fail("用户不存在") : okText("已退出"));
        // true means: log in again (the account is gone)
        route("/user/common/validate/relogin", r -> {
            JsonObject o = new JsonObject();
            o.addProperty("success", user(r.uid()) == null);
            o.addProperty("msg", "");
            return o;
        });
        route("/open-user/risk/manager", r -> ok(new JsonPrimitive(false)));
    }

    /** An SMS code is good once, for the mobile it was sent to. */
    static boolean useCode(String mb, String code) {
        String sent = st.smsCodes.get(mb);
        if (sent == null || !sent.equals(code)) return false;
        st.smsCodes.remove(mb);
        return true;
    }

    static JsonObject newUser(String mb) {
        JsonObject u = new JsonObject();
        u.addProperty("id", st.newId(""));
        u.addProperty("userMobile", mb);
        u.addProperty("nickName", "用户" + mb.substring(mb.length() - 4));
        u.addProperty("userName", "");
        u.addProperty("sex", ""); // none until the user sets it (its first fill gives 10 蟹腿)
        u.addProperty("head", "");
        u.addProperty("grade", 1);
        u.addProperty("createTime", System.currentTimeMillis());
        u.addProperty("pwd", "");
        u.addProperty("mid", "");
        u.addProperty("legs", 0);
        u.addProperty("unionid", "");
        u.addProperty("openid", "");
        u.addProperty("wxnick", "");
        u.addProperty("birth", "");
        st.add("users", u);
        return u;
    }

    /** The login answer as LoginJsonBean reads it, with the user's machine and addresses. */
    static JsonObject loginAnswer(JsonObject u, boolean created) {
        JsonObject d = pick(u, "id", "userMobile", "nickName", "userName", "sex", "head", "createTime",
                "unionid", "openid", "wxnick");
        d.addProperty("grade", level(u));
        d.addProperty("newUser", created);
        d.addProperty("pass", !str(u, "pwd").isEmpty());
        d.addProperty("pop", false);
        d.addProperty("type", "zzss");
        d.addProperty("inviteCode", "I" + str(u, "id"));
        JsonObject m = st.find("machines", "id", str(u, "mid"));
        d.addProperty("mid", m == null ? "" : str(m, "id"));
        d.addProperty("mname", m == null ? "" : str(m, "name"));
        d.addProperty("mno", m == null ? "" : str(m, "no"));
        d.addProperty("cityid", m == null ? "" : str(m, "cityId"));
        d.addProperty("status", m == null ? "3" : "2");
        d.add("addrs", addressList(str(u, "id")));
        // the older login screens (page4_activity/login) read the same payload from msg
        JsonObject res = ok(d);
        res.add("msg", d);
        return res;
    }

    // ================================================================ account and profile

    private static void account() {
        StandInServer.Handler vip = r -> {
            JsonObject u = user(r.uid());
            if (u == null) return fail("用户不存在");
            JsonObject v = new JsonObject();
            int lv = level(u);
            JsonArray levels = st.obj("settings").getAsJsonArray("vip");
            v.addProperty("lv", lv);
            v.addProperty("lvmin", (int) num(levels.get(lv - 1).getAsJsonObject(), "cost"));
            // the level's range: its first and last value (the next level's first less one; at the top, the
            // legs held less one, so that 我的's 还差 (lvmax - exps + 1) reads 0)
            v.addProperty("lvmax", lv < levels.size() ? (int) num(levels.get(lv).getAsJsonObject(), "cost") - 1 : (int) num(u, "legs") - 1);
            v.addProperty("legs", (int) num(u, "legs"));
            v.addProperty("exps", (int) num(u, "legs"));
            return r.path.startsWith("/user/") ? okMsg(v) : ok(v);
        };
        route("/open-user/vip/info", vip);
        route("/user/vip/info", vip);

        route("/open-user/dynamic/info", r -> {
            JsonObject u = user(r.uid());
            if (u == null) return fail("用户不存在");
            String uid = str(u, "id");
            JsonObject d = new JsonObject();
            d.addProperty("follows", st.where("follows", "uid", uid).size());
            d.addProperty("fans", st.where("follows", "fid", uid).size());
            d.addProperty("lv", level(u));
            d.addProperty("legs", (int) num(u, "legs"));
            d.addProperty("coupon", st.where("coupons", "uid", uid).size());
            int toPay = 0, toPick = 0;
            for (JsonObject o : MoreApi.ordersOf(uid)) {
                if (num(o, "status") == ShopApi.UNPAID) toPay++;
                if (num(o, "status") == ShopApi.TO_PICK_UP) toPick++;
            }
            d.addProperty("toPay", toPay);
            d.addProperty("toOrders", toPick);
            // 待取货 lists the valid trial tickets too
            for (JsonObject t : st.where("tickets", "uid", uid)) if (num(t, "status") == MoreApi.T_VALID && !MoreApi.expired(t)) toPick++;
            d.addProperty("apply", toPick);
            d.addProperty("comment", MoreApi.toComment(uid).size()); // the goods 待评价 lists
            d.addProperty("unread", unread(uid));
            int quest = 0;
            for (JsonObject q : st.all("questionnaires")) if (answer(str(q, "id"), uid) == null) quest++;
            d.addProperty("quest", quest);
            d.addProperty("digital", (int) num(u, "digital"));
            d.addProperty("digitalUrl", r.base + str(st.obj("settings"), "digitalUrl"));
            return ok(d);
        });
        route("/open-user/my/remind", r -> ok(new JsonPrimitive(unread(r.uid()) > 0)));

        route("/open-user/home/base", r -> {
            JsonObject u = user(r.s("id", r.uid()));
            if (u == null) return fail("用户不存在");
            JsonObject d = centerInfo(u);
            // the viewer (my) and this user: 1 self, 0 neither follows, 2 I follow, 3 they follow me, 4 both
            String me = r.s("my"), uid = str(u, "id");
            boolean mine = following(me, uid) != null, theirs = following(uid, me) != null;
            d.addProperty("status", me.equals(uid) ? "1" : mine && theirs ? "4" : mine ? "2" : theirs ? "3" : "0");
            return ok(d);
        });
        route("/open-mission/task/center/user", r -> {
            JsonObject u = user(r.uid());
            return u == null ? fail("用户不存在") : ok(centerInfo(u));
        });
        route("/open-user/user/barcode", r -> {
            JsonObject u = user(r.seg(0).isEmpty() ? r.uid() : r.seg(0));
            if (u == null) return fail("用户不存在");
            JsonObject d = new JsonObject();
            d.add("nick", u.get("nickName"));
            d.add("head", u.get("head"));
            d.addProperty("barcode", "U" + str(u, "id"));
            return ok(d);
        });
        route("/open-user/info/replenish", r -> {
            JsonObject u = user(r.uid());
            if (u == null) return fail("用户不存在");
            JsonObject d = pick(u, "birth", "sex");
            d.addProperty("normalLeg", 10);
            return ok(d);
        });
        route("/open-user/modify/nickname", r -> {
            JsonObject u = user(r.uid());
            if (u == null) return fail("用户不存在");
            if (r.s("nickName").trim().isEmpty()) return fail("昵称不能为空");
            u.addProperty("nickName", r.s("nickName").trim());
            return okText(""); // no data: the app then says 提交成功
        });
        route("/open-user/modify/user/info", r -> {
            JsonObject u = user(r.uid());
            if (u == null) return fail("用户不存在");
            // birth and sex each give their normalLeg (10) the first time they are filled
            int legs = 0;
            for (String k : new String[]{"birth", "sex"}) if (str(u, k).isEmpty() && !r.s(k).isEmpty()) legs += 10;
            for (String k : new String[]{"birth", "sex", "marriage", "childStatus", "childFields"}) {
                if (!r.s(k).isEmpty()) u.addProperty(k, r.s(k));
            }
            earnLegs(str(u, "id"), legs, "完善个人信息");
            JsonObject d = new JsonObject();
            d.addProperty("perfectLeg", legs);
            d.addProperty("allFinish", !str(u, "birth").isEmpty() && !str(u, "sex").isEmpty());
            // the legs are given here and now: none waits to be claimed in the task centre
            d.addProperty("singFlag", true);
            return ok(d);
        });
        route("/open-user/pref/list", r -> {
            JsonObject u = user(r.seg(0).isEmpty() ? r.uid() : r.seg(0));
            String prefs = u == null ? "" : str(u, "prefer");
            JsonArray a = new JsonArray();
            for (JsonObject t : st.all("tags")) {
                JsonObject x = pick(t, "id", "name", "img");
                x.addProperty("selected", ("," + prefs + ",").contains("," + str(t, "id") + ","));
                a.add(x);
            }
            return ok(a);
        });
        route("/open-user/modify/pref", r -> {
            JsonObject u = user(r.seg(0));
            if (u == null) return fail("用户不存在");
            u.addProperty("prefer", r.seg(1));
            return ok(new JsonPrimitive("偏好已保存"));
        });

        // per-user switches; the app reads data as an int / boolean
        route("/open-user/feature/status/query", r -> {
            JsonObject f = feature(r.uid(), r.s("type"));
            return ok(new JsonPrimitive(f == null ? 1 : (int) num(f, "value")));
        });
        route("/open-user/individuation/modify", r -> {
            if (user(r.uid()) == null) return fail("用户不存在");
            JsonObject f = feature(r.uid(), r.s("type"));
            if (f == null) {
                f = new JsonObject();
                f.addProperty("key", r.uid() + "/" + r.s("type"));
                st.add("features", f);
            }
            f.addProperty("value", r.i("modify", 0));
            return ok(new JsonPrimitive(true));
        });
        route("/open-user/record/privacy/agreement", r -> {
            if (st.find("agreements", "uid", r.uid()) == null) {
                JsonObject a = new JsonObject();
                a.addProperty("uid", r.uid());
                a.addProperty("ct", System.currentTimeMillis());
                st.add("agreements", a);
            }
            return ok(new JsonPrimitive(true));
        });
        route("/open-user/find/privacy/agreement", r -> ok(new JsonPrimitive(st.find("agreements", "uid", r.uid()) != null)));
        route("/open-user/info/record", r -> {
            JsonObject d = new JsonObject();
            d.addProperty("flag", user(r.uid()) != null);
            return ok(d);
        });
        route("/open-user/find/attention", r -> {
            JsonObject d = new JsonObject();
            d.addProperty("attention", user(r.uid()) != null && !str(user(r.uid()), "openid").isEmpty());
            return ok(d);
        });
    }

    private static JsonObject feature(String uid, String type) {
        return st.find("features", "key", uid + "/" + type);
    }

    private static JsonObject centerInfo(JsonObject u) {
        String uid = str(u, "id");
        JsonObject d = new JsonObject();
        d.addProperty("uid", uid);
        d.add("nick", u.get("nickName"));
        d.add("nickname", u.get("nickName"));
        d.add("head", u.get("head"));
        d.add("icon", u.get("head"));
        d.add("sex", u.get("sex"));
        d.addProperty("ipAddress", str(u, "ipAddress"));
        d.addProperty("mobile", str(u, "userMobile").replaceAll("(\\d{3})\\d{4}(\\d{4})", "$1****$2"));
        d.addProperty("fans", st.where("follows", "fid", uid).size());
        d.addProperty("follows", st.where("follows", "uid", uid).size());
        d.addProperty("comms", st.where("comments", "uid", uid).size() + st.where("postComments", "uid", uid).size()); // as /user/home/comms lists
        d.addProperty("lv", level(u));
        d.addProperty("level", String.valueOf(level(u)));
        d.addProperty("legs", (int) num(u, "legs"));
        d.addProperty("point", (int) num(u, "legs"));
        d.addProperty("barcode", "U" + uid);
        // level progress, as the vip info counts it: the exps between this level's and the next one's threshold
        JsonArray levels = st.obj("settings").getAsJsonArray("vip");
        int lv = level(u);
        int exps = (int) num(u, "legs");
        d.addProperty("exps", exps);
        d.addProperty("top", lv >= levels.size());
        if (lv < levels.size()) {
            int min = (int) num(levels.get(lv - 1).getAsJsonObject(), "cost");
            int max = (int) num(levels.get(lv).getAsJsonObject(), "cost");
            d.addProperty("next", Math.max(0, max - exps));
            d.addProperty("progress", Math.max(0, Math.min(100, (exps - min) * 100 / Math.max(1, max - min))));
        }
        return d;
    }

    // ================================================================ addresses

    static JsonArray addressList(String uid) {
        JsonArray a = new JsonArray();
        for (JsonObject ad : st.where("addresses", "uid", uid)) a.add(pick(ad, "code", "usr", "mobile", "addr", "post", "def"));
        return a;
    }

    /** The address of the request's code (path or parameter) when it is the request's user's, else null. */
    private static JsonObject ownAddress(StandInServer.Req r) {
        JsonObject ad = st.find("addresses", "code", r.seg(1).isEmpty() ? r.s("code") : r.seg(1));
        return ad != null && str(ad, "uid").equals(r.seg(0).isEmpty() ? r.uid() : r.seg(0)) ? ad : null;
    }

    private static void addresses() {
        route("/open-user/address/list", r -> {
            String uid = r.seg(0).isEmpty() ? r.uid() : r.seg(0);
            return user(uid) == null ? fail("用户不存在") : ok(addressList(uid));
        });
        StandInServer.Handler save = r -> {
            String uid = r.seg(0).isEmpty() ? r.uid() : r.seg(0);
            if (user(uid) == null) return fail("用户不存在");
            if (r.s("usr").isEmpty() || r.s("mobile").isEmpty() || r.s("addr").isEmpty()) return fail("请填写完整的收货信息");
            JsonObject ad;
            if (r.path.startsWith("/open-user/address/add")) {
                ad = new JsonObject();
                ad.addProperty("code", st.newId("ad"));
                ad.addProperty("uid", uid);
                ad.addProperty("def", st.where("addresses", "uid", uid).isEmpty());
                st.add("addresses", ad);
            } else if ((ad = ownAddress(r)) == null) {
                return fail("地址不存在");
            }
            for (String k : new String[]{"usr", "mobile", "addr", "post"}) ad.addProperty(k, r.s(k));
            return ok(pick(ad, "code", "usr", "mobile", "addr", "post", "def"));
        };
        route("/open-user/address/add", save);
        route("/open-user/address/update", save);
        route("/open-user/address/default", r -> {
            JsonObject ad = ownAddress(r);
            if (ad == null) return fail("地址不存在");
            for (JsonObject x : st.where("addresses", "uid", str(ad, "uid"))) x.addProperty("def", x == ad);
            return okText("已设为默认地址");
        });
        route("/open-user/address/remove", r -> {
            JsonObject ad = ownAddress(r);
            if (ad == null) return fail("地址不存在");
            st.remove("addresses", ad);
            return okText("地址已删除");
        });
    }

    // ================================================================ tasks, sign-in, points, mall

    /** Adds (or, negative, spends) points and records why. */
    static void earnLegs(String uid, int legs, String reason) {
        JsonObject u = user(uid);
        if (u == null || legs == 0) return;
        u.addProperty("legs", (int) num(u, "legs") + legs);
        JsonObject rec = new JsonObject();
        rec.addProperty("uid", uid);
        rec.addProperty("legs", legs);
        rec.addProperty("reason", reason);
        rec.addProperty("ct", System.currentTimeMillis());
        st.add("legRecords", rec);
    }

    private static boolean signedOn(String uid, LocalDate day) {
        for (JsonObject s : st.where("signins", "uid", uid)) if (day.toString().equals(str(s, "day"))) return true;
        return false;
    }

    private static int signedThisMonth(String uid) {
        String month = LocalDate.now(StandInServer.ZONE).toString().substring(0, 8);
        java.util.Set<String> days = new java.util.HashSet<>();
        for (JsonObject s : st.where("signins", "uid", uid)) if (str(s, "day").startsWith(month)) days.add(str(s, "day"));
        return days.size();
    }

    /** The prize of one sign-in, as the calendar names it. */
    private static JsonArray signPrize() {
        JsonArray a = new JsonArray();
        a.add(st.obj("settings").get("signLegs").getAsInt() + "蟹腿");
        return a;
    }

    /** Days signed in a row up to today (or up to yesterday when today is not signed yet). */
    private static int streak(String uid) {
        LocalDate d = LocalDate.now(StandInServer.ZONE);
        if (!signedOn(uid, d)) d = d.minusDays(1);
        int n = 0;
        while (signedOn(uid, d)) {
            n++;
            d = d.minusDays(1);
        }
        return n;
    }

    private static int taskDone(String uid, String tid) {
        int n = 0;
        for (JsonObject t : st.where("taskRecords", "uid", uid)) {
            if (tid.equals(str(t, "tid")) && LocalDate.now(StandInServer.ZONE).toString().equals(str(t, "day"))) n++;
        }
        return n;
    }

    private static void tasksAndPoints() {
        // the month's calendar (SigninInfoStruct): one entry a sign-in of this month, the first
        // `count` of them signed; last = the latest signed entry, current/next = the prize of the
        // entry to sign; etime = when the month's record is cleared
        route("/open-mission/sign/info", r -> {
            JsonObject u = user(r.uid());
            if (u == null) return fail("请先登录");
            LocalDate today = LocalDate.now(StandInServer.ZONE);
            int count = signedThisMonth(r.uid());
            JsonArray schedule = new JsonArray();
            for (int i = 0; i < today.lengthOfMonth(); i++) {
                JsonObject e = new JsonObject();
                e.addProperty("id", "s" + (i + 1));
                e.addProperty("order", i + 1);
                e.add("gnames", signPrize());
                e.addProperty("lv", 1);
                e.addProperty("icon", "");
                e.addProperty("signed", i < count);
                schedule.add(e);
            }
            JsonObject d = new JsonObject();
            d.add("schedule", schedule);
            d.addProperty("last", count > 0 ? "s" + count : "");
            d.addProperty("signed", signedOn(r.uid(), today));
            d.add("current", signPrize());
            d.add("next", signPrize());
            d.addProperty("etime", today.withDayOfMonth(1).plusMonths(1).atStartOfDay(StandInServer.ZONE).toInstant().toEpochMilli());
            d.addProperty("days", streak(r.uid()));
            d.add("legs", u.get("legs"));
            d.add("reward", st.obj("settings").get("signLegs"));
            return ok(d);
        });
        StandInServer.Handler daily = r -> {
            if (user(r.uid()) == null) return fail("请先登录");
            if (signedOn(r.uid(), LocalDate.now(StandInServer.ZONE))) return fail("今天已经签到过了");
            JsonObject s = new JsonObject();
            s.addProperty("uid", r.uid());
            s.addProperty("day", LocalDate.now(StandInServer.ZONE).toString());
            st.add("signins", s);
            int legs = st.obj("settings").get("signLegs").getAsInt();
            earnLegs(r.uid(), legs, "签到");
            JsonObject rec = new JsonObject();
            rec.addProperty("uid", r.uid());
            rec.addProperty("tid", "tk1");
            rec.addProperty("day", LocalDate.now(StandInServer.ZONE).toString());
            st.add("taskRecords", rec);
            // signing the month's last entry: msg names the prize of the next month's first one
            if (r.path.endsWith("/last")) return okMsg(signPrize());
            return okText("签到成功，获得" + legs + "个蟹腿，已连续签到" + streak(r.uid()) + "天");
        };
        route("/open-mission/daily", daily);
        route("/open-mission/daily/last", daily);

        route("/open-mission/task/center/list", r -> {
            JsonArray a = new JsonArray();
            for (JsonObject t : st.all("tasks")) a.add(taskJson(t, r.uid()));
            JsonObject d = new JsonObject();
            d.add("taskList", a);
            d.addProperty("display", true);
            return ok(d);
        });
        route("/open-mission/task/list/refresh", r -> {
            JsonArray a = new JsonArray();
            for (String id : r.list("idList")) {
                JsonObject t = st.find("tasks", "id", id);
                if (t != null) a.add(taskJson(t, r.uid()));
            }
            return ok(a);
        });
        route("/open-mission/task/browse/start", r -> {
            JsonObject t = st.find("tasks", "id", r.s("id"));
            if (t == null || user(r.uid()) == null) return fail("任务不存在");
            return ok(new JsonPrimitive(str(t, "id")));
        });
        // finishing a task once more today earns its points, up to its daily limit
        route("/open-mission/task/browse/finish", r -> {
            JsonObject t = st.find("tasks", "id", r.s("rid", r.s("id")));
            if (t == null || user(r.uid()) == null) return fail("任务不存在");
            if (taskDone(r.uid(), str(t, "id")) >= num(t, "limit")) return fail("今日任务已完成");
            JsonObject rec = new JsonObject();
            rec.addProperty("uid", r.uid());
            rec.addProperty("tid", str(t, "id"));
            rec.addProperty("day", LocalDate.now(StandInServer.ZONE).toString());
            st.add("taskRecords", rec);
            earnLegs(r.uid(), (int) num(t, "legs"), str(t, "name"));
            // reward: whether a prize (rewardField) comes with it, the new-user plan's coupon for browsing this task
            JsonObject d = new JsonObject();
            MoreApi.planTask(d, r.uid(), "4", str(t, "id"));
            return ok(d);
        });
        route("/open-mission/task/center/award", r -> fail("没有可领取的奖励"));

        // points records: what each was for (name), its time (ct), the legs (leg) and type 1 earned / 2 spent
        route("/open-user/action/leg/record", r -> {
            JsonArray a = new JsonArray();
            for (JsonObject rec : newest(st.where("legRecords", "uid", r.uid()))) {
                JsonObject x = pick(rec, "ct");
                x.add("name", rec.get("reason"));
                x.addProperty("leg", Math.abs((int) num(rec, "legs")));
                x.addProperty("type", num(rec, "legs") > 0 ? 1 : 2);
                a.add(x);
            }
            return ok(page(a, r));
        });

        // points mall
        StandInServer.Handler mallList = r -> {
            JsonArray a = new JsonArray();
            boolean coupons = r.path.endsWith("/coupon");
            for (JsonObject g : st.all("mallGoods")) {
                if (g.has("pr") == coupons) a.add(mallJson(g, r.uid()));
            }
            return ok(a);
        };
        route("/open-user/leg/mall/coupon", mallList);
        route("/open-user/leg/mall/pack", mallList);
        route("/open-user/leg/mall/detail", r -> {
            JsonObject g = st.find("mallGoods", "id", r.s("gid"));
            return g == null ? fail("商品不存在") : ok(mallJson(g, r.uid()));
        });
        // exchange: points are spent, the mall stock taken; a coupon goes to the user
        route("/open-user/leg/mall/exchange", r -> {
            JsonObject u = user(r.uid());
            JsonObject g = st.find("mallGoods", "id", r.s("gid"));
            if (u == null || g == null) return fail("商品不存在");
            if (num(g, "stock") < 1) return fail("已兑完");
            if (num(u, "legs") < num(g, "legs")) return fail("蟹腿不足");
            g.addProperty("stock", (int) num(g, "stock") - 1);
            earnLegs(r.uid(), -(int) num(g, "legs"), "兑换 " + str(g, "name"));
            if (g.has("pr")) {
                JsonObject cp = new JsonObject();
                long now = System.currentTimeMillis();
                cp.addProperty("csid", st.newId("cp"));
                cp.addProperty("uid", r.uid());
                cp.add("name", g.get("name"));
                cp.addProperty("type", 1);
                cp.add("pr", g.get("pr"));
                cp.addProperty("vpr", 0);
                cp.addProperty("st", now);
                cp.addProperty("et", now + 30L * 24 * 3600 * 1000);
                cp.addProperty("platform", "1");
                cp.add("aids", new JsonArray());
                st.add("coupons", cp);
            }
            JsonObject x = new JsonObject();
            x.addProperty("id", st.newId("mx"));
            x.addProperty("uid", r.uid());
            x.add("gid", g.get("id"));
            x.add("name", g.get("name"));
            x.add("legs", g.get("legs"));
            x.addProperty("receiver", r.s("receiver"));
            x.addProperty("mobile", r.s("mobile"));
            x.addProperty("address", r.s("address"));
            x.addProperty("ct", System.currentTimeMillis());
            st.add("mallExchanges", x);
            return okText("兑换成功");
        });
        route("/open-user/leg/mall/history", r -> {
            JsonArray a = new JsonArray();
            for (JsonObject x : newest(st.where("mallExchanges", "uid", r.uid()))) a.add(MoreApi.prizeJson(x));
            return ok(page(a, r));
        });
        route("/open-user/leg/mall/post", r -> {
            JsonObject x = st.find("mallExchanges", "id", r.s("rid"));
            if (x == null) return fail("兑换记录不存在");
            x.addProperty("receiver", r.s("receiver"));
            x.addProperty("mobile", r.s("mobile"));
            x.addProperty("address", r.s("address"));
            return okText("地址已提交");
        });
    }

    private static JsonObject taskJson(JsonObject t, String uid) {
        JsonObject x = pick(t, "id", "name");
        x.add("tid", t.get("id"));
        x.add("rid", t.get("id"));
        x.addProperty("prizeText", "+" + (int) num(t, "legs") + "蟹腿");
        // the app's scene codes: 5 buy (去购买, the goods tab), 19 browse (去浏览, the community tab),
        // 7 any other (去领取, the home tab, where the sign-in entry is)
        String type = str(t, "type");
        x.addProperty("scene", "order".equals(type) ? "5" : "browse".equals(type) ? "19" : "7");
        int done = taskDone(uid, str(t, "id"));
        x.addProperty("num", done);
        x.add("total", t.get("limit"));
        // 3: done for today (已完成)
        x.addProperty("status", done >= num(t, "limit") ? 3 : 0);
        return x;
    }

    /** A mall item as CouponOfCrabLegs / GoodsOfCrabLegs read it; status for this user: 1 can exchange, 2 too few points, 3 sold out. */
    private static JsonObject mallJson(JsonObject g, String uid) {
        JsonObject x = pick(g, "id", "name", "pic", "legs", "stock", "pr", "aid", "st", "et");
        x.add("gid", g.get("id"));
        x.add("thumb", g.get("pic"));
        x.add("img", g.get("pic"));
        x.add("cost", g.get("legs"));
        x.addProperty("price", num(g, "price"));
        x.addProperty("market", num(g, "market"));
        x.addProperty("desc", str(g, "desc"));
        x.addProperty("info", str(g, "info"));
        JsonObject u = user(uid);
        int status = num(g, "stock") < 1 ? 3 : u == null || num(u, "legs") < num(g, "legs") ? 2 : 1;
        x.addProperty("status", status);
        if (g.has("pr")) {
            x.addProperty("type", 1);
            JsonObject card = new JsonObject();
            card.addProperty("one", "¥" + (int) num(g, "pr"));
            card.addProperty("two", str(g, "desc"));
            card.addProperty("three", "");
            card.addProperty("four", "");
            x.add("card", card);
        }
        return x;
    }

    // ================================================================ questionnaires

    private static JsonObject answer(String qid, String uid) {
        for (JsonObject a : st.where("questAnswers", "qid", qid)) if (uid.equals(str(a, "uid"))) return a;
        return null;
    }

    private static void questionnaires() {
        // the questionnaires this user has not answered (CanParticipate)
        route("/open-mission/quest/list", r -> {
            String uid = r.seg(0).isEmpty() ? r.uid() : r.seg(0);
            JsonArray a = new JsonArray();
            for (JsonObject q : st.all("questionnaires")) {
                if (answer(str(q, "id"), uid) == null) a.add(questJson(q));
            }
            return ok(a);
        });
        // the answered ones, newest first, a page of `limit` before the cursor `time`
        route("/open-mission/quest/history", r -> {
            List<JsonObject> done = new java.util.ArrayList<>();
            for (JsonObject q : st.all("questionnaires")) {
                JsonObject ans = answer(str(q, "id"), r.uid());
                if (ans != null) {
                    JsonObject x = questJson(q);
                    x.add("time", ans.get("ct"));
                    done.add(x);
                }
            }
            done.sort((x, y) -> Double.compare(num(y, "time"), num(x, "time")));
            long before = (long) r.d("time", Double.MAX_VALUE);
            int limit = r.i("limit", 20);
            JsonArray a = new JsonArray();
            for (JsonObject x : done) if (num(x, "time") < before && a.size() < limit) a.add(x);
            return ok(a);
        });
        // the questionnaire's head (QuestionnaireDetail): first question, number of questions, gifts
        route("/open-mission/quest/detail", r -> {
            JsonObject q = st.find("questionnaires", "id", r.s("id", r.seg(0)));
            if (q == null) return fail("问卷不存在");
            JsonObject d = questJson(q);
            JsonArray items = q.getAsJsonArray("items");
            d.add("pic", q.get("pic"));
            d.add("content", q.get("desc"));
            d.addProperty("first", items.size() > 0 ? str(items.get(0).getAsJsonObject(), "id") : "");
            d.addProperty("max", items.size());
            d.add("gifts", questGifts(q));
            d.addProperty("finished", answer(str(q, "id"), r.uid().isEmpty() ? r.seg(1) : r.uid()) != null);
            return ok(d);
        });
        // one question (QuestionDetail): its options, the next question's id, whether it is the last
        StandInServer.Handler item = r -> {
            String id = r.s("id", r.seg(0));
            for (JsonObject q : st.all("questionnaires")) {
                JsonArray items = q.getAsJsonArray("items");
                for (int i = 0; i < items.size(); i++) {
                    JsonObject it = items.get(i).getAsJsonObject();
                    if (!id.equals(str(it, "id"))) continue;
                    JsonObject d = new JsonObject();
                    d.add("id", it.get("id"));
                    d.add("name", it.get("title"));
                    d.addProperty("type", str(it, "type"));
                    JsonArray ops = new JsonArray();
                    for (JsonElement o : it.getAsJsonArray("options")) {
                        JsonObject op = new JsonObject();
                        op.add("id", o.getAsJsonObject().get("id"));
                        op.add("name", o.getAsJsonObject().get("con"));
                        ops.add(op);
                    }
                    d.add("ops", ops);
                    boolean last = i == items.size() - 1;
                    d.addProperty("last", last);
                    d.addProperty("next", last ? "" : str(items.get(i + 1).getAsJsonObject(), "id"));
                    d.addProperty("jump", false);
                    JsonObject ans = answer(str(q, "id"), r.uid());
                    if (ans != null && r.path.endsWith("result")) {
                        JsonObject all = ans.getAsJsonObject("answer");
                        d.add("answer", all != null && all.has(id) ? all.get(id) : new JsonObject());
                    }
                    return ok(d);
                }
            }
            return fail("题目不存在");
        };
        route("/open-mission/quest/item/detail", item);
        route("/open-mission/quest/item/result", item);
        // one answer per user, rewarded with the questionnaire's points
        route("/open-mission/quest/submit/srp", r -> {
            JsonObject q = st.find("questionnaires", "id", r.s("id"));
            if (q == null) return fail("问卷不存在");
            if (user(r.uid()) == null) return fail("请先登录");
            if (answer(str(q, "id"), r.uid()) != null) return fail("已经提交过了");
            if (r.obj("answer").size() == 0) return fail("请回答问题");
            JsonObject a = new JsonObject();
            a.addProperty("qid", str(q, "id"));
            a.addProperty("uid", r.uid());
            a.add("answer", r.obj("answer"));
            a.addProperty("ct", System.currentTimeMillis());
            st.add("questAnswers", a);
            earnLegs(r.uid(), (int) num(q, "legs"), "问卷 " + str(q, "title"));
            JsonObject d = new JsonObject();
            MoreApi.planTask(d, r.uid(), "3", str(q, "id"));
            d.add("gifts", questGifts(q));
            return ok(d);
        });
    }

    /** The questionnaire's reward as the app lists it (Reward / the list's gs). */
    private static JsonArray questGifts(JsonObject q) {
        JsonArray a = new JsonArray();
        if (num(q, "legs") > 0) {
            JsonObject g = new JsonObject();
            g.addProperty("id", "leg");
            g.addProperty("type", "leg");
            g.addProperty("name", (int) num(q, "legs") + "蟹腿");
            a.add(g);
        }
        return a;
    }

    private static JsonObject questJson(JsonObject q) {
        JsonObject x = pick(q, "id", "legs", "stime", "etime");
        x.add("name", q.get("title"));
        x.add("sub", q.get("desc"));
        x.add("thumb", q.get("pic"));
        x.add("img", q.get("pic"));
        x.addProperty("type", "1");
        JsonArray gs = new JsonArray();
        for (JsonElement g : questGifts(q)) gs.add(g.getAsJsonObject().get("name"));
        x.add("gs", gs);
        return x;
    }

    // ================================================================ community

    /** A post as ActivityPostListBeanStruct reads it. */
    static JsonObject postJson(JsonObject p, String me) {
        JsonObject x = pick(p, "id", "title", "con", "ct", "uid");
        JsonObject u = user(str(p, "uid"));
        JsonObject usr = new JsonObject();
        usr.add("uid", p.get("uid"));
        usr.addProperty("name", str(u, "nickName"));
        usr.add("icon", u == null ? new JsonPrimitive("") : u.get("head"));
        usr.addProperty("level", level(u));
        x.add("usr", usr);
        JsonObject tag = st.find("postTags", "id", str(p, "tag"));
        if (tag != null) x.add("tag", tag);
        JsonArray likes = p.getAsJsonArray("likes");
        x.addProperty("like", likes.size());
        x.addProperty("liked", likes.contains(new JsonPrimitive(me)));
        // follow: whether the viewer follows the author (the topic detail's 关注/已关注)
        x.addProperty("follow", following(me, str(p, "uid")) != null);
        x.addProperty("commt", st.where("postComments", "pid", str(p, "id")).size());
        x.addProperty("intro", str(p, "con"));
        JsonArray imgs = p.getAsJsonArray("imgs");
        x.add("imgs", imgs);
        // img: the pictures as ActivityPostListBeanStruct reads them
        JsonArray img = new JsonArray();
        for (JsonElement i : imgs) {
            JsonObject o = new JsonObject();
            o.add("thumb", i);
            o.add("pic", i);
            img.add(o);
        }
        x.add("img", img);
        x.add("pic", imgs.size() > 0 ? imgs.get(0) : new JsonPrimitive(""));
        x.add("thumb", x.get("pic"));
        // goods: the goods the post recommends, as the pick lists give them, of the type picked
        JsonArray goods = new JsonArray();
        for (JsonElement g : p.has("goods") ? p.getAsJsonArray("goods") : new JsonArray()) {
            JsonObject s = ShopApi.sku(str(g.getAsJsonObject(), "aid"));
            if (s != null) goods.add(MoreApi.mergeInto(pick(g.getAsJsonObject(), "type"), MoreApi.recommendJson(s)));
        }
        x.add("goods", goods);
        return x;
    }

    static JsonArray searchPosts(String text, String me) {
        JsonArray a = new JsonArray();
        for (JsonObject p : newest(st.all("posts"))) {
            if (!text.isEmpty() && (str(p, "title").contains(text) || str(p, "con").contains(text))) a.add(postJson(p, me));
        }
        return a;
    }

    /** A comment on a good as a user-centre matter (type 1). */
    private static JsonObject goodsCommentMatter(JsonObject c) {
        JsonObject spu = st.find("spus", "sid", str(c, "sid"));
        JsonObject m = new JsonObject();
        m.addProperty("type", "1");
        m.add("tid", c.get("sid"));
        m.addProperty("title", str(spu, "name"));
        m.add("text", c.get("con"));
        m.add("pics", new JsonArray());
        m.add("thumb", spu != null && spu.getAsJsonArray("imgs").size() > 0 ? spu.getAsJsonArray("imgs").get(0) : new JsonPrimitive(""));
        JsonObject f = new JsonObject();
        f.addProperty("sub", str(spu, "introduce")); // the quote's line under the goods' name, as a post's author under its title
        m.add("fields", f);
        m.addProperty("time", ctMillis(c));
        return m;
    }

    /** A comment's time ("yyyy-MM-dd HH:mm" or a day "yyyy-MM-dd") in epoch ms, 0 when it has none. */
    static long ctMillis(JsonObject c) {
        String ct = str(c, "ct");
        try {
            return java.time.LocalDateTime.parse((ct.length() == 10 ? ct + " 00:00" : ct).replace(' ', 'T'))
                    .atZone(StandInServer.ZONE).toInstant().toEpochMilli();
        } catch (RuntimeException e) {
            return 0;
        }
    }

    private static boolean commentedBy(JsonObject post, String uid) {
        for (JsonObject c : st.where("postComments", "pid", str(post, "id"))) if (str(c, "uid").equals(uid)) return true;
        return false;
    }

    private static JsonObject likeToggle(JsonObject o, String uid) {
        if (o == null) return fail("内容不存在");
        if (user(uid) == null) return fail("请先登录");
        JsonArray likes = o.getAsJsonArray("likes");
        JsonPrimitive me = new JsonPrimitive(uid);
        boolean on = !likes.contains(me);
        if (on) likes.add(me);
        else likes.remove(me);
        // data: whether it is liked now (the callers read it as a boolean)
        JsonObject res = ok(new JsonPrimitive(on));
        res.addProperty("msg", on ? "点赞成功" : "已取消点赞");
        return res;
    }

    private static void community() {
        route("/open-assist/topic/list", r -> {
            JsonArray a = new JsonArray();
            // queryTy (my topics): 2 created by uid, 3 commented on by uid, 1 collected by uid
            String ty = r.s("queryTy");
            for (JsonObject p : newest(st.all("posts"))) {
                if (!r.s("tagId").isEmpty() && !r.s("tagId").equals(str(p, "tag"))) continue;
                if (ty.equals("2") && !str(p, "uid").equals(r.uid())) continue;
                if (ty.equals("3") && !commentedBy(p, r.uid())) continue;
                if (ty.equals("1") && !(p.has("fans") && p.getAsJsonArray("fans").contains(new JsonPrimitive(r.uid())))) continue;
                a.add(postJson(p, r.uid()));
            }
            return ok(page(a, r));
        });
        route("/bbs/topic/search", r -> okMsg(page(searchPosts(r.s("con"), r.uid()), r)));
        route("/open-assist/topic/tag", r -> {
            JsonArray a = new JsonArray();
            for (JsonObject t : st.all("postTags")) a.add(t);
            return ok(a);
        });
        route("/open-assist/topic/only/detail", r -> {
            JsonObject p = st.find("posts", "id", r.s("tid"));
            return p == null ? fail("帖子不存在") : ok(postJson(p, r.uid()));
        });
        route("/open-assist/topic/remark/list", r -> {
            JsonArray a = new JsonArray();
            for (JsonObject c : st.where("postComments", "pid", r.s("tid"))) a.add(postCommentJson(c, r.uid()));
            return ok(page(a, r));
        });
        route("/open-assist/topic/like", r -> likeToggle(st.find("posts", "id", r.seg(0)), r.seg(1)));
        route("/open-assist/topic/remark/like", r -> likeToggle(st.find("postComments", "id", r.seg(0)), r.seg(1)));
        // collect / uncollect a topic: /{tid}/{uid}; data: whether it is collected now
        route("/open-assist/topic/interest", r -> {
            JsonObject p = st.find("posts", "id", r.s("tid", r.seg(0)));
            if (p == null) return fail("内容不存在");
            String uid = r.s("uid", r.seg(1));
            if (user(uid) == null) return fail("请先登录");
            if (!p.has("fans")) p.add("fans", new JsonArray());
            JsonArray fans = p.getAsJsonArray("fans");
            JsonPrimitive me = new JsonPrimitive(uid);
            boolean on = !fans.contains(me);
            if (on) fans.add(me);
            else fans.remove(me);
            return ok(new JsonPrimitive(on));
        });
        // a new post; multipart bodies carry their text fields and a count of pictures, so a post needs its text
        route("/open-assist/topic/file/create", r -> {
            if (user(r.uid()) == null) return fail("请先登录");
            if (r.s("con").isEmpty() && r.s("title").isEmpty()) return fail("内容不能为空");
            JsonObject p = new JsonObject();
            p.addProperty("id", st.newId("p"));
            p.addProperty("uid", r.uid());
            p.addProperty("title", r.s("title"));
            p.addProperty("con", r.s("con"));
            // each uploaded picture, kept as a picture of this server
            JsonArray imgs = new JsonArray();
            for (int i = 1; i <= r.i("_files", 0); i++) imgs.add("/img/" + str(p, "id") + "_" + i + ".png");
            p.add("imgs", imgs);
            p.addProperty("tag", r.s("tag", r.s("tagId")));
            // the goods recommended, sent as a JSON list of {aid, type}
            p.add("goods", JsonParser.parseString(r.s("goods", "[]")));
            p.add("likes", new JsonArray());
            p.addProperty("ct", System.currentTimeMillis());
            st.add("posts", p);
            return okText("发布成功");
        });
        route("/open-assist/topic/remark/file/put", r -> {
            if (user(r.uid()) == null) return fail("请先登录");
            if (st.find("posts", "id", r.s("id")) == null) return fail("帖子不存在");
            if (r.s("con").isEmpty()) return fail("评论不能为空");
            JsonObject c = new JsonObject();
            c.addProperty("id", st.newId("pc"));
            c.addProperty("pid", r.s("id"));
            c.addProperty("uid", r.uid());
            c.addProperty("con", r.s("con"));
            c.add("img", pics(str(c, "id"), r.i("_files", 0)));
            c.add("likes", new JsonArray());
            c.addProperty("ct", System.currentTimeMillis());
            st.add("postComments", c);
            return okText("评论成功");
        });

        // follows: id = the user followed, my = the follower
        route("/user/home/focus/on", r -> {
            if (user(r.s("id")) == null || user(r.s("my")) == null) return fail("用户不存在");
            if (r.s("id").equals(r.s("my"))) return fail("不能关注自己");
            if (following(r.s("my"), r.s("id")) == null) {
                JsonObject f = new JsonObject();
                f.addProperty("uid", r.s("my"));
                f.addProperty("fid", r.s("id"));
                st.add("follows", f);
            }
            return okText("关注成功");
        });
        route("/user/home/focus/off", r -> {
            JsonObject f = following(r.s("my"), r.s("id"));
            if (f == null) return fail("尚未关注");
            st.remove("follows", f);
            return okText("已取消关注");
        });
        route("/user/home/follows", r -> {
            JsonArray a = new JsonArray();
            // status toward the list's owner (FollowListBean): 2 followed, 4 both follow
            for (JsonObject f : st.where("follows", "uid", r.s("id"))) {
                JsonObject x = followerJson(str(f, "fid"));
                x.addProperty("status", following(str(f, "fid"), r.s("id")) != null ? "4" : "2");
                a.add(x);
            }
            return okMsg(a);
        });
        route("/user/home/fans", r -> {
            JsonArray a = new JsonArray();
            // status toward the list's owner (FollowerListBean): 3 a fan not followed back, 4 both follow
            for (JsonObject f : st.where("follows", "fid", r.s("id"))) {
                JsonObject x = followerJson(str(f, "uid"));
                x.addProperty("status", following(r.s("id"), str(f, "uid")) != null ? "4" : "3");
                a.add(x);
            }
            return okMsg(a);
        });
        // a user's activity as UserCenterMatter reads it: posts (type 2) and goods comments (type 1),
        // newest first, the page before time (when given), limit long
        route("/user/home/matters", r -> {
            List<JsonObject> all = new java.util.ArrayList<>();
            for (JsonObject p : st.where("posts", "uid", r.s("id"))) {
                JsonObject m = new JsonObject();
                m.addProperty("type", "2");
                m.add("tid", p.get("id"));
                m.add("title", p.get("title"));
                m.add("text", p.get("con"));
                m.add("pics", p.get("imgs"));
                m.add("thumb", p.getAsJsonArray("imgs").size() > 0 ? p.getAsJsonArray("imgs").get(0) : new JsonPrimitive(""));
                JsonObject f = new JsonObject();
                f.addProperty("auth", str(user(str(p, "uid")), "nickName"));
                m.add("fields", f);
                m.addProperty("time", (long) num(p, "ct"));
                all.add(m);
            }
            for (JsonObject c : st.where("comments", "uid", r.s("id"))) all.add(goodsCommentMatter(c));
            all.sort((x, y) -> Long.compare((long) num(y, "time"), (long) num(x, "time")));
            long before = (long) r.d("time", 0);
            int limit = r.i("limit", 10);
            JsonArray a = new JsonArray();
            for (JsonObject m : all) {
                if (before > 0 && num(m, "time") >= before) continue;
                if (a.size() < limit) a.add(m);
            }
            return okMsg(a);
        });
        // a user's comments as user-centre matters: on goods (type 1) and on topics (type 3)
        route("/user/home/comms", r -> {
            List<JsonObject> all = new java.util.ArrayList<>();
            for (JsonObject c : st.where("comments", "uid", r.s("id"))) all.add(goodsCommentMatter(c));
            for (JsonObject c : st.where("postComments", "uid", r.s("id"))) {
                JsonObject p = st.find("posts", "id", str(c, "pid"));
                JsonObject m = new JsonObject();
                m.addProperty("type", "3");
                m.add("tid", c.get("pid"));
                m.addProperty("title", str(p, "title"));
                m.add("text", c.get("con"));
                m.add("pics", new JsonArray());
                m.addProperty("thumb", "");
                JsonObject f = new JsonObject();
                f.addProperty("auth", str(user(str(p, "uid")), "nickName"));
                m.add("fields", f);
                m.addProperty("time", (long) num(c, "ct"));
                all.add(m);
            }
            // newest first, a page of those older than "time"
            all.sort((x, y) -> Long.compare((long) num(y, "time"), (long) num(x, "time")));
            long before = (long) r.d("time", 0);
            int limit = r.i("limit", 10);
            JsonArray a = new JsonArray();
            for (JsonObject m : all) {
                if (before > 0 && num(m, "time") >= before) continue;
                if (a.size() < limit) a.add(m);
            }
            return okMsg(a);
        });
        route("/assist/remark/remark/myRemarkList", r -> {
            JsonArray a = new JsonArray();
            for (JsonObject c : st.where("comments", "uid", r.uid())) {
                if (r.s("spuid").isEmpty() || r.s("spuid").equals(str(c, "sid"))) a.add(ShopApi.commentJson(c, r.uid()));
            }
            JsonObject o = okMsg(a);
            o.add("items", a);
            return o;
        });
        // data: the total and a page of the user's goods comments, each with its goods' name and first picture
        route("/open-assist/remark/history/my/list", r -> {
            JsonArray a = new JsonArray();
            for (JsonObject c : st.where("comments", "uid", r.uid())) {
                JsonObject x = ShopApi.commentJson(c, r.uid());
                JsonObject s = st.find("spus", "sid", str(c, "sid"));
                x.add("aname", s.get("name"));
                x.add("apic", s.getAsJsonArray("imgs").get(0));
                a.add(x);
            }
            JsonObject d = new JsonObject();
            d.addProperty("totalCount", a.size());
            d.add("data", page(a, r));
            return ok(d);
        });
        // a goods comment; the article must have been bought by the user
        route("/open-assist/remark/submit/with/file", r -> {
            if (user(r.uid()) == null) return fail("请先登录");
            JsonObject sku = ShopApi.sku(r.s("aid", r.s("tid")));
            if (sku == null) return fail("商品不存在");
            if (r.s("con").isEmpty()) return fail("评价不能为空");
            JsonObject c = new JsonObject();
            c.addProperty("id", st.newId("r"));
            c.addProperty("sid", str(sku, "sid"));
            c.addProperty("uid", r.uid());
            c.addProperty("con", r.s("con"));
            c.addProperty("total", r.i("star", 5));
            c.addProperty("up", 0);
            c.addProperty("ct", LocalDate.now(StandInServer.ZONE).toString());
            // its uploaded pictures; a review without any has none, so 图片 does not list it
            if (r.i("_files", 0) > 0) c.add("img", pics(str(c, "id"), r.i("_files", 0)));
            st.add("comments", c);
            // data: the new-user reward the app looks for after a comment (the plan's coupon for a review)
            JsonObject d = new JsonObject();
            MoreApi.planTask(d, r.uid(), "2", null);
            JsonObject res = ok(d);
            res.addProperty("msg", "评价成功");
            return res;
        });
    }

    private static JsonObject following(String uid, String fid) {
        for (JsonObject f : st.where("follows", "uid", uid)) if (fid.equals(str(f, "fid"))) return f;
        return null;
    }

    private static JsonObject followerJson(String uid) {
        JsonObject u = user(uid);
        JsonObject x = new JsonObject();
        x.addProperty("id", uid);
        x.addProperty("uid", uid);
        x.addProperty("nick", str(u, "nickName"));
        x.add("head", u == null ? new JsonPrimitive("") : u.get("head"));
        x.addProperty("lv", level(u));
        return x;
    }

    /** n uploaded pictures of a comment, kept as pictures of this server as a post's are, each {thumb, pic} as the comment rows read them. */
    private static JsonArray pics(String id, int n) {
        JsonArray img = new JsonArray();
        for (int i = 1; i <= n; i++) {
            JsonObject pic = new JsonObject();
            pic.addProperty("thumb", "/img/" + id + "_" + i + ".png");
            pic.add("pic", pic.get("thumb"));
            img.add(pic);
        }
        return img;
    }

    private static JsonObject postCommentJson(JsonObject c, String me) {
        JsonObject x = pick(c, "id", "uid", "con", "ct", "img");
        x.add("tid", c.get("pid"));
        JsonObject u = user(str(c, "uid"));
        x.addProperty("nick", str(u, "nickName"));
        x.add("icon", u == null ? new JsonPrimitive("") : u.get("head"));
        // usr: the author as the comment rows read it (ActivityPostsDetailListStruct.usr)
        JsonObject usr = new JsonObject();
        usr.add("uid", c.get("uid"));
        usr.addProperty("name", str(u, "nickName"));
        usr.add("icon", x.get("icon"));
        usr.addProperty("level", level(u));
        x.add("usr", usr);
        JsonArray likes = c.getAsJsonArray("likes");
        x.addProperty("like", likes.size());
        x.addProperty("liked", likes.contains(new JsonPrimitive(me)));
        return x;
    }

    // ================================================================ messages and chat

    private static int unread(String uid) {
        int n = 0;
        for (JsonObject m : st.where("messages", "uid", uid)) if (!Store.bool(m, "read")) n++;
        return n;
    }

    private static void messages() {
        // message groups by type, with the unread count and the newest message
        route("/open-ms/news/my/type", r -> {
            JsonArray a = new JsonArray();
            List<JsonObject> mine = newest(st.where("messages", "uid", r.uid()));
            for (int ty = 1; ty <= 4; ty++) {
                JsonObject last = null;
                int unread = 0;
                for (JsonObject m : mine) {
                    if (num(m, "ty") != ty) continue;
                    if (last == null) last = m;
                    if (!Store.bool(m, "read")) unread++;
                }
                if (last == null) continue;
                JsonObject g = new JsonObject();
                g.addProperty("ty", ty);
                g.add("title", last.get("title"));
                g.add("con", last.get("con"));
                g.add("ct", last.get("ct"));
                g.addProperty("unread", unread);
                // the names InfoCenterItem reads
                g.addProperty("type", ty);
                g.add("content", last.get("con"));
                // InfoCenterListBean shows its dot while read is true: the group has an unread message
                g.addProperty("read", unread > 0);
                a.add(g);
            }
            return ok(a);
        });
        route("/open-ms/news/my/type/record", r -> {
            JsonArray a = new JsonArray();
            for (JsonObject m : newest(st.where("messages", "uid", r.uid()))) {
                if (!String.valueOf(r.i("ty", 0)).equals(String.valueOf((int) num(m, "ty")))) continue;
                // the names InfoCenterGroupItem reads
                JsonObject x = m.deepCopy();
                x.addProperty("type", (int) num(m, "ty"));
                x.add("content", m.get("con"));
                a.add(x);
            }
            return ok(a);
        });
        route("/open-ms/news/read", r -> {
            JsonObject m = st.find("messages", "id", r.seg(0));
            if (m == null) return fail("消息不存在");
            m.addProperty("read", true);
            return okText("");
        });
        route("/open-ms/news/read/all", r -> {
            for (String id : r.list("ids")) {
                JsonObject m = st.find("messages", "id", id);
                if (m != null) m.addProperty("read", true);
            }
            return okText("已全部标为已读");
        });
        route("/open-ms/news/delete", r -> {
            int n = 0;
            for (String id : r.list("ids")) {
                JsonObject m = st.find("messages", "id", id);
                if (m != null && st.remove("messages", m)) n++;
            }
            return n == 0 ? fail("消息不存在") : okText("已删除");
        });
        route("/open-ms/force/detail", r -> fail("")); // no forced notice

        // chat between id (the other user) and my
        // the messages between the two as ChatMessageInfo reads them, newest first: the list pages
        // back from time (limit long), current gives those after time
        StandInServer.Handler chat = r -> {
            JsonArray a = new JsonArray();
            String me = r.s("my"), other = r.s("id");
            boolean current = r.path.endsWith("/current");
            long time = (long) r.d("time", 0);
            int limit = r.i("limit", 10);
            for (JsonObject c : newest(st.all("chats"))) {
                boolean between = (me.equals(str(c, "from")) && other.equals(str(c, "to")))
                        || (other.equals(str(c, "from")) && me.equals(str(c, "to")));
                if (!between) continue;
                long ct = (long) num(c, "ct");
                if (current ? ct <= time : (time > 0 && ct >= time) || a.size() >= limit) continue;
                JsonObject x = pick(c, "id", "from", "to");
                x.add("text", c.get("con"));
                x.addProperty("img", str(c, "img"));
                x.addProperty("type", str(c, "img").isEmpty() ? "1" : "2");
                x.addProperty("time", ct);
                a.add(x);
            }
            JsonObject o = okMsg(a);
            JsonObject u = user(other);
            o.add("head", u == null ? new JsonPrimitive("") : u.get("head"));
            o.addProperty("nick", str(u, "nickName"));
            return o;
        };
        route("/user/home/message/list", chat);
        route("/user/home/message/list/current", chat);
        route("/user/home/message/leave", r -> {
            if (user(r.s("id")) == null || user(r.s("my")) == null) return fail("用户不存在");
            if (r.s("text").isEmpty()) return fail("消息不能为空");
            JsonObject c = new JsonObject();
            c.addProperty("id", st.newId("ch"));
            c.addProperty("from", r.s("my"));
            c.addProperty("to", r.s("id"));
            c.addProperty("con", r.s("text"));
            c.addProperty("ct", System.currentTimeMillis());
            st.add("chats", c);
            return okMsg(c);
        });
        // the last message of each conversation of a user
        route("/user/home/message/last", r -> {
            String me = r.s("id", r.uid());
            JsonArray a = new JsonArray();
            List<String> seen = new java.util.ArrayList<>();
            for (JsonObject c : newest(st.all("chats"))) {
                String other = me.equals(str(c, "from")) ? str(c, "to") : me.equals(str(c, "to")) ? str(c, "from") : null;
                if (other == null || seen.contains(other)) continue;
                seen.add(other);
                // as InfoCenterItemChat reads it: fid opens the chat, type 1 text, 2 a picture
                JsonObject x = followerJson(other);
                x.addProperty("fid", other);
                x.add("text", c.get("con"));
                x.addProperty("type", str(c, "img").isEmpty() ? "1" : "2");
                x.addProperty("time", (long) num(c, "ct"));
                a.add(x);
            }
            return okMsg(a);
        });
    }
}
