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
import com.zhouyou.http.model.HttpParams;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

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
            TestServer.idleUntil(() -> success != null || error != null);
            return this;
        }
    }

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
        assertEquals("U002", State.str(State.user(token), "user_id"));
    }

    @Test
    public void errorsReachTheListenerAsPlainText() {
        Answer<JsonObject> bean = post(URLS.LOGIN, JsonObject.class, false,
                "loginname", "13800000002", "password", "654321", "logintype", "1").await();
        Answer<JsonObject> json = post(URLS.LOGIN, JsonObject.class, true,
                "loginname", "13800000002", "password", "654321", "logintype", "1").await();
        assertEquals("账号或密码错误", bean.error);
        assertEquals("账号或密码错误", json.error);
    }

    @Test
    public void staleTokenBringsUpTheReLoginPrompt() throws Exception {
        String stale = State.str(server.login("13800000002"), "succez_sso_code");
        server.login("13800000002");
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        AppManager.getAppManager().addActivity(activity);

        Answer<YuDanBean> a = post(URLS.YUNDANJK, YuDanBean.class, false, "succez_sso_code", stale, "hyzts", "3");
        TestServer.idleUntil(() -> ShadowDialog.getLatestDialog() instanceof TuiChuDialog);

        Dialog prompt = ShadowDialog.getLatestDialog();
        assertTrue(prompt.isShowing());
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
            orders.add(r.getZj() + " " + r.getHyzt() + " " + r.getHyztName());
        }
        assertEquals(List.of("O102 3 待装货"), orders);
    }
}
