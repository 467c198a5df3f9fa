package com.ixdevex.googlepay.billing;

import java.util.HashMap;
import java.util.Map;

/**
 * The purchases that the user owns and has not consumed yet, by product.
 */
public class Inventory {
    private final Map<String, Purchase> purchases = new HashMap<>();

    void addPurchase(Purchase purchase) {
        purchases.put(purchase.getSku(), purchase);
    }

    /**
     * Null when the product is not owned.
     */
    public Purchase getPurchase(String sku) {
        return purchases.get(sku);
    }
}
