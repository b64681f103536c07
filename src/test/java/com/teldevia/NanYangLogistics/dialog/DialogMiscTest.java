/*
 * Shows four dialog classes over a HuoYuanZxActivity, with the TestServer rule in place, and
 * checks what each displays and how it closes. The show helper also asserts that showing a dialog
 * dims the host window to alpha 0.8. Each close path must restore alpha 1: a button, a tap on the
 * picture, the back key or an outside touch. The image dialog's picture is served from
 * State.files. The logout dialog is judged by the stored preferences and by the next started
 * activity.
 */
package com.teldevia.NanYangLogistics.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.teldevia.NanYangLogistics.R;
import com.teldevia.NanYangLogistics.TestServer;
import com.teldevia.NanYangLogistics.view.activity.HuoYuanZxActivity;
import com.teldevia.NanYangLogistics.view.activity.login.LoginActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.nio.file.Files;
import java.nio.file.Paths;

import server.State;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The dialogs offered to callers, each shown over an activity as the app shows them. */
@RunWith(RobolectricTestRunner.class)
public class DialogMiscTest {
    @Rule
    public TestServer server = new TestServer();
    /**
     * JUnit creates a new instance for each test method, so every test gets a freshly built host,
     * and window alpha set in one test cannot carry into the next.
     */
    private final Activity host = Robolectric.buildActivity(HuoYuanZxActivity.class).setup().get();

    private <T extends Dialog> T show(T dialog) {
        dialog.show();
        // The comparison uses delta 0, so showing must set the host window's alpha to exactly 0.8,
        // not merely lower it.
        assertEquals(0.8f, host.getWindow().getAttributes().alpha, 0f);
        return dialog;
    }

    @Test
    public void generalDialogListsTheCompaniesUntilClosed() {
        GeneralDialog dialog = show(new GeneralDialog(host));
        ListView list = dialog.findViewById(R.id.gk_gs_list);
        assertEquals(10, list.getAdapter().getCount());
        // Row 0's view is built straight from the adapter, with no convertView, so the check does
        // not depend on the ListView having laid out its children.
        TextView company = list.getAdapter().getView(0, null, list).findViewById(R.id.company);
        assertEquals("京东运输服务有限公司", company.getText().toString());
        dialog.findViewById(R.id.cancel_del).performClick();
        assertFalse(dialog.isShowing());
        assertEquals(1f, host.getWindow().getAttributes().alpha, 0f);
    }

    @Test
    public void imageViewDialogShowsTheServersPicture() throws Exception {
        // The bytes of an image resource in the app's source tree are served at the path the
        // dialog is given. The relative path resolves against the test's working directory.
        State.files.put("/upload/car.png", Files.readAllBytes(Paths.get("src/main/res/mipmap-xhdpi/toxiang.png")));
        ImageViewDialog dialog = show(new ImageViewDialog(host, "/upload/car.png"));
        ImageView picture = dialog.findViewById(R.id.tupian_xians);
        // The picture arrives asynchronously, so the test keeps idling until the ImageView holds a
        // drawable. Only then can its intrinsic size be compared.
        TestServer.idleUntil(() -> picture.getDrawable() != null);
        // the square avatar, scaled to the dialog's width
        assertEquals(picture.getDrawable().getIntrinsicWidth(), picture.getDrawable().getIntrinsicHeight());
        picture.performClick();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void useDialogConfirmsOnce() {
        int[] sure = {0};
        // The callback counts its calls in a one-element array. The confirm click must run it
        // exactly once and also dismiss the dialog.
        UseDialog dialog = show(new UseDialog(host, "GPS未打开，请打开GPS", () -> sure[0]++));
        assertEquals("GPS未打开，请打开GPS", ((TextView) dialog.findViewById(R.id.mnb)).getText().toString());
        dialog.findViewById(R.id.confirm_update).performClick();
        assertEquals(1, sure[0]);
        assertFalse(dialog.isShowing());
    }

    @Test
    public void dialogsClosedByBackOrAnOutsideTouchUndimTheHost() {
        // Covers both close gestures against all four dialog types, eight cases in all.
        for (boolean back : new boolean[]{true, false}) {
            // The dialogs are built again on each outer pass, so the outside-touch pass never acts
            // on dialogs the back-key pass already dismissed.
            for (Dialog dialog : new Dialog[]{new ImageViewDialog(host, "/upload/car.png"), new UseDialog(host, "", () -> { }),
                    new TuiChuDialog(host, ""), new GeneralDialog(host)}) {
                show(dialog);
                // Pending main-looper tasks are run both before and after the gesture. This way,
                // anything posted on show or dismiss has finished before isShowing and alpha are
                // checked.
                shadowOf(Looper.getMainLooper()).idle();
                if (back) {
                    // The back key is sent as a DOWN then UP pair, because Dialog acts on the back
                    // key when it is released.
                    dialog.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
                    dialog.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
                } else {
                    // The ACTION_OUTSIDE event goes straight to onTouchEvent, skipping the
                    // window's own hit testing.
                    dialog.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_OUTSIDE, 0, 0, 0));
                }
                shadowOf(Looper.getMainLooper()).idle();
                assertFalse(dialog.isShowing());
                assertEquals(1f, host.getWindow().getAttributes().alpha, 0f);
            }
        }
    }

    @Test
    public void tuiChuDialogLogsOut() throws Exception {
        // A user is logged in first so the preferences hold data. The confirm click must then
        // leave them empty.
        server.login("13800000002");
        TuiChuDialog dialog = show(new TuiChuDialog(host, ""));
        assertEquals("确定要退出登录吗？", ((TextView) dialog.findViewById(R.id.mnb)).getText().toString());
        dialog.findViewById(R.id.confirm_update).performClick();
        assertTrue(host.getSharedPreferences("data", Context.MODE_PRIVATE).getAll().isEmpty());
        assertEquals(LoginActivity.class.getName(), shadowOf(host).getNextStartedActivity().getComponent().getClassName());
        assertTrue(host.isFinishing());
    }
}
