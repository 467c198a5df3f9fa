package com.ixdevex.uplive.model.mall;

/**
 * Posted when the web payment page reports a purchase of diamonds; success is 0 when it failed.
 */
public class ExchangeDiamondEvent {
    private final int success;

    public ExchangeDiamondEvent(int success) {
        this.success = success;
    }

    public int getSuccess() {
        return success;
    }
}
