/*
 * Builds the home screen: an image carousel, a scrolling headline of notices, an industry news
 * list, badge counts for order states, and buttons that open other screens or switch tabs in
 * MainActivity. onCreateView reads the token and user_type from the "data" preferences, starts the
 * carousel, sends the notice and news requests, and wires the buttons. Each response callback
 * fills its own view once data arrives. The badge counts come from refreshCount, which runs on
 * resume, when the fragment is shown again, and when an EventBus event with code
 * EVENT_AGREE_INVOICE arrives. Registering in onCreateView and unregistering in onDestroy bound
 * how long those events are received.
 */
package com.teldevia.NanYangLogistics.frament;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Outline;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewOutlineProvider;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.bumptech.glide.Glide;
import com.teldevia.NanYangLogistics.HttpRequest.HttpTool;
import com.teldevia.NanYangLogistics.HttpRequest.RequestResultCallBackListener;
import com.teldevia.NanYangLogistics.R;
import com.teldevia.NanYangLogistics.adaptor.HomePgeAdaptor.ZiXunAdaptor;
import com.teldevia.NanYangLogistics.entity.BusEvent;
import com.teldevia.NanYangLogistics.entity.GongGaoBean;
import com.teldevia.NanYangLogistics.entity.NoticeBean;
import com.teldevia.NanYangLogistics.entity.OrderNumBean;
import com.teldevia.NanYangLogistics.utils.Constant;
import com.teldevia.NanYangLogistics.utils.CustomTextSwitcher;
import com.teldevia.NanYangLogistics.utils.EventBusUtils;
import com.teldevia.NanYangLogistics.utils.StatusBarUtil;
import com.teldevia.NanYangLogistics.view.activity.DaiDuiZhangActivity;
import com.teldevia.NanYangLogistics.view.activity.DaiJieDanActivity;
import com.teldevia.NanYangLogistics.view.activity.MainActivity;
import com.teldevia.NanYangLogistics.view.activity.PiLiangYunDanActivity;
import com.teldevia.NanYangLogistics.view.activity.YunDanChiActivity;
import com.teldevia.NanYangLogistics.view.activity.ZiXunActivity;
import com.youth.banner.Banner;
import com.youth.banner.BannerConfig;
import com.youth.banner.Transformer;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.loader.ImageLoader;
import com.zhouyou.http.model.HttpParams;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

import org.greenrobot.eventbus.Subscribe;

/**
 * Acts as the carousel's tap listener and as the listener that receives fixes from the AMap
 * location client.
 */
public class HomePageFragment extends Fragment implements OnBannerListener,AMapLocationListener {
    private View view;
    private Intent intent;
    private TextView tvDjd;
    private TextView tvDzh;
    private TextView tvDxh;
    private TextView tvDdz;
    private TextView tvFpglNum;
    private TextView tvFpglText;
    /**
     * Looked up only once notice titles have arrived, so it stays null until the first successful
     * notice response.
     */
    private CustomTextSwitcher tvDownUpTextSwitcher;
    /**
     * Read once in onCreateView and sent as succez_sso_code with the notice and news requests,
     * while refreshCount reads its own copy each time.
     */
    private String token;

    private String content;
    private Banner banner ;

    private ArrayList<String> list_path;

    //定位的类变量
    AMapLocationClient mLocationClient = null;
    //初始化定位参数
    public AMapLocationClientOption mLocationOption = null;

    /**
     * Both fields are assigned inside the news callback, not during view creation.
     */
    private ListView zixun_list_view;
    private ZiXunAdaptor adapter  ;

