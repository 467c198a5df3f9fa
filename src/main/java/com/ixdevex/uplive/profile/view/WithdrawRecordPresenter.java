/*
 * Shows withdrawal rows as plain text lines in a ListView, backed by the rows list through an
 * ArrayAdapter. setRecords appends formatted lines and counts the pages it has received; the
 * scroll listener uses that count for the next request. The loading and more flags keep it from
 * asking while a request is under way or after the last page, and only setLoading changes the
 * loading flag.
 */
package com.ixdevex.uplive.profile.view;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.ixdevex.uplive.base.BaseController;
import com.ixdevex.uplive.base.BasePresenter;
import com.ixdevex.uplive.base.TitleBar;
import com.ixdevex.uplive.haerbin.R;
import com.ixdevex.uplive.model.mall.WithdrawRecordModel;
import com.ixdevex.uplive.model.mall.WithdrawRecordModels;
import com.ixdevex.uplive.util.AppUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * The withdrawal records page: the total withdrawn, and a row a withdrawal, the newest first.
 * Reaching the last row asks for the next page (103 with its number), until a page comes back
 * empty.
 */
public class WithdrawRecordPresenter extends BasePresenter {

    private TextView total;
    private final List<String> rows = new ArrayList<>();
    private ArrayAdapter<String> adapter;
    /**
     * Non-empty pages shown so far; the next request asks for pages + 1, e.g. page 3 after two
     * pages.
     */
    private int pages;
    /**
     * False until a non-empty page arrives, so nothing is asked for before the first data.
     */
    private boolean more;
    private boolean loading;

    public WithdrawRecordPresenter(BaseController controller, LayoutInflater inflater, ViewGroup parent) {
        super(controller, inflater, parent);
        inflateLayout(R.layout.withdraw_records, inflater, parent);
    }

    @Override
    public void initViews() {
        new TitleBar(rootView, controller.activity).setTitle(R.string.withdraw_records);
        total = (TextView) rootView.findViewById(R.id.tvTotal);
        ListView list = (ListView) rootView.findViewById(R.id.lvRecords);
        adapter = new ArrayAdapter<>(context, android.R.layout.simple_list_item_1, rows);
        list.setAdapter(adapter);
        list.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                // onScroll runs often, layout passes included, so the loading flag is what holds
                // off repeats of one request; totalItemCount > 0 keeps an empty list from asking.
                if (!loading && more && totalItemCount > 0 && firstVisibleItem + visibleItemCount >= totalItemCount) {
                    controller.sendMessage(controller.obtainMessage(103, pages + 1));
                }
            }
        });
    }

    public void setLoading(boolean loading) {
        this.loading = loading;
    }

    /**
     * A first page replaces the rows, a next one adds to them.
     */
    public void setRecords(WithdrawRecordModels records, boolean first) {
        if (first) {
            rows.clear();
            // Reset so that after a refresh the next request asks for page 2.
            pages = 0;
        }
        total.setText(context.getString(R.string.withdraw_total, records.getCurrencySymbol(), AppUtils.formatRate(records.getTotalMoney())));
        // An empty or missing page stops further requests until a first page that is not empty
        // sets this again.
        more = records.getModels() != null && !records.getModels().isEmpty();
        if (more) {
            // Counted only for non-empty pages, so an empty page does not shift the next page
            // number.
            pages++;
            // US locale keeps the digits ASCII whatever the device language; times are shown in
            // the device's default time zone.
            SimpleDateFormat date = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.US);
            for (WithdrawRecordModel record : records.getModels()) {
                rows.add(context.getString(R.string.withdraw_record_row, date.format(new Date(record.getCreateTime())),
                        records.getCurrencySymbol(), AppUtils.formatRate(record.getMoney())));
            }
        }
        adapter.notifyDataSetChanged();
    }
}
