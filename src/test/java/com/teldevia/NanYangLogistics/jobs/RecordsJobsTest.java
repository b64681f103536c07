/*
 * Runs the complaint, feedback and rating screens of a completed order, the record lists they
 * feed, the monthly statistics charts and the invoice list under Robolectric, against the server
 * that the TestServer rule provides. Server records are read back through State. Most tests log in
 * first, open activities, then poll the main looper with idleUntil until the asynchronous answers
 * have landed. The private helpers chain together: details opens an order, open builds whatever
 * screen a button launched, send submits a form, and sent reads the read-only message a screen
 * shows once something was already submitted. The invoice test signs shipments through the MDP SDK
 * before it opens the list.
 */
package com.teldevia.NanYangLogistics.jobs;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.alct.mdp.MDPLocationCollectionManager;
import com.alct.mdp.callback.OnResultListener;
import com.alct.mdp.model.Goods;
import com.alct.mdp.model.Invoice;
import com.alct.mdp.model.Location;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;
import com.teldevia.NanYangLogistics.R;
import com.teldevia.NanYangLogistics.TestServer;
import com.teldevia.NanYangLogistics.adaptor.ComplaintsAdaptor.ComplaintsAlreadyAdaptor;
import com.teldevia.NanYangLogistics.app.MyApplication;
import com.teldevia.NanYangLogistics.entity.TouSuBean;
import com.teldevia.NanYangLogistics.entity.YiJianFkBean;
import com.teldevia.NanYangLogistics.utils.LoadMoreSwipeRefreshLayout;
import com.teldevia.NanYangLogistics.view.activity.YiWanChengDetailsActivity;
import com.teldevia.NanYangLogistics.view.activity.my.ComplaintsRecordActivity;
import com.teldevia.NanYangLogistics.view.activity.my.DataStatisticsActivity;
import com.teldevia.NanYangLogistics.view.activity.my.InvoiceRecordsActivity;
import com.teldevia.NanYangLogistics.view.activity.my.YiJianFkListActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import server.State;

import static com.teldevia.NanYangLogistics.TestServer.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Complaints, feedback and ratings on a completed order, their records, statistics, invoices. */
@RunWith(RobolectricTestRunner.class)
public class RecordsJobsTest {
    /**
     * JUnit builds a new test instance for each test method, so each test gets its own rule
     * instance.
     */
    @Rule
    public TestServer server = new TestServer();

    @Test
    public void complaintFeedbackAndRatingSentOnACompletedOrderShowOnReopeningAndInTheRecords() throws Exception {
        // Every expected waybill number, text and record key below belongs to the seed data of the
        // account this login opens.
        server.login("13800000002");
        // YD202606180007 (O007): its feedback was sent before, no complaint and no rating yet
        Activity details = details("O007");
        // Feedback already exists for this order, so the button opens a screen that shows the
        // earlier text and not a blank form.
        assertEquals("希望运单列表能按时间筛选。", sent(open(details, R.id.yijian_fk_but)));
        send(details, R.id.yundan_tousu_but, R.id.add_tousu_content, "等待装货超过半天", "投诉成功");
        send(details, R.id.yd_pj_but, R.id.add_complaints_content, "收货方卸货及时", "感谢您的评价");
        // YD202608050005 (O005): complained about before, no feedback yet
        details = details("O005");
        // Here it is the complaint that was sent before, so reopening the complaint screen shows
        // the earlier text.
        assertEquals("装货等待时间过长，超过6小时。", sent(open(details, R.id.yundan_tousu_but)));
        send(details, R.id.yijian_fk_but, R.id.add_complaints_content, "希望增加回单拍照提示", "添加成功");

        // New submissions land in the waiting tab, and both record screens use the same list id
        // for that tab. rows formats each row as "waybill number, space, content", so containment
        // is checked on that joined string.
        assertTrue(rows(tab(Robolectric.setupActivity(ComplaintsRecordActivity.class), R.id.complaints_waiting_cl_listid))
                .contains("YD202606180007 等待装货超过半天"));
        assertTrue(rows(tab(Robolectric.setupActivity(YiJianFkListActivity.class), R.id.complaints_waiting_cl_listid))
                .contains("YD202608050005 希望增加回单拍照提示"));
    }