    public HomePageFragment(String content){
        this.content = content;
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        StatusBarUtil.fullScreen(getActivity(),true);

        view = inflater.inflate(R.layout.subscribe_fm, container, false);
        // Lets onMessageEvent receive posted events, and the matching unregister is in onDestroy.
        EventBusUtils.register(this);
        bannerImage();
        SharedPreferences sharedPreferences =  this.getContext().getSharedPreferences("data",Context.MODE_PRIVATE);
        // Must be read before the two requests below, because both put it into their parameters.
        token = sharedPreferences.getString("token","");
        announcement();//公共接口
        zixunshuju();//公共接口

        //拨打电话
        RelativeLayout kefu_button = view.findViewById(R.id.kefu_button);
        kefu_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    // ACTION_DIAL only opens the dialer with the number filled in, so no call
                    // permission is needed. If no app can handle it, startActivity throws and the
                    // catch shows a toast instead.
                    Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:00000000000"));
                    startActivity(intent);
                } catch (Exception e) {
                    // 发生异常时显示提示信息
                    Toast.makeText(requireContext(), "此设备无电话功能", Toast.LENGTH_SHORT).show();
                }
            }
        });


        //行业资讯 更多
        RelativeLayout gengduo_zixun = view.findViewById(R.id.gengduo_zixun);
        gengduo_zixun.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                intent = new Intent();
                intent.setClass(getContext(), ZiXunActivity.class);
                startActivity(intent);
            }
        });
        //公告 更多
        RelativeLayout gonggao_gengduo = view.findViewById(R.id.gonggao_gengduo);
        gonggao_gengduo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //切换页面到系统公告
                ((MainActivity)getActivity()).XTGL("系统公告");
            }
        });

        //待接单
        RelativeLayout stay_order_button = view.findViewById(R.id.stay_order_button);
        // Badge text for this button is filled later by refreshCount.
        tvDjd = (TextView) view.findViewById(R.id.tv_count_djd);
        stay_order_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                intent = new Intent();
                intent.setClass(getContext(), DaiJieDanActivity.class);
                startActivity(intent);
            }
        });
        //待装货
        RelativeLayout huoyan_center_button = view.findViewById(R.id.huoyan_center_button);
        tvDzh = (TextView) view.findViewById(R.id.tv_count_dzh);
        huoyan_center_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //切换到运单中心待装货页面
                ((MainActivity)getActivity()).slideYunDanCenter("待装货");
            }
        });
        //待卸货
        RelativeLayout data_tj_button = view.findViewById(R.id.data_tj_button);
        tvDxh = (TextView) view.findViewById(R.id.tv_count_dxh);
        data_tj_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 切换到运单中心待卸货页面
                ((MainActivity)getActivity()).slideYunDanCenter("待卸货");

            }
        });
        //待对账
        RelativeLayout account_button = view.findViewById(R.id.account_button);
        tvDdz = (TextView) view.findViewById(R.id.tv_count_ddz);
        account_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                intent = new Intent();
                intent.setClass(getContext(), DaiDuiZhangActivity.class);
                startActivity(intent);
            }
        });
        //批量运单
        RelativeLayout invoice_records_button = view.findViewById(R.id.invoice_records_button);
        tvFpglText = (TextView) view.findViewById(R.id.tv_fpgl);
        // When the stored user_type is "05", the same button is labelled and routed to the pool
        // screen instead of the batch screen.
        String shenfen = sharedPreferences.getString("user_type","");
        if(shenfen.equals("05")){
            tvFpglText.setText("运单池");
        }else{
            tvFpglText.setText("批量运单");
        }
        invoice_records_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // shenfen is captured when the view is created, so a later change to the
                // preference does not affect this click until the view is rebuilt.
                if(shenfen.equals("05")){
                    intent = new Intent();
                    intent.setClass(getContext(), YunDanChiActivity.class);
                    startActivity(intent);
                }else{
                    intent = new Intent();
                    intent.setClass(getContext(), PiLiangYunDanActivity.class);
                    startActivity(intent);
                }
            }
        });
        //控制批量运单数据是否显示
        if (Constant.USE_MDP_SDK) {
            invoice_records_button.setVisibility(View.VISIBLE);
        } else {
            invoice_records_button.setVisibility(View.GONE);
        }
        return view;
    }

    // 公共, 行业资讯
    private void zixunshuju() {
        // 行业资讯  getzxlist
        String url = "https://server.example/SSHYPT/app/plate.app/public/appjk/interface/zx.action?method=getzxlist";
        HttpParams params = new HttpParams();
        params.put("succez_sso_code", token);

        // 调用发送post请求的方法
        HttpTool.getInstance().post(url, params, NoticeBean.class, false, new RequestResultCallBackListener<NoticeBean>() {
            @Override
            public void requestResultCallBackSuccess(NoticeBean data) {
                // A late response after the fragment is detached finds no context and is dropped,
                // which avoids toasts or view lookups on a dead screen.
                if (getContext() == null) return;
                // Responses whose code is not "ok" are ignored without any message.
                if(data.getCode().equals("ok")){
                    //处理服务器返回的数据
                    if(data.getResult().size()>0){
                        // 其中一段文本示例：<img src="images/upload.png" alt="">xxxxxxxxxxxxxxxx
                        for (NoticeBean.ResultBean item: data.getResult()) {
                            String text = item.getZwnr();
                            // 去掉文本中所有的 <img ...> 标签（没有 > 结尾的，去到文本末尾）
                            while (text.contains("<img")) {
                                // 查找 <img 字符的索引位置
                                int startIndex = text.indexOf("<img");
                                String substring = text.substring(startIndex);
                                text = text.replace(
                                        substring.substring(
                                                substring.indexOf("<img"),
                                                substring.contains(">") ? substring.indexOf(">")+1 : substring.length()
                                        ), "");
                            }
                            // The item is updated in place, so the adapter below receives the
                            // cleaned text.
                            item.setZwnr(text);
                        }

                        // view is the inflated root, so the list is found even though this runs
                        // after onCreateView has returned.
                        zixun_list_view = view.findViewById(R.id.zixun_list_view);
                        adapter = new ZiXunAdaptor(getContext(),data.getResult());
                        zixun_list_view.setAdapter(adapter);
                    }else{
                        // Shown when the server answers "ok" but returns no items.
                        Toast.makeText(getContext(),"暂无咨询数据",Toast.LENGTH_SHORT).show();
                    }
                }
            }
            @Override
            public void requestResultCallBackError(String errorMessage) {
                if (getContext() == null) return;
                //处理服务器返回错误的信息
                Toast.makeText(getContext(),errorMessage,Toast.LENGTH_SHORT).show();
            }
        });
    }

    //公告
    private void announcement() {
        String url = "https://server.example/SSHYPT/app/plate.app/public/appjk/interface/notice.action?method=getnotices";
        HttpParams params = new HttpParams();
        params.put("succez_sso_code", token);

        // 调用发送post请求的方法
        HttpTool.getInstance().setActivity(getActivity()).post(url, params, GongGaoBean.class, false, new RequestResultCallBackListener<GongGaoBean>() {
            @Override
            public void requestResultCallBackSuccess(GongGaoBean data) {
                if (getContext() == null) return;
                if(data.getCode().equals("ok")){
                    //处理服务器返回的数据
                    if(data.getResult().size()>0){
                        // Titles are copied in server order, so the switcher cycles through them
                        // in that order.
                        String []stringArray = new String[data.getResult().size()];
                        for (int i = 0; i<data.getResult().size();i++){
                            stringArray[i] = data.getResult().get(i).getGgbt();
                        }

                        tvDownUpTextSwitcher = view.findViewById(R.id.tvDownUpTextSwitcher);
                        // Animations and data are set before startSwitch, which starts cycling
                        // with the 5000L interval.
                        tvDownUpTextSwitcher.setInAnimation(R.anim.animation_down_up_in_animation)
                                .setOutAnimation(R.anim.animation_down_up_out_animation)
                                .bindData(stringArray)
                                .startSwitch(5000L);
                    }else{
                        Toast.makeText(getContext(),"暂无咨询数据",Toast.LENGTH_SHORT).show();
                    }
                }
            }
            @Override
            public void requestResultCallBackError(String errorMessage) {
                if (getContext() == null) return;
                //处理服务器返回错误的信息
                Toast.makeText(getContext(),errorMessage,Toast.LENGTH_SHORT).show();
            }
        });
    }

    private void bannerImage() {
        banner = (Banner) view.findViewById(R.id.home_banner);
        //放图片地址的集合
        list_path = new ArrayList<>();
        //网络加载图片的地址
        String path1="https://gimg2.baidu.com/image_search/src=http%3A%2F%2Fwww.zlmy.zhandian88.com%2Fupload%2Fimage%2F20191130%2F1575107865468416.jpg&refer=http%3A%2F%2Fwww.zlmy.zhandian88.com&app=2002&size=f9999,10000&q=a80&n=0&g=0n&fmt=jpeg?sec=1629128221&t=9aecfefbc311f1cba83bf1fa2b9d2bd2";
        list_path.add(path1);
        String path2="https://gimg2.baidu.com/image_search/src=http%3A%2F%2Fi02.c.aliimg.com%2Fimg%2Fibank%2F2014%2F721%2F157%2F1715751127_1494091784.jpg%3F__r__%3D1413095664379&refer=http%3A%2F%2Fi02.c.aliimg.com&app=2002&size=f9999,10000&q=a80&n=0&g=0n&fmt=jpeg?sec=1629127944&t=219e3e9bb20402b708d41edb55c76f19";
        list_path.add(path2);
        String path3="https://gimg2.baidu.com/image_search/src=http%3A%2F%2Fimg01.g3wei.com%2FDyPjtB8zWY.jpg&refer=http%3A%2F%2Fimg01.g3wei.com&app=2002&size=f9999,10000&q=a80&n=0&g=0n&fmt=jpeg?sec=1629128010&t=0e6cc3364cd5036d68b967ec283c87b3";
        list_path.add(path3);

        // Rounds the carousel corners with a 25-pixel radius over its current size. Without
        // setClipToOutline below, the outline would not clip the content.
        banner.setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), 25f);
            }
        });
        banner.setClipToOutline(true);

        //使用Glide加载图片
        banner.setImageLoader(new MyLoader());
        // The image list must be set before start() for the carousel to have pages to show.
        banner.setImages(list_path);
        banner.setBannerAnimation(Transformer.Default);
        //设置轮播间隔时间
        banner.setDelayTime(3000);
        //设置是否为自动轮播
        banner.isAutoPlay(true);
        //设置指示器的位置，小点点，左中右
        banner.setIndicatorGravity(BannerConfig.CENTER)
                //设置点击监听事件
                .setOnBannerListener(this)
                //启动轮播图
                .start();
    }

    /**
     * The carousel calls displayImage for each page with one of the URL strings from list_path,
     * and Glide loads it into that page's ImageView.
     */
    private class MyLoader extends ImageLoader {
        @Override public void displayImage(Context context, Object path, ImageView imageView) {
            Glide.with(getActivity()).load(path).into(imageView);
        }
    }
    @Override
    public void OnBannerClick(int position) {
        // The position starts at 0, so one is added to log the first image as 1.
        Log.e("Banner", "你点了第" + (position + 1) + "张轮播图");
    }


    // 得到当前位置的经纬度
    private void getCurrentLocationLatLng() throws Exception {
        //初始化client
        mLocationClient = new AMapLocationClient(getContext());
        // 设置定位监听
        mLocationClient.setLocationListener(this);
        // 设置定位参数，定位模式为高精度模式
        mLocationOption = new AMapLocationClientOption();

        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        // 设置返回地址信息
        mLocationOption.setNeedAddress(true);

        //持续定位，不只获取一次定位结果
        mLocationOption.setOnceLocation(false);

        //主动刷新WiFi扫描
        mLocationOption.setWifiActiveScan(true);

        //设置是否允许模拟位置
        mLocationOption.setMockEnable(false);
        //设置定位间隔,单位毫秒
        mLocationOption.setInterval(2000);

        //给定位客户端对象设置定位参数
        mLocationClient.setLocationOption(mLocationOption);
        //启动定位
        mLocationClient.startLocation();
    }

    // 位置改变, 处理定位的结果
    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {
        if (aMapLocation != null) {
            // An error code of 0 marks a successful fix, and any other value goes to the error log
            // below.
            if (aMapLocation.getErrorCode() == 0) {
                //定位成功回调信息，设置相关消息
                aMapLocation.getLocationType();//获取当前定位结果来源，如网络定位结果，详见定位类型表
                double latitude = aMapLocation.getLatitude();//获取纬度
                double longitude = aMapLocation.getLongitude();//获取经度
                aMapLocation.getAccuracy();//获取精度信息
                SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                Date date = new Date(aMapLocation.getTime());
                df.format(date);//定位时间
                aMapLocation.getAddress();//地址，如果option中设置isNeedAddress为false，则没有此结果
                aMapLocation.getCountry();//国家信息
                aMapLocation.getProvince();//省信息
                aMapLocation.getCity();//城市信息
                aMapLocation.getDistrict();//城区信息
                aMapLocation.getStreet();//街道信息
                aMapLocation.getStreetNum();//街道门牌号信息
                aMapLocation.getCityCode();//城市编码
                aMapLocation.getAdCode();//地区编码
                StringBuffer sb = new StringBuffer();
                // 地址信息
                String addressInfo = aMapLocation.getProvince() + aMapLocation.getCity() + aMapLocation.getDistrict() + aMapLocation.getStreet() + aMapLocation.getStreetNum();
                sb.append(addressInfo);
            } else {
                //定位失败
                Log.e("AmapError", "location Error, ErrCode:"
                        + aMapLocation.getErrorCode() + ", errInfo:"
                        + aMapLocation.getErrorInfo());
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refreshes the badges each time the fragment comes back to the foreground.
        refreshCount();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // The hide and show calls of a fragment transaction do not trigger onResume, so the counts
        // are refreshed here when the fragment becomes visible again.
        if (!hidden) {
            refreshCount();
        }
    }

    /**
     * Reads the token and user_id fresh from preferences and posts them. It then sets each of the
     * four badges from the first result entry: a count above zero is shown as text, and zero or
     * less hides the badge. For example, jdsl 3 shows "3" on tvDjd, and jdsl 0 hides it.
     */
    private void refreshCount() {
        SharedPreferences sharedPreferences = this.getContext().getSharedPreferences("data",Context.MODE_PRIVATE);
        String token = sharedPreferences.getString("token", "");
        String userId = sharedPreferences.getString("user_id", "");
        HttpParams params = new HttpParams();
        params.put("succez_sso_code", token);
        params.put("sjbh",userId);
        HttpTool.getInstance().post("https://server.example/SSHYPT/app/plate.app/public/appjk/interface/order.action?method=getordercountbysj", params, OrderNumBean.class, false, new RequestResultCallBackListener<OrderNumBean>() {
            @Override
            public void requestResultCallBackSuccess(OrderNumBean data) {
                // Only the first element of the result list is read, so the response must contain
                // at least one entry.
                if(data.getResult().get(0).getDdzsl()>0){
                    // Appending "" turns the count into text, because setText with a bare int
                    // would be treated as a string resource id.
                    tvDdz.setText(data.getResult().get(0).getDdzsl()+"");
                    tvDdz.setVisibility(View.VISIBLE);
                }else{
                    tvDdz.setVisibility(View.GONE);
                }
                if(data.getResult().get(0).getJdsl()>0){
                    tvDjd.setText(data.getResult().get(0).getJdsl()+"");
                    tvDjd.setVisibility(View.VISIBLE);
                }else{
                    tvDjd.setVisibility(View.GONE);
                }
                if(data.getResult().get(0).getDxhsl()>0){
                    tvDxh.setText(data.getResult().get(0).getDxhsl()+"");
                    tvDxh.setVisibility(View.VISIBLE);
                }else{
                    tvDxh.setVisibility(View.GONE);
                }
                if(data.getResult().get(0).getDzhsl()>0){
                    tvDzh.setText(data.getResult().get(0).getDzhsl()+"");
                    tvDzh.setVisibility(View.VISIBLE);
                }else{
                    tvDzh.setVisibility(View.GONE);
                }
            }
            @Override
            public void requestResultCallBackError(String errorMessage) {
                if (getContext() == null) return;
                Toast.makeText(getContext(), errorMessage, Toast.LENGTH_SHORT).show();
            }
        });
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in onCreateView, so events stop reaching this fragment once
        // it is destroyed.
        EventBusUtils.unregister(this);
    }

    @Subscribe
    public void onMessageEvent(BusEvent<Object> event) {
        // Other event codes are ignored, and only this one causes the counts to be refetched from
        // the server.
        if ("EVENT_AGREE_INVOICE".equals(event.getEventCode())) {
            // 刷新数量
            refreshCount();
        }
    }
}
