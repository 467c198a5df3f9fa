/*
 * Holds two string result codes, one meaning success and one meaning the response could not be
 * parsed.
 */
package com.ixdevex.uplive.net;

public class ResultCodes {

	// 请求接口返回成功码
	public final static String SUCCESS_CODE = "N000000";

	// 请求操作，解析失败码
	public final static String ERROR_CODE = "E000210";
}
