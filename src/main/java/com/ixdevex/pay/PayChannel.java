/*
 * String names for payment channels, the values expected in PayRequest.channel.
 */
package com.ixdevex.pay;

/**
 * 付款渠道
 * 
 */
public final class PayChannel {

    public static final String WEIXIN = "WEIXIN";

    public static final String ALIPAY = "ALIPAY";

    public static final String UNIONPAY = "UNIONPAY";

    public static final String GOOGLEPAY = "GOOGLEPAY";

}
