/*
 * Builds the recharge screen from groups of pay channels that the controller hands in.
 * showRechargeList fills the channels list and the configs map and adds one radio tab per channel,
 * whose view id is its list index plus one. Checking a tab fires the group listener, which
 * rebuilds the rows through showConfigs. getSelectedPayType maps the checked id back to a channel,
 * so tab ids and list order must stay in step.
 */
package com.ixdevex.uplive.profile.view;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.ixdevex.uplive.app.UserPrefs;
import com.ixdevex.uplive.base.BaseController;
import com.ixdevex.uplive.base.BasePresenter;
import com.ixdevex.uplive.base.TitleBar;
import com.ixdevex.uplive.haerbin.R;
import com.ixdevex.uplive.model.mall.MallOrderModel;
import com.ixdevex.uplive.model.mall.RechargeConfigModel;
import com.ixdevex.uplive.model.mall.RechargeConfigModels;
import com.ixdevex.uplive.util.ActivityNavigator;
import com.ixdevex.uplive.util.AppUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The recharge page: the diamonds held, a tab a pay channel, and a row a recharge choice of the
 * chosen channel. Tapping a row buys it (10023 with the choice; 10029 on Google Play, which needs no
 * order first); after a failed load, tapping the notice loads again (10028).
 */
public class RechargeView extends BasePresenter {

    private TextView diamond;
    private TextView retry;
    private RadioGroup channelGroup;
    private LinearLayout configRows;
    /**
     * Channels in tab order; the channel at index i belongs to the tab with id i + 1.
     */
    private final List<String> channels = new ArrayList<>();
    /**
     * Only channels with a non-null choice list are put here, so showConfigs can iterate the
     * lookup for any checked tab.
     */
    private final Map<String, List<RechargeConfigModel>> configs = new HashMap<>();

    public RechargeView(BaseController controller, LayoutInflater inflater, ViewGroup parent) {
        super(controller, inflater, parent);
        inflateLayout(R.layout.recharge, inflater, parent);
    }

    @Override
    public void initViews() {
        new TitleBar(rootView, controller.activity).setTitle(R.string.recharge);
        diamond = (TextView) rootView.findViewById(R.id.tvDiamond);
        retry = (TextView) rootView.findViewById(R.id.tvRetry);
        channelGroup = (RadioGroup) rootView.findViewById(R.id.rgChannel);
        configRows = (LinearLayout) rootView.findViewById(R.id.llConfigs);
        retry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                retry.setVisibility(View.GONE);
                dispatchAction(10028);
            }
        });
        channelGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // clearCheck in showRechargeList lands here too, with nothing checked;
                // getSelectedPayType then returns null and showConfigs only empties the rows.
                showConfigs();
            }
        });
        onRechargeSuccess();
    }

    /**
     * The channels of every group, each once, in the server's order; the one chosen before stays
     * chosen, as when the list reloads after a purchase, else the first.
     */
    public void showRechargeList(List groups) {
        // Read before the lists are cleared, since afterwards the checked id no longer maps to the
        // old channel.
        String chosen = getSelectedPayType();
        channels.clear();
        configs.clear();
        channelGroup.removeAllViews();
        for (Object item : groups) {
            RechargeConfigModels group = (RechargeConfigModels) item;
            for (String channel : group.getChannels()) {
                // A channel is skipped if an earlier group listed it or if its group has no
                // choices for it; e.g. groups [a, b] and [b, c] give tabs a, b, c, and b's choices
                // come from the first group.
                if (!channels.contains(channel) && group.getConfigModels() != null && group.getConfigModels().get(channel) != null) {
                    RadioButton tab = new RadioButton(context);
                    // Ids start at 1 because getSelectedPayType treats any id of 0 or less as no
                    // tab checked.
                    tab.setId(channels.size() + 1);
                    tab.setText(group.getChannelsName().containsKey(channel) ? group.getChannelsName().get(channel) : channel);
                    channels.add(channel);
                    configs.put(channel, group.getConfigModels().get(channel));
                    channelGroup.addView(tab);
                }
            }
        }
        // RadioGroup.check ignores an id equal to the one it already holds, and the new tabs reuse
        // ids from 1; clearing first makes the next check fire the listener so the rows are
        // redrawn.
        channelGroup.clearCheck();
        if (!channels.isEmpty()) {
            // indexOf gives -1 when the earlier channel is gone or null, and max turns that into
            // the first tab; e.g. a chosen channel at index 2 is checked again as id 3.
            channelGroup.check(Math.max(channels.indexOf(chosen), 0) + 1);
        }
    }

    private void showConfigs() {
        configRows.removeAllViews();
        if (getSelectedPayType() == null) {
            return;
        }
        for (final RechargeConfigModel config : configs.get(getSelectedPayType())) {
            TextView row = new TextView(context);
            row.setPadding(48, 24, 48, 24);
            row.setText(context.getString(R.string.recharge_row, config.getDiamond(), AppUtils.formatRate(config.getMoney()), config.getCurrency()));
            row.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Read from the checked tab at tap time, not when the row was built; only a
                    // channel equal to the GOOGLE_PAY name picks the other message.
                    boolean google = MallOrderModel.PAY_TYPE.GOOGLE_PAY.toString().equals(getSelectedPayType());
                    controller.sendMessage(controller.obtainMessage(google ? 10029 : 10023, config));
                }
            });
            configRows.addView(row);
        }
    }

    /**
     * The channel of the chosen tab, or null before the list is shown.
     */
    public String getSelectedPayType() {
        int checked = channelGroup.getCheckedRadioButtonId();
        // Ids 1 to size map to indexes 0 to size - 1; -1 (nothing checked) or an id outside that
        // range gives null.
        return checked > 0 && checked <= channels.size() ? channels.get(checked - 1) : null;
    }

    public void onRechargeSuccess() {
        diamond.setText(context.getString(R.string.profile_diamond, UserPrefs.getDiamond()));
    }

    public void onPayFinished() {
        onRechargeSuccess();
    }

    public void openH5Pay(String url) {
        ActivityNavigator.startWebView(context, url);
    }

    public void showLoadFailed() {
        retry.setVisibility(View.VISIBLE);
    }

    public void showNetError() {
        showToast(R.string.net_error);
        showLoadFailed();
    }

    public void trackFailure(String event, String reason) {
        trackEvent(event, reason);
    }
}
