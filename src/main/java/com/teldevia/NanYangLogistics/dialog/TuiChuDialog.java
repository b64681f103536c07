/*
 * Confirmation dialog that logs the user out and sends them to LoginActivity. Type 0 offers cancel
 * and confirm; type 1, used by MyApplication.showTcDialog, hides cancel and its divider and cannot
 * be dismissed by the back key or an outside touch, so confirm is the only exit. Confirm clears
 * the "data" preferences, posts EVENT_LOGIN_OUT, starts LoginActivity from the top activity and
 * asks AppManager to finish the others. While shown, the host Activity passed as context is dimmed
 * to 0.8.
 */
package com.teldevia.NanYangLogistics.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.teldevia.NanYangLogistics.R;
import com.teldevia.NanYangLogistics.entity.BusEvent;
import com.teldevia.NanYangLogistics.utils.AppManager;
import com.teldevia.NanYangLogistics.utils.EventBusUtils;
import com.teldevia.NanYangLogistics.view.activity.login.LoginActivity;

public class TuiChuDialog extends Dialog {
    private Context context;
    private final String message;
    private TextView cancel_update;
    private TextView confirm_update;
    private Window window;
    private TextView pop_up_content;
    private View v;
    /**
     * 0 is the default two-button mode; 1 is the forced single-button mode; other values act like
     * 0.
     */
    private int type = 0;
    public TuiChuDialog(Context context, String message) {
        super(context);
        this.context = context;
        this.message = message;
        setCanceledOnTouchOutside(true);
        setOnCancelListener(dialog -> backgroundAlpha((Activity) context, 1f));
    }

    /**
     * Same as the two-argument constructor plus the mode; the cancel listener set here is never
     * reached when type is 1, since onCreate disables cancelling.
     */
    public TuiChuDialog(Context context, String message, int type) {
        super(context);
        this.context = context;
        this.message = message;
        this.type = type;
        setCanceledOnTouchOutside(true);
        setOnCancelListener(dialog -> backgroundAlpha((Activity) context, 1f));
    }
    public void backgroundAlpha(Activity context, float bgAlpha) {
        WindowManager.LayoutParams lp = context.getWindow().getAttributes();
        lp.alpha = bgAlpha;
        context.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        context.getWindow().setAttributes(lp);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = LayoutInflater.from(getContext()).inflate(R.layout.version_dialog, null);
        TextView mnb = (TextView) view.findViewById(R.id.mnb);
        // A null or empty message keeps whatever text the layout defines.
        if (!TextUtils.isEmpty(message)){
            mnb.setText(message);
        }
        cancel_update = view.findViewById(R.id.cancel_update);
        confirm_update = view.findViewById(R.id.confirm_update);
        v = view.findViewById(R.id.v);
        // Hiding both the cancel button and the view v leaves confirm as the only action.
        if (type==1){
            cancel_update.setVisibility(View.GONE);
            v.setVisibility(View.GONE);
        }
        cancel_update.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
                backgroundAlpha((Activity) context, 1f);
            }
        });
        confirm_update.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Repeats the preference clear and logout event that showTcDialog already does, so
                // opening the dialog from elsewhere still logs out fully.
                getContext().getSharedPreferences("data", Context.MODE_PRIVATE).edit().clear().commit();
                EventBusUtils.post(new BusEvent("EVENT_LOGIN_OUT"));
                // LoginActivity is started from the current top activity while it still exists,
                // before finishOthersActivity runs.
                AppManager.getAppManager().currentActivity().startActivity(new Intent(AppManager.getAppManager().currentActivity(), LoginActivity.class));
                //关闭除了登录界面的其他页面
                AppManager.getAppManager().finishOthersActivity(LoginActivity.class);
                dismiss();
            }
        });

        setContentView(view);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        backgroundAlpha((Activity) context, 0.8f);//0.0-1.0
        Window window = getWindow();
        if (window != null) {
            window.getDecorView().setPadding(0, 0, 0, 0);
            WindowManager.LayoutParams lp = window.getAttributes();
            if (lp != null) {
                lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
                lp.width = WindowManager.LayoutParams.MATCH_PARENT;
                lp.gravity = Gravity.CENTER;
                window.setAttributes(lp);
            }
        }
        // Applied at the end of onCreate, after setCanceledOnTouchOutside(true) from the
        // constructor, so type 1 overrides it.
        if (type == 1){
            setCanceledOnTouchOutside(false);
            setCancelable(false);
        }
    }

    /**
     * Sends a broadcast with action "exit_app" from the stored context.
     */
    private void exit() {
        Intent intent = new Intent();
        intent.setAction("exit_app");
        context.sendBroadcast(intent);
    }

}
