/*
 * Fetches the popups for a request by handing RequestHelper the request, the popup URL, an inline
 * parser, the consumer and the error callback. The parser turns the server's reply into a list of
 * PopupModel objects, one per PopUp in the reply, each filled by BeanCopier from the protobuf
 * message.
 */
package com.ixdevex.uplive.init.popup.repository;

import android.content.Context;

import com.ixdevex.net.Callbacks.Consumer;
import com.ixdevex.net.Callbacks.ObjectCallback;
import com.ixdevex.net.Callbacks.Parser2;
import com.ixdevex.net.ContextHolder;
import com.ixdevex.uplive.app.ApiUrls;
import com.ixdevex.uplive.model.preload.PopupModel;
import com.ixdevex.uplive.net.BeanCopier;
import com.ixdevex.uplive.net.RequestHelper;
import com.ixdevex.uplive.proto.PopUpGet;
import com.ixdevex.uplive.proto.ResultResponse;
import com.google.protobuf.Any;

import java.util.ArrayList;
import java.util.List;

/**
 * Sends PopUpGet through RequestHelper and copies each popup of the answer into a PopupModel, in
 * the server's order. A failure code gives an empty list; anything that is not a Result gives null.
 */
public class PopupPresenterImpl extends ContextHolder implements PopupPresenter {

    /**
     * Keeps the application context, as the other API classes do.
     */
    public PopupPresenterImpl(Context context) {
        super(context.getApplicationContext());
    }

    @Override
    public void fetchPopups(PopUpGet.Request request, Consumer<List<PopupModel>> consumer, ObjectCallback errorCallback) {
        RequestHelper.sendMessage(context
                , request
                , ApiUrls.popUpGetUrl()
                , new Parser2() {
                    @Override
                    public Object parse(Object obj) {
                        // Any exception from the cast, the unpack or the copy is caught below, and
                        // the parser then returns null, as it does for a reply that is not a
                        // Result.
                        try {
                            if (obj instanceof ResultResponse.Result) {
                                List<PopupModel> models = new ArrayList<>();
                                ResultResponse.Result resp = (ResultResponse.Result) obj;
                                Any any = resp.getData();
                                // Both checks must pass before unpacking, because unpack throws on
                                // an Any that holds another message type; a success code with
                                // other data also yields the empty list.
                                if (resp.getCode() == ResultResponse.Code.SC_SUCCESS && any.is(PopUpGet.Response.class)) {
                                    for (PopUpGet.PopUp popUp : any.unpack(PopUpGet.Response.class).getPopupsList()) {
                                        // Each PopUp gets a new PopupModel, so no model object is
                                        // shared between entries.
                                        PopupModel model = new PopupModel();
                                        BeanCopier.copyProperties(popUp, model);
                                        models.add(model);
                                    }
                                }
                                return models;
                            }
                        } catch (Exception e) {
                            // After the stack trace is printed, control falls through to the null
                            // return.
                            e.printStackTrace();
                        }
                        return null;
                    }
                }, consumer, errorCallback);
    }
}
