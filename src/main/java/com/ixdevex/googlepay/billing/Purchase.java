/*
 * The constructor parses the signed JSON once and keeps both the fields read from it and the raw
 * text, because a signature check needs the exact string the store signed. Only these three fields
 * are extracted, and JSON that does not parse throws.
 */
package com.ixdevex.googlepay.billing;

import com.ixdevex.pay.model.PayModel;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A purchase as the store hands it back: its data (JSON, as the store signed it) and the signature.
 */
public class Purchase implements PayModel {
    private final String originalJson;
    private final String signature;
    private final String orderId;
    private final String sku;
    private final String token;

    public Purchase(String originalJson, String signature) throws JSONException {
        JSONObject json = new JSONObject(originalJson);
        this.originalJson = originalJson;
        this.signature = signature;
        // optString gives an empty string for a missing key, so a missing field is no error.
        this.orderId = json.optString("orderId");
        this.sku = json.optString("productId");
        this.token = json.optString("purchaseToken");
    }

    public String getOrderId() {
        return orderId;
    }

    public String getSku() {
        return sku;
    }

    public String getToken() {
        return token;
    }

    public String getOriginalJson() {
        return originalJson;
    }

    public String getSignature() {
        return signature;
    }
}
