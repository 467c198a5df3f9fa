package com.ixdevex.uplive.model.mall;

/**
 * One past withdrawal, copied by property name from MallWithdrawSummary.WithdrawRecord.
 */
public class WithdrawRecordModel {
}