    @Test
    public void complaintRecordsByStateAndSatisfaction() throws Exception {
        server.login("13800000002");
        Activity records = Robolectric.setupActivity(ComplaintsRecordActivity.class);
        // The seed holds exactly one waiting complaint and one handled complaint for this account,
        // hence the single-row lists.
        assertEquals(Collections.singletonList("YD202608050005 装货等待时间过长，超过6小时。"), rows(tab(records, R.id.complaints_waiting_cl_listid)));
        ListView handled = tab(records, R.id.complaints_already_listid);
        assertEquals(Collections.singletonList("YD202607010006 卸货现场无人接收。"), rows(handled));
        // Only handled rows carry satisfaction buttons. rate asserts that they disappear after a
        // successful answer.
        rate(handled, R.id.manyi_but);
        // The rating must reach the server record as well: the complaints row whose zj key is S002
        // gets its mybmy field set to the label of the tapped button.
        assertEquals("满意", State.str(State.find("complaints", "zj", "S002"), "mybmy"));
    }

    @Test
    public void feedbackRecordsByStateAndSatisfaction() throws Exception {
        server.login("13800000002");
        Activity records = Robolectric.setupActivity(YiJianFkListActivity.class);
        assertEquals(Collections.singletonList("YD202606180007 希望运单列表能按时间筛选。"), rows(tab(records, R.id.complaints_waiting_cl_listid)));
        ListView handled = tab(records, R.id.complaints_already_listid);
        assertEquals(Collections.singletonList("YD202605080008 对账被拒后不知道原因。"), rows(handled));
        rate(handled, R.id.not_manyi_but);
        // Same check on the feedback collection, with the opposite button.
        assertEquals("不满意", State.str(State.find("feedback", "zj", "F002"), "mybmy"));
    }

    @Test
    public void aRowReusedForAnUnratedComplaintOrFeedbackShowsItsButtons() throws Exception {
        // The adaptor sends ratings with the session code taken from the login answer, so the test
        // passes it in directly.
        String token = State.str(server.login("13800000002"), "succez_sso_code");
        // rated already carries a satisfaction value. unrated has only the key the server needs.
        // The third bean, left empty, is also unrated.
        TouSuBean.ResultBean rated = new TouSuBean.ResultBean(), unrated = new TouSuBean.ResultBean();
        rated.setMybmy("满意");
        unrated.setZj("S002");
        ListView list = new ListView(RuntimeEnvironment.getApplication());
        ComplaintsAlreadyAdaptor adaptor = new ComplaintsAlreadyAdaptor(list.getContext(), Arrays.asList(rated, unrated, new TouSuBean.ResultBean()), token);
        // Binding a rated bean hides the buttons. Rebinding the same row view to an unrated bean
        // must show them again, so the adaptor has to set visibility in both directions and not
        // only hide.
        View row = adaptor.getView(0, null, list);
        assertEquals(View.GONE, row.findViewById(R.id.manyi_but).getVisibility());
        assertEquals(View.VISIBLE, adaptor.getView(1, row, list).findViewById(R.id.manyi_but).getVisibility());
        // rated, and the row reused for the third, unrated one before the answer arrives: its buttons stay
        row.findViewById(R.id.manyi_but).performClick();
        adaptor.getView(2, row, list);
        idleUntil(() -> "满意".equals(unrated.getMybmy()));
        assertEquals(View.VISIBLE, row.findViewById(R.id.manyi_but).getVisibility());

        YiJianFkBean.ResultBean feedback = new YiJianFkBean.ResultBean();
        feedback.setZj("F002");
        // The feedback adaptor has the same simple name in another package, so it is written out
        // in full to avoid clashing with the import.
        BaseAdapter feedbacks = new com.teldevia.NanYangLogistics.adaptor.YiJianFkAdaptor.ComplaintsAlreadyAdaptor(
                list.getContext(), Arrays.asList(feedback, new YiJianFkBean.ResultBean()), token);
        row = feedbacks.getView(0, null, list);
        row.findViewById(R.id.not_manyi_but).performClick();
        feedbacks.getView(1, row, list);
        idleUntil(() -> "不满意".equals(feedback.getMybmy()));
        assertEquals(View.VISIBLE, row.findViewById(R.id.not_manyi_but).getVisibility());
    }

