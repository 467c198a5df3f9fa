/*
 * Empty result model type that adds no fields or methods to PayModel.
 */
package com.ixdevex.weixin;

import com.ixdevex.pay.model.PayModel;

public class WeixinResultEntity<T> implements PayModel<T> {
}
