// Part of the stand-in for the app's own server (see StubServer): login by password or SMS code, the
// verification contract page and the app version.
package server;

import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.Map;

final class UserApi {
    private static final SecureRandom RANDOM = new SecureRandom();

    private UserApi() {
    }

    static void routes() {
        StubServer.open("user", "login", UserApi::login);
        StubServer.open("user", "getcode", UserApi::getcode);
        StubServer.open("user", "login_code", UserApi::loginCode);
        StubServer.on("ht", "htcz", q -> page(q, "rzxy", "rz" + q.uid(), q.user()));
        StubServer.on("settings", "gx", UserApi::version);
    }

    private static Object login(Req q) {
        JsonObject user = State.find("users", "phone", q.s("loginname"));
        if (user == null || !State.str(user, "password").equals(q.s("password"))) {
            throw new StubServer.Fail("账号或密码错误");
        }
        return session(q, user);
    }

    /** Makes a 6-digit code for the phone, keeps it with the request's jsessionid and prints it. */
    private static Object getcode(Req q) {
        String phone = q.s("phone");
        if (phone.isEmpty()) {
            throw new StubServer.Fail("请输入手机号");
        }
        String session = q.jsessionid == null ? State.newId() : q.jsessionid;
        String code = String.format("%06d", RANDOM.nextInt(1000000));
        State.codes.put(session, new String[]{phone, code});
        System.out.println("[server] 短信验证码 " + phone + ": " + code);
        q.message = "验证码发送成功";
        JsonObject result = new JsonObject();
        result.addProperty("jsessionid", session);
        return result;
    }

    /** Checks the code sent to the phone in this session (the app's sessionid parameter, else its header). */
    private static Object loginCode(Req q) {
        String session = q.s("sessionid").isEmpty() ? q.jsessionid : q.s("sessionid");
        String[] sent = State.codes.get(session);
        if (sent == null || !sent[0].equals(q.s("phone")) || !sent[1].equals(q.s("yzm"))) {
            throw new StubServer.Fail("验证码错误");
        }
        JsonObject user = State.find("users", "phone", q.s("phone"));
        if (user == null) {
            throw new StubServer.Fail("该手机号未注册");
        }
        State.codes.remove(session);
        return session(q, user);
    }

    /** The login answer (UserBean's result): a new token and the user's fields LoginActivity stores. */
    private static Object session(Req q, JsonObject user) {
        // logintype: "1" 车主 (every account but a driver's), "2" 司机 (user_type 03)
        if ("2".equals(q.s("logintype")) != "03".equals(State.str(user, "user_type"))) {
            throw new StubServer.Fail("登录身份与账号不符");
        }
        JsonObject result = new JsonObject();
        result.addProperty("succez_sso_code", State.login(user));
        for (String field : new String[]{"user_id", "phone", "user_type", "user_name", "yhsfzh", "company", "statusname", "status", "qyyj"}) {
            result.addProperty(field, State.str(user, field));
        }
        q.message = "登录成功";
        return result;
    }

    /**
     * Writes the seed's contract template (under "contracts") filled with the record's fields ({ysdh} etc.)
     * as /files/ht/&lt;name&gt;.html and answers its address, as XieyiBean reads it: {url}.
     */
    static Object page(Req q, String template, String name, JsonObject record) {
        String html = State.obj("contracts").get(template).getAsString();
        for (Map.Entry<String, ?> field : record.entrySet()) {
            html = html.replace("{" + field.getKey() + "}", State.str(record, field.getKey()));
        }
        String path = "/files/ht/" + name + ".html";
        State.files.put(path, html.getBytes(StandardCharsets.UTF_8));
        JsonObject result = new JsonObject();
        result.addProperty("url", q.url(path));
        return result;
    }

    /** The latest app version (UpdateVersionBean's result): {bbh, url} with the update file on this host. */
    private static Object version(Req q) {
        JsonObject version = State.obj("version").deepCopy();
        version.addProperty("url", q.url(State.str(version, "path")));
        return version;
    }
}