    @Test
    public void statisticsChartTheUsersCompletedOrdersPerMonth() throws Exception {
        server.login("13800000002");
        Activity statistics = Robolectric.setupActivity(DataStatisticsActivity.class);
        // the seed's completed orders of 张强 arrived in May to August 2026, one a month, 3000 each
        float[] counts = {0, 0, 0, 0, 1, 1, 1, 1, 0, 0, 0, 0};
        float[] freight = {0, 0, 0, 0, 3000, 3000, 3000, 3000, 0, 0, 0, 0};
        // pages yields the line-chart page (order counts) and the bar-chart page (freight sums).
        // Each page has its own date button and total field.
        for (View page : pages(statistics)) {
            page.findViewById(R.id.xuanze_shijian).performClick();
            DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
            // Android months are zero-based, so 5 selects June. June holds one order, so the total
            // reads "1" on the count page and "3000" on the freight page.
            picker.updateDate(2026, 5, 1);
            picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            TextView total = page.findViewById(R.id.complete_order_numb);
            boolean line = page.findViewById(R.id.linechart) != null;
            idleUntil(() -> total.getText().toString().equals(line ? "1" : "3000"));
            IDataSet<?> set = line ? dataSet((LineChart) page.findViewById(R.id.linechart)) : dataSet((BarChart) page.findViewById(R.id.chart1));
            for (int m = 0; m < 12; m++) {
                // A delta of 0 demands exact values. For example, index 4 must be 1 on the line
                // chart and 3000 on the bar chart.
                assertEquals(line ? counts[m] : freight[m], set.getEntryForIndex(m).getY(), 0);
            }
        }
    }

    @Test
    public void recordScreensClosedBeforeTheirAnswersDropThem() throws Exception {
        server.login("13800000002");
        // The server's answers wait on State's class lock, so holding it keeps every request
        // unanswered until all three screens have been created and destroyed.
        synchronized (State.class) { // the stand-in answers once the screens are gone
            for (Class<? extends Activity> screen : Arrays.asList(DataStatisticsActivity.class, ComplaintsRecordActivity.class, YiJianFkListActivity.class)) {
                Robolectric.buildActivity(screen).setup().pause().stop().destroy();
            }
        }
        // Once the held requests are answered, the late answers must have caused no crash on
        // screens that no longer exist.
        assertEquals(Collections.emptyList(), TestServer.crashesUntilAnswered());
    }

    @Test
    public void invoicesListWhatMdpIssuedForSignedShipmentsWithRefreshAndLoadMore() throws Exception {
        // The MDP calls inside sign need this SDK set up first.
        MyApplication.initMDP(); // as the start does (SplashActivity → MyApplication.initSDK)
        List<String> codes = new ArrayList<>();
        for (int i = 0; i < 25; i++) {
            // Each new code is inserted at index 0, so codes ends up newest first, which is the
            // list's order. nanoTime keeps codes unique within the run.
            codes.add(0, sign("RECORDS" + System.nanoTime()));
        }
        InvoiceRecordsActivity activity = Robolectric.setupActivity(InvoiceRecordsActivity.class);
        ListView list = activity.findViewById(R.id.invoice_records_list);
        // The first page holds 20 of the 25 signed shipments.
        idleUntil(() -> list.getAdapter().getCount() == 20);
        assertEquals(codes.get(0), ((Invoice) list.getItemAtPosition(0)).getShipmentCode());
        assertEquals("运单号：" + codes.get(0), text(list.getAdapter().getView(0, null, list), R.id.records_shipment_code));

        LoadMoreSwipeRefreshLayout lsr = activity.findViewById(R.id.lsr);
        // Selecting the last loaded row and letting layout run puts the list's end in view. The
        // idle scroll state then makes the layout request the next page.
        list.setSelection(19);
        shadowOf(Looper.getMainLooper()).idle();
        lsr.onScrollStateChanged(list, AbsListView.OnScrollListener.SCROLL_STATE_IDLE);
        idleUntil(() -> list.getCount() > 20 && list.getItemAtPosition(20) instanceof Invoice); // not the "加载中..." footer
        // Index 20 is the 21st newest shipment, the first row of page two.
        assertEquals(codes.get(20), ((Invoice) list.getItemAtPosition(20)).getShipmentCode());

        // A 26th shipment, signed after the list loaded, must appear at the top once the list is
        // refreshed.
        String newest = sign("RECORDS" + System.nanoTime());
        activity.onRefresh();
        assertEquals(0, list.getCount()); // the old rows go at once, before the answer
        idleUntil(() -> list.getAdapter().getCount() == 20 && ((Invoice) list.getItemAtPosition(0)).getShipmentCode().equals(newest));
        // The spinner must stop once the refreshed first page has arrived.
        assertFalse(lsr.isRefreshing());
    }

    /** Opens a completed order's details and waits for its buttons. */
    private static Activity details(String zj) {
        // The complaint button becomes visible only after the order's details have arrived, so
        // waiting on it means the screen is ready for taps.
        Activity details = Robolectric.buildActivity(YiWanChengDetailsActivity.class, new Intent().putExtra("orderid", zj)).setup().get();
        idleUntil(() -> details.findViewById(R.id.yundan_tousu_but).getVisibility() == View.VISIBLE);
        return details;
    }

