/*
 * Turns a Volley request into an OkHttp call: a per-request copy of the client carries the
 * timeout, the request's headers are merged with the extra ones, and the method and body are
 * mapped. The OkHttp response goes back as Volley's HttpResponse, with its body as an open stream
 * that Volley reads.
 */
package com.ixdevex.net;

import com.android.volley.AuthFailureError;
import com.android.volley.Header;
import com.android.volley.Request;
import com.android.volley.toolbox.BaseHttpStack;
import com.android.volley.toolbox.HttpResponse;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Headers;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * The queue's HTTP stack: runs each request over OkHttp, with the request's own timeout.
 */
public class OkHttpStack extends BaseHttpStack {

    // Indexed by Request.Method (GET = 0 ... PATCH = 7).
    private static final String[] METHODS = {"GET", "POST", "PUT", "DELETE", "HEAD", "OPTIONS", "TRACE", "PATCH"};

    private final OkHttpClient client;

    public OkHttpStack(OkHttpClient client) {
        this.client = client;
    }

    @Override
    public HttpResponse executeRequest(Request<?> request, Map<String, String> additionalHeaders)
            throws IOException, AuthFailureError {
        int timeout = request.getTimeoutMs();
        // newBuilder shares the base client's connection pool and dispatcher, so a copy per call
        // is cheap; in OkHttp a timeout of 0 means no timeout.
        OkHttpClient call = client.newBuilder()
                .connectTimeout(timeout, TimeUnit.MILLISECONDS)
                .readTimeout(timeout, TimeUnit.MILLISECONDS)
                .writeTimeout(timeout, TimeUnit.MILLISECONDS)
                .build();

        Map<String, String> headers = new HashMap<>(request.getHeaders());
        // These are added second, so on a duplicate name the additional headers override the
        // request's own.
        headers.putAll(additionalHeaders);
        // Like HttpURLConnection, a header without a value is left out rather than failing the call.
        Headers.Builder requestHeaders = new Headers.Builder();
        for (Map.Entry<String, String> e : headers.entrySet()) {
            if (e.getValue() != null) {
                // This variant accepts non-ASCII values, which the plain add would reject.
                requestHeaders.addUnsafeNonAscii(e.getKey(), e.getValue());
            }
        }
        byte[] body = request.getBody();
        // DEPRECATED_GET_OR_POST (-1) picks by the body, as Volley's own stacks do.
        String method = request.getMethod() < 0 ? (body == null ? "GET" : "POST") : METHODS[request.getMethod()];
        RequestBody requestBody = null;
        // OkHttp requires a body for POST, PUT and PATCH, so an empty one is sent when the request
        // has none.
        if (body != null || method.equals("POST") || method.equals("PUT") || method.equals("PATCH")) {
            String type = request.getBodyContentType();
            requestBody = RequestBody.create(type == null ? null : MediaType.parse(type), body == null ? new byte[0] : body);
        }

        Response response = call.newCall(new okhttp3.Request.Builder()
                .url(request.getUrl())
                .headers(requestHeaders.build())
                .method(method, requestBody)
                .build()).execute();

        List<Header> responseHeaders = new ArrayList<>();
        Headers h = response.headers();
        for (int i = 0; i < h.size(); i++) {
            responseHeaders.add(new Header(h.name(i), h.value(i)));
        }
        // contentLength is -1 when the length is unknown, and that value is passed on unchanged.
        return new HttpResponse(response.code(), responseHeaders, (int) response.body().contentLength(),
                response.body().byteStream());
    }
}
