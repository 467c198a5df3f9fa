/*
 * Wraps a list of GiftModel entries together with the inherited result code; the list stays null
 * until it is set.
 */
package com.ixdevex.uplive.model.live;

import com.ixdevex.uplive.model.ResponseBaseModel;

import java.util.List;

public class GiftListResponse extends ResponseBaseModel {
    public List<GiftModel> giftModels;

    public List<GiftModel> getGiftModels() {
        return giftModels;
    }

    public void setGiftModels(List<GiftModel> giftModels) {
        this.giftModels = giftModels;
    }
}