    /** Taps a button of the order's details and starts the screen it opens. */
    private static Activity open(Activity details, int button) throws Exception {
        details.findViewById(button).performClick();
        // getNextStartedActivity takes the intent off the queue. The class is resolved from the
        // intent's component, and the screen is built with that same intent, so it gets the extras
        // the details screen put in.
        Intent intent = shadowOf(details).getNextStartedActivity();
        return Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get();
    }

    /** What the screen shows as sent before, in place of its form. */
    private static String sent(Activity form) {
        // A screen with an earlier submission shows the message and hides the button bar. Both are
        // checked, so a half-switched screen fails.
        idleUntil(() -> form.findViewById(R.id.tv_msg).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, form.findViewById(R.id.ll_btn).getVisibility());
        return text(form.getWindow().getDecorView(), R.id.tv_msg);
    }

    /** Sends the text through the form the button opens, then checks that reopening it shows the text. */
    private static void send(Activity details, int button, int edit, String text, String toast) throws Exception {
        Activity form = open(details, button);
        ((EditText) form.findViewById(edit)).setText(text);
        // On success the form finishes itself and shows a toast. Waiting for isFinishing ensures
        // the toast read next belongs to this submission.
        form.findViewById(R.id.submit).performClick();
        idleUntil(form::isFinishing);
        assertEquals(toast, ShadowToast.getTextOfLatestToast());
        assertEquals(text, sent(open(details, button)));
    }

    /** The list of a records tab, once loaded. */
    private static ListView tab(Activity records, int list) {
        // The tab's list may not be inflated yet, or may still have no adapter, so it is looked up
        // again on every poll.
        idleUntil(() -> {
            ListView view = records.findViewById(list);
            return view != null && view.getAdapter() != null;
        });
        return records.findViewById(list);
    }

    /** Each row as "waybill number content". */
    private static List<String> rows(ListView list) {
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            // A null convert view makes the adapter inflate a fresh row for each position, so no
            // state carries over from a previous binding.
            View row = list.getAdapter().getView(i, null, list);
            rows.add(text(row, R.id.complaints_yundan_number) + " " + text(row, R.id.complaints_content));
        }
        return rows;
    }

    /** Taps a satisfaction button of the first handled row: both buttons go, for good. */
    private static void rate(ListView list, int button) {
        // The handled tab lists one row here, so position 0 is the row being rated.
        View row = list.getAdapter().getView(0, null, list);
        assertEquals(View.VISIBLE, row.findViewById(button).getVisibility());
        row.findViewById(button).performClick();
        idleUntil(() -> "评价成功".equals(ShadowToast.getTextOfLatestToast()));
        list.getAdapter().getView(0, row, list); // bound again, as the list does on the change (and on scrolling back)
        assertEquals(View.GONE, row.findViewById(R.id.manyi_but).getVisibility());
        assertEquals(View.GONE, row.findViewById(R.id.not_manyi_but).getVisibility());
    }

    private static List<View> pages(Activity statistics) {
        // Both charts live on pages that appear only after setup, so the helper waits for both
        // before taking their parents as the two pages.
        idleUntil(() -> statistics.findViewById(R.id.linechart) != null && statistics.findViewById(R.id.chart1) != null);
        List<View> pages = new ArrayList<>();
        pages.add((View) statistics.findViewById(R.id.linechart).getParent());
        pages.add((View) statistics.findViewById(R.id.chart1).getParent());
        return pages;
    }

    private static IDataSet<?> dataSet(LineChart chart) {
        // Each chart holds a single data set of twelve monthly entries, read by index in the
        // statistics test.
        return chart.getData().getDataSets().get(0);
    }

    private static IDataSet<?> dataSet(BarChart chart) {
        return chart.getData().getDataSets().get(0);
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** A shipment taken through the MDP steps to signed, which issues its invoice. */
    private static String sign(String code) {
        Location at = new Location();
        Goods goods = new Goods();
        goods.setGoodsName("钢材");
        List<Goods> all = Collections.singletonList(goods);
        OnResultListener done = new OnResultListener() {
            @Override
            public void onSuccess() {
            }

            @Override
            public void onFailure(String code, String message) {
                throw new AssertionError(message);
            }
        };
        MDPLocationCollectionManager.pickup(null, code, "E0019099", at, done);
        MDPLocationCollectionManager.unload(null, code, at, done);
        MDPLocationCollectionManager.sign(null, code, at, all, done);
        return code;
    }
}
