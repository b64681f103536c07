package com.teldevia.NanYangLogistics.jobs;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.gson.JsonObject;
import com.teldevia.NanYangLogistics.R;
import com.teldevia.NanYangLogistics.TestServer;
import com.teldevia.NanYangLogistics.utils.DialogUtil;
import com.teldevia.NanYangLogistics.view.activity.CostDetilsActivity;
import com.teldevia.NanYangLogistics.view.activity.DaiDuiZhangActivity;
import com.teldevia.NanYangLogistics.view.activity.DaiJieDanActivity;
import com.teldevia.NanYangLogistics.view.activity.DaiJieDanDetailsActivity;
import com.teldevia.NanYangLogistics.view.activity.PiLiangYunDanActivity;
import com.teldevia.NanYangLogistics.view.activity.PiLiangYunDanDetailsActivity;
import com.teldevia.NanYangLogistics.view.activity.YunDanChiActivity;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import server.State;
import server.StubServer;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Orders to accept, the waybill pool, batch orders, the contract-first acceptance and reconciliation. */
@RunWith(RobolectricTestRunner.class)
public class OrdersJobsTest {
    @Rule
    public TestServer server = new TestServer();

    private final List<ActivityController<?>> opened = new ArrayList<>();

    @After
    public void closeAll() {
        for (ActivityController<?> c : opened) {
            c.pause().stop().destroy();
        }
    }

    private <T extends Activity> T open(Class<T> screen, Intent intent) {
        ActivityController<T> c = Robolectric.buildActivity(screen, intent).setup();
        opened.add(c);
        return c.get();
    }

    /** Opens the screen the last one started, after checking which it is. */
    private <T extends Activity> T openNext(Activity from, Class<T> screen) {
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(screen.getName(), next.getComponent().getClassName());
        return open(screen, next);
    }

    /** The waybill numbers a list shows, once it has an adapter. */
    private static List<String> shown(ListView list) {
        TestServer.idleUntil(() -> list.getAdapter() != null);
        List<String> ysdh = new ArrayList<>();
        for (int i = 0; i < list.getCount(); i++) {
            ysdh.add(text(list.getAdapter().getView(i, null, list), R.id.yundan_number));
        }
        return ysdh;
    }

    /** The list's row on screen for a waybill number. */
    private static View row(ListView list, String ysdh) {
        View[] row = new View[1];
        TestServer.idleUntil(() -> {
            for (int i = 0; i < list.getChildCount(); i++) {
                if (ysdh.equals(text(list.getChildAt(i), R.id.yundan_number))) {
                    row[0] = list.getChildAt(i);
                }
            }
            return row[0] != null;
        });
        return row[0];
    }

    private static String text(View in, int id) {
        return ((TextView) in.findViewById(id)).getText().toString();
    }

    private static String order(String zj, String field) {
        return State.str(State.find("orders", "zj", zj), field);
    }

    /** The app has taken the acceptance's answer (so that it does not arrive in the next test), and clears the toast. */
    private static boolean accepted() {
        if (!ShadowToast.showedToast("您已接单")) {
            return false;
        }
        ShadowToast.reset();
        return true;
    }

