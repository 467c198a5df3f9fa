/*
 * Shows the exchange page and turns taps into controller messages. The rows come from
 * showExchangeList. The balances are read from UserPrefs when the page opens and again whenever
 * onExchangeSuccess is called. A failed load reveals a retry notice, which hides itself and asks
 * again when tapped.
 */
package com.ixdevex.uplive.profile.view;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixdevex.uplive.app.UserPrefs;
import com.ixdevex.uplive.base.BaseController;
import com.ixdevex.uplive.base.BasePresenter;
import com.ixdevex.uplive.base.TitleBar;
import com.ixdevex.uplive.haerbin.R;
import com.ixdevex.uplive.model.mall.ExchangeDiamondConfigModel;

import java.util.List;

/**
 * The exchange page: earnings and diamonds held, and a row a way to exchange. Tapping a row
 * exchanges it (10052 with its code, and its earnings in arg1); after a failed load, tapping the
 * notice loads again (10056).
 */
public class DiamondExchangeView extends BasePresenter {

    private TextView bill;
    private TextView diamond;
    private TextView retry;
    private LinearLayout configRows;

    public DiamondExchangeView(BaseController controller, LayoutInflater inflater, ViewGroup parent) {
        super(controller, inflater, parent);
        inflateLayout(R.layout.exchange, inflater, parent);
    }

    @Override
    public void initViews() {
        new TitleBar(rootView, controller.activity).setTitle(R.string.exchange);
        bill = (TextView) rootView.findViewById(R.id.tvBill);
        diamond = (TextView) rootView.findViewById(R.id.tvDiamond);
        retry = (TextView) rootView.findViewById(R.id.tvRetry);
        configRows = (LinearLayout) rootView.findViewById(R.id.llConfigs);
        retry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Hidden before asking so that a second tap can't start another load;
                // showLoadFailed shows it again if this load fails too.
                retry.setVisibility(View.GONE);
                dispatchAction(10056);
            }
        });
        // Fills both balances at once from the stored values, before any exchange happens.
        onExchangeSuccess();
    }

    public void showExchangeList(List list) {
        // Old rows are dropped first, so a second list replaces the first instead of adding to it.
        configRows.removeAllViews();
        for (Object item : list) {
            // Each item must be an ExchangeDiamondConfigModel; an item of any other type fails the
            // cast.
            final ExchangeDiamondConfigModel config = (ExchangeDiamondConfigModel) item;
            TextView row = new TextView(context);
            row.setPadding(48, 24, 48, 24);
            row.setText(context.getString(R.string.exchange_row, config.getBill(), config.getDiamond()));
            row.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The message carries the earnings as an int in arg1, 0 in arg2 and the
                    // config's code as its object; the balances shown change only when
                    // onExchangeSuccess runs again.
                    controller.sendMessage(controller.obtainMessage(10052, (int) config.getBill(), 0, config.getCode()));
                }
            });
            configRows.addView(row);
        }
    }

    /**
     * Shows the balances as now kept.
     */
    public void onExchangeSuccess() {
        bill.setText(context.getString(R.string.profile_bill, UserPrefs.getBill()));
        diamond.setText(context.getString(R.string.profile_diamond, UserPrefs.getDiamond()));
    }

    public void showLoadFailed() {
        retry.setVisibility(View.VISIBLE);
    }
}
