/*
 * Checks two RecyclerView adapters under Robolectric, one in a horizontal list and one in a
 * vertical list. Each row's tv_title must show the bean's project name, whether the bean was
 * passed to the constructor or to refresh. add(List) must report its new rows to observers as
 * insertions. One helper forces a layout pass before looking up a row's view holder. The other
 * counts inserted items through an AdapterDataObserver while a given action runs.
 */
package com.teldevia.NanYangLogistics.adaptor;

import android.app.Activity;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.teldevia.NanYangLogistics.R;
import com.teldevia.NanYangLogistics.entity.FileBean;
import com.teldevia.NanYangLogistics.entity.ProjectBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;

import static org.junit.Assert.assertEquals;

/** The notice and file rows, given their data, then added to and refreshed. */
@RunWith(RobolectricTestRunner.class)
public class NoticeAdapterMiscTest {

    private static String title(RecyclerView rv, int position) {
        // RecyclerView creates view holders only during layout, so without this measure and a
        // layout at a fixed 480x800 size, findViewHolderForAdapterPosition returns null and the
        // chained call throws.
        rv.measure(0, 0);
        rv.layout(0, 0, 480, 800);
        return ((TextView) rv.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.tv_title)).getText().toString();
    }

    /** How many rows the adapter tells its list of as inserted while add runs. */
    private static int inserted(RecyclerView.Adapter<?> adapter, Runnable add) {
        // A one-element array lets the anonymous observer add to a count that this method reads
        // back. Only range insertions are summed, so an add that called notifyDataSetChanged
        // instead would leave the count at 0.
        int[] count = {0};
        adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                count[0] += itemCount;
            }
        });
        add.run();
        return count[0];
    }

    @Test
    public void rowsShowTheGivenTitles() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        RecyclerView notices = new RecyclerView(host);
        notices.setLayoutManager(new LinearLayoutManager(host, LinearLayoutManager.HORIZONTAL, false));
        ProjectBean notice = new ProjectBean();
        notice.setProject_name("系统升级通知");
        TransverseViewAdapter noticeAdapter = new TransverseViewAdapter(host, new ArrayList<>(Collections.singletonList(notice)));
        notices.setAdapter(noticeAdapter);
        assertEquals("系统升级通知", title(notices, 0));
        ProjectBean more = new ProjectBean(), last = new ProjectBean();
        more.setProject_name("春节放假安排");
        last.setProject_name("运费结算说明");
        // Adding two beans after the one existing row must announce exactly 2 inserted items, and
        // the new rows must appear at positions 1 and 2 in the order given.
        assertEquals(2, inserted(noticeAdapter, () -> noticeAdapter.add(Arrays.asList(more, last))));
        assertEquals("春节放假安排", title(notices, 1));
        assertEquals("运费结算说明", title(notices, 2));

        RecyclerView files = new RecyclerView(host);
        files.setLayoutManager(new LinearLayoutManager(host));
        FileBean file = new FileBean();
        file.setProject_name("运输合同.pdf");
        // The adapter starts with an empty list, so the row count of 1 checked below can come only
        // from refresh.
        FileViewAdapter fileAdapter = new FileViewAdapter(host, new ArrayList<>());
        files.setAdapter(fileAdapter);
        fileAdapter.refresh(Collections.singletonList(file));
        assertEquals(1, fileAdapter.getItemCount());
        assertEquals("运输合同.pdf", title(files, 0));
        FileBean list = new FileBean(), receipt = new FileBean();
        list.setProject_name("装货清单.xls");
        receipt.setProject_name("回单.jpg");
        // One refreshed row plus two added rows makes three, so position 2 holds the second added
        // bean.
        assertEquals(2, inserted(fileAdapter, () -> fileAdapter.add(Arrays.asList(list, receipt))));
        assertEquals("回单.jpg", title(files, 2));
    }
}
