package com.ixdevex.googlepay.model;

import com.ixdevex.pay.model.PayModel;

/**
 * A Google Play purchase to make: the product, and the developer payload that the purchase
 * carries back.
 */
public class BillingRequest<T> implements PayModel<T> {

    public String productId;
    public String payload;
    public String extra;

}
