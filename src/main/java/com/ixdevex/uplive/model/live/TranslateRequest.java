/*
 * Holds a text, a type, an optional single target and a translation, and builds a display string
 * that joins the original text and its translation.
 */
package com.ixdevex.uplive.model.live;

import android.text.TextUtils;

public class TranslateRequest {
    public String text;
    public int type;
    public String translateResult;

    private long singleTouid;
    private String singleToName;

    public long getSingleTouid() {
        return singleTouid;
    }

    public void setSingleTouid(long singleTouid) {
        this.singleTouid = singleTouid;
    }

    public String getSingleToName() {
        return singleToName;
    }

    public void setSingleToName(String singleToName) {
        this.singleToName = singleToName;
    }

    public TranslateRequest(String text, int type) {
        this.text = text;
        this.type = type;
    }

    /**
     * Copies tag as text, plus type and target, from a LiveGiftRequest; the cast throws
     * ClassCastException unless the tag is a String or null.
     */
    public TranslateRequest(LiveGiftRequest request) {
        setText((String) request.getTag());
        setType(request.getType());
        setSingleToName(request.getSingleToName());
        setSingleTouid(request.getSingleTouid());
    }

    public void setTranslateResult(String translateResult) {
        this.translateResult = translateResult;
    }

    public String getTranslateResult() {
        return translateResult;
    }

    /**
     * Returns the text alone when the translation is null or empty. Otherwise it returns text,
     * "/", translation, e.g. "hola" and "hello" give "hola/hello", and a null text with a
     * translation gives "null/hello".
     */
    public String getTranslateShowStr() {
        return TextUtils.isEmpty(getTranslateResult()) ? getText() : (getText() + "/" +
                getTranslateResult());
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

}
