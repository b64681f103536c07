package com.teldevia.NanYangLogistics;

import android.content.Context;
import android.os.Looper;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.teldevia.NanYangLogistics.app.MyApplication;
import com.teldevia.NanYangLogistics.utils.URLS;
import com.zhouyou.http.EasyHttp;

import androidx.core.content.FileProvider;

import io.reactivex.plugins.RxJavaPlugins;

import org.greenrobot.eventbus.EventBus;
import org.junit.rules.ExternalResource;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import server.State;
import server.StubServer;
import server.TlsTunnel;

import static org.robolectric.Shadows.shadowOf;

/**
 * The server stand-in (stubs/server) for tests. As a rule it starts the stand-in once per test JVM (per
 * Robolectric sandbox) on a free port, points the JVM proxy setting (https.proxyHost and proxyPort) at its TLS
 * end (TlsTunnel), so that the app's requests to any of its hosts arrive there, and puts the stand-in's state back to the seed
 * (stubs/server/seed.json) before each test.
 * <pre>
 * &#64;RunWith(RobolectricTestRunner.class)
 * public class SomeScreenTest {
 *     &#64;Rule public TestServer server = new TestServer();
 *
 *     &#64;Test public void showsTheOrdersToLoad() throws Exception {
 *         server.login("13800000002");                  // a seed user (README lists them), logged in as LoginActivity does
 *         ... launch the screen, click its views ...
 *         TestServer.idleUntil(() -> list.getCount() > 0);  // HttpTool answers on the main looper: run it until done
 *         ... assert what the screen shows, or read server.State to see what a call changed ...
 *     }
 * }
 * </pre>
 */
public class TestServer extends ExternalResource {

    @Override
    protected void before() throws Exception {
        StubServer.start(0);
        System.setProperty("https.proxyHost", "127.0.0.1");
        System.setProperty("https.proxyPort", String.valueOf(TlsTunnel.start()));
        State.reset();
        // Statics outlive a test in the Robolectric sandbox: the EventBus subscribers of earlier tests' screens and
        // services, FileProvider's roots in an earlier test's folders, and the time of the last location fix
        // MyApplication.canContinue let through.
        ReflectionHelpers.setStaticField(EventBus.class, "defaultInstance", null);
        ReflectionHelpers.setStaticField(MyApplication.class, "clickTime", 0L);
        ReflectionHelpers.<Map<?, ?>>getStaticField(FileProvider.class, "sCache").clear();
    }

    /**
     * Lets the answers to this test's requests still on their way arrive now, so that none reaches the next test
     * (where, say, a 口令失效 would clear that test's login).
     */
    @Override
    protected void after() {
        long quiet = System.currentTimeMillis(), end = quiet + 5000;
        while (System.currentTimeMillis() - quiet < 100 && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            if (EasyHttp.client().dispatcher().runningCallsCount() > 0) {
                quiet = System.currentTimeMillis();
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /**
     * Runs the main looper until no request has been on its way for 200 ms, and returns what the app's callbacks
     * threw meanwhile: RxJava hands that to the main thread's uncaught-exception handler, which on a device ends
     * the app.
     */
    public static List<Throwable> crashesUntilAnswered() {
        List<Throwable> crashes = new ArrayList<>();
        RxJavaPlugins.setErrorHandler(crashes::add);
        long[] quiet = {System.currentTimeMillis()};
        try {
            idleUntil(() -> {
                if (EasyHttp.client().dispatcher().runningCallsCount() > 0) {
                    quiet[0] = System.currentTimeMillis();
                }
                return System.currentTimeMillis() - quiet[0] >= 200;
            });
        } finally {
            RxJavaPlugins.reset();
        }
        return crashes;
    }

    /**
     * Logs the seed user with this phone in through the stand-in's login call (with the seed's password) and
     * stores the answer in the preferences "data" as LoginActivity.jumpMainActivity does. Returns the login
     * answer's result: succez_sso_code (the token), user_id, user_type, ...
     */
    public JsonObject login(String phone) throws IOException {
        JsonObject user = State.find("users", "phone", phone);
        JsonObject params = new JsonObject();
        params.addProperty("loginname", phone);
        params.addProperty("password", State.str(user, "password"));
        params.addProperty("logintype", "03".equals(State.str(user, "user_type")) ? "2" : "1");
        Request request = new Request.Builder().url(URLS.INTERFACE_FRONT_URL + URLS.LOGIN)
                .post(RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), params.toString())).build();
        JsonObject answer;
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            answer = JsonParser.parseString(response.body().string()).getAsJsonObject();
        }
        if (!"ok".equals(State.str(answer, "code"))) {
            throw new AssertionError("login " + phone + ": " + answer);
        }
        JsonObject r = answer.getAsJsonObject("result");
        RuntimeEnvironment.getApplication().getSharedPreferences("data", Context.MODE_PRIVATE).edit()
                .putString("token", State.str(r, "succez_sso_code"))
                .putString("phone", State.str(r, "phone"))
                .putString("user_type", State.str(r, "user_type"))
                .putString("user_name", State.str(r, "user_name"))
                .putString("usre_idcard", State.str(r, "yhsfzh"))
                .putString("gongsi_name", State.str(r, "company"))
                .putString("statusname", State.str(r, "statusname"))
                .putString("status", State.str(r, "status"))
                .putString("user_id", State.str(r, "user_id"))
                .commit();
        return r;
    }

    /** idleUntil with a 10 s timeout. */
    public static void idleUntil(BooleanSupplier done) {
        idleUntil(done, 10000);
    }

    /**
     * Runs the main looper's due tasks (where HttpTool's answers arrive) until done holds; fails after
     * timeoutMs of real time.
     */
    public static void idleUntil(BooleanSupplier done, long timeoutMs) {
        long end = System.currentTimeMillis() + timeoutMs;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (done.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("not done within " + timeoutMs + " ms");
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}
