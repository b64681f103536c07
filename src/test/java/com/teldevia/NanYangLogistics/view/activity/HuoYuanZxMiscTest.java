/*
 * Walks the goods-source flow as a user would. The list activity shows six sample rows, a row's
 * details button starts the details activity, and that activity's car button starts the car list.
 * Robolectric only records started Intents, so follow launches each one to reach the next screen.
 */
package com.teldevia.NanYangLogistics.view.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.teldevia.NanYangLogistics.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** 货源中心: the sample goods sources, 详情, and 选择车辆's list of cars. */
@RunWith(RobolectricTestRunner.class)
public class HuoYuanZxMiscTest {

    /** Launches the activity the intent names, as the system would. */
    private static Activity follow(Intent intent) throws Exception {
        // The class is resolved by name from the Intent's component, and the Intent is passed on
        // so the new activity receives the extras its caller set.
        return Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get();
    }

    @Test
    public void goodsSourceDetailsLeadToTheCarsToChoose() throws Exception {
        HuoYuanZxActivity list = Robolectric.buildActivity(HuoYuanZxActivity.class).setup().get();
        ListView rows = list.findViewById(R.id.huoyuan_zhongxin_list);
        assertEquals(6, rows.getAdapter().getCount());
        // getView with no recycled view inflates and binds row 0 directly, without a layout pass.
        View row = rows.getAdapter().getView(0, null, rows);
        assertEquals("李四", ((TextView) row.findViewById(R.id.recipient_people)).getText().toString());
        assertEquals("13800000002", ((TextView) row.findViewById(R.id.recipient_people_phone)).getText().toString());

        row.findViewById(R.id.details).performClick();
        Activity details = follow(shadowOf(list).getNextStartedActivity());
        assertEquals(HuoYuanZxDetailsActivity.class, details.getClass());

        details.findViewById(R.id.xuan_ze_car_but).performClick();
        Activity choose = follow(shadowOf(details).getNextStartedActivity());
        ListView cars = choose.findViewById(R.id.choose_page_list);
        View car = cars.getAdapter().getView(0, null, cars);
        assertEquals("张三", ((TextView) car.findViewById(R.id.name)).getText().toString());
        assertEquals("重型厢式货车", ((TextView) car.findViewById(R.id.che_xing)).getText().toString());
    }
}
