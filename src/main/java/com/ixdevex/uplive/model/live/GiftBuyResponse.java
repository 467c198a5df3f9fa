/*
 * Holds two long values, diamond and receiveGiftId, plus the result code inherited from
 * ResponseBaseModel; both values are public and also reachable through getters and setters.
 */
package com.ixdevex.uplive.model.live;

import com.ixdevex.uplive.model.ResponseBaseModel;

public class GiftBuyResponse extends ResponseBaseModel {
    public long diamond;
    public long receiveGiftId;

    public void setReceiveGiftId(long receiveGiftId) {
        this.receiveGiftId = receiveGiftId;
    }

    public long getReceiveGiftId() {
        return receiveGiftId;
    }

    public long getDiamond() {
        return diamond;
    }

    public void setDiamond(long diamond) {
        this.diamond = diamond;
    }
}
