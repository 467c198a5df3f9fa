package com.ixdevex.net;

import com.ixdevex.common.Logger;
import com.a.b.l;
import com.a.b.m;
import com.a.b.o;

import java.util.Map;

/**
 * Adapts a BaseRequest to the queue's request type. Body, headers, priority and cache key all come
 * from the wrapped request.
 */
public class ApiRequest extends m<Object> implements RequestTag {

    private Callbacks.Parser parser;
    private o.b_2<Object> listener;
    private BaseRequest request;

    public ApiRequest(BaseRequest request, Callbacks.Parser parser, o.b_2<Object> listener,
                      o.a_2 errorListener) {
        // The path is passed up here; r() still answers with the wrapped request's getUrl().
        this(request.method, request.getPath(), errorListener);
        this.parser = parser;
        this.listener = listener;
        this.request = request;
    }

    /**
     * Leaves parser, listener and request null. Most overrides dereference request, so only the
     * BaseRequest constructor yields a usable request.
     */
    public ApiRequest(int method, String url, o.a_2 listener) {
        super(method, url, listener);
    }

    @Override
    protected o<Object> a(com.a.b.j response) {
        // Only com.a.b.a_2 is caught here; it is printed and parsing still runs.
        try {
            StringBuilder log = new StringBuilder()
                    .append("thread=").append(Thread.currentThread().getName())
                    .append(",reuest-url=").append(this.f())
                    .append(", request-header:").append(this.k())
                    .append(" requestBody: \n").append(request.getBody() == null ? "" : request.getBodyContentType())
                    .append(" response:\n").append(request.describeResponse(response));
            Logger.debugWithTag("pp-net", log.toString());
        } catch (com.a.b.a_2 e) {
            e.printStackTrace();
        }
        // Any exception from parseResponse or the parser is wrapped in l and returned, never
        // thrown.
        try {
            return o.a(parser.parse(request.parseResponse(response)), com.a.b.a.h.a(
                    response));
        } catch (Exception e) {
            e.printStackTrace();
            return o.a(new l(e));
        }
    }

    @Override
    public m.b_2 v() {
        return request.priority;
    }

    @Override
    protected void b(Object response) {
        // Receives whatever the parser returned, so its type depends on the parser given.
        listener.a(response);
    }

    @Override
    public String r() {
        return request.getUrl();
    }

    @Override
    public byte[] s() throws com.a.b.a_2 {
        // A logging failure is printed and ignored, so the body is still returned.
        try {
            StringBuilder log = new StringBuilder()
                    .append("thread=").append(Thread.currentThread().getName())
                    .append(",reuest-url=").append(this.f())
                    .append(", request-header:").append(this.k())
                    .append(" requestBody: \n").append(request.getBody() == null ? "" : request.getBodyContentType());
            Logger.debugWithTag("pp-net", log.toString());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return request.getBody();
    }

    @Override
    public Map<String, String> k() throws com.a.b.a_2 {
        return request.getHeaders();
    }

    @Override
    public String getCacheKey() {
        return request.getPath();
    }
}
