/*
 * Exercises an owner's fleet screens: the driver list and driver form, the car list and car form,
 * and binding drivers to a car and unbinding them. Before each test the account logs in through
 * TestServer. The test then drives the screens with Robolectric, waits with idleUntil for list
 * adapters, fields or toasts to change, and checks both the UI and the rows in server.State.
 * Robolectric does not launch started screens, so next() takes the recorded intent and asserts its
 * target. The test then builds that activity itself, or opens a form with openDriver or openCar,
 * which wait until the server has filled it. Popups and date dialogs are reached through
 * Robolectric's latest-popup and latest-dialog shadows.
 */
package com.teldevia.NanYangLogistics.view.activity.my;

import android.Manifest;
import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.teldevia.NanYangLogistics.R;
import com.teldevia.NanYangLogistics.TestServer;
import com.teldevia.NanYangLogistics.view.activity.driver.DriverOrderListActivity;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.FileOutputStream;

import server.State;

import static com.teldevia.NanYangLogistics.TestServer.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A company's drivers and cars, and binding drivers to cars, against the server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class FleetJobsTest {
    @Rule
    public TestServer server = new TestServer();

    @Before
    public void login() throws Exception {
        server.login("13800000001"); // 李明: drivers 刘伟 (on 豫R12345) and 周杰; cars 豫R12345 and 豫R11111
        // Grants CAMERA to the app up front, so the photo-slot taps in these tests run with it
        // already held.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
    }

    @Test
    public void driversAreListedSearchedAndOpened() {
        GkCompanyActivity a = Robolectric.buildActivity(GkCompanyActivity.class).setup().get();
        ListView list = a.findViewById(R.id.gk_gs_lb_list);
        // count() gives -1 while no adapter is set, so the wait ends only on an adapter holding
        // exactly the two seeded drivers.
        idleUntil(() -> count(list) == 2);
        // Searching for a part of a name narrows the list to 周杰 alone.
        type(a, R.id.sousuo_nrirong, "周");
        a.findViewById(R.id.sousuo_but).performClick();
        idleUntil(() -> count(list) == 1);
        View row = list.getAdapter().getView(0, null, list);
        assertEquals("周杰", text(row, R.id.xm_name));
        assertEquals("待审核", text(row, R.id.shen_h_zt));
        // Tapping the row opens the driver form with the user id as "id"; tv_look_order opens that
        // driver's orders with it as "driverId".
        row.findViewById(R.id.existing_game_item).performClick();
        assertEquals("U103", next(a, AddDriverActivity.class).getStringExtra("id"));
        row.findViewById(R.id.tv_look_order).performClick();
        assertEquals("U103", next(a, DriverOrderListActivity.class).getStringExtra("driverId"));
    }

    @Test
    public void driverIsAddedEditedDisabledAndDeleted() throws Exception {
        AddDriverActivity add = Robolectric.buildActivity(AddDriverActivity.class).setup().get();
        // The upload answers with the 成功 toast and shows the preview image, but leaves every field
        // for the test to type.
        pickPhoto(add, R.id.bank_photo); // the stand-in recognises nothing: the user types the fields
        idleUntil(() -> "成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(View.VISIBLE, add.findViewById(R.id.iv_bank_photo).getVisibility());
        type(add, R.id.driver_name, "王五");
        type(add, R.id.driver_phone, "13900000199");
        // DatePicker months count from zero, so month 0 is January and the field later reads
        // 2030-01-02.
        pickDate(add, R.id.id_card_yxq, 2030, 0, 2);
        type(add, R.id.bank_numb, "6222020200199");
        add.findViewById(R.id.add_driver_submit).performClick();
        idleUntil(add::isFinishing);
        // After saving, the form starts the driver list; next() checks that and consumes the
        // intent.
        next(add, GkCompanyActivity.class);
        GkCompanyActivity list = Robolectric.buildActivity(GkCompanyActivity.class).setup().get();
        // Three rows: the two seeded drivers plus the new one.
        idleUntil(() -> count(list.findViewById(R.id.gk_gs_lb_list)) == 3);

        // The new driver's id is assigned by the server, so it is looked up by phone.
        String id = State.str(State.find("users", "phone", "13900000199"), "user_id");
        AddDriverActivity detail = openDriver(id);
        assertEquals("2030-01-02", text(detail, R.id.id_card_yxq));
        assertEquals("6222020200199", text(detail, R.id.bank_numb));
        // The bank-card photo is loaded back from the server into the image view.
        assertNotNull(((BitmapDrawable) ((ImageView) detail.findViewById(R.id.bank_photo)).getDrawable()).getBitmap());
        type(detail, R.id.driver_name, "王五六");
        detail.findViewById(R.id.xiugai_but).performClick();
        idleUntil(detail::isFinishing);

        detail = openDriver(id);
        assertEquals("王五六", text(detail, R.id.driver_name));
        // Disabling swaps the buttons: the enable button becomes visible once the server has
        // answered.
        detail.findViewById(R.id.tingyong_siji).performClick();
        View enable = detail.findViewById(R.id.qiyong_siji);
        idleUntil(() -> enable.getVisibility() == View.VISIBLE);

        // Reopening checks that the disabled state was stored, not only shown.
        detail = openDriver(id);
        assertEquals(View.VISIBLE, detail.findViewById(R.id.qiyong_siji).getVisibility());
        detail.findViewById(R.id.siji_delete_but).performClick();
        idleUntil(detail::isFinishing);
        // Deleting removes the driver's row from the users table.
        assertNull(State.find("users", "user_id", id));
    }

    @Test
    public void carsAreListedOpenedAndDeleted() {
        // Only create() runs here, so the first load comes from onCreate; the later start/resume
        // triggers the second load.
        ActivityController<BdCraActivity> c = Robolectric.buildActivity(BdCraActivity.class).create();
        BdCraActivity a = c.get();
        ListView list = a.findViewById(R.id.gk_gs_lb_list);
        idleUntil(() -> count(list) == 2);
        ListAdapter first = list.getAdapter();
        c.start().resume().visible(); // loads the list once more
        // The second load is detected by the adapter being replaced, because both loads return the
        // same two cars and the count alone would not change.
        idleUntil(() -> list.getAdapter() != first);
        View row = list.getAdapter().getView(0, null, list);
        assertEquals("豫R12345(重型半挂牵引车)", text(row, R.id.cheliang_name));
        assertEquals("司机：刘伟", text(row, R.id.siji_name));
        // The second row's view is built before any delete, so its button still belongs to the car
        // it was shown for.
        View second = list.getAdapter().getView(1, null, list);
        row.findViewById(R.id.car_delete_but).performClick();
        idleUntil(() -> count(list) == 1);
        second.findViewById(R.id.car_delete_but).performClick(); // tapped on the row as shown before the first went
        idleUntil(() -> count(list) == 0);
        // Both seeded cars are gone from the cars table.
        assertNull(State.find("cars", "zj", "C001"));
        assertNull(State.find("cars", "zj", "C003"));
        // The stale first row still opens the form with its car's id and its status zt 01.
        row.findViewById(R.id.existing_game_item).performClick();
        Intent open = next(a, AddCarActivity.class);
        assertEquals("C001", open.getStringExtra("id"));
        assertEquals("01", open.getStringExtra("zt"));
    }

    @Test
    public void carIsAddedEditedAndDisabled() throws Exception {
        AddCarActivity add = Robolectric.buildActivity(AddCarActivity.class).setup().get();
        // the three lists come from the server one after another; energy types, the last, opens once all arrived
        idleUntil(() -> {
            // The click is retried inside the wait, so each poll tries to open the popup again
            // until the server lists have arrived.
            add.findViewById(R.id.neng_yuan_type).performClick();
            return popup() != null;
        });
        // Row 3 is the energy type stored later as clnylx 纯电动.
        clickItem(popup(), 3);
        pickPhoto(add, R.id.xs_card_zm); // licence recognition answers empty fields, so it comes before typing
        idleUntil(() -> "成功".equals(ShadowToast.getTextOfLatestToast()));
        type(add, R.id.car_pz_numb, "豫R88888");
        add.findViewById(R.id.car_type).performClick(); // searchable list of car types
        PopupWindow types = popup();
        // Typing into the popup's et field filters the list; row 1 of the filtered list is 轻型厢式货车.
        type(types.getContentView(), R.id.et, "厢式");
        clickItem(types, 1);
        assertEquals("轻型厢式货车", text(add, R.id.car_type));
        add.findViewById(R.id.car_yanse).performClick();
        clickItem(popup(), 1);
        assertEquals("蓝色", text(add, R.id.car_yanse));
        // Month 5 is June, so the date is stored and shown as 2031-06-30.
        pickDate(add, R.id.youxiao_qi_end, 2031, 5, 30);
        // Choosing no trailer hides the trailer section and is saved as SFTJGCXX 0.
        add.findViewById(R.id.sf_guache_but_false).performClick();
        assertEquals(View.GONE, add.findViewById(R.id.guache_buju).getVisibility());
        add.findViewById(R.id.add_car_submit).performClick();
        idleUntil(add::isFinishing);
        next(add, BdCraActivity.class);
        BdCraActivity cars = Robolectric.buildActivity(BdCraActivity.class).setup().get();
        // Three rows: the two seeded cars plus the new one.
        idleUntil(() -> count(cars.findViewById(R.id.gk_gs_lb_list)) == 3);
        JsonObject car = State.find("cars", "clpzh", "豫R88888");
        assertEquals("纯电动", State.str(car, "clnylx"));
        assertEquals("0", State.str(car, "SFTJGCXX"));
        // The licence photo is sent as a base64 data URI.
        assertTrue(State.str(car, "xszzp_file").startsWith("data:image/jpg;base64,"));

        String id = State.str(car, "zj");
        AddCarActivity detail = openCar(id);
        assertEquals("轻型厢式货车", text(detail, R.id.car_type));
        assertEquals("2031-06-30", text(detail, R.id.youxiao_qi_end));
        // With no driver bound, the form offers binding and hides unbinding.
        assertEquals(View.VISIBLE, detail.findViewById(R.id.bangding_siji).getVisibility());
        assertEquals(View.GONE, detail.findViewById(R.id.jiebang_siji).getVisibility());
        type(detail, R.id.car_pz_numb, "豫R88889");
        detail.findViewById(R.id.xiugai_but).performClick();
        idleUntil(detail::isFinishing);

        detail = openCar(id);
        assertEquals("豫R88889", text(detail, R.id.car_pz_numb));
        detail.findViewById(R.id.tingyong_siji).performClick();
        View enable = detail.findViewById(R.id.qiyong_siji);
        idleUntil(() -> enable.getVisibility() == View.VISIBLE);
        // A freshly opened form also shows the car as disabled.
        assertEquals(View.VISIBLE, openCar(id).findViewById(R.id.qiyong_siji).getVisibility());

        State.find("cars", "zj", id).addProperty("cllx", "重型自卸货车"); // a type the server's list lacks
        // Because State is edited directly, the next open loads the new type; the form must show
        // it and save it back unchanged.
        detail = openCar(id);
        assertEquals("重型自卸货车", text(detail, R.id.car_type));
        detail.findViewById(R.id.xiugai_but).performClick();
        idleUntil(detail::isFinishing);
        assertEquals("重型自卸货车", State.str(State.find("cars", "zj", id), "cllx"));
    }

    @Test
    public void aPhotoTakenWhileTheFormWasClosedByTheSystemLeavesTheFormAsItWas() {
        ActivityController<AddCarActivity> c = Robolectric.buildActivity(AddCarActivity.class).setup();
        Bundle saved = new Bundle();
        c.pause().stop().saveInstanceState(saved).destroy(); // the camera app in front, the form's process ended
        AddCarActivity form = Robolectric.buildActivity(AddCarActivity.class).setup(saved).get();
        // Calls onActivityResult with request code 124, RESULT_OK and a null data intent on the
        // recreated form.
        ReflectionHelpers.callInstanceMethod(form, "onActivityResult", ReflectionHelpers.ClassParameter.from(int.class, 124),
                ReflectionHelpers.ClassParameter.from(int.class, Activity.RESULT_OK), ReflectionHelpers.ClassParameter.from(Intent.class, null));
        assertEquals(View.GONE, form.findViewById(R.id.iv_xs_card_photo).getVisibility()); // no photo in any slot
    }

    @Test
    public void driversAreBoundToACarSearchedAndUnbound() {
        // C001 already has 刘伟 (U101) bound.
        AddCarActivity car = openCar("C001");
        car.findViewById(R.id.bangding_siji).performClick();
        Intent bind = next(car, BdDriverActivity.class);
        BdDriverActivity b = Robolectric.buildActivity(BdDriverActivity.class, bind).setup().get();
        ListView list = b.findViewById(R.id.gk_gs_lb_list);
        idleUntil(() -> count(list) == 1); // 周杰; 刘伟 is on this car already
        type(b, R.id.sousuo_nrirong, "刘");
        b.findViewById(R.id.sousuo_but).performClick(); // the typed text goes as "key"
        assertEquals(0, list.getCount()); // the old rows go at once
        // 刘伟 is left out because he is already bound, so the search gives an empty list together
        // with the no-driver toast.
        idleUntil(() -> count(list) == 0 && "暂无司机数据".equals(ShadowToast.getTextOfLatestToast()));
        type(b, R.id.sousuo_nrirong, "周");
        b.findViewById(R.id.sousuo_but).performClick();
        idleUntil(() -> count(list) == 1);
        list.getAdapter().getView(0, null, list).findViewById(R.id.existing_game_item).performClick();
        // A freshly built row view shows the check, so the selection is kept by the adapter rather
        // than by the tapped view.
        assertTrue(((CheckBox) list.getAdapter().getView(0, null, list).findViewById(R.id.cb)).isChecked());
        b.findViewById(R.id.add_gk_company_button).performClick();
        idleUntil(b::isFinishing);
        // Binding appends the chosen id to yhid, separated by a semicolon.
        assertEquals("U101;U103", State.str(State.find("cars", "zj", "C001"), "yhid"));

        car = openCar("C001");
        assertEquals(View.VISIBLE, car.findViewById(R.id.jiebang_siji).getVisibility());
        car.findViewById(R.id.jiebang_siji).performClick();
        UnBdDriverActivity u = Robolectric.buildActivity(UnBdDriverActivity.class, next(car, UnBdDriverActivity.class)).setup().get();
        ListView bound = u.findViewById(R.id.gk_gs_lb_list);
        // Both bound drivers, U101 and U103, are listed.
        idleUntil(() -> count(bound) == 2);
        type(u, R.id.sousuo_nrirong, "王");
        u.findViewById(R.id.sousuo_but).performClick();
        idleUntil(() -> bound.getCount() == 0 && "暂无司机数据".equals(ShadowToast.getTextOfLatestToast()));
        type(u, R.id.sousuo_nrirong, "周");
        u.findViewById(R.id.sousuo_but).performClick();
        idleUntil(() -> count(bound) == 1);
        View row = bound.getAdapter().getView(0, null, bound);
        assertEquals("周杰", text(row, R.id.xm_name));
        row.findViewById(R.id.tv_unbind).performClick();
        idleUntil(u::isFinishing);
        // Unbinding 周杰 removes U103 and leaves U101.
        assertEquals("U101", State.str(State.find("cars", "zj", "C001"), "yhid"));
    }

    private static AddDriverActivity openDriver(String id) {
        // Builds the form from an "id" extra, as a tap on a list row does, and waits until the
        // driver's name has loaded.
        AddDriverActivity a = Robolectric.buildActivity(AddDriverActivity.class, new Intent().putExtra("id", id)).setup().get();
        idleUntil(() -> !text(a, R.id.driver_name).isEmpty());
        return a;
    }

    private static AddCarActivity openCar(String zj) {
        // Passes the car's current zt from State along with its id, as the car list does.
        AddCarActivity a = Robolectric.buildActivity(AddCarActivity.class,
                new Intent().putExtra("id", zj).putExtra("zt", State.str(State.find("cars", "zj", zj), "zt"))).setup().get();
        idleUntil(() -> !text(a, R.id.car_pz_numb).isEmpty());
        return a;
    }

    /** Taps the photo slot, chooses 从相册选择 and returns a picture as the gallery would. */
    private static void pickPhoto(Activity a, int slot) throws Exception {
        // A 40×30 PNG in the cache directory plays the picked picture; each call overwrites the
        // same file.
        File file = new File(a.getCacheDir(), "photo.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        a.findViewById(slot).performClick();
        popup().getContentView().findViewById(R.id.btn_pick_photo).performClick();
        // Takes the pick request that the slot started and answers it with the file's Uri.
        Intent pick = shadowOf(a).getNextStartedActivityForResult().intent;
        shadowOf(a).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
    }

    private static void pickDate(Activity a, int field, int year, int month, int day) {
        a.findViewById(field).performClick();
        DatePickerDialog d = (DatePickerDialog) ShadowDialog.getLatestDialog();
        d.updateDate(year, month, day);
        d.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idleUntil(() -> true);
    }

    private static PopupWindow popup() {
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    /** Clicks row i of the popup's list (DialogUtil / DialogUtils). */
    private static void clickItem(PopupWindow p, int i) {
        RecyclerView rv = p.getContentView().findViewById(R.id.rv);
        // RecyclerView rows exist only after layout, so the wait lasts until position i has a view
        // holder.
        idleUntil(() -> rv.findViewHolderForAdapterPosition(i) != null);
        rv.findViewHolderForAdapterPosition(i).itemView.performClick();
    }

    private static Intent next(Activity a, Class<?> screen) {
        // Takes the next recorded intent off the queue, so each call consumes one.
        Intent i = shadowOf(a).getNextStartedActivity();
        assertEquals(screen.getName(), i.getComponent().getClassName());
        return i;
    }

    private static int count(ListView list) {
        // -1 tells "no adapter yet" apart from an adapter with no rows.
        return list.getAdapter() == null ? -1 : list.getAdapter().getCount();
    }

    private static void type(Activity a, int id, String s) {
        // Searches from the decor view, so the same helper also works for a popup's content view.
        type(a.getWindow().getDecorView(), id, s);
    }

    private static void type(View root, int id, String s) {
        ((EditText) root.findViewById(id)).setText(s);
    }

    private static String text(Activity a, int id) {
        return text(a.getWindow().getDecorView(), id);
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }
}
