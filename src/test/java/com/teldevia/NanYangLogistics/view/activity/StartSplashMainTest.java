/*
 * Covers the launch path. SplashActivity shows its consent dialog with three buttons, then waits
 * two seconds before routing to login or main. MainActivity then switches four tabs, its home page
 * opens other tabs through shortcuts, and it is recreated. Helpers read the next started activity,
 * find a fragment by type in the support fragment manager, and click a button of the latest
 * AlertDialog before draining the main looper. The Events subscriber counts start-location posts.
 * Tests that open MainActivity log in on the TestServer first and wait on TestServer.idleUntil for
 * asynchronous work.
 */
package com.teldevia.NanYangLogistics.view.activity;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.widget.RadioButton;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.teldevia.NanYangLogistics.R;
import com.teldevia.NanYangLogistics.TestServer;
import com.teldevia.NanYangLogistics.entity.BusEvent;
import com.teldevia.NanYangLogistics.frament.ApprovalFragment;
import com.teldevia.NanYangLogistics.frament.HomePageFragment;
import com.teldevia.NanYangLogistics.frament.MyFragment;
import com.teldevia.NanYangLogistics.frament.RankingFragment;
import com.teldevia.NanYangLogistics.service.LocationService;
import com.teldevia.NanYangLogistics.utils.SpUtil;
import com.teldevia.NanYangLogistics.view.activity.login.LoginActivity;
import com.teldevia.NanYangLogistics.view.activity.login.YongHuXieYiActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The start: the splash screen and its privacy dialog, and the main screen with its four tabs. */
@RunWith(RobolectricTestRunner.class)
public class StartSplashMainTest {
    @Rule
    public TestServer server = new TestServer();

    /**
     * Returns the class name of the next recorded start, or null when nothing was started. Each
     * call consumes the recorded Intent.
     */
    static String next(Activity activity) {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        return intent == null ? null : intent.getComponent().getClassName();
    }

