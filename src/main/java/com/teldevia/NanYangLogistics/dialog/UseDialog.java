/*
 * Two-button confirm dialog whose title comes from the caller and whose confirm button calls back
 * through the nested OnClickListener. The context must be an Activity, because its window is
 * dimmed to 0.8 while the dialog shows and set back to 1 on cancel, on confirm or on an outside
 * touch. The window is full width, wrap-content high and centred.
 */
package com.teldevia.NanYangLogistics.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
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

public class UseDialog extends Dialog {
    private Context context;
    private String titleString;
    private TextView cancel_update;
    private TextView confirm_update;
    /**
     * Called only by the confirm button; a null listener throws NullPointerException on confirm,
     * after the dialog has closed.
     */
    private UseDialog.OnClickListener onClickListener;

    public UseDialog(Context context, String titleString, OnClickListener onClickListener) {
        super(context);
        this.context = context;
        this.titleString = titleString;
        this.onClickListener = onClickListener;
        setCanceledOnTouchOutside(true);
        // Cancelling by an outside touch or the back key only restores the host alpha; onSure is
        // not called.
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
        View view = LayoutInflater.from(getContext()).inflate(R.layout.use_dialog, null);
        TextView mnb = (TextView) view.findViewById(R.id.mnb);
        if (!TextUtils.isEmpty(titleString)){
            mnb.setText(titleString);
        }
        cancel_update = view.findViewById(R.id.cancel_update);
        confirm_update = view.findViewById(R.id.confirm_update);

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
                // The dialog closes and the host alpha returns to 1 before onSure runs, so the
                // callback starts with the host at full brightness.
                dismiss();
                backgroundAlpha((Activity) context, 1f);
                onClickListener.onSure();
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
    }
    /**
     * Callback for the confirm button only; cancel paths give no notice.
     */
    public interface OnClickListener {
        void onSure();
    }
}
