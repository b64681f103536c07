// Part of the stand-in for the app's own server (see StubServer): the My tab's calls — avatar, rating, phone and
// password changes, transactions, bank cards, deregistering, certification and business-licence recognition.
package server;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

final class MyApi {
    private MyApi() {
    }

    static void routes() {
        StubServer.on("photo", "modifyheadphoto", q -> set(q.user(), "headphoto", required(q, "file", "请上传头像")));
        StubServer.on("user", "getpjdata", MyApi::rating);
        StubServer.on("user", "editphone", MyApi::editphone);
        StubServer.on("user", "pwdretrieve", MyApi::pwdretrieve);
        StubServer.on("order", "ydjyjl", MyApi::transactions);
        StubServer.on("user", "getbanks", q -> cards(q.uid()));
        StubServer.on("user", "editbank", MyApi::editbank);
        StubServer.on("user", "deleteUser", q -> {
            State.list("users").remove(q.user());
            State.tokens.values().removeIf(q.uid()::equals);
            return null;
        });
        StubServer.on("user", "jsyinformationregister", MyApi::certify);
        StubServer.on("user", "gsinformationregister", MyApi::certify);
        StubServer.on("photo", "getbusinesslicense", q -> {
            required(q, "image", "请上传图片");
            JsonObject result = new JsonObject();
            for (String f : new String[]{"person", "reg_num", "establish_date", "valid_period"}) {
                result.addProperty(f, "");
            }
            return result;
        });
    }

    private static String required(Req q, String name, String message) {
        if (q.s(name).isEmpty()) {
            throw new StubServer.Fail(message);
        }
        return q.s(name);
    }

    private static Object set(JsonObject record, String field, String value) {
        record.addProperty(field, value);
        return null;
    }

    /** Checks the SMS code sent to the phone in this session (the sessionid parameter, else the header). */
    private static void checkCode(Req q) {
        String session = q.s("sessionid").isEmpty() ? q.jsessionid : q.s("sessionid");
        String[] sent = State.codes.get(session);
        if (sent == null || !sent[0].equals(q.s("phone")) || !sent[1].equals(q.s("yzm"))) {
            throw new StubServer.Fail("验证码错误");
        }
        State.codes.remove(session);
    }

    /** PingJiBean's result: the user's rating, all "0" while the user has none. */
    private static Object rating(Req q) {
        JsonObject r = State.find("ratings", "yhid", q.uid());
        if (r == null) {
            r = new JsonObject();
            for (String f : new String[]{"ysxl", "ysaq", "fwzl", "khmyd", "xypjjg"}) {
                r.addProperty(f, "0");
            }
        }
        return r;
    }

    /** The new phone (not another account's) with the code sent to it becomes the login name. */
    private static Object editphone(Req q) {
        JsonObject other = State.find("users", "phone", required(q, "phone", "请输入手机号"));
        if (other != null && other != q.user()) {
            throw new StubServer.Fail("该手机号已注册");
        }
        checkCode(q);
        q.message = "修改成功";
        return set(q.user(), "phone", q.s("phone"));
    }

    /** The account's phone with the code sent to it, and the new password twice. */
    private static Object pwdretrieve(Req q) {
        if (!q.s("phone").equals(State.str(q.user(), "phone"))) {
            throw new StubServer.Fail("手机号与当前账号不符");
        }
        if (!required(q, "password", "密码不能为空").equals(q.s("rpassword"))) {
            throw new StubServer.Fail("两次输入的密码不一致");
        }
        checkCode(q);
        q.message = "密码修改成功";
        return set(q.user(), "password", q.s("password"));
    }

    /** TransactionRecordsBean's rows: the user's orders that have a settlement state, newest first. */
    private static Object transactions(Req q) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject o : State.list("orders")) {
            if (OrderApi.mine(q, o) && !State.str(o, "jszt").isEmpty()) {
                rows.add(OrderApi.row(o));
            }
        }
        rows.sort(Comparator.comparing((JsonObject o) -> State.str(o, "fhjzsj")).reversed());
        return rows;
    }

    private static List<JsonObject> cards(String uid) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject c : State.list("bankcards")) {
            if (uid.equals(State.str(c, "yhid"))) {
                rows.add(c);
            }
        }
        return rows;
    }

    /** Adds a card (no zj) or changes the user's card zj. */
    private static Object editbank(Req q) {
        if (q.s("yhkh").isEmpty() || q.s("khh").isEmpty() || q.s("xm").isEmpty()) {
            throw new StubServer.Fail("请填写持卡人姓名、开户行和银行卡号");
        }
        JsonObject card = null;
        for (JsonObject c : cards(q.uid())) {
            card = q.s("zj").equals(State.str(c, "zj")) ? c : card;
        }
        if (card == null) {
            if (!q.s("zj").isEmpty()) {
                throw new StubServer.Fail("银行卡不存在");
            }
            card = new JsonObject();
            card.addProperty("zj", "B" + State.newId());
            card.addProperty("yhid", q.uid());
            State.list("bankcards").add(card);
        }
        for (String f : new String[]{"yhkh", "khh", "xm"}) {
            card.addProperty(f, q.s(f));
        }
        return null;
    }

    /**
     * Driver (jsyinformationregister) or company (gsinformationregister) certification: the form's fields go into
     * the user's record, which sj.getsjxq answers, and the account awaits audit.
     */
    private static Object certify(Req q) {
        required(q, "yhsfzh", "请填写身份证号");
        for (Map.Entry<String, ?> e : q.p.entrySet()) {
            if (!Arrays.asList("method", "succez_sso_code").contains(e.getKey())) {
                q.user().addProperty(e.getKey(), q.s(e.getKey()));
            }
        }
        q.user().addProperty("status", "1");
        q.user().addProperty("statusname", "待审核");
        return null;
    }
}
