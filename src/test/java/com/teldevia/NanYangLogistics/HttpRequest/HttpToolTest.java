/*
 * Checks HttpTool.post and postFile against a local test server that the JVM proxy setting routes
 * requests to. Each test sends a request with an Answer listener and runs the main looper through
 * TestServer.idleUntil until the listener holds a result. It then checks that result, or the
 * server's State. The tests cover login, error text, the request body type, uploads, the re-login
 * prompt for a stale token and order filtering.
 */
package com.teldevia.NanYangLogistics.HttpRequest;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;

import com.google.gson.JsonObject;
import com.teldevia.NanYangLogistics.TestServer;
import com.teldevia.NanYangLogistics.dialog.TuiChuDialog;
import com.teldevia.NanYangLogistics.entity.YuDanBean;
import com.teldevia.NanYangLogistics.utils.AppManager;
import com.teldevia.NanYangLogistics.utils.URLS;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.model.HttpParams;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import okhttp3.OkHttpClient;
import server.State;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** HttpTool's requests reach the server stand-in through the proxy setting and come back on the main looper. */
@RunWith(RobolectricTestRunner.class)
public class HttpToolTest {
    @Rule
    public TestServer server = new TestServer();

    /** What a request handed its listener. */
    static class Answer<T> implements RequestResultCallBackListener<T> {
        /**
         * Both fields stay null until HttpTool calls back, and await waits for exactly that.
         */
        T success;
        String error;

        @Override
        public void requestResultCallBackSuccess(T t) {
            success = t;
        }

        @Override
        public void requestResultCallBackError(String e) {
            error = e;
        }

        Answer<T> await() {
            // Answers arrive on the Robolectric main looper, so the looper must run here or the
            // fields never change and the wait fails after 10 s.
            TestServer.idleUntil(() -> success != null || error != null);
            return this;
        }
    }

    /**
     * keyValues alternate key and value; for example ("a","1","b","2") puts a=1 and b=2. The
     * request only starts here, so callers must call await before reading the Answer.
     */
    private static <T> Answer<T> post(String path, Class<T> clazz, boolean asJsonObject, String... keyValues) {
        HttpParams params = new HttpParams();
        for (int i = 0; i < keyValues.length; i += 2) {
            params.put(keyValues[i], keyValues[i + 1]);
        }
        Answer<T> answer = new Answer<>();
        HttpTool.getInstance().post(URLS.INTERFACE_FRONT_URL + path, params, clazz, asJsonObject, answer);
        return answer;
    }

    @Test
    public void passwordLoginReturnsTheUsersToken() {
        Answer<JsonObject> a = post(URLS.LOGIN, JsonObject.class, false,
                "loginname", "13800000002", "password", "123456", "logintype", "1").await();
        String token = a.success.getAsJsonObject("result").get("succez_sso_code").getAsString();
        // The token from the login answer must belong to seed user U002 in the server's State.
        assertEquals("U002", State.str(State.user(token), "user_id"));
    }

    @Test
    public void errorsReachTheListenerAsPlainText() {
        Answer<JsonObject> bean = post(URLS.LOGIN, JsonObject.class, false,
                "loginname", "13800000002", "password", "654321", "logintype", "1").await();
        // The same wrong password is sent once with the boolean flag false and once with it true,
        // and both modes must pass on the server's message unchanged.
        Answer<JsonObject> json = post(URLS.LOGIN, JsonObject.class, true,
                "loginname", "13800000002", "password", "654321", "logintype", "1").await();
        assertEquals("账号或密码错误", bean.error);
        assertEquals("账号或密码错误", json.error);
    }

    /** post's body is declared as JSON; without parameters it is an empty object. */
    @Test
    public void postSendsItsParametersAsJsonEvenWhenThereAreNone() {
        List<String> types = new ArrayList<>();
        OkHttpClient client = EasyHttp.client();
        // A copy of EasyHttp's client with an interceptor that records each body's content type
        // goes into EasyHttp's private field. The finally block puts the original client back, so
        // later tests run without the interceptor.
        ReflectionHelpers.setField(EasyHttp.getInstance(), "client", client.newBuilder().addInterceptor(chain -> {
            types.add(String.valueOf(chain.request().body().contentType()));
            return chain.proceed(chain.request());
        }).build());
        try {
            Answer<JsonObject> a = new Answer<>();
            // Null params still produce a JSON body, and the server's missing-phone message shows
            // the request reached it.
            HttpTool.getInstance().post(URLS.INTERFACE_FRONT_URL + URLS.YANZHENGMALOGIN, null, JsonObject.class, false, a);
            assertEquals("请输入手机号", a.await().error);
        } finally {
            ReflectionHelpers.setField(EasyHttp.getInstance(), "client", client);
        }
        assertEquals(List.of("application/json;charset=UTF-8"), types);
    }

