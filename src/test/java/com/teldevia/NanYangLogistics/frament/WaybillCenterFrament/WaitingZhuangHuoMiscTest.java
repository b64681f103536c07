/*
 * Hosts WaitingZhuangHuoFrament in a bare FragmentActivity, with a user logged in through the
 * TestServer rule. One test waits for the list adapter and checks the single waiting order's
 * number and status text. The other destroys the host before the server answers the fragment's
 * request. It then expects that late answer to be handled without any exception.
 */
package com.teldevia.NanYangLogistics.frament.WaybillCenterFrament;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.teldevia.NanYangLogistics.R;
import com.teldevia.NanYangLogistics.TestServer;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.Collections;

import server.State;

import static org.junit.Assert.assertEquals;

/** The 待派单 list, hosted by an activity: the logged-in user's orders waiting for dispatch. */
@RunWith(RobolectricTestRunner.class)
public class WaitingZhuangHuoMiscTest {
    @Rule
    public TestServer server = new TestServer();

    @Test
    public void listsTheOrdersWaitingForDispatch() throws Exception {
        server.login("13800000002");
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        WaitingZhuangHuoFrament fragment = new WaitingZhuangHuoFrament();
        // commitNow adds the fragment synchronously, so its view already exists on the next line.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        ListView list = fragment.getView().findViewById(R.id.waiting_zh_listid);
        // The list's adapter appears only once the answer arrives, so the test idles until then.
        TestServer.idleUntil(() -> list.getAdapter() != null);
        assertEquals(1, list.getAdapter().getCount());
        View row = list.getAdapter().getView(0, null, list);
        assertEquals("YD202604120009", ((TextView) row.findViewById(R.id.yundan_number)).getText().toString());
        assertEquals("待派单", ((TextView) row.findViewById(R.id.yundan_zt)).getText().toString());
    }

    @Test
    public void anAnswerArrivingAfterTheHostClosedIsDropped() throws Exception {
        server.login("13800000002");
        synchronized (State.class) { // the stand-in answers once the host is gone
            ActivityController<FragmentActivity> host = Robolectric.buildActivity(FragmentActivity.class).setup();
            // Both adding and destroying run inside the locked block, so the fragment and host are
            // gone when the answer comes back.
            host.get().getSupportFragmentManager().beginTransaction().add(android.R.id.content, new WaitingZhuangHuoFrament()).commitNow();
            host.pause().stop().destroy();
        }
        // An empty list means the late answer raised no exception.
        assertEquals(Collections.emptyList(), TestServer.crashesUntilAnswered());
    }
}
