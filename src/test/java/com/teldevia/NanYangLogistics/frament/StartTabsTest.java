/*
 * Drives MainActivity under Robolectric as a logged-in user with the TestServer rule. It checks
 * the home tab's news list, counts, ticker and shortcut buttons, and the news list and detail
 * screens. It also covers the message, waybill-centre and my tabs, and the dialog that leads back
 * to login once the server no longer accepts the token. openMain logs in before the activity is
 * set up, so every test starts from a loaded main screen. Tests that change server data through
 * State then build MainActivity again, because the screen loads its data during setup.
 */
package com.teldevia.NanYangLogistics.frament;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonObject;
import com.teldevia.NanYangLogistics.R;
import com.teldevia.NanYangLogistics.TestServer;
import com.teldevia.NanYangLogistics.view.activity.DaiDuiZhangActivity;
import com.teldevia.NanYangLogistics.view.activity.DaiJieDanActivity;
import com.teldevia.NanYangLogistics.view.activity.MainActivity;
import com.teldevia.NanYangLogistics.view.activity.PiLiangYunDanActivity;
import com.teldevia.NanYangLogistics.view.activity.ZiXunActivity;
import com.teldevia.NanYangLogistics.view.activity.ZiXunDetilsActivity;
import com.teldevia.NanYangLogistics.view.activity.login.LoginActivity;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import java.util.Collections;

import server.State;
import server.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The main screen's tabs as 张强 (13800000002) sees them, the news screens and a stale token. */
@RunWith(RobolectricTestRunner.class)
public class StartTabsTest {
    @Rule
    public TestServer server = new TestServer();

    private MainActivity main;

    @Before
    public void openMain() throws Exception {
        server.login("13800000002");
        main = Robolectric.setupActivity(MainActivity.class);
    }

    private int rows(int list) {
        // Waits until both the list view and its adapter are non-null, since either can appear
        // late: counting earlier would throw on a null.
        TestServer.idleUntil(() -> main.findViewById(list) != null && ((ListView) main.findViewById(list)).getAdapter() != null);
        return ((ListView) main.findViewById(list)).getAdapter().getCount();
    }

    private String text(int id) {
        TextView view = main.findViewById(id);
        // A hidden view reads as "", so a count badge that is not VISIBLE never equals a number
        // such as "1".
        return view.getVisibility() == View.VISIBLE ? view.getText().toString() : "";
    }

    private String started(int id) {
        main.findViewById(id).performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        // An implicit intent such as the dial action has no component, so it is rendered as action
        // plus data, for example "android.intent.action.DIAL tel:00000000000". An explicit intent
        // gives its target class name. getNextStartedActivity removes the intent, so each call
        // sees only the latest click.
        return intent.getAction() != null ? intent.getAction() + " " + intent.getData() : intent.getComponent().getClassName();
    }

