/*
 * Fits the ranking rows into PagedListView, which supplies the title, the row layout, the rows and
 * the opening of a user; this class adds only the row holder and the toolbar switch. Each row
 * shows the contributor's place, name and amount.
 */
package com.ixdevex.uplive.profile.view;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ixdevex.uplive.base.BaseController;
import com.ixdevex.uplive.haerbin.R;
import com.ixdevex.uplive.model.mall.ContributionRankModel;
import com.ixdevex.uplive.widget.RecyclerHolder;

/**
 * The contribution ranking of a user: one row a contributor, the largest first.
 */
public class IdBoundView extends PagedListView<ContributionRankModel> {

    public IdBoundView(BaseController controller, LayoutInflater inflater, ViewGroup parent) {
        super(controller, inflater, parent, R.string.contribution_rank, R.layout.contribution_item);
    }

    /**
     * Only the toolbar's visibility is set here.
     */
    public void init(boolean showToolBar, long uid) {
        showToolBar(showToolBar);
    }

    @Override
    protected RecyclerHolder<ContributionRankModel> createHolder(View itemView) {
        return new RankHolder(itemView);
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
            // The place is the adapter position plus one, so the first row reads 1; places follow
            // the order in which the rows were given.
            rank.setText(String.valueOf(getAdapterPosition() + 1));
            name.setText(data.getUserInfo().getUsername());
            contribution.setText(String.valueOf(data.getContribution()));
            // A new listener is set on each bind, so a reused row opens the user it now shows.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    open(data.getUserInfo().getUid());
                }
            });
        }
    }
}
