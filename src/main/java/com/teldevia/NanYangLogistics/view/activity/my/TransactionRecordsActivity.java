/*
 * Loads the signed-in user's transaction records from the server and shows them in a list. A back
 * control closes the screen. The saved token is read from the "data" preferences and posted as the
 * single sign-on parameter. The list view and its adapter are set up only inside the success
 * callback, so the list has no adapter until a response with code "ok" arrives.
 */
package com.teldevia.NanYangLogistics.view.activity.my;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.teldevia.NanYangLogistics.HttpRequest.HttpTool;
import com.teldevia.NanYangLogistics.HttpRequest.RequestResultCallBackListener;
import com.teldevia.NanYangLogistics.R;
import com.teldevia.NanYangLogistics.adaptor.MyAccountAdaptor.TransactionRecordsAdaptor;
import com.teldevia.NanYangLogistics.entity.TransactionRecordsBean;
import com.teldevia.NanYangLogistics.view.BaseActivity;
import com.zhouyou.http.model.HttpParams;

public class TransactionRecordsActivity extends BaseActivity {
    private RelativeLayout transaction_records_button,bank_card;
    private ListView transaction_records_list;
    private TransactionRecordsAdaptor adapter;
    private TextView money;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.transaction_records_activity);
        SharedPreferences sharedPreferences=getSharedPreferences("data",Context.MODE_PRIVATE);
        // Falls back to an empty string when no token is stored, so the request is still sent and
        // the server's reply decides what is shown.
        String token=sharedPreferences.getString("token","");
        HttpParams params=new HttpParams();
        params.put("succez_sso_code",token);
        HttpTool.getInstance().setActivity(this).post("https://server.example/SSHYPT/app/plate.app/public/appjk/interface/order.action?method=ydjyjl",params, TransactionRecordsBean.class, false, new RequestResultCallBackListener<TransactionRecordsBean>() {
            @Override
            public void requestResultCallBackSuccess(TransactionRecordsBean data) {
                // Only "ok" fills the list and only "err" shows the server's message; any other
                // code leaves the screen unchanged.
                if(data.getCode().equals("ok") ){
                    transaction_records_list= (ListView) TransactionRecordsActivity.this.findViewById(R.id.transaction_records_list);
                    adapter=new TransactionRecordsAdaptor(TransactionRecordsActivity.this,data.getResult());
                    transaction_records_list.setAdapter(adapter);
                }else if(data.getCode().equals("err")){
                    Toast.makeText(TransactionRecordsActivity.this,data.getMessage(),Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void requestResultCallBackError(String msg) {
                // Failures reported by HttpTool arrive here as a message, which is shown in a
                // short toast.
                Toast.makeText(TransactionRecordsActivity.this,msg,Toast.LENGTH_SHORT).show();
            }
        });
        LinearLayout return_one_layer=findViewById(R.id.return_one_layer);
        return_one_layer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Finishing pops this activity and returns to the screen that opened it.
                TransactionRecordsActivity.this.finish();
            }
        });
    }
}
