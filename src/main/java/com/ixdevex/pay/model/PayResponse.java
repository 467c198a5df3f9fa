/*
 * Holds a PayResultCode status plus optional data, such as the purchase on success.
 */
package com.ixdevex.pay.model;

public class PayResponse<T extends PayModel> implements PayModel<T> {
    public int status;
    public PayModel data;
}
