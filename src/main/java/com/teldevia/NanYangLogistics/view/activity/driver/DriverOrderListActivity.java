/*
 * A screen that shows one fragment listing orders for a single driver. startIntent puts the driver
 * id into the intent under "driverId", and onCreate reads it back and hands it to a
 * DriverAlreadyQuXiaoFrament placed in the R.id.fl container. The back layout closes the activity.
 */
package com.teldevia.NanYangLogistics.view.activity.driver;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.teldevia.NanYangLogistics.R;
import com.teldevia.NanYangLogistics.frament.WaybillCenterFrament.DriverAlreadyQuXiaoFrament;
import com.teldevia.NanYangLogistics.utils.StatusBarUtil;
import com.teldevia.NanYangLogistics.view.BaseActivity;

public class DriverOrderListActivity extends BaseActivity {

    /**
     * The only way shown to open this screen; the extra key must match the one read in onCreate.
     */
    public static void startIntent(Activity activity, String driverId) {
        Intent intent = new Intent(activity, DriverOrderListActivity.class);
        intent.putExtra("driverId", driverId);
        activity.startActivity(intent);
    }

    private FragmentManager fManager;
    private FragmentTransaction fTransaction;
    private String driverId;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_driver_order_list);
        StatusBarUtil.fullScreen(this, true);
        // Null if the activity was started without the extra, and that null is passed on to the
        // fragment.
        this.driverId = getIntent().getStringExtra("driverId");
        fManager = getSupportFragmentManager();
        fTransaction = fManager.beginTransaction();
        // The fragment is added only on first creation; after a restore the fragment manager
        // re-creates the fragment it already holds, so adding it again would stack a second copy.
        // The transaction begun above is simply left uncommitted in that case.
        if (savedInstanceState == null) {
            DriverAlreadyQuXiaoFrament driverAlreadyQuXiaoFrament = new DriverAlreadyQuXiaoFrament(driverId);
            fTransaction.add(R.id.fl, driverAlreadyQuXiaoFrament);
            fTransaction.commit();
        }

        setListener();
    }

    private void setListener() {
        ((LinearLayout) findViewById(R.id.return_one_layer)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }
}
