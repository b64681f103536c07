/*
 * Shows the current user's five evaluation scores as star ratings. onCreate binds the five rating
 * bars, posts the stored token, and on an "ok" response turns each score string from the result
 * into an integer rating for its bar. Errors appear as a toast, and the back layout simply
 * finishes the screen.
 */
package com.teldevia.NanYangLogistics.view.activity;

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
import com.teldevia.NanYangLogistics.entity.PingJiBean;
import com.teldevia.NanYangLogistics.utils.StatusBarUtil;
import com.teldevia.NanYangLogistics.view.BaseActivity;
import com.iarcuschin.simpleratingbar.SimpleRatingBar;
import com.zhouyou.http.model.HttpParams;

/**
 *   查看 评价指标的界面模板
 *
 * */

public class PingJiaDetilsActivity extends BaseActivity {

    /**
     * Rating bars filled from the getpjdata response; each is set exactly once, in the success
     * callback.
     */
    private SimpleRatingBar ysxl_xx;
    private SimpleRatingBar ysaq_xx;
    private SimpleRatingBar ffzl_xx;

    private SimpleRatingBar khmyd_xx;
    private SimpleRatingBar zhpjjg_xx;


    private TextView money;
    private RelativeLayout transaction_records_button;
    private ListView transaction_records_list;
    private RelativeLayout bank_card;
    private EditText add_tousu_content;

    private TextView submit;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.pingjia_detils_activity);
        StatusBarUtil.fullScreen(PingJiaDetilsActivity.this, true);
        SharedPreferences preferences = getSharedPreferences("data", MODE_PRIVATE);
        String token = preferences.getString("token", "");

        ysxl_xx = findViewById(R.id.ysxl_xx);
        ysaq_xx = findViewById(R.id.ysaq_xx);
        ffzl_xx = findViewById(R.id.ffzl_xx);
        khmyd_xx = findViewById(R.id.khmyd_xx);
        zhpjjg_xx = findViewById(R.id.zhpjjg_xx);


        
        HttpParams httpParams = new HttpParams();
        httpParams.put("succez_sso_code",token);
        // No wait dialog is shown, so the bars keep their layout defaults until the response
        // arrives.
        HttpTool.getInstance().setActivity(PingJiaDetilsActivity.this).post("https://pc.freight.example/SSHYPT/app/plate.app/public/appjk/interface/user.action?method=getpjdata", httpParams, PingJiBean.class, false, new RequestResultCallBackListener<PingJiBean>() {
            @Override
            public void requestResultCallBackSuccess(PingJiBean pingJiBean) {
                if (pingJiBean.getCode().equals("ok")){
                    // Each score is parsed as a double and truncated toward zero by intValue, so
                    // "4.8" gives a rating of 4, not 5; a string that is not a number throws
                    // NumberFormatException inside the callback.
                    Double ysxl = Double.parseDouble(pingJiBean.getResult().getYsxl());
                    int ysxl1 = new Double(ysxl).intValue();
                    ysxl_xx.setRating(ysxl1);

                    Double ysaq = Double.parseDouble(pingJiBean.getResult().getYsaq());
                    int ysaq1 = new Double(ysaq).intValue();
                    ysaq_xx.setRating(ysaq1);

                    Double fwzl = Double.parseDouble(pingJiBean.getResult().getFwzl());
                    int fwzl2 = new Double(fwzl).intValue();
                    ffzl_xx.setRating(fwzl2);

                    Double khmyd = Double.parseDouble(pingJiBean.getResult().getKhmyd());
                    int khmyd1 = new Double(khmyd).intValue();
                    khmyd_xx.setRating(khmyd1);

                    // The xypjjg value feeds the bar named zhpjjg_xx.
                    Double xypjjg = Double.parseDouble(pingJiBean.getResult().getXypjjg());
                    int xypjjg1 = new Double(xypjjg).intValue();
                    zhpjjg_xx.setRating(xypjjg1);



                    // The toast appears only after all five bars are set; a code other than "ok"
                    // updates nothing and shows no message.
                    Toast.makeText(PingJiaDetilsActivity.this,"成功", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void requestResultCallBackError(String error) {
                // Failures show the raw error text and leave every bar at its default.
                Toast.makeText(PingJiaDetilsActivity.this,error, Toast.LENGTH_SHORT).show();
            }
        });



        ((LinearLayout) findViewById(R.id.return_one_layer)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                finish();

            }
        });
    }
}
