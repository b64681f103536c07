/*
 * Shows one news item, chosen by the wybs extra, as a title, a formatted date and an HTML body in
 * a WebView. onCreate finds the views and configures the WebView before posting the request, so
 * the callback can fill them directly. The body's data-file-id attributes are rewritten into src
 * attributes that point at the server's download action, which lets the WebView fetch the pictures
 * itself. onResume and onPause pass the lifecycle on to the WebView, including its timers.
 */
package com.teldevia.NanYangLogistics.view.activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Html;
import android.util.Log;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.teldevia.NanYangLogistics.HttpRequest.HttpTool;
import com.teldevia.NanYangLogistics.HttpRequest.RequestResultCallBackListener;
import com.teldevia.NanYangLogistics.R;
import com.teldevia.NanYangLogistics.entity.NoticeDetilsBean;
import com.teldevia.NanYangLogistics.utils.DateUtils;
import com.teldevia.NanYangLogistics.view.BaseActivity;
import com.zhouyou.http.model.HttpParams;

import java.net.URL;

//资讯详情
public class ZiXunDetilsActivity extends BaseActivity {

    private TextView biaoti;
    private TextView shi_jian;

    private WebView webView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.zi_xun_detils_activity);

        SharedPreferences preferences = getSharedPreferences("data", MODE_PRIVATE);

        String token = preferences.getString("token", "");

        Intent intent = getIntent();
        String wybs = intent.getStringExtra("wybs");

        biaoti = findViewById(R.id.biaoti);
        shi_jian = findViewById(R.id.shi_jian);
        webView = findViewById(R.id.web_view);

        // Must run after webView is assigned above and before the callback loads content into it.
        initWebView();

        HttpParams httpParams = new HttpParams();
        httpParams.put("succez_sso_code", token);
        // wybs selects the item; it is null when the starting Intent has no such extra.
        httpParams.put("wybs", wybs);

        HttpTool.getInstance().setActivity(this).post("https://api.freight.example/SSHYPT/app/plate.app/public/appjk/interface/zx.action?method=getzx", httpParams, NoticeDetilsBean.class, false, new RequestResultCallBackListener<NoticeDetilsBean>() {
            @Override
            public void requestResultCallBackSuccess(NoticeDetilsBean noticeDetilsBean) {
                if (noticeDetilsBean.getCode().equals("ok")) {
                    if (noticeDetilsBean.getResult().size() > 0) {

                        //标题
                        biaoti.setText(noticeDetilsBean.getResult().get(0).getBt());
                        //时间
                        shi_jian.setText(DateUtils.getTime(noticeDetilsBean.getResult().get(0).getRq()));
                        //内容
                        String content = noticeDetilsBean.getResult().get(0).getZwnr();

                        // turn data-file-id attributes into image download URLs
                        String fileIdAttr = "data-file-id=\"";
                        String picUrl= "https://api.freight.example/SSHYPT/app/plate.app/public/appjk/interface/zx.action?method=download&data_file_id=";
                        // Example: data-file-id="42" becomes src="<download address>42". The id
                        // ends the download query, and the quote that closed the old attribute now
                        // closes the src value. Every occurrence in the body is rewritten.
                        content=content.replace(fileIdAttr,"src=\""+picUrl);

                        //资讯内容
                        webView.loadDataWithBaseURL(null, content, "text/html", "UTF-8", null);

                    } else {
                        Toast.makeText(ZiXunDetilsActivity.this, "暂无运单数据", Toast.LENGTH_SHORT).show();
                    }
                }
            }

            @Override
            public void requestResultCallBackError(String error) {
                Toast.makeText(ZiXunDetilsActivity.this, error, Toast.LENGTH_SHORT).show();
            }
        });


        LinearLayout linearLayout = findViewById(R.id.return_one_layer);
        linearLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /**
     * Html.ImageGetter that opens the given source as a URL, reads it into a Drawable and sizes
     * the Drawable to its own intrinsic width and height. Any failure while building the URL or
     * reading the stream is printed and returns null.
     */
    Html.ImageGetter imgGetter = new Html.ImageGetter() {

        @Override
        public Drawable getDrawable(String source) {
            Log.i("RG", "source---?>>>" + source);
            Drawable drawable = null;
            URL url;
            try {
                url = new URL(source);
                Log.i("RG", "url---?>>>" + url);
                // Reads the stream on the calling thread; the second argument of createFromStream
                // is only a source name.
                drawable = Drawable.createFromStream(url.openStream(), ""); // 获取网路图片
            } catch (Exception e) {
                e.printStackTrace();
                return null;
            }
            drawable.setBounds(0, 0, drawable.getIntrinsicWidth(),
                    drawable.getIntrinsicHeight());// 设置边界
            Log.i("RG", "url---?>>>" + url);
            return drawable;
        }
    };

    /**
     * Sets the WebView up for static content: scripts off, no local file access, zoom disabled,
     * images loaded automatically, and the page fitted by overview mode.
     */
    private void initWebView() {
        //获得WebSettings 对象
        WebSettings webSettings = webView.getSettings();
        //资讯内容为静态图文，不需要执行Javascript
        webSettings.setJavaScriptEnabled(false);
        webSettings.setDefaultTextEncodingName("utf-8");
        webSettings.setBuiltInZoomControls(false);
        webSettings.setSupportZoom(false);
        webSettings.setAllowFileAccess(false);// 不访问本地文件
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);// 支持通过JS打开新窗口
        webSettings.setLoadsImagesAutomatically(true);                //支持自动加载图片
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.supportMultipleWindows();
        // This later call overrides the setUseWideViewPort(true) above, so the wide viewport ends
        // up off.
        webSettings.setUseWideViewPort(false);

    }

    @Override
    protected void onResume() {
        super.onResume();
        // resumeTimers and pauseTimers act on every WebView in the process, not only this one; the
        // two calls are paired across onResume and onPause.
        webView.resumeTimers();
        //恢复暂停状态
        webView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        webView.onPause();//暂停网页中正在播放的视频
        //webview暂停，H5视频暂停- 全局方法
        webView.pauseTimers();
    }
}
