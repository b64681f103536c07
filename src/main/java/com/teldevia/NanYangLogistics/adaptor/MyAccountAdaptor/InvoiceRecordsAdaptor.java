/*
 * Lists invoice records, one row per Invoice showing shipment code, issuing enterprise code and
 * invoice time. Rows are inflated once and their TextViews held in a ViewHolder tag for reuse.
 * Each bind rewrites the three texts from the Invoice at that position.
 */
package com.teldevia.NanYangLogistics.adaptor.MyAccountAdaptor;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.alct.mdp.model.Invoice;
import com.teldevia.NanYangLogistics.R;

import java.util.List;

/**
 * 开票列表：MDP 平台为已签收运单开出的发票
 */
public class InvoiceRecordsAdaptor extends BaseAdapter {
    private LayoutInflater mInflater;
    /**
     * Must not be null, since getCount reads its size directly.
     */
    private List<Invoice> mList;

    public InvoiceRecordsAdaptor(Context context, List<Invoice> list) {
        mList = list;
        mInflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public Object getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = mInflater.inflate(R.layout.records_invoice_item, null);
            holder.shipmentCode = (TextView) convertView.findViewById(R.id.records_shipment_code);
            holder.enterpriseCode = (TextView) convertView.findViewById(R.id.records_enterprise_code);
            holder.invoiceTime = (TextView) convertView.findViewById(R.id.records_invoice_time);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        Invoice invoice = mList.get(position);
        // Each value is appended to a fixed label, e.g. shipment code S100 shows as 运单号：S100. A
        // null value appears as the text null after the label.
        holder.shipmentCode.setText("运单号：" + invoice.getShipmentCode());
        holder.enterpriseCode.setText("开票企业：" + invoice.getEnterpriseCode());
        // invoiceTime is shown as the model returns it, with no date formatting here, unlike the
        // lists that use DateUtils.
        holder.invoiceTime.setText("开票时间：" + invoice.getInvoiceTime());
        return convertView;
    }

    class ViewHolder {
        public TextView shipmentCode; // 运单号
        public TextView enterpriseCode; // 开票企业
        public TextView invoiceTime; // 开票时间
    }
}
