package com.ixdevex.pay.model;

/**
 * 
 * 需要的请求参数,或返回参数的父类{@link PayRequest},{@link PayResponse}
 */
public interface PayModel<T> {

}
