/*
 * Extends the result code with the withdrawal total, its currency code and symbol, and a list of
 * WithdrawRecordModel rows.
 */
package com.ixdevex.uplive.model.mall;

import com.ixdevex.uplive.model.ResponseBaseModel;

import java.util.List;

/**
 * The withdrawal summary: the total withdrawn with its currency, and a page of past withdrawals
 * (null when there are none).
 */
public class WithdrawRecordModels extends ResponseBaseModel {
    private long totalMoney;
    private String currency;
    /**
     * Kept apart from currency, which holds the code, so the page can show a symbol next to
     * amounts.
     */
    private String currencySymbol;
    private List<WithdrawRecordModel> models;

    public long getTotalMoney() {
        return totalMoney;
    }

    public void setTotalMoney(long totalMoney) {
        this.totalMoney = totalMoney;
    }

    public String getCurrency() {
        return currency;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public String getCurrencySymbol() {
        return currencySymbol;
    }

    public void setCurrencySymbol(String currencySymbol) {
        this.currencySymbol = currencySymbol;
    }

    /**
     * A null here means no records, so iterating needs a null check first.
     */
    public List<WithdrawRecordModel> getModels() {
        return models;
    }

    public void setModels(List<WithdrawRecordModel> models) {
        this.models = models;
    }
}
