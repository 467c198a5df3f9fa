package com.ixdevex.uplive.model.mall;

/**
 * One recharge choice of a pay channel, copied by property name from MallRechargeConfig.RechargeConfig.
 */
public class RechargeConfigModel {
    private int configId;
    /**
     * In hundredths of the currency; the page shows it through AppUtils.formatRate.
     */
    private float money;
    private String currency;
    /**
     * The Google Play product id on that channel.
     */
    private String info;
    private long diamond;

    public int getConfigId() {
        return configId;
    }

    public void setConfigId(int configId) {
        this.configId = configId;
    }

    public float getMoney() {
        return money;
    }

    public void setMoney(float money) {
        this.money = money;
    }

    public String getCurrency() {
        return currency;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public String getInfo() {
        return info;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    public long getDiamond() {
        return diamond;
    }

    public void setDiamond(long diamond) {
        this.diamond = diamond;
    }
}
