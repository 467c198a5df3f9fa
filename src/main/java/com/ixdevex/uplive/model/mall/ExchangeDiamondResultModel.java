/*
 * Carries the bill and diamond values returned from a diamond exchange, and moves them through an
 * Android Parcel as two longs.
 */
package com.ixdevex.uplive.model.mall;

import android.os.Parcel;
import android.os.Parcelable;

import com.ixdevex.uplive.model.ResponseBaseModel;

public class ExchangeDiamondResultModel extends ResponseBaseModel implements Parcelable {
    /**
     * Reads bill then diamond, the order writeToParcel writes them; swapping either side would
     * silently exchange the two values.
     */
    protected ExchangeDiamondResultModel(Parcel in) {
        this.bill = in.readLong();
        this.diamond = in.readLong();
    }

    public ExchangeDiamondResultModel() {
    }

    public static final Creator<ExchangeDiamondResultModel> CREATOR = new Creator<ExchangeDiamondResultModel>() {
        @Override
        public ExchangeDiamondResultModel createFromParcel(Parcel source) {
            return new ExchangeDiamondResultModel(source);
        }

        @Override
        public ExchangeDiamondResultModel[] newArray(int size) {
            return new ExchangeDiamondResultModel[size];
        }
    };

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
     * Declaring the fields after the accessors has no effect on the parcel layout, which only
     * writeToParcel and the Parcel constructor decide.
     */
    private long bill;
    private long diamond;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.bill);
        dest.writeLong(this.diamond);
    }
}