    /** A body that is not the server's JSON (a network's login page) or lacks its message is reported as an error. */
    @Test
    public void unreadableAnswersReachTheListenerAsErrors() {
        String folder = URI.create(URLS.INTERFACE_FRONT_URL).getPath();
        // Files stored under the base URL's path are what the server answers with, so a request
        // for that folder plus a name receives these bytes.
        State.files.put(folder + "portal.html", "<html><body>请先登录网络</body></html>".getBytes(StandardCharsets.UTF_8));
        State.files.put(folder + "bare.json", "{\"code\":\"err\",\"result\":\"\"}".getBytes(StandardCharsets.UTF_8));
        // The HTML page is a format error when parsed as a JsonObject but a data error when parsed
        // into a class. Valid JSON that lacks the message also gives the data error.
        assertEquals("服务器数据格式错误", post("portal.html", JsonObject.class, true).await().error);
        assertEquals("服务器返回数据错误", post("portal.html", YuDanBean.class, false).await().error);
        assertEquals("服务器返回数据错误", post("bare.json", YuDanBean.class, false).await().error);
    }

    /** An upload's answer (code 0 on success) reaches the listener as the caller's class when it asks for that. */
    @Test
    public void uploadAnswerReachesTheListenerAsTheCallersClass() throws Exception {
        State.files.put(URI.create(URLS.INTERFACE_FRONT_URL).getPath() + "upload.json",
                "{\"code\":0,\"msg\":\"上传成功\",\"result\":\"/files/photo.jpg\"}".getBytes(StandardCharsets.UTF_8));
        File photo = File.createTempFile("photo", ".jpg");
        Answer<JsonObject> a = new Answer<>();
        HttpTool.getInstance().postFile(URLS.INTERFACE_FRONT_URL + "upload.json", new HttpParams(), "file", photo, JsonObject.class, false, a);
        assertEquals("/files/photo.jpg", a.await().success.get("result").getAsString());
    }

    @Test
    public void staleTokenBringsUpTheReLoginPrompt() throws Exception {
        // The second login replaces the first token, and the test then sends that replaced token.
        String stale = State.str(server.login("13800000002"), "succez_sso_code");
        server.login("13800000002");
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        AppManager.getAppManager().addActivity(activity);

        Answer<YuDanBean> a = post(URLS.YUNDANJK, YuDanBean.class, false, "succez_sso_code", stale, "hyzts", "3");
        // The test waits for the dialog rather than the Answer, because a stale token calls
        // neither listener method, as the null checks below confirm.
        TestServer.idleUntil(() -> ShadowDialog.getLatestDialog() instanceof TuiChuDialog);

        Dialog prompt = ShadowDialog.getLatestDialog();
        assertTrue(prompt.isShowing());
        // The stale-token handling has also emptied the "data" preferences that held the login.
        assertTrue(RuntimeEnvironment.getApplication().getSharedPreferences("data", Context.MODE_PRIVATE).getAll().isEmpty());
        assertNull(a.success);
        assertNull(a.error);
        AppManager.getAppManager().finishActivity(activity);
    }

    @Test
    public void orderListHoldsTheUsersOrdersOfTheAskedStatus() throws Exception {
        String token = State.str(server.login("13800000001"), "succez_sso_code");
        Answer<YuDanBean> a = post(URLS.YUNDANJK, YuDanBean.class, false, "succez_sso_code", token, "hyzts", "3").await();
        List<String> orders = new ArrayList<>();
        for (YuDanBean.ResultBean r : a.success.getResult()) {
            // Joining key, status code and status name into one string lets a single list
            // comparison check all three fields and the order of the rows.
            orders.add(r.getZj() + " " + r.getHyzt() + " " + r.getHyztName());
        }
        assertEquals(List.of("O102 3 待装货"), orders);
    }
}
