/*
 * Builds the home screen inside the controller's fragment. It registers with the event bus, then
 * initViews adds the tab bar, a ViewPager over three list fragments and a hidden
 * ContributionRankFragment, and wires the bottom buttons. A swipe posts a TabSelectEvent, which
 * this class also receives, and the tab bar's choice comes in the same way. Both a tab and a swipe
 * move the pager through onEventMainSelectTab.
 */
package com.ixdevex.uplive.main.view;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ixdevex.eventbus.EventBusHelper;
import com.ixdevex.uplive.base.BaseController;
import com.ixdevex.uplive.base.BasePresenter;
import com.ixdevex.uplive.haerbin.R;
import com.ixdevex.uplive.live.ui.LiveStartActivity;
import com.ixdevex.uplive.main.ui.SearchActivity;
import com.ixdevex.uplive.main.ui.fragments.FocusFragment;
import com.ixdevex.uplive.main.ui.fragments.FocusLiveFragment;
import com.ixdevex.uplive.main.ui.fragments.HotLiveFragment;
import com.ixdevex.uplive.main.ui.fragments.TabFragment;
import com.ixdevex.uplive.model.live.TabSelectEvent;
import com.ixdevex.uplive.profile.ui.fragment.ContributionRankFragment;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The home page: the tab bar (TabFragment) and the search entry over the live lists, one a page in
 * the tabs' order (HOT, PLACE, FOCUS). A TabSelectEvent shows its list; a swipe to a list selects
 * its tab.
 */
public class HomeView extends BasePresenter {
    private ViewPager livePager;
    private Fragment[] lists;

    public HomeView(BaseController controller, LayoutInflater inflater, ViewGroup parent) {
        super(controller, inflater, parent);
        inflateLayout(R.layout.home, inflater, parent);
        // Registered at construction, so onEventMainSelectTab gets TabSelectEvents on the main
        // thread.
        EventBusHelper.register(this);
    }

    @Override
    public void initViews() {
        // The fragments are children of the controller's fragment, so they are attached, detached
        // and restored with the home page.
        final FragmentManager fragments = controller.fragment.getChildFragmentManager();
        fragments.beginTransaction().add(R.id.tabContainer, TabFragment.newInstance()).commit();
        // The array order sets the page indexes: TabSelectEvent.getSelected and reload both index
        // into it.
        lists = new Fragment[]{HotLiveFragment.newInstance(), FocusLiveFragment.newInstance(), FocusFragment.newInstance()};
        livePager = (ViewPager) rootView.findViewById(R.id.livePager);
        // FragmentPagerAdapter calls getItem only for a page it has not yet added. It then gets
        // one of the instances made above, never a new one.
        livePager.setAdapter(new FragmentPagerAdapter(fragments) {
            @Override
            public Fragment getItem(int position) {
                return lists[position];
            }

            @Override
            public int getCount() {
                return lists.length;
            }
        });
        livePager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // The event also comes back to onEventMainSelectTab here, which sets the pager to
                // the page it already shows.
                EventBusHelper.post(new TabSelectEvent(position));
            }
        });
        // The "me" page is the last tab: Home and Me on the bottom bar show the lists or it.
        final Fragment me = ContributionRankFragment.newInstance();
        // Added once and hidden, so switching to Me only shows it and the fragment keeps its state
        // between switches.
        fragments.beginTransaction().add(R.id.pageContainer, me).hide(me).commit();
        View.OnClickListener tabs = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only btnMe shows the Me page; btnHome, the other button with this listener,
                // shows the lists.
                boolean showMe = v.getId() == R.id.btnMe;
                // The list area is hidden while Me shows and shown again with Home, so only one of
                // them is visible.
                rootView.findViewById(R.id.homePage).setVisibility(showMe ? View.GONE : View.VISIBLE);
                FragmentTransaction show = fragments.beginTransaction();
                (showMe ? show.show(me) : show.hide(me)).commit();
            }
        };
        rootView.findViewById(R.id.btnHome).setOnClickListener(tabs);
        rootView.findViewById(R.id.btnMe).setOnClickListener(tabs);
        rootView.findViewById(R.id.btnGoLive).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Going live opens its own screen; the home page stays as it is.
                context.startActivity(new Intent(context, LiveStartActivity.class));
            }
        });
        rootView.findViewById(R.id.btnSearch).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The search click is tracked before the search screen opens.
                trackEvent("e_explore_search_click");
                context.startActivity(new Intent(context, SearchActivity.class));
            }
        });
    }

    /**
     * Skipped once the page has gone, as HomeController.refreshHome does.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainSelectTab(TabSelectEvent event) {
        // A TabSelectEvent can arrive after the activity has begun to finish or the fragment has
        // detached; then the pager is left alone.
        if (!controller.activity.isFinishing() && controller.fragment.isAdded()) {
            // The event's index must be a page in lists: 0 to 2.
            livePager.setCurrentItem(event.getSelected());
        }
    }

    /**
     * Brings the home page up to date, as after a host's push is opened: the list shown loads
     * again.
     */
    public void reload() {
        // The pager's current index picks the fragment. Any fragment that is not hot or place
        // falls to the last branch, which casts it to FocusFragment.
        Fragment shown = lists[livePager.getCurrentItem()];
        if (shown instanceof HotLiveFragment) {
            ((HotLiveFragment) shown).reloadData();
        } else if (shown instanceof FocusLiveFragment) {
            ((FocusLiveFragment) shown).reloadData();
        } else {
            ((FocusFragment) shown).reloadData();
        }
    }
}
