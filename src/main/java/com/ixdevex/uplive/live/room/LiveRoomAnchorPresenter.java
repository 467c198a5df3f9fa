/*
 * Serves the anchor's live room: it checks whether the stream is still allowed and ends the
 * broadcast. A status other than OPEN becomes message 3008. Quitting posts 3001 with the finish
 * summary, or finishes the activity when the quit request fails.
 */
package com.ixdevex.uplive.live.room;

import com.ixdevex.net.Callbacks;
import com.ixdevex.pplive.BaseStreamer;
import com.ixdevex.uplive.base.BaseController;
import com.ixdevex.uplive.live.base.BasePresenter;
import com.ixdevex.uplive.live.data.RoomService;
import com.ixdevex.uplive.live.data.RoomServiceImpl;
import com.ixdevex.uplive.model.live.RoomFinishModel;
import com.ixdevex.uplive.model.live.StreamDisableModel;
import com.ixdevex.uplive.proto.RoomAnchorQuit;
import com.ixdevex.uplive.proto.RoomLiveStatusGet;

public class LiveRoomAnchorPresenter extends BasePresenter {
    /**
     * Room service bound to the controller's activity, created once in the constructor and used by
     * both calls.
     */
    RoomService roomApi;

    public LiveRoomAnchorPresenter(BaseController controller) {
        super(controller);
        roomApi = new RoomServiceImpl(controller.activity);
    }

    public void checkLiveStatus(String liveId) {
        // The live type sent is BaseStreamer.defaultMode, read at the time of the call.
        roomApi.getRoomLiveStatus(RoomLiveStatusGet.Request.newBuilder().setLiveId(liveId).setLiveType(BaseStreamer.defaultMode).build(), new Callbacks.Consumer<StreamDisableModel>() {
            @Override
            public void accept(StreamDisableModel model) {
                // A null answer or a failed call posts nothing, so only a reported non-OPEN status
                // leads to 3008.
                if (model != null && model.getStatus() != RoomLiveStatusGet.Status.OPEN) {
                    controller.sendEmptyMessage(3008);
                }
            }
        }, new Callbacks.ObjectCallback() {
            @Override
            public void onResult(Object o) {
            }
        });
    }

    /**
     * 结束直播
     */
    public void quitRoom(long roomId) {
        roomApi.quitRoomAnchor(RoomAnchorQuit.Request.newBuilder().setRoomId(roomId).build(), new Callbacks.Consumer<RoomFinishModel>() {
            @Override
            public void accept(final RoomFinishModel finishModel) {
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        // The finish model is posted as 3001 as it came, even when it is null.
                        controller.sendMessage(controller.obtainMessage(3001, finishModel));
                    }
                }).start();
            }
        }, new Callbacks.ObjectCallback() {
            @Override
            public void onResult(Object o) {
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        // On failure no 3001 is posted; the activity is finished directly instead.
                        controller.activity.finish();
                    }
                }).start();
            }
        });
    }


}
