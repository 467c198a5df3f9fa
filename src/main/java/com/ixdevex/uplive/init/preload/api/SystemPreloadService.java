/*
 * Requests the system preload data and turns the reply into a SystemPreloadModel holding lastTime
 * and one IpModel per domain with its addresses. The parser built in requestPreload does the
 * conversion, calls saveModel when the model has at least one IP, and returns the model;
 * RequestHelper gets that parser along with the consumer and the error callback. saveModel writes
 * the model as JSON into its text field and then replaces every stored SystemPreloadModel row in
 * the user's database with it.
 */
package com.ixdevex.uplive.init.preload.api;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.ixdevex.common.Logger;
import com.ixdevex.net.Callbacks;
import com.ixdevex.net.ContextHolder;
import com.ixdevex.uplive.app.ApiUrls;
import com.ixdevex.uplive.app.UserPrefs;
import com.ixdevex.uplive.model.preload.IpModel;
import com.ixdevex.uplive.model.preload.SystemPreloadModel;
import com.ixdevex.uplive.net.RequestHelper;
import com.ixdevex.uplive.proto.ResultResponse;
import com.ixdevex.uplive.proto.SystemPreload;
import com.google.protobuf.Any;

import java.util.ArrayList;
import java.util.List;

import org.xutils.DbManager;

/**
 * Sends SystemPreload. An answer with IPs replaces the stored row (read back by findFirst at the
 * next start); an answer without IPs means nothing changed since lastTime, so the row stays.
 */
public class SystemPreloadService extends ContextHolder implements ISystemPreload {

    public SystemPreloadService(Context context) {
        super(context.getApplicationContext());
    }

    @Override
    public void requestPreload(SystemPreload.Request request, Callbacks.Consumer<SystemPreloadModel> consumer, Callbacks.ObjectCallback errorCallback) {
        RequestHelper.sendMessage(context, request, ApiUrls.systemPreloadUrl(), new Callbacks.Parser2() {
            @Override
            public Object parse(Object obj) {
                try {
                    // The code is checked before the data is read, so a refused request never
                    // unpacks and falls through to the null return.
                    if (obj instanceof ResultResponse.Result && ((ResultResponse.Result) obj).getCode() == ResultResponse.Code.SC_SUCCESS) {
                        Any any = ((ResultResponse.Result) obj).getData();
                        // A success whose data holds another message type also returns null, since
                        // unpack would throw on the mismatch.
                        if (any.is(SystemPreload.Response.class)) {
                            SystemPreload.Response response = any.unpack(SystemPreload.Response.class);
                            SystemPreloadModel model = new SystemPreloadModel();
                            model.setLastTime(response.getLastTime());
                            List<IpModel> ips = new ArrayList<>();
                            for (SystemPreload.IpInfo info : response.getIpsList()) {
                                IpModel ip = new IpModel();
                                ip.setDomain(info.getDomain());
                                // The addresses are copied into a new ArrayList, so the model
                                // holds a list of its own rather than the protobuf's read-only
                                // list.
                                ip.setIpAddress(new ArrayList<>(info.getIpAddressList()));
                                ips.add(ip);
                            }
                            model.setIps(ips);
                            // The model is returned whether or not it is saved; for example, an
                            // answer with lastTime set and zero IPs reaches the consumer with an
                            // empty ips list while the stored row is left unchanged.
                            if (!ips.isEmpty()) {
                                saveModel(model);
                            }
                            return model;
                        }
                    }
                } catch (Exception e) {
                    Logger.printException(e);
                }
                return null;
            }
        }, consumer, errorCallback);
    }

    // A failed save is only logged: the answer still reaches the consumer.
    private void saveModel(SystemPreloadModel model) {
        try {
            // text is set on the same object that the parser returns, so the consumer's model also
            // carries the JSON form.
            model.setText(JSON.toJSONString(model));
            DbManager db = UserPrefs.getDb(UserPrefs.getDbFileName());
            // Deleting all rows before saving leaves at most one stored model; if save then
            // throws, the table stays empty until the next answer with IPs.
            db.delete(SystemPreloadModel.class);
            db.save(model);
        } catch (Exception e) {
            Logger.printException(e);
        }
    }
}
