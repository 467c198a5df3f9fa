package com.ixdevex.pay;

import com.ixdevex.pay.model.PayResponse;

public interface PayCallback<T extends PayResponse> {
    /**
     * @param basePayResultEntity result whose status is one of {@link PayResultCode}
     */
    public void currentStatus(T basePayResultEntity);
}
