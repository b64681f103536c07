/*
 * Common base for the app's activities. On creation each one registers itself with AppManager and
 * applies the FitUtil and StatusBarUtil screen settings. On destruction it closes any loading
 * dialog and calls AppManager's finishActivity for itself. Touch dispatch hides the soft keyboard
 * when a press lands outside the focused EditText. Subclasses show and hide one shared loading
 * dialog, held in waitDialog, through showWaitDialog and dismissWaitDialog.
 */
package com.teldevia.NanYangLogistics.view;

import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.IBinder;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;

import com.teldevia.NanYangLogistics.utils.AppManager;
import com.teldevia.NanYangLogistics.utils.DialogUtil;
import com.teldevia.NanYangLogistics.utils.FitUtil;
import com.teldevia.NanYangLogistics.utils.LogUtils;
import com.teldevia.NanYangLogistics.utils.StatusBarUtil;

public class BaseActivity extends AppCompatActivity {

    /**
     * Holds the loading dialog currently in use; it is null before the first show and after each
     * dismissal.
     */
    private Dialog waitDialog;// 等待提示对话框

    MyReceiver receiver;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        AppManager.getAppManager().addActivity(this);

        FitUtil.autoFit(this, false);
        StatusBarUtil.fullScreen(this, true);
    }

    /**
     * 隐藏键盘
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Only the press that starts a gesture is checked, so moves and releases never close the
        // keyboard.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            // 获得当前得到焦点的View，一般情况下就是EditText（特殊情况就是轨迹球被选中）
            View v = getCurrentFocus();
            if (isHideInput(v, ev)) {
                HideSoftInput(v.getWindowToken());
            }
        }
        // The event is always passed on, so the tap still reaches its target after the keyboard is
        // hidden.
        return super.dispatchTouchEvent(ev);
    }

    private boolean isHideInput(View v, MotionEvent ev) {
        if (v != null && (v instanceof EditText)) {
            int[] l = { 0, 0 };
            v.getLocationInWindow(l);
            // The bounds come from the field's window position and size; for a field at left 40
            // and width 200, a touch at x 100 keeps the keyboard and x 300 hides it, and a touch
            // exactly on an edge counts as outside because the comparisons are strict.
            int left = l[0], top = l[1], bottom = top + v.getHeight(), right = left + v.getWidth();
            return !(ev.getX() > left && ev.getX() < right && ev.getY() > top && ev.getY() < bottom);
        }
        // A focused view that is not an EditText, or no focused view at all, never hides the
        // keyboard.
        return false;
    }

    // 隐藏软键盘
    private void HideSoftInput(IBinder token) {
        // Without a window token there is no window to hide the keyboard from, so nothing is done.
        if (token != null) {
            InputMethodManager manager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            manager.hideSoftInputFromWindow(token,InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    /**
     * 注册广播接收器
     */
    private void registerBroadcast() {
        receiver = new MyReceiver();
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("exit_app");
        registerReceiver(receiver, intentFilter);
    }

    class MyReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // The exit_app action closes this activity and then ends the whole process through
            // System.exit.
            if (intent.getAction().equals("exit_app")) {
                LogUtils.e("zs","退出登陆");
                finish();
                System.exit(0);
            }
        }
    }

    public void showWaitDialog() {
        // A new dialog is created only when none is visible, so repeated calls do not stack
        // dialogs.
        if (waitDialog == null || !waitDialog.isShowing())
            waitDialog = DialogUtil.showLoadingDialog(this, "");
    }

    public void dismissWaitDialog() {
        try {
            // Dismissal is posted to the UI thread so callers on any thread can use it; clearing
            // the field lets the next showWaitDialog create a fresh dialog.
            runOnUiThread(() -> {
                if (waitDialog != null && waitDialog.isShowing()) {
                    waitDialog.dismiss();
                    waitDialog = null;
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void finish() {
        super.finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        dismissWaitDialog();
        // Balances the addActivity call made in onCreate.
        AppManager.getAppManager().finishActivity(this);

    }
}
