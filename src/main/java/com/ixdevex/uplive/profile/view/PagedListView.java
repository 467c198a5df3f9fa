package com.ixdevex.uplive.profile.view;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ixdevex.uplive.base.BaseController;
import com.ixdevex.uplive.base.BasePresenter;
import com.ixdevex.uplive.base.TitleBar;
import com.ixdevex.uplive.haerbin.R;
import com.ixdevex.uplive.profile.payment.ProfileSetRepository;
import com.ixdevex.uplive.profile.ui.ValueCallback2;
import com.ixdevex.uplive.util.ActivityNavigator;
import com.ixdevex.uplive.widget.RecyclerAdapter;
import com.ixdevex.uplive.widget.RecyclerHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * A list of users that comes a page at a time, one a row. Pulling it down reloads it (102);
 * reaching its end asks for the next page (103 with the page). A row tapped opens that user.
 */
public abstract class PagedListView<T> extends BasePresenter {

    private View toolbar;
    private SwipeRefreshLayout refreshLayout;
    protected RecyclerView recyclerView;
    protected List<T> rows = new ArrayList<>();
    private boolean loading;
    private int titleRes;
    private int rowLayout;

    /**
     * Told the uid of a row tapped, when the list sits in a host that shows it; without one the
     * user's profile opens.
     */
    private ValueCallback2 callback;

    public PagedListView(BaseController controller, LayoutInflater inflater, ViewGroup parent, int titleRes, int rowLayout) {
        super(controller, inflater, parent);
        this.titleRes = titleRes;
        this.rowLayout = rowLayout;
        inflateLayout(R.layout.contribution_list, inflater, parent);
    }

    /**
     * The holder of a row inflated from the row layout.
     */
    protected abstract RecyclerHolder<T> createHolder(View itemView);

    @Override
    public void initViews() {
        new TitleBar(rootView, controller.activity).setTitle(titleRes);
        toolbar = rootView.findViewById(R.id.toolbar);
        refreshLayout = (SwipeRefreshLayout) rootView.findViewById(R.id.refreshLayout);
        recyclerView = (RecyclerView) rootView.findViewById(R.id.recyclerView);
        final LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(new RecyclerAdapter<T>(rows, controller) {
            @Override
            public RecyclerHolder getViewHolder(ViewGroup parent, int viewType) {
                return createHolder(LayoutInflater.from(context).inflate(rowLayout, parent, false));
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

    protected void showToolBar(boolean show) {
        toolbar.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    public void clearList() {
        rows.clear();
        recyclerView.getAdapter().notifyDataSetChanged();
    }

    /**
     * A first page replaces the rows, a next one adds to them. A row already listed is not added
     * again, since the first page may be asked for twice at the start.
     */
    @SuppressWarnings("unchecked")
    public void setData(List data, boolean append) {
        if (!append) {
            rows.clear();
        }
        for (Object row : data) {
            if (!rows.contains(row)) {
                rows.add((T) row);
            }
        }
        recyclerView.getAdapter().notifyDataSetChanged();
    }

    public void setLoading(boolean loading) {
        this.loading = loading;
        refreshLayout.setRefreshing(loading);
    }

    public void showNetError() {
        setLoading(false);
        showToast(R.string.net_error);
    }

    protected void open(long uid) {
        if (callback != null) {
            callback.onValueChanged(uid);
        } else {
            ActivityNavigator.startProfile(context, uid);
        }
    }
}
