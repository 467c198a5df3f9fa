package com.ixdevex.uplive.model.mall;

/**
 * One choice of exchanging earnings for diamonds, copied by property name from
 * MallBillExchangeDiamondConfig.BillExchangeDiamondConfig.
 */
public class ExchangeDiamondConfigModel {
    private String code;
    /**
     * The earnings that it takes.
     */
    private long bill;
    private long diamond;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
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
}
