/*
 * Drives BBsPresenter's post query against the test server with a view that collects what the
 * presenter shows, waits for the first delivery and checks its code.
 */
package com.teldevia.NanYangLogistics.presenter;

import com.teldevia.NanYangLogistics.TestServer;
import com.teldevia.NanYangLogistics.entity.BBsPostBean;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;

/** The BBS call: the presenter hands the view the server's answer when its code is 100. */
@RunWith(RobolectricTestRunner.class)
public class BBsPresenterMiscTest {
    @Rule
    public TestServer server = new TestServer();

    @Test
    public void followedPostsReachTheView() {
        List<BBsPostBean> shown = new ArrayList<>();
        new BBsPresenter(shown::add).getBBsPost(1, 10);
        // The answer arrives later, so the looper is run until the view has received something.
        TestServer.idleUntil(() -> !shown.isEmpty());
        assertEquals(100, shown.get(0).getCode());
    }
}
