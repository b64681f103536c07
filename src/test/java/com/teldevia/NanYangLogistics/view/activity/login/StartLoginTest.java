/*
 * Drives the login, registration, password-recovery and agreement screens with Robolectric against
 * the TestServer rule, then checks what they start, what they toast and what they store. Each test
 * opens a screen, fills its fields and clicks. For server answers it waits with
 * TestServer.idleUntil, then reads results from the started-activity queue, ShadowToast, the
 * "data" shared preferences or the server.State tables. code() reads the SMS code from
 * State.codes, so a test must click the send-code button before calling it.
 */
package com.teldevia.NanYangLogistics.view.activity.login;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.teldevia.NanYangLogistics.R;
import com.teldevia.NanYangLogistics.TestServer;
import com.teldevia.NanYangLogistics.view.activity.ForgotPasswordActivity;
import com.teldevia.NanYangLogistics.view.activity.MainActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.Arrays;
import java.util.Collections;

import server.State;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Login by password or SMS code, registration, password recovery and the agreements. */
@RunWith(RobolectricTestRunner.class)
public class StartLoginTest {
    @Rule
    public TestServer server = new TestServer();

    /**
     * Set by open(). loginWithPassword and idleUntilStarted act on the screen opened last, so a
     * test that calls open() twice works only on the second screen.
     */
    private LoginActivity login;
    /** What LoginActivity started as it opened: the platform's permission request. */
    private Intent opened;

    /**
     * Builds a fresh LoginActivity, records the first activity it started, then fills the phone
     * field and sets the agreement checkbox. Passing agree false lets a test reach the
     * unchecked-agreement message.
     */
    private LoginActivity open(String phone, boolean agree) {
        login = Robolectric.setupActivity(LoginActivity.class);
        // Read straight after setup, before any click queues another started activity;
        // asksForPermissionsWhenItOpens relies on this being the permission request.
        opened = shadowOf(login).getNextStartedActivity();
        ((EditText) login.findViewById(R.id.phone_number)).setText(phone);
        ((CheckBox) login.findViewById(R.id.rb_xieyi)).setChecked(agree);
        return login;
    }

    private void loginWithPassword(String password) {
        ((EditText) login.findViewById(R.id.password)).setText(password);
        // Only clicks: callers that expect a server answer wait for it themselves.
        login.findViewById(R.id.denglu_button).performClick();
    }

    private void idleUntilStarted(Class<?> screen) {
        // Finishing is taken as the sign that the login answer arrived. The next started activity
        // is then the screen launched on success, because open() already took the permission
        // intent off the queue.
        TestServer.idleUntil(() -> login.isFinishing());
        assertEquals(screen.getName(), shadowOf(login).getNextStartedActivity().getComponent().getClassName());
    }

