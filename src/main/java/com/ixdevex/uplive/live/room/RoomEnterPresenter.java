/*
 * Enters an ordinary room and checks whether an anchor's room has been disabled, posting each
 * outcome to the controller. Entering maps the answer to three results: 3001 for a disabled room,
 * 10000 for any other failure or missing answer, and 101 with the room info on success. The
 * disabled check posts 3888 only for a status other than OPEN and stays silent when the call
 * fails.
 */
package com.ixdevex.uplive.live.room;

import com.ixdevex.common.Logger;
import com.ixdevex.net.Callbacks;
import com.ixdevex.uplive.base.BaseController;
import com.ixdevex.uplive.live.base.BasePresenter;
import com.ixdevex.uplive.live.data.RoomServiceImpl;
import com.ixdevex.uplive.model.live.RoomDisableReasonModel;
import com.ixdevex.uplive.model.live.RoomInfoModel;
import com.ixdevex.uplive.proto.ResultResponse;
import com.ixdevex.uplive.proto.RoomAnchorDisabledGet;
import com.ixdevex.uplive.proto.RoomNormalInto;

public class RoomEnterPresenter extends BasePresenter {

    public RoomEnterPresenter(BaseController controller) {
        super(controller);
        // This replaces the inherited api with a room service bound to this activity, so the
        // calls here go through RoomServiceImpl.
        api = new RoomServiceImpl(controller.activity);
    }

    public void enterRoom(final RoomNormalInto.Request request) {
        api.enterRoom(request, new Callbacks.Consumer<RoomInfoModel>() {
            @Override
            public void accept(RoomInfoModel model) {
                if (model != null) {
                    //已被关闭
                   if (model.getCode() == ResultResponse.Code.SC_LIVE_ROOM_DISABLED) {
                        controller.sendEmptyMessage(3001);
                    } else if (model.getCode() != ResultResponse.Code.SC_SUCCESS) {
                        controller.sendEmptyMessage(10000);
                    } else {
                        // The request's room id is written into the model before posting, so 101
                        // carries the room that was asked for.
                        model.setRoomId(request.getRoomId());
                        controller.sendMessage(controller.obtainMessage(101, model));
                    }
                } else {
                    // No answer could be read.
                    controller.sendEmptyMessage(10000);
                }
            }
        }, new Callbacks.ObjectCallback() {
            @Override
            public void onResult(Object data) {
                Logger.debugWithTag("chatroom", data.toString());
                // A failed call is logged and then reported the same way as a failed answer.
                controller.sendEmptyMessage(10000);
            }
        });
    }

    public void checkRoomDisabled(RoomAnchorDisabledGet.Request request) {
        api.getRoomAnchorDisabled(request, new Callbacks.Consumer<RoomDisableReasonModel>() {
            @Override
            public void accept(RoomDisableReasonModel model) {
                if (model != null && model.getStatus() != RoomAnchorDisabledGet.Status.OPEN) {
                    // The reason model travels as the obj of 3888; a null answer or an OPEN status
                    // posts nothing.
                    controller.sendMessage(controller.obtainMessage(3888, model));
                }
            }
        }, new Callbacks.ObjectCallback() {
            @Override
            public void onResult(Object data) {

            }
        });
    }

}
