/*
 * Lets the user tick drivers in a server list and bind them to the item whose id arrives as the
 * "id" extra. onCreate reads the saved token and that id, then sets up the views, the list adapter
 * and the buttons before loading the list, because the loader needs the adapter and the search box
 * those steps set up. Tapping a row toggles its user id in selectedId, and the adapter reads that
 * list to draw each checkbox. The confirm button joins those ids and posts them with the token and
 * id. Searching reloads the list from the server, filtered by the search text, and keeps earlier
 * ticks.
 */
package com.teldevia.NanYangLogistics.view.activity.my;

import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.teldevia.NanYangLogistics.HttpRequest.HttpTool;
import com.teldevia.NanYangLogistics.HttpRequest.RequestResultCallBackListener;
import com.teldevia.NanYangLogistics.R;
import com.teldevia.NanYangLogistics.adaptor.BdDriverAdaptor;
import com.teldevia.NanYangLogistics.entity.DriverBean;
import com.teldevia.NanYangLogistics.utils.DateUtils;
import com.teldevia.NanYangLogistics.view.BaseActivity;
import com.google.gson.JsonObject;
import com.zhouyou.http.model.HttpParams;

import java.util.ArrayList;

import java8.util.stream.Collectors;
import java8.util.stream.StreamSupport;

