/*
 * Sends the app update check through RequestHelper, naming AppManage.Response as the expected
 * payload and UpdateVersionModel as the model to fill, so no custom parser is needed. Keeps the
 * application context rather than the one passed in.
 */
package com.ixdevex.uplive.init.user;

import android.content.Context;

import com.ixdevex.net.Callbacks.Consumer;
import com.ixdevex.net.Callbacks.ObjectCallback;
import com.ixdevex.net.ContextHolder;
import com.ixdevex.uplive.app.ApiUrls;
import com.ixdevex.uplive.model.user.UpdateVersionModel;
import com.ixdevex.uplive.net.RequestHelper;
import com.ixdevex.uplive.proto.AppManage;

public class AppVersionApiImpl extends ContextHolder implements AppVersionApi {
    public AppVersionApiImpl(Context context) {
        super(context.getApplicationContext());
    }

    @Override
    public void checkUpdate(AppManage.Request request, Consumer<UpdateVersionModel> consumer, ObjectCallback errorCallback) {
        RequestHelper.sendMessageParsed(context
                , request
                , ApiUrls.appManageUrl()
                , AppManage.Response.class
                , UpdateVersionModel.class, consumer, errorCallback);
    }
}
