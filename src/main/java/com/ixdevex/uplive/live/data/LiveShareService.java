/*
 * Declares the share and room-admin requests as protobuf calls whose results arrive only through a
 * consumer and an ObjectCallback. The silencing, anchor-disabling and sensitive-word calls report
 * a plain ResponseBaseModel, while the live share and activity share calls each report their own
 * response type carrying extra fields.
 */
package com.ixdevex.uplive.live.data;

import com.ixdevex.net.Callbacks;
import com.ixdevex.uplive.model.ResponseBaseModel;
import com.ixdevex.uplive.model.live.LiveShareResponse;
import com.ixdevex.uplive.model.live.ShareActivityResponse;
import com.ixdevex.uplive.proto.ActivityShareDiamond;
import com.ixdevex.uplive.proto.LiveShare;
import com.ixdevex.uplive.proto.RoomAdminDisabledAnchor;
import com.ixdevex.uplive.proto.RoomAdminShutup;
import com.ixdevex.uplive.proto.SensitiveWordsList;

public interface LiveShareService {
    void shareLive(LiveShare.Request request, Callbacks.Consumer<LiveShareResponse> consumer, Callbacks.ObjectCallback callback);

    void shutUpUser(RoomAdminShutup.Request request, Callbacks.Consumer<ResponseBaseModel> consumer, Callbacks.ObjectCallback callback);

    void disableAnchor(RoomAdminDisabledAnchor.Request request, Callbacks.Consumer<ResponseBaseModel> consumer, Callbacks.ObjectCallback callback);

    void getSensitiveWords(SensitiveWordsList.Request request, Callbacks.Consumer<ResponseBaseModel> consumer, Callbacks.ObjectCallback callback);

    void shareActivityDiamond(ActivityShareDiamond.Request request, Callbacks.Consumer<ShareActivityResponse> consumer, Callbacks.ObjectCallback callback);
}
