/*
 * Carries one withdrawal request as seven text values: the amount in coins, the date, the
 * receiving account's number and holder, the registered number, the payment status and the method
 * name. Firebase reads it through the empty constructor and setters, and the full constructor
 * builds a record in code.
 */
package com.fenvarex.freefiretournament.DataHolder;

/**
 * Holds one entry of Accounts/<mobileNumber>/WithdrawalHistory; all values are text.
 */
public class WithdrawalHistoryDataHolder {
    String withdrawalCoins, withdrawalDate, accountNumber, accountHolderName, registeredNumber, paymentStatus, paymentMethodName;

    /**
     * Firebase's mapping needs this constructor: it creates the object empty, then sets each
     * stored key through the matching setter. Absent keys stay null.
     */
    public WithdrawalHistoryDataHolder() {
    }

    /**
     * The arguments are positional and all Strings, so swapping two of them still compiles but
     * stores each value under the wrong field; keep the order in step with the parameter names.
     */
    public WithdrawalHistoryDataHolder(String withdrawalCoins, String withdrawalDate, String accountNumber, String accountHolderName, String registeredNumber, String paymentStatus, String paymentMethodName) {
        this.withdrawalCoins = withdrawalCoins;
        this.withdrawalDate = withdrawalDate;
        this.accountNumber = accountNumber;
        this.accountHolderName = accountHolderName;
        this.registeredNumber = registeredNumber;
        this.paymentStatus = paymentStatus;
        this.paymentMethodName = paymentMethodName;
    }

    public String getWithdrawalCoins() {
        return withdrawalCoins;
    }

    public void setWithdrawalCoins(String withdrawalCoins) {
        this.withdrawalCoins = withdrawalCoins;
    }

    public String getWithdrawalDate() {
        return withdrawalDate;
    }

    public void setWithdrawalDate(String withdrawalDate) {
        this.withdrawalDate = withdrawalDate;
    }

    public String getAccountNumber() {
        return accountNumber;
    }

    public void setAccountNumber(String accountNumber) {
        this.accountNumber = accountNumber;
    }

    public String getAccountHolderName() {
        return accountHolderName;
    }

    public void setAccountHolderName(String accountHolderName) {
        this.accountHolderName = accountHolderName;
    }

    public String getRegisteredNumber() {
        return registeredNumber;
    }

    public void setRegisteredNumber(String registeredNumber) {
        this.registeredNumber = registeredNumber;
    }

    public String getPaymentStatus() {
        return paymentStatus;
    }

    public void setPaymentStatus(String paymentStatus) {
        this.paymentStatus = paymentStatus;
    }

    public String getPaymentMethodName() {
        return paymentMethodName;
    }

    public void setPaymentMethodName(String paymentMethodName) {
        this.paymentMethodName = paymentMethodName;
    }
}
