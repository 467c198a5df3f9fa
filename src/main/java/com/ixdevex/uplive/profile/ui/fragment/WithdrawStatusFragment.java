/*
 * Fragment that shows a WithdrawController page and drives it from EventBus events. It registers
 * once the activity exists and unregisters in onDestroy. WeChat bind results and withdraw status
 * models go to dedicated controller methods. A diamond change and a successful withdrawal both
 * post message 102, so the same handling runs for either.
 */
package com.ixdevex.uplive.profile.ui.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ixdevex.eventbus.EventBusHelper;
import com.ixdevex.uplive.base.BaseFragment;
import com.ixdevex.uplive.model.mall.DiamondChangedEvent;
import com.ixdevex.uplive.model.mall.WithdrawEvent;
import com.ixdevex.uplive.model.mall.WithdrawStatusModel;
import com.ixdevex.uplive.model.profile.BindWeChatEvent;
import com.ixdevex.uplive.profile.controller.WithdrawController;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class WithdrawStatusFragment extends BaseFragment {

    public static WithdrawStatusFragment newInstance() {
        return new WithdrawStatusFragment();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        pageContext = new WithdrawController(this,inflater, container);
        return pageContext.getPageView().getView();
    }
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Registering here, after onCreateView, means that pageContext is set before any handler
        // below can run, since none of them null-checks it.
        EventBusHelper.register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBusHelper.unregister(this);
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainBindWeChatStatus(BindWeChatEvent result) {
        ((WithdrawController)pageContext).onBindWeChatEvent(result);
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainWithdrawStatusModel(WithdrawStatusModel result) {
        ((WithdrawController)pageContext).showWithdrawStatus(result);
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventUpdateWithDraw(DiamondChangedEvent result) {
        // Every DiamondChangedEvent posts message 102, whatever the event carries.
        pageContext.sendEmptyMessage(102);
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainWithdrawSuccess(WithdrawEvent result) {
        // Only a success value of exactly 1 posts message 102; 0 or any other value is ignored.
        if(result.getSuccess()==1){
            pageContext.sendEmptyMessage(102);
        }
    }
}
