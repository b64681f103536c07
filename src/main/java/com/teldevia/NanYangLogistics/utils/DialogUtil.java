/*
 * Builds the app's dialogs and pop-ups: a loading dialog, a car-type drop-down filtered as the
 * user types, an app-update prompt that asks for storage and install permissions before starting a
 * download, and a contract dialog that shows the agreement in a WebView and calls back once the
 * user ticks the agree box. The contract flows share one shape: a get… method posts a token and an
 * id to a contract endpoint, a see… method opens contractDialog with the returned URL, and the
 * agree callback either posts a second request and broadcasts a BusEvent or hands control back to
 * the caller. Most token reads come from the "data" shared preferences, and several flows cast the
 * passed Context to one specific activity to show and hide its wait dialog, so callers must pass
 * that activity.
 */
package com.teldevia.NanYangLogistics.utils;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Environment;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.teldevia.NanYangLogistics.HttpRequest.HttpTool;
import com.teldevia.NanYangLogistics.HttpRequest.RequestResultCallBackListener;
import com.teldevia.NanYangLogistics.R;
import com.teldevia.NanYangLogistics.entity.BusEvent;
import com.teldevia.NanYangLogistics.entity.XieyiBean;
import com.teldevia.NanYangLogistics.service.DownloadService;
import com.teldevia.NanYangLogistics.view.BaseActivity;
import com.teldevia.NanYangLogistics.view.activity.PiLiangYunDanDetailsActivity;
import com.teldevia.NanYangLogistics.view.activity.YunDanChiActivity;
import com.teldevia.NanYangLogistics.view.activity.login.LoginActivity;
import com.github.barteksc.pdfviewer.PDFView;
import com.google.gson.JsonObject;
import com.zhouyou.http.model.HttpParams;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;

/**
 * Only static helpers and callback interfaces; there are no fields, so each call builds its dialog
 * from scratch and shares nothing with earlier calls.
 */
public class DialogUtil {

    /**
     * 创建dialog
     *
     * @param title
     */
    public static Dialog showLoadingDialog(Context context, String title) {
        // Delegates with cancelable set to true.
        return showLoadingDialog(context, title, true);
    }

    /**
     * Inflates dialog_loading and replaces its label only when title has text, so a null or empty
     * title keeps whatever text the layout already holds. The dialog is already showing when it is
     * returned, so the caller's only job is to dismiss it.
     */
    public static Dialog showLoadingDialog(Context context, String title, Boolean cancelable) {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_loading, null);
        Dialog dialog = new Dialog(context, R.style.dialog);
        if (!TextUtils.isEmpty(title)) {
            TextView text = (TextView) view.findViewById(R.id.tv_load_dialog);
            text.setText(title);
        }

