/*
 * Builds the signed-in user's own page from what UserPrefs holds rather than from a fresh load:
 * updateHeader fills the fields, and the ranking rows come only through setRankList. A pull sends
 * action 10029, and the spinner keeps turning until the controller calls onReloadComplete. refresh
 * redraws both parts from the stored values and the last list given. Each tappable line opens the
 * page paired with it, except that withdrawing goes through phone binding first when no phone is
 * stored.
 */
package com.ixdevex.uplive.profile.view;

import android.content.Intent;
import android.net.Uri;
import android.support.v4.widget.SwipeRefreshLayout;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.ixdevex.uplive.app.UserPrefs;
import com.ixdevex.uplive.base.BaseController;
import com.ixdevex.uplive.base.BasePresenter;
import com.ixdevex.uplive.haerbin.R;
import com.ixdevex.uplive.model.mall.ContributionRankModel;
import com.ixdevex.uplive.profile.ui.AlbumActivity;
import com.ixdevex.uplive.profile.ui.ContributionActivity;
import com.ixdevex.uplive.profile.ui.DiamondListActivity;
import com.ixdevex.uplive.profile.ui.FocusListActivity;
import com.ixdevex.uplive.profile.ui.GenderEditActivity;
import com.ixdevex.uplive.profile.ui.GiftRecordActivity;
import com.ixdevex.uplive.profile.ui.NickEditActivity;
import com.ixdevex.uplive.profile.ui.PhotoEditActivity;
import com.ixdevex.uplive.profile.ui.SignatureEditActivity;
import com.ixdevex.uplive.profile.ui.UNoEditActivity;
import com.ixdevex.uplive.profile.ui.WithdrawActivity;
import com.ixdevex.uplive.settings.ui.SettingsActivity;
import com.ixdevex.uplive.settings.ui.BindMobileActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * The "me" page: the signed-in user's avatar, name, IDs, signature, gender, follow counts and
 * balances as stored, the top of the user's contribution ranking, and a line to each page that
 * edits or shows them. Pulling it down reloads it (10029).
 */
public class ContributionRankView extends BasePresenter {

    /** Rows of the ranking shown here; the whole ranking is a line away. */
    private static final int RANK_TOP = 3;

    /**
     * LINES and PAGES are parallel arrays: the view at index i opens the activity at the same
     * index, so ivAvatar opens PhotoEditActivity and index 8, tvBill, opens WithdrawActivity. The
     * loop runs over LINES.length, so an entry added to one array without the other at the same
     * place opens the wrong page or runs past the end of PAGES.
     */
    private static final int[] LINES = {R.id.ivAvatar, R.id.tvName, R.id.tvSignature, R.id.tvUno, R.id.tvGender,
            R.id.tvFollowTotal, R.id.tvContribution, R.id.tvDiamond, R.id.tvBill, R.id.tvAlbum, R.id.tvGiftRecord, R.id.tvSettings};
    private static final Class<?>[] PAGES = {PhotoEditActivity.class, NickEditActivity.class, SignatureEditActivity.class,
            UNoEditActivity.class, GenderEditActivity.class, FocusListActivity.class, ContributionActivity.class,
            DiamondListActivity.class, WithdrawActivity.class, AlbumActivity.class, GiftRecordActivity.class, SettingsActivity.class};

    private SwipeRefreshLayout refreshLayout;
    private LinearLayout rank;
    /**
     * Starts empty, so updateRank draws nothing until setRankList supplies the rows.
     */
    private List<ContributionRankModel> rankList = new ArrayList<>();

    public ContributionRankView(BaseController controller, LayoutInflater inflater, ViewGroup parent) {
        super(controller, inflater, parent);
        inflateLayout(R.layout.me, inflater, parent);
    }

