package com.ixdevex.uplive.live.view.presenter;

import android.view.View;
import android.widget.TextView;

import com.ixdevex.uplive.app.UserPrefs;
import com.ixdevex.uplive.base.BaseController;
import com.ixdevex.uplive.haerbin.R;
import com.ixdevex.uplive.model.live.LiveShareResponse;
import com.ixdevex.uplive.model.live.RoomFinishModel;
import com.ixdevex.uplive.model.live.RoomInfoModel;
import com.ixdevex.uplive.proto.ResultResponse;

/**
 * The head of the anchor's room (who is live, and the room's share content) and the summary card
 * that the room shows when the live has ended.
 */
public class LiveHeaderPresenter extends RoomPresenter {
    private final BaseController controller;
    private TextView anchorName;
    private RoomInfoModel roomInfo;
    private LiveShareResponse shareResponse;

    public LiveHeaderPresenter(BaseController controller) {
        this.controller = controller;
    }

    public void bindView(View view) {
        anchorName = (TextView) view.findViewById(R.id.tvAnchorName);
    }

    public void setRoomInfo(RoomInfoModel roomInfo) {
        this.roomInfo = roomInfo;
        start();
    }

    public void setShareResponse(LiveShareResponse shareResponse) {
        this.shareResponse = shareResponse;
    }

    @Override
    public void start() {
        if (roomInfo != null) {
            anchorName.setText(UserPrefs.getUserName() + " (" + roomInfo.getRoomId() + ")");
        }
    }

    /**
     * Fills the summary card of root with the ended live's figures, where the server gave them, and
     * shows it; its button leaves the room.
     */
    public void showRoomFinished(RoomFinishModel model, View root) {
        View card = root.findViewById(R.id.llFinish);
        if (model != null && model.getCode() == ResultResponse.Code.SC_SUCCESS) {
            ((TextView) root.findViewById(R.id.tvFinishViewers)).setText(controller.getActivity().getString(R.string.live_finished_viewers, model.getViewers()));
            ((TextView) root.findViewById(R.id.tvFinishIncome)).setText(controller.getActivity().getString(R.string.live_finished_income, model.getIncome()));
            ((TextView) root.findViewById(R.id.tvFinishDuration)).setText(controller.getActivity().getString(R.string.live_finished_duration, model.getDuration() / 60));
        }
        card.setVisibility(View.VISIBLE);
        root.findViewById(R.id.btnFinishClose).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                controller.getActivity().finish();
            }
        });
    }
}
