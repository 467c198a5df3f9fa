/*
 * Fragment that shows a RechargeController page and ties the controller's payment binding to the
 * fragment lifecycle: bindPayment once the activity exists, unbindPayment in onDestroy. In between
 * it listens on EventBus for ExchangeDiamondEvent, and on each resume it asks the controller to
 * dismiss any pending dialog.
 */
package com.ixdevex.uplive.profile.ui.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ixdevex.eventbus.EventBusHelper;
import com.ixdevex.uplive.base.BaseFragment;
import com.ixdevex.uplive.model.mall.ExchangeDiamondEvent;
import com.ixdevex.uplive.profile.controller.RechargeController;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ExchangeFragment extends BaseFragment {

    public static ExchangeFragment newInstance() {
        return new ExchangeFragment();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        pageContext = new RechargeController(this, inflater, container);
        return pageContext.getPageView().getView();
    }

    @Override
    public void onResume() {
        super.onResume();
        ((RechargeController) pageContext).dismissPendingDialog();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        EventBusHelper.register(this);
        if (pageContext != null) {
            ((RechargeController) pageContext).bindPayment();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering before unbinding stops further exchange events from reaching a controller
        // whose payment binding is being released.
        EventBusHelper.unregister(this);
        if (pageContext != null) {
            ((RechargeController) pageContext).unbindPayment();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ExchangeDiamondEvent data) {
        // getSuccess() is read as a flag: any nonzero value counts as success and posts message
        // 60001, while 0 is ignored.
        if (data.getSuccess()!=0 && pageContext != null)
            pageContext.sendEmptyMessage(60001);
    }

}
