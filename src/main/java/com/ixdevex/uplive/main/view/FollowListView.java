/*
 * Runs the user search screen. initViews sets the title, a list of FollowUserHolder rows, and both
 * the search button and the keyboard action to search(), which hands the trimmed text to the
 * controller. The controller answers through setLoading, setFollowList, setEmpty and setFollowed.
 * Each of these edits rows in place and notifies the adapter, so the list shows whatever rows
 * holds.
 */
package com.ixdevex.uplive.main.view;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.ixdevex.uplive.base.BaseController;
import com.ixdevex.uplive.base.BasePresenter;
import com.ixdevex.uplive.base.TitleBar;
import com.ixdevex.uplive.haerbin.R;
import com.ixdevex.uplive.main.loader.UserSearchLoader;
import com.ixdevex.uplive.model.user.FollowUserModel;
import com.ixdevex.uplive.widget.RecyclerAdapter;
import com.ixdevex.uplive.widget.RecyclerHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * The user search: the text goes to the controller as MSG_SEARCH; each result row has the key
 * that follows or unfollows its user (10019 / 10022 with the uid, arg1 the row).
 */
public class FollowListView extends BasePresenter {
    private EditText searchText;
    private RecyclerView recyclerView;
    private TextView emptyView;
    /**
     * The adapter is built on this list, so it must be changed in place and never replaced.
     */
    private List<FollowUserModel> rows = new ArrayList<>();

    public FollowListView(BaseController controller, LayoutInflater inflater, ViewGroup parent) {
        super(controller, inflater, parent);
        inflateLayout(R.layout.search_list, inflater, parent);
    }

    @Override
    public void initViews() {
        new TitleBar(rootView, controller.activity).setTitle(R.string.search);
        searchText = (EditText) rootView.findViewById(R.id.etSearch);
        emptyView = (TextView) rootView.findViewById(R.id.tvEmpty);
        recyclerView = (RecyclerView) rootView.findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(new RecyclerAdapter<FollowUserModel>(rows, controller) {
            @Override
            public RecyclerHolder getViewHolder(ViewGroup parent, int viewType) {
                // The row gets the same controller, so its follow key messages reach the
                // controller that handles the search.
                return new FollowUserHolder(controller, LayoutInflater.from(context).inflate(R.layout.follow_item, parent, false));
            }
        });
        rootView.findViewById(R.id.btnSearch).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                search();
            }
        });
        searchText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Any editor action starts the search and is consumed, since true is returned
                // whatever the actionId.
                search();
                return true;
            }
        });
    }

    private void search() {
        // The text is trimmed, so input that is blank or only spaces sends no message.
        String text = searchText.getText().toString().trim();
        if (!TextUtils.isEmpty(text)) {
            controller.sendMessage(controller.obtainMessage(UserSearchLoader.MSG_SEARCH, text));
        }
    }

    /**
     * The flag is not used: both true and false only hide the empty text, while a search runs or
     * ends.
     */
    public void setLoading(boolean loading) {
        emptyView.setVisibility(View.GONE);
    }

    public void setFollowList(List<FollowUserModel> list) {
        rows.clear();
        // The new results replace the old ones. An empty list leaves no rows and no empty text;
        // setEmpty is what shows that text.
        rows.addAll(list);
        recyclerView.getAdapter().notifyDataSetChanged();
    }

    /**
     * No results: none found, or the search failed.
     */
    public void setEmpty(boolean error) {
        rows.clear();
        recyclerView.getAdapter().notifyDataSetChanged();
        emptyView.setText(error ? R.string.net_error : R.string.search_empty);
        emptyView.setVisibility(View.VISIBLE);
    }

    /**
     * The row's user is now followed (1) or not (2).
     */
    public void setFollowed(int position, boolean followed) {
        // position is the row that sent the follow key, as arg1. It must still be a valid index in
        // rows when the answer comes back.
        rows.get(position).setFollowType(followed ? 1 : 2);
        recyclerView.getAdapter().notifyItemChanged(position);
    }
}
