/*
 * Tracks one sender's repeated sends of a gift: the sender uid, the gift, an optional UserInfo,
 * and a running lianfaNum count. lianAdd raises that count by one, and isSameGift tests whether
 * another record has the same uid and gift id.
 */
package com.ixdevex.uplive.model.live;

import com.ixdevex.garuda.chatroom.protobuf.GarudaMessage;

public class LiveGiftLianFaModel {
    long uid = 0;
    GiftLianFaModel giftModel;
    private GarudaMessage.UserInfo userInfo;
    int lianfaNum;

    public LiveGiftLianFaModel(long uid, GiftLianFaModel giftModel, int lianfaNum) {
        this.uid = uid;
        this.giftModel = giftModel;
        this.lianfaNum = lianfaNum;
    }

    public void setUserInfo(GarudaMessage.UserInfo userInfo) {
        this.userInfo = userInfo;
    }

    public GarudaMessage.UserInfo getUserInfo() {
        return userInfo;
    }

    public long getUid() {
        return uid;
    }

    public void setUid(long uid) {
        this.uid = uid;
    }

    public int getLianfaNum() {
        return lianfaNum;
    }

    public GiftLianFaModel getGiftModel() {
        return giftModel;
    }

    public void setGiftModel(GiftLianFaModel giftModel) {
        this.giftModel = giftModel;
    }

    public void setLianfaNum(int lianfaNum) {
        this.lianfaNum = lianfaNum;
    }

    /**
     * Increments by one with no upper bound, so 3 becomes 4.
     */
    public void lianAdd() {
        this.lianfaNum = lianfaNum + 1;
    }

    /**
     * A null argument returns false, but a null giftModel on either side throws
     * NullPointerException. Two records with uid 5 and gift id 3 match whatever their counts are.
     */
    public boolean isSameGift(LiveGiftLianFaModel model) {
        return model != null && uid == model.getUid() && giftModel.getId() ==
                model.getGiftModel().getId();
    }
}
