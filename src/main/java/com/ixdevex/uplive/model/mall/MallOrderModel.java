/*
 * Describes a payment order: a pay string, an order id and a payment channel taken from the nested
 * PAY_TYPE enum. It is a response model that can travel through an Android Parcel. Only payStr and
 * orderId go through the parcel, written and read in that order, so an instance rebuilt by CREATOR
 * has a null pay_type until setPay_type is called. PAY_TYPE maps each channel to a code string,
 * which its toString returns.
 */
package com.ixdevex.uplive.model.mall;

import android.os.Parcel;
import android.os.Parcelable;

import com.ixdevex.uplive.model.ResponseBaseModel;

public class MallOrderModel extends ResponseBaseModel implements Parcelable {
    private String payStr;
    private String orderId;
    private PAY_TYPE pay_type;

    public MallOrderModel() {
    }

    public String getPayStr() {
        return payStr;
    }

    public void setPayStr(String payStr) {
        this.payStr = payStr;
    }

    public PAY_TYPE getPay_type() {
        return pay_type;
    }

    public void setPay_type(PAY_TYPE pay_type) {
        this.pay_type = pay_type;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    /**
     * Reads payStr then orderId, matching writeToParcel; pay_type keeps its default null here.
     */
    protected MallOrderModel(Parcel in) {
        this.payStr = in.readString();
        this.orderId = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.payStr);
        dest.writeString(this.orderId);
    }

    public static final Parcelable.Creator<MallOrderModel> CREATOR = new Parcelable.Creator<MallOrderModel>() {
        @Override
        public MallOrderModel createFromParcel(Parcel source) {
            return new MallOrderModel(source);
        }

        @Override
        public MallOrderModel[] newArray(int size) {
            return new MallOrderModel[size];
        }
    };

    /**
     * Each constant holds a code string that toString returns instead of the constant name, so
     * GOOGLE_PAY prints as IAB and H5 prints as others.
     */
    public enum PAY_TYPE {
        WX_PAY("wxpay"), ALI_PAY("alipay"), GOOGLE_PAY("IAB"), MY_CARD("mycard"), PAY_PAL("paypal"),
        BAOKIM_CARD("bk_card"), BAOKIM_ATM("bk_atm"),
        H5("others"), UNKNOW("unknow");
        private String type;

        PAY_TYPE(String type) {
            this.type = type;
        }

        /**
         * Matches the code against only two constants: "wxpay" gives WX_PAY, "alipay" gives
         * ALI_PAY, and any other value, including "paypal" or "IAB", gives UNKNOW. The match is
         * case-sensitive, and type must be non-null because equals is called on it.
         */
        public static PAY_TYPE getInstance(String type) {
            if (type.equals(WX_PAY.toString())) {
                return WX_PAY;
            } else if (type.equals(ALI_PAY.toString())) {
                return ALI_PAY;
            } else {
                return UNKNOW;
            }
        }

        @Override
        public String toString() {
            return type;
        }
    }
}
