package com.ixdevex.uplive.init.preload.api;

import com.ixdevex.net.Callbacks;
import com.ixdevex.uplive.model.preload.SystemPreloadModel;
import com.ixdevex.uplive.proto.SystemPreload;

public interface ISystemPreload {
    /**
     * The consumer gets the answer's model, or null when the request fails or is refused.
     */
    void requestPreload(SystemPreload.Request request, Callbacks.Consumer<SystemPreloadModel> consumer, Callbacks.ObjectCallback errorCallback);
}
