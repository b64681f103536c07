/*
 * Lists the drivers that are unbound for a given vehicle and lets the user filter them with a
 * search keyword. The vehicle id comes from the launching intent's "id" extra and the token from
 * the "data" preferences. Both are kept in fields because every search rebuilds the request.
 * initDate runs once on creation and again on each search tap. Each successful, non-empty response
 * replaces the list adapter and hands it the same id and token.
 */
package com.teldevia.NanYangLogistics.view.activity.my;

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
import com.teldevia.NanYangLogistics.adaptor.UnBdDriverAdaptor;
import com.teldevia.NanYangLogistics.entity.DriverBean;
import com.teldevia.NanYangLogistics.view.BaseActivity;
import com.zhouyou.http.model.HttpParams;

public class UnBdDriverActivity extends BaseActivity {
    int deviceIndex=-9999;
    private RelativeLayout add_gk_company_button;
    private ListView gk_gs_lb_list;
    private UnBdDriverAdaptor adapter;
    private String token;
    private EditText sousuo_nrirong;
    private TextView sousuo_but;
    private String id;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.un_bd_driver_activity);
        SharedPreferences sharedPreferences=getSharedPreferences("data",MODE_PRIVATE);
        token=sharedPreferences.getString("token","");
        // Null when the launching intent carries no "id" extra; the value is passed unchanged to
        // both the request and the adapter.
        id=getIntent().getStringExtra("id");
        sousuo_nrirong=this.findViewById(R.id.sousuo_nrirong);
        sousuo_but=((TextView)this.findViewById(R.id.sousuo_but));
        sousuo_but.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Re-runs the full request with the current search text instead of filtering rows
                // already loaded.
                initDate();
            }
        });
        /**
         * 返回按钮
         */
        LinearLayout return_one_layer=findViewById(R.id.return_one_layer);
        return_one_layer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UnBdDriverActivity.this.finish();
            }
        });
        // The first load runs with whatever the search box holds at creation, normally empty text.
        initDate();

    }
    /**
     * Reads the field values and the search box again on each call, so a search tap always sends
     * the text typed at that moment; bdstate is always the fixed value "0".
     */
    private void initDate() {
        HttpParams params=new HttpParams();
        params.put("succez_sso_code",token);
        params.put("clzj",id);
        params.put("bdstate","0");
        params.put("key",sousuo_nrirong.getText().toString());
        HttpTool.getInstance().setActivity(this).post("https://server.example/SSHYPT/app/plate.app/public/appjk/interface/sj.action?method=getsjlistbycar",params, DriverBean.class, false, new RequestResultCallBackListener<DriverBean>() {
            @Override
            public void requestResultCallBackSuccess(DriverBean data) {
                // Codes other than "ok" are ignored with no message, and the previous list stays
                // visible.
                if(data.getCode().equals("ok") ){
                    if(data.getResult().size()>0){
                        gk_gs_lb_list= (ListView)  UnBdDriverActivity.this.findViewById(R.id.gk_gs_lb_list);
                        adapter=new UnBdDriverAdaptor(UnBdDriverActivity.this,data.getResult(),id,token);
                        gk_gs_lb_list.setAdapter(adapter);
                    }else {
                        ((ListView) UnBdDriverActivity.this.findViewById(R.id.gk_gs_lb_list)).setAdapter(null);
                        Toast.makeText(UnBdDriverActivity.this,"暂无司机数据",Toast.LENGTH_SHORT).show();
                    }
                }
            }

            @Override
            public void requestResultCallBackError(String msg) {
                Toast.makeText(UnBdDriverActivity.this,msg,Toast.LENGTH_SHORT).show();
            }
        });
    }
}
