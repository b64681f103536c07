/*
 * Shows a static agreement screen whose content depends on a "title" string extra passed in the
 * launching intent. All work happens once in onCreate: it inflates the layout, binds the title and
 * body text views, makes a back area close the screen, then replaces the text only when the extra
 * matches the privacy-policy title. With any other title, or none, the views keep whatever the
 * layout itself defines.
 */
package com.teldevia.NanYangLogistics.view.activity.login;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.teldevia.NanYangLogistics.R;
import com.teldevia.NanYangLogistics.adaptor.HomePgeAdaptor.ZiXunAdaptor;
import com.teldevia.NanYangLogistics.view.BaseActivity;

/**
 * The activity reads nothing back from its views after onCreate, so its behaviour is fixed for the
 * lifetime of one launch; a new title requires a new intent.
 */
public class YongHuXieYiActivity extends BaseActivity {
    /**
     * Heading view, overwritten with the policy heading only on the privacy-policy path.
     */
    private TextView textViewTitle;
    /**
     * Body view that receives the full policy text; it must be able to show many lines, since the
     * text is long and broken with newlines.
     */
    private TextView textViewYonghuxieyi;
    private ZiXunAdaptor adapter;
    private ListView zi_xun_list;
    private ListView zixun_list_view;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The superclass call comes first so the Android activity lifecycle, and whatever setup
        // BaseActivity adds, runs before any views are touched.
        super.onCreate(savedInstanceState);
        // The layout has to be set before the lookups below, because findViewById searches the
        // current content view and would find nothing without it.
        setContentView(R.layout.yonghu_xieyi_activity);
        textViewTitle = findViewById(R.id.xieyi_title);
        textViewYonghuxieyi = findViewById(R.id.yonghu_xieyi);
        // The back area is a layout rather than a button, so the whole region, not just an icon,
        // reacts to taps.
        LinearLayout returnLayout = findViewById(R.id.return_one_layer);
        returnLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closing this activity returns the user to whichever screen launched it; no
                // result is sent back.
                finish();
            }
        });
        // The extra is null when the caller sets no title; putting the literal on the left of
        // equals below keeps that case from throwing and simply skips the text update.
        String title = getIntent().getStringExtra("title");
        // Only the privacy policy text is shown; other titles leave the layout as it is
        if ("隐私政策".equals(title)) {
            // The heading shown is longer than the extra that selected it, so the caller's string
            // only acts as a key, not as the displayed title.
            textViewTitle.setText("信诚货运APP隐私政策");
            // The whole policy lives in one inline literal, split into numbered sections by
            // newline characters that the text view renders as line breaks. Changing the policy
            // means editing this string and rebuilding, because nothing is loaded from resources
            // or the network.
            textViewYonghuxieyi.setText("信诚货运APP（示例企业）在提供服务时，可能会收集、储存和使用下列与您有关的信息。如果您不提供相关信息，可能无法成为我们（示例企业）的用户或无法享受某些服务，或者无法达到相关服务拟达到的效果。\n" +
                    "(1)、为识别您的设备并预防恶意程序及反作弊、提高服务安全性、保障运营质量及效率，我们（示例企业）会收集(包括在后台状态下收集)您的设备信息、BSSID个人信息、获取AndroidID、获取MAC地址、获取传感器信息、获取IMSI、获取设备序列号、OAID、MEID、GUID、MAC地址、SIM卡序列号、已安装APP信息或运行中的进程信息。\n" +
                    "(2) 您提供的信息\n" +
                    " 1. 您在注册帐户或使用平台的服务时，向我们（示例企业）提供的相关个人信息，包括但不限于真 实姓名、证件信息、电话号码、地址、电子邮件等；\n" +
                    " 2. 您通过平台的服务向其他方提供的共享信息，以及您使用我们（示例企业）的服务时所储存的信息。\n" +
                    "(3) 使用平台服务时，系统可能通过 cookies、webbeacon 或其他方式自动采集的技术信息，包括：\n" +
                    " 1. 设备或软件信息，包括但不限于您的移动设备、网页浏览器或用于接入服务的其他程序所提供的配置信息、您的 IP 地址、位置信息、设备存储和移动 设备所用的版本和设备识别码；\n" +
                    " 2. 在使用我们（示例企业）服务时搜索或浏览的信息，包括但不限于您浏览过的文章、搜索 的关键词，以及您在使用我们服务时浏览或要求提供的其他信息和内容详情；\n" +
                    " 3. 有关您曾使用的移动应用（APP）和其他软件的信息，以及您曾经使用该等移动应用和软件的信息。\n" +
                    "(4)、个人信息的使用\n" +
                    " 我们（示例企业）可能将在向您提供服务的过程之中所收集的信息用作下列用途： 1) 向您提供服务； 2) 在我们提供服务时，用于身份验证、客户服务、安全防范、诈骗监测、存档 和备份用途，确保我们向您提供的产品和服务的安全性； 3) 帮助我们设计新服务，改善我们现有服务；4) 软件认证或管理软件升级； 5) 让您参与有关我们产品和服务的调查。\n" +
                    "(5)、为实现垃圾清理与运行加速功能，我们（示例企业）将请求您的存储权限获取外置存储信息(SD卡数据)，用以检查手机CPU、内存和SD卡情况。\n" +
                    "(6)、当你播放视频等内容时，为了适配你的设备状态，我们（示例企业）会调用设备的重力、加速度等传感器信息，以识别你的设备横竖屏状态\n" +
                    "(7)、在你分享或接收被分享的信息时，需要在本地访问你的剪切板读取其中包含的口令、分享码、链接，以实现跳转、分享、活动联动等功能或服务。\n" +
                    "(8)、SDK名称：百度地图\n" +
                    "使用目的: 帮助用户定位与导航\n" +
                    "使用场景: 获取用户定位时\n" +
                    "共享方式: SDK本机采集，不涉及数据共享\n" +
                    "第三方名称:北京百度网讯科技有限公司\n" +
                    "收集/共享信息(包括在后台状态下收集):网络访问，获取Wi-Fi状态，读取电话状态，写入外部存储，使用存储权限读取外置存储信息，设备标识信息，获取AndroidID、获取MAC地址、获取传感器信息、获取IMSI、获取设备序列号、OAID、MEID、GUID、MAC地址、SIM卡序列号、已安装APP信息、传感器信息、剪切板。\n" +
                    "信息类型:操作系统信息、设备型号信息、应用列表信息\n" +
                    "(9)、SDK名称：高德地图\n" +
                    "使用目的: 帮助用户定位与导航\n" +
                    "使用场景: 获取用户定位时\n" +
                    "共享方式: SDK本机采集，不涉及数据共享\n" +
                    "第三方名称:高德软件有限公司\n" +
                    "收集/共享信息(包括在后台状态下收集):网络访问，获取Wi-Fi状态，读取电话状态，写入外部存储，使用存储权限读取外置存储信息，设备标识信息，获取AndroidID、获取MAC地址、获取传感器信息、获取IMSI、获取设备序列号、OAID、MEID、GUID、MAC地址、SIM卡序列号、已安装APP信息、传感器信息、剪切板。\n" +
                    "信息类型:操作系统信息、设备型号信息、应用列表信息\n" +
                    "(10).SDK名称：腾讯Bugly\n" +
                    "使用目的:为移动开发者提供专业的异常上报和运营统计，帮助开发者快速发现并解决异常，同时掌握产品运营动态，及时跟进用户反馈。\n" +
                    "共享方式:SDK本机采集，不涉及数据共享\n" +
                    "第三方名称:深圳市腾讯计算机系统有限公司\n" +
                    "收集/共享信息(包括在后台状态下收集):网络访问，获取Wi-Fi状态，读取电话状态，写入外部存储，使用存储权限读取外置存储信息，设备标识信息，设备标识信息，获取AndroidID、获取MAC地址、获取传感器信息、获取IMSI、获取设备序列号、OAID、MEID、GUID、MAC地址、SIM卡序列号、已安装APP信息、传感器信息、剪切板。\n" +
                    "信息类型:操作系统信息、设备型号信息、应用列表信息\n" +
                    "(11).SDK名称：腾讯移动分析\n" +
                    "使用目的:实现对移动应用的全面监测，实时掌握产品表现，准确洞察用户行为。\n" +
                    "共享方式:SDK本机采集，不涉及数据共享\n" +
                    "第三方名称:深圳市腾讯计算机系统有限公司\n" +
                    "收集/共享信息(包括在后台状态下收集):网络访问，获取Wi-Fi状态，读取电话状态，写入外部存储，使用存储权限读取外置存储信息，设备标识信息，设备标识信息，获取AndroidID、获取MAC地址、获取传感器信息、获取IMSI、获取设备序列号、OAID、MEID、GUID、MAC地址、SIM卡序列号、已安装APP信息、传感器信息、剪切板。\n" +
                    "信息类型:操作系统信息、设备型号信息、应用列表信息\n" +
                    "(12).SDK名称：腾讯开放平台\n" +
                    "使用目的:接入腾讯开放平台资源及平台OpenAPI。\n" +
                    "共享方式:SDK本机采集，不涉及数据共享\n" +
                    "第三方名称:深圳市腾讯计算机系统有限公司\n" +
                    "收集/共享信息(包括在后台状态下收集):网络访问，获取Wi-Fi状态，读取电话状态，写入外部存储，使用存储权限读取外置存储信息，设备标识信息，设备标识信息，获取AndroidID、获取MAC地址、获取传感器信息、获取IMSI、获取设备序列号、OAID、MEID、GUID、MAC地址、SIM卡序列号、已安装APP信息、传感器信息、剪切板。\n" +
                    "信息类型:操作系统信息、设备型号信息、应用列表信息\n" +
                    "(13).SDK名称：百度定位\n" +
                    "使用目的: 帮助用户定位与导航\n" +
                    "使用场景: 获取用户定位时\n" +
                    "共享方式: SDK本机采集，不涉及数据共享\n" +
                    "第三方名称:北京百度网讯科技有限公司\n" +
                    "收集/共享信息(包括在后台状态下收集):网络访问，获取Wi-Fi状态，读取电话状态，写入外部存储，使用存储权限读取外置存储信息，设备标识信息，设备标识信息，获取AndroidID、获取MAC地址、获取传感器信息、获取IMSI、获取设备序列号、OAID、MEID、GUID、MAC地址、SIM卡序列号、已安装APP信息、传感器信息、剪切板。\n" +
                    "(14).SDK名称：百度LBS(BaiduLBS)\n" +
                    "使用目的: 帮助用户定位与导航\n" +
                    "使用场景: 获取用户定位时\n" +
                    "共享方式: SDK本机采集，不涉及数据共享\n" +
                    "第三方名称:北京百度网讯科技有限公司\n" +
                    "收集/共享信息(包括在后台状态下收集):网络访问，获取Wi-Fi状态，读取电话状态，写入外部存储，使用存储权限读取外置存储信息，设备标识信息，设备标识信息，获取AndroidID、获取MAC地址、获取传感器信息、获取IMSI、获取设备序列号、OAID、MEID、GUID、MAC地址、SIM卡序列号、已安装APP信息、传感器信息、剪切板。\n" +
                    "(15)、账号注销：平台（信诚货运APP）提供账号注销功能。可在“个人中心-我的钱包-注销账户”页面注销账户。\n" +
                    "(16)、开发者信息：示例企业；联系方式：10000000000");
        }
    }
}
