/*
 * Shows the driver's invoices in a ListView, fetched page by page from
 * MDPLocationCollectionManager.getInvoices. onCreate wires the swipe layout, registers with
 * EventBus, builds the adapter over the shared list and loads the first page. Pull-up (onLoad)
 * advances the page, while pull-down (onRefresh) and the agree-invoice event reset it. All three
 * go through loadData, whose callback appends the results and notifies the adapter. The subscriber
 * stays registered from onCreate until onDestroy.
 */
package com.teldevia.NanYangLogistics.view.activity.my;

import android.os.Bundle;
import android.util.Log;
import android.widget.ListView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.alct.mdp.MDPLocationCollectionManager;
import com.alct.mdp.callback.OnDownloadResultListener;
import com.alct.mdp.model.Invoice;
import com.alct.mdp.response.GetInvoicesResponse;
import com.teldevia.NanYangLogistics.R;
import com.teldevia.NanYangLogistics.adaptor.MyAccountAdaptor.InvoiceRecordsAdaptor;
import com.teldevia.NanYangLogistics.entity.BusEvent;
import com.teldevia.NanYangLogistics.utils.EventBusUtils;
import com.teldevia.NanYangLogistics.utils.LoadMoreSwipeRefreshLayout;
import com.teldevia.NanYangLogistics.view.BaseActivity;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

/*
 * 开票列表
 * */
public class InvoiceRecordsActivity extends BaseActivity implements LoadMoreSwipeRefreshLayout.OnLoadListener, SwipeRefreshLayout.OnRefreshListener {

    private LoadMoreSwipeRefreshLayout lsr;
    private InvoiceRecordsAdaptor adapter;
    /**
     * 1-based page number passed with each request. onLoad raises it and onRefresh resets it, so
     * after two pull-ups on a fresh screen it reads 3.
     */
    private int page = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.invoice_records_activity);

        lsr = (LoadMoreSwipeRefreshLayout) findViewById(R.id.lsr);
        lsr.setOnLoadListener(this);
        lsr.setOnRefreshListener(this);

        EventBusUtils.register(this);

        initRv();
        loadData();
    }


    private ListView invoice_records_list;
    /**
     * Backing list handed to the adapter by reference in initRv. loadData only appends to it and
     * onRefresh empties it, and each change is followed by notifyDataSetChanged.
     */
    private List<Invoice> list=new ArrayList<>();

    private void initRv() {

        invoice_records_list = (ListView) findViewById(R.id.invoice_records_list);
        adapter = new InvoiceRecordsAdaptor(this, list);
        invoice_records_list.setAdapter(adapter);

    }

    private void loadData() {

        MDPLocationCollectionManager.getInvoices(this, 20, page, new OnDownloadResultListener() {
            @Override
            public void onSuccess(Object response) {
                // Both indicators are cleared on success and on failure, so a failed request does
                // not leave the spinner running.
                lsr.setRefreshing(false);
                lsr.setLoading(adapter, false);
                GetInvoicesResponse getInvoicesResponse = (GetInvoicesResponse) response;
                Log.e("lee---",getInvoicesResponse.toString());
                // A null or empty page adds nothing and skips the notify, so earlier pages stay on
                // screen when a pull-up runs past the last invoice.
                if (getInvoicesResponse.getDriverInvoices()!=null&&getInvoicesResponse.getDriverInvoices().size()>0)  {
                    list.addAll(getInvoicesResponse.getDriverInvoices());
                    adapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onFailure(String errorCode, String errorMessage) {
                lsr.setRefreshing(false);
                lsr.setLoading(adapter, false);

            }
        });


    }

    @Override
    public void onLoad() {
        page++;
        loadData();
    }

    @Override
    public void
    onRefresh() {

        // The list is emptied and the adapter is told before the request goes out, so the page-1
        // results are not appended after stale rows.
        page = 1;
        list.clear();
        adapter.notifyDataSetChanged();

        loadData();

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        EventBusUtils.unregister(this);
    }

    @Subscribe
    public void onMessageEvent(BusEvent<Object> event) {
        String eventCode = event.getEventCode();
        // An agreed invoice triggers the same reset-and-reload path as a pull-down.
        if ("EVENT_AGREE_INVOICE".equals(eventCode)) {
            onRefresh();
        }
    }

}
