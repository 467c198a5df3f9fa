package com.ixdevex.uplive.main.view;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ixdevex.eventbus.EventBusHelper;
import com.ixdevex.uplive.base.BaseController;
import com.ixdevex.uplive.base.BasePresenter;
import com.ixdevex.uplive.haerbin.R;
import com.ixdevex.uplive.model.live.TabSelectEvent;

/**
 * The tab bar over the live lists: HOT, PLACE and FOCUS, in TabSelectEvent's order. A tapped tab
 * is posted as a TabSelectEvent, which selects it here and shows its list.
 */
public class TabPresenter extends BasePresenter {
    private TextView[] tabs;
    private View focusBadge;
    private int selectedTab = TabSelectEvent.HOT;
    /**
     * New lives wait in the FOCUS list.
     */
    private boolean refreshing;

    public TabPresenter(BaseController controller, LayoutInflater inflater, ViewGroup parent) {
        super(controller, inflater, parent);
        inflateLayout(R.layout.tab_bar, inflater, parent);
    }

    @Override
    public void initViews() {
        tabs = new TextView[]{(TextView) rootView.findViewById(R.id.tabHot), (TextView) rootView.findViewById(R.id.tabPlace),
                (TextView) rootView.findViewById(R.id.tabFocus)};
        focusBadge = rootView.findViewById(R.id.focusBadge);
        for (int i = 0; i < tabs.length; i++) {
            final int tab = i;
            tabs[i].setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    EventBusHelper.post(new TabSelectEvent(tab));
                }
            });
        }
        refresh();
    }

    public void setSelectedTab(int id) {
        selectedTab = id;
        refresh();
    }

    public void setRefreshing(boolean refreshing) {
        this.refreshing = refreshing;
        refresh();
    }

    /**
     * Shows the selected tab and the FOCUS tab's badge as they are now.
     */
    public void refresh() {
        for (int i = 0; i < tabs.length; i++) {
            tabs[i].setTextColor(context.getResources().getColor(i == selectedTab ? R.color.tab_selected : R.color.tab_normal));
        }
        focusBadge.setVisibility(refreshing ? View.VISIBLE : View.GONE);
    }
}
