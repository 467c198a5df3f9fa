/*
 * Shows withdrawal records a page at a time. Messages 102 and 103 turn the loading indicator on
 * and start a WithdrawPresenter load. The presenter's answers, or 10000, turn the indicator off
 * and then either fill the records view or show an error toast.
 */
package com.ixdevex.uplive.profile.controller;

import android.os.Message;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.ixdevex.base.PageContext;
import com.ixdevex.uplive.base.BaseController;
import com.ixdevex.uplive.haerbin.R;
import com.ixdevex.uplive.model.mall.WithdrawRecordModels;
import com.ixdevex.uplive.profile.payment.WithdrawPresenter;
import com.ixdevex.uplive.profile.view.WithdrawRecordPresenter;

/**
 * The signed-in user's withdrawal records, a page at a time: 102 loads the first page again, 103
 * the page in msg.obj after those shown.
 */
public class WithdrawRecordPage extends BaseController {

    private WithdrawRecordPresenter view;
    private WithdrawPresenter presenter;

    public WithdrawRecordPage(PageContext pc, LayoutInflater inflater, ViewGroup group) {
        super(pc, inflater, group);

        view = new WithdrawRecordPresenter(this, inflater, group);
        presenter = new WithdrawPresenter(this);

        setPageView(view);
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {

            case 102:

                view.setLoading(true);
                presenter.loadWithdrawRecords(1, true);
                break;

            case 103:

                view.setLoading(true);
                // msg.obj must hold an Integer page number; a null or any other type throws on the
                // cast or on unboxing.
                presenter.loadWithdrawRecords((Integer) msg.obj, false);
                break;

            case WithdrawPresenter.MSG_RECORDS_LOADED:

                view.setLoading(false);
                // The second argument is true only when the sender set arg1 to 1.
                view.setRecords((WithdrawRecordModels) msg.obj, msg.arg1 == 1);
                break;

            case WithdrawPresenter.MSG_RECORDS_FAILED:

                view.setLoading(false);
                showToast(R.string.withdraw_error);
                break;

            // 10000 carries no payload, so only the loading state and the network error text
            // change.
            case 10000:

                view.setLoading(false);
                showToast(R.string.net_error);
                break;
        }
    }
}
