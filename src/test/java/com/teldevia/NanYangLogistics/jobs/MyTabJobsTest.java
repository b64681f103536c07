/*
 * Walks through the jobs reached from the my tab, each done as a user would do it, logged in as
 * seeded users against the TestServer rule. The jobs include certification entries, version update
 * and download, avatar upload and logout. They also include password and phone changes, bank
 * cards, transactions, deregistration, and driver and company certification. open and track record
 * every screen's controller in a shared static list, and closeScreens destroys them after each
 * test. Helpers type text, follow clicks to the started activity and fetch the SMS code recorded
 * in State.codes. They also return a generated 60x40 photo as a camera or gallery result, pick
 * dates and accept the certification agreement. Results are checked both on screen and in the
 * server's State.
 */
package com.teldevia.NanYangLogistics.jobs;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.NotificationManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RatingBar;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;


import com.makeramen.roundedimageview.RoundedDrawable;
import com.teldevia.NanYangLogistics.R;
import com.teldevia.NanYangLogistics.TestServer;
import com.teldevia.NanYangLogistics.frament.MyFragment;
import com.teldevia.NanYangLogistics.service.DownloadService;
import com.teldevia.NanYangLogistics.view.activity.MainActivity;
import com.teldevia.NanYangLogistics.view.activity.PingJiaDetilsActivity;
import com.teldevia.NanYangLogistics.view.activity.login.LoginActivity;
import com.teldevia.NanYangLogistics.view.activity.login.YongHuXieYiActivity;
import com.teldevia.NanYangLogistics.view.activity.my.AddBankCardActivity;
import com.teldevia.NanYangLogistics.view.activity.my.BankCardActivity;
import com.teldevia.NanYangLogistics.view.activity.my.BdCraActivity;
import com.teldevia.NanYangLogistics.view.activity.my.CompanyInforActivity;
import com.teldevia.NanYangLogistics.view.activity.my.ComplaintsRecordActivity;
import com.teldevia.NanYangLogistics.view.activity.my.DataStatisticsActivity;
import com.teldevia.NanYangLogistics.view.activity.my.DriverCertificationActivity;
import com.teldevia.NanYangLogistics.view.activity.my.GkCompanyActivity;
import com.teldevia.NanYangLogistics.view.activity.my.MyAccountActivity;
import com.teldevia.NanYangLogistics.view.activity.my.PersonalInformationActivity;
import com.teldevia.NanYangLogistics.view.activity.my.TransactionRecordsActivity;
import com.teldevia.NanYangLogistics.view.activity.my.UpdatePersonalInforActivity;
import com.teldevia.NanYangLogistics.view.activity.my.XiuGaiPasswordActivity;
import com.teldevia.NanYangLogistics.view.activity.my.YiJianFkListActivity;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.time.Duration;

