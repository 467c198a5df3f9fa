package com.ixdevex.uplive.main.view;

import android.content.Intent;
import android.net.Uri;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.facebook.drawee.view.SimpleDraweeView;
import com.ixdevex.uplive.base.BaseController;
import com.ixdevex.uplive.base.BasePresenter;
import com.ixdevex.uplive.base.TitleBar;
import com.ixdevex.uplive.haerbin.R;
import com.ixdevex.uplive.live.ui.LiveWatchActivity;
import com.ixdevex.uplive.main.ui.LiveListByCountryActivity;
import com.ixdevex.uplive.model.live.LiveListModel;
import com.ixdevex.uplive.util.ActivityNavigator;
import com.ixdevex.uplive.widget.RecyclerAdapter;
import com.ixdevex.uplive.widget.RecyclerHolder;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * A paged live list, two lives a row. Pulling it down sends the refresh message (102); reaching
 * its end asks for the next page (103 with the page) until a page comes back empty. A tapped live
 * opens its room; its country opens that country's lives.
 */
public class FocusLivePresenter extends BasePresenter {
    protected List<LiveListModel> lives = new ArrayList<>();
    protected RecyclerView recyclerView;
    private SwipeRefreshLayout refreshLayout;
    private TextView emptyView;
    private int refreshWhat = 102;
    private int page = 1;
    private boolean loading;
    private boolean hasMore = true;
    /**
     * Whether the list has next pages to ask for.
     */
    protected boolean paging = true;

    public FocusLivePresenter(BaseController controller, LayoutInflater inflater, ViewGroup parent) {
        super(controller, inflater, parent);
        inflateLayout(R.layout.live_list, inflater, parent);
    }

    @Override
    public void initViews() {
        refreshLayout = (SwipeRefreshLayout) rootView.findViewById(R.id.refreshLayout);
        emptyView = (TextView) rootView.findViewById(R.id.tvEmpty);
        recyclerView = (RecyclerView) rootView.findViewById(R.id.recyclerView);
        final GridLayoutManager layoutManager = new GridLayoutManager(context, 2);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(new RecyclerAdapter<LiveListModel>(lives, controller) {
            @Override
            public RecyclerHolder getViewHolder(ViewGroup parent, int viewType) {
                return new LiveHolder(LayoutInflater.from(context).inflate(R.layout.live_item, parent, false));
            }
        });
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView view, int dx, int dy) {
                if (paging && hasMore && !loading && !lives.isEmpty() && layoutManager.findLastVisibleItemPosition() == lives.size() - 1) {
                    loading = true;
                    controller.sendMessage(controller.obtainMessage(103, page + 1));
                }
            }
        });
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                dispatchAction(refreshWhat);
            }
        });
    }

    /**
     * The message that a pull on the list, or a reload, sends to the controller.
     */
    public void scheduleRefresh(int what) {
        refreshWhat = what;
    }

    /**
     * The lives of one country: its name shows in the title bar.
     */
    public void setCountryInfo(String code, String name) {
        rootView.findViewById(R.id.toolbar).setVisibility(View.VISIBLE);
        new TitleBar(rootView, controller.activity).setTitle(name);
    }

    public void setLoading(boolean loading) {
        this.loading = loading;
        refreshLayout.setRefreshing(loading);
    }

    /**
     * A first page replaces the lives, a next one adds to them.
     */
    public void setLiveList(List list, boolean append) {
        page = append ? page + 1 : 1;
        if (!append) {
            lives.clear();
        }
        lives.addAll(list);
        emptyView.setVisibility(View.GONE);
        recyclerView.getAdapter().notifyDataSetChanged();
    }

    /**
     * A page that brought nothing: after the first page it is the list's end; a first page shows
     * why the list is empty.
     */
    public void setState(boolean error, boolean append) {
        if (append) {
            hasMore = error;
            if (error) {
                showToast(R.string.net_error);
            }
        } else {
            lives.clear();
            recyclerView.getAdapter().notifyDataSetChanged();
            emptyView.setText(error ? R.string.net_error : R.string.live_list_empty);
            emptyView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The list loads again from its first page; the lives shown stay until it comes.
     */
    public void reset() {
        page = 1;
        hasMore = true;
        emptyView.setVisibility(View.GONE);
    }

    /**
     * Back to the top, and the list loads again.
     */
    public void reload() {
        recyclerView.scrollToPosition(0);
        dispatchAction(refreshWhat);
    }

    /**
     * An ended live leaves the list.
     */
    public void onLiveOver(LiveListModel model) {
        if (lives.remove(model)) {
            recyclerView.getAdapter().notifyDataSetChanged();
        }
    }

    private class LiveHolder extends RecyclerHolder<LiveListModel> {
        private SimpleDraweeView cover;
        private TextView name, title, country;

        LiveHolder(View itemView) {
            super(controller, itemView);
            cover = (SimpleDraweeView) itemView.findViewById(R.id.ivCover);
            name = (TextView) itemView.findViewById(R.id.tvName);
            title = (TextView) itemView.findViewById(R.id.tvTitle);
            country = (TextView) itemView.findViewById(R.id.tvCountry);
        }

        @Override
        public void setDatas(final LiveListModel data) {
            if (!TextUtils.isEmpty(data.getAvatar())) {
                cover.setImageURI(Uri.parse(data.getAvatar()));
            } else {
                cover.setImageURI((Uri) null);
            }
            name.setText(data.getUsername());
            // The title in the first language, as the live room shows it.
            title.setText(TextUtils.isEmpty(data.getLiveMsg()) ? "" : JSON.parseObject(data.getLiveMsg()).getString("0"));
            final String countryName = new Locale("", data.getCountryCode()).getDisplayCountry();
            country.setText(countryName);
            country.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(context, LiveListByCountryActivity.class);
                    intent.putExtra("countryCode", data.getCountryCode());
                    intent.putExtra("countryName", countryName);
                    context.startActivity(intent);
                }
            });
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ActivityNavigator.startActivityWithParcelable(context, LiveWatchActivity.class, "roominfo", data);
                }
            });
        }
    }
}
