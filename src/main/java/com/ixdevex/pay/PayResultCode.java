/*
 * Status values written to PayResponse.status and passed to PayCallback.currentStatus.
 */
package com.ixdevex.pay;

public class PayResultCode {
    public static final int SUCCESS = 1;
    public static final int FAILED = -1;

    public static final int CANCEL = 2;
    /**
     * 开始执行操作（未完成）
     */
    public static final int START = 3;
}