public class BdDriverActivity extends BaseActivity {
    private EditText sousuo_nrirong;
    private TextView sousuo_but;
    private ListView gk_gs_lb_list;
    private BdDriverAdaptor adapter;
    private RelativeLayout add_gk_company_button;
    /**
     * Backing data for the adapter: initDate clears and refills this same instance, so the adapter
     * never has to be replaced.
     */
    private ArrayList<DriverBean.ResultBean> list=new ArrayList<>();
    /**
     * User ids of the ticked rows, in tap order and without duplicates, because a tap removes an
     * id that is already here. A new search does not clear it, so ids ticked before a search are
     * still sent on confirm.
     */
    private ArrayList<String> selectedId=new ArrayList<>();
    private String token;
    /**
     * Value of the "id" extra, sent as clzj both when loading and when binding; it is null if the
     * launching intent lacks the extra.
     */
    private String id;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.bd_driver_activity);
        SharedPreferences sp = getSharedPreferences("data",
                MODE_PRIVATE);
        token = sp.getString("token","");
        //上个页面的id值
         id = getIntent().getStringExtra("id");
        // Order matters: initDate calls adapter.notifyDataSetChanged and reads the search box, so
        // initView and initRv must run first or those fields would still be null.
        initView();
        initRv();
        initListener();
        initDate();
    }
    private void initListener() {
        // 确认添加
        add_gk_company_button = findViewById(R.id.add_gk_company_button);
        add_gk_company_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                HttpParams params = new HttpParams();
                params.put("succez_sso_code",token);
                // Ids are joined with ";" in the order they were ticked; for example, ticking
                // users 7 and then 3 sends "7;3".
                params.put("sjbhs", StreamSupport.stream(selectedId).collect(Collectors.joining(";")));
                params.put("clzj",id);
                HttpTool.getInstance().setActivity(BdDriverActivity.this).post("https://pc.freight.example/SSHYPT/app/plate.app/public/appjk/interface/sj.action?method=bindcars",
                        params, JsonObject.class, false,new RequestResultCallBackListener<JsonObject>() {
                            @Override
                            public void requestResultCallBackSuccess(JsonObject response) {
                                // Only code "ok" closes the screen. "err" shows the failure toast,
                                // and any other code shows nothing and keeps the selection for
                                // another try.
                                if ("ok".equals(response.get("code").getAsString())){
                                    Toast.makeText(BdDriverActivity.this, "绑定成功", Toast.LENGTH_SHORT).show();
                                    finish();
                                }else if ("err".equals(response.get("code").getAsString())){
                                    Toast.makeText(BdDriverActivity.this, "绑定失败", Toast.LENGTH_SHORT).show();
                                }

                            }

                            @Override
                            public void requestResultCallBackError(String message) {
                                Toast.makeText(BdDriverActivity.this, "绑定失败", Toast.LENGTH_SHORT).show();
                            }
                        });
            }
        });
        // 返回按钮
        LinearLayout return_one_layer = findViewById(R.id.return_one_layer);
        return_one_layer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        //  搜索按钮
        sousuo_but = findViewById(R.id.sousuo_but);
        sousuo_but.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Search just reruns the loader, which reads the current text from the search box
                // itself.
                initDate();

            }
        });

    }
    private void initView() {
        // 搜索内容
        sousuo_nrirong = findViewById(R.id.sousuo_nrirong);


    }
    private void initRv() {
        // 司机列表
        gk_gs_lb_list=findViewById(R.id.gk_gs_lb_list);

        // Anonymous subclass supplies the row binding. The adapter is given the shared list, so
        // refilling that list and notifying is enough to redraw.
        adapter =new BdDriverAdaptor(BdDriverActivity.this, list){
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                ViewHolder holder=null;
                // Rows are recycled: a row is inflated and its child views are cached in a
                // ViewHolder tag only once, and later calls reuse them.
                if (convertView==null){
                    holder=new ViewHolder();
                    convertView= LayoutInflater.from(BdDriverActivity.this).inflate(R.layout.bd_driver_list_item,null);
                    holder.tz_dianhua=convertView.findViewById(R.id.tz_dianhua);
                    holder.xm_name=convertView.findViewById(R.id.xm_name);
                    holder.phone=convertView.findViewById(R.id.phone);
                    holder.car_numb=convertView.findViewById(R.id.car_numb);
                    holder.bang_ding_time=convertView.findViewById(R.id.bang_ding_time);
                    holder.shen_h_zt=convertView.findViewById(R.id.shen_h_zt);
                    holder.existing_game_item=convertView.findViewById(R.id.existing_game_item);
                    holder.cb=convertView.findViewById(R.id.cb);

                    convertView.setTag(holder);
                }else {
                    holder= (ViewHolder) convertView.getTag();
                }

                DriverBean.ResultBean bean = list.get(position);

                // Listeners are set on every bind, not only on inflate, because a recycled row may
                // now show a different driver and must act on that row's bean.
                holder.existing_game_item.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // A tap toggles membership, and the full redraw then makes this row's
                        // checkbox follow the new state.
                        if (selectedId.contains(bean.getUserId())){
                            selectedId.remove(bean.getUserId());
                        }else {
                            selectedId.add(bean.getUserId());
                        }
                        adapter.notifyDataSetChanged();
                    }
                });
                holder.tz_dianhua.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        try {
                            // ACTION_DIAL only opens the dialer with the number filled in, so no
                            // call permission is needed. If no app handles it, startActivity
                            // throws and the toast is shown instead.
                            Intent intent = new Intent(Intent.ACTION_DIAL,
                                    Uri.parse("tel:" + bean.getPhone()));
                            startActivity(intent);
                        } catch (Exception e) {
                            Toast.makeText(BdDriverActivity.this, "此设备无电话功能", Toast.LENGTH_SHORT).show();
                        }
                    }
                });
                holder.bang_ding_time.setText(DateUtils.getTime(bean.getBdsj()));
                holder.xm_name.setText(bean.getUserName());
                holder.phone.setText(bean.getPhone());
                holder.car_numb.setText(bean.getClpzh());
                holder.shen_h_zt.setText(bean.getStatus());
                // Checkbox state always comes from selectedId, never from the recycled view, so a
                // reused row cannot keep another driver's tick.
                holder.cb.setChecked(selectedId.contains(bean.getUserId()));


                return convertView;
            }
        };


        gk_gs_lb_list.setAdapter(adapter);
    }
    private void initDate() {
        // Clearing and notifying before the request empties the list at once, so old results do
        // not stay visible while new ones load.
        list.clear();
        adapter.notifyDataSetChanged();

        HttpParams params = new HttpParams();
        params.put("succez_sso_code",token);
        params.put("clzj",id);
        params.put("bdstate","1");
        params.put("key",sousuo_nrirong.getText().toString());
        HttpTool.getInstance().setActivity(BdDriverActivity.this).post("https://pc.freight.example/SSHYPT/app/plate.app/public/appjk/interface/sj.action?method=getsjlistbycar",
                params, DriverBean.class, false,new RequestResultCallBackListener<DriverBean>() {
                    @Override
                    public void requestResultCallBackSuccess(DriverBean response) {
                        // Results are appended to the emptied list. A non-ok code leaves it empty
                        // with no message, and an empty result shows the no-data toast.
                        if (response.getCode().equals("ok")){
                            list.addAll(response.getResult());
                            adapter.notifyDataSetChanged();
                            if (response.getResult().size()<=0){
                                Toast.makeText(BdDriverActivity.this, "暂无司机数据", Toast.LENGTH_SHORT).show();
                            }
                        }

                    }

                    @Override
                    public void requestResultCallBackError(String message) {
                        Toast.makeText(BdDriverActivity.this, message, Toast.LENGTH_SHORT).show();

                    }
                });
    }
    /**
     * Caches one row's child views so getView does not look them up again when the row is reused.
     */
    class ViewHolder {
        public ImageView tz_dianhua;
        public TextView xm_name;
        public TextView phone;
        public TextView car_numb;
        public TextView bang_ding_time;
        public TextView shen_h_zt;
        public LinearLayout existing_game_item;
        public CheckBox cb;

    }
}
