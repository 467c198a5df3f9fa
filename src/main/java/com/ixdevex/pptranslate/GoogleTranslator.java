/*
 * Translates one text from a source language to a target language with a single asynchronous HTTP
 * GET and reports the outcome through onResponseListener. The query is URL-encoded and placed in
 * the query string together with the key and both language codes. The response body is parsed as
 * JSON, and translatedText is taken from the first entry of data.translations. The callbacks run
 * on the HTTP client's worker thread, not on the caller's thread.
 */
package com.ixdevex.pptranslate;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.ixdevex.common.Logger;
import com.ixdevex.uplive.app.ApiUrls;
import com.squareup.okhttp.Callback;
import com.squareup.okhttp.OkHttpClient;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.Response;

import java.io.IOException;
import java.net.URLEncoder;

public class GoogleTranslator {
    private String key = "YOUR_GOOGLE_API_KEY";

    public void translate(String query, String sourceLanguage, String targetLanguage,
            final onResponseListener listener) {
        try {
            // Encoding keeps spaces and reserved characters from breaking the query string; for
            // example, "a b&c" becomes "a+b%26c".
            query = URLEncoder.encode(query, "UTF-8");
            String url =
                    ApiUrls.translateUrl() + "?key=" + key + "&q=" + query
                            + "&target=" + targetLanguage + "&source=" + sourceLanguage;
            OkHttpClient okHttpClient = new OkHttpClient();
            Request request = new Request.Builder().url(url).build();
            // enqueue returns at once, and one of onFailure or onResponse runs later for this
            // call.
            okHttpClient.newCall(request).enqueue(new Callback() {
                @Override
                public void onFailure(Request request, IOException e) {
                    e.printStackTrace();
                    listener.onError(e);
                }

                @Override
                public void onResponse(Response response) throws IOException {
                    JSONObject jsonObject = JSON.parseObject(response.body().string());
                    // If the body has an "error" field, it is logged and passed to onError.
                    if (null == jsonObject.get("error")) {
                        // Only the first translation is read, because the request sends a single q
                        // parameter.
                        String result =
                                jsonObject.getJSONObject("data").getJSONArray("translations")
                                        .getJSONObject(0).getString("translatedText");
                        listener.onResponse(result);

                    } else {
                        Logger.debug(jsonObject.getString("error"));
                        listener.onError(new IOException(jsonObject.getString("error")));
                    }
                }
            });
        } catch (Exception e) {
            // Failures that happen before the request is queued, such as an encoding error, are
            // only printed, and the listener is not called.
            e.printStackTrace();
        }
    }

    public interface onResponseListener {
        void onResponse(String result);

        void onError(IOException e);
    }
}