        dialog.setContentView(view);
        dialog.setCancelable(true);//点击屏幕和返回按钮都可以取消
        dialog.setCanceledOnTouchOutside(false);//只能点击返回按钮取消
        dialog.show();
        return dialog;
    }

    /**
     * 创建定义的PopupWindow
     *
     * @param context
     * @param anchor   PopupWindow被锚定到的View
     * @param listener 实现对PopupWindow选项点击时间的监听
     * @return
     */
    public static PopupWindow createSelectCarTypePopWindow(Context context,
                                                           View anchor,
                                                           ArrayList<String> mCarType,
                                                           OnSelectCarTypePopWindowListener listener) {
        View popView = View.inflate(context, R.layout.dialog_select_car_type, null);
        // The pop-up takes the anchor's current width so the list lines up under it; if the anchor
        // has not been laid out yet, getWidth returns 0.
        PopupWindow popupWindow = new PopupWindow(popView, anchor.getWidth(), ViewGroup.LayoutParams.WRAP_CONTENT);
        // Works on a copy because the filter below clears and refills this list, while mCarType
        // must stay whole as the source for every rebuild.
        ArrayList<String> carType = new ArrayList<>(mCarType);
        RecyclerView rv = (RecyclerView) popView.findViewById(R.id.rv);
        EditText et = popView.findViewById(R.id.et);
        rv.setLayoutManager(new LinearLayoutManager(context));
        BaseQuickAdapter<String, BaseViewHolder> adapter = new BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_select_car_type, carType) {
            @Override
            protected void convert(BaseViewHolder helper, String item) {
                helper.setText(R.id.tv, item);
            }
        };
        // position indexes the filtered copy, so the value passed out is the item the user
        // actually saw, not the item at that index in mCarType.
        adapter.setOnItemClickListener((adapter1, view, position) -> {
            listener.OnSelectCarTypeListener(carType.get(position));//点击了对应的item后，通过OnSelectCarTypePopWindowListener对象的onClickListener把对应的对象传递出去
            popupWindow.dismiss();
        });
        rv.setAdapter(adapter);
        et.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Rebuilds the visible list from the full list after every edit instead of
                // narrowing the last result, so deleting characters widens the match again. An
                // empty keyword restores everything; otherwise contains gives a case-sensitive
                // substring match, e.g. with "Van 4.2m" and "Flatbed 9.6m", typing "9.6" leaves
                // only the second and "m" keeps both.
                String keyword = s.toString();
                carType.clear();
                if (TextUtils.isEmpty(keyword)) {
                    carType.addAll(mCarType);
                } else {
                    for (String type : mCarType) {
                        if (type.contains(keyword)) {
                            carType.add(type);
                        }
                    }

                }
                // The list was changed in place, so the adapter has to be told to redraw all rows.
                adapter.notifyDataSetChanged();
            }
        });
        //设置弹出动画
        popupWindow.setAnimationStyle(R.style.popup_window_anim);
        //设置背景色为透明
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#00000000")));
        //设置PopupWindow可获取焦点
        popupWindow.setFocusable(true);
        //设置PopupWindow点击外部可取消
        popupWindow.setOutsideTouchable(true);
        //显示PopupWindow
        popupWindow.showAsDropDown(anchor, 0, 0, Gravity.TOP);
        popupWindow.update();

        return popupWindow;
    }

    /**
     * Shows the update prompt. isForce removes the ignore button and blocks the back key; url is
     * what gets downloaded, and down_number becomes part of the saved file name. Tapping update
     * first asks for WRITE_EXTERNAL_STORAGE, then on Android 8.1 and above for permission to
     * install apps, and only after both are granted locks the dialog and starts DownloadService.
     */
    public static void updateDialog(Activity context, Boolean isForce, String url, String down_number) {
        View view = View.inflate(context, R.layout.dialog_confirm, null);
        final Dialog update_dialog = new Dialog(context, R.style.dialog);
        update_dialog.setContentView(view);
        update_dialog.setCanceledOnTouchOutside(false);
        final TextView dialog_left_btn = view.findViewById(R.id.dialog_left_btn);
        final TextView dialog_right_btn = view.findViewById(R.id.dialog_right_btn);
        final TextView dialog_content = view.findViewById(R.id.dialog_content);
        TextView dialog_title = view.findViewById(R.id.dialog_title);
        dialog_content.setText("App已经有了最新版本");
        dialog_left_btn.setText("忽略");
        dialog_right_btn.setText("立即更新");
        //强制更新
        if (isForce) {
            // With the back key disabled and the ignore button gone, a forced update leaves the
            // user no way to close the dialog.
            update_dialog.setCancelable(false);
            dialog_left_btn.setVisibility(View.GONE);
        } else {
            dialog_left_btn.setVisibility(View.VISIBLE);
        }
        dialog_left_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                update_dialog.dismiss();
            }
        });
        dialog_right_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                /**
                 * 动态适配版本 8.1+需判断是否有安装未知来源应用的权限
                 *
                 * */
                PersimmionsUtil.getInstance().requestPermission(context, new PersimmionsUtil.OnRequestPermissionCallBack() {
                            @Override
                            public void onPermissionOk() {
                                // O_MR1 is API level 27 (Android 8.1). Only from there on is the
                                // extra install permission requested; older devices go straight to
                                // the download in the else branch.
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
                                    PersimmionsUtil.getInstance().requestInstallAppPermission(context, new PersimmionsUtil.OnOkPermissionCallBack() {
                                        @Override
                                        public void onPermissionOk() {
                                            // Locks the dialog before downloading: not
                                            // cancellable, both buttons disabled and the label set
                                            // to the downloading text, so another tap cannot start
                                            // a second download.
                                            update_dialog.setCancelable(false);
                                            dialog_right_btn.setEnabled(false);
                                            dialog_left_btn.setEnabled(false);
                                            dialog_right_btn.setText("下载中...");
                                            //获取位置
                                            String loaction = "";
                                            // The download path starts with the app's own external
                                            // Downloads folder only when external storage is
                                            // mounted; otherwise the prefix stays empty and the
                                            // path begins at "/NanYangLogistics". For example,
                                            // with down_number "12" and a mounted card the file is
                                            // "<external files
                                            // dir>/Download/NanYangLogistics12.apk".
                                            if (Environment.getExternalStorageState().equals(
                                                    Environment.MEDIA_MOUNTED)
                                            ) {
                                                File dir = context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
                                                loaction = loaction + dir.getAbsolutePath();
                                            }
                                            loaction = loaction + "/NanYangLogistics" + down_number + ".apk";
                                            LogUtil.e("Study", loaction);
                                            DownloadService.startDownload(context, url, loaction, R.mipmap.app_image, R.mipmap.app_image);
                                        }

                                        @Override
                                        public void onPermissionNotAsking(String permission) {

                                            PersimmionsUtil.getInstance().
                                                    showRemindDialog(AppManager.getAppManager().currentActivity(),
                                                            "在设置-应用-" + context.getString(R.string.app_name) + "-权限中开启安装应用权限，以正常使用该应用");
                                        }
                                    });
                                } else {
                                    // Same steps as the 8.1+ branch for devices where no install
                                    // permission is asked; any change to the lock-and-download
                                    // sequence has to be made in both places.
                                    update_dialog.setCancelable(false);
                                    dialog_right_btn.setEnabled(false);
                                    dialog_left_btn.setEnabled(false);
                                    dialog_right_btn.setText("下载中...");
                                    //获取位置
                                    String loaction = "";
                                    if (Environment.getExternalStorageState().equals(
                                            Environment.MEDIA_MOUNTED)
                                    ) {
                                        File dir = context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
                                        loaction = loaction + dir.getAbsolutePath();
                                    }
                                    loaction = loaction + "/NanYangLogistics" + down_number + ".apk";
                                    LogUtil.e("Study", loaction);
                                    DownloadService.startDownload(context, url, loaction, R.mipmap.app_image, R.mipmap.app_image);
                                }
                            }

                            @Override
                            public void onPermissionError(String permission) {

                            }

                            @Override
                            public void onPermissionNotAsking(String permission) {
                                // Storage permission was blocked for good, so the user is sent to
                                // the settings text instead of a system prompt.
                                PersimmionsUtil.getInstance().
                                        showRemindDialog(context,
                                                "在设置-应用-" + context.getString(R.string.app_name) + "-权限中开启存储权限,以正常使用该应用");
                            }
                        }, Manifest.permission.WRITE_EXTERNAL_STORAGE
                );

            }
        });
        // The width of 262 dp is converted to pixels and written into the attributes object
        // returned by the window, and the dialog is centred.
        Window window = update_dialog.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        //单位dp
        int w = DisplayUtil.dip2px(context, 262);
        lp.width = w;
        window.setGravity(Gravity.CENTER);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            update_dialog.create();
        }
        update_dialog.show();

    }

    /**
     * Shows an agreement page in a WebView with a close icon, an agree checkbox and a confirm
     * button. Confirm passes zj unchanged to the listener and closes the dialog, but only while
     * the box is ticked. A null or empty zj marks the annual agreement, which only changes the
     * title. After showing, the confirm button is handed to ContractTimer with 10 000 ms in total
     * and a 1 000 ms step.
     */
    public static void contractDialog(Context context, String url, String zj, agreeContractListener listener) {
        ContractTimer timer;
        View view = View.inflate(context, R.layout.dialog_contract, null);
        final Dialog dialog = new Dialog(context, R.style.dialog);
        dialog.setContentView(view);
        dialog.setCanceledOnTouchOutside(true);//点击外部可取消
        TextView comform = view.findViewById(R.id.dialog_right_btn);//同意并接单
        ImageView iv_close = view.findViewById(R.id.iv_close);
        CheckBox cb_agree = view.findViewById(R.id.cb_agree);
        // TextUtils.isEmpty already treats null as empty; any non-empty zj keeps the title from
        // the layout.
        if (zj == null || TextUtils.isEmpty(zj)) {
            TextView title = view.findViewById(R.id.dialog_title);
            title.setText("车主年度运输服务协议");
        }

        // The view with id pdf_content is a WebView that loads url directly; LOAD_NO_CACHE below
        // means every opening fetches the page again.
        WebView webView = view.findViewById(R.id.pdf_content);
        WebSettings settings = webView.getSettings();
        //支持javascript
        settings.setJavaScriptEnabled(true);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        settings.setDomStorageEnabled(true);
        settings.setUseWideViewPort(true);
        //启用地理定位
        settings.setGeolocationEnabled(true);
        //设置加载进来的页面自适应手机屏幕
        settings.setLoadWithOverviewMode(true);

        settings.setBuiltInZoomControls(true);
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        // 设置webView的优先级
        settings.setRenderPriority(WebSettings.RenderPriority.HIGH);
        webView.setHorizontalScrollBarEnabled(false);//水平不显示小方块
        webView.setVerticalScrollbarOverlay(true); //垂直滚动条覆盖在内容上
        //滚动条风格，直接覆盖在界面上
        webView.setScrollBarStyle(WebView.SCROLLBARS_OUTSIDE_OVERLAY);
        webView.loadUrl(url);
        // Ticking only restyles the button between the active and grey looks; whether confirm does
        // anything is decided in its click handler below.
        cb_agree.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    comform.setBackgroundResource(R.drawable.rounded_corners_8_tab_bottom);
                    comform.setTextColor(comform.getResources().getColor(R.color.text_white));
                } else {
                    comform.setBackgroundResource(R.drawable.rounded_corners_8);
                    comform.setTextColor(comform.getResources().getColor(R.color.text_huise));
                }


            }
        });
        // A tap while the box is unticked is ignored and the dialog stays open.
        comform.setOnClickListener(v -> {
            if (cb_agree.isChecked()) {
                listener.onAgreeContract(zj);
                dialog.dismiss();
            }

        });

        iv_close.setOnClickListener(v -> {
            dialog.dismiss();
        });
        // Width is 330 dp in pixels on the window attributes, centred like the update dialog.
        Window window = dialog.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        //单位dp
        int w = DisplayUtil.dip2px(context, 330);
        lp.width = w;
        window.setGravity(Gravity.CENTER);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            dialog.create();
        }
        dialog.show();
        // The timer is only held in a local variable, so nothing here keeps a reference to it once
        // the method returns.
        timer = new ContractTimer(comform, 10 * 1000, 1000);
        timer.start();
    }

    /*接到单*/
    public static void getContract(Context context, String zj) {
        SharedPreferences data = context.getSharedPreferences("data", Context.MODE_PRIVATE);
        String token = data.getString("token", "");
        HttpParams params = new HttpParams();
        params.put("succez_sso_code", token);
        params.put("zj", zj);
        HttpTool.getInstance().post("https://pc.freight-platform.example/SSHYPT/app/plate.app/public/appjk/interface/ht.action?method=ht", params, XieyiBean.class, false, new RequestResultCallBackListener<XieyiBean>() {
            @Override
            public void requestResultCallBackSuccess(XieyiBean info) {
                // Comparing as "ok".equals(...) sends a null code to the failure branch.
                if ("ok".equals(info.getCode())) {
                    seePdf(context, info.getResult().getUrl(), zj);
                } else {
                    Toast.makeText(context, "获取货物运输协议失败", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void requestResultCallBackError(String errorMsg) {
                Toast.makeText(context, errorMsg, Toast.LENGTH_SHORT).show();
            }
        });
    }

    /*认证协议*/
    public static void getVerifyContract(Context context) {
        SharedPreferences data = context.getSharedPreferences("data", Context.MODE_PRIVATE);
        String token = data.getString("token", "");
        String user_id = data.getString("user_id", "");
        HttpParams params = new HttpParams();
        params.put("succez_sso_code", token);
        params.put("user_id", user_id);
        HttpTool.getInstance().post("https://pc.freight-platform.example/SSHYPT/app/plate.app/public/appjk/interface/ht.action?method=htcz", params, XieyiBean.class, false, new RequestResultCallBackListener<XieyiBean>() {
            @Override
            public void requestResultCallBackSuccess(XieyiBean info) {
                if ("ok".equals(info.getCode())) {
                    seePdf(context, info.getResult().getUrl());
                } else {
                    Toast.makeText(context, "获取车主年度运输服务协议失败", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void requestResultCallBackError(String errorMsg) {
                Toast.makeText(context, errorMsg, Toast.LENGTH_SHORT).show();
            }
        });
    }

    /*接单pdf查看*/
    private static void seePdf(Context context, String url, String zj) {
        AppManager.getAppManager().currentActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                ((BaseActivity) AppManager.getAppManager().currentActivity()).dismissWaitDialog();
                // The dialog itself is built on the caller's context, while only the wait dialog
                // is dismissed on the current activity.
                DialogUtil.contractDialog(context, url, zj, zj1 -> {
                    SharedPreferences data = context.getSharedPreferences("data", Context.MODE_PRIVATE);
                    String token = data.getString("token", "");
                    HttpParams params = new HttpParams();
                    params.put("succez_sso_code", token);
                    params.put("hyzt", "3");
                    params.put("zj", zj1);
                    HttpTool.getInstance().post("https://pc.freight-platform.example/SSHYPT/app/plate.app/public/appjk/interface/order.action?method=modifyydzt", params, JsonObject.class, false, new RequestResultCallBackListener<JsonObject>() {
                        @Override
                        public void requestResultCallBackSuccess(JsonObject info) {
                            if ("ok".equals(info.get("code").getAsString())) {
                                EventBusUtils.post(new BusEvent("EVENT_JIEDAN"));
                                Toast.makeText(context, "您已接单", Toast.LENGTH_SHORT).show();
                            } else {
                                Toast.makeText(context, "失败", Toast.LENGTH_SHORT).show();
                            }
                        }

                        @Override
                        public void requestResultCallBackError(String errorMsg) {
                            Toast.makeText(context, errorMsg, Toast.LENGTH_SHORT).show();
                        }
                    });
                });
            }
        });

    }

    /*车主年度运输服务协议 协议查看*/
    private static void seePdf(Context context, String url) {
        AppManager.getAppManager().currentActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                ((BaseActivity) AppManager.getAppManager().currentActivity()).dismissWaitDialog();
                DialogUtil.contractDialog(context, url, "", zj ->
                        EventBusUtils.post(new BusEvent("EVENT_VERIFY")));

            }
        });

    }

    /**
     * 展示PDF
     *
     * @param context
     * @param pdfView
     * @param url
     */
    private static void showPdf(Context context, PDFView pdfView, String url) {
        String path = Environment.getExternalStorageDirectory().getAbsolutePath() + "/download/" + System.currentTimeMillis() + ".pdf";
        LogUtil.e("PdfShowActivity", path);
        File mFile = new File(path);
        try {
            //如果文件存在就展示pdf，不存在就创建文件
            if (mFile.exists()) {
                try {
                    pdfView.fromFile(mFile)
                            .defaultPage(0)
                            .enableAnnotationRendering(true)
                            .swipeHorizontal(false)
                            .spacing(10) // in dp
                            .load();
                } catch (Exception e) {
                    ToastUtil.showToast(context, "加载失败");
                }
            } else {
                mFile.createNewFile();
                // 加载网络文件
                new Thread() {
                    @Override
                    public void run() {
                        FileWriteUtils fileWrite = new FileWriteUtils();
                        fileWrite.fileWrite(url, mFile, pdfView);
                    }
                }.start();
            }
        } catch (IOException e) {
            e.fillInStackTrace();
        }
    }

    /*获取云单池协议*/
    public static void getYunDanChiContract(Context context, String zj) {
        ((YunDanChiActivity) context).showWaitDialog();
        SharedPreferences data = context.getSharedPreferences("data", Context.MODE_PRIVATE);
        String token = data.getString("token", "");
        HttpParams params = new HttpParams();
        params.put("succez_sso_code", token);
        params.put("zj", zj);
        HttpTool.getInstance().post("https://pc.freight-platform.example/SSHYPT/app/plate.app/public/appjk/interface/ht.action?method=ht", params, XieyiBean.class, false, new RequestResultCallBackListener<XieyiBean>() {
            @Override
            public void requestResultCallBackSuccess(XieyiBean info) {
                if ("ok".equals(info.getCode())) {
                    // The wait dialog is dismissed after this call, so it stays up until the
                    // contract dialog has been created.
                    seeYunDanChiPdf(context, info.getResult().getUrl(), zj);
                } else {
                    Toast.makeText(context, "获取货物运输协议失败", Toast.LENGTH_SHORT).show();
                }
                ((YunDanChiActivity) context).dismissWaitDialog();
            }

            @Override
            public void requestResultCallBackError(String errorMsg) {
                Toast.makeText(context, errorMsg, Toast.LENGTH_SHORT).show();
                ((YunDanChiActivity) context).dismissWaitDialog();
            }
        });
    }

    /*云单池 接单pdf查看*/
    private static void seeYunDanChiPdf(Context context, String url, String zj) {
        // Agreeing posts only the token and zj to the splitorder method, with no hyzt value, and
        // shows the activity's wait dialog until a reply arrives; an "ok" code broadcasts
        // EVENT_JIEDAN.
        contractDialog(context, url, zj, zj1 -> {
            ((YunDanChiActivity) context).showWaitDialog();
            SharedPreferences data = context.getSharedPreferences("data", Context.MODE_PRIVATE);
            String token = data.getString("token", "");
            HttpParams params = new HttpParams();
            params.put("succez_sso_code", token);
            params.put("zj", zj1);
            HttpTool.getInstance().post("https://pc.freight-platform.example/SSHYPT/app/plate.app/public/appjk/interface/order.action?method=splitorder", params, JsonObject.class, false, new RequestResultCallBackListener<JsonObject>() {
                @Override
                public void requestResultCallBackSuccess(JsonObject info) {
                    if ("ok".equals(info.get("code").getAsString())) {
                        EventBusUtils.post(new BusEvent("EVENT_JIEDAN"));
                        Toast.makeText(context, "您已接单", Toast.LENGTH_SHORT).show();
                    } else {
                        Toast.makeText(context, "失败", Toast.LENGTH_SHORT).show();
                    }
                    ((YunDanChiActivity) context).dismissWaitDialog();
                }

                @Override
                public void requestResultCallBackError(String errorMsg) {
                    Toast.makeText(context, errorMsg, Toast.LENGTH_SHORT).show();
                    ((YunDanChiActivity) context).dismissWaitDialog();
                }
            });
        });
    }

    /*获取批量运单协议*/
    public static void getPiLiangYunDanContract(Context context, String zj, String fdsl) {
        ((PiLiangYunDanDetailsActivity) context).showWaitDialog();
        SharedPreferences data = context.getSharedPreferences("data", Context.MODE_PRIVATE);
        String token = data.getString("token", "");
        HttpParams params = new HttpParams();
        params.put("succez_sso_code", token);
        params.put("zj", zj);
        HttpTool.getInstance().post("https://pc.freight-platform.example/SSHYPT/app/plate.app/public/appjk/interface/ht.action?method=ht", params, XieyiBean.class, false, new RequestResultCallBackListener<XieyiBean>() {
            @Override
            public void requestResultCallBackSuccess(XieyiBean info) {
                if ("ok".equals(info.getCode())) {
                    seePiLiangYunDanPdf(context, info.getResult().getUrl(), zj, fdsl);
                } else {
                    Toast.makeText(context, "获取货物运输协议失败", Toast.LENGTH_SHORT).show();
                }
                ((PiLiangYunDanDetailsActivity) context).dismissWaitDialog();
            }

            @Override
            public void requestResultCallBackError(String errorMsg) {
                Toast.makeText(context, errorMsg, Toast.LENGTH_SHORT).show();
                ((PiLiangYunDanDetailsActivity) context).dismissWaitDialog();
            }
        });
    }

    /*批量运单 接单pdf查看*/
    private static void seePiLiangYunDanPdf(Context context, String url, String zj, String fdsl) {
        // Agreeing posts hyzt "3", zj and fdsl together to modifyydzt, with the activity's wait
        // dialog shown until a reply arrives.
        contractDialog(context, url, zj, zj1 -> {
            ((PiLiangYunDanDetailsActivity) context).showWaitDialog();
            SharedPreferences data = context.getSharedPreferences("data", Context.MODE_PRIVATE);
            String token = data.getString("token", "");
            HttpParams params = new HttpParams();
            params.put("succez_sso_code", token);
            params.put("hyzt", "3");
            params.put("zj", zj1);
            params.put("fdsl", fdsl);
            HttpTool.getInstance().post("https://pc.freight-platform.example/SSHYPT/app/plate.app/public/appjk/interface/order.action?method=modifyydzt", params, JsonObject.class, false, new RequestResultCallBackListener<JsonObject>() {
                @Override
                public void requestResultCallBackSuccess(JsonObject info) {
                    if ("ok".equals(info.get("code").getAsString())) {
                        EventBusUtils.post(new BusEvent("EVENT_JIEDAN"));
                        Toast.makeText(context, "您已接单", Toast.LENGTH_SHORT).show();
                    } else {
                        Toast.makeText(context, "失败", Toast.LENGTH_SHORT).show();
                    }
                    ((PiLiangYunDanDetailsActivity) context).dismissWaitDialog();
                }

                @Override
                public void requestResultCallBackError(String errorMsg) {
                    Toast.makeText(context, errorMsg, Toast.LENGTH_SHORT).show();
                    ((PiLiangYunDanDetailsActivity) context).dismissWaitDialog();
                }
            });
        });
    }

    /*登录时获取协议*/
    public static void getLoginContract(Context context, String token, String user_id, OnPdfListener onPdfListener) {
        ((LoginActivity) context).showWaitDialog();
        HttpParams params = new HttpParams();
        params.put("succez_sso_code", token);
        params.put("user_id", user_id);
        HttpTool.getInstance().post("https://pc.freight-platform.example/SSHYPT/app/plate.app/public/appjk/interface/ht.action?method=htcz", params, XieyiBean.class, false, new RequestResultCallBackListener<XieyiBean>() {
            @Override
            public void requestResultCallBackSuccess(XieyiBean info) {
                if ("ok".equals(info.getCode())) {
                    seeLoginPdf(context, info.getResult().getUrl(), onPdfListener);
                } else {
                    Toast.makeText(context, "获取车主年度运输服务协议失败", Toast.LENGTH_SHORT).show();
                }
                ((LoginActivity) context).dismissWaitDialog();
            }

            @Override
            public void requestResultCallBackError(String errorMsg) {
                Toast.makeText(context, errorMsg, Toast.LENGTH_SHORT).show();
                ((LoginActivity) context).dismissWaitDialog();
            }
        });
    }

    /**
     * Passes an empty zj so the annual title is used; agreeing ignores zj and only calls
     * onOkListener.
     */
    private static void seeLoginPdf(Context context, String url, OnPdfListener onPdfListener) {
        contractDialog(context, url, "", zj ->
                onPdfListener.onOkListener());
    }

    /**
     * Called once after the user ticks the box and confirms the agreement shown during login.
     */
    public interface OnPdfListener {
        void onOkListener();
    }

    /**
     * PopupWindow选项点击事件监听接口定义
     */
    public interface OnSelectCarTypePopWindowListener {
        /**
         * Receives the text of the row tapped in the filtered list.
         */
        void OnSelectCarTypeListener(String value);
    }

    /**
     * Receives the zj that was passed to contractDialog, which is an empty string in the
     * annual-agreement and login flows.
     */
    public interface agreeContractListener {
        void onAgreeContract(String zj);
    }

}
