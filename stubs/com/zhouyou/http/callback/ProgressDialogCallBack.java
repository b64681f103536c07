// Stand-in for RxEasyHttp's ProgressDialogCallBack (com.zhouyou.http.callback): shows the given dialog
// while the request runs.
package com.zhouyou.http.callback;

import android.app.Dialog;

import com.zhouyou.http.subsciber.IProgressDialog;

public abstract class ProgressDialogCallBack<T> extends CallBack<T> {
    private final Dialog dialog;

    public ProgressDialogCallBack(IProgressDialog progressDialog, boolean isShowProgress, boolean isCancel) {
        dialog = progressDialog != null && isShowProgress ? progressDialog.getDialog() : null;
        if (dialog != null) {
            // Cancelling the dialog only closes it, whereas the library also cancels the request.
            dialog.setCancelable(isCancel);
        }
    }

    @Override
    public void onStart() {
        if (dialog != null && !dialog.isShowing()) {
            dialog.show();
        }
    }

    @Override
    public void onCompleted() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
