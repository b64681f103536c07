/*
 * Exercises the shared helpers against a real HuoYuanZxActivity: screen metrics, list height
 * fitting, hiding the keyboard on a tap outside a field, a PDF download, toasts from a worker
 * thread and two selection popups. The activity's goods list serves both as the list that is
 * measured and as the anchor for the popups. JUnit builds a new instance for each test, so each
 * test gets its own activity through the field initialisers. The TestServer rule serves the file
 * that the download fetches. tapRow lays the popup content out by hand so that row view holders
 * exist to be clicked.
 */
package com.teldevia.NanYangLogistics.utils;

import android.app.Activity;
import android.content.Context;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.github.barteksc.pdfviewer.PDFView;
import com.teldevia.NanYangLogistics.R;
import com.teldevia.NanYangLogistics.TestServer;
import com.teldevia.NanYangLogistics.view.activity.HuoYuanZxActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;

import server.State;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The helpers offered to callers, each called as a caller would. */
@RunWith(RobolectricTestRunner.class)
public class UtilsMiscTest {
    @Rule
    public TestServer server = new TestServer();
    /**
     * setup runs create through resume, so the activity's list already has its adapter and rows
     * when the field below reads it.
     */
    private final HuoYuanZxActivity host = Robolectric.buildActivity(HuoYuanZxActivity.class).setup().get();
    /**
     * This is the six-row goods list, used as the list to fit and as the view the popups anchor
     * to.
     */
    private final ListView list = host.findViewById(R.id.huoyuan_zhongxin_list);

    @Test
    public void utilMeasuresTheScreen() {
        Util.init(host);
        // The expected values are the host's own display metrics, so the check holds for whatever
        // screen size Robolectric configures.
        assertEquals(host.getResources().getDisplayMetrics().widthPixels, Util.getScene(Util.SCENE_WIDTH));
        assertEquals(host.getResources().getDisplayMetrics().heightPixels, Util.getScene(Util.SCENE_HEIGHT));
    }

    @Test
    public void utilityFitsTheListToAllItsRows() {
        Utility.setListViewHeightBasedOnChildren(list);
        View row = list.getAdapter().getView(0, null, list);
        // Both specs of 0 are UNSPECIFIED, so the row reports its natural height.
        row.measure(0, 0);
        // The expected height is six rows at the first row's height plus one divider between each
        // pair. For example, 40 px rows with 1 px dividers give 6 × 40 + 5 × 1 = 245.
        assertEquals(6 * row.getMeasuredHeight() + 5 * list.getDividerHeight(), list.getLayoutParams().height);
    }