    @Test
    public void homeShowsNewsNoticesCountsAndShortcuts() {
        assertEquals(2, rows(R.id.zixun_list_view));
        // Only the first count is awaited. The other three are asserted immediately after, so they
        // must already be filled by then.
        TestServer.idleUntil(() -> "1".equals(text(R.id.tv_count_ddz)));
        assertEquals("2", text(R.id.tv_count_djd));
        assertEquals("1", text(R.id.tv_count_dzh));
        assertEquals("1", text(R.id.tv_count_dxh));
        TextView ticker = (TextView) ((android.widget.TextSwitcher) main.findViewById(R.id.tvDownUpTextSwitcher)).getCurrentView();
        // The switcher's current view is polled until it shows the expected notice title.
        TestServer.idleUntil(() -> "平台运费结算时间调整通知".equals(ticker.getText().toString()));
        // The ticker's text view must fill its parent's height exactly.
        assertEquals(((View) ticker.getParent()).getHeight(), ticker.getHeight());

        ListView news = main.findViewById(R.id.zixun_list_view);
        // Clicks row index 1, which must open the detail screen with that item's wybs, Z002.
        news.getAdapter().getView(1, null, news).performClick();
        Intent detail = shadowOf(main).getNextStartedActivity();
        assertEquals(ZiXunDetilsActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("Z002", detail.getStringExtra("wybs"));

        assertEquals(ZiXunActivity.class.getName(), started(R.id.gengduo_zixun));
        assertEquals(DaiJieDanActivity.class.getName(), started(R.id.stay_order_button));
        assertEquals(DaiDuiZhangActivity.class.getName(), started(R.id.account_button));
        assertEquals("批量运单", text(R.id.tv_fpgl));
        assertEquals(PiLiangYunDanActivity.class.getName(), started(R.id.invoice_records_button));
        assertEquals(Intent.ACTION_DIAL + " tel:00000000000", started(R.id.kefu_button));
    }

    @Test
    public void newsWhoseTextEndsInAnUnclosedImageTagShowsTheTextBeforeIt() {
        // Replaces Z001's zwnr with a paragraph followed by an img tag that has no closing '>'.
        // Only the paragraph text may appear in the row.
        State.find("news", "wybs", "Z001").addProperty("zwnr", "<p>加强运单全过程监管。</p><img src=\"images/upload.png\"");
        // The main screen from openMain loaded the news before this change, so a new one is built
        // to load the edited item.
        main = Robolectric.setupActivity(MainActivity.class);
        assertEquals(2, rows(R.id.zixun_list_view));
        ListView news = main.findViewById(R.id.zixun_list_view);
        assertEquals("加强运单全过程监管。", ((TextView) news.getAdapter().getView(0, null, news).findViewById(R.id.item_content)).getText().toString());
    }

    @Test
    public void answersArrivingAfterTheMainScreenClosedAreDropped() {
        Fragment home;
        synchronized (State.class) { // the stand-in answers once the screen and its tabs are gone
            ActivityController<MainActivity> closed = Robolectric.buildActivity(MainActivity.class).setup();
            // The three other tabs are opened as well, so their fragments also send requests that
            // are answered only after the screen is destroyed.
            for (int tab : new int[]{R.id.rb_waybill, R.id.rb_message, R.id.rb_my}) {
                closed.get().findViewById(tab).performClick();
                shadowOf(Looper.getMainLooper()).idle(); // the tab's pages come with its layout
            }
            // The fragment at index 0 is kept so the test can check after destroy that it
            // unregistered from EventBus.
            home = closed.get().getSupportFragmentManager().getFragments().get(0);
            closed.pause().stop().destroy();
        }
        // The late answers, delivered to the destroyed screen and tabs, must produce no exceptions
        // at all.
        assertEquals(Collections.emptyList(), TestServer.crashesUntilAnswered());
        assertFalse(EventBus.getDefault().isRegistered(home));
    }

    @Test
    public void newsListAndDetail() {
        // Appends a truncated img tag to Z001's existing text. Both the home list and
        // ZiXunActivity must then show the text without it.
        JsonObject first = State.find("news", "wybs", "Z001");
        first.addProperty("zwnr", State.str(first, "zwnr") + "<img src=\"/files/zx/Z001.jpg\"");  // cut off before its ">"
        main = Robolectric.setupActivity(MainActivity.class);
        assertEquals(2, rows(R.id.zixun_list_view));
        ZiXunActivity list = Robolectric.setupActivity(ZiXunActivity.class);
        TestServer.idleUntil(() -> ((ListView) list.findViewById(R.id.zi_xun_list)).getAdapter() != null);
        ListView news = list.findViewById(R.id.zi_xun_list);
        View row = news.getAdapter().getView(0, null, news);
        assertEquals("省交通运输厅发布通知，推进网络货运平台规范发展，加强运单全过程监管。",
                ((TextView) row.findViewById(R.id.item_content)).getText().toString());

        // Starts the detail screen directly with the wybs extra, as a tapped row passes it.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ZiXunDetilsActivity.class).putExtra("wybs", "Z002");
        ZiXunDetilsActivity detail = Robolectric.buildActivity(ZiXunDetilsActivity.class, intent).setup().get();
        // A non-empty title marks the answer's arrival. The publish time is then checked by its
        // prefix only.
        TestServer.idleUntil(() -> ((TextView) detail.findViewById(R.id.biaoti)).length() > 0);
        assertEquals("年底运力紧张，运价小幅上涨", ((TextView) detail.findViewById(R.id.biaoti)).getText().toString());
        assertTrue(((TextView) detail.findViewById(R.id.shi_jian)).getText().toString().startsWith("2026-"));
    }

    @Test
    public void messageTabShowsAnnouncementsAndTheUsersWaybillNotices() {
        main.findViewById(R.id.rb_message).performClick();
        // Three announcements and two waybill notices, each list counted only after its adapter is
        // set.
        assertEquals(3, rows(R.id.system_announ_listid));
        ListView notices = main.findViewById(R.id.system_announ_listid);
        // Announcement rows must allow Integer.MAX_VALUE lines, so the text is not clipped to a
        // line count.
        assertEquals(Integer.MAX_VALUE, ((TextView) notices.getChildAt(0).findViewById(R.id.item_content)).getMaxLines());
        assertEquals(2, rows(R.id.waybill_notice_listid));
    }

    @Test
    public void waybillCentreTabLoadsItsFourLists() {
        main.findViewById(R.id.rb_waybill).performClick();
        // ViewPager builds only the current page and its neighbours by default. The first two
        // lists are therefore countable on page 0, but the last two exist only after page 3 is
        // selected.
        assertEquals(11, rows(R.id.all_order_listid));
        assertEquals(1, rows(R.id.already_zhuanghuo));
        ((ViewPager) main.findViewById(R.id.ranking_vpager)).setCurrentItem(3);
        assertEquals(1, rows(R.id.already_jiesuan_listid));
        assertEquals(4, rows(R.id.already_quxiao_listid));

        // A pull on 全部 with the server unreachable stops the spinner.
        ViewPager pager = main.findViewById(R.id.ranking_vpager);
        pager.setCurrentItem(0);
        assertEquals(11, rows(R.id.all_order_listid));
        // With the server stopped, the refresh request fails, and the spinner must still stop.
        StubServer.stop();
        SwipeRefreshLayout swipe = ((FragmentPagerAdapter) pager.getAdapter()).getItem(0).getView().findViewById(R.id.swiperefreshlayout);
        swipe.setRefreshing(true);  // a pull, as the gesture starts it
        // The listener sits in SwipeRefreshLayout's private mListener field and is called
        // directly, since nothing public fires it without a touch gesture.
        ReflectionHelpers.<SwipeRefreshLayout.OnRefreshListener>getField(swipe, "mListener").onRefresh();
        TestServer.idleUntil(() -> !swipe.isRefreshing());
    }

    @Test
    public void myTabShowsTheUserCountsAndVersion() {
        main.findViewById(R.id.rb_my).performClick();
        // The name and the version text are both awaited, as separate steps fill them.
        TestServer.idleUntil(() -> text(R.id.personal_center_name).length() > 0 && text(R.id.tv_new).length() > 0);
        assertEquals("张强", text(R.id.personal_center_name));
        assertEquals("13800000002", text(R.id.shoujihao_ma));
        assertEquals("已认证", text(R.id.shenhe_zt));
        // The two counts are separate requests, answered in either order.
        TestServer.idleUntil(() -> "4".equals(text(R.id.wan_cheng_numb)) && "7".equals(text(R.id.jie_dan_numb)));
        assertEquals("版本号:1.0.9", text(R.id.tv_version));
        // For a user shown as verified, the bind-car button is visible.
        assertEquals(View.VISIBLE, main.findViewById(R.id.bd_car_but).getVisibility());
    }

    @Test
    public void staleTokenLeadsBackToLogin() {
        TestServer.idleUntil(() -> rows(R.id.zixun_list_view) > 0);
        // Tokens are cleared only after the home list has loaded, so the my tab's request is the
        // one that gets refused.
        State.tokens.clear();
        main.findViewById(R.id.rb_my).performClick();
        TestServer.idleUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Dialog relogin = ShadowDialog.getLatestDialog();
        assertEquals("登录失效，请重新登录！", ((TextView) relogin.findViewById(R.id.mnb)).getText().toString());
        // By the time the dialog shows, the stored token is already empty.
        assertTrue(main.getSharedPreferences("data", Context.MODE_PRIVATE).getString("token", "").isEmpty());
        // Confirming the dialog must start LoginActivity and finish the main screen.
        relogin.findViewById(R.id.confirm_update).performClick();
        assertEquals(LoginActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        assertTrue(main.isFinishing());
    }
}
