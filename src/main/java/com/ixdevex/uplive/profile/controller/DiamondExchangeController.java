/*
 * Runs the diamond exchange page. At construction it shows loading and asks
 * DiamondExchangePresenter for the exchange list, then turns the messages reaching handleMessage
 * into view updates and further presenter calls. A selection message (10052) carries an exchange
 * code in obj and an int in arg1 into createExchangeOrder. A success message (10053) posts a
 * DiamondChangedEvent for other subscribers, and 10056 reloads the list. Each result or failure
 * case hides the loading indicator that the request before it showed.
 */
package com.ixdevex.uplive.profile.controller;

import android.os.Message;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.ixdevex.eventbus.EventBusHelper;
import com.ixdevex.base.PageContext;
import com.ixdevex.base.PageView;
import com.ixdevex.uplive.base.BaseController;
import com.ixdevex.uplive.haerbin.R;
import com.ixdevex.uplive.model.mall.DiamondChangedEvent;
import com.ixdevex.uplive.profile.payment.DiamondExchangePresenter;
import com.ixdevex.uplive.profile.view.DiamondExchangeView;

import java.util.List;

public class DiamondExchangeController extends BaseController {

    private DiamondExchangeView view;
    private DiamondExchangePresenter presenter;
    private String exchangeCode;

    public DiamondExchangeController(PageContext pc, LayoutInflater inflater, ViewGroup group) {
        super(pc, inflater, group);

        view = new DiamondExchangeView(this, inflater, group);
        presenter = new DiamondExchangePresenter(this);

        setPageView(view);

        showLoading();

        presenter.loadExchangeList();
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {

            case 10050:

                hideLoading();
                // msg.obj is cast to a raw List, so whatever element type the sender put in
                // reaches the view unchecked.
                view.showExchangeList((List) msg.obj);
                break;

            case 10053:

                hideLoading();
                EventBusHelper.post(new DiamondChangedEvent());
                showToast(R.string.exchange_success);
                view.onExchangeSuccess();
                view.trackEvent("my_ucoin_change_success");
                break;

            case 10000:

                hideLoading();
                showToast(R.string.net_error);
                break;

            case 10056:

                showLoading();
                presenter.loadExchangeList();
                break;

            case 10051:

                hideLoading();
                view.showLoadFailed();
                break;

            case 10055:

                hideLoading();
                // The message text arrives ready-made in msg.obj and is shown as it is.
                showToast((String) msg.obj);
                break;

            case 10052:

                // The code in msg.obj is kept in exchangeCode and sent with msg.arg1 as the order
                // request; loading stays up until a result case hides it.
                exchangeCode = (String) msg.obj;
                showLoading();
                presenter.createExchangeOrder(exchangeCode, msg.arg1);

                break;
        }
    }

    @Override
    public PageView getPageView() {
        return view;
    }
}
