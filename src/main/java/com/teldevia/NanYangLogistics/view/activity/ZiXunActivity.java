/*
 * Lists news items fetched with the saved token and shows them through ZiXunAdaptor. Before
 * binding, every <img ...> tag is cut out of each item's body text, so the list receives the text
 * without image markup. An ok reply with no items shows a toast, and an error shows the error
 * text. The return area closes the screen.
 */
package com.teldevia.NanYangLogistics.view.activity;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.Toast;

import com.teldevia.NanYangLogistics.HttpRequest.HttpTool;
import com.teldevia.NanYangLogistics.HttpRequest.RequestResultCallBackListener;
import com.teldevia.NanYangLogistics.R;
import com.teldevia.NanYangLogistics.adaptor.HomePgeAdaptor.ZiXunAdaptor;
import com.teldevia.NanYangLogistics.entity.NoticeBean;
import com.teldevia.NanYangLogistics.view.BaseActivity;
import com.zhouyou.http.model.HttpParams;

//资讯
public class ZiXunActivity extends BaseActivity {

    private ListView zi_xun_list;

    private ZiXunAdaptor adapter;
    private ListView zixun_list_view;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.zi_xun_activity);

        SharedPreferences preferences = getSharedPreferences("data", MODE_PRIVATE);

        String token = preferences.getString("token", "");

        HttpParams httpParams = new HttpParams();
        httpParams.put("succez_sso_code", token);

        HttpTool.getInstance().setActivity(this).post("https://api.freight.example/SSHYPT/app/plate.app/public/appjk/interface/zx.action?method=getzxlist", httpParams, NoticeBean.class, false, new RequestResultCallBackListener<NoticeBean>() {
            @Override
            public void requestResultCallBackSuccess(NoticeBean noticeBean) {
                // Replies whose code is not "ok" are dropped without any message.
                if (noticeBean.getCode().equals("ok")) {
                    if (noticeBean.getResult().size() > 0) {

                        // strip <img ...> tags from the content
                        for (NoticeBean.ResultBean bean : noticeBean.getResult()) {
                            String zwnr = bean.getZwnr();

                            // Each pass removes the first image tag, from "<img" up to and
                            // including the next ">", or to the end of the text when no ">"
                            // follows. For example, "a<img src=x>b" yields the tag "<img src=x>"
                            // and leaves "ab"; "a<img" with no ">" leaves "a". Every pass shortens
                            // the text, so the loop ends.
                            while (zwnr.contains("<img")) {
                                String fromImg = zwnr.substring(zwnr.indexOf("<img"));
                                String imgTag = fromImg.substring(fromImg.indexOf("<img"), fromImg.contains(">") ? fromImg.indexOf(">") + 1 : fromImg.length());

                                // replace removes every copy of that exact tag at once, not only
                                // the first one.
                                zwnr = zwnr.replace(imgTag, "");
                            }

                            // The cleaned text is written back into the bean, so the adapter below
                            // receives the stripped version.
                            bean.setZwnr(zwnr);
                        }

                        // Looked up only once a non-empty list arrives; otherwise the list view
                        // keeps its layout state.
                        zixun_list_view = findViewById(R.id.zi_xun_list);
                        adapter = new ZiXunAdaptor(ZiXunActivity.this, noticeBean.getResult());
                        zixun_list_view.setAdapter(adapter);
                    } else {
                        Toast.makeText(ZiXunActivity.this, "暂无运单数据", Toast.LENGTH_SHORT).show();
                    }
                }
            }

            @Override
            public void requestResultCallBackError(String error) {
                Toast.makeText(ZiXunActivity.this, error, Toast.LENGTH_SHORT).show();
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
}
