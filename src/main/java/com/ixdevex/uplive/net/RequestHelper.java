/*
 * Builds and queues network requests in layers. sendMessageParsed adds a parser that turns the
 * Result envelope into a model through ResponseParser. sendMessage wraps a protobuf message in a
 * ProtoRequest. sendRequest wraps any BaseRequest in an ApiRequest with success and error
 * listeners and adds it to NetClient. On success the consumer receives the parsed result. On
 * error, errorCallback is used if one was given, otherwise the consumer receives null.
 */
package com.ixdevex.uplive.net;

import android.content.Context;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.ixdevex.common.Logger;
import com.ixdevex.net.ApiRequest;
import com.ixdevex.net.BaseRequest;
import com.ixdevex.net.Callbacks;
import com.ixdevex.net.NetClient;
import com.google.protobuf.Message;

/**
 * 封装拿到请求返回数据后的解析操作
 */
public class RequestHelper {

    public static void sendRequest(final BaseRequest request, final Callbacks.Parser2 parser, final Callbacks.Consumer consumer, final Callbacks.ObjectCallback errorCallback) {
        // A null request calls the consumer with null at once, on the calling thread, without
        // queuing anything.
        if (request == null) {
            if (consumer != null) {
                consumer.accept(null);
            }
            return;
        }

        ApiRequest apiRequest = new ApiRequest(request, parser, new Response.Listener<Object>() {
            @Override
            public void onResponse(Object result) {
                if (consumer != null) {
                    consumer.accept(result);
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {

                if (error != null) {
                    Logger.debug(error.toString());
                }

                // With no errorCallback, an error reaches the consumer as null, which it cannot
                // tell apart from a parser that returned null.
                if (errorCallback == null) {
                    if (consumer != null) {
                        consumer.accept(null);
                    }
                } else {
                    errorCallback.onResult(error);
                }
            }
        });

        // Volley's DefaultRetryPolicy adds timeout × multiplier on each retry, so with 1f the
        // timeout doubles: 5000 ms, then 10000, then 20000.
        apiRequest.setRetryPolicy(new DefaultRetryPolicy(request.timeoutMs, request.retries, 1f));
        NetClient.add(apiRequest, request.context);
    }

    public static void sendMessage(final Context context, final Message message, final String tag, final Callbacks.Parser2 parser, final Callbacks.Consumer consumer, final Callbacks.ObjectCallback errorCallback) {

        ProtoRequest request = new ProtoRequest();

        if (message == null) {
            // 没有消息体时使用方法 0 (GET)
            request.method = 0;
        }

        // A null message leaves getBody returning null, which matches the GET method set above.
        request.setMessage(message);
        request.tag = tag;
        request.context = context;

        sendRequest(request, parser, consumer, errorCallback);
    }


    public static void sendMessageParsed(final Context context, final Message message, final String tag,
                                         final Class messageClass, final Class modelClass, final Callbacks.Consumer consumer, final Callbacks.ObjectCallback errorCallback) {

        // The parser receives what ProtoRequest.parseResult returned, a Result or null, and
        // ResponseParser turns null into null.
        sendMessage(context, message, tag, new Callbacks.Parser2() {

            @Override
            public Object parse(Object result) {
                return ResponseParser.parseResponse(result, messageClass, modelClass);
            }
        }, consumer, errorCallback);
    }
}
