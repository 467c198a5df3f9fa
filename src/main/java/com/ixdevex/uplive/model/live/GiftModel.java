package com.ixdevex.uplive.model.live;

import org.xutils.db.annotation.Column;
import org.xutils.db.annotation.Table;

/**
 * One gift of the mall's gift list, copied by property name from MallGiftList.GiftInfo and cached
 * in the per-user database, whose rows MallRepository replaces with each fetched list.
 */
@Table(name = "GiftModel")
public class GiftModel {
    @Column(name = "giftId", isId = true, autoGen = false)
    private int giftId;

    @Column(name = "canCombo")
    private boolean canCombo;

    @Column(name = "iconId")
    private int iconId;

    @Column(name = "nameId")
    private int nameId;

    @Column(name = "price")
    private int price;

    /**
     * Picks the animation that a sent gift shows.
     */
    @Column(name = "showResoure")
    private int showResoure;

    @Column(name = "giftName")
    private String giftName;

    public int getGiftId() {
        return giftId;
    }

    public void setGiftId(int giftId) {
        this.giftId = giftId;
    }

    public boolean isCanCombo() {
        return canCombo;
    }

    public void setCanCombo(boolean canCombo) {
        this.canCombo = canCombo;
    }

    public int getIconId() {
        return iconId;
    }

    public void setIconId(int iconId) {
        this.iconId = iconId;
    }

    public int getNameId() {
        return nameId;
    }

    public void setNameId(int nameId) {
        this.nameId = nameId;
    }

    public int getPrice() {
        return price;
    }

    public void setPrice(int price) {
        this.price = price;
    }

    public int getShowResoure() {
        return showResoure;
    }

    public void setShowResoure(int showResoure) {
        this.showResoure = showResoure;
    }

    public String getGiftName() {
        return giftName;
    }

    public void setGiftName(String giftName) {
        this.giftName = giftName;
    }
}
