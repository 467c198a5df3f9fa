/*
 * Holds the complete order string that is passed unchanged to the SDK pay call.
 */
package com.ixdevex.alipay.utils;

import com.ixdevex.pay.model.PayModel;

public class AlipayRequestEntity<T> implements PayModel<T>{
 
	public String aliPay;

}
