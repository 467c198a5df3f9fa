/*
 * Shows the binding page and passes its result on. The button sends the controller
 * WithdrawPresenter.MSG_WITHDRAW_REFRESH. When the controller calls onBindSuccess, the page shows
 * a toast, posts BindWeChatEvent(true) on the bus and closes.
 */
package com.ixdevex.uplive.profile.view;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ixdevex.eventbus.EventBusHelper;
import com.ixdevex.uplive.base.BaseController;
import com.ixdevex.uplive.base.BasePresenter;
import com.ixdevex.uplive.base.TitleBar;
import com.ixdevex.uplive.haerbin.R;
import com.ixdevex.uplive.model.profile.BindWeChatEvent;
import com.ixdevex.uplive.profile.payment.WithdrawPresenter;

/**
 * The page that binds the WeChat account receiving withdrawals: its button starts the binding
 * (10072); once bound, the withdraw page hears of it and this page closes.
 */
public class BindWeChatView extends BasePresenter {

    public BindWeChatView(BaseController controller, LayoutInflater inflater, ViewGroup parent) {
        super(controller, inflater, parent);
        inflateLayout(R.layout.bind_wechat, inflater, parent);
    }

    @Override
    public void initViews() {
        new TitleBar(rootView, controller.activity).setTitle(R.string.bind_wechat);
        rootView.findViewById(R.id.btnBind).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dispatchAction(WithdrawPresenter.MSG_WITHDRAW_REFRESH);
            }
        });
    }

    /**
     * The event is posted before finish, so anything listening on the bus, such as the withdraw
     * page, hears of the binding as this page closes.
     */
    public void onBindSuccess() {
        showToast(R.string.bind_wechat_success);
        EventBusHelper.post(new BindWeChatEvent(true));
        controller.activity.finish();
    }
}
