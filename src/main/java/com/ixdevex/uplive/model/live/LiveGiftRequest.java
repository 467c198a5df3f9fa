/*
 * Holds one outgoing item of a given type. setGiftModel copies its gift attributes from a
 * GiftModel and sets the count. It also carries an optional single target uid and name,
 * MallGiftSend and MallGiftSendResult protobuf requests, and a GiftBuyResponse. TranslateRequest's
 * converting constructor reads tag back as its text, so for those items tag must be a String.
 */
package com.ixdevex.uplive.model.live;

import com.ixdevex.uplive.proto.MallGiftSend;
import com.ixdevex.uplive.proto.MallGiftSendResult;

public class LiveGiftRequest {
    public int iconId;
    public int id;
    public int nameId;
    /**
     * True by default; setGiftModel replaces it with the model's own combo flag.
     */
    public boolean canCombo = true;
    public int type;
    public int price;
    public int showResoure;
    public int num;
    public boolean checked = false;
    /**
     * Free-form payload, and TranslateRequest(LiveGiftRequest) casts it to String, so any other
     * non-null value there throws ClassCastException.
     */
    public Object tag;
    public GiftModel model;
    /**
     * Package-private; setRequest and setSendRequest assign these, and both stay null until then.
     */
    MallGiftSend.Request request;
    MallGiftSendResult.Request sendRequest;
    /**
     * Zero and null unless a single recipient is set; TranslateRequest's converting constructor
     * copies both.
     */
    private long singleTouid;
    private String singleToName;
    public GiftBuyResponse response;

    /**
     * Sets only the type; gift fields stay zero, tag and target stay unset, and canCombo stays
     * true until the setters run.
     */
    public LiveGiftRequest(int type) {
        this.type = type;
    }

    public long getSingleTouid() {
        return singleTouid;
    }

    public void setSingleTouid(long singleTouid) {
        this.singleTouid = singleTouid;
    }

    public String getSingleToName() {
        return singleToName;
    }

    public void setSingleToName(String singleToName) {
        this.singleToName = singleToName;
    }

    public void setTag(Object tag) {
        this.tag = tag;
    }

    public Object getTag() {
        return tag;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }

    /**
     * A null model is ignored entirely, so num is not changed either. Otherwise every gift
     * attribute is overwritten from the model and num is set, e.g. setGiftModel(m, 10) makes
     * getNum() return 10.
     */
    public void setGiftModel(GiftModel model, int num) {
        if (model != null) {
            this.model = model;
            setId(model.getGiftId());
            setCanCombo(model.isCanCombo());
            setIconId(model.getIconId());
            setNameId(model.getNameId());
            setPrice(model.getPrice());
            setShowResoure(model.getShowResoure());
            setNum(num);
        }
    }

    public GiftModel getModel() {
        return model;
    }

    public void setSendRequest(MallGiftSendResult.Request sendRequest) {
        this.sendRequest = sendRequest;
    }

    public MallGiftSendResult.Request getSendRequest() {
        return sendRequest;
    }

    public void setResponse(GiftBuyResponse response) {
        this.response = response;
    }

    public GiftBuyResponse getResponse() {
        return response;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public int getNum() {
        return num;
    }

    public MallGiftSend.Request getRequest() {
        return request;
    }

    public void setRequest(MallGiftSend.Request request) {
        this.request = request;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public boolean isCanCombo() {
        return canCombo;
    }

    public void setCanCombo(boolean canCombo) {
        this.canCombo = canCombo;
    }

    public int getPrice() {
        return price;
    }

    public void setPrice(int price) {
        this.price = price;
    }

    public int getNameId() {
        return nameId;
    }

    public void setNameId(int nameId) {
        this.nameId = nameId;
    }

    public int getIconId() {
        return iconId;
    }

    public void setIconId(int iconId) {
        this.iconId = iconId;
    }

    public int getShowResoure() {
        return showResoure;
    }

    public void setShowResoure(int showResoure) {
        this.showResoure = showResoure;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

}
