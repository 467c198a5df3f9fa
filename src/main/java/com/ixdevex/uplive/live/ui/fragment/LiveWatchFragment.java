/*
 * Plays one live room for a viewer through a LiveWatchView, pausing and resuming its player with
 * the fragment and releasing it on destroy. An EventBus event keeps only the newest watch fragment
 * in a room: each new one announces itself and older ones exit. Incoming phone calls pause
 * playback.
 */
package com.ixdevex.uplive.live.ui.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ixdevex.eventbus.EventBusHelper;
import com.ixdevex.pplive.VideoPlayer;
import com.ixdevex.uplive.live.common.BaseLiveFragment;
import com.ixdevex.uplive.live.controller.LiveWatchView;
import com.ixdevex.uplive.live.model.PhoneCallEvent;
import com.ixdevex.uplive.model.live.LiveStartWatchEvent;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class LiveWatchFragment extends BaseLiveFragment {

    public LiveWatchView liveView;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        liveView = new LiveWatchView(this, inflater, container);
        pageContext = liveView;
        return liveView.getPageView().getView();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The event is posted before register, so this fragment misses its own announcement. Only
        // fragments already registered, such as an earlier watch page still alive, receive it and
        // exit their room.
        EventBusHelper.post(new LiveStartWatchEvent(0L));
        EventBusHelper.register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBusHelper.unregister(this);
        // Unregistering comes first, so no event reaches the fragment after its player is
        // released.
        liveView.view.release();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(LiveStartWatchEvent event) {
        // Runs on the main thread. A view whose liveListModel is not loaded has no room to exit
        // and ignores the event.
        if (liveView != null && liveView.liveListModel != null) {
            liveView.exitLive();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        liveView.view.resume();
    }

    @Override
    public void onPause() {
        super.onPause();
        liveView.view.pause();
    }

    /**
     * 处理来电
     */
    @Subscribe(threadMode = ThreadMode.ASYNC)
    public void onEvent(PhoneCallEvent event) {
        // ASYNC delivery runs on a background thread. pageContext is the LiveWatchView set in
        // onCreateView, so the cast holds once the view has been created.
        VideoPlayer player = ((LiveWatchView) pageContext).view.getPlayer();
        // The player can be null before playback has begun.
        if (player != null) {
            player.pause();
        }
    }
}
