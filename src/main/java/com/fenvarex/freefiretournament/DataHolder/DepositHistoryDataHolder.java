/*
 * Holds one deposit history entry of coin amount, date and payment status as text, filled through
 * the three-argument constructor or the setters.
 */
package com.fenvarex.freefiretournament.DataHolder;

public class DepositHistoryDataHolder {
    /**
     * paymentStatus is free text; nothing here limits it to a fixed set of values.
     */
    String depositCoins,depositDate, paymentStatus;

    /**
     * All fields stay null until set.
     */
    public DepositHistoryDataHolder() {
    }

    public DepositHistoryDataHolder(String depositCoins, String depositDate, String paymentStatus) {
        this.depositCoins = depositCoins;
        this.depositDate = depositDate;
        this.paymentStatus = paymentStatus;
    }

    public String getDepositCoins() {
        return depositCoins;
    }

    public void setDepositCoins(String depositCoins) {
        this.depositCoins = depositCoins;
    }

    public String getDepositDate() {
        return depositDate;
    }

    public void setDepositDate(String depositDate) {
        this.depositDate = depositDate;
    }

    public String getPaymentStatus() {
        return paymentStatus;
    }

    public void setPaymentStatus(String paymentStatus) {
        this.paymentStatus = paymentStatus;
    }
}
