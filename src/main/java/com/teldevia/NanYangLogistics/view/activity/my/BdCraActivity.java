/*
 * Shows the user's vehicle list from the getcarlist endpoint in a ListView backed by BdCarAdaptor,
 * which also receives the token. The same request and display steps appear in onCreate and in
 * ShuaXin, and onResume calls ShuaXin. Because onResume follows onCreate on every start, the first
 * display sends the request from both places, and every later resume sends it again. Each
 * successful non-empty reply replaces the adapter with a new one over the returned entries. The
 * add button opens AddCarActivity and finishes this screen.
 */
package com.teldevia.NanYangLogistics.view.activity.my;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.teldevia.NanYangLogistics.HttpRequest.HttpTool;
import com.teldevia.NanYangLogistics.HttpRequest.RequestResultCallBackListener;
import com.teldevia.NanYangLogistics.R;
import com.teldevia.NanYangLogistics.adaptor.BdCarAdaptor;
import com.teldevia.NanYangLogistics.entity.BdCarListBean;
import com.teldevia.NanYangLogistics.view.BaseActivity;
import com.zhouyou.http.model.HttpParams;

import java.util.List;

public class BdCraActivity extends BaseActivity {
    private ListView gk_gs_lb_list;
    private BdCarAdaptor adapter;
    private RelativeLayout add_car_button;//添加新车

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.bd_car_activity);
        //        获取token
        SharedPreferences getSharedPreferences = this.getSharedPreferences("data", MODE_PRIVATE);
        // Declared final because the callback captures it and passes it into the adapter.
        final String token = getSharedPreferences.getString("token", "");

        HttpParams params = new HttpParams();
        params.put("succez_sso_code", token);
        HttpTool.getInstance()
                .setActivity(BdCraActivity.this)
                .post("https://pc.freight.example/SSHYPT/app/plate.app/public/appjk/interface/user.action?method=getcarlist", params, BdCarListBean.class, false, new RequestResultCallBackListener<BdCarListBean>() {
                    @Override
                    public void requestResultCallBackSuccess(BdCarListBean bdCarListBean) {
                        if (bdCarListBean.getCode().equals("ok")) {
                            // With code "ok" but zero entries, only a toast appears. Any adapter
                            // set by an earlier reply stays on the list.
                            if (bdCarListBean.getResult().size() > 0) {
                                gk_gs_lb_list = findViewById(R.id.gk_gs_lb_list);
                                List<BdCarListBean.ResultBean> listbddh = bdCarListBean.getResult();
                                // The adapter gets the same token used for this request. A new
                                // adapter is built per reply rather than the old one being
                                // updated.
                                adapter = new BdCarAdaptor(BdCraActivity.this, listbddh, token);
                                gk_gs_lb_list.setAdapter(adapter);
                            } else {
                                Toast.makeText(BdCraActivity.this, "暂无运单数据", Toast.LENGTH_SHORT).show();
                            }
                        }
                    }

                    @Override
                    public void requestResultCallBackError(String message) {
                        Toast.makeText(BdCraActivity.this, message, Toast.LENGTH_SHORT).show();
                    }
                });

//                添加新车
        add_car_button = findViewById(R.id.add_car_button);
        add_car_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent();
                intent.setClass(BdCraActivity.this, AddCarActivity.class);
                startActivity(intent);
                // This screen closes as AddCarActivity opens, so Back from that screen does not
                // land here.
                BdCraActivity.this.finish();
            }
        });

//返回上一层
        LinearLayout return_one_layer = findViewById(R.id.return_one_layer);
        return_one_layer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                BdCraActivity.this.finish();
            }
        });

    }

    /**
     * Runs after onCreate and again each time the screen returns to the foreground, so the list is
     * fetched anew on every resume.
     */
    @Override
    public void onResume() {
        super.onResume();
        ShuaXin();
    }

    /**
     * Repeats onCreate's request and display steps. It reads the token from the "data" preferences
     * at call time, so a token stored while the screen was paused is the one sent.
     */
    private void ShuaXin() {
        //        获取token
        SharedPreferences getSharedPreferences = this.getSharedPreferences("data", MODE_PRIVATE);
        final String token = getSharedPreferences.getString("token", "");

        HttpParams params = new HttpParams();
        params.put("succez_sso_code", token);
        HttpTool.getInstance()
                .setActivity(BdCraActivity.this)
                .post("https://pc.freight.example/SSHYPT/app/plate.app/public/appjk/interface/user.action?method=getcarlist", params, BdCarListBean.class, false, new RequestResultCallBackListener<BdCarListBean>() {
                    @Override
                    public void requestResultCallBackSuccess(BdCarListBean bdCarListBean) {
                        if (bdCarListBean.getCode().equals("ok")) {
                            // Same rule as in onCreate: entries replace the adapter, and an empty
                            // list only shows a toast and keeps whatever was displayed.
                            if (bdCarListBean.getResult().size() > 0) {
                                gk_gs_lb_list = findViewById(R.id.gk_gs_lb_list);
                                List<BdCarListBean.ResultBean> listbddh = bdCarListBean.getResult();
                                adapter = new BdCarAdaptor(BdCraActivity.this, listbddh, token);
                                gk_gs_lb_list.setAdapter(adapter);
                            } else {
                                Toast.makeText(BdCraActivity.this, "暂无运单数据", Toast.LENGTH_SHORT).show();
                            }
                        }
                    }

                    @Override
                    public void requestResultCallBackError(String message) {
                        // Failures appear as a toast and the current list stays on screen.
                        Toast.makeText(BdCraActivity.this, message, Toast.LENGTH_SHORT).show();
                    }
                });
    }
}