    @Test
    public void visibleKeyboardHidesTheKeyboardOnATapOutsideTheField() {
        EditText field = new EditText(host);
        host.setContentView(field, new android.view.ViewGroup.LayoutParams(200, 50));
        // Idling the main looper lets the layout pass run, so getLocationInWindow returns real
        // coordinates for the 200 by 50 field.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        InputMethodManager imm = (InputMethodManager) host.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(field, 0);
        int[] at = new int[2];
        field.getLocationInWindow(at);
        long now = SystemClock.uptimeMillis();
        // (100, 25) relative to the field's origin is its centre, inside the 200 by 50 bounds, so
        // the keyboard must stay shown.
        VisibleKeyboard.hideKeyboard(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, at[0] + 100, at[1] + 25, 0), field, host);
        assertTrue(shadowOf(imm).isSoftInputVisible());
        // 300 px below the field's top is outside its 50 px height, so this tap must hide the
        // keyboard.
        VisibleKeyboard.hideKeyboard(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, at[0] + 100, at[1] + 300, 0), field, host);
        assertFalse(shadowOf(imm).isSoftInputVisible());
    }

    /** The download and the hand-over to PDFView; PdfRenderer itself can't run under Robolectric. */
    @Test
    public void fileWriteUtilsDownloadsThePdfForTheView() throws Exception {
        // This is a minimal one-page PDF, encoded as ISO-8859-1 so that each character becomes
        // exactly one byte and the written file can be compared byte for byte.
        byte[] pdf = ("%PDF-1.4\n1 0 obj<</Type/Catalog/Pages 2 0 R>>endobj\n2 0 obj<</Type/Pages/Kids[3 0 R]/Count 1>>endobj\n"
                + "3 0 obj<</Type/Page/Parent 2 0 R/MediaBox[0 0 200 100]>>endobj\ntrailer<</Root 1 0 R>>\n%%EOF\n")
                .getBytes(StandardCharsets.ISO_8859_1);
        // The test server answers the URL's path with these bytes.
        State.files.put("/files/contract.pdf", pdf);
        File file = new File(host.getExternalFilesDir(null), "contract.pdf");
        PDFView pdfView = new PDFView(host);
        // The download runs on a worker thread, as a caller off the main thread would run it, and
        // join bounds the wait at ten seconds.
        Thread writer = new Thread(() -> new FileWriteUtils().fileWrite("https://pc.freight-platform.example/files/contract.pdf", file, pdfView));
        writer.start();
        writer.join(10000);
        assertArrayEquals(pdf, Files.readAllBytes(file.toPath()));
        // Work posted back to the main thread runs before the toast check, so any failure message
        // would have shown by then.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertNull(ShadowToast.getTextOfLatestToast());
    }

    /** A worker thread's toasts show on the main thread, and the worker goes on with its work. */
    @Test
    public void toastsFromAWorkerThreadShowAndTheWorkerGoesOn() throws Exception {
        // The three calls cover an application context, no context and an activity context.
        Thread worker = new Thread(() -> {
            ToastUtil.showToast(host.getApplicationContext(), "上传成功");
            ToastUtil.showLongToast("保存成功");
            ToastUtil.showToast(host, "加载失败");
        });
        // As a daemon, a worker blocked in a toast call cannot keep the JVM alive. isAlive then
        // shows whether the worker finished within the five seconds.
        worker.setDaemon(true);
        worker.start();
        worker.join(5000);
        assertFalse(worker.isAlive());
        // The toasts are posted to the main looper, so it is idled before they are looked up.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertTrue(ShadowToast.showedToast("上传成功") && ShadowToast.showedToast("保存成功") && ShadowToast.showedToast("加载失败"));
    }

    /** Lays the popup's list out as the window would, and taps its row. */
    private static void tapRow(PopupWindow popup, int position) {
        View content = popup.getContentView();
        // The width is fixed at 480 px and the height capped at 800 px, as a window would size it.
        // Without measure and layout the RecyclerView binds no rows, and
        // findViewHolderForAdapterPosition finds nothing.
        content.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.AT_MOST));
        content.layout(0, 0, content.getMeasuredWidth(), content.getMeasuredHeight());
        RecyclerView rv = content.findViewById(R.id.rv);
        rv.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    @Test
    public void carTypePopupFiltersAndPicks() {
        // A one-element array lets the lambda record the chosen value.
        String[] picked = {null};
        PopupWindow popup = DialogUtil.createSelectCarTypePopWindow(host, list,
                new ArrayList<>(Arrays.asList("重型半挂牵引车", "重型厢式货车", "轻型厢式货车")), value -> picked[0] = value);
        assertTrue(popup.isShowing());
        ((TextView) popup.getContentView().findViewById(R.id.et)).setText("厢式");
        RecyclerView rv = popup.getContentView().findViewById(R.id.rv);
        // Typing 厢式 leaves the two names that contain it, so position 1 in the filtered list is
        // the third entry of the original list.
        assertEquals(2, rv.getAdapter().getItemCount());
        tapRow(popup, 1);
        assertEquals("轻型厢式货车", picked[0]);
        // Picking a row also dismisses the popup.
        assertFalse(popup.isShowing());
    }

    @Test
    public void screenHomePopupReportsTheTappedRow() {
        // -1 means no row has been reported yet.
        int[] picked = {-1};
        PopupWindow popup = DialogUtils.INSTANCE.createScreenHomePopWindow(host, list,
                new ArrayList<>(Arrays.asList("黄色", "蓝色", "黄绿色")), index -> picked[0] = index);
        tapRow(popup, 2);
        // The callback gets the tapped row's position, here 2 for the third colour.
        assertEquals(2, picked[0]);
        assertFalse(popup.isShowing());
    }
}
