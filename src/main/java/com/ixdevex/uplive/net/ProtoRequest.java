/*
 * Protobuf-over-HTTP request. The body is the serialised message, and the headers carry the user
 * token, user agent and language and mark both the body and the reply as protobuf. Every reply is
 * parsed as a ResultResponse.Result envelope, and two kinds of codes cause side effects during
 * parsing: other-device login or a forbidden account posts a CommonErrorEvent, and a token
 * mismatch starts a relogin. responseType is used only by describeResponse, to print the raw reply
 * as that message type; modelClass is only stored here.
 */
package com.ixdevex.uplive.net;

import com.android.volley.NetworkResponse;
import com.ixdevex.eventbus.EventBusHelper;
import com.ixdevex.uplive.app.AppConfig;
import com.ixdevex.uplive.app.UserPrefs;
import com.ixdevex.uplive.init.user.AccountApiImpl;
import com.ixdevex.uplive.model.CommonErrorEvent;
import com.ixdevex.uplive.proto.ResultResponse;
import com.google.protobuf.Message;

import java.lang.reflect.Method;
import java.util.List;
import java.util.Map;

public class ProtoRequest extends MultiHostRequest {

    private Message message;
    private Class<? extends Message> responseType = ResultResponse.Result.class;
    private List<? extends Message> messageList;

    private Class<?> modelClass;

    public ProtoRequest() {
        url = "application/x-protobuf";
    }

    public Message getMessage() {
        return message;
    }

    public void setMessage(Message message) {
        this.message = message;
    }

    public Class<? extends Message> getResponseType() {
        return responseType;
    }

    public void setResponseType(Class<? extends Message> responseType) {
        this.responseType = responseType;
    }

    public List<? extends Message> getMessageList() {
        return messageList;
    }

    public void setMessageList(List<? extends Message> messageList) {
        this.messageList = messageList;
    }

    /**
     * Calls the generated static newBuilder() by reflection; the receiver given to invoke is
     * ignored for a static method. Returns null when cls is null or the lookup fails.
     */
    private Message.Builder createBuilder(Class<? extends Message> cls) {
        Message.Builder builder = null;
        try {
            if (cls != null) {
                Method method = cls.getMethod("newBuilder");
                builder = (Message.Builder) method.invoke(cls);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        return builder;
    }

    @Override
    public byte[] getBody() {
        // A null message gives no body; RequestHelper.sendMessage also sets such requests to
        // method 0.
        return message != null ? message.toByteArray() : null;
    }

    @Override
    public Map<String, String> getHeaders() {
        // Re-written on every call, so a token changed in UserPrefs after the request was built is
        // still sent.
        headers.put("userToken", UserPrefs.getUserToken());
        headers.put("UserAgent", AppConfig.userAgent);
        headers.put("Accept-Language", AppConfig.language);
        headers.put("Charset", "UTF-8");
        headers.put("Content-Type", "application/x-protobuf");
        headers.put("Accept", "application/x-protobuf");
        return super.getHeaders();
    }

    @Override
    public Object parseResponse(NetworkResponse response) {
        return parseResult(response);
    }

    /**
     * Returns the envelope for every code, errors included, so callers can read it; null is
     * returned only when the bytes do not parse.
     */
    public Message parseResult(NetworkResponse response) {

        ResultResponse.Result result = null;
        try {
            result = ResultResponse.Result.parseFrom(response.data);

            if (result.getCode() == ResultResponse.Code.SC_LOGINED_IN_OTHER_DEVICE ||
                    result.getCode() == ResultResponse.Code.SC_ACCOUTN_USER_FORBIDDEN) {
                EventBusHelper.post(new CommonErrorEvent(result.getCode()));
            } else if (result.getCode() == ResultResponse.Code.SC_ACCOUTN_USER_TOKEN_NOTMATCH) {
                // Relogin is started, and the failed result is still returned to the caller
                // unchanged.
                new AccountApiImpl(getContext()).relogin();

            }
        } catch (Exception e) {
            e.printStackTrace();
            result = null;
        }

        return result;
    }

    @Override
    public String getBodyContentType() {
        String s = null;
        if (message != null) {
            s = message.toString();
        }
        return s;
    }

    @Override
    public String describeResponse(NetworkResponse response) {
        String s = null;
        try {
            // If createBuilder returned null, the NullPointerException is caught here and the
            // method returns null.
            s = createBuilder(responseType).mergeFrom(response.data).build().toString();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return s;
    }

    public Class getModelClass() {
        return modelClass;
    }

    public void setModelClass(Class modelClass) {
        this.modelClass = modelClass;
    }
}
