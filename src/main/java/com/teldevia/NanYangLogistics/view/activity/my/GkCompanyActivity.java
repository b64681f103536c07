/*
 * Lists drivers from the getsjlist action and opens AddDriverActivity to add one. onCreate posts
 * the saved token at once to fill the list, and the search button posts the same request with the
 * search box text as key. Each successful, non-empty reply builds a fresh DriverAdaptor over the
 * returned list and sets it on the ListView, so the screen shows only the latest results. An empty
 * reply shows a no-data toast and leaves whatever list was already set.
 */
package com.teldevia.NanYangLogistics.view.activity.my;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.teldevia.NanYangLogistics.HttpRequest.HttpTool;
import com.teldevia.NanYangLogistics.HttpRequest.RequestResultCallBackListener;
import com.teldevia.NanYangLogistics.R;
import com.teldevia.NanYangLogistics.adaptor.DriverAdaptor;
import com.teldevia.NanYangLogistics.entity.DriverBean;
import com.teldevia.NanYangLogistics.view.BaseActivity;
import com.zhouyou.http.model.HttpParams;

public class GkCompanyActivity extends BaseActivity {
    private EditText sousuo_nrirong;
    private TextView sousuo_but;
    private ListView gk_gs_lb_list;
    private DriverAdaptor adapter;
    private RelativeLayout add_gk_company_button;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.gk_company_activity);
        SharedPreferences sp = getSharedPreferences("data",
                MODE_PRIVATE);
        // Empty string when no token is saved. The search listener captures it, so every search
        // reuses the token read here.
        String token = sp.getString("token","");
        // 搜索内容
        sousuo_nrirong = findViewById(R.id.sousuo_nrirong);
        //  搜索按钮
        sousuo_but = findViewById(R.id.sousuo_but);
        // 司机列表
        HttpParams params = new HttpParams();
        params.put("succez_sso_code",token);
        // Initial load: no key is sent, unlike the search request below.
        HttpTool.getInstance().setActivity(GkCompanyActivity.this).post("https://pc.freight.example/SSHYPT/app/plate.app/public/appjk/interface/sj.action?method=getsjlist",
                params, DriverBean.class, false,new RequestResultCallBackListener<DriverBean>() {
                    @Override
                    public void requestResultCallBackSuccess(DriverBean response) {
                        // A reply whose code is not ok changes nothing and shows no message.
                        if (response.getCode().equals("ok")){
                            if (response.getResult().size()>0){
                                // The ListView is looked up inside the callback, only once a
                                // non-empty result arrives, and each reply gets its own adapter
                                // instead of refilling a shared list.
                                gk_gs_lb_list=findViewById(R.id.gk_gs_lb_list);
                                adapter=new DriverAdaptor(GkCompanyActivity.this,response.getResult());
                                gk_gs_lb_list.setAdapter(adapter);
                            }else{
                                // An ok reply with no drivers on this first load leaves the
                                // ListView with no adapter at all.
                                Toast.makeText(GkCompanyActivity.this, "暂无司机数据", Toast.LENGTH_SHORT).show();
                            }
                        }

                    }

                    @Override
                    public void requestResultCallBackError(String message) {
                        // Failures only toast HttpTool's message, and the list keeps its current
                        // content.
                        Toast.makeText(GkCompanyActivity.this, message, Toast.LENGTH_SHORT).show();

                    }
                });

        sousuo_but.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                HttpParams params = new HttpParams();
                params.put("succez_sso_code",token);
                // Same action and token as the first load, plus key. The results replace the list
                // only if at least one driver comes back.
                params.put("key",sousuo_nrirong.getText().toString());
                HttpTool.getInstance().setActivity(GkCompanyActivity.this).post("https://pc.freight.example/SSHYPT/app/plate.app/public/appjk/interface/sj.action?method=getsjlist",
                        params, DriverBean.class, false,new RequestResultCallBackListener<DriverBean>() {
                            @Override
                            public void requestResultCallBackSuccess(DriverBean response) {
                                if (response.getCode().equals("ok")){
                                    if (response.getResult().size()>0){
                                        gk_gs_lb_list=findViewById(R.id.gk_gs_lb_list);
                                        adapter=new DriverAdaptor(GkCompanyActivity.this,response.getResult());
                                        gk_gs_lb_list.setAdapter(adapter);
                                    }else {
                                        Toast.makeText(GkCompanyActivity.this, "暂无司机数据", Toast.LENGTH_SHORT).show();
                                    }
                                }

                            }

                            @Override
                            public void requestResultCallBackError(String message) {
                                Toast.makeText(GkCompanyActivity.this, message, Toast.LENGTH_SHORT).show();

                            }
                        });

            }
        });

        // 添加司机按钮
        add_gk_company_button = findViewById(R.id.add_gk_company_button);
        add_gk_company_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=new Intent();
                // Nothing in this class fetches the list again after AddDriverActivity returns;
                // only onCreate and the search button fetch it.
                intent.setClass(GkCompanyActivity.this,AddDriverActivity.class);
                startActivity(intent);

            }
        });



        // 返回按钮
        LinearLayout return_one_layer=findViewById(R.id.return_one_layer);
        return_one_layer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                finish();
            }
        });
    }
}
