/*
 * Lets the user withdraw earnings: showWithdrawStatus fills one status line from the controller's
 * status model and sets the WeChat binding state, and the withdraw button sends the typed amount
 * to the controller as a whole number of hundredths. The other links start activities directly
 * from this view without going through the controller. weChatBound starts false, so before any
 * status arrives a tap on the WeChat line opens the binding page.
 */
package com.ixdevex.uplive.profile.view;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.ixdevex.uplive.base.BaseController;
import com.ixdevex.uplive.base.BasePresenter;
import com.ixdevex.uplive.base.TitleBar;
import com.ixdevex.uplive.haerbin.R;
import com.ixdevex.uplive.model.mall.WithdrawStatusModel;
import com.ixdevex.uplive.profile.payment.WithdrawPresenter;
import com.ixdevex.uplive.profile.ui.BindWeChatActivity;
import com.ixdevex.uplive.profile.ui.DiamondExchangeActivity;
import com.ixdevex.uplive.profile.ui.WithdrawRecordsActivity;
import com.ixdevex.uplive.util.AppUtils;

/**
 * The withdraw page: earnings, today's withdrawals and the limits in money, as the records show it,
 * whether WeChat is bound (tapping it when not bound opens the binding), the money to withdraw
 * (MSG_WITHDRAW_REQUEST with it in hundredths in arg1), and the lines to the exchange and to the
 * records.
 */
public class WithdrawView extends BasePresenter {

    private TextView status;
    private TextView weChat;
    private EditText amount;
    /**
     * Only setWeChatBound writes it, so the label and the tap behaviour always agree.
     */
    private boolean weChatBound;

    public WithdrawView(BaseController controller, LayoutInflater inflater, ViewGroup parent) {
        super(controller, inflater, parent);
        inflateLayout(R.layout.withdraw, inflater, parent);
    }

    @Override
    public void initViews() {
        new TitleBar(rootView, controller.activity).setTitle(R.string.withdraw);
        status = (TextView) rootView.findViewById(R.id.tvStatus);
        weChat = (TextView) rootView.findViewById(R.id.tvWeChat);
        amount = (EditText) rootView.findViewById(R.id.etAmount);
        weChat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Once the account is bound, the tap does nothing.
                if (!weChatBound) {
                    open(BindWeChatActivity.class);
                }
            }
        });
        rootView.findViewById(R.id.btnWithdraw).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String text = amount.getText().toString();
                // Text that contains a digit is parsed and scaled by 100, then rounded, e.g.
                // "12.3" gives 1230 and "0.5" gives 50; text with no digit, such as an empty
                // field, sends 0 in arg1, and arg2 is always 0.
                controller.sendMessage(controller.obtainMessage(WithdrawPresenter.MSG_WITHDRAW_REQUEST, text.matches(".*\\d.*") ? (int) Math.round(Double.parseDouble(text) * 100) : 0, 0));
            }
        });
        rootView.findViewById(R.id.tvExchange).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                open(DiamondExchangeActivity.class);
            }
        });
        rootView.findViewById(R.id.tvRecords).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                open(WithdrawRecordsActivity.class);
            }
        });
    }

    /**
     * Started from the view's context with no extras and not for a result, so none of these pages
     * reports back here.
     */
    private void open(Class<?> page) {
        context.startActivity(new Intent(context, page));
    }

    public void showWithdrawStatus(WithdrawStatusModel withdrawStatus) {
        // Money values pass through AppUtils.formatRate; the format string takes the bill, symbol,
        // currency, today's count, daily limit, minimum and maximum in that order.
        status.setText(context.getString(R.string.withdraw_status, AppUtils.formatRate(withdrawStatus.getBill()), withdrawStatus.getCurrencySymbol(),
                withdrawStatus.getCurrency(), withdrawStatus.getTodayAlreadyCount(), withdrawStatus.getTimesPerDay(),
                AppUtils.formatRate(withdrawStatus.getMinValue()), AppUtils.formatRate(withdrawStatus.getMaxValue())));
        // The binding label and the tap behaviour are updated from the same status.
        setWeChatBound(withdrawStatus.isHasBindWechat());
    }

    public void setWeChatBound(boolean bound) {
        weChatBound = bound;
        weChat.setText(bound ? R.string.wechat_bound : R.string.wechat_not_bound);
    }
}
