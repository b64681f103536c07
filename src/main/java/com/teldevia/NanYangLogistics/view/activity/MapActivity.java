/*
 * Shows a waybill's number and its start and end addresses from the Intent extras, then asks the
 * server for that waybill's track and lists the points as text. The request sends the waybill key
 * from the "yundanid" extra and the login token from the "data" preferences. On success the
 * callback fills the track view with one line per point, or a placeholder when there are no
 * points. On error it shows the message in a toast.
 */
package com.teldevia.NanYangLogistics.view.activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.teldevia.NanYangLogistics.HttpRequest.HttpTool;
import com.teldevia.NanYangLogistics.HttpRequest.RequestResultCallBackListener;
import com.teldevia.NanYangLogistics.R;
import com.teldevia.NanYangLogistics.utils.DateUtils;
import com.teldevia.NanYangLogistics.utils.URLS;
import com.teldevia.NanYangLogistics.view.BaseActivity;
import com.zhouyou.http.model.HttpParams;

/**
 *  查看运单：起点、终点和运单的行驶轨迹（无地图，逐点列出）
 * */

public class MapActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.waybill_map_activity);

        Intent intent = getIntent();
        ((TextView) findViewById(R.id.waybill_orderid)).setText(intent.getStringExtra("orderid"));
        ((TextView) findViewById(R.id.waybill_start)).setText(intent.getStringExtra("start_address"));
        ((TextView) findViewById(R.id.waybill_end)).setText(intent.getStringExtra("end_address"));
        TextView track = findViewById(R.id.waybill_track);

        SharedPreferences preferences = getSharedPreferences("data", MODE_PRIVATE);
        HttpParams params = new HttpParams();
        params.put("zj", intent.getStringExtra("yundanid"));
        params.put("succez_sso_code", preferences.getString("token", ""));
        HttpTool.getInstance().setActivity(this).post(URLS.INTERFACE_FRONT_URL + URLS.GETGUIJI, params, JsonObject.class, false, new RequestResultCallBackListener<JsonObject>() {
            @Override
            public void requestResultCallBackSuccess(JsonObject object) {
                JsonArray points = object.getAsJsonArray("result");
                // getAsJsonArray gives null when "result" is absent, and that case is handled the
                // same way as an empty list.
                if (points == null || points.size() == 0) {
                    track.setText("暂无轨迹数据");
                    return;
                }
                //时间 经度,纬度 地址
                StringBuilder sb = new StringBuilder();
                for (JsonElement e : points) {
                    JsonObject p = e.getAsJsonObject();
                    // Each point must carry sj, jd, wd and xxdz as strings, and sj is formatted
                    // through DateUtils.getTime. For example, jd "112.53" and wd "33.00" show as
                    // "112.53,33.00" between the time and the address.
                    sb.append(DateUtils.getTime(p.get("sj").getAsString())).append("  ")
                            .append(p.get("jd").getAsString()).append(",").append(p.get("wd").getAsString()).append("  ")
                            .append(p.get("xxdz").getAsString()).append("\n");
                }
                // trim drops the newline left after the last point.
                track.setText(sb.toString().trim());
            }

            @Override
            public void requestResultCallBackError(String error) {
                Toast.makeText(MapActivity.this, error, Toast.LENGTH_SHORT).show();
            }
        });

        ((LinearLayout) findViewById(R.id.return_one_layer)).setOnClickListener(v -> finish());
    }
}