    @Override
    public void initViews() {
        refreshLayout = (SwipeRefreshLayout) rootView.findViewById(R.id.refreshLayout);
        rank = (LinearLayout) rootView.findViewById(R.id.llRank);
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The controller answers by reloading; the spinner stays on until
                // onReloadComplete.
                dispatchAction(10029);
            }
        });
        for (int i = 0; i < LINES.length; i++) {
            // Copied into a final local so that each anonymous listener captures its own page
            // rather than the changing loop index.
            final Class<?> page = PAGES[i];
            rootView.findViewById(LINES[i]).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Withdrawing needs a bound phone: the bind page goes on to withdraw once it is bound.
                    if (page == WithdrawActivity.class && TextUtils.isEmpty(UserPrefs.getUserPhone())) {
                        context.startActivity(new Intent(context, BindMobileActivity.class).putExtra("bindwechat", true));
                        return;
                    }
                    // The lists are the signed-in user's (no uid), with their own title bar.
                    context.startActivity(new Intent(context, page).putExtra("hasToolBar", true));
                }
            });
        }
        // Fills the header at once from stored values, so the page is complete before any reload
        // answers.
        updateHeader();
    }

    /**
     * Shows the page again from what is stored, as after the profile was edited.
     */
    public void refresh() {
        updateHeader();
        updateRank();
    }

    /**
     * Called once the reload started by a pull has ended, to stop the spinner that
     * SwipeRefreshLayout started.
     */
    public void onReloadComplete() {
        refreshLayout.setRefreshing(false);
    }

    public void updateHeader() {
        // An empty stored avatar leaves whatever image the view already shows.
        if (!TextUtils.isEmpty(UserPrefs.getAvatar())) {
            ((SimpleDraweeView) rootView.findViewById(R.id.ivAvatar)).setImageURI(Uri.parse(UserPrefs.getAvatar()));
        }
        setText(R.id.tvName, UserPrefs.getUserName());
        setText(R.id.tvUno, context.getString(R.string.profile_uno, UserPrefs.getUpLiveCodeValue()));
        setText(R.id.tvUid, context.getString(R.string.profile_uid, UserPrefs.getUserId()));
        setText(R.id.tvSignature, UserPrefs.getSignatureValue());
        // isFemale alone picks the text; any other stored gender shows as man.
        setText(R.id.tvGender, context.getString(UserPrefs.isFemale() ? R.string.woman : R.string.man));
        setText(R.id.tvFollowTotal, context.getString(R.string.profile_follow_total, UserPrefs.getFollowTotal()));
        setText(R.id.tvFanTotal, context.getString(R.string.profile_fan_total, UserPrefs.getFanTotal()));
        setText(R.id.tvDiamond, context.getString(R.string.profile_diamond, UserPrefs.getDiamond()));
        setText(R.id.tvBill, context.getString(R.string.profile_bill, UserPrefs.getBill()));
    }

    public void updateRank() {
        // Clears the old rows first so that a repeat call doesn't stack them, then draws at most
        // RANK_TOP rows: with 5 contributors rows 1 to 3 show, with 2 only rows 1 and 2 show, and
        // with none the block stays empty.
        rank.removeAllViews();
        for (int i = 0; i < rankList.size() && i < RANK_TOP; i++) {
            View row = LayoutInflater.from(context).inflate(R.layout.contribution_item, rank, false);
            ((TextView) row.findViewById(R.id.tvRank)).setText(String.valueOf(i + 1));
            ((TextView) row.findViewById(R.id.tvName)).setText(rankList.get(i).getUserInfo().getUsername());
            ((TextView) row.findViewById(R.id.tvContribution)).setText(String.valueOf(rankList.get(i).getContribution()));
            rank.addView(row);
        }
    }

    /**
     * Keeps the given list itself, so later refresh calls redraw from it.
     */
    public void setRankList(List<ContributionRankModel> list) {
        rankList = list;
        updateRank();
    }

    private void setText(int id, String text) {
        ((TextView) rootView.findViewById(id)).setText(text);
    }
}
