/*
 * Declares the update check: an UpdateVersionModel comes back through the Consumer, or a failure
 * through the ObjectCallback.
 */
package com.ixdevex.uplive.init.user;

import com.ixdevex.net.Callbacks.Consumer;
import com.ixdevex.net.Callbacks.ObjectCallback;
import com.ixdevex.uplive.model.user.UpdateVersionModel;
import com.ixdevex.uplive.proto.AppManage;

public interface AppVersionApi {
     void checkUpdate(AppManage.Request request, Consumer<UpdateVersionModel> consumer, ObjectCallback errorCallback);
}
