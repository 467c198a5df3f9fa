package com.ixdevex.uplive.model.mall;

/**
 * One choice of exchanging earnings for diamonds, copied by property name from
 * MallBillExchangeDiamondConfig.BillExchangeDiamondConfig.
 */
public class ExchangeDiamondConfigModel {
}
