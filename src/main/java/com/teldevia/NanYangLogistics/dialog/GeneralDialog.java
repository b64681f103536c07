/*
 * Bottom-sheet-like list dialog that shows company rows through GkCompanyDataAdaptor while dimming
 * the host activity. It expects an Activity as its context, since each close path casts it to
 * restore that activity's window alpha. onCreate fills the list, builds the adapter, wires the
 * close button and sizes the window to full width and centred. Closing by the button, back key or
 * outside touch each sets the host alpha back to 1.
 */
package com.teldevia.NanYangLogistics.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.teldevia.NanYangLogistics.R;
import com.teldevia.NanYangLogistics.adaptor.GkGsAdaptor.GkCompanyDataAdaptor;
import com.teldevia.NanYangLogistics.entity.GkCompanyBean;

import java.util.ArrayList;
import java.util.List;

public class GeneralDialog extends Dialog {
    private Context context;
    private LinearLayout cancel_del;
    private Window window;
    /**
     * Backing list for the adapter; it is filled in onCreate, which runs once per dialog instance.
     */
    private List<GkCompanyBean> yundanlist = new ArrayList<>();
    private GkCompanyDataAdaptor gscompanydataadapyor;
    private ListView gk_gs_list;

    public GeneralDialog(Context context) {
        super(context);
        this.context = context;
        setCanceledOnTouchOutside(true);
        // An outside touch cancels the dialog, and this listener undoes the 0.8 dimming set in
        // onCreate.
        setOnCancelListener(dialog -> backgroundAlpha((Activity) context, 1f));
    }

    /**
     * Changes the host activity's window, not the dialog's: its alpha becomes bgAlpha and
     * FLAG_DIM_BEHIND is added.
     */
    public void backgroundAlpha(Activity context, float bgAlpha) {
        WindowManager.LayoutParams lp = context.getWindow().getAttributes();
        lp.alpha = bgAlpha;
        context.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        context.getWindow().setAttributes(lp);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = LayoutInflater.from(getContext()).inflate(R.layout.general_dialog, null);

        // Fills yundanlist before the adapter is built from it, so the list shows its rows on
        // first display.
        loadData();
        gk_gs_list = view.findViewById(R.id.gk_gs_list);
        cancel_del = view.findViewById(R.id.cancel_del);

        gscompanydataadapyor = new GkCompanyDataAdaptor(getContext(), yundanlist);
        gk_gs_list.setAdapter(gscompanydataadapyor);

        cancel_del.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
                backgroundAlpha((Activity) context, 1f);
            }
        });

        setContentView(view);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        // Dims the host to 0.8 while the dialog is open; each close path sets it back to 1.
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

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        //返回键关闭弹窗，并恢复背景透明度
        if (keyCode == android.view.KeyEvent.KEYCODE_BACK) {
            this.dismiss();
            backgroundAlpha((Activity) context, 1f);
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    private void loadData() {
        // Adds ten identical entries on each call.
        for (int i = 0; i < 10; i++) {
            GkCompanyBean yd = new GkCompanyBean();
            yd.setCompany("京东运输服务有限公司");
            yd.setCorporatename("张三");
            yundanlist.add(yd);
        }

    }
}
