/*
 * Adapts a BaseRequest to a Volley request: the wrapped request supplies method, priority,
 * headers, body and response decoding, and this class adds debug logging and a caller-supplied
 * parser. Volley calls getHeaders and getBody while sending, then parseNetworkResponse on its
 * worker thread, where the output of parseResponse goes through the parser before the result or a
 * ParseError reaches the listeners.
 */
package com.ixdevex.net;

import com.ixdevex.common.Logger;
import com.android.volley.AuthFailureError;
import com.android.volley.NetworkResponse;
import com.android.volley.ParseError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.toolbox.HttpHeaderParser;

import java.util.Map;

public class ApiRequest extends Request<Object> implements RequestTag {

    private Callbacks.Parser parser;
    private Response.Listener<Object> listener;
    private BaseRequest request;

    /**
     * request, parser and listener must be non-null, because the overrides below use them without
     * checks.
     */
    public ApiRequest(BaseRequest request, Callbacks.Parser parser, Response.Listener<Object> listener,
                      Response.ErrorListener errorListener) {
        // The path is passed up here; getBodyContentType() still answers with the wrapped request's getUrl().
        this(request.method, request.getPath(), errorListener);
        this.parser = parser;
        this.listener = listener;
        this.request = request;
    }

    public ApiRequest(int method, String url, Response.ErrorListener listener) {
        super(method, url, listener);
    }

    @Override
    protected Response<Object> parseNetworkResponse(NetworkResponse response) {
        // Only AuthFailureError is caught here; it is printed and parsing still runs.
        try {
            // Calling getHeaders here can throw AuthFailureError, which is why this block needs
            // the catch below; a failure only loses the log line.
            StringBuilder log = new StringBuilder()
                    .append("thread=").append(Thread.currentThread().getName())
                    .append(",reuest-url=").append(this.getUrl())
                    .append(", request-header:").append(this.getHeaders())
                    .append(" requestBody: \n").append(request.getBody() == null ? "" : request.getBodyContentType())
                    .append(" response:\n").append(request.describeResponse(response));
            Logger.debugWithTag("pp-net", log.toString());
        } catch (AuthFailureError e) {
            e.printStackTrace();
        }
        // Any exception from parseResponse or the parser is wrapped in ParseError and returned, never
        // thrown.
        try {
            // The cache entry is built from the raw response headers, while the delivered value is
            // the parser's output for parseResponse's result.
            return Response.success(parser.parse(request.parseResponse(response)), HttpHeaderParser.parseCacheHeaders(
                    response));
        } catch (Exception e) {
            e.printStackTrace();
            return Response.error(new ParseError(e));
        }
    }

    @Override
    public Request.Priority getPriority() {
        // Volley orders queued requests by this value, so the wrapped request's IMMEDIATE default
        // applies unless setPriority changed it.
        return request.priority;
    }

    @Override
    protected void deliverResponse(Object response) {
        listener.onResponse(response);
    }

    @Override
    public String getBodyContentType() {
        return request.getUrl();
    }

    @Override
    public byte[] getBody() throws AuthFailureError {
        // Any logging failure is swallowed, so the body is still returned below.
        try {
            StringBuilder log = new StringBuilder()
                    .append("thread=").append(Thread.currentThread().getName())
                    .append(",reuest-url=").append(this.getUrl())
                    .append(", request-header:").append(this.getHeaders())
                    .append(" requestBody: \n").append(request.getBody() == null ? "" : request.getBodyContentType());
            Logger.debugWithTag("pp-net", log.toString());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return request.getBody();
    }

    @Override
    public Map<String, String> getHeaders() throws AuthFailureError {
        return request.getHeaders();
    }

    /**
     * Keying the cache by path alone means two requests to the same path share one cache entry
     * whatever their bodies.
     */
    @Override
    public String getCacheKey() {
        return request.getPath();
    }
}