    private static SharedPreferences data() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("data", Context.MODE_PRIVATE);
    }

    /** The SMS code the stand-in sent to the phone. */
    private static String code(String phone) {
        // Waits until some value in State.codes has the phone as its first element; its second
        // element is the code. If several codes went to the same phone, findFirst takes whichever
        // one the map iterates first.
        TestServer.idleUntil(() -> State.codes.values().stream().anyMatch(c -> c[0].equals(phone)));
        return State.codes.values().stream().filter(c -> c[0].equals(phone)).findFirst().get()[1];
    }

    @Test
    public void passwordLoginAsDriverOpensMainAndKeepsTheUser() {
        open("13900000101", true);
        // Selects the driver role before logging in; user 13900000101 must then be saved as U101
        // with user_type 03.
        login.findViewById(R.id.tv_driver).performClick();
        assertTrue(login.findViewById(R.id.tv_driver).isSelected());
        loginWithPassword("123456");
        idleUntilStarted(MainActivity.class);
        assertEquals("U101", data().getString("user_id", ""));
        assertEquals("03", data().getString("user_type", ""));
        assertFalse(data().getString("token", "").isEmpty());
    }

    @Test
    public void ownerWhoseContractIsDueAgreesToItFirst() {
        open("13800000001", true);
        loginWithPassword("123456");
        // The contract dialog is recognised by its cb_agree box, so the wait does not stop at some
        // other dialog shown earlier.
        TestServer.idleUntil(() -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(R.id.cb_agree) != null);
        Dialog contract = ShadowDialog.getLatestDialog();
        assertEquals("车主年度运输服务协议", ((TextView) contract.findViewById(R.id.dialog_title)).getText().toString());
        // No screen may start while the contract is still unanswered.
        assertNull(shadowOf(login).getNextStartedActivity());
        ((CheckBox) contract.findViewById(R.id.cb_agree)).setChecked(true);
        // Runs main-looper tasks scheduled up to ten seconds ahead before the confirm button is
        // pressed.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        contract.findViewById(R.id.dialog_right_btn).performClick();
        idleUntilStarted(MainActivity.class);
        assertEquals("U001", data().getString("user_id", ""));
    }

    @Test
    public void smsLogin() {
        open("13800000002", true);
        // Switches to code login before requesting the code.
        login.findViewById(R.id.qiehuan_yanzhengma_denglu).performClick();
        login.findViewById(R.id.obtain_YZ_code).performClick();
        String code = code("13800000002");
        // The send-success toast shows that the code request finished before login is pressed.
        TestServer.idleUntil(() -> "验证码发送成功".equals(ShadowToast.getTextOfLatestToast()));
        ((EditText) login.findViewById(R.id.verification_code)).setText(code);
        login.findViewById(R.id.denglu_button).performClick();
        idleUntilStarted(MainActivity.class);
        assertEquals("U002", data().getString("user_id", ""));
    }

    @Test
    public void checksAndErrorsGiveTheAppsMessages() {
        // An empty phone and an unchecked agreement are refused without the server, so their
        // toasts are asserted at once; a wrong password needs a server answer and is waited for.
        open("", true);
        loginWithPassword("123456");
        assertEquals("账号不能为空", ShadowToast.getTextOfLatestToast());
        open("13800000002", false);
        loginWithPassword("123456");
        assertEquals("请勾选用户协议与隐私政策", ShadowToast.getTextOfLatestToast());
        open("13800000002", true);
        loginWithPassword("654321");
        TestServer.idleUntil(() -> "账号或密码错误".equals(ShadowToast.getTextOfLatestToast()));
        // A failed login leaves the screen open.
        assertFalse(login.isFinishing());
    }

    @Test
    public void asksForPermissionsWhenItOpens() {
        open("", false);
        // opened holds the intent Robolectric records for a permission request.
        assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, opened.getAction());
        assertTrue(Arrays.asList(opened.getStringArrayExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES))
                .contains(Manifest.permission.ACCESS_FINE_LOCATION));
    }

    @Test
    public void registerAsOwnerAndLogIn() {
        RegisterActivity register = Robolectric.setupActivity(RegisterActivity.class);
        ViewPager pager = register.findViewById(R.id.registered_vpager);
        assertEquals(0, pager.getCurrentItem());
        ((EditText) register.findViewById(R.id.phoennumber)).setText("13812345678");
        register.findViewById(R.id.btn_yzm).performClick();
        String code = code("13812345678");
        ((EditText) register.findViewById(R.id.password)).setText("abc123");
        ((EditText) register.findViewById(R.id.validationcode)).setText("000000".equals(code) ? "111111" : "000000");
        register.findViewById(R.id.registered).performClick();
        TestServer.idleUntil(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        ((EditText) register.findViewById(R.id.validationcode)).setText(code);
        register.findViewById(R.id.registered).performClick();
        TestServer.idleUntil(register::isFinishing);
        assertEquals("注册成功", ShadowToast.getTextOfLatestToast());
        // Registering from this screen creates an owner, user_type 02.
        assertEquals("02", State.str(State.find("users", "phone", "13812345678"), "user_type"));

        // The new account must log in with the password it registered.
        open("13812345678", true);
        loginWithPassword("abc123");
        idleUntilStarted(MainActivity.class);
    }

    @Test
    public void registrationClosedBeforeTheCodeIsSentDropsTheAnswer() {
        ActivityController<RegisterActivity> register = Robolectric.buildActivity(RegisterActivity.class).setup();
        ((EditText) register.get().findViewById(R.id.phoennumber)).setText("13812345678");
        // The click and the destroy both happen while the State.class lock is held, so any answer
        // that needs that lock can only come after the screen is destroyed.
        synchronized (State.class) { // the stand-in answers once the screen is gone
            register.get().findViewById(R.id.btn_yzm).performClick();
            register.pause().stop().destroy();
        }
        // An empty list means the late answer raised nothing.
        assertEquals(Collections.emptyList(), TestServer.crashesUntilAnswered());
    }

    @Test
    public void forgotPassword() {
        ForgotPasswordActivity forgot = Robolectric.setupActivity(ForgotPasswordActivity.class);
        ((EditText) forgot.findViewById(R.id.phone_number)).setText("13800000004");
        forgot.findViewById(R.id.rst_send_code).performClick();
        ((EditText) forgot.findViewById(R.id.back_verification_number)).setText(code("13800000004"));
        ((EditText) forgot.findViewById(R.id.password)).setText("new456");
        ((EditText) forgot.findViewById(R.id.queren_password)).setText("new456");
        forgot.findViewById(R.id.submit).performClick();
        TestServer.idleUntil(forgot::isFinishing);
        assertEquals("找回成功", ShadowToast.getTextOfLatestToast());
        // The new password is stored exactly as typed.
        assertEquals("new456", State.str(State.find("users", "phone", "13800000004"), "password"));
    }

    @Test
    public void agreementsShowUserAgreementByDefaultAndThePrivacyPolicyByTitle() {
        open("", false);
        login.findViewById(R.id.user_agreement).performClick();
        // Robolectric records started activities without launching them, so the activity is built
        // from the recorded intent.
        YongHuXieYiActivity agreement = Robolectric.buildActivity(YongHuXieYiActivity.class,
                shadowOf(login).getNextStartedActivity()).setup().get();
        assertTrue(((TextView) agreement.findViewById(R.id.yonghu_xieyi)).getText().toString().contains("用户"));
        login.findViewById(R.id.yinsi_agreement).performClick();
        YongHuXieYiActivity privacy = Robolectric.buildActivity(YongHuXieYiActivity.class,
                shadowOf(login).getNextStartedActivity()).setup().get();
        // The privacy policy is told apart by its title rather than its body text.
        assertEquals("信诚货运APP隐私政策", ((TextView) privacy.findViewById(R.id.xieyi_title)).getText().toString());
        privacy.findViewById(R.id.return_one_layer).performClick();
        assertTrue(privacy.isFinishing());
        // The first agreement screen is a separate instance; it is checked only for being
        // non-null.
        assertNotNull(agreement);
    }
}
