/*
 * Builds the profile page. On view creation it reads the user type and token from the "data"
 * SharedPreferences, wires each row to open its activity and loads the avatar. Each resume fetches
 * the profile, the two waybill counts and the update state again, and reloads the avatar only when
 * MyApplication.refreshMyMsg is set. Pull-to-refresh does the same except for the update check.
 * Every request goes through HttpTool and is given the one shared httpParams object, so keys put
 * for one request stay in it for later ones. Callbacks write results into views found under the
 * stored root view.
 */
package com.teldevia.NanYangLogistics.frament;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.teldevia.NanYangLogistics.HttpRequest.HttpTool;
import com.teldevia.NanYangLogistics.HttpRequest.RequestResultCallBackListener;
import com.teldevia.NanYangLogistics.R;
import com.teldevia.NanYangLogistics.app.MyApplication;
import com.teldevia.NanYangLogistics.entity.TouXiangBean;
import com.teldevia.NanYangLogistics.entity.UpdateVersionBean;
import com.teldevia.NanYangLogistics.entity.UserInforBean;
import com.teldevia.NanYangLogistics.entity.YunDanNumbBean;
import com.teldevia.NanYangLogistics.utils.AppUtil;
import com.teldevia.NanYangLogistics.utils.BitmapUtils;
import com.teldevia.NanYangLogistics.utils.DialogUtil;
import com.teldevia.NanYangLogistics.utils.ToastUtil;
import com.teldevia.NanYangLogistics.view.activity.login.YongHuXieYiActivity;
import com.teldevia.NanYangLogistics.view.activity.my.BdCraActivity;
import com.teldevia.NanYangLogistics.view.activity.my.CompanyInforActivity;
import com.teldevia.NanYangLogistics.view.activity.my.ComplaintsRecordActivity;
import com.teldevia.NanYangLogistics.view.activity.my.DataStatisticsActivity;
import com.teldevia.NanYangLogistics.view.activity.my.DriverCertificationActivity;
import com.teldevia.NanYangLogistics.view.activity.my.GkCompanyActivity;
import com.teldevia.NanYangLogistics.view.activity.my.MyAccountActivity;
import com.teldevia.NanYangLogistics.view.activity.my.PersonalInformationActivity;
import com.teldevia.NanYangLogistics.view.activity.my.YiJianFkListActivity;
import com.makeramen.roundedimageview.RoundedImageView;
import com.zhouyou.http.model.HttpParams;

public class MyFragment extends Fragment implements SwipeRefreshLayout.OnRefreshListener {

    private View view;
    /**
     * One parameter set is handed to every request in this class. succez_sso_code carries the
     * token and hyzt selects a count, so each later request also carries whatever keys were put
     * last.
     */
    private HttpParams httpParams = new HttpParams();
    /**
     * Opened in onCreateView. getMyMsg and getOtherMsg read the token from it, so neither may run
     * before the view is created.
     */
    private SharedPreferences preferences;
    private String content;
    private SwipeRefreshLayout swipeRefreshLayout;
    private TextView tvVersion;
    /**
     * Marker for a newer version. Only getVersion(false) shows or hides it.
     */
    private TextView tvNew;

    public MyFragment(String content) {
        this.content = content;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.my_fm, container, false);
        preferences = getContext().getSharedPreferences("data", Context.MODE_PRIVATE);
        preferences.getString("usre_idcard", "");
        preferences.getString("gongsi_name", "");
        // Read once and captured by the certification listener below, so a later change to
        // user_type takes effect only when the view is created again.
        String shenfen = preferences.getString("user_type", "");

        swipeRefreshLayout = (SwipeRefreshLayout) view.findViewById(R.id.sw);
        // Pulling down calls onRefresh on this fragment.
        swipeRefreshLayout.setOnRefreshListener(this);

        llUpdate = view.findViewById(R.id.ll_update);
        yinsiAgreementLayout = view.findViewById(R.id.yinsi_agreement);
        tvVersion = view.findViewById(R.id.tv_version);
        tvNew = view.findViewById(R.id.tv_new);
        tvVersion.setText("版本号:" + AppUtil.getVersionName(requireContext()));

        LinearLayout buju_xianshi = (LinearLayout) view.findViewById(R.id.buju_xianshi);
        if (shenfen.equals("02")) {
            buju_xianshi.setVisibility(View.VISIBLE);
        } else if (shenfen.equals("01")) {
            buju_xianshi.setVisibility(View.VISIBLE);
        }
        // The avatar is loaded once here. Later reloads happen only through the refreshMyMsg flag
        // in onResume and onRefresh.
        getMyMsg();

