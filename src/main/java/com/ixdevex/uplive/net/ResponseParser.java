/*
 * Turns a ResultResponse.Result envelope into an instance of modelClass. It builds the model with
 * the no-argument constructor and copies the result code onto it when the model is a
 * ResponseBaseModel. Only on SC_SUCCESS, with a messageClass given and a payload of that type,
 * does it unpack the data and copy its getters onto the model through BeanCopier.
 */
package com.ixdevex.uplive.net;

import com.ixdevex.common.Logger;
import com.ixdevex.uplive.model.ResponseBaseModel;
import com.ixdevex.uplive.proto.ResultResponse;
import com.google.protobuf.Any;
import com.google.protobuf.Message;

public class ResponseParser {
    public static <T> T parseResponse(Object response, Class<? extends Message> messageClass, Class<T> modelClass) {
        try {
            if (response != null && (response instanceof ResultResponse.Result)) {
                // newInstance needs an accessible no-argument constructor; if there is none it
                // throws, and the method returns null.
                T tar = modelClass.newInstance();
                ResultResponse.Result src = (ResultResponse.Result) response;
                if (tar instanceof ResponseBaseModel) {
                    ((ResponseBaseModel) tar).setCode(src.getCode());
                }

                // A non-success code or an absent messageClass still returns a model that carries
                // only the code, so null means there was no usable envelope, while a model with an
                // error code means the server refused.
                if (messageClass == null || src.getCode() != ResultResponse.Code.SC_SUCCESS) {
                    return tar;
                }

                Message mesage;
                Any any = src.getData();
                // A payload of another type is not an error; the model is returned with its code
                // set and no other fields filled.
                if (any.is(messageClass)) {
                    mesage = any.unpack(messageClass);
                    Logger.debugWithTag("pp-net-response", mesage.toString());
                    BeanCopier.copyProperties(mesage, tar);
                    return tar;
                } else {
                    return tar;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
        return null;
    }
}
