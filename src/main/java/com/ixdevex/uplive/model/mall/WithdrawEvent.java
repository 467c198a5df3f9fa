package com.ixdevex.uplive.model.mall;

/**
 * Posted when the web cash page reports a withdrawal; success is 1 when it went through.
 */
public class WithdrawEvent {
    private final int success;

    public WithdrawEvent(int success) {
        this.success = success;
    }

    public int getSuccess() {
        return success;
    }
}
