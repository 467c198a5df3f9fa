package com.ixdevex.uplive.profile.view;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ixdevex.uplive.base.BaseController;
import com.ixdevex.uplive.base.BasePresenter;
import com.ixdevex.uplive.base.TitleBar;
import com.ixdevex.uplive.haerbin.R;
import com.ixdevex.uplive.model.mall.ContributionRankModel;
import com.ixdevex.uplive.profile.payment.ProfileSetRepository;
import com.ixdevex.uplive.profile.ui.ValueCallback2;
import com.ixdevex.uplive.util.ActivityNavigator;
import com.ixdevex.uplive.widget.RecyclerAdapter;
import com.ixdevex.uplive.widget.RecyclerHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * The contribution ranking of a user: one row a contributor, the largest first. Pulling it down
 * reloads it (102); reaching its end asks for the next page (103 with the page).
 */
public class IdBoundView extends BasePresenter {

    private View toolbar;
    private SwipeRefreshLayout refreshLayout;
    private RecyclerView recyclerView;
    private List<ContributionRankModel> rows = new ArrayList<>();
    private boolean loading;

    /**
     * Told the uid of a row tapped, when the list sits in a host that shows it; without one the
     * user's profile opens.
     */
    private ValueCallback2 callback;

    public IdBoundView(BaseController controller, LayoutInflater inflater, ViewGroup parent) {
        super(controller, inflater, parent);
        inflateLayout(R.layout.contribution_list, inflater, parent);
    }

    @Override
    public void initViews() {
        new TitleBar(rootView, controller.activity).setTitle(R.string.contribution_rank);
        toolbar = rootView.findViewById(R.id.toolbar);
        refreshLayout = (SwipeRefreshLayout) rootView.findViewById(R.id.refreshLayout);
        recyclerView = (RecyclerView) rootView.findViewById(R.id.recyclerView);
        final LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(new RecyclerAdapter<ContributionRankModel>(rows, controller) {
            @Override
            public RecyclerHolder getViewHolder(ViewGroup parent, int viewType) {
                return new RankHolder(LayoutInflater.from(context).inflate(R.layout.contribution_item, parent, false));
            }
        });
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView view, int dx, int dy) {
                // Only a full last page may have a next one.
                boolean more = !rows.isEmpty() && rows.size() % ProfileSetRepository.PAGE_SIZE == 0;
                if (!loading && more && layoutManager.findLastVisibleItemPosition() == rows.size() - 1) {
                    controller.sendMessage(controller.obtainMessage(103, rows.size() / ProfileSetRepository.PAGE_SIZE + 1));
                }
            }
        });
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                dispatchAction(102);
            }
        });
    }

    public void setCallback(ValueCallback2 callback) {
        this.callback = callback;
    }

    public void init(boolean showToolBar, long uid) {
        toolbar.setVisibility(showToolBar ? View.VISIBLE : View.GONE);
    }

    public void clearList() {
        rows.clear();
        recyclerView.getAdapter().notifyDataSetChanged();
    }

    /**
     * A first page replaces the rows, a next one adds to them. A user already listed is not added
     * again, since the first page may be asked for twice at the start.
     */
    public void setData(List data, boolean append) {
        if (!append) {
            rows.clear();
        }
        for (Object row : data) {
            if (!rows.contains(row)) {
                rows.add((ContributionRankModel) row);
            }
        }
        recyclerView.getAdapter().notifyDataSetChanged();
    }

    public void setLoading(boolean loading) {
        this.loading = loading;
        refreshLayout.setRefreshing(loading);
    }

    public void showNetError() {
        showToast(R.string.net_error);
    }

    private class RankHolder extends RecyclerHolder<ContributionRankModel> {
        private TextView rank;
        private TextView name;
        private TextView contribution;

        RankHolder(View itemView) {
            super(controller, itemView);
            rank = (TextView) itemView.findViewById(R.id.tvRank);
            name = (TextView) itemView.findViewById(R.id.tvName);
            contribution = (TextView) itemView.findViewById(R.id.tvContribution);
        }

        @Override
        public void setDatas(final ContributionRankModel data) {
            rank.setText(String.valueOf(getAdapterPosition() + 1));
            name.setText(data.getUserInfo().getUsername());
            contribution.setText(String.valueOf(data.getContribution()));
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    long uid = data.getUserInfo().getUid();
                    if (callback != null) {
                        callback.onValueChanged(uid);
                    } else {
                        ActivityNavigator.startProfile(context, uid);
                    }
                }
            });
        }
    }
}
