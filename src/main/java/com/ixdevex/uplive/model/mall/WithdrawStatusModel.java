/*
 * Holds a user's withdrawal state: balances, today's used and remaining counts and amounts,
 * per-day limits, a ratio and a rate, currency text, bound-account flags, a withdraw type, an H5
 * withdraw URL and max and min values. Outside the Parcel code it has only getters and setters,
 * with no checks and no derived values. writeToParcel and the Parcel constructor walk the same 19
 * fields in the same order with matching types, and CREATOR rebuilds instances through that
 * constructor. Any field that is added or moved must change both methods in step.
 */
package com.ixdevex.uplive.model.mall;

import android.os.Parcel;
import android.os.Parcelable;

import com.ixdevex.uplive.model.ResponseBaseModel;

public class WithdrawStatusModel extends ResponseBaseModel implements Parcelable {

    /**
     * bill, diamond and totalLeftMoney are long, while the other counts and amounts are int; the
     * parcel code must keep each type, because reading a long slot with readInt would shift every
     * later field.
     */
    private long bill;
    private long diamond;
    private int todayAlreadyCount;
    private int todayAlreadyMoney;
    private long totalLeftMoney;
    private int todayLeftMoney;
    private int timesPerDay;
    private int quotaPerDay;
    private int ratio;
    private boolean hasBindWechat;
    private String currency;
    /**
     * rate is the only float and is carried with writeFloat and readFloat.
     */
    private float rate;
    private boolean hasBindPayPal;
    private String bindOpenid;
    private int withdrawType;
    private String currencySymbol;
    private String h5WithdrawUrl;
    private int maxValue;
    private int minValue;

    /**
     * Reads must mirror writeToParcel exactly: a Parcel holds no field names, so one missing or
     * reordered read misaligns everything after it.
     */
    protected WithdrawStatusModel(Parcel in) {
        this.bill = in.readLong();
        this.diamond = in.readLong();
        this.todayAlreadyCount = in.readInt();
        this.todayAlreadyMoney = in.readInt();
        this.totalLeftMoney = in.readLong();
        this.todayLeftMoney = in.readInt();
        this.timesPerDay = in.readInt();
        this.quotaPerDay = in.readInt();
        this.ratio = in.readInt();
        // Booleans travel as an int where 1 means true; any other int, such as 0, reads as false.
        this.hasBindWechat = in.readInt() == 1;
        // String fields may be null, and writeString and readString carry null through unchanged.
        this.currency = in.readString();
        this.rate = in.readFloat();
        this.hasBindPayPal = in.readInt() == 1;
        this.bindOpenid = in.readString();
        this.withdrawType = in.readInt();
        this.currencySymbol = in.readString();
        this.h5WithdrawUrl = in.readString();
        this.maxValue = in.readInt();
        this.minValue = in.readInt();
    }

    public WithdrawStatusModel() {
    }

    @Override
    public int describeContents() {
      return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.bill);
        dest.writeLong(this.diamond);
        dest.writeInt(this.todayAlreadyCount);
        dest.writeInt(this.todayAlreadyMoney);
        dest.writeLong(this.totalLeftMoney);
        dest.writeInt(this.todayLeftMoney);
        dest.writeInt(this.timesPerDay);
        dest.writeInt(this.quotaPerDay);
        dest.writeInt(this.ratio);
        // Writes the flag as 1 or 0 to match the == 1 test used when reading.
        dest.writeInt(this.hasBindWechat ? 1 : 0);
        dest.writeString(this.currency);
        dest.writeFloat(this.rate);
        dest.writeInt(this.hasBindPayPal ? 1 : 0);
        dest.writeString(this.bindOpenid);
        dest.writeInt(this.withdrawType);
        dest.writeString(this.currencySymbol);
        dest.writeString(this.h5WithdrawUrl);
        dest.writeInt(this.maxValue);
        dest.writeInt(this.minValue);
    }

    public static final Parcelable.Creator<WithdrawStatusModel> CREATOR = new Parcelable.Creator<WithdrawStatusModel>() {
        @Override
        public WithdrawStatusModel createFromParcel(Parcel source) {
            return new WithdrawStatusModel(source);
        }

        @Override
        public WithdrawStatusModel[] newArray(int size) {
            return new WithdrawStatusModel[size];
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
     * Plain accessors: nothing here keeps todayAlreadyCount within timesPerDay or
     * todayAlreadyMoney within quotaPerDay, so any such limit is up to the caller.
     */
    public int getTodayAlreadyCount() {
        return todayAlreadyCount;
    }

    public void setTodayAlreadyCount(int todayAlreadyCount) {
        this.todayAlreadyCount = todayAlreadyCount;
    }

    public int getTodayAlreadyMoney() {
        return todayAlreadyMoney;
    }

    public void setTodayAlreadyMoney(int todayAlreadyMoney) {
        this.todayAlreadyMoney = todayAlreadyMoney;
    }

    public long getTotalLeftMoney() {
        return totalLeftMoney;
    }

    public void setTotalLeftMoney(long totalLeftMoney) {
        this.totalLeftMoney = totalLeftMoney;
    }

    public int getTodayLeftMoney() {
        return todayLeftMoney;
    }

    public void setTodayLeftMoney(int todayLeftMoney) {
        this.todayLeftMoney = todayLeftMoney;
    }

    public int getTimesPerDay() {
        return timesPerDay;
    }

    public void setTimesPerDay(int timesPerDay) {
        this.timesPerDay = timesPerDay;
    }

    public int getQuotaPerDay() {
        return quotaPerDay;
    }

    public void setQuotaPerDay(int quotaPerDay) {
        this.quotaPerDay = quotaPerDay;
    }

    public int getRatio() {
        return ratio;
    }

    public void setRatio(int ratio) {
        this.ratio = ratio;
    }

    public boolean isHasBindWechat() {
        return hasBindWechat;
    }

    public void setHasBindWechat(boolean hasBindWechat) {
        this.hasBindWechat = hasBindWechat;
    }

    public String getCurrency() {
        return currency;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public float getRate() {
        return rate;
    }

    public void setRate(float rate) {
        this.rate = rate;
    }

    public boolean isHasBindPayPal() {
        return hasBindPayPal;
    }

    public void setHasBindPayPal(boolean hasBindPayPal) {
        this.hasBindPayPal = hasBindPayPal;
    }

    public String getBindOpenid() {
        return bindOpenid;
    }

    public void setBindOpenid(String bindOpenid) {
        this.bindOpenid = bindOpenid;
    }

    public int getWithdrawType() {
        return withdrawType;
    }

    public void setWithdrawType(int withdrawType) {
        this.withdrawType = withdrawType;
    }

    public String getCurrencySymbol() {
        return currencySymbol;
    }

    public void setCurrencySymbol(String currencySymbol) {
        this.currencySymbol = currencySymbol;
    }

    /**
     * The URL is stored as a plain string; nothing in this class parses or validates it.
     */
    public String getH5WithdrawUrl() {
        return h5WithdrawUrl;
    }

    public void setH5WithdrawUrl(String h5WithdrawUrl) {
        this.h5WithdrawUrl = h5WithdrawUrl;
    }

    public int getMaxValue() {
        return maxValue;
    }

    /**
     * maxValue and minValue are stored as given; nothing in this class checks that minValue is at
     * most maxValue.
     */
    public void setMaxValue(int maxValue) {
        this.maxValue = maxValue;
    }

    public int getMinValue() {
        return minValue;
    }

    public void setMinValue(int minValue) {
        this.minValue = minValue;
    }
}