        llUpdate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passing true makes the check answer the user directly: a toast when up to date,
                // or the update dialog when a newer version is offered.
                getVersion(true);
            }
        });

        yinsiAgreementLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                // The title extra tells the agreement activity which text to show; this row asks
                // for the privacy policy.
                intent.putExtra("title", "隐私政策");
                intent.setClass(getContext(), YongHuXieYiActivity.class);
                startActivity(intent);
            }
        });

        gr_infor = (RelativeLayout) view.findViewById(R.id.gr_infor);
        gr_infor.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The intent field is shared by all click listeners. Each click builds a fresh
                // Intent before starting, so no extras carry over from an earlier click.
                intent = new Intent();
                intent.setClass(getContext(), PersonalInformationActivity.class);
                startActivity(intent);
            }
        });
        RelativeLayout infor_certification_button = view.findViewById(R.id.infor_certification_button);
        infor_certification_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The three checks are separate ifs, but their values exclude each other, so at
                // most one activity starts. "02" and an empty type open driver certification, "01"
                // opens company information, and any other value opens nothing.
                if (shenfen.equals("02")) {
                    intent = new Intent();
                    intent.setClass(getContext(), DriverCertificationActivity.class);
                    startActivity(intent);
                }
                if (shenfen.equals("01")) {
                    intent = new Intent();
                    intent.setClass(getContext(), CompanyInforActivity.class);
                    startActivity(intent);
                }
                if (shenfen.equals("")) {
                    intent = new Intent();
                    intent.setClass(getContext(), DriverCertificationActivity.class);
                    startActivity(intent);
                }
            }
        });
        RelativeLayout gk_company_but = view.findViewById(R.id.gk_company_but);
        gk_company_but.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                intent = new Intent();
                intent.setClass(getContext(), GkCompanyActivity.class);
                startActivity(intent);
            }
        });
        RelativeLayout bd_car_but = view.findViewById(R.id.bd_car_but);
        bd_car_but.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                intent = new Intent();
                intent.setClass(getContext(), BdCraActivity.class);
                startActivity(intent);
            }
        });
        LinearLayout geren_zxtongji = view.findViewById(R.id.geren_zxtongji);
        geren_zxtongji.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                intent = new Intent();
                intent.setClass(getContext(), DataStatisticsActivity.class);
                startActivity(intent);
            }
        });
        LinearLayout account_button = view.findViewById(R.id.account_button);
        account_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                intent = new Intent();
                intent.setClass(getContext(), MyAccountActivity.class);
                startActivity(intent);
            }
        });
        LinearLayout tousu_jl_button = view.findViewById(R.id.tousu_jl_button);
        tousu_jl_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                intent = new Intent();
                intent.setClass(getContext(), ComplaintsRecordActivity.class);
                startActivity(intent);
            }
        });
        LinearLayout yijian_fankui_button = view.findViewById(R.id.yijian_fankui_button);
        yijian_fankui_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                intent = new Intent();
                // The list activity receives its title through the same extra key as the privacy
                // page.
                intent.putExtra("title", "意见反馈");
                intent.setClass(getContext(), YiJianFkListActivity.class);
                startActivity(intent);
            }
        });


        return view;
    }

    private RelativeLayout gr_infor;
    private Intent intent;
    private LinearLayout llUpdate;
    private LinearLayout yinsiAgreementLayout;

    private void getMyMsg() {
        // The view is found before the request is sent so that the callback can capture it.
        RoundedImageView zhuye_touxiang = view.findViewById(R.id.zhuye_touxiang);
        // An empty token is still sent if none is stored.
        String token = preferences.getString("token", "");
        httpParams.put("succez_sso_code", token);
        HttpTool.getInstance().setActivity(getActivity())
                .post("https://pc.freight.example/SSHYPT/app/plate.app/public/appjk/interface/photo.action?method=getheadphoto", httpParams, TouXiangBean.class, false, new RequestResultCallBackListener<TouXiangBean>() {
                    @Override
                    public void requestResultCallBackSuccess(TouXiangBean bean) {
                        // Only code "ok" changes the image. An empty headphoto shows the default
                        // mipmap. Otherwise the string is turned into a Bitmap by
                        // BitmapUtils.stringToBitmap. Any other code leaves the current image as
                        // it is.
                        if (bean.getCode().equals("ok")) {
                            if (TextUtils.isEmpty(bean.getResult().getHeadphoto())) {
                                zhuye_touxiang.setImageResource(R.mipmap.toxiang);
                            } else {
                                Bitmap bitmap = BitmapUtils.stringToBitmap(bean.getResult().getHeadphoto());
                                zhuye_touxiang.setImageBitmap(bitmap);
                            }
                        }
                    }

                    @Override
                    public void requestResultCallBackError(String mes) {
                        // The response can arrive after the fragment has been detached. With no
                        // context the Toast cannot be built, so the error is dropped.
                        if (getContext() == null) return;
                        Toast.makeText(getContext(), mes, Toast.LENGTH_SHORT).show();
                    }
                });
    }

    /**
     * Sends three requests: the profile (name, phone, review status) and two getydnum counts, one
     * with hyzt "yjd" and one with hyzt "7". Responses may arrive in any order, and each callback
     * writes only its own views.
     */
    private void getOtherMsg() {
        // Stops the refresh spinner at once, before any response returns, so the spinner never
        // waits on the network.
        swipeRefreshLayout.setRefreshing(false);
        String token = preferences.getString("token", "");
        // This request is sent with httpParams as it stands now. The token put further down is not
        // added yet, so it carries the token put by getMyMsg and, after an earlier call, hyzt as
        // last set. requireActivity throws if detached; this method is called only from onResume
        // and onRefresh.
        HttpTool.getInstance().setActivity(requireActivity())
                .post("https://pc.freight.example/SSHYPT/app/plate.app/public/appjk/interface/user.action?method=getpersondata", httpParams, UserInforBean.class, false, new RequestResultCallBackListener<UserInforBean>() {
                    @Override
                    public void requestResultCallBackSuccess(UserInforBean bean) {
                        if (bean.getCode().equals("ok")) {
                            TextView personal_center_name = (TextView) view.findViewById(R.id.personal_center_name);
                            TextView shoujihao_ma = view.findViewById(R.id.shoujihao_ma);
                            //审核状态
                            TextView shenhe_zt = view.findViewById(R.id.shenhe_zt);
                            RelativeLayout gk_company_but = view.findViewById(R.id.gk_company_but);
                            RelativeLayout bd_car_but = view.findViewById(R.id.bd_car_but);
                            personal_center_name.setText(bean.getResult().getUserName());
                            shoujihao_ma.setText(bean.getResult().getPhone());
                            shenhe_zt.setText(bean.getResult().getStatusname());
                            // The company and vehicle rows and their two dividers show only when
                            // status equals "2". A null, empty or any other status hides all four.
                            // TextUtils.isEmpty also covers null.
                            if (TextUtils.isEmpty(bean.getResult().getStatus()) || !"2".equals(bean.getResult().getStatus())) {
                                gk_company_but.setVisibility(View.GONE);
                                bd_car_but.setVisibility(View.GONE);
                                view.findViewById(R.id.v_cheliang).setVisibility(View.GONE);
                                view.findViewById(R.id.v_siji).setVisibility(View.GONE);
                            } else {
                                gk_company_but.setVisibility(View.VISIBLE);
                                bd_car_but.setVisibility(View.VISIBLE);
                                view.findViewById(R.id.v_cheliang).setVisibility(View.VISIBLE);
                                view.findViewById(R.id.v_siji).setVisibility(View.VISIBLE);
                            }
                        }
                    }

                    @Override
                    public void requestResultCallBackError(String mes) {
                        if (getContext() == null) return;
                        // getContext is checked first because requireActivity would throw once the
                        // fragment is detached.
                        Toast.makeText(requireActivity(), mes, Toast.LENGTH_SHORT).show();
                    }
                });


        // Found once here and captured by the two count callbacks that follow.
        TextView jie_dan_numb = view.findViewById(R.id.jie_dan_numb);
        TextView wan_cheng_numb = view.findViewById(R.id.wan_cheng_numb);

        httpParams.put("succez_sso_code", token);
        // "yjd" selects the count shown in jie_dan_numb.
        httpParams.put("hyzt", "yjd");
        HttpTool.getInstance().setActivity(getActivity())
                .post("https://pc.freight.example/SSHYPT/app/plate.app/public/appjk/interface/order.action?method=getydnum", httpParams, YunDanNumbBean.class, false, new RequestResultCallBackListener<YunDanNumbBean>() {
                    @Override
                    public void requestResultCallBackSuccess(YunDanNumbBean bean) {
                        if (bean.getCode().equals("ok")) {
                            // Concatenation turns the count into a String; a count of 5 becomes
                            // "5".
                            jie_dan_numb.setText("" + bean.getResult().getCount());
                        }
                    }

                    @Override
                    public void requestResultCallBackError(String mes) {
                        if (getContext() == null) return;
                        Toast.makeText(getContext(), mes, Toast.LENGTH_SHORT).show();
                    }
                });

        httpParams.put("succez_sso_code", token);
        // The same shared object is given hyzt "7" for the count shown in wan_cheng_numb.
        httpParams.put("hyzt", "7");
        HttpTool.getInstance().setActivity(getActivity())
                .post("https://pc.freight.example/SSHYPT/app/plate.app/public/appjk/interface/order.action?method=getydnum", httpParams, YunDanNumbBean.class, false, new RequestResultCallBackListener<YunDanNumbBean>() {
                    @Override
                    public void requestResultCallBackSuccess(YunDanNumbBean bean) {
                        if (bean.getCode().equals("ok")) {
                            wan_cheng_numb.setText(bean.getResult().getCount() + "");
                        }
                    }

                    @Override
                    public void requestResultCallBackError(String mes) {
                        if (getContext() == null) return;
                        Toast.makeText(getContext(), mes, Toast.LENGTH_SHORT).show();
                    }
                });
    }

    /**
     * 是否弹窗提示
     */
    private void getVersion(boolean showPrompt) {
        // Asks the settings endpoint for the latest version number (bbh) and download URL. The
        // result goes to the user when showPrompt is true, or only to the tvNew marker when it is
        // false.
        HttpTool.getInstance().setActivity(getActivity())
                .post("https://pc.freight.example/SSHYPT/app/plate.app/public/appjk/interface/settings.action?method=gx",
                        httpParams,
                        UpdateVersionBean.class,
                        false,
                        new RequestResultCallBackListener<UpdateVersionBean>() {
                            @Override
                            public void requestResultCallBackSuccess(UpdateVersionBean bean) {
                                // The branches below call requireContext, which throws once the
                                // fragment is detached, so the method returns first.
                                if (getContext() == null) return;
                                if (bean.getCode().equals("ok")) {
                                    // A missing version number or URL is treated as no update
                                    // available.
                                    if (TextUtils.isEmpty(bean.getResult().getBbh()) || TextUtils.isEmpty(bean.getResult().getUrl())) {
                                        if (showPrompt) {
                                            ToastUtil.showToast(requireContext(), "已是最新版本！");
                                        } else {
                                            tvNew.setVisibility(View.INVISIBLE);
                                        }
                                    } else {
                                        // A true result from AppUtil.compareVersion, given the
                                        // installed version and then the server version, counts as
                                        // an update being offered. Prompt mode opens
                                        // DialogUtil.updateDialog with the URL and version; silent
                                        // mode only shows the marker.
                                        if (AppUtil.compareVersion(AppUtil.getVersionName(requireContext()), bean.getResult().getBbh())) {
                                            if (showPrompt) {
                                                DialogUtil.updateDialog(requireActivity(), false, bean.getResult().getUrl(), bean.getResult().getBbh());
                                            } else {
                                                tvNew.setVisibility(View.VISIBLE);
                                            }
                                        } else {
                                            if (showPrompt) {
                                                ToastUtil.showToast(requireContext(), "已是最新版本！");
                                            } else {
                                                tvNew.setVisibility(View.INVISIBLE);
                                            }
                                        }
                                    }
                                }
                            }

                            @Override
                            public void requestResultCallBackError(String mes) {
                                if (getContext() == null) return;
                                Toast.makeText(getContext(), mes, Toast.LENGTH_SHORT).show();
                            }
                        });

    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, including first display right after onCreateView. This keeps the
        // profile, counts and marker current after returning from any activity opened here.
        getOtherMsg();
        //是否提示更新
        getVersion(false);
        // The flag is cleared before the reload, so one setting of it leads to one avatar fetch.
        if (MyApplication.refreshMyMsg) {
            MyApplication.refreshMyMsg = false;
            getMyMsg();
        }
    }

    @Override
    public void onRefresh() {
        // Same as onResume, minus the version check.
        getOtherMsg();
        if (MyApplication.refreshMyMsg) {
            MyApplication.refreshMyMsg = false;
            getMyMsg();
        }
    }
}
