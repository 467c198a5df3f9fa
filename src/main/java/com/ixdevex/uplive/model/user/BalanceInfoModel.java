/*
 * Holds four long balance counters and carries them between Android components by flattening them
 * into a Parcel and rebuilding them through CREATOR.
 */
package com.ixdevex.uplive.model.user;

import android.os.Parcel;
import android.os.Parcelable;

import com.ixdevex.uplive.model.ResponseBaseModel;

public class BalanceInfoModel extends ResponseBaseModel implements Parcelable {

    private long inBill;

    private long outDiamond;

    private long bill;

    private long diamond;

    public BalanceInfoModel() {
    }

    public long getInBill() {
        return inBill;
    }

    public void setInBill(long inBill) {
        this.inBill = inBill;
    }

    public long getOutDiamond() {
        return outDiamond;
    }

    public void setOutDiamond(long outDiamond) {
        this.outDiamond = outDiamond;
    }

    public long getBill() {
        return bill;
    }

    public void setBill(long bill) {
        this.bill = bill;
    }

    public long getDiamond() {
        return diamond;
    }

    public void setDiamond(long diamond) {
        this.diamond = diamond;
    }

    /**
     * Reads the longs in the same order writeToParcel writes them (inBill, outDiamond, bill,
     * diamond); reordering either side silently swaps values between fields rather than failing.
     */
    protected BalanceInfoModel(Parcel in) {
        inBill = in.readLong();
        outDiamond = in.readLong();
        bill = in.readLong();
        diamond = in.readLong();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes only these four fields and no superclass state, so a rebuilt copy carries just the
     * counters.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(inBill);
        dest.writeLong(outDiamond);
        dest.writeLong(bill);
        dest.writeLong(diamond);
    }

    /**
     * Android finds this field by name when unparcelling, so it must stay public static final and
     * be named CREATOR.
     */
    public static final Creator<BalanceInfoModel> CREATOR = new Creator<BalanceInfoModel>() {
        @Override
        public BalanceInfoModel createFromParcel(Parcel in) {
            return new BalanceInfoModel(in);
        }

        @Override
        public BalanceInfoModel[] newArray(int size) {
            return new BalanceInfoModel[size];
        }
    };
}