import server.State;
import server.StubServer;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The jobs of the 我的 tab, each as a user does them, against the server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class MyTabJobsTest {
    @Rule
    public TestServer server = new TestServer();

    /** The screens a test opened, destroyed after it (the certification screens stay subscribed to EventBus until then). */
    private static final List<ActivityController<?>> opened = new ArrayList<>();

    @After
    public void closeScreens() {
        // Each screen is taken through pause, stop and destroy, so its onDestroy has run before
        // the next test starts.
        for (ActivityController<?> screen : opened) {
            screen.pause().stop().destroy();
        }
        opened.clear();
    }

    static <T extends Activity> T open(Class<T> screen) {
        // setup takes the screen through create, start and resume before it is returned and
        // recorded.
        return track(Robolectric.buildActivity(screen).setup()).get();
    }

    static <T extends Activity> ActivityController<T> track(ActivityController<T> screen) {
        opened.add(screen);
        return screen;
    }

    /** The width of the picture the view shows (-1 for none): the picked photos are 60 wide, the placeholders not. */
    static int shownWidth(Activity a, int id) {
        Drawable d = ((ImageView) a.findViewById(id)).getDrawable();
        // A RoundedDrawable gives its source bitmap and a BitmapDrawable gives its bitmap. Any
        // other drawable, or null (which fails both instanceof checks), yields -1.
        Bitmap b = d instanceof RoundedDrawable ? ((RoundedDrawable) d).getSourceBitmap() : d instanceof BitmapDrawable ? ((BitmapDrawable) d).getBitmap() : null;
        return b == null ? -1 : b.getWidth();
    }

    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    /** Clicks the view and answers the screen it started. */
    static String click(Activity a, int id) {
        return click(a, a.findViewById(id));
    }

    static String click(Activity a, View view) {
        view.performClick();
        // getNextStartedActivity removes the intent it returns, so each click is matched to the
        // activity it started. A click that started nothing throws on the null.
        return shadowOf(a).getNextStartedActivity().getComponent().getClassName();
    }

    static MyFragment myFragment(MainActivity main) {
        // Finds the fragment by type. get() throws if the my tab was never opened.
        return (MyFragment) main.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof MyFragment).findFirst().get();
    }

    /** The 我的 tab's view. */
    static View my(MainActivity main) {
        return myFragment(main).getView();
    }

    static void idleUntilToast(String toast) {
        TestServer.idleUntil(() -> ShadowToast.showedToast(toast));
    }

    /** Asks for the SMS code on the screen and types in the one the stand-in sent to the phone. */
    static void smsCode(Activity a, String phone) {
        // The toast log is reset first, so an earlier success toast cannot satisfy the wait.
        ShadowToast.reset();
        a.findViewById(R.id.obtain_YZ_code).performClick();
        idleUntilToast("验证码发送成功");
        // Each State.codes value holds the phone at index 0 and the code at index 1. The first
        // code sent to this phone is typed in.
        type(a, R.id.verification_code, State.codes.values().stream().filter(c -> c[0].equals(phone)).findFirst().get()[1]);
    }

    /** Logs in on LoginActivity; true when MainActivity opens. */
    static boolean logsIn(String phone, String password) {
        LoginActivity login = open(LoginActivity.class);
        type(login, R.id.phone_number, phone);
        type(login, R.id.password, password);
        ((CheckBox) login.findViewById(R.id.rb_xieyi)).setChecked(true);
        ShadowToast.reset();
        login.findViewById(R.id.denglu_button).performClick();
        // A refused login shows a toast and leaves the screen open, so the wait ends on either
        // outcome, and isFinishing tells which one it was.
        TestServer.idleUntil(() -> login.isFinishing() || ShadowToast.getTextOfLatestToast() != null);
        return login.isFinishing();
    }

    /** MainActivity on the 我的 tab. */
    static ActivityController<MainActivity> myTab() {
        ActivityController<MainActivity> main = track(Robolectric.buildActivity(MainActivity.class).setup());
        main.get().findViewById(R.id.rb_my).performClick();
        return main;
    }

    /** Takes a photo (the camera writes it where the screen asked) or picks one from the gallery, through the screen's photo popup. */
    static void photo(Activity a, int id, boolean camera) throws Exception {
        // Camera permission is granted first, so choosing the camera does not stop at a permission
        // request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.CAMERA);
        a.findViewById(id).performClick();
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        popup.getContentView().findViewById(camera ? R.id.btn_take_photo : R.id.btn_pick_photo).performClick();
        // The popup button starts an activity for result. Its intent is kept so the test can
        // answer it.
        Intent asked = shadowOf(a).getNextStartedActivityForResult().intent;
        // For the camera, the file goes under the app's external pictures dir, named by the last
        // path segment of the EXTRA_OUTPUT URI. For the gallery, it is a file in the cache dir.
        File image = camera ? new File(a.getExternalFilesDir(Environment.DIRECTORY_PICTURES),
                ((Uri) asked.getParcelableExtra(MediaStore.EXTRA_OUTPUT)).getLastPathSegment()) : new File(a.getCacheDir(), "photo.jpg");
        try (FileOutputStream out = new FileOutputStream(image)) {
            // A 60x40 JPEG. Its width of 60 is what shownWidth later looks for to tell this photo
            // from a placeholder.
            Bitmap.createBitmap(60, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        // A camera result carries no data, since the image is already at the requested output. A
        // gallery result carries the file's URI.
        shadowOf(a).receiveResult(asked, Activity.RESULT_OK, camera ? null : new Intent().setData(Uri.fromFile(image)));
    }

    /** Picks the date in the screen's date picker. */
    static void pickDate(Activity a, int id, int year, int month, int day) {
        a.findViewById(id).performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePicker months are 0-based, so month 5 is passed as 4.
        picker.updateDate(year, month - 1, day);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idles so the date-set callback has filled the field before it is read.
        shadowOf(getMainLooper()).idle();
    }

    /** Submits a certification: the verification agreement shows, the user reads it and agrees. */
    static void agreeAndSubmit(Activity a) {
        a.findViewById(R.id.submit).performClick();
        // Waits for a dialog that contains cb_agree, not just any latest dialog.
        TestServer.idleUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.cb_agree) != null);
        Dialog contract = ShadowDialog.getLatestDialog();
        ((CheckBox) contract.findViewById(R.id.cb_agree)).setChecked(true);
        // With the box ticked, ten seconds of timed main-looper work run before the right button
        // is pressed.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(10));
        contract.findViewById(R.id.dialog_right_btn).performClick();
        idleUntilToast("添加成功");
        // A successful submission must finish the form.
        assertTrue(a.isFinishing());
    }

    @Test
    public void myTabRefreshesAndOpensTheCertificationForTheUserType() throws Exception {
        server.login("13800000002");
        MainActivity main = myTab().get();
        TestServer.idleUntil(() -> text(main, R.id.shenhe_zt).equals("已认证"));
        assertEquals(View.VISIBLE, main.findViewById(R.id.bd_car_but).getVisibility());
        // Changes this user's status in the server's data, so the next refresh must show it and
        // hide the bind-car button.
        State.find("users", "user_id", "U002").addProperty("statusname", "待审核");
        State.find("users", "user_id", "U002").addProperty("status", "1");
        myFragment(main).onRefresh(); // 下拉刷新
        TestServer.idleUntil(() -> text(main, R.id.shenhe_zt).equals("待审核"));
        assertEquals(View.GONE, main.findViewById(R.id.bd_car_but).getVisibility());
        // Pairs of a my-tab view id and the screen its click must start.
        Object[][] entries = {{R.id.infor_certification_button, DriverCertificationActivity.class}, {R.id.gr_infor, PersonalInformationActivity.class},
                {R.id.account_button, MyAccountActivity.class}, {R.id.gk_company_but, GkCompanyActivity.class}, {R.id.bd_car_but, BdCraActivity.class},
                {R.id.geren_zxtongji, DataStatisticsActivity.class}, {R.id.tousu_jl_button, ComplaintsRecordActivity.class},
                {R.id.yijian_fankui_button, YiJianFkListActivity.class}, {R.id.yinsi_agreement, YongHuXieYiActivity.class}};
        for (Object[] entry : entries) {
            assertEquals(((Class<?>) entry[1]).getName(), click(main, my(main).findViewById((Integer) entry[0])));
        }
        // The privacy entry is clicked again to read its title extra, because click returns only
        // the class name and consumes the intent.
        my(main).findViewById(R.id.yinsi_agreement).performClick();
        assertEquals("隐私政策", shadowOf(main).getNextStartedActivity().getStringExtra("title"));
        // Logged in as another seeded user, the same certification button opens the company form
        // instead of the driver form.
        server.login("13800000001");
        MainActivity company = myTab().get();
        assertEquals(CompanyInforActivity.class.getName(), click(company, my(company).findViewById(R.id.infor_certification_button)));
    }

    @Test
    public void aNewerVersionDownloadsToTheDialogsPathAndOpensTheInstaller() throws Exception {
        server.login("13800000002");
        // Mounted external storage and allowed package installs let the update path reach the
        // download and installer steps.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).setCanRequestPackageInstalls(true);
        // When the server version equals the 1.0.9 the app shows, the check reports up to date.
        // Raising it to 1.1.0 brings up the update dialog.
        State.obj("version").addProperty("bbh", "1.0.9");
        MainActivity main = myTab().get();
        main.findViewById(R.id.ll_update).performClick();
        idleUntilToast("已是最新版本！");
        State.obj("version").addProperty("bbh", "1.1.0");
        main.findViewById(R.id.ll_update).performClick();
        TestServer.idleUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.dialog_right_btn) != null);
        Dialog update = ShadowDialog.getLatestDialog();
        update.findViewById(R.id.dialog_right_btn).performClick();
        assertEquals("下载中...", ((TextView) update.findViewById(R.id.dialog_right_btn)).getText().toString());
        // The dialog starts DownloadService. The path in that intent must be the external
        // downloads dir plus the versioned file name.
        Intent start = shadowOf(main).getNextStartedService();
        File apk = new File(main.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), "NanYangLogistics1.1.0.apk");
        assertEquals(apk.getAbsolutePath(), start.getStringExtra(DownloadService.DOWNLOAD_PATH));
        // The server doesn't have the file yet (404): the download fails, and a second try starts afresh.
        byte[] file = State.files.remove("/files/app/NanYangLogistics-1.1.0.apk");
        // The service is built from that same intent and started by hand, with start ids 1, 2 and
        // 3 for the three attempts.
        ServiceController<DownloadService> download = Robolectric.buildService(DownloadService.class, start).create().startCommand(0, 1);
        idleUntilToast("下载失败");
        State.files.put("/files/app/NanYangLogistics-1.1.0.apk", file);
        download.startCommand(0, 2);
        // Each poll advances the clock by one second so timed work runs, until an installer
        // activity has been started.
        TestServer.idleUntil(() -> {
            shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
            return shadowOf(main.getApplication()).peekNextStartedActivity() != null;
        });
        Intent install = shadowOf(main.getApplication()).getNextStartedActivity();
        assertEquals("application/vnd.android.package-archive", install.getType());
        // The file on disk must hold exactly the bytes the server serves.
        assertEquals(new String(State.files.get("/files/app/NanYangLogistics-1.1.0.apk")), new String(Files.readAllBytes(apk.toPath())));
        assertTrue(ShadowToast.showedToast("下载完成"));
        // An empty answer (length 0) ends the download too, and leaves no notification behind.
        State.files.put("/files/app/NanYangLogistics-1.1.0.apk", new byte[0]);
        download.startCommand(0, 3);
        TestServer.idleUntil(() -> {
            shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
            return shadowOf(main.getApplication()).peekNextStartedActivity() != null;
        });
        assertTrue(shadowOf((NotificationManager) main.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications().isEmpty());
    }

    @Test
    public void newAvatarIsUploadedAndShowsOnTheMyTabAndTheProfile() throws Exception {
        server.login("13800000002");
        ActivityController<MainActivity> main = myTab();
        // The profile opens while the main screen stays open, so the main screen's later resume
        // must pick up the new avatar.
        PersonalInformationActivity info = open(PersonalInformationActivity.class);
        TestServer.idleUntil(() -> text(info, R.id.pi_phone).equals("13800000002"));
        assertEquals("张强", text(info, R.id.pi_name));
        assertEquals("411302198803030033", text(info, R.id.pi_idcard));
        assertEquals("4.5", text(info, R.id.xinbgji_name));
        // The camera photo is uploaded, and the server must store it as a base64 JPEG data URI.
        photo(info, R.id.gh_touxiang, true);
        idleUntilToast("上传成功");
        assertTrue(State.str(State.find("users", "user_id", "U002"), "headphoto").startsWith("data:image/jpg;base64,"));
        // Pausing and resuming the main screen must make the my tab show the uploaded 60-wide
        // image.
        main.pause().resume();
        TestServer.idleUntil(() -> shownWidth(main.get(), R.id.zhuye_touxiang) == 60);
        PersonalInformationActivity again = open(PersonalInformationActivity.class);
        TestServer.idleUntil(() -> shownWidth(again, R.id.pi_touxiang) == 60);
        // Robolectric only records started activities, so the rating screen is opened separately
        // after its intent is checked.
        assertEquals(PingJiaDetilsActivity.class.getName(), click(again, R.id.pingji_qk));
        PingJiaDetilsActivity rating = open(PingJiaDetilsActivity.class);
        // The first bar is polled as the sign the answer has arrived, then the second is read.
        TestServer.idleUntil(() -> ((RatingBar) rating.findViewById(R.id.ysaq_xx)).getRating() == 5);
        assertEquals(4, ((RatingBar) rating.findViewById(R.id.ysxl_xx)).getRating(), 0);
    }

    @Test
    public void logOutClearsTheUserAndGoesBackToLogin() throws Exception {
        server.login("13800000002");
        PersonalInformationActivity info = open(PersonalInformationActivity.class);
        // The exit button shows a confirm dialog. Confirming it must start login and clear every
        // stored preference.
        info.findViewById(R.id.exit_login).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.confirm_update).performClick();
        assertEquals(LoginActivity.class.getName(), shadowOf(info).getNextStartedActivity().getComponent().getClassName());
        assertTrue(info.getSharedPreferences("data", Context.MODE_PRIVATE).getAll().isEmpty());
    }

    @Test
    public void changedPasswordLogsInAndTheOldOneDoesNot() throws Exception {
        server.login("13800000002");
        XiuGaiPasswordActivity screen = open(XiuGaiPasswordActivity.class);
        type(screen, R.id.phone_number, "13800000002");
        smsCode(screen, "13800000002");
        type(screen, R.id.password, "654321");
        type(screen, R.id.queren_password, "654321");
        screen.findViewById(R.id.submit).performClick();
        idleUntilToast("密码修改成功");
        // The new password must log in, and the old one must fail with the wrong-credentials
        // toast.
        assertTrue(logsIn("13800000002", "654321"));
        assertFalse(logsIn("13800000002", "123456"));
        assertTrue(ShadowToast.showedToast("账号或密码错误"));
    }

    @Test
    public void changedPhoneIsTheNewLoginName() throws Exception {
        server.login("13800000002");
        UpdatePersonalInforActivity screen = open(UpdatePersonalInforActivity.class);
        // The field starts filled with the current phone.
        assertEquals("13800000002", text(screen, R.id.add_complaints_content));
        type(screen, R.id.add_complaints_content, "13700000002");
        smsCode(screen, "13700000002");
        screen.findViewById(R.id.submit).performClick();
        idleUntilToast("修改成功");
        // After the change the user is sent to log in again. Only the new number then works, with
        // the unchanged password.
        assertEquals(LoginActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        assertTrue(logsIn("13700000002", "123456"));
        assertFalse(logsIn("13800000002", "123456"));
    }

    @Test
    public void phoneAndPasswordChangesRefuseWrongInput() throws Exception {
        server.login("13800000002");
        XiuGaiPasswordActivity password = open(XiuGaiPasswordActivity.class);
        // With no phone typed, the request is refused at once: the toast is checked without idling
        // for the server.
        password.findViewById(R.id.obtain_YZ_code).performClick();
        assertEquals("请输入手机号", ShadowToast.getTextOfLatestToast());
        type(password, R.id.phone_number, "13800000002");
        smsCode(password, "13800000002");
        type(password, R.id.password, "654321");
        type(password, R.id.queren_password, "654322");
        password.findViewById(R.id.submit).performClick();
        idleUntilToast("两次输入的密码不一致");
        type(password, R.id.queren_password, "654321");
        // Appending a digit to the correct code makes it wrong, while the password pair now
        // matches.
        type(password, R.id.verification_code, text(password, R.id.verification_code) + "0");
        password.findViewById(R.id.submit).performClick();
        idleUntilToast("验证码错误");
        UpdatePersonalInforActivity phone = open(UpdatePersonalInforActivity.class);
        // Another seeded user's number, which the server must refuse as already registered.
        type(phone, R.id.add_complaints_content, "13800000001");
        smsCode(phone, "13800000001");
        phone.findViewById(R.id.submit).performClick();
        idleUntilToast("该手机号已注册");
        // None of the refused changes reached the server's data.
        assertEquals("123456", State.str(State.find("users", "user_id", "U002"), "password"));
        assertEquals("13800000002", State.str(State.find("users", "user_id", "U002"), "phone"));
    }

    @Test
    public void tappingABankCardEditsIt() throws Exception {
        server.login("13800000002");
        BankCardActivity cards = open(BankCardActivity.class);
        TestServer.idleUntil(() -> ((ListView) cards.findViewById(R.id.bank_card_list)).getAdapter() != null);
        ListView list = cards.findViewById(R.id.bank_card_list);
        // Clicking row 0 must start the edit screen with that card's id, B001.
        list.getAdapter().getView(0, null, list).performClick();
        Intent edit = shadowOf(cards).getNextStartedActivity();
        assertEquals("B001", edit.getStringExtra("id"));
        // The edit screen is built from that intent, so it edits the existing card.
        AddBankCardActivity add = track(Robolectric.buildActivity(AddBankCardActivity.class, edit).setup()).get();
        // Saving with the fields as the edit screen opens them is refused first.
        add.findViewById(R.id.save).performClick();
        idleUntilToast("请填写持卡人姓名、开户行和银行卡号");
        type(add, R.id.add_name, "张强");
        type(add, R.id.kai_hu_hang, "中国工商银行南阳分行");
        type(add, R.id.add_bank_card, "6222020200199999999");
        add.findViewById(R.id.save).performClick();
        idleUntilToast("添加成功");
        // The user still has exactly one card, now with the new number, so the save updated B001
        // instead of adding a card.
        assertEquals(1, State.list("bankcards").stream().filter(c -> State.str(c, "yhid").equals("U002")).count());
        assertEquals("6222020200199999999", State.str(State.find("bankcards", "zj", "B001"), "yhkh"));
    }

    @Test
    public void accountListsTransactionsAndAnAddedBankCard() throws Exception {
        server.login("13800000002");
        MyAccountActivity account = open(MyAccountActivity.class);
        assertEquals(TransactionRecordsActivity.class.getName(), click(account, R.id.transaction_records_button));
        TransactionRecordsActivity records = open(TransactionRecordsActivity.class);
        TestServer.idleUntil(() -> ((ListView) records.findViewById(R.id.transaction_records_list)).getAdapter() != null);
        assertEquals(4, ((ListView) records.findViewById(R.id.transaction_records_list)).getAdapter().getCount());
        assertEquals(BankCardActivity.class.getName(), click(account, R.id.bank_card));
        BankCardActivity cards = open(BankCardActivity.class);
        TestServer.idleUntil(() -> ((ListView) cards.findViewById(R.id.bank_card_list)).getAdapter() != null);
        assertEquals(AddBankCardActivity.class.getName(), click(cards, R.id.add_bank_card));
        AddBankCardActivity add = open(AddBankCardActivity.class);
        type(add, R.id.add_name, "张强");
        type(add, R.id.kai_hu_hang, "中国银行南阳分行");
        type(add, R.id.add_bank_card, "6216610200001234567");
        add.findViewById(R.id.save).performClick();
        idleUntilToast("添加成功");
        assertEquals(BankCardActivity.class.getName(), shadowOf(add).getNextStartedActivity().getComponent().getClassName());
        BankCardActivity listed = open(BankCardActivity.class);
        TestServer.idleUntil(() -> ((ListView) listed.findViewById(R.id.bank_card_list)).getAdapter() != null);
        ListView list = listed.findViewById(R.id.bank_card_list);
        // Two cards: the existing one at index 0 and the new one at index 1.
        assertEquals(2, list.getAdapter().getCount());
        View row = list.getAdapter().getView(1, null, list);
        assertEquals("6216610200001234567", ((TextView) row.findViewById(R.id.yhkh)).getText().toString());
    }

    @Test
    public void deregisteredUserCanNoLongerLogIn() throws Exception {
        server.login("13800000002");
        MyAccountActivity account = open(MyAccountActivity.class);
        account.findViewById(R.id.zhuxiao_zhanghu).performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The test waits both for the user to be gone from the server and for the screen to start
        // the next activity, since these can complete at different times.
        TestServer.idleUntil(() -> State.find("users", "user_id", "U002") == null && shadowOf(account).peekNextStartedActivity() != null);
        assertEquals(LoginActivity.class.getName(), shadowOf(account).getNextStartedActivity().getComponent().getClassName());
        assertFalse(logsIn("13800000002", "123456"));
    }

    @Test
    public void deregisteringWithoutNetworkKeepsTheUserLoggedInAndSaysWhy() throws Exception {
        server.login("13800000002");
        MyAccountActivity account = open(MyAccountActivity.class);
        // The server is stopped before deregistering, so the request fails and the stored user id
        // must remain.
        StubServer.stop();
        account.findViewById(R.id.zhuxiao_zhanghu).performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Any toast ends the wait; its text is not checked.
        TestServer.idleUntil(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("U002", account.getSharedPreferences("data", Context.MODE_PRIVATE).getString("user_id", ""));
    }

    @Test
    public void submittedDriverCertificationShowsBackAndAwaitsAudit() throws Exception {
        server.login("13800000004");
        DriverCertificationActivity form = open(DriverCertificationActivity.class);
        // -1 means the front ID-card photo view shows no bitmap yet, as this user has not
        // certified.
        TestServer.idleUntil(() -> shownWidth(form, R.id.id_card_zm_photo) == -1);
        assertEquals("", text(form, R.id.che_zhu_name));
        photo(form, R.id.id_card_zm, false);
        idleUntilToast("成功");
        type(form, R.id.che_zhu_name, "赵磊");
        type(form, R.id.id_card, "411302199404040044");
        pickDate(form, R.id.id_card_yxq_star, 2020, 5, 1);
        pickDate(form, R.id.id_card_yxq_end, 2040, 5, 1);
        type(form, R.id.bank_numb, "6222020200114444444");
        agreeAndSubmit(form);
        // Reopening the form must show every entered value back: dates as year-month-day with
        // two-digit month and day, and the uploaded 60-wide photo.
        DriverCertificationActivity again = open(DriverCertificationActivity.class);
        TestServer.idleUntil(() -> text(again, R.id.id_card).equals("411302199404040044"));
        assertEquals("赵磊", text(again, R.id.che_zhu_name));
        assertEquals("2020-05-01", text(again, R.id.id_card_yxq_star));
        assertEquals("2040-05-01", text(again, R.id.id_card_yxq_end));
        assertEquals("6222020200114444444", text(again, R.id.bank_numb));
        assertEquals(60, shownWidth(again, R.id.id_card_zm_photo));
        // The my tab must then show the audit-pending status for this user.
        MainActivity main = myTab().get();
        TestServer.idleUntil(() -> text(main, R.id.shenhe_zt).equals("待审核"));
    }

    @Test
    public void submittedCompanyCertificationShowsBack() throws Exception {
        server.login("13800000001");
        CompanyInforActivity form = open(CompanyInforActivity.class);
        // Waits for the company's existing data to load before editing it.
        TestServer.idleUntil(() -> !text(form, R.id.id_card).isEmpty());
        assertEquals("南阳顺达物流有限公司", text(form, R.id.yehu_name));
        photo(form, R.id.daolu_jingying_photo, false);
        type(form, R.id.yehu_name, "南阳顺达运输有限公司");
        type(form, R.id.jingying_zhe_name, "李明远");
        type(form, R.id.dao_lu_jingying_number, "411302000009");
        // Only the licence start date is picked here.
        pickDate(form, R.id.zhizhao_start_time, 2018, 3, 1);
        agreeAndSubmit(form);
        CompanyInforActivity again = open(CompanyInforActivity.class);
        TestServer.idleUntil(() -> text(again, R.id.dao_lu_jingying_number).equals("411302000009"));
        assertEquals("南阳顺达运输有限公司", text(again, R.id.yehu_name));
        assertEquals("李明远", text(again, R.id.jingying_zhe_name));
        assertEquals("2018-03-01", text(again, R.id.zhizhao_start_time));
        assertEquals(60, shownWidth(again, R.id.daolu_jingying_photo));
    }
}