    /** Waits for the contract dialog with the server's agreement page for zj, ticks 同意, waits out its timer and agrees. */
    private static void agreeContract(String zj) {
        TestServer.idleUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.pdf_content) != null);
        Dialog d = ShadowDialog.getLatestDialog();
        String page = shadowOf((WebView) d.findViewById(R.id.pdf_content)).getLastLoadedUrl();
        assertTrue(page, page.endsWith("/files/ht/" + zj + ".html"));
        ((CheckBox) d.findViewById(R.id.cb_agree)).setChecked(true);
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(11));
        d.findViewById(R.id.dialog_right_btn).performClick();
    }

    @Test
    public void daiJieDanRowAcceptAndRefuseMoveTheOrdersOffTheList() throws Exception {
        server.login("13800000002");
        ListView list = open(DaiJieDanActivity.class, null).findViewById(R.id.dai_jie_dan_list);
        assertEquals(List.of("YD202612010001", "PL202612010011"), shown(list));

        row(list, "YD202612010001").findViewById(R.id.tongyi_jiedna_but).performClick();
        TestServer.idleUntil(() -> shown(list).equals(List.of("PL202612010011")));
        assertEquals("您已接单", ShadowToast.getTextOfLatestToast());
        assertEquals("3", order("O001", "hyzt"));  // 待装货

        row(list, "PL202612010011").findViewById(R.id.juejue_jiedan_but).performClick();
        TestServer.idleUntil(() -> shown(list).isEmpty());
        assertEquals("1", order("O011", "hyzt"));  // 待派单
    }

    @Test
    public void daiJieDanDetailRefusesAndTheListDropsTheOrder() throws Exception {
        server.login("13800000002");
        DaiJieDanActivity listScreen = open(DaiJieDanActivity.class, null);
        ListView list = listScreen.findViewById(R.id.dai_jie_dan_list);
        row(list, "YD202612010001").findViewById(R.id.details).performClick();
        DaiJieDanDetailsActivity detail = openNext(listScreen, DaiJieDanDetailsActivity.class);
        TestServer.idleUntil(() -> !text(detail.getWindow().getDecorView(), R.id.yundan_number).isEmpty());
        assertEquals("待接单", text(detail.getWindow().getDecorView(), R.id.yundan_zt));

        detail.findViewById(R.id.ju_jue_jiedan).performClick();
        TestServer.idleUntil(detail::isFinishing);
        assertEquals("1", order("O001", "hyzt"));
        TestServer.idleUntil(() -> shown(list).equals(List.of("PL202612010011")));
    }

    @Test
    public void yunDanChiAcceptTakesOneTripAsTheUsersOwnOrder() throws Exception {
        server.login("13800000005");
        ListView list = open(YunDanChiActivity.class, null).findViewById(R.id.dai_jie_dan_list);
        assertEquals(List.of("YC202612010301", "YC202611030302"), shown(list));
        assertEquals("总车次:10 剩余车次:7", text(row(list, "YC202612010301"), R.id.tv_car_num));

        row(list, "YC202612010301").findViewById(R.id.tongyi_jiedna_but).performClick();
        TestServer.idleUntil(() -> text(row(list, "YC202612010301"), R.id.tv_car_num).equals("总车次:10 剩余车次:6"));
        JsonObject trip = State.find("orders", "ysdh", "YC202612010301-4");
        assertEquals("U005 3", State.str(trip, "yhid") + " " + State.str(trip, "hyzt"));  // 王芳's own, 待装货
    }

    @Test
    public void piLiangYunDanAcceptNeedsTripsThenLeavesTheList() throws Exception {
        server.login("13800000002");
        PiLiangYunDanActivity listScreen = open(PiLiangYunDanActivity.class, null);
        ListView list = listScreen.findViewById(R.id.dai_jie_dan_list);
        assertEquals(List.of("PL202612010011"), shown(list));
        row(list, "PL202612010011").findViewById(R.id.details).performClick();
        PiLiangYunDanDetailsActivity detail = openNext(listScreen, PiLiangYunDanDetailsActivity.class);
        TestServer.idleUntil(() -> !text(detail.getWindow().getDecorView(), R.id.yundan_number).isEmpty());

        detail.findViewById(R.id.tong_yi_jiedan).performClick();
        assertEquals("请输入分单车次！", ShadowToast.getTextOfLatestToast());
        assertEquals("2", order("O011", "hyzt"));

        ((EditText) detail.findViewById(R.id.et_car_num)).setText("3");
        detail.findViewById(R.id.tong_yi_jiedan).performClick();
        TestServer.idleUntil(detail::isFinishing);
        assertEquals("3 3", order("O011", "hyzt") + " " + order("O011", "fdsl"));
        TestServer.idleUntil(() -> shown(list).isEmpty());
    }

    @Test
    public void contractsShowTheAgreementAndAgreeingAccepts() throws Exception {
        server.login("13800000002");
        DialogUtil.getContract(open(DaiJieDanActivity.class, null), "O001");
        agreeContract("O001");
        TestServer.idleUntil(() -> order("O001", "hyzt").equals("3") && accepted());

        DialogUtil.getYunDanChiContract(open(YunDanChiActivity.class, null), "O302");
        agreeContract("O302");
        TestServer.idleUntil(() -> order("O302", "yfdsl").equals("5") && accepted());

        Intent batch = new Intent().putExtra("orderid", "O011");
        DialogUtil.getPiLiangYunDanContract(open(PiLiangYunDanDetailsActivity.class, batch), "O011", "2");
        agreeContract("O011");
        TestServer.idleUntil(() -> order("O011", "hyzt").equals("3") && accepted());
        assertEquals("2", order("O011", "fdsl"));
    }

    @Test
    public void daiDuiZhangCostDetailThenAgreeLeavesTheList() throws Exception {
        server.login("13800000002");
        DaiDuiZhangActivity listScreen = open(DaiDuiZhangActivity.class, null);
        ListView list = listScreen.findViewById(R.id.dai_jie_dan_list);
        assertEquals(List.of("YD202608050005"), shown(list));
        View r = row(list, "YD202608050005");
        assertEquals("待对账 ¥3000 ¥2950", text(r, R.id.yundan_zt) + " " + text(r, R.id.yd_faqi_feiyong) + " " + text(r, R.id.shiji_jiesuan_fei));

        r.findViewById(R.id.details).performClick();
        View cost = openNext(listScreen, CostDetilsActivity.class).getWindow().getDecorView();
        TestServer.idleUntil(() -> !text(cost, R.id.yuandna_bianhao).isEmpty());
        assertEquals("运单编号:YD202608050005 ¥1750 银行卡号：6222020200112233445", text(cost, R.id.yuandna_bianhao)
                + " " + text(cost, R.id.sj_tuoyun_fei) + " " + text(cost, R.id.bank_number));

        r.findViewById(R.id.tongyi_button).performClick();
        TestServer.idleUntil(() -> shown(list).isEmpty());
        assertEquals("3", order("O005", "jszt"));  // 已对账
    }

    @Test
    public void anOkAnswerWithoutAListShowsNoOrders() throws Exception {
        server.login("13800000002");
        Map<String, StubServer.Call> calls = ReflectionHelpers.getStaticField(StubServer.class, "calls");
        Map<String, StubServer.Call> kept = Map.copyOf(calls);
        try {
            StubServer.on("order", "getorders", q -> null);  // {"code":"ok"}, as the refresh expects it may answer
            StubServer.on("order", "getorderheavylist", q -> null);
            for (Class<? extends Activity> screen : List.of(DaiJieDanActivity.class, YunDanChiActivity.class)) {
                ShadowToast.reset();
                open(screen, null);
                TestServer.idleUntil(() -> "暂无运单数据".equals(ShadowToast.getTextOfLatestToast()));
            }
        } finally {
            calls.putAll(kept);
        }
    }

    @Test
    public void anUnreachableServerStopsTheSpinnerAndTheWaitDialog() throws Exception {
        server.login("13800000002");
        DaiJieDanActivity listScreen = open(DaiJieDanActivity.class, null);
        shown(listScreen.findViewById(R.id.dai_jie_dan_list));
        StubServer.stop();

        SwipeRefreshLayout swipe = listScreen.findViewById(R.id.swiperefreshlayout);
        swipe.setRefreshing(true);  // a pull, as the gesture starts it
        ReflectionHelpers.<SwipeRefreshLayout.OnRefreshListener>getField(swipe, "mListener").onRefresh();
        TestServer.idleUntil(() -> !swipe.isRefreshing());
        String error = ShadowToast.getTextOfLatestToast();
        assertNotNull(error);

        open(PiLiangYunDanDetailsActivity.class, new Intent().putExtra("orderid", "O011"));
        Dialog wait = ShadowDialog.getLatestDialog();
        assertTrue(wait.isShowing());
        TestServer.idleUntil(() -> !wait.isShowing());
        assertEquals(error, ShadowToast.getTextOfLatestToast());
    }
}