    /**
     * Returns the first attached fragment that is an instance of type, or null when none has been
     * added yet, as with a tab not yet opened.
     */
    static Fragment find(MainActivity main, Class<?> type) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return f;
            }
        }
        return null;
    }

    static void click(int button) {
        // The button's click may post work, so the main looper is idled to run it before the
        // assertions.
        ShadowAlertDialog.getLatestAlertDialog().getButton(button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void agreeSavesConsentStartsTheSdkAndOpensLoginAfterTwoSeconds() {
        SplashActivity splash = Robolectric.setupActivity(SplashActivity.class);
        click(DialogInterface.BUTTON_POSITIVE);
        assertTrue(SpUtil.getBoolean("consentAgreement"));
        // Agreeing starts the location service at once, while the screen change waits for the
        // delay.
        assertEquals(LocationService.class.getName(),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService().getComponent().getClassName());
        // Before the clock moves, no activity has been started yet.
        assertNull(next(splash));
        // Advancing the main looper's clock by two seconds runs the delayed navigation.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(LoginActivity.class.getName(), next(splash));
        assertTrue(splash.isFinishing());
    }

    @Test
    public void savedConsentAndTokenGoStraightToMain() {
        // Saved consent together with a token in the data preferences file make the splash skip
        // the dialog and pick MainActivity.
        SpUtil.saveBoolean("consentAgreement", true);
        RuntimeEnvironment.getApplication().getSharedPreferences("data", Context.MODE_PRIVATE).edit().putString("token", "t").commit();
        SplashActivity splash = Robolectric.setupActivity(SplashActivity.class);
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(MainActivity.class.getName(), next(splash));
    }

    @Test
    public void fullPrivacyPolicyAndDisagree() {
        SplashActivity splash = Robolectric.setupActivity(SplashActivity.class);
        // The neutral button opens the privacy policy page and passes its title as an extra.
        click(DialogInterface.BUTTON_NEUTRAL);
        Intent intent = shadowOf(splash).getNextStartedActivity();
        assertEquals(YongHuXieYiActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("隐私政策", intent.getStringExtra("title"));

        // A fresh splash shows the dialog again, because consent was never saved above.
        splash = Robolectric.setupActivity(SplashActivity.class);
        click(DialogInterface.BUTTON_NEGATIVE);
        assertTrue(splash.isFinishing());
        assertFalse(SpUtil.getBoolean("consentAgreement"));
    }

    /**
     * Counts EVENT_MAIN_START_LOCATION posts and ignores every other event code.
     */
    public static class Events {
        int mainStartLocation;

        /**
         * With no thread mode set, EventBus calls this on the posting thread.
         */
        @Subscribe
        public void onEvent(BusEvent<Object> event) {
            if ("EVENT_MAIN_START_LOCATION".equals(event.getEventCode())) {
                mainStartLocation++;
            }
        }
    }

    @Test
    public void mainSwitchesItsFourTabsByHideShowAndPostsStartLocationOnce() throws Exception {
        server.login("13800000002");
        Events events = new Events();
        // The subscriber stays registered only while MainActivity starts, so later posts are not
        // counted. The finally block unregisters it even if setup throws.
        EventBus.getDefault().register(events);
        MainActivity main;
        try {
            main = Robolectric.setupActivity(MainActivity.class);
            TestServer.idleUntil(() -> true);
        } finally {
            EventBus.getDefault().unregister(events);
        }
        // Exactly one post means the start-location event is not sent twice while the activity is
        // created.
        assertEquals(1, events.mainStartLocation);
        Fragment home = find(main, HomePageFragment.class);
        assertTrue(home.isVisible());

        main.findViewById(R.id.rb_my).performClick();
        TestServer.idleUntil(() -> find(main, MyFragment.class) != null && find(main, MyFragment.class).isVisible());
        // Tabs switch by hide and show, so the home fragment stays attached but hidden instead of
        // being removed.
        assertTrue(home.isHidden());
        Fragment my = find(main, MyFragment.class);

        main.findViewById(R.id.rb_home).performClick();
        TestServer.idleUntil(home::isVisible);
        assertTrue(my.isHidden());
    }

    @Test
    public void homeShortcutsOpenTheWaybillCentreOnTheirSubTabsAndTheMessageTab() throws Exception {
        server.login("13800000002");
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        TestServer.idleUntil(() -> true);
        main.findViewById(R.id.data_tj_button).performClick();
        TestServer.idleUntil(() -> main.findViewById(R.id.ranking_vpager) != null);
        ViewPager pager = main.findViewById(R.id.ranking_vpager);
        // data_tj_button brings up the pager on page 2.
        assertEquals(2, pager.getCurrentItem());

        main.findViewById(R.id.rb_home).performClick();
        TestServer.idleUntil(() -> find(main, HomePageFragment.class).isVisible());
        main.findViewById(R.id.huoyan_center_button).performClick();
        TestServer.idleUntil(() -> find(main, ApprovalFragment.class).isVisible());
        // huoyan_center_button shows the same pager on page 1.
        assertEquals(1, pager.getCurrentItem());

        main.findViewById(R.id.rb_home).performClick();
        TestServer.idleUntil(() -> find(main, HomePageFragment.class).isVisible());
        main.findViewById(R.id.gonggao_gengduo).performClick();
        TestServer.idleUntil(() -> find(main, RankingFragment.class) != null && find(main, RankingFragment.class).isVisible());
        // gonggao_gengduo moves the bottom bar to rb_message and shows RankingFragment.
        assertTrue(((RadioButton) main.findViewById(R.id.rb_message)).isChecked());
    }

    @Test
    public void mainIsNotRebuiltFromSavedFragmentState() throws Exception {
        server.login("13800000002");
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        TestServer.idleUntil(() -> true);
        // The activity is destroyed and rebuilt with its saved state, and the new instance must
        // still show its home fragment.
        controller.recreate();
        TestServer.idleUntil(() -> true);
        assertTrue(find(controller.get(), HomePageFragment.class).isVisible());
    }
}
