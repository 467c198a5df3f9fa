package com.ixdevex.uplive.model.mall;

/**
 * One past withdrawal, copied by property name from MallWithdrawSummary.WithdrawRecord.
 */
public class WithdrawRecordModel {
    private String transactionId;
    /**
     * In hundredths of the currency.
     */
    private long money;
    private long createTime;
    /**
     * 0 while it is paid out, 1 once done.
     */
    private int status;

    public String getTransactionId() {
        return transactionId;
    }

    public void setTransactionId(String transactionId) {
        this.transactionId = transactionId;
    }

    public long getMoney() {
        return money;
    }

    public void setMoney(long money) {
        this.money = money;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
