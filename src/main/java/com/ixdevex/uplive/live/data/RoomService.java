/*
 * Declares the live-room requests: reading a room's live status and disable reason, loading room
 * config and system stream settings, and creating, starting, entering and leaving a room. Each
 * method takes a protobuf request, a consumer for the parsed model and an ObjectCallback, and
 * returns nothing; results arrive only through those callbacks.
 */
package com.ixdevex.uplive.live.data;

import com.ixdevex.net.Callbacks;
import com.ixdevex.pplive.StreamParamsModel;
import com.ixdevex.uplive.model.ResponseBaseModel;
import com.ixdevex.uplive.model.live.RoomConfigInfoModel;
import com.ixdevex.uplive.model.live.RoomDisableReasonModel;
import com.ixdevex.uplive.model.live.RoomFinishModel;
import com.ixdevex.uplive.model.live.RoomInfoModel;
import com.ixdevex.uplive.model.live.StreamDisableModel;
import com.ixdevex.uplive.proto.ConfiginfoGet;
import com.ixdevex.uplive.proto.RoomAnchorCreate;
import com.ixdevex.uplive.proto.RoomAnchorDisabledGet;
import com.ixdevex.uplive.proto.RoomAnchorQuit;
import com.ixdevex.uplive.proto.RoomAnchorStart;
import com.ixdevex.uplive.proto.RoomLiveStatusGet;
import com.ixdevex.uplive.proto.RoomNormalInto;
import com.ixdevex.uplive.proto.SystemConfigGet;

public interface RoomService {
    void getRoomLiveStatus(RoomLiveStatusGet.Request request, Callbacks.Consumer<StreamDisableModel> consumer, Callbacks.ObjectCallback callback);

    void getRoomAnchorDisabled(RoomAnchorDisabledGet.Request request, Callbacks.Consumer<RoomDisableReasonModel> consumer, Callbacks.ObjectCallback callback);

    void getConfigInfo(ConfiginfoGet.Request request, Callbacks.Consumer<RoomConfigInfoModel> consumer, Callbacks.ObjectCallback callback);

    /**
     * createRoom and enterRoom both report a RoomInfoModel, so a created room and an entered room
     * reach the caller as the same model type.
     */
    void createRoom(RoomAnchorCreate.Request request, Callbacks.Consumer<RoomInfoModel> consumer, Callbacks.ObjectCallback callback);

    void startRoomAnchor(RoomAnchorStart.Request request, Callbacks.Consumer<ResponseBaseModel> consumer, Callbacks.ObjectCallback callback);

    void enterRoom(RoomNormalInto.Request request, Callbacks.Consumer<RoomInfoModel> consumer, Callbacks.ObjectCallback callback);

    void quitRoomAnchor(RoomAnchorQuit.Request request, Callbacks.Consumer<RoomFinishModel> consumer, Callbacks.ObjectCallback callback);

    /**
     * The system config is reported as a StreamParamsModel from the pplive package rather than as
     * a room model.
     */
    void getSystemConfig(SystemConfigGet.Request request, Callbacks.Consumer<StreamParamsModel> consumer, Callbacks.ObjectCallback callback);
}
