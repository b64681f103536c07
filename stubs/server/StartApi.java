// Part of the stand-in for the app's own server (see StubServer): registration, password recovery, news,
// notices, the home page's waybill counts, the user's profile and avatar.
package server;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;

final class StartApi {
    private StartApi() {
    }

    static void routes() {
        StubServer.open("user", "register", StartApi::register);
        StubServer.open("user", "zhpwd", StartApi::zhpwd);
        StubServer.on("user", "getpersondata", q -> fields(q.user(), "user_name", "phone", "yhsfzh", "pj", "statusname", "status"));
        StubServer.on("photo", "getheadphoto", q -> fields(q.user(), "headphoto"));
        StubServer.on("zx", "getzxlist", q -> newest(State.list("news"), "rq", null, null));
        StubServer.on("zx", "getzx", q -> newest(State.list("news"), "rq", "wybs", q.s("wybs")));
        StubServer.on("notice", "getnotices", q -> newest(State.list("notices"), "fbsj", null, null));
        StubServer.on("notice", "getydnotices", q -> newest(State.list("ydnotices"), "tzsj", "yhid", q.uid()));
        StubServer.on("order", "getordercountbysj", StartApi::counts);
    }

    /** Checks the SMS code sent to the phone in this session (the sessionid parameter, else the header). */
    private static void checkCode(Req q) {
        String session = q.s("sessionid").isEmpty() ? q.jsessionid : q.s("sessionid");
        String[] sent = State.codes.get(session);
        if (sent == null || !sent[0].equals(q.s("phone")) || !sent[1].equals(q.s("yzm"))) {
            throw new StubServer.Fail("验证码错误");
        }
        if (q.s("password").isEmpty()) {
            throw new StubServer.Fail("密码不能为空");
        }
        State.codes.remove(session);
    }

    /** A new account (user_type 02 车主, 01 个体户), not yet certified. */
    private static Object register(Req q) {
        if (State.find("users", "phone", q.s("phone")) != null) {
            throw new StubServer.Fail("该手机号已注册");
        }
        checkCode(q);
        JsonObject defaults = State.obj("defaults").getAsJsonObject("users");
        JsonObject user = defaults == null ? new JsonObject() : defaults.deepCopy();
        user.addProperty("user_id", "U" + State.newId().substring(0, 8));
        user.addProperty("user_type", q.s("user_type"));
        user.addProperty("phone", q.s("phone"));
        user.addProperty("password", q.s("password"));
        user.addProperty("user_name", "");
        user.addProperty("yhsfzh", "");
        user.addProperty("status", "0");
        user.addProperty("statusname", "未认证");
        user.addProperty("pj", "0");
        State.list("users").add(user);
        q.message = "注册成功";
        return null;
    }

    private static Object zhpwd(Req q) {
        JsonObject user = State.find("users", "phone", q.s("phone"));
        if (user == null) {
            throw new StubServer.Fail("该手机号未注册");
        }
        if (!q.s("password").equals(q.s("rpassword"))) {
            throw new StubServer.Fail("两次输入的密码不一致");
        }
        checkCode(q);
        user.addProperty("password", q.s("password"));
        q.message = "找回成功";
        return null;
    }

    private static JsonObject fields(JsonObject record, String... names) {
        JsonObject result = new JsonObject();
        for (String name : names) {
            result.addProperty(name, State.str(record, name));
        }
        return result;
    }

    /** The records whose field equals value (all when field is null), newest (by the time field) first. */
    private static List<JsonObject> newest(List<JsonObject> table, String time, String field, String value) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject r : table) {
            if (field == null || State.str(r, field).equals(value)) {
                rows.add(r);
            }
        }
        rows.sort(Comparator.comparing((JsonObject r) -> Long.parseLong(State.str(r, time))).reversed());
        return rows;
    }

    /** OrderNumBean's result: the user's orders 待接单 (jdsl), 待装货 (dzhsl), 待卸货 (dxhsl) and 待对账 (ddzsl). */
    private static Object counts(Req q) {
        int[] n = new int[4];
        for (JsonObject o : State.list("orders")) {
            if (OrderApi.mine(q, o)) {
                String hyzt = State.str(o, "hyzt");
                n[0] += "2".equals(hyzt) ? 1 : 0;
                n[1] += "3".equals(hyzt) ? 1 : 0;
                n[2] += "5".equals(hyzt) ? 1 : 0;
                n[3] += "2".equals(State.str(o, "jszt")) ? 1 : 0;
            }
        }
        JsonObject count = new JsonObject();
        count.addProperty("jdsl", n[0]);
        count.addProperty("dzhsl", n[1]);
        count.addProperty("dxhsl", n[2]);
        count.addProperty("ddzsl", n[3]);
        return Arrays.asList(count);
    }
}
